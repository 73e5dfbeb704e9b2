/*
 * Renders the sort-toggle row of the team matches list. The adapter routes each TeamMatchFilterRow
 * here, and the holder inflates team_match_filter_row. Binding labels both toggles through
 * LanguageHelper and marks selection from the row's two flags. A tap reports the chosen sort to
 * the TeamFilterListener and restyles the two toggles at once, without waiting for a new row.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.delegate

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamMatchFilterRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchFilterRow
import perform.goal.android.ui.main.GoalTextView

class TeamMatchFilterDelegate(private val mListener: TeamFilterListener,
                              private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Matches by runtime type alone, so any TeamMatchFilterRow claims this view type whatever its
     * flags hold.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TeamMatchFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TeamMatchFilterRow> {
        return TeamMatchFilterViewHolder(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType having sent only TeamMatchFilterRow items and this
        // delegate's own holders here; any other pairing throws ClassCastException.
        val teamMatchesViewHolder = holder as TeamMatchFilterViewHolder
        teamMatchesViewHolder.bind(items[position] as TeamMatchFilterRow)
    }

    private class TeamMatchFilterViewHolder(parent: ViewGroup,
                                            private val mListener: TeamFilterListener?,
                                            private val languageHelper: LanguageHelper)
        : BaseViewHolder<TeamMatchFilterRow>(parent, R.layout.team_match_filter_row) {
        /**
         * Resolved once per holder at creation, so repeated binds of a recycled holder reuse the
         * same views.
         */
        private val binding = TeamMatchFilterRowBinding.bind(itemView)

        override fun bind(item: TeamMatchFilterRow) {

            binding.tvTeamMatchSortByCompetition.text = languageHelper.getStrKey("sort_by_date")
            binding.tvTeamMatchSortByDate.text = languageHelper.getStrKey("sort_by_competition")

            // The view ids are swapped relative to their labels; each view's action follows its label.
            binding.tvTeamMatchSortByDate.isSelected = item.sortByCompetition
            // With the default row (sortByCompetition false, sortByDate true), only the view whose
            // text is sort_by_date ends up selected.
            binding.tvTeamMatchSortByCompetition.isSelected = item.sortByDate

            // setOnClickListener replaces the previous handler on every bind, so a recycled holder
            // never stacks handlers from earlier rows.
            binding.tvTeamMatchSortByDate.setOnClickListener {
                // With a null listener the callback is skipped, but the toggles are still
                // restyled.
                mListener?.sortByCompetition()
                initSortingButtonAppearance(binding.tvTeamMatchSortByDate, binding.tvTeamMatchSortByCompetition)
            }

            binding.tvTeamMatchSortByCompetition.setOnClickListener {
                mListener?.sortByDate()
                initSortingButtonAppearance(binding.tvTeamMatchSortByCompetition, binding.tvTeamMatchSortByDate)
            }
        }

        /**
         * Sets background and text colour directly and leaves isSelected untouched: the first
         * argument gets the selected tab drawable with white text, the second the unselected
         * drawable with the segment button colour.
         */
        private fun initSortingButtonAppearance(selectedView: GoalTextView, otherView: GoalTextView) {
            selectedView.setBackgroundResource(R.drawable.tab_layout_selected_tab)
            selectedView.setTextColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))

            otherView.setBackgroundResource(R.drawable.tab_layout_unselected_tab)
            otherView.setTextColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.segment_button_text_color))
        }
    }
}
