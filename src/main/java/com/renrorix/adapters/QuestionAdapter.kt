/*
 * Shows a list of questions, each with its text and a nested, centred flex-wrapped list of answer
 * options. Each time a row is bound, the question's option strings are wrapped as OptionItem
 * objects and handed to an AnswerAdapter along with the current answer. A pick writes the answer
 * back onto the shared Question object, passes that object to the callback and then rebinds every
 * row.
 */
package com.renrorix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renrorix.R
import com.renrorix.database.data.OptionItem
import com.renrorix.database.entities.Question

class QuestionAdapter(
    private val mValues: List<Question>,
    val callback : (Question) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.question_list_item,
                parent,
                false
            )
        return QuestionViewHolder(view)
    }

    override fun getItemCount(): Int = mValues.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = mValues[position]
        if (holder is QuestionViewHolder) {
            // The list is rebuilt on every bind, with one OptionItem per option string; each item
            // carries the question's id rather than an index of its own.
            val options = ArrayList<OptionItem>()
            holder.tvQuestion.text = item.description
            item.options.forEach {
                val option = OptionItem()
                option._id = item.id
                option.option = it
                options.add(option)
            }

            holder.rvAnswer.apply {
                // A new flexbox manager is made on each bind, laying the options out in centred
                // rows.
                layoutManager = FlexboxLayoutManager(context).apply {
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.CENTER
                    flexDirection = FlexDirection.ROW
                }
                // Record the chosen option as the question's answer and report it
                adapter = AnswerAdapter(options, item.answer) {
                    item.answer = it.option
                    item.isAnswered = true
                    callback(item)
                    // Rebinding all rows rebuilds each nested AnswerAdapter from the answer just
                    // stored on the question.
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * The two views are looked up once, when the row is inflated, and reused on later binds.
     */
    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvQuestion : TextView = view.findViewById(R.id.question)
        var rvAnswer : RecyclerView = view.findViewById(R.id.rv_answer)
    }
}
