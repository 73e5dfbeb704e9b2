/*
 * Binds one row: it shows the visible odd value and market name, picks a background from the
 * selected flag and sets the width from the market's itemPerRow. On click it sends a remove event
 * for a selected row and an add event otherwise. The click does not change the row itself; this
 * holder changes the background only in bind.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd

import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.AddFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.RemoveFavOddOtherEvent
import com.evtedor.livescores.utils.Utils

/**
 * group is forced non-null with !!, so a null parent throws here.
 */
class ViewHolder(
    group            : ViewGroup?,
    private val favOddManager: FavOddSelectionOtherManager,
    private val bettingItem: BettingMarketModel
) : BaseViewHolder<SelectedFavMarketOddOtherRow>(group!!, R.layout.selected_fav_market_other_row) {

    private val oddValue    : TextView      = itemView.findViewById(R.id.gtv_widget_betting_value)
    private val oddName     : TextView      = itemView.findViewById(R.id.gtv_widget_betting_name)

    override fun bind(item: SelectedFavMarketOddOtherRow) {
        oddValue.text    = item.visibleOddValue
        oddName.text     = item.marketName

        changeBackground(item)

        // Share the screen width, minus the side margins, between the items of one row
        bettingItem.itemPerRow?.toInt()?.let {
            // A null itemPerRow skips this block and keeps the layout's width.
            val rowCount = it
            when {
                rowCount != 1 -> {
                    // With itemPerRow 3, a 1080 px screen, and 40 dp converting to 120 px and 5 dp
                    // to 15 px: (1080 - 240) / 3 - 15 = 265 px.
                    val mWidth = ((Utils.getScreenWitdh() - Utils.convertDpToPixel(40f) * 2) / bettingItem.itemPerRow!!.toInt()) - Utils.convertDpToPixel(5f)
                    itemView.layoutParams.width = mWidth.toInt()
                }
                else -> {
                    // A single item takes the full width minus both margins, with no 5 dp gap.
                    val mWidth = (Utils.getScreenWitdh() - Utils.convertDpToPixel(40f) * 2)
                    itemView.layoutParams.width = mWidth.toInt()
                }
            }
        }


        // Each bind replaces the listener, so a recycled view reports the item bound last.
        itemView.setOnClickListener {
            item.selected.let { selected ->
                if (selected) favOddManager.removeOddSelection(RemoveFavOddOtherEvent(item.outcomeId))
                if (!selected) favOddManager.addOddSelection(AddFavOddOtherEvent(item.outcomeId))
            }
        }

    }


    private fun changeBackground(item: SelectedFavMarketOddOtherRow) {
        when {
            item.selected -> { itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_widget_betting_other_selected) }
            !item.selected -> { itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_widget_betting_other) }
        }
    }

}
