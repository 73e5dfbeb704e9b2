/*
 * Renders OnedioQuizQuestionsModel.Option items as cards with text, an optional image and a radio
 * button. The delegate claims any position holding an Option, creates a ViewHolder for it and
 * binds it by casting the item. Inside bind, optionsSize, isOptionClickable and mListener resolve
 * to the delegate's own properties, so all rows share these settings. A tap reports only the row's
 * adapter position to the listener, and the checked state shown comes solely from the item's
 * isSelected.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizOptionBinding
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class OnedioOptionsDelegate(
    private val optionsSize: Int,
    private val designType: Int,
    private val isOptionClickable: Boolean,
    val mListener: OnedioQuizRVDelegate.OptionSelectListener
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioQuizQuestionsModel.Option
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, mListener, designType, isOptionClickable)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts hold because isForViewType accepted this position only as an Option and
        // onCreateViewHolder builds only this ViewHolder type.
        val vh = holder as ViewHolder
        vh.bind(items[position] as OnedioQuizQuestionsModel.Option)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        mListener: OnedioQuizRVDelegate.OptionSelectListener,
        designType: Int,
        isOptionClickable: Boolean
    ) :
        BaseViewHolder<OnedioQuizQuestionsModel.Option>(
            parent,
            R.layout.one_dio_quiz_option
        ) {

        val binding = OneDioQuizOptionBinding.bind(itemView)

        /**
         * Holders are recycled, so every branch below explicitly sets the image visibility, card
         * radius, checked state, background and click listener, leaving nothing over from a
         * previous item.
         */
        override fun bind(item: OnedioQuizQuestionsModel.Option) {
            binding.rbOption.setText(item.text)
            binding.rbOption.typeface = Utils.getFont(
                context,
                context.getString(com.evtedor.livescores.ads.R.string.font_medium)
            )
            // Without an image the card corners are square; with one they get radius 14 and Glide
            // loads the image, caching both the original data and the decoded resource on disk.
            if (item.image.isNullOrEmpty()) {
                binding.ivOptionImage.gone()
                setRadius(0F)
            } else {
                setRadius(14F)
                binding.ivOptionImage.visible()
                Glide.with(context).load(item.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivOptionImage)
                // Image height depends on the number of options, and width always matches the
                // parent. For example, with 4 options each image is _80sdp tall, while with 2 it
                // uses the taller _180sdp.
                if (optionsSize > 2) {
                    val params: LinearLayoutCompat.LayoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(com.evtedor.livescores.ads.R.dimen._80sdp).toInt()
                    )
                    binding.ivOptionImage.layoutParams = params
                } else {
                    val params: LinearLayoutCompat.LayoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(com.evtedor.livescores.ads.R.dimen._180sdp).toInt()
                    )
                    binding.ivOptionImage.layoutParams = params
                }

            }
            binding.linearOption.gravity = Gravity.CENTER

            // Only the model's isSelected drives the radio check and the background, which uses
            // one color for selected rows and another for unselected ones.
            if (item.isSelected) {
                binding.rbOption.isChecked = true
                binding.linearOption.setBackgroundColor(Color.parseColor("#1c90f0"))
            } else {
                binding.rbOption.isChecked = false
                binding.linearOption.setBackgroundColor(Color.parseColor("#414141"))
            }
            // When options are not clickable, the radio button is disabled and the row listener is
            // cleared, so a recycled row that was clickable stops reporting taps.
            if (isOptionClickable) {
                binding.rbOption.isEnabled = true
                itemView.setOnClickListener {
                    // absoluteAdapterPosition is read at tap time, so it gives the row's current
                    // place in the adapter rather than the position it was bound at.
                    mListener.onOptionSelect(absoluteAdapterPosition)
                }
            } else {
                binding.rbOption.isEnabled = false
                itemView.setOnClickListener(null)

            }
        }

        private fun setRadius(value: Float) {
            binding.cardviewParent.radius = value
        }
    }
}
