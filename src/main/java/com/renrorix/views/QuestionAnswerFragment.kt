/*
 * Shows a question with one outlined text button per option and reports the chosen option through
 * callback. The host passes question and options in the constructor. It must set callback before
 * any button is tapped, because callback is lateinit. With an empty options list, only the
 * question is shown.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renrorix.R

class QuestionAnswerFragment(var question: String = "", var options: List<String> = emptyList()) :
    BaseBottomSheetFragment() {
    lateinit var callback: AlertCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the framework, the sheet has lost its question and callback, so it closes;
        // the walk-in form asks its questions again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_question_answer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.question).text = question
        for (s in options) {
            // LayoutParams take pixels, so each button is 160 by 100 px with a 15 px start margin
            // whatever the screen density.
            val params = LinearLayout.LayoutParams(160, 100)
            params.marginStart = 15
            val button = TextView(requireView().findViewById<LinearLayout>(R.id.button_layout).context)
            button.layoutParams = params
            button.text = s
            button.gravity = Gravity.CENTER
            button.background = ContextCompat.getDrawable(
                requireView().findViewById<LinearLayout>(R.id.button_layout).context,
                R.drawable.black_outlined_radius_10_dp
            )
            // The sheet is dismissed before the callback runs. The callback receives the option's
            // own text, e.g. "Yes".
            button.setOnClickListener {
                dismiss()
                callback.onOptionButtonClicked(s)
            }
            requireView().findViewById<LinearLayout>(R.id.button_layout).addView(button)
        }
    }

    interface AlertCallback {
        fun onOptionButtonClicked(answer: String?)
    }
}
