/*
 * Adapter delegate that claims BettingPartnerCardRow items, loads each row's image into the banner
 * view with Glide and forwards taps on it to the MatchBettingOtherListener. The delegate hands its
 * own listener to every holder it creates, so all banners in one list report to the same host.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BettingPartnerCardRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerCardRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.utils.GlideApp

/** The betting partner's banner; a tap goes to the listener. */
class BettingPartnerCardOtherDelegate(private val listener: MatchBettingOtherListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BettingPartnerCardRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = Holder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as Holder).bind(items[position] as BettingPartnerCardRow)
    }

    private class Holder(parent: ViewGroup, private val listener: MatchBettingOtherListener) :
        BaseViewHolder<BettingPartnerCardRow>(parent, R.layout.betting_partner_card_row) {
        private val binding = BettingPartnerCardRowBinding.bind(itemView)

        override fun bind(item: BettingPartnerCardRow) {
            // With no image URL, the view's Glide request is cleared instead of loaded, so a
            // recycled holder does not keep showing the previous row's banner.
            item.imageUrl?.let { GlideApp.with(context).load(it).into(binding.ivBettingPartnerCardRow) } ?: GlideApp.with(context).clear(binding.ivBettingPartnerCardRow)
            // The listener is set again on every bind and carries no row data, so the host learns
            // only that a banner was tapped.
            binding.ivBettingPartnerCardRow.setOnClickListener { listener.onBettingPartnerCardClick() }
        }
    }
}
