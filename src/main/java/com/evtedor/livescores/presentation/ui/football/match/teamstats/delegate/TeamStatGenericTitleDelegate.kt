/*
 * Binds a title row for the team statistics list, with a category heading and a subcategory line.
 * The delegate claims TeamStatGenericTitleRow items, and its holder copies both texts from the row
 * into the two TextViews on each bind.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericTitleRow

class TeamStatGenericTitleDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only TeamStatGenericTitleRow items match here, so the cast in onBindViewHolder holds as long
     * as the adapter uses isForViewType to choose this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TeamStatGenericTitleRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TeamStatGenericTitleRow> = TeamStatGenericTitleViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val h = holder as TeamStatGenericTitleViewHolder
        h.bind(items[position] as TeamStatGenericTitleRow)
    }


    private inner class TeamStatGenericTitleViewHolder(parent: ViewGroup) : BaseViewHolder<TeamStatGenericTitleRow>(parent, R.layout.team_stat_standard_title_row) {

        private val category: TextView = itemView.findViewById(R.id.team_stat_standard_row_title_category)
        private val subCategory: TextView = itemView.findViewById(R.id.team_stat_standard_row_title_subcategory)

        override fun bind(item: TeamStatGenericTitleRow) {
            // Set on every bind, so a recycled holder always shows the current row's category.
            category.text = item.categoryText
            // An empty subcategoryText clears the view, so it shows no text left from
            // another row.
            if (item.subcategoryText!=""){
                subCategory.text = item.subcategoryText
            } else {
                subCategory.text = ""
            }
        }
    }
}
