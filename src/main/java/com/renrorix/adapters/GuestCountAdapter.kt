/*
 * Lists selectable guest counts and, after a tap, leaves only the tapped row marked selected. Each
 * PaxEntity carries its own selected flag, which binding reads to choose the dark or outlined
 * style. The view holder's click handler both reports the chosen count to SelfOrderUpdater and
 * moves the flag.
 */
package com.renrorix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.database.data.PaxEntity
import com.renrorix.views.SelfOrderUpdater

class GuestCountAdapter(
    private var mData: List<PaxEntity>,
    val selfOrderUpdater: SelfOrderUpdater
) : RecyclerView.Adapter<GuestCountAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guest_count, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paxEntity = mData[position]
        holder.countView.text = "${paxEntity.count}"
        // Both styles set the text colour and the background because holders are reused across
        // positions.
        if (paxEntity.selected) {

            holder.countView.setTextColor(ContextCompat.getColor(holder.countView.context,
                R.color.white))
            holder.guestCountLayout.setBackgroundResource(R.drawable.bg_black_radius_10dp)
        } else {
            holder.countView.setTextColor(ContextCompat.getColor(holder.countView.context,
                R.color.black))
            holder.guestCountLayout.setBackgroundResource(R.drawable.silver_three_outlined_radius_10dp)
        }
    }

    override fun getItemCount() = mData.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var countView: TextView = view.findViewById(R.id.count_view)
        var guestCountLayout: FrameLayout = view.findViewById(R.id.guestCountLayout)

        init {
            // layoutPosition is read at click time, so a recycled holder reports the row it
            // currently shows. For example, with counts 1, 2 and 3, tapping the third row sends 3
            // to onPaxUpdate, clears every flag, sets only that row's flag, then redraws all rows.
            countView.setOnClickListener(View.OnClickListener {
                selfOrderUpdater.onPaxUpdate(mData[layoutPosition].count)
                for (paxEntity in mData) {
                    paxEntity.selected = false
                }
                mData[layoutPosition].selected = true
                notifyDataSetChanged()
            })
        }
    }
}
