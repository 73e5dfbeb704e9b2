/*
 * Renders a question that has one image and a two-column grid of answer options. Binding sets the
 * image to full width with a fixed height and loads item.image with Glide, caching on disk. It
 * then builds a grid adapter for item.options. That adapter's listener marks the tapped option as
 * selected and every other option as unselected, sets the question's optionSelected flag, redraws
 * the grid and passes the index to the outer listener. Selection state therefore lives in the
 * model objects, and every rebind draws from them.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizSingleImageOptionBinding
import com.evtedor.livescores.onedio_quiz.adapter.OnedioSingleImageGridOptionsAdapter
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.presentation.ui.DisplayableItem

class OnedioSingleImageOptionsDelegate(private val designType: Int, private val isOptionClickable: Boolean, val mListener: OnedioQuizRVDelegate.OptionSelectListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Replaced on each bind. Since all holders share this delegate field, it holds only the most
     * recently bound question's adapter.
     */
    var adapter: OnedioSingleImageGridOptionsAdapter? = null


    /**
     * Matches any OnedioQuizQuestionsModel item, so the cast in onBindViewHolder holds for
     * positions sent here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioQuizQuestionsModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, mListener, designType, isOptionClickable)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        val holder: ViewHolder = viewHolder as ViewHolder
        val item = items[position] as OnedioQuizQuestionsModel
        holder.bind(item)
    }

    inner class ViewHolder(parent: ViewGroup,
                           mListener: OnedioQuizRVDelegate.OptionSelectListener,
                           designType: Int, isClickable: Boolean)
        : BaseViewHolder<OnedioQuizQuestionsModel>(parent, R.layout.one_dio_quiz_single_image_option) {

        val binding: OneDioQuizSingleImageOptionBinding

        init {
            binding = OneDioQuizSingleImageOptionBinding.bind(itemView)
        }

        override fun bind(item: OnedioQuizQuestionsModel) {
            binding.ivOptionImage.let {
                // Sets the width to match the parent and the height from the _158sdp dimension, so
                // the image area has the same size whatever the image is.
                val layoutParams: LinearLayoutCompat.LayoutParams =
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, context.resources.getDimension(com.evtedor.livescores.ads.R.dimen._158sdp).toInt()
                    )
                binding.ivOptionImage.layoutParams = layoutParams
                Glide.with(context).load(item.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivOptionImage)
            }
            binding.rvOptionGrid.let {
                binding.rvOptionGrid.layoutManager = GridLayoutManager(context, 2)
                // When item.options is null, adapter becomes null and the setItems and notify
                // calls below do nothing.
                adapter = item.options?.let { it1 ->
                    OnedioSingleImageGridOptionsAdapter(isOptionClickable, object : OnedioQuizRVDelegate.OptionSelectListener {
                        override fun onOptionSelect(position: Int) {
                            // Only the tapped option stays selected
                            item.options.forEachIndexed { index, displayableItem ->
                                val option = displayableItem as OnedioQuizQuestionsModel.Option
                                option.selected = index == position
                            }
                            // This flag stays true after the first tap. Later taps only move the
                            // selection.
                            item.optionSelected = true
                            // Notifies through the RecyclerView's current adapter, so every cell
                            // is redrawn with the new flags.
                            binding.rvOptionGrid.adapter?.notifyDataSetChanged()
                            // Called after the model and the grid are updated, so the outer
                            // listener sees the new selection.
                            mListener.onOptionSelect(position)
                        }
                    })
                }
                binding.rvOptionGrid.adapter = adapter
                adapter?.setItems(item.options)
                adapter?.notifyDataSetChanged()
            }



        }
    }
}
