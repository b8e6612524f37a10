/*
 * Sorts a Fragment's runtime permission into one of four result codes and can also launch the
 * system request. checkPermission checks whether the permission is held. If it is not, the
 * rationale flag and a per-permission SharedPreferences boolean tell a first request from a
 * lasting denial, and the outcome goes to the callback. The request and the settings screen share
 * PERMISSION_REQUEST_CODE, so the host sees both results under one code.
 */
package com.renrorix.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object AppPermissionUtils {
    const val PERMISSION_REQUEST_CODE = 7999

    const val PERMISSION_GRANTED = 1
    const val PERMISSION_ASK = 2
    const val PERMISSION_PREVIOUSLY_DISABLED = 3
    const val NEVER_SHOW_AGAIN = 4

    private fun shouldAskPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * On API 23+ a detached fragment (null context) counts as lacking the permission. Below API 23
     * this returns false, so the caller reports PERMISSION_GRANTED.
     */
    private fun shouldAskPermission(fragment: Fragment, permission: String): Boolean {
        if (shouldAskPermission()) {
            val context = fragment.context
            return if (context != null) {
                val permissionResult = ActivityCompat.checkSelfPermission(context, permission)
                permissionResult != PackageManager.PERMISSION_GRANTED
            } else true
        }
        return false
    }

    /**
     * The fragment must be attached to an AppCompatActivity, since its context is cast to one on
     * every not-granted path.
     */
    fun checkPermission(
        fragment: Fragment,
        continueFlow: Boolean,
        permission: String,
        callback: (Int) -> Unit
    ) {
        if (shouldAskPermission(fragment, permission)) {

            // Should we show an explanation?
            val shouldShowRationale =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.shouldShowRequestPermissionRationale(permission)
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale((fragment.context as AppCompatActivity), permission)
            }

            if (shouldShowRationale) {
                // Previous request was cancelled. Show explanation
                if (continueFlow) {
                    // With a rationale pending, the request repeats only when continueFlow is
                    // true. Either way the callback gets PERMISSION_PREVIOUSLY_DISABLED.
                    requestPermission(fragment.context as AppCompatActivity, permission)
                }
                callback(PERMISSION_PREVIOUSLY_DISABLED)
            } else {
                // A false rationale means either never asked or denied for good. The stored flag
                // tells these apart: it is cleared once the permission is requested, and until
                // then the result is PERMISSION_ASK.
                if (PreferenceUtil.isFirstTimeAskingPermission(
                        fragment.context as AppCompatActivity,
                        permission
                    )) {
                    // This stores !continueFlow. With continueFlow false the flag stays true, so
                    // the next call still reports PERMISSION_ASK and makes no request.
                    PreferenceUtil.firstTimeAskingPermission(
                        fragment.context as AppCompatActivity,
                        permission,
                        !continueFlow
                    )
                    if (continueFlow) {
                        requestPermission(fragment.context as AppCompatActivity, permission)
                    }
                    callback(PERMISSION_ASK)
                } else {
                    callback(NEVER_SHOW_AGAIN)
                }
            }
        } else {
            callback(PERMISSION_GRANTED)
        }
    }

    private fun requestPermission(
        activity: AppCompatActivity,
        permission: String
    ) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), PERMISSION_REQUEST_CODE)
    }

    fun openPermissionsScreen(activity: AppCompatActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI opens the system app-details screen for this app, where a permission the
        // dialog no longer offers can be granted.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE)
    }

    class PreferenceUtil {
        companion object {

            fun isFirstTimeAskingPermission(
                context: Context,
                permission: String
            ): Boolean {
                // Each permission gets its own preferences file, with the permission name as the
                // key. A missing entry reads as true, so an unseen permission counts as
                // first-time.
                return context.getSharedPreferences(permission, Context.MODE_PRIVATE).getBoolean(
                    permission,
                    true
                )
            }

            fun firstTimeAskingPermission(
                context: Context,
                permission: String,
                isFirstTime: Boolean
            ) {
                context.getSharedPreferences(permission, Context.MODE_PRIVATE).edit()
                    .putBoolean(permission, isFirstTime).apply()
            }

        }
    }
}
