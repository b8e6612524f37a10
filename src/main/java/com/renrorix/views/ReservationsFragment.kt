/*
 * Shows a searchable list of reservation entries, with a horizontal row of entry counts above it,
 * all driven by QueueManagerViewModel. Query text from the search bar or from the list adapter
 * goes through onQueryChanged into the view model's entriesFilterChannel. Each pair emitted by
 * reservationEntries then redraws both the counts row and the list. The binding is created in
 * onCreateView and must exist before onViewCreated wires up the search bar, the list and the
 * collection. A notify tap on an entry sends a guest notification and, on success, asks the view
 * model to refetch entries.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.adapters.EntryCountsAdapter
import com.renrorix.adapters.QueueManagerAdapter
import com.renrorix.adapters.QueueManagerCallback
import com.renrorix.common.ToastHelper
import com.renrorix.database.data.EntryCount
import com.renrorix.databinding.FragmentReservationsBinding
import com.renrorix.ktxextenstions.gone
import com.renrorix.ktxextenstions.visible
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.QueueManagerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReservationsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and every method here reads it; because it is lateinit, any access
     * before that throws.
     */
    lateinit var reservationsBinding: FragmentReservationsBinding

    val queueManagerViewModel: QueueManagerViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        reservationsBinding = FragmentReservationsBinding.inflate(inflater, container, false)
        return reservationsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSearchView()

        setEntriesView()

        // The collection is tied to the view's lifecycle and is suspended whenever the fragment is
        // not resumed, so no UI updates run while it is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // An empty query is sent before collecting, so the first emission covers the
            // unfiltered entries.
            queueManagerViewModel.entriesFilterChannel.offer("")
            // Each emission is a pair: the first item carries the counts for the header row, and
            // the second is the list shown in rvEntries. The empty-state view is visible only when
            // that list is empty.
            queueManagerViewModel.reservationEntries.collect { entries ->
                setEntryCountsView(entries.first.entryCounts)
                (reservationsBinding.rvEntries.adapter as QueueManagerAdapter).setList(entries.second)
                reservationsBinding.noItem.isVisible = entries.second.isEmpty()
            }
        }

        // Tapping the overlay hides it and closes the keyboard; onQueryChanged shows it again
        // while the search field has focus.
        reservationsBinding.viewSearchOverlay.setOnClickListener {
            reservationsBinding.viewSearchOverlay.gone()
            Utils.hideKeyBoard(it)
        }
    }

    private fun setSearchView() {
        reservationsBinding.searchBar.queueSearch.queryHint =
            reservationsBinding.searchBar.queueSearch.context.getString(R.string.search_queue)
        reservationsBinding.searchBar.queueSearch.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        onQueryChanged(it)
                    }
                    // Returning true marks the event as handled by this listener; a null text is
                    // ignored.
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        onQueryChanged(it)
                    }
                    return true
                }
            })
    }

    private fun setEntriesView() {
        reservationsBinding.rvEntries.layoutManager = LinearLayoutManager(requireContext())
        reservationsBinding.rvEntries.setHasFixedSize(true)
        reservationsBinding.rvEntries.adapter =
            QueueManagerAdapter(object : QueueManagerCallback {
                override fun onQueryChanged(queryText: String) {
                    this@ReservationsFragment.onQueryChanged(queryText)
                }

                override fun onNotifyClicked(entryId: String) {
                    this@ReservationsFragment.onNotifyClicked(entryId)
                }

                override fun onCheckoutClicked(entryId: String) {
                    // Checkout ignores the entryId and only calls initiateScan.
                    initiateScan()
                }

            })
    }

    /**
     * Creates a new layout manager and adapter on every emission rather than updating the existing
     * ones.
     */
    fun setEntryCountsView(entryCounts: List<EntryCount>) {
        reservationsBinding.headList.rvEntryCounts.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        reservationsBinding.headList.rvEntryCounts.setHasFixedSize(true)
        reservationsBinding.headList.rvEntryCounts.adapter =
            EntryCountsAdapter(entryCounts)
    }

    private fun onQueryChanged(queryText: String) {
        // The overlay appears only while the search field is focused; queries coming from the list
        // adapter with the field unfocused just update the filter.
        if (reservationsBinding.searchBar.queueSearch.hasFocus()) {
            reservationsBinding.viewSearchOverlay.visible()
        }
        queueManagerViewModel.entriesFilterChannel.offer(queryText)
    }

    private fun onNotifyClicked(entryId: String) {
        // Runs in the fragment's lifecycleScope rather than the view's, so the work is bound to
        // the fragment itself.
        lifecycleScope.launch {
            // With no connection, a red toast is shown and no notification is sent.
            if (!Utils.isNetworkConnected()) {
                ToastHelper.showRedToast(
                    context,
                    getString(R.string.internet_info)
                )
                return@launch
            }
            val hasEntryUpdated = queueManagerViewModel.sendNotificationToGuest(entryId)
            // A true result triggers fetchEntries so the list picks up the change, followed by a
            // green toast; false shows a generic error toast.
            if (hasEntryUpdated) {
                queueManagerViewModel.fetchEntries()
                ToastHelper.showGreenToast(
                    context,
                    getString(R.string.label_guest_notified_successfully)
                )
            } else {
                ToastHelper.showRedToast(
                    context,
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
