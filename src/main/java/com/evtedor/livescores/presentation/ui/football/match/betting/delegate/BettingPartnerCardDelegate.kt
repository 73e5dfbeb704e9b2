/*
 * Displays a betting partner image card in a delegate-based list and reports taps on it. The
 * delegate passes its MatchBettingMedListener to each holder it creates. On bind, the holder loads
 * the row's imageUrl with Glide and sets a click listener on the image that calls
 * onBettingPartnerCardClick, which carries no row data.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BettingPartnerCardRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerCardRow
import com.evtedor.livescores.utils.GlideApp

class BettingPartnerCardDelegate(private val listener: MatchBettingMedListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only BettingPartnerCardRow items match, which keeps the casts in onBindViewHolder valid.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingPartnerCardRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent,listener)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val typedHolder = holder as ViewHolder
        typedHolder.bind(items[position] as BettingPartnerCardRow)
    }

    private class ViewHolder(parent: ViewGroup, private val listener: MatchBettingMedListener) :
        BaseViewHolder<BettingPartnerCardRow>(parent, R.layout.betting_partner_card_row) {

        /**
         * Bound once when the holder is created and reused across binds.
         */
        private val binding = BettingPartnerCardRowBinding.bind(itemView)

        override fun bind(item: BettingPartnerCardRow) {
            initViews(item)
        }

        private fun initViews(row: BettingPartnerCardRow) {

            loadBettingPartnerImage(row.imageUrl)

            // Set on every bind, replacing the previous listener. Since the callback takes no
            // arguments, the listener cannot tell which card was tapped.
            binding.ivBettingPartnerCardRow.setOnClickListener {
                listener.onBettingPartnerCardClick()
            }
        }

        private fun loadBettingPartnerImage(url: String?) {
            // A null URL clears the view, so a recycled holder does not keep the image it showed
            // before.
            url?.let {
                GlideApp
                    .with(context)
                    .load(it)
                    .into(binding.ivBettingPartnerCardRow)
            } ?: GlideApp.with(context).clear(binding.ivBettingPartnerCardRow)
        }
    }
}
