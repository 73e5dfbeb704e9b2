/*
 * Lets ListAdapter match rows by outcome id alone. A matched row is redrawn only when the row's
 * full equals reports a change, such as a flipped selected flag.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd

import androidx.recyclerview.widget.DiffUtil

object DiffCallback : DiffUtil.ItemCallback<SelectedFavMarketOddOtherRow>() {
    override fun areItemsTheSame(oldItem: SelectedFavMarketOddOtherRow, newItem: SelectedFavMarketOddOtherRow): Boolean {
        return oldItem.outcomeId == newItem.outcomeId
    }

    override fun areContentsTheSame(oldItem: SelectedFavMarketOddOtherRow, newItem: SelectedFavMarketOddOtherRow): Boolean {
        return oldItem == newItem
    }
}
