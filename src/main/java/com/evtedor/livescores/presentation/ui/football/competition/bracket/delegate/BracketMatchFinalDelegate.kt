/*
 * Shows the bracket's final as one match view plus an optional sponsor banner. isForViewType
 * claims BracketMatchFinalRow positions, onCreateViewHolder inflates bracket_mathc_final into a
 * BracketFinalViewHolder, and onBindViewHolder casts and binds. Binding sets the data-binding row
 * and sends a tap on the match to the BracketClickListener with the list's first entry. It then
 * shows or hides the sponsor image depending on whether the row carries an image URL.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BracketMathcFinalBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatchFinalRow
import com.evtedor.livescores.tournament.bracket.BracketClickListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class BracketMatchFinalDelegate(
        private val clickListener: BracketClickListener
) : AdapterDelegate<List<DisplayableItem>>() {

    private class BracketFinalViewHolder(
            parent: ViewGroup,
            private val clickListener: BracketClickListener
    ) : BaseViewHolder<BracketMatchFinalRow>(parent, R.layout.bracket_mathc_final) {

        private val binding: BracketMathcFinalBinding = BracketMathcFinalBinding.bind(itemView)

        override fun bind(item: BracketMatchFinalRow) {
            binding.row = item
            binding.incBracketFinalMatch.root.setOnClickListener {
                clickListener.onClick(item.list.get(0))
            }
            binding.executePendingBindings()
            // Visibility is set in both branches because holders are recycled: without gone(), a
            // final with no sponsor would keep the banner from a previously bound row. Null and
            // empty strings both count as no sponsor.
            if (item.sponsorImage.isNullOrEmpty()) {
                binding.sponsorImageView.gone()
            } else {
                binding.sponsorImageView.visible()
                setSponsorImage(context, item.sponsorImage, binding.sponsorImageView)
                binding.sponsorImageView.setOnClickListener {
                    // The listener receives the sponsorRedirectClick of the row captured at bind
                    // time, not the image URL.
                    clickListener.onSponsorImageClicked(item.sponsorRedirectClick)
                }
            }
        }
        /**
         * Glide loads the URL asynchronously and cancels any earlier request on the same
         * ImageView, so a quick rebind does not leave an older sponsor image in place.
         */
        private fun setSponsorImage(context: Context, url: String?, imageView: ImageView) {
            GlideApp.with(context)
                    .load(url)
                    .into(imageView)
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is BracketMatchFinalRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BracketFinalViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BracketFinalViewHolder).bind(items.get(position) as BracketMatchFinalRow)
    }
}
