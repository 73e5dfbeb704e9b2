/*
 * Renders one domestic league season of a player from a BasketDomesticLeagueRow and forwards taps
 * on it to the competition listener. The view holder fills in season and competition, games
 * played, and per-match minutes, points and assists. Each of these is blank when the value is
 * missing.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.PaperBasketPlayerDomesticCareerBinding
import com.evtedor.livescores.presentation.ui.BasketCompetitionCLickListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueRow

/** A season in a domestic league: season and competition, games, and minutes, points and assists per game. */
class BasketDomesticLeagueDelegate(private val competitionClickListener: BasketCompetitionCLickListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BasketDomesticLeagueRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = SeasonViewHolder(parent, competitionClickListener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SeasonViewHolder).bind(items[position] as BasketDomesticLeagueRow)
    }

    /**
     * Holds the listener itself, so it is a plain nested class rather than an inner one.
     */
    private class SeasonViewHolder(parent: ViewGroup, private val listener: BasketCompetitionCLickListener) :
        BaseViewHolder<BasketDomesticLeagueRow>(parent, R.layout.paper_basket_player_domestic_career) {
        private val binding = PaperBasketPlayerDomesticCareerBinding.bind(itemView)

        override fun bind(item: BasketDomesticLeagueRow) {
            // A row without domestic content returns before any view is bound.
            val season = item.domesticContent ?: return
            binding.paperBasketPlayerDomesticCareerSeasonCompetition.text = season.seasonCompetition.orEmpty()
            binding.paperBasketPlayerDomesticCareerGamesPlayed.text = season.gamesPlayed.orEmpty()
            binding.paperBasketPlayerDomesticCareerMinutes.text = season.averageMinutePerMatch.orEmpty()
            binding.paperBasketPlayerDomesticCareerPoints.text = season.averagePointsPerMatch.orEmpty()
            binding.paperBasketPlayerDomesticCareerAssists.text = season.averageAssistsPerMatch.orEmpty()
            val competition = season.competitionContent
            // A season without a competition clears the click listener, so a recycled row does not
            // keep opening an earlier row's competition.
            itemView.setOnClickListener(if (competition == null) null else ({ listener.onCompetitionClick(competition) }))
        }
    }
}
