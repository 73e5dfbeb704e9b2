/*
 * Shows betting market rows in a RecyclerView through an adapter delegate: isForViewType claims
 * BettingOddMarketRow items, onCreateViewHolder builds a BettingOddViewHolder with whatever
 * listeners and LanguageHelper the chosen constructor stored, and onBindViewHolder passes the row
 * to bind. bind keeps the row, then applies card margins, builds the market label from the
 * content's market enum and the odd's iddaaMarketId, and shows or hides the MBS badge. Labels come
 * from localized string keys read through LanguageHelper, are sometimes formatted with the odd's
 * line or a handicap score, and have a trailing "- 0" trimmed when the market id is "0". A click
 * on the row forwards the stored row to the MatchSummaryListener if one is set.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddMarketRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailListener
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailListener
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * The delegate's state is set only at construction, and every holder it creates receives copies of
 * these references, so changing them later would not reach holders that already exist.
 */
class BettingOddMarketDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Every listener and the LanguageHelper are nullable because each constructor fills only some
     * of them. A missing LanguageHelper makes each label fall back to an empty base string.
     */
    private var mListener: MatchSummaryListener? = null
    private var tennisMatchDetailListener: TennisMatchDetailListener? = null
    private var basketMatchDetailListener: BasketMatchDetailListener? = null
    private var languageHelper: LanguageHelper? = null
    private var rugbyMatchDetailListener: RugbyMatchDetailListener? = null
    private var volleyballMatchDetailListener: VolleyballMatchDetailListener? = null

    /**
     * With this constructor every field stays null, so labels come out as just " - id" or empty,
     * and clicks do nothing.
     */
    constructor()

    /**
     * The basketball screen is the only caller here that supplies a LanguageHelper, so it is the
     * one constructor whose rows get localized market names.
     */
    constructor(
        basketMatchDetailListener: BasketMatchDetailListener,
        languageHelper: LanguageHelper?
    ) : this() {
        this.basketMatchDetailListener = basketMatchDetailListener
        this.languageHelper = languageHelper
    }

    /**
     * languageHelper stays null here, so volleyball rows show labels without the localized base
     * text.
     */
    constructor(volleyballMatchDetailListener: VolleyballMatchDetailListener) : this() {
        this.volleyballMatchDetailListener = volleyballMatchDetailListener
    }


    constructor(rugbyMatchDetailListener: RugbyMatchDetailListener) : this() {
        this.rugbyMatchDetailListener = rugbyMatchDetailListener
    }


    /**
     * Selection depends only on the runtime type of the item at that position, so any
     * BettingOddMarketRow in the list is drawn by this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingOddMarketRow
    }

    /**
     * Each holder captures the current listener and helper references at creation time. The rugby
     * listener is not among the arguments handed to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BettingOddMarketRow> {
        return BettingOddViewHolder(
            parent,
            mListener,
            basketMatchDetailListener,
            tennisMatchDetailListener,
            volleyballMatchDetailListener,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The cast assumes the adapter routes only holders created by this delegate's
        // onCreateViewHolder here; a holder of any other class would throw ClassCastException.
        val vh = holder as BettingOddViewHolder
        val item = items[position]

        vh.bind(item as BettingOddMarketRow)
    }

    /**
     * Inflates betting_paper_market_row and registers itself as the click listener for the whole
     * item, so onClick receives taps anywhere on the row.
     */
    class BettingOddViewHolder(
        parent: ViewGroup,
        private val mListener: MatchSummaryListener?,
        private val basketMatchDetailListener: BasketMatchDetailListener?,
        private val tennisMatchDetailListener: TennisMatchDetailListener?,
        private val volleyballMatchDetailListener: VolleyballMatchDetailListener?,
        private val languageHelper: LanguageHelper?
    ) : BaseViewHolder<BettingOddMarketRow>(parent, R.layout.betting_paper_market_row),
        View.OnClickListener {

        /**
         * This is the root of the inflated row. displayBackground casts its layoutParams to
         * RecyclerView.LayoutParams, which holds because RecyclerView assigns those params to item
         * views.
         */
        var layout: ConstraintLayout = itemView.findViewById(R.id.betting_paper_market_row_layout)

        /**
         * The last bound row. onClick reads it, and displayOddCategory reads its bettingOdd.
         */
        private var bettingOddMarketRow: BettingOddMarketRow? = null
        private var oddsType: GoalTextView = itemView.findViewById(R.id.betting_paper_market_row_odds_type)
        private var mbsCode: GoalTextView = itemView.findViewById(R.id.betting_paper_market_row_mbs_code)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * A row with null bettingContent is stored and its label cleared. A reused holder then
         * keeps the previous row's badge and margins.
         */
        override fun bind(item: BettingOddMarketRow) {
            // The row must be stored before displayOddCategory runs, because that method reads
            // bettingOdd from this field rather than from its argument.
            bettingOddMarketRow = item
            item.bettingContent?.let {
                bettingOddMarketRow = item
                displayBackground(item.isCard)
                displayOddCategory(it)
                // Both sides of the comparison inside shouldShowIddaaCodeAndMbsCode are fixed
                // literals that differ, so it returns false and this branch always hides the
                // badge.
                if (shouldShowIddaaCodeAndMbsCode()) {
                displayMBS(item.mbsCode)
                } else {
                    mbsCode.gone()
                }
            } ?: run { oddsType.text = "" }
        }

        /**
         * If no row has been bound yet, or mListener is null, the click is ignored.
         */
        override fun onClick(view: View) {
            this.bettingOddMarketRow?.let {
                mListener?.onItemClicked(it)
            }
        }

        /**
         * Margins are added only for card rows; nothing resets them when isCard is false. The
         * dimension is read in pixels and truncated by toInt, for example 12.75 becomes 12.
         */
        private fun displayBackground(isCard: Boolean) {
            if (isCard) {
                // This edits the existing params object directly instead of assigning a new one.
                val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
                layoutParams.rightMargin = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                layoutParams.leftMargin = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
            }
        }

        /**
         * The lint warning is suppressed because labels are built by concatenating strings instead
         * of through a formatted resource.
         */
        @SuppressLint("SetTextI18n")
        private fun displayOddCategory(content: BettingContent) {
            // The label is written only when there is at least one odd and either a non-zero
            // iddaaCode or non-null iddaaData. Otherwise oddsType is cleared.
            if (content.odds != null && content.odds.size > 0 && (content.iddaaCode != 0 || content.iddaaData != null)) {
                // Each market maps to a string key. Some markets share a key: both double-chance
                // variants use one, both overtime variants use one, and basketball over/under
                // reuses the football keys. If the row's bettingOdd is null, the run block is
                // skipped and oddsType keeps its previous text.
                when (content.marketEnum) {
                    // Example: with a base text of "Match result" and iddaaMarketId "123" the
                    // label is "Match result - 123". With id "0" it is just "Match result".
                    BettingContent.MarketEnum.WIN_MARKET -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("market_results", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }

                    BettingContent.MarketEnum.HALF_TIME -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_half_time_result", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.DOUBLE_CHANCE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_double_chance", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HALF_TIME_DOUBLE_CHANCE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_half_time_double_chance", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.FIRST_HALF_DOUBLE_CHANCE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_half_time_double_chance", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    // Over/under markets put the odd's line into the localized string through
                    // setUnderOver instead of using plain concatenation.
                    BettingContent.MarketEnum.OVER_UNDER -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "ft_over_under") }
                    BettingContent.MarketEnum.OVER_UNDER_HALF_TIME -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "ht_over_under") }
                    BettingContent.MarketEnum.ODD_EVEN -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_odd_even", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.TOTAL_GOALS -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_total_goals", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.BOTH_TEAMS_TO_SCORE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("market_both_team_to_score", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HALF_TIME_FULL_TIME -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_first_half_full_time_result", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.CORRECT_SCORE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_correct_score", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    // Handicap markets take the handicap side and value from the content, not from
                    // the odd.
                    BettingContent.MarketEnum.HANDICAPPED_SCORE -> bettingOddMarketRow?.bettingOdd?.run { setHandicaps(content,  this,"market_new_handicapped_results") }
                    BettingContent.MarketEnum.FIRST_TEAM_TO_SCORE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_first_team_to_score", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HIGHEST_SCORING_HALF -> bettingOddMarketRow?.bettingOdd?.run {  setOddsTypeText("betting_highest_scoring_half", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.WHICH_TEAM_TO_SCORE -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_which_team_to_score", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HOME_WIN_TO_ZERO -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("market_home_win_to_zero", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.AWAY_WIN_TO_ZERO -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("market_away_win_to_zero", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HOME_TEAM_WIN_BOTH_HALVES -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_home_to_win_both_halves", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.AWAY_TEAM_WIN_BOTH_HALVES -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_away_to_win_both_halves", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.OVERTIME_FOOTBALL -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_overtime", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }

                    BettingContent.MarketEnum.FIRST_CORNER -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_first_corner", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.SECOND_HALF_RESULT -> bettingOddMarketRow?.bettingOdd?.run {  setOddsTypeText("betting_second_half_result", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.TOTAL_CORNER_OVER_UNDER_FULLTIME -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "market_total_corner_second_half") }
                    BettingContent.MarketEnum.TOTAL_CORNER_OVER_UNDER_HALFTIME -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "market_total_corner_first_half")}
                    BettingContent.MarketEnum.CORNER_AGGREGATED_FULLTIME -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_corners_aggregated", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.CORNER_AGGREGATED_HALFTIME -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_corners_aggregated_first_half", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }

                    BettingContent.MarketEnum.OVERTIME -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_overtime", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.HOME_TEAM_OVER_UNDER -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "market_home_team_over_under") }
                    BettingContent.MarketEnum.AWAY_TEAM_OVER_UNDER -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "market_away_team_over_under") }

                    BettingContent.MarketEnum.FULL_HAND_BASKET -> bettingOddMarketRow?.bettingOdd?.run { setHandicaps(content,  this,"market_new_handicapped_results") }
                    BettingContent.MarketEnum.HIGHEST_SCORING_QUARTER -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_highest_scoring_quarter", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.BASKET_UNDER_OVER -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "ft_over_under") }
                    BettingContent.MarketEnum.BASKET_UNDER_OVER_HALF_TIME -> bettingOddMarketRow?.bettingOdd?.run { setUnderOver(this, "ht_over_under") }

                    BettingContent.MarketEnum.CLEAN_SHEET_HOME_TEAM -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_clean_sheet_home_team", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }
                    BettingContent.MarketEnum.CLEAN_SHEET_AWAY_TEAM -> bettingOddMarketRow?.bettingOdd?.run { setOddsTypeText("betting_clean_sheet_away_team", if (this.iddaaMarketId!="0") " - ${this.iddaaMarketId}" else "") }

                    // The type string here carries a side or direction word that must be stripped,
                    // so it has its own formatter.
                    BettingContent.MarketEnum.MATCHBET_AND_TOTAL_GOAL -> bettingOddMarketRow?.bettingOdd?.run { setMatchBetOverUnder(this, "matchbet_over_under") }
                    else -> {
                        // Unlisted markets clear the label so no stale text from a reused holder
                        // stays visible.
                        oddsType.text = ""
                    }
                }

            } else {
                oddsType.text = ""
            }
        }

        /**
         * Codes 1 to 5 show the number on a badge with its own color. Any other value makes the
         * badge INVISIBLE, which keeps its space in the layout, unlike gone() in bind.
         */
        private fun displayMBS(code: Int) {
            when (code) {
                1 -> setMbsProperties(code, com.evtedor.livescores.ads.R.color.DesignColorMBS1)
                2 -> setMbsProperties(code, com.evtedor.livescores.ads.R.color.DesignColorMBS2)
                3 -> setMbsProperties(code, com.evtedor.livescores.ads.R.color.DesignColorMBS3)
                4 -> setMbsProperties(code, com.evtedor.livescores.ads.R.color.DesignColorMBS4)
                5 -> setMbsProperties(code, com.evtedor.livescores.ads.R.color.DesignColorMBS5)
                else -> mbsCode.visibility = View.INVISIBLE
            }
        }

        /**
         * A missing helper yields an empty base, so the label can end up as just secondText, for
         * example " - 123".
         */
        private fun setOddsTypeText(key:String,secondText:String){
            oddsType.text = (languageHelper?.getStrKey(key) ?: "") + secondText
        }

        /**
         * visible() is called first so that a badge hidden by an earlier bind of this reused
         * holder shows again.
         */
        private fun setMbsProperties(code: Int, @ColorRes backgroundColor: Int) {
            mbsCode.visible()
            mbsCode.setBackgroundExt(backgroundColor)
            mbsCode.text = code.toString()
        }

        private fun setHandicaps(
            content: BettingContent,
            odd: BettingOdd,
            key:String
        ) {
            // Example: HOME with handicapValue "1" gives "1-0". Any other team value, including
            // null, gives "0-1".
            val handicapText = if (content.handicapTeam == BettingContent.HandicapTeam.HOME) {
                content.handicapValue + "-0"
            } else {
                "0-" + content.handicapValue
            }

            // The key's text is used as the format pattern with handicapText as its single
            // argument. Appending " - 0" and then removing the "- 0" suffix drops a zero market id
            // but leaves a trailing space, for example "Handicap 1-0 ".
            oddsType.text =
                (String.format(languageHelper?.getStrKey(key) ?: "", handicapText) + " - " + odd.iddaaMarketId).removeSuffix("- 0")
        }

        private fun setUnderOver(odd: BettingOdd, key: String) {
            // Example: type "+2.50" loses the "+" and then one trailing "0", giving "2.5", which
            // fills the format pattern. removePrefix strips at most one sign, and removeSuffix
            // strips at most one zero.
            oddsType.text =
                (String.format(
                    languageHelper?.getStrKey(key) ?: "",
                    odd.type.removePrefix("+").removePrefix("-").removeSuffix("0")
                ) + " - " + odd.iddaaMarketId).removeSuffix("- 0")
        }

        private fun setMatchBetOverUnder(odd: BettingOdd, key: String) {
            // The prefixes are removed one at a time in this order, each at most once. For example
            // "homeover2.50" loses "home", then "over", then the final "0", and becomes "2.5". A
            // type such as "overhome2.5" would keep "home", because "home" is checked before
            // "over" is removed.
            oddsType.text =
                (
                        String.format(
                            languageHelper?.getStrKey(key) ?: "",
                            // strip the leading side/direction word and a trailing zero from the type
                            odd.type
                                .removePrefix("away")
                                .removePrefix("home")
                                .removePrefix("over")
                                .removePrefix("under")
                                .removeSuffix("0")
                        )
                + " - " + odd.iddaaMarketId)
                    .removeSuffix("- 0")
        }

        /**
         * The result does not depend on any runtime state, so every bound row takes the same
         * branch in bind.
         */
        private  fun shouldShowIddaaCodeAndMbsCode(): Boolean {
            return "matchendirect".equals("mackolik", true)
                    || "matchendirect".equals("sahadan", true)
        }
    }
}
