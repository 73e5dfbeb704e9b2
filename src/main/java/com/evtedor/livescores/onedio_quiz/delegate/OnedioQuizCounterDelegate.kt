/*
 * Renders OnedioQuizUnAnsweredRow.QuestionNumber items as a number followed by an optional
 * divider. Each position holding a QuestionNumber gets this ViewHolder. bind sets the number text
 * in the medium font, then decides from the number and the item's isLastItem flag whether the
 * divider shows.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.QuizCounterBinding
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizUnAnsweredRow
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class OnedioQuizCounterDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioQuizUnAnsweredRow.QuestionNumber
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items[position] as OnedioQuizUnAnsweredRow.QuestionNumber)
    }

    inner class ViewHolder(val parent: ViewGroup) :
        BaseViewHolder<OnedioQuizUnAnsweredRow.QuestionNumber>(parent, R.layout.quiz_counter) {

        val binding = QuizCounterBinding.bind(itemView)

        override fun bind(item: OnedioQuizUnAnsweredRow.QuestionNumber) {
            binding.tvNumber.text = item.number.toString()
            binding.tvNumber.typeface = Utils.getFont(
                context,
                context.getString(com.evtedor.livescores.ads.R.string.font_medium)
            )
            if (item.number != null) {
                // No divider after every sixth number or after the last one
                if (item.number!!.toInt() % 6 == 0) {
                    binding.tvDivider.gone()
                } else {
                    if (item.isLastItem) {
                        binding.tvDivider.gone()
                    } else {
                        // The divider gets the bold font only on the path where it is made
                        // visible.
                        binding.tvDivider.typeface =
                            Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                        binding.tvDivider.visible()
                    }
                }
            }

        }
    }
}
