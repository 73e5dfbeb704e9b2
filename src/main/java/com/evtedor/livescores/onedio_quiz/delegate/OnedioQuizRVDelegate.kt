/*
 * Shows one quiz question per row with its number, title and answer options in a nested list.
 * Binding picks one of two option layouts from designType and image, creates a fresh options
 * adapter, and wires a listener that marks the tapped option, redraws the nested list and asks
 * mListener to update the questions. The delegate itself keeps the most recently built adapters
 * and a list of every distinct question bound so far, and all its holders share these.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizRvBinding
import com.evtedor.livescores.onedio_quiz.OnManageQuizListener
import com.evtedor.livescores.onedio_quiz.adapter.OnedioOptionsAdapter
import com.evtedor.livescores.onedio_quiz.adapter.OnedioSingleImageOptionsAdapter
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils

class OnedioQuizRVDelegate(val mListener: OnManageQuizListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Both adapter fields are overwritten on each bind, so they refer to the adapter of the most
     * recently bound question, not to any particular row.
     */
    var adapter: OnedioOptionsAdapter? = null
    var adapterSingleImage: OnedioSingleImageOptionsAdapter? = null
    /**
     * Grows as rows are bound; a question already present by equals is not added again, so
     * scrolling back keeps one entry per question.
     */
    val questionsList = mutableListOf<OnedioQuizQuestionsModel>()

    inner class ViewHolder(parent: ViewGroup, mListener: OnManageQuizListener) :
        BaseViewHolder<OnedioQuizQuestionsModel>(parent, R.layout.one_dio_quiz_rv) {

        val binding = OneDioQuizRvBinding.bind(itemView)

        override fun bind(item: OnedioQuizQuestionsModel) {
            // A question with a null or empty body gets option adapters told to hide the correct
            // answer.
            val hideCorrectAnswer = item.body.isNullOrEmpty()
            if (questionsList.contains(item).not()) questionsList.add(item)
            binding.tvCount.text = item.questionNumber.toString()
            binding.tvTitle.text = item.text
            binding.tvTitle.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))

            // Without a designType the row stops here, after its number and title are set.
            if (item.designType == null) return

            //Single Image options
            if (item.designType == 2 && item.image?.isNotEmpty() == true) {
                // Design type 2 with a non-empty image: options are laid out as a vertical list,
                // and the adapter gets a one-element list holding the question itself rather than
                // its options.
                binding.rvOptions.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )

                adapterSingleImage =
                    OnedioSingleImageOptionsAdapter(item.designType, hideCorrectAnswer, object : OptionSelectListener {
                        // Only the tapped index ends up selected: with three options and position
                        // 1 the flags become false, true, false. The question is then marked as
                        // answered, the nested list redrawn and the listener told.
                        override fun onOptionSelect(position: Int) {
                            item.options?.forEachIndexed { index, option ->
                                (option as OnedioQuizQuestionsModel.Option).selected = index == position
                            }
                            item.optionSelected = true
                            binding.rvOptions.adapter?.notifyDataSetChanged()
                            mListener.updateQuestions()
                        }
                    })
                binding.rvOptions.adapter = adapterSingleImage
                adapterSingleImage?.items = listOf(item)
                adapterSingleImage?.notifyDataSetChanged()
            }

            //Grid options
            else {
                // Any other design type, or type 2 without an image, shows the options in a
                // two-column grid.
                binding.rvOptions.layoutManager = GridLayoutManager(
                    context,
                    2
                )

                // The grid adapter is sized by the option count; when options is null no adapter
                // is built and the nested list gets a null adapter.
                adapter = item.options?.size?.let {
                    OnedioOptionsAdapter(
                        it, item.designType, hideCorrectAnswer,
                        object : OptionSelectListener {

                            override fun onOptionSelect(position: Int) {
                                // Same selection rule as the single-image listener, applied to the
                                // question's options.
                                item.options!!.forEachIndexed { index, option ->
                                    (option as OnedioQuizQuestionsModel.Option).selected = index == position
                                }
                                item.optionSelected = true
                                binding.rvOptions.adapter?.notifyDataSetChanged()
                                mListener.updateQuestions()
                            }

                        })
                }
                binding.rvOptions.adapter = adapter
                adapter?.items = item.options
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is OnedioQuizQuestionsModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as ViewHolder).bind(items.get(position) as OnedioQuizQuestionsModel)
    }

    /**
     * Callback from the option adapters carrying the position of the tapped option.
     */
    interface OptionSelectListener {
        fun onOptionSelect(position: Int)
    }

}
