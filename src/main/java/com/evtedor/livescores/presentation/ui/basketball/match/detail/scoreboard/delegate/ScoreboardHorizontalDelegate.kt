/*
 * Draws the basketball scoreboard row and reports taps on it. The delegate claims every
 * ScoreboardHorizontalRow, makes a holder over the volleyball scoreboard layout and binds the row
 * into it. The holder keeps its seven home and seven away point cells in order. bind builds a
 * matching seven-entry list of period scores, and show sets or hides each home and away pair by
 * index. A tap anywhere on the row sends the last bound row to the listener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.utils.displayBasketTeamCrest

/**
 * The basketball scoreboard: each team's points by quarter, in overtime (when played) and in
 * total. It draws on the volleyball scoreboard layout: its first four columns are the quarters and
 * the fifth overtime.
 */
class ScoreboardHorizontalDelegate(private val listener: BasketMatchDetailListener?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is ScoreboardHorizontalRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ScoreboardViewHolder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ScoreboardViewHolder).bind(items[position] as ScoreboardHorizontalRow)
    }

    private class ScoreboardViewHolder(parent: ViewGroup, private val listener: BasketMatchDetailListener?) :
        BaseViewHolder<ScoreboardHorizontalRow>(parent, R.layout.volleyball_scoreboard_row), View.OnClickListener {
        private val homeTeam: TextView = itemView.findViewById(R.id.volleyball_scoreboard_home_team_name)
        private val awayTeam: TextView = itemView.findViewById(R.id.volleyball_scoreboard_away_team_name)
        private val homeCrest: ImageView = itemView.findViewById(R.id.volleyball_scoreboard_home_team_crest)
        private val awayCrest: ImageView = itemView.findViewById(R.id.volleyball_scoreboard_away_team_crest)
        /**
         * Cell order must match the columns list in bind: four quarters, q5, q6, then full time,
         * seven in all.
         */
        private val homeColumns: List<TextView> = listOf(R.id.volleyball_scoreboard_q1_home_points, R.id.volleyball_scoreboard_q2_home_points,
            R.id.volleyball_scoreboard_q3_home_points, R.id.volleyball_scoreboard_q4_home_points, R.id.volleyball_scoreboard_q5_home_points,
            R.id.volleyball_scoreboard_q6_home_points, R.id.volleyball_scoreboard_ft_home_points).map { itemView.findViewById(it) }
        private val awayColumns: List<TextView> = listOf(R.id.volleyball_scoreboard_q1_away_points, R.id.volleyball_scoreboard_q2_away_points,
            R.id.volleyball_scoreboard_q3_away_points, R.id.volleyball_scoreboard_q4_away_points, R.id.volleyball_scoreboard_q5_away_points,
            R.id.volleyball_scoreboard_q6_away_points, R.id.volleyball_scoreboard_ft_away_points).map { itemView.findViewById(it) }
        /**
         * Kept so a tap reports the row last bound; null before the first bind, when taps do
         * nothing.
         */
        private var row: ScoreboardHorizontalRow? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: ScoreboardHorizontalRow) {
            row = item
            // With no match the cells keep what a previous bind wrote, though the tap target is
            // still updated.
            val match = item?.basketMatchContent ?: return
            homeTeam.text = match.homeTeam.name
            awayTeam.text = match.awayTeam.name
            homeCrest.displayBasketTeamCrest(match.homeTeam.uuid)
            awayCrest.displayBasketTeamCrest(match.awayTeam.uuid)
            val score = match.basketMatchScore
            // Overtime fills q5 only when isOtScore is set, and q6 is always null. Without
            // overtime the list is [q1, q2, q3, q4, null, null, final], so q5 and q6 are hidden
            // and the other five shown.
            val columns = listOf(score.q1Score, score.q2Score, score.q3Score, score.q4Score, if (score.isOtScore) score.otScore else null, null,
                score.finalScore)
            columns.forEachIndexed { index, column -> show(index, column) }
        }

        /** A period not played yet shows "-"; a column without a period (no overtime) is hidden. */
        private fun show(index: Int, score: Score?) {
            val visibility = if (score == null) View.GONE else View.VISIBLE
            // Visibility is set on every bind, so a recycled holder that showed overtime hides it
            // again for a match without one.
            homeColumns[index].visibility = visibility
            awayColumns[index].visibility = visibility
            if (score != null) {
                homeColumns[index].text = if (score.isEmpty) "-" else score.home.toString()
                awayColumns[index].text = if (score.isEmpty) "-" else score.away.toString()
            }
        }

        override fun onClick(v: View?) {
            // Nothing happens when the listener is null; otherwise it gets the row item itself.
            row?.let { listener?.onItemClicked(it) }
        }
    }
}
