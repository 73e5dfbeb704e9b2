/*
 * Renders a volleyball match scoreboard row inside a list adapter. The delegate claims
 * ScoreboardHorizontalRow items, creates a holder for them and hands each item to that holder's
 * bind. Bind reads the match content and fills in team names and crests. It then reads a flat
 * score map to decide how many set columns to show and fill: keys 0 and 1 hold full time, then
 * each set takes the next two keys. The getQnScore methods form a chain in which each later set
 * also redraws all earlier ones, so only the newest set can take the live colour. Per-set numbers
 * sit in holder fields that outlast a bind, while set column visibility is restored from the
 * layout at the start of each bind, and taps forward the last bound row to the detail listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailListener
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.utils.displayVolleyballTeamCrest
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

/**
 * Every holder this delegate creates gets the same detail listener passed in here.
 */
class ScoreboardHorizontalDelegate(private val mDetailListener: VolleyballMatchDetailListener) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * The item type check is the only rule used, so onBindViewHolder's casts hold as long as the
     * adapter routes positions by this method.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ScoreboardHorizontalRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderScoreboard(parent, mDetailListener)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * onCreateViewHolder; any other item or holder type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolderScoreboard).bind(items[position] as ScoreboardHorizontalRow)
    }

    /**
     * Holds the views of one inflated volleyball_scoreboard_row and acts as the click listener for
     * the whole row.
     */
    private class ViewHolderScoreboard(parent: ViewGroup, private val mDetailListener: VolleyballMatchDetailListener?) : BaseViewHolder<ScoreboardHorizontalRow?>(parent, R.layout.volleyball_scoreboard_row), View.OnClickListener {
        private val homeTeam: TextView
        private val awayTeam: TextView
        private val homeTeamCrest: ImageView
        private val awayTeamCrest: ImageView
        private val scoreHomeQ1: TextView
        private val scoreHomeQ2: TextView
        private val scoreHomeQ3: TextView
        private val scoreHomeQ4: TextView
        private val scoreHomeQ5: TextView
        private val scoreHomeQ6: TextView
        private val scoreHomeFt: TextView
        private val scoreAwayQ1: TextView
        private val scoreAwayQ2: TextView
        private val scoreAwayQ3: TextView
        private val scoreAwayQ4: TextView
        private val scoreAwayQ5: TextView
        private val scoreAwayQ6: TextView
        private val scoreAwayFt: TextView
        /**
         * Last row that passed bind's null checks; onClick sends it, and a later bind with a null
         * row or null content leaves it unchanged.
         */
        private var scoreboardRow: ScoreboardHorizontalRow? = null
        /**
         * These values survive between binds of a recycled holder. When a bind gets an empty map,
         * set 1 is reset to unset and full time is taken from ftScore.
         */
        private var q1HomeScore = 0
        private var q1AwayScore = 0
        private var q2HomeScore = 0
        private var q2AwayScore = 0
        private var q3HomeScore = 0
        private var q3AwayScore = 0
        private var q4HomeScore = 0
        private var q4AwayScore = 0
        private var q5HomeScore = 0
        private var q5AwayScore = 0
        private var q6HomeScore = 0
        private var q6AwayScore = 0
        /**
         * The full-time pair is written by bind when periodScore is positive and by getResultScore
         * when the map is not empty.
         */
        private var ftHomeScore = 0
        private var ftAwayScore = 0

        init {
            homeTeam = itemView.findViewById(R.id.volleyball_scoreboard_home_team_name)
            awayTeam = itemView.findViewById(R.id.volleyball_scoreboard_away_team_name)
            homeTeamCrest = itemView.findViewById(R.id.volleyball_scoreboard_home_team_crest)
            awayTeamCrest = itemView.findViewById(R.id.volleyball_scoreboard_away_team_crest)
            scoreHomeQ1 = itemView.findViewById(R.id.volleyball_scoreboard_q1_home_points)
            scoreHomeQ2 = itemView.findViewById(R.id.volleyball_scoreboard_q2_home_points)
            scoreHomeQ3 = itemView.findViewById(R.id.volleyball_scoreboard_q3_home_points)
            scoreHomeQ4 = itemView.findViewById(R.id.volleyball_scoreboard_q4_home_points)
            scoreHomeQ5 = itemView.findViewById(R.id.volleyball_scoreboard_q5_home_points)
            scoreHomeQ6 = itemView.findViewById(R.id.volleyball_scoreboard_q6_home_points)
            scoreHomeFt = itemView.findViewById(R.id.volleyball_scoreboard_ft_home_points)
            scoreAwayQ1 = itemView.findViewById(R.id.volleyball_scoreboard_q1_away_points)
            scoreAwayQ2 = itemView.findViewById(R.id.volleyball_scoreboard_q2_away_points)
            scoreAwayQ3 = itemView.findViewById(R.id.volleyball_scoreboard_q3_away_points)
            scoreAwayQ4 = itemView.findViewById(R.id.volleyball_scoreboard_q4_away_points)
            scoreAwayQ5 = itemView.findViewById(R.id.volleyball_scoreboard_q5_away_points)
            scoreAwayQ6 = itemView.findViewById(R.id.volleyball_scoreboard_q6_away_points)
            scoreAwayFt = itemView.findViewById(R.id.volleyball_scoreboard_ft_away_points)
            // The holder itself receives taps on the whole row view.
            itemView.setOnClickListener(this)
        }

        /**
         * This must stay below the init block, because property initializers and init run in
         * textual order and the views have to be found before this list reads them. Home columns
         * come first, and each away column sits six places after its home column.
         */
        private val setColumns: List<TextView> = listOf(scoreHomeQ1, scoreHomeQ2, scoreHomeQ3, scoreHomeQ4, scoreHomeQ5, scoreHomeQ6,
                scoreAwayQ1, scoreAwayQ2, scoreAwayQ3, scoreAwayQ4, scoreAwayQ5, scoreAwayQ6)
        /**
         * Snapshot of each set column's visibility taken straight after inflation, before any bind
         * changes it; resetSetColumns puts these values back index by index.
         */
        private val setColumnsVisibility: List<Int> = setColumns.map { it.visibility }

        private fun resetSetColumns() {
            setColumns.forEachIndexed { i, view -> view.visibility = setColumnsVisibility[i] }
        }

        /**
         * A null row or a row without page content skips all score work but still sets text
         * direction, so the score views keep what an earlier bind wrote.
         */
        public override fun bind(scoreboardRow: ScoreboardHorizontalRow?) {
            if (scoreboardRow != null && scoreboardRow.volleyballMatchPageContent != null) {
                this.scoreboardRow = scoreboardRow
                // Without this reset, a recycled holder that showed five sets would keep those
                // columns visible for a match with fewer sets.
                resetSetColumns()
                val volleyballMatchPageContent: VolleyballMatchPageContent? = scoreboardRow.volleyballMatchPageContent
                // Only a status that reports live turns the newest set's digits to the live
                // colour; a missing status counts as not live.
                val isLive: Boolean = volleyballMatchPageContent?.volleyballMatchContent?.status?.isLive() == true
                // Number of played set entries, ignoring unset (-1) values and the two full-time entries
                val periodScore: Int = volleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists
                        ?.filterValues { it != -1 }?.size?.minus(2) ?: 0
                val scores: Map<Int, Int> = volleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists ?: emptyMap()
                var score: Score? = volleyballMatchPageContent?.volleyballMatchContent?.ftScore
                if (volleyballMatchPageContent != null) {
                    setTeamProperties(volleyballMatchPageContent)
                }
                // An empty map gives 0 minus 2, so periodScore is -2; a null map gives 0. Both
                // take the else branch, where set 1 comes from the map and full time from ftScore.
                if (periodScore > 0) {
                    // A missing full-time key counts as 0, while an unset value of -1 on either
                    // side shows dashes for both sides.
                    ftHomeScore = scores[0] ?: 0
                    ftAwayScore = scores[1] ?: 0
                    if (ftHomeScore != -1 && ftAwayScore != -1) {
                        setFTScores(ftHomeScore.toString(), ftAwayScore.toString(), isLive)
                    } else {
                        setFTScores("-", "-", isLive)
                    }
                } else {
                    getQ1Score(scores, isLive)
                    // In this branch full time comes from the match's ftScore rather than the map;
                    // text equal to "-1" leaves the view's earlier text in place.
                    setFTScores(score?.home.toString(), score?.away.toString(), isLive)
                }
                // Each played set adds two entries. For example, full time plus three complete
                // sets gives 8 entries that are not -1, so periodScore is 6 and getQ3Score runs.
                // Odd positive counts (a set with one side unset) and values above 12 fall
                // through to getResultScore, which redraws only full time.
                when (periodScore) {
                    2 -> getQ1Score(scores, isLive)
                    4 -> getQ2Score(scores, isLive)
                    6 -> getQ3Score(scores, isLive)
                    8 -> getQ4Score(scores, isLive)
                    10 -> getQ5Score(scores, isLive)
                    12 -> getQ6Score(scores, isLive)
                    else -> if (periodScore > 0) getResultScore(scores, isLive)
                }
            }
            // Runs on every bind, even one that skipped the scores, because the direction depends
            // on the device locale rather than on the row.
            adjustUiForLanguage()
        }

        /**
         * Sets both text and layout direction of the two team names from the default locale, as
         * decided by RTLUtils.isRTL.
         */
        private fun adjustUiForLanguage() {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                homeTeam.textDirection = View.TEXT_DIRECTION_RTL
                homeTeam.layoutDirection = View.LAYOUT_DIRECTION_RTL
                awayTeam.textDirection = View.TEXT_DIRECTION_RTL
                awayTeam.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                homeTeam.textDirection = View.TEXT_DIRECTION_LTR
                homeTeam.layoutDirection = View.LAYOUT_DIRECTION_LTR
                awayTeam.textDirection = View.TEXT_DIRECTION_LTR
                awayTeam.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }

        /**
         * Names come straight from the match content. Each crest is loaded from its team id, with
         * an empty string passed when the id is missing.
         */
        private fun setTeamProperties(content: VolleyballMatchPageContent) {
            homeTeam.setText(content.volleyballMatchContent?.homeTeam)
            awayTeam.setText(content.volleyballMatchContent?.awayTeam)
            homeTeamCrest.displayVolleyballTeamCrest(content.volleyballMatchContent?.volleyballMatch?.teamAId ?: "")
            awayTeamCrest.displayVolleyballTeamCrest(content.volleyballMatchContent?.volleyballMatch?.teamBId ?: "")
        }

        /**
         * A tap does nothing before the first bind that passes the null checks, or when the holder
         * has no listener.
         */
        override fun onClick(v: View?) {
            scoreboardRow?.let { mDetailListener?.onItemClicked(it) }
        }

        /**
         * Set 1 uses keys 2 and 3. With a non-empty map a missing key throws NullPointerException
         * at !!, and an empty map marks the set as unset so it shows dashes.
         */
        private fun getQ1Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q1HomeScore = score[2]!!
                q1AwayScore = score[3]!!
            } else {
                q1HomeScore = -1
                q1AwayScore = -1
            }
            // Set columns are only ever made visible here. Each bind first restores their layout
            // visibility.
            scoreHomeQ1.visibility = View.VISIBLE
            scoreAwayQ1.visibility = View.VISIBLE
            if (q1HomeScore != -1 && q1AwayScore != -1) {
                setQ1Scores(q1HomeScore.toString(), q1AwayScore.toString(), live)
            } else {
                setQ1Scores("-", "-", live)
            }
        }

        /**
         * Set 2 uses keys 4 and 5. With an empty map the q2 fields keep their values from an
         * earlier bind.
         */
        private fun getQ2Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q2HomeScore = score[4]!!
                q2AwayScore = score[5]!!
            }
            scoreHomeQ2.visibility = View.VISIBLE
            scoreAwayQ2.visibility = View.VISIBLE
            // Earlier sets are redrawn with live false, so only the newest set can take the live
            // colour.
            getQ1Score(score, false)
            if (q2HomeScore != -1 && q2AwayScore != -1) {
                setQ2Scores(q2HomeScore.toString(), q2AwayScore.toString(), live)
            } else {
                setQ2Scores("-", "-", live)
            }
        }

        /**
         * Set 3 uses keys 6 and 7. Calling getQ2Score runs getQ1Score again, so set 1 is written
         * twice with the same values.
         */
        private fun getQ3Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q3HomeScore = score[6]!!
                q3AwayScore = score[7]!!
            }
            scoreHomeQ3.visibility = View.VISIBLE
            scoreAwayQ3.visibility = View.VISIBLE
            getQ1Score(score, false)
            getQ2Score(score, false)
            if (q3HomeScore != -1 && q3AwayScore != -1) {
                setQ3Scores(q3HomeScore.toString(), q3AwayScore.toString(), live)
            } else {
                setQ3Scores("-", "-", live)
            }
        }

        /**
         * Set 4 uses keys 8 and 9 and redraws sets 1 to 3 as not live.
         */
        private fun getQ4Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q4HomeScore = score[8]!!
                q4AwayScore = score[9]!!
            }
            scoreHomeQ4.visibility = View.VISIBLE
            scoreAwayQ4.visibility = View.VISIBLE
            getQ1Score(score, false)
            getQ2Score(score, false)
            getQ3Score(score, false)
            if (q4HomeScore != -1 && q4AwayScore != -1) {
                setQ4Scores(q4HomeScore.toString(), q4AwayScore.toString(), live)
            } else {
                setQ4Scores("-", "-", live)
            }
        }

        /**
         * Set 5 uses keys 10 and 11. Unlike the other sets, a missing key here becomes -1 and
         * shows a dash instead of throwing.
         */
        private fun getQ5Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q5HomeScore = score[10] ?: -1
                q5AwayScore = score[11] ?: -1
            }
            scoreHomeQ5.visibility = View.VISIBLE
            scoreAwayQ5.visibility = View.VISIBLE
            getQ1Score(score, false)
            getQ2Score(score, false)
            getQ3Score(score, false)
            getQ4Score(score, false)
            if (q5HomeScore != -1 && q5AwayScore != -1) {
                setQ5Scores(q5HomeScore.toString(), q5AwayScore.toString(), live)
            } else {
                setQ5Scores("-", "-", live)
            }
        }

        /**
         * Set 6 uses keys 12 and 13 and redraws all five earlier sets, which makes every set
         * column visible.
         */
        private fun getQ6Score(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                q6HomeScore = score[12]!!
                q6AwayScore = score[13]!!
            }
            scoreHomeQ6.visibility = View.VISIBLE
            scoreAwayQ6.visibility = View.VISIBLE
            getQ1Score(score, false)
            getQ2Score(score, false)
            getQ3Score(score, false)
            getQ4Score(score, false)
            getQ5Score(score, false)
            if (q6HomeScore != -1 && q6AwayScore != -1) {
                setQ6Scores(q6HomeScore.toString(), q6AwayScore.toString(), live)
            } else {
                setQ6Scores("-", "-", live)
            }
        }

        /**
         * Reached only from bind's else case with a positive periodScore, so the map is never
         * empty there. It rewrites full time from keys 0 and 1, and both keys must exist because
         * of !!.
         */
        private fun getResultScore(score: Map<Int, Int>, live: Boolean) {
            if (!score.isEmpty()) {
                ftHomeScore = score[0]!!
                ftAwayScore = score[1]!!
            }
            if (ftHomeScore != -1 && ftAwayScore != -1) {
                setFTScores(ftHomeScore.toString(), ftAwayScore.toString(), live)
            } else {
                setFTScores("-", "-", live)
            }
        }

        /**
         * Each setQn method routes one set's home and away views to displayScore; setFTScores uses
         * the full-time variant.
         */
        private fun setQ1Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ1, scoreAwayQ1, homeScore, awayScore, live)
        }

        private fun setQ2Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ2, scoreAwayQ2, homeScore, awayScore, live)
        }

        private fun setQ3Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ3, scoreAwayQ3, homeScore, awayScore, live)
        }

        private fun setQ4Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ4, scoreAwayQ4, homeScore, awayScore, live)
        }

        private fun setQ5Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ5, scoreAwayQ5, homeScore, awayScore, live)
        }

        private fun setQ6Scores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScore(scoreHomeQ6, scoreAwayQ6, homeScore, awayScore, live)
        }

        private fun setFTScores(homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            displayScoreFt(scoreHomeFt, scoreAwayFt, homeScore, awayScore, live)
        }

        /**
         * Text equal to "-1" is not written, so that view keeps whatever it showed before; the
         * colour is still applied.
         */
        private fun displayScore(homeScoreView: TextView, awayScoreView: TextView, homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            if (homeScore != "-1") {
                homeScoreView.text = homeScore
            }
            if (awayScore != "-1") {
                awayScoreView.text = awayScore
            }
            // The live colour comes from the app's own resources, and the normal colour comes from
            // the ads module's DesignColorText.
            if (live) {
                homeScoreView.setTextColor(ContextCompat.getColor(context, R.color.c_match_header_live_color))
                awayScoreView.setTextColor(ContextCompat.getColor(context, R.color.c_match_header_live_color))
            } else {
                homeScoreView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
                awayScoreView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
            }
        }

        /**
         * Follows the same "-1" text rule as displayScore, but the full-time pair always takes the
         * normal text colour, whatever live is.
         */
        private fun displayScoreFt(homeScoreView: TextView, awayScoreView: TextView, homeScore: CharSequence, awayScore: CharSequence, live: Boolean) {
            if (homeScore != "-1") {
                homeScoreView.text = homeScore
            }
            if (awayScore != "-1") {
                awayScoreView.text = awayScore
            }
            homeScoreView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
            awayScoreView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
        }
    }
}
