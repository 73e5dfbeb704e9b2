/*
 * Renders group headings in the list: the delegate claims FootballCompetitionGroupRow positions,
 * inflates football_competition_group_row for them, and the holder copies the row's groupName into
 * its text view.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.football

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow

import perform.goal.android.ui.main.GoalTextView

class FootballCompetitionGroupDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is FootballCompetitionGroupRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = FootballCompetitionGroupViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val groupItem = items[position] as FootballCompetitionGroupRow
        val groupHolder = holder as FootballCompetitionGroupViewHolder
        groupHolder.bind(groupItem)
    }

    /**
     * Declared inner, so each holder keeps a reference to the delegate that created it.
     */
    inner class FootballCompetitionGroupViewHolder constructor(parent: ViewGroup) : BaseViewHolder<FootballCompetitionGroupRow>(parent, R.layout.football_competition_group_row) {

        private val groupName: GoalTextView = itemView.findViewById(R.id.football_competition_group_name)

        override fun bind(item: FootballCompetitionGroupRow) {
            // A null groupName leaves the text unchanged, so a recycled holder still shows its
            // previous group's name.
            item.groupName?.let { name ->
                groupName.text = name
            }
        }
    }

}
