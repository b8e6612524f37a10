/*
 * Shows a camera QR scanner and turns each scanned code into a status check against the backend.
 * onViewCreated builds a ZXingScannerView inside content_frame, onResume and onPause start and
 * stop the camera, and handleResult receives each decoded code. The payload is wrapped in a
 * QrRequest and sent through QueueManagerViewModel.checkStatus. Its callback either opens
 * GuestCheckInFragment for a valid entry that has not been checked out, or shows a red toast and
 * leaves the screen.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.Result
import com.renrorix.R
import com.renrorix.common.ToastHelper
import com.renrorix.database.entities.Entry
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.QrRequest
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.QueueManagerViewModel
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQRFragment : Fragment(), ZXingScannerView.ResultHandler {

    /**
     * Set in onViewCreated from this fragment's ViewModel store. handleResult uses it, and it is
     * already set by then because the camera only starts in onResume.
     */
    private lateinit var queueManagerViewModel: QueueManagerViewModel

    /**
     * Stays null until onViewCreated creates it, so onResume and onPause use safe calls.
     */
    private var mScannerView: ZXingScannerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scan_qr, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueManagerViewModel = ViewModelProviders.of(this).get(QueueManagerViewModel::class.java)
        mScannerView = ZXingScannerView(context)
        // The scanner is added in code to the layout's content_frame, so the layout only has to
        // supply the container.
        requireView().findViewById<FrameLayout>(R.id.content_frame).addView(mScannerView)

        view.findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        mScannerView?.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView?.startCamera() // Start camera on resume
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera() // Release the camera on pause; onResume starts it again
    }


    override fun handleResult(result: Result?) {
        // The decoded Result's string form is used as the payload sent to the server.
        val qrValue = result.toString()

        val qrRequest = QrRequest(qrValue)

        // When offline, no request is made; the else branch shows a toast and leaves the screen.
        if (Utils.isNetworkConnected()) {
            // The progress overlay stays visible until the checkStatus callback hides it.
            requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility = View.VISIBLE

            queueManagerViewModel.checkStatus(qrRequest) {
                requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility = View.GONE
                // A code counts as valid only when the response status is 1 and the entry belongs
                // to the session's company group; anything else falls through to the invalid-code
                // toast.
                if (it.status == 1
                    && it.entry?.companyGroupId == SessionManager.companyGroupId
                ) {
                    // Entries whose status is below STATUS_CHECKED_OUT can still be checked in;
                    // checked-out and later statuses count as expired.
                    if (it.entry!!.status < Entry.STATUS_CHECKED_OUT) {
                        val dialog = GuestCheckInFragment(it)
                        dialog.show(parentFragmentManager, "")
                        // Returning here skips the back navigation below, so the scanner screen
                        // stays under the dialog.
                        return@checkStatus
                    } else {
                        ToastHelper.showRedToast(
                            requireContext(),
                            getString(R.string.expired_qr_code)
                        )
                    }
                } else {
                    ToastHelper.showRedToast(
                        requireContext(),
                        getString(R.string.invallid_qr_code)
                    )
                }
                // Reached after either red toast, so an expired or invalid code always closes the
                // scanner.
                activity?.onBackPressed()
            }
        } else {
            ToastHelper.showRedToast(context, getString(R.string.internet_info))
            activity?.onBackPressed()
        }
    }

}
