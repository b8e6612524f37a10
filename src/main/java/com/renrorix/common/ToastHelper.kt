/*
 * Both public calls pass a color resource to show, which builds a padded TextView with white text
 * on that color and sets it as a custom toast view for the short duration.
 */
package com.renrorix.common

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.renrorix.R

/**
 * Short toasts on a red (failure) or green (success) background. A null context shows nothing.
 */
object ToastHelper {
    fun showRedToast(context: Context?, message: String) = show(context, message, R.color.red_alizarin)

    fun showGreenToast(context: Context?, message: String) = show(context, message, R.color.green_dark)

    @Suppress("DEPRECATION")
    private fun show(context: Context?, message: String, color: Int) {
        context ?: return
        val text = TextView(context)
        text.text = message
        // Padding values are pixels, not dp, so the space around the text varies with screen
        // density.
        text.setPadding(32, 16, 32, 16)
        text.setTextColor(ContextCompat.getColor(context, R.color.white))
        text.setBackgroundColor(ContextCompat.getColor(context, color))
        val toast = Toast(context)
        toast.view = text
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
