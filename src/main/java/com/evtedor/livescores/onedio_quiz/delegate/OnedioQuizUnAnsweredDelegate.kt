/*
 * Shows a quiz's unanswered question numbers as a grid inside a delegated list. When a row is an
 * OnedioQuizUnAnsweredRow, the delegate builds a ViewHolder, and binding that holder sets the
 * label fonts and fills a nested grid from the row's question numbers. The grid gets one column
 * per number, up to six, so longer lists wrap into rows of six.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizUnansweredBinding
import com.evtedor.livescores.onedio_quiz.adapter.OnedioQuizUnAnsweredAdapter
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizUnAnsweredRow
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils

class OnedioQuizUnAnsweredDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Holds the adapter made by the most recent bind. Every holder writes to this one field on the
     * delegate, so it refers to only the last bound row.
     */
    var adapter: OnedioQuizUnAnsweredAdapter? = null



    /**
     * Claims a position only when its item is an OnedioQuizUnAnsweredRow, so the cast in
     * onBindViewHolder holds for positions sent here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioQuizUnAnsweredRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        val holder: ViewHolder = viewHolder as ViewHolder
        val item = items[position] as OnedioQuizUnAnsweredRow
        holder.bind(item)
    }

    inner class ViewHolder(val parent: ViewGroup)
        : BaseViewHolder<OnedioQuizUnAnsweredRow>(parent, R.layout.one_dio_quiz_unanswered) {

        val binding: OneDioQuizUnansweredBinding

        init {
            binding = OneDioQuizUnansweredBinding.bind(itemView)
        }

        override fun bind(item: OnedioQuizUnAnsweredRow) {
            binding.tvSonuc.typeface = Utils.getFont(
                context, context.getString(com.evtedor.livescores.ads.R.string.font_bold)
            )
            binding.tvToCompTest.typeface = Utils.getFont(
                context, context.getString(com.evtedor.livescores.ads.R.string.font_bold)
            )
            binding.tvRemainingQuestions.typeface = Utils.getFont(
                context, context.getString(com.evtedor.livescores.ads.R.string.font_medium)
            )
            // When the list is null, nothing below touches the grid, so a recycled view keeps
            // whatever a previous bind put there.
            item.questionNumbersList?.let {
                // Columns are the list size capped at six: 4 numbers give 4 columns in one row,
                // and 10 numbers give 6 columns over two rows.
                val count: Int = if (it.size > 6) 6 else it.size
                binding.rvUnAnswered.layoutManager = GridLayoutManager(context, count)
                // Each bind makes a new adapter and attaches it before loading the numbers, so the
                // grid shows only this row's list.
                adapter = OnedioQuizUnAnsweredAdapter()
                binding.rvUnAnswered.adapter = adapter
                adapter?.setItems(it)
                adapter?.notifyDataSetChanged()
            }


        }

    }
}
