/*
 * Lists the selected odds; every holder is built with the shared selection manager and the
 * language helper.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.odd

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager

/** The odds picked in the favourite-odd dialog, each with its wanted-value counter. */
class SelectedFavOddListAdapter(
    private val favOddSelectionManager: FavOddSelectionManager,
    private val languageHelper: LanguageHelper
) : ListAdapter<SelectedFavOddRow, ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent, favOddSelectionManager, languageHelper)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    object DiffCallback : DiffUtil.ItemCallback<SelectedFavOddRow>() {
        // Rows are the same item when their outcome ids match; match and sport are not compared.
        override fun areItemsTheSame(oldItem: SelectedFavOddRow, newItem: SelectedFavOddRow) = oldItem.outcomeId == newItem.outcomeId
        // Data-class equality, so a new wanted value, valueUpdated or removal flag rebinds the
        // row.
        override fun areContentsTheSame(oldItem: SelectedFavOddRow, newItem: SelectedFavOddRow) = oldItem == newItem
    }
}
