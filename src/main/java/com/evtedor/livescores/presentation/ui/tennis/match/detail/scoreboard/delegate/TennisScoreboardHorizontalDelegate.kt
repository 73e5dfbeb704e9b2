/*
 * Renders one horizontal tennis scoreboard row in a list-based adapter. The delegate claims items
 * that are TennisScoreboardHorizontalRow, creates a holder that looks up every view of the row
 * layout once, and hands each matching item to that holder's bind. Binding moves from the row's
 * TennisMatchContent through four blocks of views in a fixed order: player names and flags for
 * each side, then current game points (replaced by the last set's tie-break points when one is
 * present), then a serving indicator, then up to five set columns. Holders are reused, so most
 * branches set state on both paths. The last bound row is kept for click reporting to the detail
 * listener.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailListener
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHorizontalRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

/**
 * The only state is the listener, which is passed to every holder this delegate creates.
 */
class TennisScoreboardHorizontalDelegate(private val mDetailListener: TennisMatchDetailListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by runtime type only, so this delegate draws any TennisScoreboardHorizontalRow in
     * the list, whatever its content.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TennisScoreboardHorizontalRow
    }

    /**
     * Each holder gets the same listener. The holder stores it as nullable, but this delegate
     * always supplies one.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TennisViewHolderScoreboard(parent, mDetailListener)
    }

    /**
     * Both casts rely on isForViewType having sent only this delegate's rows and holders here.
     * Another item or holder type at this position would throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val scoreboardViewHolder = holder as TennisViewHolderScoreboard
        scoreboardViewHolder.bind(items[position] as TennisScoreboardHorizontalRow)
    }

    /**
     * Holder for the tennis_scoreboard_row layout, which is passed to BaseViewHolder. It is also
     * its own click listener, registered on the whole item view in init.
     */
    private class TennisViewHolderScoreboard(parent: ViewGroup, private val mDetailListener: TennisMatchDetailListener?) :
            BaseViewHolder<TennisScoreboardHorizontalRow>(parent, R.layout.tennis_scoreboard_row), View.OnClickListener {

        /**
         * The last row passed to bind with non-null content. onClick reads it, and it stays null
         * until such a bind happens.
         */
        private var scoreboardRow: TennisScoreboardHorizontalRow? = null

        /**
         * Singles and doubles containers for each side. When a side has a contestant uuid, bind
         * shows exactly one of the pair.
         */
        private var homeSinglesContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_scoreboard_home_singles)
        private var awaySinglesContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_scoreboard_away_singles)
        private var homeDoublesContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_scoreboard_home_doubles)
        private var awayDoublesContainer: ConstraintLayout = itemView.findViewById(R.id.tennis_scoreboard_away_doubles)

        private var singlesHomeFlag: ImageView = itemView.findViewById(R.id.tennis_scoreboard_home_flag)
        private var doublesHomeFlag1: ImageView = itemView.findViewById(R.id.tennis_scoreboard_home_flag1)
        private var doublesHomeFlag2: ImageView = itemView.findViewById(R.id.tennis_scoreboard_home_flag2)

        private var singlesAwayFlag: ImageView = itemView.findViewById(R.id.tennis_scoreboard_away_flag)
        private var doublesAwayFlag1: ImageView = itemView.findViewById(R.id.tennis_scoreboard_away_flag1)
        private var doublesAwayFlag2: ImageView = itemView.findViewById(R.id.tennis_scoreboard_away_flag2)

        private var singlesHomePlayerName: TextView = itemView.findViewById(R.id.tennis_scoreboard_home_player_name)
        private var doublesHomePlayer1Name: TextView = itemView.findViewById(R.id.tennis_scoreboard_home_player1_name)
        private var doublesHomePlayer2Name: TextView = itemView.findViewById(R.id.tennis_scoreboard_home_player2_name)

        private var singlesAwayPlayerName: TextView = itemView.findViewById(R.id.tennis_scoreboard_away_player_name)
        private var doublesAwayPlayer1Name: TextView = itemView.findViewById(R.id.tennis_scoreboard_away_player1_name)
        private var doublesAwayPlayer2Name: TextView = itemView.findViewById(R.id.tennis_scoreboard_away_player2_name)

        /**
         * Set columns 1 to 5 map one-to-one to the set1 to set5 scores of the match content. The
         * set and tie fields with the same index are shown or hidden together.
         */
        private var scoreHomeSet1: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set1_home_points)
        private var scoreHomeSet2: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set2_home_points)
        private var scoreHomeSet3: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set3_home_points)
        private var scoreHomeSet4: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set4_home_points)
        private var scoreHomeSet5: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set5_home_points)

        private var scoreAwaySet1: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set1_away_points)
        private var scoreAwaySet2: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set2_away_points)
        private var scoreAwaySet3: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set3_away_points)
        private var scoreAwaySet4: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set4_away_points)
        private var scoreAwaySet5: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_set5_away_points)

        private var scoreHomeTie1: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie1_home_points)
        private var scoreHomeTie2: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie2_home_points)
        private var scoreHomeTie3: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie3_home_points)
        private var scoreHomeTie4: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie4_home_points)
        private var scoreHomeTie5: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie5_home_points)

        private var scoreAwayTie1: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie1_away_points)
        private var scoreAwayTie2: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie2_away_points)
        private var scoreAwayTie3: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie3_away_points)
        private var scoreAwayTie4: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie4_away_points)
        private var scoreAwayTie5: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_tie5_away_points)

        /**
         * Border images for each set column. For set 1 they follow whether game points exist; for
         * sets 2 to 5 they follow the column itself.
         */
        private var scoreHomeSet1Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set1_home_border)
        private var scoreHomeSet2Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set2_home_border)
        private var scoreHomeSet3Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set3_home_border)
        private var scoreHomeSet4Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set4_home_border)
        private var scoreHomeSet5Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set5_home_border)

        private var scoreAwaySet1Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set1_away_border)
        private var scoreAwaySet2Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set2_away_border)
        private var scoreAwaySet3Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set3_away_border)
        private var scoreAwaySet4Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set4_away_border)
        private var scoreAwaySet5Border: ImageView = itemView.findViewById(R.id.tennis_scoreboard_set5_away_border)

        /**
         * Current game points for each side, or the last set's tie-break points when
         * getTieBreakScore returns a value.
         */
        private var gamePointsHome: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_home_game_points)
        private var gamePointsAway: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_away_game_points)

        /**
         * One listener covers the whole row; child views do not get their own.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Fills the row's views from its match content in one pass. When the content is null it
         * returns early and leaves the views untouched.
         */
        override fun bind(scoreboardRow: TennisScoreboardHorizontalRow) {
            if (scoreboardRow?.tennisMatchContent == null) {
                return
            }

            // Stored only after the null check, so a row without content never becomes the click
            // target.
            this.scoreboardRow = scoreboardRow

            // A side with a null or empty contestant uuid is skipped entirely. Its name, flag and
            // container visibility then stay as a previous bind left them on a recycled holder.
            if (!scoreboardRow.tennisMatchContent!!.homeContestant?.uuid.isNullOrEmpty()) {
                // hasMultiplePlayers picks the layout. True fills two names and two flags; false
                // fills one of each.
                if (scoreboardRow.tennisMatchContent!!.homeContestant?.hasMultiplePlayers!!) {
                    // Doubles match - show players' avatar & names in separate layout
                    homeDoublesContainer.visible()
                    homeSinglesContainer.gone()

                    doublesHomePlayer1Name.text = scoreboardRow.tennisMatchContent!!.homeContestant?.player?.shortName
                    doublesHomePlayer2Name.text = scoreboardRow.tennisMatchContent!!.homeContestant?.secondPlayer?.shortName
                    // Flags are looked up by country uuid. A null or blank uuid makes
                    // initPlayerFlag do nothing, so that image view keeps its earlier content.
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.homeContestant?.player?.countryUuid, doublesHomeFlag1)
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.homeContestant?.secondPlayer?.countryUuid, doublesHomeFlag2)
                } else {
                    // Singles match - hide players' avatar & names in separate layout
                    homeDoublesContainer.gone()
                    homeSinglesContainer.visible()

                    singlesHomePlayerName.text = scoreboardRow.tennisMatchContent!!.homeContestant?.player?.shortName
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.homeContestant?.player?.countryUuid, singlesHomeFlag)
                }
            }

            // Same rules as the home side, driven by awayContestant. The two sides are decided
            // separately here, so each side picks its own container.
            if (!scoreboardRow.tennisMatchContent!!.awayContestant?.uuid.isNullOrEmpty()) {
                if (scoreboardRow.tennisMatchContent!!.awayContestant?.hasMultiplePlayers!!) {
                    // Doubles match - show players' avatar & names in separate layout
                    awayDoublesContainer.visible()
                    awaySinglesContainer.gone()

                    doublesAwayPlayer1Name.text = scoreboardRow.tennisMatchContent!!.awayContestant?.player?.shortName
                    doublesAwayPlayer2Name.text = scoreboardRow.tennisMatchContent!!.awayContestant?.secondPlayer?.shortName
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.awayContestant?.player?.countryUuid, doublesAwayFlag1)
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.awayContestant?.secondPlayer?.countryUuid, doublesAwayFlag2)
                } else {
                    // Singles match - hide players' avatar & names in separate layout
                    awayDoublesContainer.gone()
                    awaySinglesContainer.visible()

                    singlesAwayPlayerName.text = scoreboardRow.tennisMatchContent!!.awayContestant?.player?.shortName
                    initPlayerFlag(scoreboardRow.tennisMatchContent!!.awayContestant?.player?.countryUuid, singlesAwayFlag)
                }
            }

            // pointA is the home game point text. When it is empty the view is made invisible
            // rather than gone. Example: pointA "30" with no tie-break in the last set shows "30";
            // if the last set's tie-break values are 5 and null, it shows "5" instead.
            if (scoreboardRow.tennisMatchContent!!.pointA!!.isNotEmpty()) {
                gamePointsHome.visible()
                gamePointsHome.text = scoreboardRow.tennisMatchContent!!.pointA

                val tieBreakScore = getTieBreakScore(0, scoreboardRow.tennisMatchContent!!)
                if (tieBreakScore.isNotEmpty()) {
                    gamePointsHome.text = tieBreakScore
                }
            } else {
                gamePointsHome.invisible()
            }

            // Mirrors the home branch, using pointB and side index 1. With the same tie-break
            // example the away view shows "0", because getTieBreakScore turns a missing side value
            // into zero.
            if (scoreboardRow.tennisMatchContent!!.pointB!!.isNotEmpty()) {
                gamePointsAway.visible()
                gamePointsAway.text = scoreboardRow.tennisMatchContent!!.pointB

                val tieBreakScore = getTieBreakScore(1, scoreboardRow.tennisMatchContent!!)
                if (tieBreakScore.isNotEmpty()) {
                    gamePointsAway.text = tieBreakScore
                }
            } else {
                gamePointsAway.invisible()
            }

            // One drawable instance is created per bind and placed on at most two name views.
            val drwImg = ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_tenis_filtered_color_filter)
            // setCompoundDrawables does not size the drawable itself; it uses the bounds already
            // set. Here the bounds are 40 by 40 pixels.
            drwImg?.setBounds(0, 0, 40, 40)

            // Only the home contestant's hasMultiplePlayers chooses between the singles and
            // doubles name views, and that choice applies to both sides. Each name view gets its
            // drawables cleared when not serving, so a recycled holder drops a stale icon.
            if (scoreboardRow.tennisMatchContent!!.homeContestant!!.hasMultiplePlayers) {
                // Doubles match - display ball indicator next to serving player name
                if (scoreboardRow.tennisMatchContent!!.homeContestant!!.isServing) {
                    doublesHomePlayer1Name.setCompoundDrawables(null, null, drwImg, null)
                } else {
                    doublesHomePlayer1Name.setCompoundDrawables(null, null, null, null)
                }
                // In doubles the indicator goes only on the first player's name of the serving
                // side. The second name views are not touched here.
                if (scoreboardRow.tennisMatchContent!!.awayContestant!!.isServing) {
                    doublesAwayPlayer1Name.setCompoundDrawables(null, null, drwImg, null)
                } else {
                    doublesAwayPlayer1Name.setCompoundDrawables(null, null, null, null)
                }
            } else {
                // Singles match - display ball indicator next to serving player name
                if (scoreboardRow.tennisMatchContent!!.homeContestant!!.isServing) {
                    singlesHomePlayerName.setCompoundDrawables(null, null, drwImg, null)
                } else {
                    singlesHomePlayerName.setCompoundDrawables(null, null, null, null)
                }
                if (scoreboardRow.tennisMatchContent!!.awayContestant!!.isServing) {
                    singlesAwayPlayerName.setCompoundDrawables(null, null, drwImg, null)
                } else {
                    singlesAwayPlayerName.setCompoundDrawables(null, null, null, null)
                }
            }

            // activeSetNumber marks which set column gets the live colour. Only values 1 to 5
            // match a column; any other value leaves every column in the normal text colour.
            val activeSetNumber = scoreboardRow.tennisMatchContent!!.activeSetNumber

            // numberOfSets decides which columns can appear: column n is considered only when
            // numberOfSets is at least n. Example: numberOfSets 3 hides columns 4 and 5, while
            // column 3 also depends on its score.
            if (scoreboardRow.tennisMatchContent!!.numberOfSets < 1) {
                scoreHomeSet1.gone()
                scoreAwaySet1.gone()
                scoreHomeTie1.gone()
                scoreAwayTie1.gone()
                scoreHomeSet1Border.gone()
                scoreAwaySet1Border.gone()
            } else {
                scoreHomeSet1.visible()
                scoreAwaySet1.visible()
                scoreHomeTie1.visible()
                scoreAwayTie1.visible()
                // Set 1 borders follow the presence of game points rather than the set count. They
                // appear only while pointA or pointB is non-empty.
                if (scoreboardRow.tennisMatchContent!!.pointA!!.isNotEmpty()) {
                    scoreHomeSet1Border.visible()
                } else {
                    scoreHomeSet1Border.gone()
                }
                if (scoreboardRow.tennisMatchContent!!.pointB!!.isNotEmpty()) {
                    scoreAwaySet1Border.visible()
                } else {
                    scoreAwaySet1Border.gone()
                }

                // Set 1 is drawn even when its score is NO_SCORE; setScore then writes "-" on both
                // sides.
                setScore(scoreboardRow.tennisMatchContent!!.set1Score!!, scoreboardRow.tennisMatchContent!!.set1TieBreakScore!!,
                        scoreHomeSet1, scoreAwaySet1, scoreHomeTie1, scoreAwayTie1, activeSetNumber == 1)
            }

            // Set 2 is shown whenever at least two sets are counted, with "-" for a NO_SCORE
            // value. Both of its borders are visible whenever the column is.
            if (scoreboardRow.tennisMatchContent!!.numberOfSets < 2) {
                scoreHomeSet2.gone()
                scoreAwaySet2.gone()
                scoreHomeTie2.gone()
                scoreAwayTie2.gone()
                scoreHomeSet2Border.gone()
                scoreAwaySet2Border.gone()
            } else {
                scoreHomeSet2.visible()
                scoreAwaySet2.visible()
                scoreHomeTie2.visible()
                scoreAwayTie2.visible()
                scoreHomeSet2Border.visible()
                scoreAwaySet2Border.visible()

                setScore(scoreboardRow.tennisMatchContent!!.set2Score!!, scoreboardRow.tennisMatchContent!!.set2TieBreakScore!!,
                        scoreHomeSet2, scoreAwaySet2, scoreHomeTie2, scoreAwayTie2, activeSetNumber == 2)
            }

            // Sets 3 to 5 add a second condition: a column whose score equals Score.NO_SCORE is
            // hidden even when numberOfSets allows it. Example: numberOfSets 5 with set4Score
            // NO_SCORE hides column 4 but still shows column 5 if that column has a score.
            if (scoreboardRow.tennisMatchContent!!.numberOfSets < 3 || scoreboardRow.tennisMatchContent!!.set3Score == Score.NO_SCORE) {
                scoreHomeSet3.gone()
                scoreAwaySet3.gone()
                scoreHomeTie3.gone()
                scoreAwayTie3.gone()
                scoreHomeSet3Border.gone()
                scoreAwaySet3Border.gone()
            } else {
                scoreHomeSet3.visible()
                scoreAwaySet3.visible()
                scoreHomeTie3.visible()
                scoreAwayTie3.visible()
                scoreHomeSet3Border.visible()
                scoreAwaySet3Border.visible()

                setScore(scoreboardRow.tennisMatchContent!!.set3Score!!, scoreboardRow.tennisMatchContent!!.set3TieBreakScore!!,
                        scoreHomeSet3, scoreAwaySet3, scoreHomeTie3, scoreAwayTie3, activeSetNumber == 3)
            }

            // Same rule as set 3, for the fourth column and activeSetNumber 4.
            if (scoreboardRow.tennisMatchContent!!.numberOfSets < 4 || scoreboardRow.tennisMatchContent!!.set4Score == Score.NO_SCORE) {
                scoreHomeSet4.gone()
                scoreAwaySet4.gone()
                scoreHomeTie4.gone()
                scoreAwayTie4.gone()
                scoreHomeSet4Border.gone()
                scoreAwaySet4Border.gone()
            } else {
                scoreHomeSet4.visible()
                scoreAwaySet4.visible()
                scoreHomeTie4.visible()
                scoreAwayTie4.visible()
                scoreHomeSet4Border.visible()
                scoreAwaySet4Border.visible()

                setScore(scoreboardRow.tennisMatchContent!!.set4Score!!, scoreboardRow.tennisMatchContent!!.set4TieBreakScore!!,
                        scoreHomeSet4, scoreAwaySet4, scoreHomeTie4, scoreAwayTie4, activeSetNumber == 4)
            }

            // Same rule again, for the fifth and last column.
            if (scoreboardRow.tennisMatchContent!!.numberOfSets < 5 || scoreboardRow.tennisMatchContent!!.set5Score == Score.NO_SCORE) {
                scoreHomeSet5.gone()
                scoreAwaySet5.gone()
                scoreHomeTie5.gone()
                scoreAwayTie5.gone()
                scoreHomeSet5Border.gone()
                scoreAwaySet5Border.gone()
            } else {
                scoreHomeSet5.visible()
                scoreAwaySet5.visible()
                scoreHomeTie5.visible()
                scoreAwayTie5.visible()
                scoreHomeSet5Border.visible()
                scoreAwaySet5Border.visible()

                setScore(scoreboardRow.tennisMatchContent!!.set5Score!!, scoreboardRow.tennisMatchContent!!.set5TieBreakScore!!,
                        scoreHomeSet5, scoreAwaySet5, scoreHomeTie5, scoreAwayTie5, activeSetNumber == 5)
            }

            // Runs after all name text has been set for this bind.
            adjustUiForLanguage()
        }

        /**
         * When RTLUtils reports the default locale as right-to-left, sets RTL text direction on
         * all six name views. Otherwise nothing is changed, and the views keep whatever direction
         * they already have.
         */
        private fun adjustUiForLanguage() {
            val currentLanguage = Locale.getDefault()
            if (RTLUtils.isRTL(currentLanguage)) {
                singlesHomePlayerName.textDirection = View.TEXT_DIRECTION_RTL
                singlesAwayPlayerName.textDirection = View.TEXT_DIRECTION_RTL
                doublesHomePlayer1Name.textDirection = View.TEXT_DIRECTION_RTL
                doublesHomePlayer2Name.textDirection = View.TEXT_DIRECTION_RTL
                doublesAwayPlayer1Name.textDirection = View.TEXT_DIRECTION_RTL
                doublesAwayPlayer2Name.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Reports the most recently stored row. Before any bind with content, or with a null
         * listener, a click does nothing.
         */
        override fun onClick(view: View?) {
            scoreboardRow?.let { mDetailListener?.onItemClicked(it) }
        }

        /**
         * Writes one set column. Set scores fall back to "-" and tie-break scores to an empty
         * string when they equal Score.NO_SCORE. Example: set score 7–6 with tie-break 7–5 gives
         * "7", "6", "7", "5". A NO_SCORE set with a NO_SCORE tie-break gives "-", "-", "", "".
         */
        private fun setScore(setScore: Score, tieBreakScore: Score, tvScoreHome: GoalTextView, tvScoreAway: GoalTextView,
                             tvTieScoreHome: GoalTextView, tvTieScoreAway: GoalTextView, isActiveSet: Boolean) {
            val scoreHome = if (setScore != Score.NO_SCORE) setScore.home.toString() else "-"
            val scoreAway = if (setScore != Score.NO_SCORE) setScore.away.toString() else "-"

            val tieScoreHome = if (tieBreakScore != Score.NO_SCORE) tieBreakScore.home.toString() else ""
            val tieScoreAway = if (tieBreakScore != Score.NO_SCORE) tieBreakScore.away.toString() else ""

            tvScoreHome.text = scoreHome
            tvScoreAway.text = scoreAway
            tvTieScoreHome.text = tieScoreHome
            tvTieScoreAway.text = tieScoreAway

            // All four texts of the column share one colour: the live colour for the active set,
            // the design text colour otherwise. Both paths set it, so reused views do not keep the
            // live colour.
            if (isActiveSet) {
                tvScoreHome.textColorExt(R.color.c_match_header_live_color)
                tvTieScoreHome.textColorExt(R.color.c_match_header_live_color)
                tvScoreAway.textColorExt(R.color.c_match_header_live_color)
                tvTieScoreAway.textColorExt(R.color.c_match_header_live_color)
            } else {
                tvScoreHome.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)
                tvTieScoreHome.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)
                tvScoreAway.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)
                tvTieScoreAway.textColorExt(com.evtedor.livescores.ads.R.color.DesignColorText)
            }
        }

        /**
         * Loads a flag for a country uuid through Glide's generated API, with the URL built by
         * Utils.getFlagUrl. The default round flag shows while loading and on failure, and the
         * image is cropped to a circle. A null or blank uuid starts no request.
         */
        private fun initPlayerFlag(playerFlag: String?, ivPlayerFlagImage: ImageView) {
            if (!playerFlag.isNullOrBlank()) {
                GlideApp.with(context)
                        .load(Utils.getFlagUrl(playerFlag, context))
                        .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivPlayerFlagImage)
            }
        }

        /**
         * Returns one side's tie-break points as text, where side 0 is home and 1 is away, or an
         * empty string when there is nothing to show. Only the last set in the match's set list is
         * read, so tie-breaks of earlier sets never reach the game points.
         */
        private fun getTieBreakScore(side: Int, content: TennisMatchContent): String {
            if (content.tennisMatch?.sets.isNullOrEmpty()) {
                return ""
            }
            // The emptiness check above means last() has an element. The elvis returns an empty
            // string if tennisMatch or its sets are null.
            val lastSet = content.tennisMatch?.sets?.last() ?: return ""
            val scores = lastSet.score
            if (scores.isNullOrEmpty()) {
                return ""
            }
            // Only shown while at least one side of the last set has a tie-break score
            if (scores[0]?.tieBreakScore == null && scores[1]?.tieBreakScore == null) {
                return ""
            }

            // Once either side has a tie-break value, a side without one reads as 0. Example:
            // scores[0] 6 and scores[1] null give "6" for side 0 and "0" for side 1. Any other
            // side index gives an empty string, which bind treats as no tie-break.
            return when (side) {
                0 -> (scores[0]?.tieBreakScore ?: 0).toString()
                1 -> (scores[1]?.tieBreakScore ?: 0).toString()
                else -> ""
            }
        }
    }
}
