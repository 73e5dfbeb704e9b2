/*
 * Binds each market row to its value, name and a selected or plain background. A tap never changes
 * the row itself: it sends an add or remove event through the shared FavOddSelectionManager, and
 * the look only changes once a new list with the flipped flag is submitted.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.market.odd

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.home.oddfav.event.AddFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager
import com.evtedor.livescores.presentation.ui.home.oddfav.event.RemoveFavOddEvent

/** The market's odds in the favourite-odd dialog; a tap selects or unselects one. */
class SelectedFavMarketOddListAdapter(private val favOddManager: FavOddSelectionManager) :
    ListAdapter<SelectedFavMarketOddRow, SelectedFavMarketOddListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    object DiffCallback : DiffUtil.ItemCallback<SelectedFavMarketOddRow>() {
        // Rows are the same item when their outcome ids match.
        override fun areItemsTheSame(oldItem: SelectedFavMarketOddRow, newItem: SelectedFavMarketOddRow) = oldItem.outcomeId == newItem.outcomeId
        // Data-class equality, so flipping selected or a value change rebinds the row.
        override fun areContentsTheSame(oldItem: SelectedFavMarketOddRow, newItem: SelectedFavMarketOddRow) = oldItem == newItem
    }

    inner class ViewHolder(group: ViewGroup) : BaseViewHolder<SelectedFavMarketOddRow>(group, R.layout.selected_fav_market_med_row) {
        private val oddValue = itemView.findViewById<TextView>(R.id.gtv_widget_betting_value)
        private val oddName = itemView.findViewById<TextView>(R.id.gtv_widget_betting_name)

        override fun bind(item: SelectedFavMarketOddRow) {
            oddValue.text = item.visibleOddValue
            oddName.text = item.marketName
            // Set on every bind, since recycled views keep the last row's background.
            itemView.background = ContextCompat.getDrawable(itemView.context,
                if (item.selected) R.drawable.bg_widget_betting_med_selected else R.drawable.bg_widget_betting_med)
            // Replaced on each bind; the event is chosen from selected as it was when the row was
            // bound.
            itemView.setOnClickListener {
                favOddManager.setEvent(if (item.selected) RemoveFavOddEvent(item.outcomeId) else AddFavOddEvent(item.outcomeId))
            }
        }
    }
}
