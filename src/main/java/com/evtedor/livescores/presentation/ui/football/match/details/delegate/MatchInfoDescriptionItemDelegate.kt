/*
 * Adapter delegate that claims MatchInfoDescriptionItemRow entries in a DisplayableItem list and
 * binds them to a description card. Each bind sets a zebra or white background and sends clicks on
 * the description to the listener's leg-one callback with the row's matchLeg1Uuid. The last row
 * instead gets a transparent container and a shadow drawable that matches its zebra state. The
 * double arrow's rotation follows the default locale's text direction.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewMatchDescriptionFootballInfoItemBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInfoDescriptionItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class MatchInfoDescriptionItemDelegate(
        private val matchSummaryListener: MatchSummaryListener
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchInfoDescriptionItemViewHolder(parent, matchSummaryListener)
    }

    inner class MatchInfoDescriptionItemViewHolder(
            parent: ViewGroup,
            private val matchSummaryListener: MatchSummaryListener
    ) : BaseViewHolder<MatchInfoDescriptionItemRow>(
        parent,
        R.layout.cardview_match_description_football_info_item
    ) {

        private val binding = CardviewMatchDescriptionFootballInfoItemBinding.bind(itemView)

        override fun bind(item: MatchInfoDescriptionItemRow) {

            // This background is always overwritten by one of the branches below, which decide the
            // final background.
            if (item.isZebra)
            binding.matchDescriptionInfoItemContainer.setBackgroundExt(
                com.evtedor.livescores.ads.R.color.c_zebra_active
            )
            else binding.matchDescriptionInfoItemContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)

            binding.gtvMatchDescriptionInfoDescription.text = item.description

            // The listener is replaced on every bind, so a recycled holder reports the uuid of the
            // row it currently shows.
            binding.gtvMatchDescriptionInfoDescription.setOnClickListener {
                matchSummaryListener.onLeg1MatchClicked(item.matchLeg1Uuid)
            }

            // The last row shows the shadow with the zebra or white drawable over a transparent
            // container. Other rows hide the shadow and restore a solid background, which undoes
            // the last-row styling when a holder is recycled.
            if (item.isLastItem) {
               binding.viewLastItemShadow.visible()
                binding.matchDescriptionInfoItemContainer.setBackgroundExt(
                        com.evtedor.livescores.ads.R.color.DesignColorTransparent
                )
                if (item.isZebra) binding.viewLastItemShadow.setBackgroundResource(
                    R.drawable.new_last_item_shadow_zebra
                )
                else binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                binding.viewLastItemShadow.gone()
                if (item.isZebra) binding.matchDescriptionInfoItemContainer.setBackgroundExt(
                    com.evtedor.livescores.ads.R.color.c_zebra_active
                )
                else binding.matchDescriptionInfoItemContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            adjustUiForLanguage()
        }

        /**
         * The locale is read on every bind; setting 0 as well as 180 resets a recycled view when
         * the direction differs.
         */
        private fun adjustUiForLanguage() {
            val currentLocale = Locale.getDefault()

            if (RTLUtils.isRTL(currentLocale))
                binding.ivArrowNextDouble.rotation = 180f
            else
                binding.ivArrowNextDouble.rotation = 0f
        }
    }

    /**
     * The adapter picks this delegate for a position when this returns true; position must be
     * within items.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is MatchInfoDescriptionItemRow

    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>) {
        // Both casts depend on this delegate being called only for positions accepted by
        // isForViewType and for holders it created.
        val vh = holder as MatchInfoDescriptionItemViewHolder
        val item = items[position] as MatchInfoDescriptionItemRow
        vh.bind(item)
    }
}
