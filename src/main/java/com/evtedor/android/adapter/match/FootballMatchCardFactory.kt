/*
 * Creates the football match row holder and fills it from the row's MatchContent on each bind. The
 * score and the status slot depend on whether the match is still pre-match. The star shows when
 * the row allows it or the match is already a favourite. Taps go to an optional listener; with a
 * null listener they are ignored.
 */
package com.evtedor.android.adapter.match

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evtedor.android.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import javax.inject.Inject

/** Builds the holder of a FootballMatchRow: teams, score or kick-off hour, and the favourite star. */
class FootballMatchCardFactory @Inject constructor() {
    fun create(parent: ViewGroup, listener: FootballMatchClickListener?): BaseViewHolder<*> = FootballMatchCardViewHolder(parent, listener)

    private class FootballMatchCardViewHolder(parent: ViewGroup, private val listener: FootballMatchClickListener?) :
            BaseViewHolder<FootballMatchRow>(parent, R.layout.competition_match_row) {
        private val home: TextView = itemView.findViewById(R.id.competition_match_row_home)
        private val away: TextView = itemView.findViewById(R.id.competition_match_row_away)
        private val score: TextView = itemView.findViewById(R.id.competition_match_row_score)
        private val statusOrHour: TextView = itemView.findViewById(R.id.competition_match_row_status_or_hour)
        private val favourite: ImageView = itemView.findViewById(R.id.gtv_competition_match_row_favorite)
        private val favouriteLayout: View = itemView.findViewById(R.id.favoriteButtonLayout)

        override fun bind(model: FootballMatchRow) {
            val match = model.matchContent
            home.text = match.homeName
            away.text = match.awayName
            val finalScore = match.matchScore.finalScore
            val preMatch = match.matchStatus.isPreMatch
            // Pre-match rows, and rows without a final score, show an empty score, even when
            // finalScore holds a value.
            score.text = if (preMatch || finalScore.isEmpty) "" else finalScore.value
            // Before kick-off the slot shows the start hour; after that, the status text.
            statusOrHour.text = if (preMatch) match.matchHour else match.status
            // A favourite keeps its star layout visible even when the row would hide it, so the
            // click target stays reachable.
            favouriteLayout.visibility = if (model.shouldDisplayFavouriteIcon || model.isFavourite) View.VISIBLE else View.GONE
            favourite.setImageResource(if (model.isFavourite) R.drawable.ic_star_fill_new else R.drawable.ic_star_new)
            // Listeners are set again on each bind, so a recycled holder reports the match it now
            // shows, not an earlier one.
            favouriteLayout.setOnClickListener { listener?.onMatchFavouriteChange(match) }
            itemView.setOnClickListener { listener?.onMatchClick(match) }
        }
    }
}
