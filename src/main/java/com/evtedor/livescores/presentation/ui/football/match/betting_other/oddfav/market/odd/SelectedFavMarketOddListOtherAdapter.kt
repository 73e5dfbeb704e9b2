/*
 * Shows a list of rows and diffs each new list with DiffCallback. Every view holder it creates
 * shares the same manager and betting market. So clicks on any row publish into that one manager,
 * and all rows size themselves from that market's itemPerRow.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager

class SelectedFavMarketOddListOtherAdapter(
        private var favOddManager       : FavOddSelectionOtherManager,
        private val bettingItem        : BettingMarketModel
) : ListAdapter<SelectedFavMarketOddOtherRow, ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent, favOddManager, bettingItem)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.bind(getItem(position)) }
}
