/*
 * Shows the walk-in queue as a searchable list, with a horizontal row of entry counts above it.
 * Search text and adapter callbacks go through onQueryChanged into the view model's
 * entriesFilterChannel. The walkInEntries flow emits a pair: its first part supplies the counts
 * and its second part the list rows. That flow is collected only while the fragment is resumed.
 * setEntriesView must run before collection starts, because the collector casts the list's adapter
 * to QueueManagerAdapter.
 */
package com.renrorix.views

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.adapters.EntryCountsAdapter
import com.renrorix.adapters.QueueManagerAdapter
import com.renrorix.adapters.QueueManagerCallback
import com.renrorix.common.ToastHelper
import com.renrorix.database.data.EntryCount
import com.renrorix.databinding.FragmentWalkInsBinding
import com.renrorix.ktxextenstions.dpToPx
import com.renrorix.ktxextenstions.gone
import com.renrorix.ktxextenstions.visible
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.QueueManagerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WalkInsFragment : BaseFragment() {

    private lateinit var walkInsBinding: FragmentWalkInsBinding
    /**
     * Scoped to this fragment, so the view model and its filter channel survive view recreation
     * but not removal of the fragment.
     */
    private val queueManagerViewModel: QueueManagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method reads this binding, so it must be assigned here before onViewCreated
        // runs.
        walkInsBinding = FragmentWalkInsBinding.inflate(inflater, container, false)
        return walkInsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSearchView()
        // Installs the QueueManagerAdapter that the collector below casts to; reversing the order
        // would make that cast fail.
        setEntriesView()

        walkInsBinding.addNewWalkIn.setOnClickListener {
            findNavController().navigate(R.id.action_queueManagerFragment_to_addNewWalkinFragment)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // An empty query is offered first so the list starts unfiltered before any search text
            // exists.
            queueManagerViewModel.entriesFilterChannel.offer("")
            queueManagerViewModel.walkInEntries.collect {
                setEntryCountsView(it.first.entryCounts)

                (walkInsBinding.rvEntries.adapter as QueueManagerAdapter).setList(it.second)
                // The empty-state view is shown only when the emitted list has no rows.
                walkInsBinding.noItem.visibility = if (it.second.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        // The overlay appears from onQueryChanged while the search field has focus; tapping it
        // hides the overlay and the keyboard.
        walkInsBinding.viewSearchOverlay.setOnClickListener {
            walkInsBinding.viewSearchOverlay.gone()
            Utils.hideKeyBoard(it)
        }
    }

    private fun setSearchView() {
        walkInsBinding.searchBar.queueSearch.queryHint = walkInsBinding.searchBar.queueSearch.context.getString(R.string.search_queue)

        walkInsBinding.searchBar.queueSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit and every keystroke both feed the same filter, and a null text is
                // ignored; returning true marks the event as handled.
                query?.let { onQueryChanged(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { onQueryChanged(it) }
                return true
            }
        })
    }

    private fun setEntriesView() {
        walkInsBinding.rvEntries.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = QueueManagerAdapter(object : QueueManagerCallback {
                override fun onQueryChanged(queryText: String) {
                    this@WalkInsFragment.onQueryChanged(queryText)
                }

                override fun onNotifyClicked(entryId: String) {
                    this@WalkInsFragment.onNotifyClicked(entryId)
                }

                override fun onCheckoutClicked(entryId: String) {
                    // The entry id is not used; checkout only starts a scan.
                    initiateScan()
                }
            })
        }
        // Prevents a second bottom-space decoration from being added to the same RecyclerView.
        if (walkInsBinding.rvEntries.itemDecorationCount == 0) {
            // Extra bottom space below the last entry
            walkInsBinding.rvEntries.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With 5 items, only position 4 gets the 80 dp bottom offset.
                    if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect.bottom = 80.dpToPx(requireContext())
                    }
                }
            })
        }
    }

    private fun setEntryCountsView(entryCounts: List<EntryCount>) {
        // The layout manager and the adapter are rebuilt on each flow emission.
        walkInsBinding.headList.rvEntryCounts.apply {
            layoutManager = LinearLayoutManager(this@WalkInsFragment.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = EntryCountsAdapter(entryCounts)
        }
    }

    private fun onQueryChanged(queryText: String) {
        // The overlay is shown only while the search field has focus, so queries that arrive from
        // the adapter do not raise it unless the field is focused.
        if (walkInsBinding.searchBar.queueSearch.hasFocus()) walkInsBinding.viewSearchOverlay.visible()
        queueManagerViewModel.entriesFilterChannel.offer(queryText)
    }

    private fun onNotifyClicked(entryId: String) {
        lifecycleScope.launch {
            // Without a network connection, a red toast is shown and the view model is never
            // called.
            if (!Utils.isNetworkConnected()) {
                ToastHelper.showRedToast(
                    context,
                    getString(R.string.internet_info)
                )
                return@launch
            }

            val isSent = queueManagerViewModel.sendNotificationToGuest(entryId)
            if (!isSent) {
                ToastHelper.showRedToast(
                    context,
                    getString(R.string.something_went_wrong)
                )
            } else {
                // On success, the entries are fetched again so the list reflects the notification
                // before the green toast is shown.
                queueManagerViewModel.fetchEntries()
                ToastHelper.showGreenToast(
                    context,
                    getString(R.string.label_guest_notified_successfully)
                )
            }
        }
    }
}
