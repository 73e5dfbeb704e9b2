/*
 * Tells ListAdapter that two rows are the same cell when their outcome ids match, and unchanged
 * only when all six data class fields are equal.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd

import androidx.recyclerview.widget.DiffUtil

object DiffCallback : DiffUtil.ItemCallback<SelectedFavMarketOddMedRow>() {
    override fun areItemsTheSame(
        oldItem: SelectedFavMarketOddMedRow,
        newItem: SelectedFavMarketOddMedRow
    ): Boolean {
        return oldItem.outcomeId == newItem.outcomeId
    }

    override fun areContentsTheSame(
        oldItem: SelectedFavMarketOddMedRow,
        newItem: SelectedFavMarketOddMedRow
    ): Boolean = oldItem == newItem
}
