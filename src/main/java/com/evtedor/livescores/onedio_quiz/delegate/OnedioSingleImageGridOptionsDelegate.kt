/*
 * Draws one answer option of a single-image question as a cell in a two-column grid. For options
 * whose text is null or empty, bind shows a blank, unchecked placeholder that does not respond to
 * taps. Otherwise bindOptionData shows the text, enables taps only when the delegate allows
 * clicks, and colours the cell by the option's isSelected flag. A tap passes the holder's adapter
 * position to the listener, which decides what is selected and rebinds the grid.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.graphics.Color
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizSingleImageGridOptionBinding
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible

class OnedioSingleImageGridOptionsDelegate (val isOptionClickable: Boolean, val mListener: OnedioQuizRVDelegate.OptionSelectListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches every OnedioQuizQuestionsModel.Option item, so the cast in onBindViewHolder holds.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioQuizQuestionsModel.Option
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, mListener, isOptionClickable)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        val holder: ViewHolder = viewHolder as ViewHolder
        val item = items[position] as OnedioQuizQuestionsModel.Option
        holder.bind(item)
    }

    inner class ViewHolder(parent: ViewGroup,
                           mListener: OnedioQuizRVDelegate.OptionSelectListener,
                           isClickable: Boolean)
        : BaseViewHolder<OnedioQuizQuestionsModel.Option>(parent, R.layout.one_dio_quiz_single_image_grid_option) {

        val binding: OneDioQuizSingleImageGridOptionBinding

        init {
            binding = OneDioQuizSingleImageGridOptionBinding.bind(itemView)

        }

        override fun bind(item: OnedioQuizQuestionsModel.Option) {
            // Null and empty text both lead to the placeholder branch.
            when(item.text.isNullOrEmpty()){
                true ->{
                    // Clearing the text, check state, background and click listener wipes anything
                    // left from an earlier bind of a recycled view.
                    binding.rbOption.text = ""
                    binding.rbOption.isChecked = false
                    binding.rbOption.setBackgroundColor(Color.parseColor("#414141"))
                    binding.rbOption.setOnClickListener(null)

                }
                false ->{
                    // The position is read at bind time. Because the grid's items are the
                    // question's options list, this index also points into that list.
                    bindOptionData(item, absoluteAdapterPosition)
                }
            }
        }

        private fun bindOptionData(option: OnedioQuizQuestionsModel.Option, position: Int) {
            binding.rbOption?.let {
                it.visible()
                binding.rbOption.text = option.text
                binding.rbOption.typeface = Utils.getFont(
                    context, context.getString(com.evtedor.livescores.ads.R.string.font_medium)
                )
                // Uses the delegate's isOptionClickable. When it is false, the button stays
                // visible but disabled.
                binding.rbOption.isEnabled = isOptionClickable
                // The check state and the background colour follow isSelected together, so a
                // selected cell is both checked and drawn in the highlight colour.
                when (option.isSelected){
                    true ->{
                        binding.rbOption.isChecked=true
                        binding.rbOption.setBackgroundColor(Color.parseColor("#1c90f0"))
                    }
                    false ->{
                        binding.rbOption.isChecked=false
                        binding.rbOption.setBackgroundColor(Color.parseColor("#414141"))
                    }
                }
                // The listener keeps the position captured above and reports it on tap. It does
                // not check whether the option is already selected.
                binding.rbOption.setOnClickListener {
                    mListener.onOptionSelect(position)
                }
            }
        }
    }
}
