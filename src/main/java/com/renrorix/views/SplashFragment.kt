/*
 * Shows the splash layout for a fixed pause, then routes by login state. Logged-in users go to the
 * queue manager screen and FCM registration starts; everyone else goes to the login screen.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrorix.QueueManagerApplication
import com.renrorix.R
import com.renrorix.network.SessionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {
    /**
     * Pause before navigation in milliseconds, the unit that delay takes, so one second.
     */
    private val duration: Long = 1000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's lifecycleScope cancels the pending navigation if the fragment is
        // destroyed during the pause.
        lifecycleScope.launch {
            delay(duration)
            checkLoginAndNavigate()
        }
    }


    /**
     * Function to check the login status.
     */
    private fun checkLoginAndNavigate() {
        if (SessionManager.isLoggedIn()) {
            findNavController().navigate(R.id.action_flashFragment_to_queueManagerFragment)
            // FCM registration runs in a coroutine on this fragment's scope after the navigation
            // has been requested.
            lifecycleScope.launch {
                QueueManagerApplication.instance.registerFCM()
            }
        } else {
            findNavController().navigate(R.id.action_flashFragment_to_loginFragment)
        }
    }
}
