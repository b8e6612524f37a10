/*
 * Shows answer options as tappable buttons and passes a tapped option to the callback. The option
 * whose text equals the fixed answer string is highlighted.
 */
package com.renrorix.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrorix.R
import com.renrorix.database.data.OptionItem

class AnswerAdapter(
    private val mValues: List<OptionItem>,
    val answer : String?,
    val callback:(OptionItem)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).
            inflate(R.layout.answer_button, parent,false)
        return AnswerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * A null answer, or one that matches no option, leaves every row in the outlined style.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mValues[position]

        if(holder is AnswerViewHolder){
            holder.tvAnswer.text = item.option

            // After the choice is reported, every row is rebound so the highlight styling is
            // computed again.
            holder.tvAnswer.setOnClickListener {
                callback(item)
                notifyDataSetChanged()
            }

            // Both branches set the text colour and the background because holders are recycled;
            // without this, a row shown earlier as selected would keep its white text and dark
            // background.
            if(answer==item.option){
                holder.tvAnswer.setBackgroundResource(R.drawable.bg_black_radius_10dp)

                holder.tvAnswer.setTextColor(Color.WHITE)
            }else{
                holder.tvAnswer.setTextColor(Color.BLACK)
                holder.tvAnswer.setBackgroundResource(R.drawable.silver_three_outlined_radius_10dp)
            }
        }
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAnswer: TextView = view.findViewById(R.id.tv_answer)
    }
}
