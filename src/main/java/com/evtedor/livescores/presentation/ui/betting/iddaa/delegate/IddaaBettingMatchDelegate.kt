/*
 * Renders one betting row for a football or basketball match in a list adapter and passes taps on
 * it to an IddaaBettingListener. The delegate claims list positions holding an
 * IddaaBettingMatchRow, builds a MatchViewHolder for them and hands each row to bind. bind records
 * which sport the holder now shows, fills the competition, score, team names, code, minimum bet
 * selection, handicap and up to four odds, and then keeps the odds list. onClick later reads these
 * stored fields, so a tap always acts on the row most recently bound to that holder.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.IddaaBettingListener
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.IddaaBettingMatchRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.getFontExt
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale
import kotlin.math.min

/**
 * The adapter uses this delegate for every IddaaBettingMatchRow in the list, whichever sport the
 * row carries. The same listener instance is passed to every view holder it creates.
 */
class IddaaBettingMatchDelegate(
    private val bettingListener: IddaaBettingListener
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only the type of the item is checked, so a row with neither football nor basketball
        // content is still claimed here.
        return items[position] is IddaaBettingMatchRow
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchViewHolder(parent, bettingListener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The cast holds because the adapter calls this only for positions where isForViewType
        // returned true.
        val row = items[position] as IddaaBettingMatchRow
        (holder as MatchViewHolder).bind(row)
    }

    /**
     * One recycled row view. The fields below carry the last bound row's data between bind and
     * onClick, so a recycled holder never keeps content from the sport it showed before.
     */
    inner class MatchViewHolder(parent: ViewGroup, mBettingListener: IddaaBettingListener) :
        BaseViewHolder<IddaaBettingMatchRow>(parent, R.layout.match_mk_betting_row), View.OnClickListener {
        /**
         * bindMatch and bindBasketMatch set one of these two and clear the other, so after a bind
         * that takes either branch at most one is non-null. onClick relies on that to pick the
         * football or basketball callback.
         */
        private var matchContent: MatchContent? = null
        private var basketMatchContent: BasketMatchContent? = null
        /**
         * Only basketball rows fill this, from the row's bettingContentType. It goes to the
         * basketball odd callback and may be null.
         */
        private var basketBettingContent: BettingContent? = null
        /**
         * This is the same list that displayBettingValue drew, so index 0 to 3 here lines up with
         * odd containers 1 to 4.
         */
        private var oddValues: List<out BettingOdd?>? = null
        /**
         * This is copied from the constructor argument in init, which is why the property can be
         * nullable here.
         */
        private var mBettingListener: IddaaBettingListener? = null

        private val competition: GoalTextView
        private val iddaaCode: GoalTextView
        private val minimumBetSelection: GoalTextView
        private val teamHome: GoalTextView
        private val teamAway: GoalTextView
        private val teamHomeHandicap: GoalTextView
        private val teamAwayHandicap: GoalTextView
        private val scoreContainer: ConstraintLayout
        private val scoreHome: GoalTextView
        private val scoreAway: GoalTextView
        /**
         * This view is never looked up, so it stays null.
         */
        private val liveIcon: ImageView? = null
        private val oddContainer1: ConstraintLayout
        private val oddContainer2: ConstraintLayout
        private val oddContainer3: ConstraintLayout
        private val oddContainer4: ConstraintLayout
        private val odd1: GoalTextView
        private val odd2: GoalTextView
        private val odd3: GoalTextView
        private val odd4: GoalTextView
        /**
         * The divider is hidden for the first row and shown for every later row (see
         * getDividerVisibility).
         */
        private val divider: View

        init {
            this.mBettingListener = mBettingListener
            competition = itemView.findViewById(R.id.match_mk_betting_row_competition_tla_name)
            iddaaCode = itemView.findViewById(R.id.match_mk_betting_row_iddaa_code)
            minimumBetSelection = itemView.findViewById(R.id.match_mk_betting_row_minimum_bet_selection)
            teamHome = itemView.findViewById(R.id.match_mk_betting_row_home_team)
            teamAway = itemView.findViewById(R.id.match_mk_betting_row_away_team)
            teamHomeHandicap = itemView.findViewById(R.id.match_mk_betting_row_home_team_handicap)
            teamAwayHandicap = itemView.findViewById(R.id.match_mk_betting_row_away_team_handicap)
            scoreContainer = itemView.findViewById(R.id.match_mk_betting_row_score_container)
            scoreHome = itemView.findViewById(R.id.match_mk_betting_row_score_home)
            scoreAway = itemView.findViewById(R.id.match_mk_betting_row_score_away)
            oddContainer1 = itemView.findViewById(R.id.match_mk_betting_row_odd_1_container)
            oddContainer2 = itemView.findViewById(R.id.match_mk_betting_row_odd_2_container)
            oddContainer3 = itemView.findViewById(R.id.match_mk_betting_row_odd_3_container)
            oddContainer4 = itemView.findViewById(R.id.match_mk_betting_row_odd_4_container)
            odd1 = itemView.findViewById(R.id.match_mk_betting_row_odd_1)
            odd2 = itemView.findViewById(R.id.match_mk_betting_row_odd_2)
            odd3 = itemView.findViewById(R.id.match_mk_betting_row_odd_3)
            odd4 = itemView.findViewById(R.id.match_mk_betting_row_odd_4)
            divider = itemView.findViewById(R.id.match_mk_betting_row_divider)
            // The whole row and each odd container get this holder as their click handler. A tap
            // on a container is handled by that container, so onClick tells them apart by view id.
            itemView.setOnClickListener(this)
            oddContainer1.setOnClickListener(this)
            oddContainer2.setOnClickListener(this)
            oddContainer3.setOnClickListener(this)
            oddContainer4.setOnClickListener(this)
        }

        /**
         * A row with neither matchContent nor basketMatchContent goes through neither branch. The
         * views and stored fields then keep whatever the previous bind left in them.
         */
        override fun bind(item: IddaaBettingMatchRow) {
            if (item.matchContent != null) {
                // This must run before displayFootballIddaaCode, which reads the matchContent
                // field for its fallback code rather than the parameter.
                bindMatch(item.matchContent)
                displayFootballCompetitionNames(item.matchContent)
                displayFootballScore(item.matchContent)
                displayFootballTeamNames(item.matchContent)
                setFootballTeamHomeTypeface(item.matchContent)
                setFootballTeamAwayTypeface(item.matchContent)
                displayFootballIddaaCode(item.oddValues)
                displayMBS(item.minimumBetSelection)
                displayHandicap(item.handicapValue, item.handicapTeam)
                displayBettingValue(item.oddValues)
                // The list is stored after drawing. onClick indexes into it, so it must be the
                // same list displayBettingValue laid out.
                oddValues = item.oddValues
                divider.setVisibility(getDividerVisibility(item.isFirst))
            } else if (item.basketMatchContent != null) {
                // This must run before displayBasketIddaaCode, which reads the basketMatchContent
                // field when the market id is "0".
                bindBasketMatch(item.basketMatchContent)
                bindBasketBettingContent(item.bettingContentType)
                displayBasketCompetitionNames(item.basketMatchContent)
                displayBasketScore(item.basketMatchContent)
                displayBasketTeamNames(item.basketMatchContent)
                setBasketTeamHomeTypeface(item.basketMatchContent)
                setBasketTeamAwayTypeface(item.basketMatchContent)
                displayBasketIddaaCode(item.oddValues)
                displayMBS(item.minimumBetSelection)
                displayHandicap(item.handicapValue, item.handicapTeam)
                displayBettingValue(item.oddValues)
                oddValues = item.oddValues
                divider.setVisibility(getDividerVisibility(item.isFirst))
            }
        }

        override fun onClick(v: View) {
            when (v.getId()) {
                // Gone containers take no clicks. With two odds only containers 1 and 2 can send
                // clicks here, and with three odds only containers 1 to 3.
                R.id.match_mk_betting_row_odd_1_container, R.id.match_mk_betting_row_odd_2_container, R.id.match_mk_betting_row_odd_3_container, R.id.match_mk_betting_row_odd_4_container -> {
                    var childIndex = 0
                    when (v.getId()) {
                        R.id.match_mk_betting_row_odd_1_container -> childIndex = 0
                        R.id.match_mk_betting_row_odd_2_container -> childIndex = 1
                        R.id.match_mk_betting_row_odd_3_container -> childIndex = 2
                        R.id.match_mk_betting_row_odd_4_container -> childIndex = 3
                    }
                    // A null list or a null entry at that index makes the tap do nothing. A
                    // non-null entry is passed on even when it is BettingOdd.EMPTY_ODD, which the
                    // row shows as "-".
                    if (oddValues != null && oddValues!![childIndex] != null) {
                        if (matchContent != null) {
                            // Football odds are reported with the match alone. Basketball odds
                            // also carry the stored BettingContent.
                            mBettingListener?.onIddaaBettingOddSelected(oddValues!![childIndex]!!, matchContent!!)
                        } else if (basketMatchContent != null) {
                            mBettingListener?.onIddaaBettingOddSelected(
                                oddValues!![childIndex]!!,
                                basketMatchContent!!, basketBettingContent
                            )
                        }
                    }
                }
                else -> {
                    // A click outside the odds opens the match itself
                    if (matchContent != null) {
                        // Any click whose view id is not one of the four odd containers reaches
                        // this branch, which in practice means the itemView itself.
                        mBettingListener?.onMatchClicked(matchContent!!)
                    } else if (basketMatchContent != null) {
                        mBettingListener?.onBasketMatchClicked(basketMatchContent!!)
                    }
                }
            }
        }

        @SuppressLint("DefaultLocale")
        private fun displayFootballCompetitionNames(matchContent: MatchContent?) {
            // Only the first three characters are shown, upper-cased in the device locale. For
            // example, "premier league" becomes "PRE", and a two-letter name such as "ab" becomes
            // "AB" because min caps the end index at the name length. An empty name leaves the
            // view's current text in place.
            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.competitionContent.name)) {
                competition.getFontExt(R.string.font_regular)
                competition.setText(
                    matchContent.competitionContent.name.substring(
                        0,
                        min(matchContent.competitionContent.name.length, 3)
                    ).uppercase(Locale.getDefault())
                )
            }
        }

        @SuppressLint("DefaultLocale")
        private fun displayBasketCompetitionNames(basketMatchContent: BasketMatchContent?) {
            // This uses the same three-character rule as the football version, applied to the
            // basketball competition name.
            if (basketMatchContent != null && StringUtils.isNotNullOrEmpty(basketMatchContent.basketCompetitionContent.name)) {
                competition.getFontExt(R.string.font_regular)
                competition.setText(
                    basketMatchContent.basketCompetitionContent.name.substring(
                        0,
                        min(basketMatchContent.basketCompetitionContent.name.length, 3)
                    ).uppercase(Locale.getDefault())
                )
            }
        }

        private fun displayFootballIddaaCode(oddValues: List<BettingOdd>) {
            // Only the first odd's iddaaMarketId is looked at. If the list is empty or that id is
            // blank, the code view is hidden.
            if (oddValues.isNotEmpty() && oddValues[0].iddaaMarketId != null && oddValues[0].iddaaMarketId.length != 0) {
                // A real market id is shown as it is. The value "0" makes the code fall back to
                // the match's own extras. The view shows " - " when there are no extras or the
                // extras code is 0, and otherwise shows that number, for example 1234 becomes
                // "1234".
                if (oddValues[0].iddaaMarketId != "0") {
                    iddaaCode.setText(oddValues[0].iddaaMarketId)
                    iddaaCode.visible()
                } else if (matchContent?.extras == null || matchContent?.extras?.iddaaCode == 0) {
                    iddaaCode.setText(" - ")
                    iddaaCode.visible()
                } else {
                    iddaaCode.setText(matchContent?.extras?.iddaaCode.toString())
                    iddaaCode.visible()
                }
            } else {
                iddaaCode.gone()
            }
        }

        private fun displayBasketIddaaCode(oddValues: List<BettingOdd>) {
            if (oddValues.isNotEmpty() && oddValues[0].iddaaMarketId != null && oddValues[0].iddaaMarketId.length != 0) {
                // This follows the football rule, but the fallback number comes straight from
                // basketMatchContent.iddaaCode, since basketball matches have no extras object.
                if (oddValues[0].iddaaMarketId != "0") {
                    iddaaCode.setText(oddValues[0].iddaaMarketId.toString())
                    iddaaCode.visible()
                } else if (basketMatchContent != null && basketMatchContent?.iddaaCode == 0) {
                    iddaaCode.setText(" - ")
                    iddaaCode.visible()
                } else {
                    iddaaCode.setText(basketMatchContent?.iddaaCode.toString())
                    iddaaCode.visible()
                }
            } else {
                iddaaCode.gone()
            }
        }

        /**
         * Values 1 to 5 each get their own background colour together with the number as text. Any
         * other value, including 0 or a negative, makes the badge INVISIBLE. INVISIBLE rather than
         * gone keeps its space in the layout, so the rows stay aligned.
         */
        private fun displayMBS(minimumBetSelection: Int) {
            when (minimumBetSelection) {
                1 -> setMbsProperties(minimumBetSelection, R.color.DesignColorMBS1)
                2 -> setMbsProperties(minimumBetSelection, R.color.DesignColorMBS2)
                3 -> setMbsProperties(minimumBetSelection, R.color.DesignColorMBS3)
                4 -> setMbsProperties(minimumBetSelection, R.color.DesignColorMBS4)
                5 -> setMbsProperties(minimumBetSelection, R.color.DesignColorMBS5)
                else -> this.minimumBetSelection.setVisibility(View.INVISIBLE)
            }
        }

        /**
         * The view is shown first, because displayMBS may have made it invisible in an earlier
         * bind of this recycled view.
         */
        private fun setMbsProperties(selection: Int, @ColorRes color: Int) {
            this.minimumBetSelection.visible()
            this.minimumBetSelection.setBackgroundExt(color)
            this.minimumBetSelection.textExt(selection.toString())
        }

        private fun displayFootballScore(matchContent: MatchContent) {
            // A score is shown only for live, finished or suspended matches, and only when both
            // score and status are present. Any other case hides the whole container. For example,
            // a live match at 2-1 shows "2" and "1" in the live colour, while the same score after
            // full time uses the normal text colour.
            if (matchContent.matchScore != null && matchContent.matchStatus != null &&
                (matchContent.matchStatus.isLive() || matchContent.matchStatus
                    .isPostMatch() || matchContent.matchStatus === MatchStatus.SUSPENDED)
            ) {
                scoreContainer.visible()
                scoreHome.textColorExt(getHourColorByMatchStatus(matchContent.matchStatus))
                scoreAway.textColorExt(getHourColorByMatchStatus(matchContent.matchStatus))
                // A match that is eligible but has no score yet (Score.NO_SCORE) shows "0" and "0"
                // instead of an empty container.
                if (matchContent.matchScore.getFinalScore() != Score.NO_SCORE) {
                    scoreHome.textExt(matchContent.matchScore.getFinalScore().home.toString())
                    scoreAway.textExt(matchContent.matchScore.getFinalScore().away.toString())
                } else {
                    scoreHome.setText("0")
                    scoreAway.setText("0")
                }
            } else {
                scoreContainer.gone()
            }
        }

        private fun displayBasketScore(basketMatchContent: BasketMatchContent) {
            // This uses the same visibility and colour rule as football, with BasketMatchStatus
            // values.
            if (basketMatchContent.basketMatchScore != null && basketMatchContent.basketMatchStatus != null &&
                (basketMatchContent.basketMatchStatus.isLive() || basketMatchContent.basketMatchStatus
                    .isPostMatch() || basketMatchContent.basketMatchStatus === BasketMatchStatus.SUSPENDED)
            ) {
                scoreContainer.visible()
                scoreHome.textColorExt(getHourColorByMatchStatus(basketMatchContent.basketMatchStatus))
                scoreAway.textColorExt(getHourColorByMatchStatus(basketMatchContent.basketMatchStatus))
                if (basketMatchContent.basketMatchScore.getFinalScore() != Score.NO_SCORE) {
                    scoreHome.setText(basketMatchContent.basketMatchScore.getFinalScore().home.toString())
                    scoreAway.setText(basketMatchContent.basketMatchScore.getFinalScore().away.toString())
                } else {
                    scoreHome.setText("0")
                    scoreAway.setText("0")
                }
            } else {
                scoreContainer.gone()
            }
        }

        private fun displayFootballTeamNames(matchContent: MatchContent?) {
            // A name is written only when it is non-empty. An empty name leaves the text from the
            // previous binding of this recycled view.
            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.homeName)) {
                teamHome.textExt(matchContent.homeName)
            }
            if (matchContent != null) {
                if (StringUtils.isNotNullOrEmpty(matchContent.awayName)) {
                    teamAway.textExt(matchContent.awayName)
                }
            }
        }

        private fun displayBasketTeamNames(basketMatchContent: BasketMatchContent?) {
            // A null team object and an empty name are both skipped. Each side is handled on its
            // own, so a missing home team does not stop the away name from showing.
            if (basketMatchContent != null && basketMatchContent.homeTeam != null && StringUtils.isNotNullOrEmpty(
                    basketMatchContent.homeTeam.name
                )
            ) {
                teamHome.textExt(basketMatchContent.homeTeam.name)
            }
            if (basketMatchContent != null) {
                if (basketMatchContent.awayTeam != null && StringUtils.isNotNullOrEmpty(
                        basketMatchContent.awayTeam.name
                    )
                ) {
                    teamAway.textExt(basketMatchContent.awayTeam.name)
                }
            }
        }

        private fun setFootballTeamHomeTypeface(matchContent: MatchContent) {
            // Only finished matches bold a winner. A penalty result is checked before the final
            // score. For example, with a 1-1 final score and the home side winning on penalties,
            // the home name is bold. The away name stays regular, because neither awayWin check
            // succeeds for 1-1.
            if (matchContent.matchStatus.isPostMatch()) {
                if (matchContent.matchScore.isPenaltyScore() && matchContent.matchScore
                        .penaltyScore.homeWin()
                ) {
                    teamHome.getFontExt(R.string.font_bold)
                } else if (matchContent.matchScore.getFinalScore().homeWin()) {
                    teamHome.getFontExt(R.string.font_bold)
                } else {
                    teamHome.getFontExt(R.string.font_regular)
                }
            } else {
                teamHome.getFontExt(R.string.font_regular)
            }
        }

        private fun setFootballTeamAwayTypeface(matchContent: MatchContent) {
            // This mirrors the home rule for the away side: a penalty win comes first, then a
            // final-score win, and the name is regular in every other case.
            if (matchContent.matchStatus.isPostMatch()) {
                if (matchContent.matchScore.isPenaltyScore() && matchContent.matchScore
                        .penaltyScore.awayWin()
                ) {
                    teamAway.getFontExt(R.string.font_bold)
                } else if (matchContent.matchScore.getFinalScore().awayWin()) {
                    teamAway.getFontExt(R.string.font_bold)
                } else {
                    teamAway.getFontExt(R.string.font_regular)
                }
            } else {
                teamAway.getFontExt(R.string.font_regular)
            }
        }

        private fun setBasketTeamHomeTypeface(basketMatchContent: BasketMatchContent) {
            // Basketball has no penalty step, so only the final score of a finished game decides
            // which name is bold.
            if (basketMatchContent.basketMatchStatus.isPostMatch()) {
                if (basketMatchContent.basketMatchScore.getFinalScore().homeWin()) {
                    teamHome.getFontExt(R.string.font_bold)
                } else {
                    teamHome.getFontExt(R.string.font_regular)
                }
            } else {
                teamHome.getFontExt(R.string.font_regular)
            }
        }

        private fun setBasketTeamAwayTypeface(basketMatchContent: BasketMatchContent) {
            if (basketMatchContent.basketMatchStatus.isPostMatch()) {
                if (basketMatchContent.basketMatchScore.getFinalScore().awayWin()) {
                    teamAway.getFontExt(R.string.font_bold)
                } else {
                    teamAway.getFontExt(R.string.font_regular)
                }
            } else {
                teamAway.getFontExt(R.string.font_regular)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun displayHandicap(handicapValue: String, team: BettingContent.HandicapTeam) {
            // The handicap is written next to one team with an "h" suffix, and the other side is
            // cleared. For example, value "1" with team HOME shows "1h" by the home name. A team
            // value that reports hasHandicap but is neither HOME nor AWAY reaches the empty
            // branch, which leaves both labels as they were.
            if (StringUtils.isNotNullOrEmpty(handicapValue) && team.hasHandicap()) {
                when (team) {
                    BettingContent.HandicapTeam.HOME -> {
                        teamHomeHandicap.setText("${handicapValue}h")
                        teamAwayHandicap.text = ""
                    }
                    BettingContent.HandicapTeam.AWAY -> {
                        teamHomeHandicap.text = ""
                        teamAwayHandicap.setText("${handicapValue}h")
                    }
                    else -> {
                    }
                }
            } else {
                teamHomeHandicap.text = ""
                teamAwayHandicap.text = ""
            }
        }

        /**
         * Lays out two, three or four odds. Each is shown by its value, or by "-" when the entry
         * is BettingOdd.EMPTY_ODD, compared by reference. A highlighted odd gets the selected
         * background. Any other list size hides all four containers and blanks them.
         */
        private fun displayBettingValue(bettingOdds: List<BettingOdd>) {
            // Colour and bold typeface are reset for all four odds first. This is needed because
            // the three-odd LIMIT case changes odd1's colour and font, and a recycled view would
            // otherwise carry that style into the next row.
            odd1.textColorExt(R.color.DesignColorText)
            odd2.textColorExt(R.color.DesignColorText)
            odd3.textColorExt(R.color.DesignColorText)
            odd4.textColorExt(R.color.DesignColorText)
            odd1.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)))
            odd2.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)))
            odd3.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)))
            odd4.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)))
            // In the two-odd layout, unselected odds get a white background and the unused slots 3
            // and 4 are emptied as well as hidden.
            if (bettingOdds.size == 2) {
                oddContainer1.visible()
                oddContainer2.visible()
                oddContainer3.gone()
                oddContainer4.gone()
                if (bettingOdds[0].highlighted) {
                    odd1.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd1.setBackgroundExt(R.color.DesignColorWhite)
                }
                if (bettingOdds[1].highlighted) {
                    odd2.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd2.setBackgroundExt(R.color.DesignColorWhite)
                }
                if (bettingOdds[0] !== BettingOdd.EMPTY_ODD) {
                    odd1.setText(bettingOdds[0].value)
                } else {
                    odd1.setText("-")
                }
                if (bettingOdds[1] !== BettingOdd.EMPTY_ODD) {
                    odd2.setText(bettingOdds[1].value)
                } else {
                    odd2.setText("-")
                }
                odd3.setText("")
                odd4.setText("")
            } else if (bettingOdds.size == 3) {
                oddContainer1.visible()
                oddContainer2.visible()
                oddContainer3.visible()
                oddContainer4.gone()
                // In the three-odd layout, a first odd of type "LIMIT" is drawn in green with the
                // regular font. Every other first odd keeps the default text colour in bold.
                if (bettingOdds[0].type == "LIMIT") {
                    odd1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen))
                    odd1.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)))
                } else {
                    odd1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorText))
                    odd1.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)))
                }
                if (bettingOdds[0].highlighted) {
                    odd1.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd1.setBackgroundExt(R.color.DesignColorWhite)
                }
                if (bettingOdds[1].highlighted) {
                    odd2.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd2.setBackgroundExt(R.color.DesignColorWhite)
                }
                // Here the third odd uses the unselected-odd background rather than white, while
                // the first two use white.
                if (bettingOdds[2].highlighted) {
                    odd3.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd3.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                }
                if (bettingOdds[0] !== BettingOdd.EMPTY_ODD) {
                    odd1.setText(bettingOdds[0].value)
                } else {
                    odd1.setText("-")
                }
                if (bettingOdds[1] !== BettingOdd.EMPTY_ODD) {
                    odd2.setText(bettingOdds[1].value)
                } else {
                    odd2.setText("-")
                }
                if (bettingOdds[2] !== BettingOdd.EMPTY_ODD) {
                    odd3.setText(bettingOdds[2].value)
                } else {
                    odd3.setText("-")
                }
                odd4.setText("")
            } else if (bettingOdds.size == 4) {
                oddContainer1.visible()
                oddContainer2.visible()
                oddContainer3.visible()
                oddContainer4.visible()
                if (bettingOdds[0].highlighted) {
                    odd1.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd1.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                }
                if (bettingOdds[1].highlighted) {
                    odd2.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd2.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                }
                if (bettingOdds[2].highlighted) {
                    odd3.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd3.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                }
                if (bettingOdds[3].highlighted) {
                    odd4.setBackgroundExt(R.color.DesignColorBettingOddBackgroundSelected)
                } else {
                    odd4.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                }
                if (bettingOdds[0] !== BettingOdd.EMPTY_ODD) {
                    odd1.setText(bettingOdds[0].value)
                } else {
                    odd1.setText("-")
                }
                if (bettingOdds[1] !== BettingOdd.EMPTY_ODD) {
                    odd2.setText(bettingOdds[1].value)
                } else {
                    odd2.setText("-")
                }
                if (bettingOdds[2] !== BettingOdd.EMPTY_ODD) {
                    odd3.setText(bettingOdds[2].value)
                } else {
                    odd3.setText("-")
                }
                if (bettingOdds[3] !== BettingOdd.EMPTY_ODD) {
                    odd4.setText(bettingOdds[3].value)
                } else {
                    odd4.setText("-")
                }
            } else {
                // This branch covers empty lists, one odd and more than four. Text and backgrounds
                // are cleared so that hidden views hold nothing from an earlier row.
                oddContainer1.gone()
                oddContainer2.gone()
                oddContainer3.gone()
                oddContainer4.gone()
                odd1.text = ""
                odd2.text = ""
                odd3.text = ""
                odd4.text = ""
                odd1.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                odd2.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                odd3.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
                odd4.setBackgroundExt(R.color.DesignColorBettingOddBackgroundUnselected)
            }
        }

        @ColorRes
        private fun getHourColorByMatchStatus(matchStatus: MatchStatus): Int {
            @ColorRes var dayNumberColorId = 0
            dayNumberColorId = if (matchStatus.isLive()) {
                R.color.DesignColorLive
            } else {
                R.color.DesignColorText
            }
            return dayNumberColorId
        }

        @ColorRes
        private fun getHourColorByMatchStatus(matchStatus: BasketMatchStatus): Int {
            @ColorRes var dayNumberColorId = 0
            dayNumberColorId = if (matchStatus.isLive()) {
                R.color.DesignColorLive
            } else {
                R.color.DesignColorText
            }
            return dayNumberColorId
        }

        private fun bindBasketBettingContent(content: BettingContent?) {
            basketBettingContent = content
        }

        private fun bindBasketMatch(basketMatchContent: BasketMatchContent) {
            // The football field is cleared so that onClick sends taps to the basketball callbacks
            // for this row.
            this.basketMatchContent = basketMatchContent
            matchContent = null
        }

        private fun bindMatch(matchContent: MatchContent) {
            // The basketball field is cleared so that onClick sends taps to the football callbacks
            // for this row.
            this.matchContent = matchContent
            basketMatchContent = null
        }

        private fun getDividerVisibility(isFirst: Boolean): Int {
            // A row with isFirst true gets View.GONE, so the separator appears only between rows
            // and never above the first one.
            return if (isFirst) View.GONE else View.VISIBLE
        }
    }
}
