/*
 * Renders player statistic rows as name and value lines in an adapter built from delegates. The
 * adapter asks isForViewType which delegate owns a position, calls onCreateViewHolder to inflate
 * stats_detail_row, and then calls onBindViewHolder, which casts the holder and the item and hands
 * them to the holder's bind. bind fills the two texts and picks a background from the row's
 * last-item and zebra flags. Last, it sets right-to-left text direction on the name when the
 * default locale needs it.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsDetailRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsDetailRow
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale

class StatsDetailDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // This delegate claims only StatsDetailRow items and returns false for every other item
        // type.
        return items[position] is StatsDetailRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatsDetailRow> {
        return StatsDetailViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts rely on isForViewType having claimed this position and onCreateViewHolder
        // having built the holder; a mismatch throws ClassCastException.
        val gridStatsDetailViewHolder = holder as StatsDetailViewHolder
        gridStatsDetailViewHolder.bind(items[position] as StatsDetailRow)
    }

    private inner class StatsDetailViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<StatsDetailRow>(viewGroup, R.layout.stats_detail_row) {
        /**
         * The binding is made once per holder from the inflated itemView and reused on each later
         * bind as the view is recycled.
         */
        private var binding: StatsDetailRowBinding = StatsDetailRowBinding.bind(itemView)


        override fun bind(item: StatsDetailRow) {
            // Both texts are written only when the name is non-empty, so a row with an empty name
            // shows both text views cleared.
            if (!item.name.isNullOrEmpty()) {
                binding.tvName.text = item.name
                binding.tvValue.text = item.value
            } else {
                binding.tvName.text = ""
                binding.tvValue.text = ""
            }

            // There are four backgrounds. A last row gets a shadow drawable and other rows get a
            // flat colour. In each case isZebra true selects the white variant and false selects
            // the zebra one, so a last row that is not zebra gets new_last_item_shadow_zebra.
            if (item.isLastItem) {
                if (item.isZebra) {
                    binding.playerStatsDetailContainter.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                } else {
                    binding.playerStatsDetailContainter.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                }
            } else {
                if (item.isZebra) {
                    binding.playerStatsDetailContainter.setBackgroundResource(perform.goal.ads.base.R.color.white)
                } else {
                    binding.playerStatsDetailContainter.setBackgroundResource(com.evtedor.livescores.ads.R.color.c_zebra_active)
                }
            }

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale: Locale = Locale.getDefault()
            val isRTL: Boolean = RTLUtils.isRTL(locale)
            // Only the RTL case sets a direction; for other locales the name view keeps whatever
            // direction it already had.
            if (isRTL) {
                binding.tvName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }
}
