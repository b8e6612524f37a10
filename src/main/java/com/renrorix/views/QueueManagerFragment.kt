/*
 * Shows the queue screen: a ViewPager2 with two tabs from QueuePagerAdapter, a scan button and a
 * logout button. onCreateView inflates the binding. onViewCreated then ties the pager to the
 * TabLayout, sets the click listeners and starts a fetch of the entries through the view model.
 * Logout runs its steps in order inside one coroutine and ends by navigating to the login screen.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.renrorix.QueueManagerApplication
import com.renrorix.R
import com.renrorix.adapters.QueuePagerAdapter
import com.renrorix.databinding.FragmentQueueManagerBinding
import com.renrorix.network.SessionManager
import com.renrorix.viewmodels.QueueManagerViewModel
import kotlinx.coroutines.launch

/**
 * The reservations and walk-ins tabs, the scan button and logout.
 */
class QueueManagerFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var queueManagerBinding: FragmentQueueManagerBinding
    private val queueManagerViewModel: QueueManagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        queueManagerBinding = FragmentQueueManagerBinding.inflate(inflater, container, false)
        return queueManagerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueManagerBinding.viewPager.adapter = QueuePagerAdapter(this)
        // Tab titles depend only on the position: RESERVATION_INDEX gets the reservations string
        // and every other position gets the walk-ins string.
        TabLayoutMediator(queueManagerBinding.tabLayout, queueManagerBinding.viewPager) { tab, position ->
            tab.text = getString(
                if (position == QueuePagerAdapter.RESERVATION_INDEX) R.string.reservations else R.string.walk_ins
            )
        }.attach()

        queueManagerBinding.scan.setOnClickListener { initiateScan() }
        queueManagerBinding.logout.setOnClickListener { logout() }

        // The lists show the database, which is filled from the server here.
        lifecycleScope.launch {
            // The fetch runs in the fragment's lifecycleScope, not the view's, so it is cancelled
            // only when the fragment itself is destroyed, not when just its view goes.
            queueManagerViewModel.fetchEntries()
        }
    }

    /**
     * The push token is removed while the server session still stands, then the session ends on
     * the server and here.
     */
    private fun logout() {
        lifecycleScope.launch {
            QueueManagerApplication.instance.unregisterFCM()
            queueManagerViewModel.logout()
            SessionManager.logoutMaster()
            // Navigation happens only after the three earlier steps return; if one of them throws,
            // the coroutine stops there and the screen stays where it is.
            findNavController().navigate(R.id.action_queueManagerFragment_to_loginFragment)
        }
    }
}
