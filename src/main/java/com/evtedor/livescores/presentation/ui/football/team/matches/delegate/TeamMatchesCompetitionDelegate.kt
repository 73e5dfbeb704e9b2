/*
 * Shows a competition header in the team matches list and reports taps on it. The delegate claims
 * FootballCompetitionRow items and binds each into a holder whose click listener is registered
 * once, at creation. That listener reads the competition stored by the latest bind. Binding stores
 * the row's CompetitionContent, then gives the CompetitionTitleWidget a flag and an area-prefixed
 * title.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamCompetitionListener
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget

class TeamMatchesCompetitionDelegate(private val mListener: TeamCompetitionListener)
    : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FootballCompetitionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<FootballCompetitionRow> {
        return CompetitionViewHolder(parent, mListener)
    }

    /**
     * The casts depend on isForViewType having passed only FootballCompetitionRow items and
     * holders made by this delegate.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val competitionViewHolder = holder as CompetitionViewHolder
        competitionViewHolder.bind(items[position] as FootballCompetitionRow)
    }

    private class CompetitionViewHolder(parent: ViewGroup, private val mListener: TeamCompetitionListener?)
        : BaseViewHolder<FootballCompetitionRow>(parent, R.layout.match_competition_row), View.OnClickListener {

        /**
         * Looked up as nullable; if the layout lacks this id, every flag and title call becomes a
         * no-op.
         */
        private val competitionTitleWidget: CompetitionTitleWidget? = itemView.findViewById(R.id.competitionTitleWidget)
        /**
         * Keeps the competition from the most recent bind, so the single click handler reports the
         * row currently shown after recycling.
         */
        private var competitionContent: CompetitionContent? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * displayName runs twice per bind, here and again inside bindCompetitionWidget, and both
         * calls write the same title.
         */
        override fun bind(item: FootballCompetitionRow) {
            bindCompetition(item.competitionContent)
            displayName(item.competitionContent)
            bindCompetitionWidget(item)
        }

        fun bindCompetitionWidget(item: FootballCompetitionRow) {
            val competitionContent = item.competitionContent
            displayFlag(competitionContent)
            displayName(competitionContent)
        }

        private fun displayName(content: CompetitionContent) {

            // For area France and name Ligue 1 the title is "France - Ligue 1". With no area it is
            // just "Ligue 1". A blank name gives an empty title even when an area exists.
            val areaName = content.areaContent?.name ?: ""
            var contentName = ""

            if (!content.name.isBlank()) {
                contentName = if (areaName.isNotEmpty()) {
                    "$areaName - ${content.name}"
                } else {
                    content.name
                }
            }

            competitionTitleWidget?.setTitle(contentName)
        }

        private fun displayFlag(content: CompetitionContent) {
            competitionTitleWidget?.setFlag(content)
        }

        override fun onClick(view: View?) {
            // Taps before any bind has stored content report nothing.
            if (mListener != null && competitionContent != null) mListener.onCompetitionClicked(competitionContent!!)
        }

        private fun bindCompetition(competitionContent: CompetitionContent?) {
            // A null argument leaves the previously stored competition in place rather than
            // clearing it.
            if (competitionContent != null) {
                this.competitionContent = competitionContent
            }
        }
    }
}
