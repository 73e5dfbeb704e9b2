/*
 * Shows a list of market odd rows and diffs each submitted list with DiffCallback. Every holder
 * gets the same selection manager and market model, used for click events and cell width.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.FavOddSelectionMedManager

class SelectedFavMarketOddListMedAdapter(
    private val favOddManager: FavOddSelectionMedManager,
    private val bettingItem: BettingMarketModel
    ) : ListAdapter<SelectedFavMarketOddMedRow, ViewHolder>(DiffCallback) {

    /**
     * A new holder is built for each created view; the holder picks its own layout, so viewType is
     * ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent,
            favOddManager,
            bettingItem
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
