/*
 * Binds one odd cell. It shows the cell's text, applies a selected or unselected background, sizes
 * the cell so itemPerRow cells fit across the screen, and on tap posts a remove or add event to
 * the shared manager. The tap does not change selected itself, so the cell's look only changes
 * when it is bound again with new data.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.AddFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.FavOddSelectionMedManager
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.RemoveFavOddMedEvent
import com.evtedor.livescores.utils.Utils

class ViewHolder(
    group: ViewGroup,
    private val favOddManager: FavOddSelectionMedManager,
    private val bettingItem: BettingMarketModel
): BaseViewHolder<SelectedFavMarketOddMedRow>(group, R.layout.selected_fav_market_med_row){

    private val oddValue = itemView.findViewById<TextView>(R.id.gtv_widget_betting_value)
    private val oddName = itemView.findViewById<TextView>(R.id.gtv_widget_betting_name)

    override fun bind(item: SelectedFavMarketOddMedRow) {

        oddValue.text = item.visibleOddValue
        oddName.text = item.marketName

        // The background is set on every bind because recycled holders keep the previous row's
        // drawable.
        changeBackground(item)

        val row = bettingItem.itemPerRow?.toInt()
        // Without itemPerRow the width is not touched, so it stays whatever the layout or a
        // previous bind set.
        if (row != null) {
            val screenWidth = Utils.getScreenWitdh()
            val totalItemDecoration = Utils.convertDpToPixel(40.toFloat())
            val rowItemDecoration = Utils.convertDpToPixel(5.toFloat())
            // Width is the screen minus twice the 40dp margin, divided by itemPerRow, minus 5dp.
            // With 1000, 100 and 10 pixels and 3 per row, that is (1000-200)/3-10, about 256.
            val cellWidth = ((screenWidth - (totalItemDecoration * 2)) / bettingItem.itemPerRow!!.toInt()) - rowItemDecoration
            if (row == 1) {

                // A single cell per row takes the full inner width, with no 5dp gap subtracted.
                val cellWidth =  screenWidth - (totalItemDecoration * 2)
                itemView.layoutParams.width = cellWidth.toInt()

            } else {
                itemView.layoutParams.width = cellWidth.toInt()
            }
        }

        itemView.setOnClickListener {
            // The listener captures this bind's item, so the event carries the outcome id and
            // selection state shown now.
            when {
                item.selected -> {
                    favOddManager.setEvent(RemoveFavOddMedEvent(item.outcomeId))
                }
                !item.selected -> {
                    favOddManager.setEvent(AddFavOddMedEvent(item.outcomeId))
                }
            }
        }
    }

    private fun changeBackground(row: SelectedFavMarketOddMedRow) {
        when {
            row.selected -> itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_widget_betting_med_selected)
            !row.selected -> itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_widget_betting_med)
        }
    }
}
