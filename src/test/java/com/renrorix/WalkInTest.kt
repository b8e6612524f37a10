/*
 * Exercises the walk-in form reached from the queue manager: the assessment control appears for a
 * name and a ten-digit phone, and a phone the server knows fills in the guest's name. Three
 * questions are then answered, one dialog at a time, before the walk-in is confirmed. openQuestion
 * finds the newest question fragment that is attached and has a view, and shownQuestion reads its
 * text, so tests can wait for the next question to replace the last. The added walk-in is then
 * checked on the server, in EntryRepository and in the queue manager's walk-in list.
 */
package com.renrorix

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.repositories.EntryRepository
import com.renrorix.views.AddNewWalkinFragment
import com.renrorix.views.MainActivity
import com.renrorix.views.QuestionAnswerFragment
import com.renrorix.views.QueueManagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WalkInTest : AppTestBase() {

    private fun MainActivity.openQuestion(): QuestionAnswerFragment? =
        navHost().childFragmentManager.fragments.filterIsInstance<QuestionAnswerFragment>().lastOrNull { it.isAdded && it.view != null }

    private fun MainActivity.shownQuestion(): String? =
        openQuestion()?.view?.findViewById<TextView>(R.id.question)?.text?.toString()

    @Test
    fun assessmentNeedsANameAndATenDigitPhoneAndUnknownPhonesKeepTheName() {
        loginStored()
        val activity = launch()
        // Navigates by action id, which works because the stored login makes the queue manager the
        // current destination.
        activity.navHost().navController.navigate(R.id.action_queueManagerFragment_to_addNewWalkinFragment)
        idle()
        val form = activity.screen().requireView()
        val assessment = form.findViewById<View>(R.id.asses_health)

        form.findViewById<EditText>(R.id.username_txt).setText("Zoe")
        // Nine digits keep the control hidden and ten show it; cutting the name from three letters
        // to two hides it again.
        form.findViewById<EditText>(R.id.username_ph).setText("912345678")
        assertEquals(View.GONE, assessment.visibility)
        form.findViewById<EditText>(R.id.username_ph).setText("9111111111")
        assertEquals(View.VISIBLE, assessment.visibility)
        form.findViewById<EditText>(R.id.username_txt).setText("Zo")
        assertEquals(View.GONE, assessment.visibility)

        // After the wait the typed name is untouched and on_whatsapp stays hidden, as expected for
        // a phone the server does not know.
        Thread.sleep(300)
        idle()
        assertEquals("Zo", form.findViewById<EditText>(R.id.username_txt).text.toString())
        assertEquals(View.GONE, form.findViewById<View>(R.id.on_whatsapp).visibility)
    }

    @Test
    fun knownPhoneLooksUpTheNameAndTheAnsweredWalkInIsAdded() {
        loginStored()
        val activity = launch()
        activity.navHost().navController.navigate(R.id.action_queueManagerFragment_to_addNewWalkinFragment)
        idle()
        val form = activity.screen().requireView()

        form.findViewById<EditText>(R.id.username_ph).setText("9123456780")
        val name = form.findViewById<EditText>(R.id.username_txt)
        waitUntil { name.text.toString() == "Daniel Moreau" }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.on_whatsapp).visibility)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.asses_health).visibility)

        form.findViewById<View>(R.id.asses_health).performClick()
        val asked = mutableListOf<String>()
        repeat(3) { answered ->
            waitUntil { activity.shownQuestion() !in asked + listOf(null) }
            if (answered == 1) {
                // Dismissed midway, the assessment opens again at the question awaiting an answer.
                activity.openQuestion()!!.dismiss()
                idle()
                form.findViewById<View>(R.id.asses_health).performClick()
                waitUntil { activity.shownQuestion() !in asked + listOf(null) }
            }
            asked += activity.shownQuestion()!!
            activity.openQuestion()!!.requireView().findViewById<LinearLayout>(R.id.button_layout).tap("No")
            idle()
        }
        // Three distinct questions despite the dismissal, so none was repeated.
        assertEquals(3, asked.distinct().size)
        assertEquals(activity.getString(R.string.completed), form.findViewById<TextView>(R.id.assess_health_textview).text)

        form.findViewById<RecyclerView>(R.id.guest_list).tap("3")
        form.findViewById<TextView>(R.id.confirm).performClick()

        waitUntil { activity.screen() is QueueManagerFragment }
        // The single eType 2 entry on the server is this walk-in, with the looked-up name, the
        // phone as a number, pax 3 and three No answers.
        val added = server.entries().single { it["eType"] == 2 }
        assertEquals("Daniel Moreau", added["guestname"])
        assertEquals(9123456780L, added["guestphoneno"])
        assertEquals(3, added["pax"])
        assertEquals(listOf("No", "No", "No"), (added["questions"] as List<*>).map { (it as Map<*, *>)["answer"] })
        val stored = runBlocking { EntryRepository.getEntries() }!!.single { it.isWalkInEntry }
        // The app's stored walk-in carries the id the server assigned.
        assertEquals(added["_id"], stored.id)
        val walkIns = activity.page(1).entries()
        waitUntil { texts(walkIns).contains("Daniel Moreau") }
        // The walk-in row shows the phone and the party size in one text.
        assertTrue(texts(walkIns.row("Daniel Moreau")).contains("9123456780 | 3 pax"))
    }

    @Test
    fun questionOpenWhenTheActivityIsRecreatedClosesAndTheFormAsksAgain() {
        loginStored()
        launch().navHost().navController.navigate(R.id.action_queueManagerFragment_to_addNewWalkinFragment)
        idle()
        // The assessment is opened only after the form's questions have loaded.
        waitUntil { (controller.get().screen() as AddNewWalkinFragment).questions.isNotEmpty() }
        controller.get().screen().requireView().findViewById<View>(R.id.asses_health).performClick()
        waitUntil { controller.get().openQuestion() != null }

        // Recreated while a question dialog is open, the new activity shows no dialog, and
        // reopening starts at the first question of the form's list; picking the first option then
        // moves on to the second question.
        val activity = controller.recreate().get()
        idle()
        assertEquals(null, activity.openQuestion())
        val form = activity.screen() as AddNewWalkinFragment
        waitUntil { form.questions.isNotEmpty() }
        form.requireView().findViewById<View>(R.id.asses_health).performClick()
        waitUntil { activity.openQuestion() != null }
        assertEquals(form.questions[0].description, activity.shownQuestion())
        val options = activity.openQuestion()!!.requireView().findViewById<LinearLayout>(R.id.button_layout)
        (options.getChildAt(0) as TextView).performClick()
        waitUntil { activity.shownQuestion() == form.questions[1].description }
    }
}
