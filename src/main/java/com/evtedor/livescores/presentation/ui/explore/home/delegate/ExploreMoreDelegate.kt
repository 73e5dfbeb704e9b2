/*
 * Renders the explore page's ExploreMoreRow items as a translated see_more button and routes its
 * click by the row's type to one of the four ExploreListener "more" callbacks. isForViewType
 * claims positions holding an ExploreMoreRow, and onBindViewHolder relies on that when it casts
 * both the holder and the item.
 */
package com.evtedor.livescores.presentation.ui.explore.home.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.home.ExploreListener
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow.Type

class ExploreMoreDelegate(
    private val listener: ExploreListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is ExploreMoreRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        object : BaseViewHolder<ExploreMoreRow>(parent, R.layout.see_more_button_row) {
            // Text and click listener are set on every bind, so a recycled holder always acts for
            // the row now bound.
            override fun bind(model: ExploreMoreRow) {
                itemView.findViewById<TextView>(R.id.see_more_button_row_more).text = languageHelper.getStrKey("see_more")
                itemView.setOnClickListener {
                    // Covers each Type; a new Type needs its own branch here.
                    when (model.type) {
                        Type.FOOT_TEAMS -> listener.onMoreFootTeamsClicked()
                        Type.BASKET_TEAMS -> listener.onMoreBasketTeamsClicked()
                        Type.FOOT_COMPETITIONS -> listener.onMoreFootCompetitionClicked()
                        Type.BASKET_COMPETITIONS -> listener.onMoreBasketCompetitionClicked()
                    }
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<ExploreMoreRow>).bind(items[position] as ExploreMoreRow)
    }
}
