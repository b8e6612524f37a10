/*
 * Shows a mixed list of QueueManager items in a RecyclerView, with one row layout for each kind of
 * item. getItemViewType maps each item's subtype to a view-type constant, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches on the holder class, casting the
 * item to the subtype that this view type implies. setList replaces the whole list and redraws
 * every row. Search text and taps on a row's checkout and bell controls are forwarded, with the
 * entry id where there is one, to the QueueManagerCallback passed in at construction.
 */
package com.renrorix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrorix.R
import com.renrorix.database.data.QueueManager
import com.renrorix.databinding.ItemEntryBinding
import com.renrorix.databinding.ItemEntryCountListBinding
import com.renrorix.databinding.ItemQueueTimeBinding
import com.renrorix.databinding.ItemSearchBarBinding
import com.renrorix.databinding.ItemSwipeBarBinding
import com.renrorix.ktxextenstions.gone
import com.renrorix.ktxextenstions.visible
import com.renrorix.utils.Utils

class QueueManagerAdapter(val queueManagerCallback: QueueManagerCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setList is called; the adapter reads this list but never
     * changes it.
     */
    private var queueManagers: List<QueueManager> = emptyList()

    /**
     * Each holder binds its generated view binding once, when created, so every later bind reuses
     * the same view references.
     */
    inner class EntryCountsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entryCountListBinding = ItemEntryCountListBinding.bind(view)
    }

    inner class SwipeBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swipeBarBinding = ItemSwipeBarBinding.bind(view)
    }

    inner class SearchBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val searchBarBinding = ItemSearchBarBinding.bind(view)
    }

    inner class QueueTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val queueTimeBinding = ItemQueueTimeBinding.bind(view)
    }

    inner class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entryBinding = ItemEntryBinding.bind(view)
    }

    /**
     * viewType comes from getItemViewType; any value not matched, VIEW_ENTRY included, gets the
     * entry row. attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ENTRY_COUNT -> {
                EntryCountsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_entry_count_list, parent, false)
                )
            }
            VIEW_SWIPE_BAR -> {
                SwipeBarViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_swipe_bar, parent, false)
                )
            }
            VIEW_SEARCH -> {
                SearchBarViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_search_bar, parent, false)
                )
            }
            VIEW_QUEUE_TIME -> {
                QueueTimeViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_queue_time, parent, false)
                )
            }
            else -> {
                EntryViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_entry, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int = queueManagers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewType: a holder is created for its position's view
        // type, so the item is always of the matching subtype, and any subtype it maps to
        // VIEW_ENTRY must be an EntryProjection.
        val queueManager = queueManagers[position]
        when {
            holder is EntryCountsViewHolder -> bindEntryCountsViewHolder(holder, (queueManager as QueueManager.EntryCounts))
            holder is SwipeBarViewHolder -> bindSwipeViewHolder(holder)
            holder is SearchBarViewHolder -> bindSearchBarViewHolder(holder)
            holder is QueueTimeViewHolder -> bindQueueTimeViewHolder(holder, (queueManager as QueueManager.QueueTime))
            holder is EntryViewHolder -> bindEntryViewHolder(holder, (queueManager as QueueManager.EntryProjection))
        }
    }

    private fun bindEntryCountsViewHolder(holder: EntryCountsViewHolder, entryCounts: QueueManager.EntryCounts) {
        holder.entryCountListBinding.apply {
            // The horizontal layout manager and a new EntryCountsAdapter are created on every
            // bind, so the nested strip always reflects the counts in the current item.
            rvEntryCounts.apply {
                layoutManager =
                    LinearLayoutManager(this@apply.context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = EntryCountsAdapter(entryCounts.entryCounts)
            }
        }
    }

    private fun bindSwipeViewHolder(holderBar: SwipeBarViewHolder) {
    }

    private fun bindSearchBarViewHolder(holder: SearchBarViewHolder) {
        holder.searchBarBinding.apply {
            queueSearch.apply {
                queryHint = context.getString(R.string.search_queue)
            }
            // Both submit and every keystroke send the text to the callback, so it sees each
            // partial query; null text is dropped, and returning true marks the event as handled.
            queueSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { queueManagerCallback.onQueryChanged(it) }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { queueManagerCallback.onQueryChanged(it) }
                    return true
                }
            })
        }
    }

    private fun bindQueueTimeViewHolder(holder: QueueTimeViewHolder, queueTime: QueueManager.QueueTime) {
        holder.queueTimeBinding.apply {
            time.apply {
                text = queueTime.time
                // Blank text hides the label, for example "" or "  ", while "7:30" is shown.
                if (queueTime.time.isBlank()) {
                    gone()
                } else {
                    visible()
                }
            }
            totalPaxCount.apply {
                // The count is formatted into text_guests, for example 3 guests is shown, but 0
                // hides the label entirely.
                text = context.getString(R.string.text_guests, queueTime.guestCount)
                if (queueTime.guestCount == 0) {
                    gone()
                } else {
                    visible()
                }
            }
        }
    }

    private fun bindEntryViewHolder(holder: EntryViewHolder, entryProjection: QueueManager.EntryProjection) {
        // Recycled holders keep the visibility and backgrounds of earlier rows, so each branch
        // sets these states explicitly. A checked-in row of either kind shows the entered marker,
        // a serial number without its background, and the checkout control.
        if (entryProjection.isWalkInEntry) {
            if (entryProjection.isCheckedIn) {
                holder.entryBinding.apply {
                    slNo.gone()
                    entered.visible()
                    serialNo.apply {
                        // Clears the rounded background that a waiting walk-in row may have left
                        // on this recycled view.
                        background = null
                        visible()
                    }
                    guestWay.visible()
                    guestWay.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            queueManagerCallback.onCheckoutClicked(entryProjection.id)
                        }
                    })
                }
            } else {
                // A waiting walk-in with position 3 shows "3" on the rounded background, while a
                // null position hides the number and its background.
                if (entryProjection.position != null) {
                    holder.entryBinding.apply {
                        slNo.apply {
                            text = entryProjection.position.toString()
                            visible()
                        }
                        serialNo.apply {
                            setBackgroundResource(R.drawable.bg_white_light_radius_5dp)
                            visible()
                        }
                    }
                } else {
                    holder.entryBinding.apply {
                        slNo.gone()
                        serialNo.apply {
                            background = null
                            gone()
                        }
                    }
                }
                holder.entryBinding.apply {
                    entered.gone()
                    guestWay.gone()
                }
            }
        } else {
            if (entryProjection.isCheckedIn) {
                holder.entryBinding.apply {
                    slNo.gone()
                    entered.visible()
                    serialNo.apply {
                        background = null
                        visible()
                    }
                    guestWay.visible()
                    guestWay.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            queueManagerCallback.onCheckoutClicked(entryProjection.id)
                        }
                    })
                }
            } else {
                // A reservation that is not yet checked in shows no serial number, entered marker
                // or checkout control.
                holder.entryBinding.apply {
                    serialNo.gone()
                    entered.gone()
                    guestWay.gone()
                }
            }
        }
        // The bell icon only reflects the notified state; the tap below forwards the id whether or
        // not the guest was already notified.
        if (entryProjection.isNotified) {
            holder.entryBinding.ivBell.setImageResource(R.drawable.ic_bell_green)
        } else {
            holder.entryBinding.ivBell.setImageResource(R.drawable.ic_bell_black)
        }
        // Listeners are set again on every bind so that they capture this row's entry id rather
        // than the id of the row this holder showed before.
        holder.entryBinding.bell.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                queueManagerCallback.onNotifyClicked(entryProjection.id)
            }
        })
        holder.entryBinding.guestName.text = entryProjection.guestName
        // The phone number is trimmed by Utils before it and the pax count are formatted into a
        // single line.
        holder.entryBinding.phoneAndPax.text = holder.entryBinding.phoneAndPax.context.getString(R.string.text_phone_and_pax, Utils.getTrimmedPhoneNumber(entryProjection.phoneNumber), entryProjection.pax)
    }

    override fun getItemViewType(position: Int): Int {
        // Subtypes not listed here fall to VIEW_ENTRY.
        return when (queueManagers[position]) {
            is QueueManager.EntryCounts -> VIEW_ENTRY_COUNT
            is QueueManager.SwipeBar -> VIEW_SWIPE_BAR
            is QueueManager.SearchBar -> VIEW_SEARCH
            is QueueManager.QueueTime -> VIEW_QUEUE_TIME
            else -> VIEW_ENTRY
        }
    }

    /**
     * Keeps the given list reference and rebinds every row; there is no diffing, so rows change
     * without item animations.
     */
    fun setList(list: List<QueueManager>) {
        queueManagers = list
        notifyDataSetChanged()
    }

    /**
     * These values only need to be distinct, since they are matched in onCreateViewHolder and
     * returned by getItemViewType.
     */
    companion object {
        const val VIEW_ENTRY_COUNT = 0
        const val VIEW_SWIPE_BAR = 1
        const val VIEW_SEARCH = 2
        const val VIEW_QUEUE_TIME = 3
        const val VIEW_ENTRY = 4
    }
}
