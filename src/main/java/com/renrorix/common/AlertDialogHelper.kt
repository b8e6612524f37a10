/*
 * Builds and shows a non-cancelable AlertDialog whose two buttons forward to an
 * AlertDialogListener. build() must run before show(), because show() reads the lateinit dialog
 * that only build() assigns; otherwise show() throws.
 */
package com.renrorix.common

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class AlertDialogHelper(
    private val mActivity: Activity,
    private val mDisplayText: String,
    private val mPositiveText: String,
    private val mNegativeText: String,
    private val mCallback: AlertDialogListener
) {

    private var mSubTitle: String = ""
    private var mTitle: String = ""
    private lateinit var mDialog: AlertDialog
    fun build() {

        val builder = AlertDialog.Builder(mActivity)

        builder
            .setTitle(mTitle)
            .setMessage(mDisplayText)
            .setCancelable(false)
            .setPositiveButton(mPositiveText) { _, _ ->
                mCallback.onPositiveButtonClicked()
            }

        // The listener runs before cancel(), so it sees the dialog still open.
        builder.setNegativeButton(mNegativeText) { dialog, _ ->
            mCallback.onNegativeButtonClicked()
            dialog.cancel()
        }

        mDialog = builder.create()


    }

    fun setSubTitle(value: String) { mSubTitle = value }


    fun show() {
        // Repeated show() calls are skipped while the dialog is already visible.
        if (!mDialog.isShowing) {
            mDialog.show()
        }
    }

    interface AlertDialogListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }
}
