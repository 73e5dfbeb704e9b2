/*
 * Feeds selected favourite odd rows into a list and diffs updates with DiffCallback; every holder
 * it creates shares one selection manager and items-per-row count and is rebound to the row at its
 * position.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager

class SelectedFavOddListOtherAdapter(
    private var favOddSelectionManager : FavOddSelectionOtherManager,
    private val itemPerRow : Int
) : ListAdapter<SelectedFavOddOtherRow, ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent, favOddSelectionManager, itemPerRow)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val oddRow = getItem(position)
        holder.bind(oddRow)
    }
}
