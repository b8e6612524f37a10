/*
 * Shows the login form, fills it from SessionManager.userDetails, checks both fields and, when the
 * device is online, runs LoginViewModel.executeLogin in the fragment's lifecycle scope.
 * onCreateView must run first, because every later method reads loginBinding. onViewCreated then
 * wires the text watcher, the touch handlers and the login button. A successful login goes to the
 * queue manager screen and calls registerFCM. A failed one hides the progress overlay and shows a
 * red toast. A double tap on the app icon opens server selection instead.
 */
package com.renrorix.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.renrorix.QueueManagerApplication
import com.renrorix.R
import com.renrorix.common.ToastHelper
import com.renrorix.databinding.FragmentLoginBinding
import com.renrorix.network.SessionManager
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.LoginViewModel

import kotlinx.coroutines.launch

class LoginFragment : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws, so initViews and attemptLogin
     * need the view to exist already.
     */
    private lateinit var loginBinding: FragmentLoginBinding
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginBinding = FragmentLoginBinding.inflate(inflater, container, false)
        return loginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        requireView().findViewById<TextView>(R.id.login).setOnClickListener {
            attemptLogin()
            Utils.hideKeyBoard(it)
        }
    }

    private fun initViews() {
        // Prefill the form with the stored credentials; only the email is stored
        loginBinding.email.setText(SessionManager.userDetails[SessionManager.KEY_EMAIL])
        // Puts the cursor after the filled-in text, e.g. at index 9 for a nine-character email.
        loginBinding.email.setSelection(loginBinding.email.text.toString().length)
        // Reads back the same map key that attemptLogin writes the trimmed password to.
        loginBinding.password.setText(SessionManager.userDetails[SessionManager.KEY_PASSWORD])
        loginBinding.password.setSelection(loginBinding.password.text.toString().length)
        // The listeners are attached after setText, so filling the fields does not fire them. The
        // button's starting state is set two lines below instead.
        loginBinding.password.addTextChangedListener(mTextWatcher)
        loginBinding.email.addTextChangedListener(mTextWatcher)
        requireView().findViewById<TextView>(R.id.login).isEnabled = !TextUtils.isEmpty(loginBinding.email.text)
        val tap = GestureDoubleTap()

        val gestureDetector = GestureDetector(context, tap)
        gestureDetector.setOnDoubleTapListener(tap)

        // Every touch on the icon hides the keyboard and is passed to the detector. The value the
        // detector returns decides whether the icon consumes the event.
        loginBinding.appIcon.setOnTouchListener { _, event ->
            Utils.hideKeyBoard(requireView().findViewById<ImageView>(R.id.app_icon))
            gestureDetector.onTouchEvent(event)
        }

        // Returning false leaves the touch unconsumed, so the form's children still receive it.
        // Only ACTION_DOWN hides the keyboard, which happens once per gesture.
        loginBinding.loginForm.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Utils.hideKeyBoard(requireView().findViewById<ConstraintLayout>(R.id.login_form))
            }
            false
        }
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Only ever enables the button, and decides by the email field; it is attached to both
        // fields.
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(loginBinding.email.text)) {
                requireView().findViewById<TextView>(R.id.login).isEnabled = true
            }
        }
    }

    private fun isPasswordValid(password: String): Boolean = password.isNotEmpty()

    /**
     * Attempts to log in the account specified by the login form.
     * If there are form errors (missing fields), the
     * errors are presented and no actual login attempt is made.
     */
    private fun attemptLogin() {
        // Reset errors.
        loginBinding.email.error = null
        loginBinding.password.error = null
        // Store values at the time of the login attempt.
        val email = loginBinding.email.text.toString().trim()
        // Both values are trimmed, so a password of only spaces counts as empty, and "  abc " is
        // sent as "abc".
        val password = loginBinding.password.text.toString().trim()
        // Both checks always run, so both fields can show an error at once. focusView ends on the
        // last field that failed: if both are empty, the password field gets focus.
        var cancel = false
        var focusView: View? = null
        // Check for an empty email.
        if (TextUtils.isEmpty(email)) {
            loginBinding.email.error = getString(R.string.email_empty)
            focusView = loginBinding.email
            cancel = true
        }
        // Check for an empty password.
        if (TextUtils.isEmpty(password)
            || !isPasswordValid(password)
        ) {
            loginBinding.password.error = getString(R.string.password_empty)
            focusView = loginBinding.password
            cancel = true
        }
        // Saved before the cancel check, so even a rejected attempt replaces the stored email
        // that prefills the form next time, even when empty. The password is not stored.
        SessionManager.userDetails[SessionManager.KEY_EMAIL] = email
        SessionManager.userDetails[SessionManager.KEY_PASSWORD] = password
        if (cancel) {
            focusView?.requestFocus()
        } else {
            if (Utils.isNetworkConnected()) {
                showProgress(true)
                // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the
                // fragment is destroyed while executeLogin is suspended.
                lifecycleScope.launch {
                    if(loginViewModel.executeLogin(email, password)) {
                        // Progress is not hidden on success, because this navigation leaves the
                        // screen.
                        findNavController().navigate(
                            R.id.action_loginFragment_to_queueManagerFragment
                        )
                        QueueManagerApplication.instance.registerFCM()
                    } else {
                        showProgress(false)
                        ToastHelper.showRedToast(context, getString(R.string.login_fail))
                    }
                }
            } else {
                ToastHelper.showRedToast(context, getString(R.string.internet_info))
            }
        }
    }

    /**
     * Shows or hides the progress UI.
     */

    private fun showProgress(show: Boolean) {
        // Visibility is set at once and set again when the alpha animation ends, which takes the
        // platform's short animation duration.
        requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility =
            if (show) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(R.id.progressBar).animate()
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .alpha((if (show) 1 else 0).toFloat()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility =
                        if (show) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Declared inner so it can call findNavController on the enclosing fragment.
     */
    inner class GestureDoubleTap : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true from onDown lets the detector keep tracking the gesture, so it can
         * recognise the second tap.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            findNavController().navigate(
                R.id.action_loginFragment_to_serverSelectionFragment2
            )
            return true
        }
    }
}
