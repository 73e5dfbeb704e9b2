/*
 * Tells the list differ that two rows are the same entry when their outcome ids match, and
 * unchanged only when every constructor field is equal.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd

import androidx.recyclerview.widget.DiffUtil

object DiffCallback: DiffUtil.ItemCallback<SelectedFavOddOtherRow>() {
    override fun areItemsTheSame(oldItem: SelectedFavOddOtherRow, newItem: SelectedFavOddOtherRow): Boolean {
        return oldItem.outcomeId == newItem.outcomeId
    }

    override fun areContentsTheSame(oldItem: SelectedFavOddOtherRow, newItem: SelectedFavOddOtherRow): Boolean {
        return oldItem == newItem
    }
}
