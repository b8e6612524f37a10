/*
 * Collects a walk-in guest's party size, name, phone number and health answers, then submits them
 * as a waiting walk-in entry. When the view is created, the question list loads in a coroutine and
 * a horizontal guest-count picker is built whose callback stores the chosen count. One text
 * watcher on the name and phone fields shows or hides the assessment row and looks up a known
 * guest name by phone. Tapping the row opens the questions one at a time in a dialog, and each
 * answer moves index forward until completion reveals confirm and cancel. Confirm builds the
 * request from the fields and the answered questions, and leaves the screen only if the view model
 * reports success.
 */
package com.renrorix.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrorix.R
import com.renrorix.adapters.GuestCountAdapter
import com.renrorix.database.data.PaxEntity
import com.renrorix.database.entities.Entry
import com.renrorix.database.entities.Question
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.AddWalkInsRequest
import com.renrorix.network.retrofit.request.FetchUserRequest
import com.renrorix.network.retrofit.request.QuestionAnswer
import com.renrorix.utils.Utils
import com.renrorix.viewmodels.QueueManagerViewModel

import kotlinx.coroutines.launch

class AddNewWalkinFragment : Fragment(), QuestionAnswerFragment.AlertCallback {

    private val queueManagerViewModel: QueueManagerViewModel by viewModels()
    /**
     * Changes only in onOptionButtonClicked, where it goes up by one, and is never reset.
     */
    var index = 0
    /**
     * Stays empty until the fetch in onViewCreated finishes, and answers are written into these
     * same Question objects.
     */
    var questions: List<Question> = emptyList()
    /**
     * Starts at 1 to match the picker entry that is selected first.
     */
    var paxCount = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_new_walkin, container, false)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners below are set before this fetch completes, and a null result or null questions
        // keeps the empty list.
        lifecycleScope.launch {
            queueManagerViewModel.getQuestionList()?.questions?.let {
                questions = it
            }
        }
        view.findViewById<RecyclerView>(R.id.guest_list).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.guest_list).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.guest_list).adapter = GuestCountAdapter(getPaxEntities(), object : SelfOrderUpdater {
            override fun onPaxUpdate(guestCount: Int) {
                paxCount = guestCount
            }

        })
        setListeners()
    }

    private fun getPaxEntities(): List<PaxEntity> {
        val paxList = ArrayList<PaxEntity>()
        // Builds 19 entries for counts 1 to 19, with only count 1 flagged true, which matches
        // paxCount's default.
        for (i in 1..19) {
            paxList.add(PaxEntity(i, i == 1))
        }
        return paxList
    }

    private fun setListeners() {
        view?.findViewById<ConstraintLayout>(R.id.add_new_walk_in)?.setOnClickListener {
            Utils.hideKeyBoard(it)
        }
        view?.findViewById<RelativeLayout>(R.id.asses_health)?.setOnClickListener {
            // Opens the question awaiting an answer, so a sheet dismissed midway resumes there.
            if (index < questions.size) {
                showDialog(questions[index].description, questions[index].options)
            }
        }
        view?.findViewById<TextView>(R.id.cancel_walkin)?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Both fields share one watcher, so a change in either field checks both again.
        view?.findViewById<EditText>(R.id.username_ph)?.addTextChangedListener(mTextWatcher)
        view?.findViewById<EditText>(R.id.username_txt)?.addTextChangedListener(mTextWatcher)
        view?.findViewById<TextView>(R.id.confirm)?.setOnClickListener {
            lifecycleScope.launch {
                val addWalkInsRequest = AddWalkInsRequest().apply {
                    cgId = SessionManager.companyGroupId
                    eType = Entry.ENTRY_TYPE_WALK_IN
                    src = Entry.SRC_CUSTOMER
                    pax = paxCount
                    status = Entry.STATUS_WAITING
                    // Phone and name are set only when their fields have text, so empty fields
                    // leave the request's own initial values in place.
                    view?.findViewById<EditText>(R.id.username_ph)?.let {
                        if (!it.text.isNullOrEmpty())
                            guestphoneno = it.text.toString().toLong()
                    }
                    view?.findViewById<EditText>(R.id.username_txt)?.let {
                        if (!it.text.isNullOrEmpty())
                            guestname = it.text.toString()
                    }
                    val ans = ArrayList<QuestionAnswer>()
                    for (ques in questions) {
                        ans.add(QuestionAnswer().apply{
                            quest = ques.description
                            // Because answer can be null, an unanswered question is sent as the
                            // text "null" through Kotlin's toString.
                            answer = ques.answer.toString()
                        })
                    }
                    quests = ans
                }
                // This call suspends, and on false the screen stays open with every entry
                // unchanged.
                val isConfirmed = queueManagerViewModel.addWalkIns(addWalkInsRequest)
                if(isConfirmed) activity?.onBackPressed()
            }

        }
    }

    // Shows the health assessment once a name (3+ chars) and a 10-digit phone are entered,
    // and looks up a known guest name by phone number.
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Elvis binds tighter than >=, so a missing view counts as length 0, for example "Al"
            // gives 2 and hides the row.
            if (view?.findViewById<EditText>(R.id.username_txt)?.text?.length ?: 0 >= 3) {
                if (view?.findViewById<EditText>(R.id.username_ph)?.text?.length == 10) {
                    view?.findViewById<RelativeLayout>(R.id.asses_health)?.visibility = View.VISIBLE
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.asses_health)?.visibility = View.GONE
            }
            // Taken together, the two blocks leave the row visible only when the name has at least
            // 3 characters and the phone has exactly 10, for example "Ali" with "9876543210", and
            // hide it otherwise.
            if (view?.findViewById<EditText>(R.id.username_ph)?.text?.length == 10) {
                if (view?.findViewById<EditText>(R.id.username_txt)?.text?.length ?: 0 >= 3) {
                    view?.findViewById<RelativeLayout>(R.id.asses_health)?.visibility = View.VISIBLE
                }
                // A lookup starts on every change while the phone has 10 characters, including
                // edits to the name field, and a non-empty result fills the name and shows the
                // on_whatsapp icon.
                lifecycleScope.launch {
                    queueManagerViewModel.fetchUser(
                            FetchUserRequest(SessionManager.companyGroupId, view?.findViewById<EditText>(R.id.username_ph)?.text.toString())
                    )?.takeIf { !it.isNullOrEmpty() }?.let { s ->
                        val nameText = view?.findViewById<EditText>(R.id.username_txt)
                        // Setting the same text again would retrigger this watcher and the lookup
                        if (nameText?.text?.toString() != s) nameText?.setText(s)
                        view?.findViewById<ImageView>(R.id.on_whatsapp)?.visibility = View.VISIBLE
                    }
                }
            } else {
                view?.findViewById<RelativeLayout>(R.id.asses_health)?.visibility = View.GONE
            }
        }
    }

    fun showDialog(question: String, options: List<String>) {
        QuestionAnswerFragment(question, options).also {
            it.callback = this
            // The return leaves showDialog itself, so with no fragment manager no dialog appears
            // and index stays the same.
            it.show(fragmentManager ?: return, it.tag)
        }
    }

    /**
     * Confirm and cancel become visible only on this path, after the last answer, and the row is
     * then made unclickable.
     */
    override fun onOptionButtonClicked(answer: String?) {
        // index is in range here because a dialog opens only when index < questions.size.
        questions[index].answer = answer
        index++
        if (index < questions.size){
            showDialog(questions[index].description, questions[index].options)
        }else{
            view?.findViewById<RelativeLayout>(R.id.asses_health)?.setBackgroundResource(R.drawable.bg_black_radius_10dp)
            view?.findViewById<TextView>(R.id.assess_health_textview)?.text = getString(R.string.completed)
            view?.findViewById<ImageView>(R.id.ic_done_imageview)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.asses_health)?.isClickable = false
            view?.findViewById<TextView>(R.id.confirm)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.cancel_walkin)?.visibility = View.VISIBLE
            // Locking the phone field stops further lookups from a changed number, while the name
            // field stays editable.
            view?.findViewById<EditText>(R.id.username_ph)?.isEnabled = false
            view?.findViewById<RecyclerView>(R.id.guest_list)?.isEnabled = false
        }
    }
}
