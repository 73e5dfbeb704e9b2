/*
 * Supplies the team matches list with the row where the user switches how a team's matches are
 * sorted. The delegate claims every `TeamMatchFilterRow` item and creates a private view holder
 * over the `volley_team_match_filter_row` layout. Binding fills in translated labels, copies the
 * row's two sort flags into the labels' selected state and sends taps to the `TeamFilterListener`.
 * The listener and `LanguageHelper` given to the delegate are handed on to each holder it creates.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyTeamMatchFilterRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchFilterRow

class VolleyTeamMatchFilterDelegate(private val mListener : TeamFilterListener?,private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // The match is by type alone, so any `TeamMatchFilterRow` in the list is drawn here,
        // whichever screen built it.
        return items[position] is TeamMatchFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TeamMatchFilterRow> {
        return TeamMatchFilterViewHolder(parent,mListener,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts depend on the adapter having picked this delegate through `isForViewType` and
        // `onCreateViewHolder`. Any other holder or item type at this position would throw
        // `ClassCastException`.
        val holderFilter  = holder as TeamMatchFilterViewHolder
        val teamFilterRow = items[position] as TeamMatchFilterRow
        holderFilter.bind(teamFilterRow)
    }

    private class TeamMatchFilterViewHolder(parent: ViewGroup,private val mListener : TeamFilterListener?,private val languageHelper: LanguageHelper)
        : BaseViewHolder<TeamMatchFilterRow>(parent, R.layout.volley_team_match_filter_row) {

        /**
         * The view binding is made once per holder from the inflated `itemView` and reused on
         * every rebind.
         */
        private val binding: VolleyTeamMatchFilterRowBinding =  VolleyTeamMatchFilterRowBinding.bind(itemView)

        /**
         * Click listeners are set again on every bind, replacing the old ones. They capture no
         * item data, so recycling a holder is harmless. With a null `mListener`, taps do nothing.
         */
        override fun bind(item: TeamMatchFilterRow) {
            binding.tvTeamMatchSortByCompetition.text = languageHelper.getStrKey("sort_by_date")
            binding.tvTeamMatchSortByDate.text        = languageHelper.getStrKey("sort_by_competition")
            // The selected states are copied straight from the row. Nothing here forces exactly
            // one flag to be true, so both labels or neither may show as selected.
            binding.tvTeamMatchSortByDate.isSelected        = item.sortByCompetition
            binding.tvTeamMatchSortByCompetition.isSelected = item.sortByDate

            binding.tvTeamMatchSortByDate.setOnClickListener {
                mListener?.sortByCompetition()
            }
            binding.tvTeamMatchSortByCompetition.setOnClickListener {
                mListener?.sortByDate()
            }
        }
    }
}
