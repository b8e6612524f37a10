/*
 * Renders a fixed list of EntryCount values, one row per entry, each showing a number and its
 * label.
 */
package com.renrorix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.database.data.EntryCount

class EntryCountsAdapter(private val entryCounts: List<EntryCount>) :
    RecyclerView.Adapter<EntryCountsAdapter.HeadViewHolder>() {

    inner class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tvCount: TextView = view.findViewById(R.id.count)
        val tvCountLabel: TextView = view.findViewById(R.id.countLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_entry_count, parent, false)
        return HeadViewHolder(v)
    }

    override fun getItemCount() = entryCounts.size

    /**
     * countColor and textResId are resource ids, not raw values. The colour is resolved with
     * ContextCompat and the label with getString, both from the row's context, so an invalid id
     * throws Resources.NotFoundException when the row is bound.
     */
    override fun onBindViewHolder(holder: HeadViewHolder, position: Int) {
        val entryCount = entryCounts[position]
        holder.tvCount.text = entryCount.count.toString()
        holder.tvCount.setTextColor(ContextCompat.getColor(holder.tvCount.context, entryCount.countColor))
        holder.tvCountLabel.text = holder.tvCount.context.getString(entryCount.textResId)
    }
}
