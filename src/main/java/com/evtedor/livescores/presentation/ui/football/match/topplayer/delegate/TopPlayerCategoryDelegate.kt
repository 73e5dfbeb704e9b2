/*
 * Renders TopPlayerCategoryRow items as a top players section header. The view holder binds
 * top_player_header through view binding once. On each bind it looks up the row's type as a
 * language key and shows the text it gets back.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TopPlayerHeaderBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.topplayer.MatchTopPlayerListener
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow

/** The header of a top players category, named in the selected language. */
class TopPlayerCategoryDelegate(
    private val listener: MatchTopPlayerListener?,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Matching is by row class only, so every TopPlayerCategoryRow in the list uses this header.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TopPlayerCategoryRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CategoryVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CategoryVH).bind(items[position] as TopPlayerCategoryRow)
    }

    private inner class CategoryVH(parent: ViewGroup) : BaseViewHolder<TopPlayerCategoryRow>(parent, R.layout.top_player_header) {
        private val binding = TopPlayerHeaderBinding.bind(itemView)

        override fun bind(item: TopPlayerCategoryRow) {
            // The row's type string is passed as the key itself, and whatever getStrKey returns
            // for it is shown unchanged.
            binding.topPlayerHeaderStatType.text = languageHelper.getStrKey(item.type)
        }
    }
}
