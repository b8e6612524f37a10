/*
 * Puts a camera-permission check in front of the QR scanner for fragments that extend this class.
 * initiateScan passes the CAMERA permission to AppPermissionUtils.checkPermission and branches on
 * the status handed to its callback. A grant navigates to the scan screen, while NEVER_SHOW_AGAIN
 * shows an AlertDialogHelper dialog whose positive button opens the permissions screen. The
 * callback calls findNavController and getString, so the fragment must still be attached when the
 * status arrives.
 */
package com.renrorix.views

import android.Manifest

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.renrorix.common.AlertDialogHelper
import com.renrorix.common.AppPermissionUtils
import com.renrorix.R

open class BaseFragment: Fragment() {

    /**
     * Only PERMISSION_GRANTED and NEVER_SHOW_AGAIN lead anywhere; any other result is ignored and
     * the user sees nothing.
     */
    fun initiateScan() {
        AppPermissionUtils.checkPermission(
            fragment = this@BaseFragment,
            continueFlow = true,
            permission = Manifest.permission.CAMERA){ status ->
            when(status) {
                // open the scanner
                AppPermissionUtils.PERMISSION_GRANTED -> {
                    // Navigating by action id needs the current destination to define this action;
                    // the Navigation library throws otherwise.
                    findNavController().navigate(R.id.action_queueManagerFragment_to_scanQRFragment)
                }
                // ask the user to enable the permission in the settings screen
                AppPermissionUtils.NEVER_SHOW_AGAIN -> {
                    // The host activity must be an AppCompatActivity, or this cast throws.
                    val alertDialog = AlertDialogHelper(
                        activity as AppCompatActivity,
                        getString(R.string.enable_camera_permission),
                        getString(R.string.show),
                        getString(R.string.cancel),
                        object:
                            AlertDialogHelper.AlertDialogListener {
                            override fun onPositiveButtonClicked() {
                                AppPermissionUtils.openPermissionsScreen(
                                    activity as AppCompatActivity
                                )
                            }

                            override fun onNegativeButtonClicked() {
                                // Do Nothing
                            }
                        }
                    )
                    alertDialog.build()
                    alertDialog.show()
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }
}
