/*
 * Shows a "show more" row whose whole item view is clickable and reports which statistic group it
 * belongs to. Each bind stores the row's itemType in the holder, and a click passes that value to
 * listener.onShowMoreSelect. The label comes from the LanguageHelper key "show_more_survey", not
 * from the row. Both dependencies go from the delegate's constructor into every holder it creates.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersListener
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamShowMoreStatisticRow
import perform.goal.android.ui.main.GoalTextView

class TeamStatisticShowMoreDelegate constructor(private val languageHelper: LanguageHelper, private val listener: TeamTopPlayersListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is TeamShowMoreStatisticRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamStatisticShowMoreVH(parent, languageHelper, listener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        // The casts are valid only for positions that passed isForViewType and holders made by
        // this delegate.
        return (viewHolder as TeamStatisticShowMoreVH).bind(items[position] as TeamShowMoreStatisticRow)
    }

    private class TeamStatisticShowMoreVH constructor(parent: ViewGroup, private val languageHelper: LanguageHelper, private val listener: TeamTopPlayersListener) : BaseViewHolder<TeamShowMoreStatisticRow>(parent, R.layout.competition_stats_show_more_row), View.OnClickListener {

        private var showMore: GoalTextView = itemView.findViewById(R.id.show_more_button)

        /**
         * Holders are recycled, so each bind overwrites this value and a click reports the row
         * that is bound now. A click before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var itemType: String

        init {
            // The click listener is registered once per holder rather than on each bind, so
            // rebinding never stacks listeners.
            itemView.setOnClickListener(this)
        }

        override fun bind(item: TeamShowMoreStatisticRow) {
            itemType = item.itemType
            showMore.text = languageHelper.getStrKey("show_more_survey")
        }

        override fun onClick(view: View) {
            listener.onShowMoreSelect(itemType)
        }
    }
}
