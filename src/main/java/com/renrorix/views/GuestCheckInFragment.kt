/*
 * Shows a bottom sheet where staff record a guest's arrival or departure from a scanned QR
 * response. The response travels in the arguments as JSON and is decoded on first use. initViews
 * picks the target status from the entry's current status and fills the headcount chips. When the
 * guest has not yet answered, it also loads the entry questions through the view model. The entry
 * button's listener, set by updateStatus(), sends an UpdateStatus built from that status,
 * selectedPax (changed through onPaxUpdate) and, when required, the answers, then closes the sheet
 * on a server reply.
 */
package com.renrorix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.adapters.GuestCountAdapter
import com.renrorix.adapters.QuestionAdapter
import com.renrorix.common.ToastHelper
import com.renrorix.database.data.PaxEntity
import com.renrorix.database.data.QuesAnswer
import com.renrorix.database.entities.Entry
import com.renrorix.database.entities.Question
import com.renrorix.databinding.FragmentGuestCheckinBinding
import com.renrorix.network.retrofit.request.UpdateStatus
import com.renrorix.network.retrofit.response.QRResponse
import com.renrorix.network.retrofit.setup.RetrofitClient
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.QueueManagerViewModel
import kotlinx.coroutines.launch

class GuestCheckInFragment() : BaseBottomSheetFragment(), SelfOrderUpdater {

    /**
     * The scanned response travels in the arguments as JSON, so the framework can rebuild the
     * sheet after a configuration change or a process restore.
     */
    constructor(qrResponse: QRResponse) : this() {
        arguments = bundleOf(ARG_QR_RESPONSE to qrResponseAdapter.toJson(qrResponse))
    }

    /**
     * Decoded on first access; both the stored string and the parsed result are asserted non-null,
     * so missing arguments or JSON that yields null throw here.
     */
    private val qrResponse: QRResponse by lazy {
        qrResponseAdapter.fromJson(requireArguments().getString(ARG_QR_RESPONSE)!!)!!
    }

    private lateinit var fragmentGuestCheckinBinding: FragmentGuestCheckinBinding
    private lateinit var queueManagerViewModel: QueueManagerViewModel
    /**
     * Headcount sent with the update; initViews seeds it with the entry's pax, and onPaxUpdate
     * replaces it when another chip is picked.
     */
    private var selectedPax: Int = 0
    /**
     * Backing list for the horizontal chip row; filled once in initViews and handed to
     * GuestCountAdapter.
     */
    private val paxCountList = ArrayList<PaxEntity>()
    /**
     * Status requested from the server: STATUS_CHECKED_OUT for a checked-in entry,
     * STATUS_CHECKED_IN for a confirmed or waiting one, and it stays 0 for any other entry status.
     */
    var updateStatus: Int = 0
    /**
     * Filled only when the question list loads; the adapter callback copies answers into these
     * objects, and submit reads isAnswered and answer from them.
     */
    var mQuestions: List<Question> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentGuestCheckinBinding = FragmentGuestCheckinBinding.inflate(inflater, container, false)
        // Binding expressions in the layout observe LiveData against this fragment's lifecycle.
        fragmentGuestCheckinBinding.lifecycleOwner = this
        return fragmentGuestCheckinBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained with this fragment as owner, so the view model lives as long as this sheet, not
        // the activity.
        queueManagerViewModel = ViewModelProviders.of(this).get(QueueManagerViewModel::class.java)
        initViews()
        // Must follow initViews: the click listener reads updateStatus, selectedPax and
        // mQuestions, which initViews sets.
        updateStatus()
    }

    private fun initViews() {
        // Only a response status of 1 counts as a usable scan; any other value shows an error
        // toast and closes the sheet.
        if (qrResponse.status == 1) {
            fragmentGuestCheckinBinding.guestName.text = qrResponse.entry?.guestName
            // Throws if the response has no entry or no pax, since the value is asserted non-null.
            selectedPax = qrResponse.entry?.pax!!
            if (qrResponse.entry!!.status == Entry.STATUS_CHECKED_IN) {
                updateStatus = Entry.STATUS_CHECKED_OUT
                fragmentGuestCheckinBinding.checkStatus.text = getString(R.string.check_out)
                fragmentGuestCheckinBinding.checkStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_alizarin
                    )
                )
                view!!.findViewById<TextView>(R.id.entry_button).text = getString(R.string.left_store)
                view!!.findViewById<RecyclerView>(R.id.question_list).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.entry_button).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_alizarin
                    )
                )
                selectedPax = qrResponse.entry!!.pax
                // For a departure the row holds a single preselected chip with the entry's own
                // pax, so no other headcount can be chosen.
                paxCountList.add(
                    PaxEntity(
                        qrResponse.entry!!.pax,
                        true
                    )
                )
                view!!.findViewById<TextView>(R.id.entry_button).setBackgroundResource(R.drawable.red_outlined_radius_16px)
            } else if (qrResponse.entry!!.status == Entry.STATUS_CONFIRMED || qrResponse.entry!!.status == Entry.STATUS_WAITING) {
                updateStatus = Entry.STATUS_CHECKED_IN
                fragmentGuestCheckinBinding.checkStatus.text = getString(R.string.check_in)
                fragmentGuestCheckinBinding.checkStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.green_dark
                    )
                )
                view!!.findViewById<TextView>(R.id.entry_button).text = getString(R.string.arrived)
                view!!.findViewById<TextView>(R.id.entry_button).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.green_dark
                    )
                )
                view!!.findViewById<TextView>(R.id.entry_button).setBackgroundResource(R.drawable.green_outlined_radius_16dp)
                // An answered value of 0 means the guest still owes answers, so the question list
                // is shown and submit goes through the answer check.
                if (qrResponse.answered == 0) {
                    view!!.findViewById<RecyclerView>(R.id.question_list).visibility = View.VISIBLE
                    fragmentGuestCheckinBinding.questionList.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    // Launched in the fragment's lifecycle scope, so the fetch is cancelled if the
                    // sheet is destroyed first.
                    lifecycleScope.launch {
                        val questionList =
                            queueManagerViewModel.getQuestionList()

                        // If the list fails to load, mQuestions stays empty, and submit is refused
                        // as with unanswered questions.
                        if (questionList != null) {
                            mQuestions = questionList.questions
                            fragmentGuestCheckinBinding.questionList.adapter =
                                QuestionAdapter(
                                    questionList.questions
                                ) { question ->
                                    for (que in mQuestions) {
                                        // Answers are matched by description, so every question
                                        // sharing the changed one's description receives the same
                                        // answer.
                                        if (que.description == question.description) {
                                            que.isAnswered = question.isAnswered
                                            que.answer = question.answer
                                        }
                                    }
                                }
                        }
                    }
                } else {
                    view!!.findViewById<RecyclerView>(R.id.question_list).visibility = View.GONE

                }
                // Offers one to pax + 5 guests; for pax = 3 the chips are 1 to 8 with chip 3
                // selected, at index 2.
                for (i in 1..qrResponse.entry!!.pax + 5) {
                    if (i != qrResponse.entry!!.pax) {
                        paxCountList.add(PaxEntity(i, false))
                    } else {
                        selectedPax = qrResponse.entry!!.pax
                        paxCountList.add(PaxEntity(i, true))
                    }
                }
            }
        } else {
            ToastHelper.showRedToast(requireContext(), "SomeThing went Wrong")
            dismiss()
            activity?.onBackPressed()
        }
        // Runs for every branch, so a departure shows its single chip and an unknown entry status
        // shows an empty row.
        fragmentGuestCheckinBinding.guestList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        fragmentGuestCheckinBinding.guestList.adapter = GuestCountAdapter(paxCountList, this)
        // Scrolls to the selected chip's zero-based position, or to the start when none is.
        fragmentGuestCheckinBinding.guestList.smoothScrollToPosition(paxCountList.indexOfFirst { it.selected }.coerceAtLeast(0))
    }

    /**
     * Sets the two button listeners; the entry button takes one of two submit paths chosen by
     * qrResponse.answered.
     */
    private fun updateStatus() {
        fragmentGuestCheckinBinding.entryButton.setOnClickListener {
            // Answers already on record: the update is sent with the id, target status and
            // headcount only.
            if (qrResponse.answered != 0) {
                // A missing entry or entry id leaves updateStatusData null, which leads to the
                // "Failed to update" branch below.
                val updateStatusData = qrResponse.entry?.id?.let {
                    UpdateStatus(
                        it,
                        updateStatus, selectedPax
                    )
                }

                if (updateStatusData != null) {
                    // When offline, only a toast is shown and the sheet stays open, so the button
                    // can be pressed again.
                    if (Utils.isNetworkConnected()) {
                        lifecycleScope.launch {
                            val response =
                                queueManagerViewModel.updateStatus(updateStatusData)
                            // A false result is reported to staff as an expired code and the sheet
                            // closes.
                            if (response) {
                                // The toast colour and wording follow the requested status: red
                                // for departure, green for arrival.
                                if (updateStatus == Entry.STATUS_CHECKED_OUT) {
                                    ToastHelper.showRedToast(
                                        context,
                                        selectedPax.toString() + " guests left store"
                                    )
                                } else {
                                    ToastHelper.showGreenToast(
                                        context,
                                        selectedPax.toString() + " guests entered store"
                                    )
                                }
                                dismiss()
                                activity?.onBackPressed()
                            } else {
                                ToastHelper.showRedToast(
                                    context,
                                    "Expired QR Code"
                                )
                                dismiss()
                                activity?.onBackPressed()
                            }
                        }
                    } else {
                        ToastHelper.showRedToast(
                            context,
                            getString(R.string.internet_info)
                        )
                    }
                } else {
                    ToastHelper.showRedToast(
                        context,
                        "Failed to update"
                    )
                    dismiss()
                    activity?.onBackPressed()
                }
            } else {
                // An isAnswered of null or false counts as unanswered and blocks the submit, as
                // does a list that has not loaded.
                if (mQuestions.isNotEmpty() && mQuestions.all { it.isAnswered == true }) {
                    // One QuesAnswer per question, pairing its description with its answer in list
                    // order.
                    val answers = mQuestions.map {
                        QuesAnswer(it.description, it.answer)
                    }

                    val updateStatusData = qrResponse.entry?.id?.let {
                        // Same request as the other path, with the collected answers added as the
                        // fourth argument.
                        UpdateStatus(
                            it,
                            updateStatus, selectedPax, answers
                        )
                    }

                    if (updateStatusData != null) {
                        // As on the other path, being offline keeps the sheet open for a retry.
                        if (Utils.isNetworkConnected()) {
                            lifecycleScope.launch {
                                val response =
                                    queueManagerViewModel.updateStatus(updateStatusData)
                                if (response) {
                                    if (updateStatus == Entry.STATUS_CHECKED_OUT) {
                                        ToastHelper.showRedToast(
                                            context,
                                            selectedPax.toString() + " guests left Store"
                                        )
                                    } else {
                                        ToastHelper.showGreenToast(
                                            context,
                                            selectedPax.toString() + " guests entered store"
                                        )
                                    }
                                    dismiss()
                                    activity?.onBackPressed()
                                } else {
                                    // Unlike the answered path, a false result here shows "Failed
                                    // to update" rather than an expired-code message.
                                    ToastHelper.showRedToast(
                                        context,
                                        "Failed to update"
                                    )

                                    dismiss()
                                    activity?.onBackPressed()
                                }
                            }
                        } else {
                            ToastHelper.showRedToast(
                                context,
                                getString(R.string.internet_info)
                            )
                        }
                    }
                } else {
                    ToastHelper.showRedToast(
                        context,
                        "All questions are mandatory"
                    )
                }
            }

        }
        // Cancel closes the sheet without sending anything.
        fragmentGuestCheckinBinding.cancel.setOnClickListener {
            dismiss()
            activity?.onBackPressed()
        }

    }

    /**
     * Called by GuestCountAdapter through SelfOrderUpdater when a chip is picked; it only stores
     * the count, which is read at the next submit.
     */
    override fun onPaxUpdate(guestCount: Int) {
        selectedPax = guestCount
    }

    companion object {
        /**
         * Bundle key under which the constructor stores the response JSON and the lazy decode
         * reads it.
         */
        private const val ARG_QR_RESPONSE = "qr_response"
        // Written and read with the client's Moshi, as the server's reply was read.
        private val qrResponseAdapter = RetrofitClient.moshi.adapter(QRResponse::class.java)
    }

}
