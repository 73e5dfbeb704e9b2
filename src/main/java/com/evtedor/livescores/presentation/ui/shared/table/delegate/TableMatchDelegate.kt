/*
 * Renders one fixture row inside a football table list. The delegate claims list entries that are
 * TableMatchRow, builds a TableMatchViewHolder for them and hands each row to bind. The holder
 * stores the row's MatchContent and fills everything from that one object: team names, winner
 * typefaces, date, status label, score or kick-off hour, red cards, the favourite star and the
 * background. Listeners and helpers are fixed when the delegate is built and are read later by the
 * holder; the favourite helper is read straight from the enclosing delegate because the holder is
 * an inner class. Row clicks go to whichever table listener was supplied, and star clicks toggle
 * the match in the favourite store.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablesListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

import com.evtedor.livescores.ads.R as AdsR

class TableMatchDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * All four are nullable because the no-argument constructor sets none of them. Each secondary
     * constructor sets one of the two listeners plus both helpers, so at most one listener is ever
     * non-null.
     */
    private var matchTableListener: MatchTablesListener? = null
    private var competitionTableListener: CompetitionTablesListener? = null
    private var languageHelper: LanguageHelper? = null
    private var favoriteManagerHelper: FootballFavoriteManagerHelper? = null

    /**
     * With no arguments all four fields stay null. Labels read from languageHelper are written as
     * null, and row clicks reach no listener. With no favourite helper, the star still appears on
     * rows that are neither finished, postponed nor cancelled, but clicking it only redraws it
     * unselected.
     */
    constructor() : super()

    constructor(
        matchTableListener: MatchTablesListener,
        languageHelper: LanguageHelper,
        favoriteManagerHelper: FootballFavoriteManagerHelper
    ) : this() {
        this.matchTableListener = matchTableListener
        this.languageHelper = languageHelper
        this.favoriteManagerHelper = favoriteManagerHelper
    }

    constructor(
        competitionTableListener: CompetitionTablesListener,
        languageHelper: LanguageHelper,
        favoriteManagerHelper: FootballFavoriteManagerHelper
    ) : this() {
        this.competitionTableListener = competitionTableListener
        this.languageHelper = languageHelper
        this.favoriteManagerHelper = favoriteManagerHelper
    }

    /**
     * onBindViewHolder casts without checking, so it relies on only positions that pass this test
     * reaching it.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TableMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TableMatchRow> {
        // The listeners and language helper are copied into each holder when it is created, so a
        // holder keeps the values the delegate held at that moment.
        return TableMatchViewHolder(
            parent,
            matchTableListener,
            competitionTableListener,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts throw ClassCastException if a non-TableMatchRow item or a foreign holder
        // reaches this method.
        val item = items[position]
        (holder as TableMatchViewHolder).bind(item as TableMatchRow)
    }

    /**
     * Inner class, so it reads favoriteManagerHelper from the enclosing delegate, while the
     * listeners and languageHelper come in as constructor values. It inflates table_match_row and
     * keeps references to its views, so each bind only updates them.
     */
    inner class TableMatchViewHolder(
        parent: ViewGroup,
        private val matchTableListener: MatchTablesListener?,
        private val competitionTableListener: CompetitionTablesListener?,
        private val languageHelper: LanguageHelper?
    ) : BaseViewHolder<TableMatchRow>(parent, R.layout.table_match_row), View.OnClickListener {
        private var container: ViewGroup? = null
        private var tvStatus: GoalTextView? = null
        private var tvHomeTeam: GoalTextView? = null
        private var tvScoreSeparator: GoalTextView? = null
        private var tvHomeScore: GoalTextView? = null
        private var tvAwayScore: GoalTextView? = null
        private var tvDate: GoalTextView? = null
        private var tvAwayTeam: GoalTextView? = null
        private var awayRedCard: GoalTextView? = null
        private var homeRedCard: GoalTextView? = null
        private val infoFlipper: ViewFlipper
        private var infoDate: GoalTextView
        private var infoStatus: GoalTextView
        private val gvtFavorite: ImageView
        private val viewLastItemShadow: View
        /**
         * Set by bindMatch at the start of each bind and read by onClick and showResultOrFavorite.
         * It stays null until the first bind that has content.
         */
        private var matchContent: MatchContent? = null
        private var ctx = context

        init {
            container = itemView.findViewById(R.id.table_match_container)
            tvStatus = itemView.findViewById(R.id.table_match_status)
            tvHomeTeam = itemView.findViewById(R.id.table_match_home)
            tvScoreSeparator = itemView.findViewById(R.id.table_match_score_separator)
            tvHomeScore = itemView.findViewById(R.id.table_match_score_home)
            tvAwayScore = itemView.findViewById(R.id.table_match_score_away)
            tvDate = itemView.findViewById(R.id.table_match_date)
            tvAwayTeam = itemView.findViewById(R.id.table_match_away)
            awayRedCard = itemView.findViewById(R.id.table_match_away_red_card)
            homeRedCard = itemView.findViewById(R.id.table_match_home_red_card)
            infoFlipper = itemView.findViewById(R.id.vf_team_form_match_row_date)
            infoDate = itemView.findViewById(R.id.team_match_flipper_item_date)
            infoStatus = itemView.findViewById(R.id.team_match_flipper_item_status)
            gvtFavorite = itemView.findViewById(R.id.match_row_favorite)
            viewLastItemShadow = itemView.findViewById(R.id.view_last_item_shadow)
            // The whole row is the click target; the favourite star gets its own listener in
            // setFavorite.
            itemView.setOnClickListener(this)
        }

        override fun bind(item: TableMatchRow) {
            if (item == null) {
                return
            }
            // A row without content returns before any view is touched. A reused holder then keeps
            // what the previous row drew, and matchContent still holds the previous match.
            val content = item.matchContent ?: return
            // bindMatch must run first: showResultOrFavorite reads homeId and awayId from the
            // stored field, and onClick reports that field.
            bindMatch(content)
            displayTeamNames(content)

            setTeamHomeTypeface(content)
            setTeamAwayTypeface(content)
            displayDate(content)
            displayMatchStatus(content)
            displayScore(content)
            displayRedCards(content)
            // A null id or date would throw here, because both are forced non-null.
            showResultOrFavorite(
                item.matchContent?.matchId!!,
                item.matchContent?.matchDate!!,
                item.matchContent?.matchStatus
            )
            // Even positions get the gray strip and odd ones white; for example, position 4 is
            // gray. The last/zebra block below sets the container background again on every path,
            // so that later setting is the one left on screen.
            setZebraColor(adapterPosition)
            adjustUiForLanguage()

            // For the last row, the shadow drawable follows the zebra flag and the container
            // becomes transparent. Other rows hide the shadow and take the zebra or white colour.
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.zebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                container?.setBackgroundExt(
                    AdsR.color.DesignColorTransparent
                )
            } else {
                viewLastItemShadow.gone()
                if (item.zebra) {
                    container?.setBackgroundExt(
                        AdsR.color.c_zebra_active
                    )
                } else {
                    container?.setBackgroundExt(
                        perform.goal.ads.base.R.color.white
                    )
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun displayTeamNames(matchContent: MatchContent?) {
            // Blank names are skipped rather than written, so a reused row keeps the previous name
            // when the new one is blank.
            matchContent?.let { if (it.homeName.isNotBlank()) tvHomeTeam?.text = it.homeName }
            matchContent?.let { if (it.awayName.isNotBlank()) tvAwayTeam?.text = it.awayName }
        }

        private fun adjustUiForLanguage() {
            val selectedLocale = Locale.getDefault()
            // Only right-to-left default locales change the name views; left-to-right locales
            // leave the values from the layout.
            if (RTLUtils.isRTL(selectedLocale)) {
                tvHomeTeam?.textDirection = View.TEXT_DIRECTION_RTL
                tvHomeTeam?.gravity = Gravity.CENTER_VERTICAL
                tvAwayTeam?.textDirection = View.TEXT_DIRECTION_RTL
                tvAwayTeam?.gravity = Gravity.CENTER_VERTICAL
            }
        }

        private fun setTeamHomeTypeface(matchContent: MatchContent) {
            // Bold marks the winner only after the match: a penalty win decides first, otherwise
            // the final score does. For example, a 1-1 match the home side wins on penalties makes
            // home bold. A penalty score that home lost falls through to the final score, which
            // for a draw leaves home regular. Every branch sets a typeface, so a reused row never
            // keeps an old bold.
            if (matchContent.matchStatus.isPostMatch()) {
                if (matchContent.matchScore.isPenaltyScore && matchContent.matchScore.penaltyScore.homeWin()) {
                    tvHomeTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                } else if (matchContent.matchScore.getFinalScore().homeWin()) {
                    tvHomeTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                } else {
                    tvHomeTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_regular)
                    )
                }
            } else {
                tvHomeTeam?.typeface = Utils.getFont(
                    context, context.getString(AdsR.string.font_regular)
                )
            }
        }

        private fun setTeamAwayTypeface(matchContent: MatchContent) {
            // Mirrors the home rule for the away side. For example, a final 0-2 with no penalties
            // makes away bold, and before full time both names stay regular.
            if (matchContent.matchStatus.isPostMatch()) {
                if (matchContent.matchScore.isPenaltyScore && matchContent.matchScore.penaltyScore.awayWin()) {
                    tvAwayTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                } else if (matchContent.matchScore.getFinalScore().awayWin()) {
                    tvAwayTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                } else {
                    tvAwayTeam?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_regular)
                    )
                }
            } else {
                tvAwayTeam?.typeface = Utils.getFont(
                    context, context.getString(AdsR.string.font_regular)
                )
            }
        }

        private fun displayScore(mc: MatchContent) {
            val matchStatus = mc.matchStatus
            // A score shows only when content has one and the match is live, finished or
            // suspended. A live 2-1 gives "2", "-", "1", and a live match whose final score equals
            // Score.NO_SCORE shows "0" and "0". Other states hide the digits and reuse the
            // separator for the kick-off hour, or for "v" when the hour contains "--" or the
            // status is undetermined.
            if (mc.matchScore != null && (matchStatus.isLive() || matchStatus.isPostMatch() || matchStatus == MatchStatus.SUSPENDED)) {
                scoreVisibility(View.VISIBLE)
                scoreColor(matchStatus)
                if (mc.matchScore.getFinalScore() != Score.NO_SCORE) {
                    setScores(
                        mc.matchScore.getFinalScore().home.toString(),
                        mc.matchScore.getFinalScore().away.toString()
                    )
                } else {
                    setScores("0", "0")
                }
            } else {
                // scoreVisibility hides the separator too and writes "-", so the separator is made
                // visible again right after and its text replaced below.
                scoreVisibility(View.INVISIBLE)
                tvScoreSeparator?.visible()
                if (mc.matchHour.contains("--") || mc.matchStatus.isUndetermined()) {
                    tvScoreSeparator?.text = "v"
                    tvScoreSeparator?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            AdsR.color.DesignColorText
                        )
                    )
                } else {
                    tvScoreSeparator?.text = mc.matchHour
                    tvScoreSeparator?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                }
            }
        }

        /**
         * Writes "-" on every call, so any caller that needs other separator text must set it
         * afterwards.
         */
        private fun scoreVisibility(visibility: Int) {
            tvScoreSeparator?.visibility = visibility
            tvHomeScore?.visibility = visibility
            tvAwayScore?.visibility = visibility
            tvScoreSeparator?.text = "-"
        }

        @SuppressLint("SetTextI18n")
        private fun scoreColor(status: MatchStatus) {
            (tvScoreSeparator?.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            ))
            (tvHomeScore?.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            ))
            (tvAwayScore?.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(status)
                )
            ))
        }

        private fun setScores(home: String, away: String) {
            tvHomeScore?.text = home
            tvAwayScore?.text = away
        }

        @SuppressLint("SetTextI18n")
        private fun displayDate(mc: MatchContent) {
            // The formatted date gets a trailing space, so an unparseable date leaves just " ".
            tvDate?.text = getMatchDate(mc.matchDate) + " "
        }

        @SuppressLint("SetTextI18n")
        private fun displayMatchStatus(mc: MatchContent) {
            val matchStatus = mc.matchStatus
            if (matchStatus != null) {
                val isUndetermined = matchStatus.isUndetermined()
                // Undetermined statuses show the status view. Postponed and cancelled write their
                // label into tvStatus, suspended writes into tvDate, and any other undetermined
                // status blanks and hides tvDate.
                if (isUndetermined) {
                    tvStatus?.visible()
                    when (matchStatus) {
                        MatchStatus.SUSPENDED -> tvDate?.text =
                            languageHelper?.getStrKey("suspended")
                        MatchStatus.POSTPONED -> tvStatus?.text =
                            languageHelper?.getStrKey("postponed")
                        MatchStatus.CANCELLED -> tvStatus?.text =
                            languageHelper?.getStrKey("cancelled")
                        else -> {
                            tvDate?.visibility = View.INVISIBLE
                            tvDate?.text = ""
                        }
                    }
                } else if (matchStatus.isPostMatch() && mc.matchScore != null) {
                    tvStatus?.visible()
                    // After extra time or after penalties, the date view is removed and the
                    // flipper alternates between the local match date and the finished label, such
                    // as the "penalty_short" text for a shoot-out.
                    if (mc.matchStatus == MatchStatus.AFTER_EXTRA_TIME || mc.matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT) {
                        tvDate?.gone()

                        val finishedText: String?
                        finishedText = when (mc.matchStatus) {
                            MatchStatus.AFTER_EXTRA_TIME -> languageHelper?.getStrKey("extended_time")
                            MatchStatus.AFTER_PENALTY_SHOOTOUT -> languageHelper?.getStrKey("penalty_short")
                            else -> languageHelper?.getStrKey("full_time")
                        }

                        initInfoFlipper(infoFlipper, finishedText.toString(), mc)

                    } else if (mc.matchScore.isPenaltyScore) {
                        tvStatus?.text = languageHelper?.getStrKey("penalty_short")
                        infoFlipper.gone()
                        tvStatus?.visible()
                    } else if (mc.matchScore.isExtraTimeScore) {
                        tvStatus?.text = languageHelper?.getStrKey("after_extra_time")
                        infoFlipper.gone()
                        tvStatus?.visible()
                    } else {
                        tvStatus?.text = languageHelper?.getStrKey("full_time")
                        infoFlipper.gone()
                        tvStatus?.visible()
                    }
                } else if (matchStatus.isLive()) {
                    tvDate?.visible()
                    // Running periods show the minute with an apostrophe. With minutes "45" and
                    // extraMinutes "2" this gives "45'+2", or "2+'45" in a right-to-left locale;
                    // without extra minutes it gives "45'" or "'45". Breaks and pending periods
                    // show a localized label instead.
                    if (matchStatus == MatchStatus.FIRST_HALF || matchStatus == MatchStatus.SECOND_HALF || matchStatus == MatchStatus.EXTRA_TIME_FIRST_HALF || matchStatus == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                        tvDate?.text =
                            if (mc.extraMinutes != "") {
                                val selectedLocale = Locale.getDefault()
                                if (RTLUtils.isRTL(selectedLocale))
                                    String.format("%s+'%s", mc.extraMinutes, mc.minutes)
                                else
                                    String.format("%s'+%s", mc.minutes, mc.extraMinutes)
                            } else {
                                val selectedLocale = Locale.getDefault()
                                if (RTLUtils.isRTL(selectedLocale))
                                    String.format("'%s", mc.minutes)
                                else
                                    String.format("%s'", mc.minutes)
                            }
                    } else if (matchStatus == MatchStatus.HALF_TIME) {
                        tvDate?.text = languageHelper?.getStrKey("ht")
                    } else if (matchStatus == MatchStatus.EXTRA_TIME_PENDING)
                        tvDate?.text = languageHelper?.getStrKey("extended_time")
                    else if (matchStatus == MatchStatus.EXTRA_TIME_HALF_TIME)
                        tvDate?.text = languageHelper?.getStrKey("et_half_time")
                    else if (matchStatus == MatchStatus.PENALTY_SHOOTOUT_PENDING || matchStatus == MatchStatus.PENALTY_SHOOTOUT)
                        tvDate?.text = languageHelper?.getStrKey("penalty_short")
                } else {
                    // Statuses that are neither undetermined, finished nor live show only the
                    // date. The flipper is stopped as well as hidden because a reused holder may
                    // still be cycling from an after-extra-time or after-penalties match.
                    tvStatus?.gone()
                    tvDate?.visible()
                    infoFlipper.stopFlipping()
                    infoFlipper.gone()
                }

                // The date or minute text uses the live colour for live or suspended matches and
                // the finished colour for every other status.
                tvDate?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getStatusColorByMatchStatus(matchStatus)
                    )
                )
                if (matchStatus.isLive() || matchStatus == MatchStatus.SUSPENDED) {
                    tvDate?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                }
                if (matchStatus == MatchStatus.POSTPONED || matchStatus == MatchStatus.CANCELLED) {
                    tvStatus?.typeface = Utils.getFont(
                        context, context.getString(AdsR.string.font_bold)
                    )
                }
            }
        }

        private fun displayRedCards(mc: MatchContent) {
            displayHomeRedCards(mc)
            displayAwayRedCards(mc)
        }

        @SuppressLint("SetTextI18n")
        private fun displayHomeRedCards(mc: MatchContent) {
            // Any non-zero count shows the card view. Only counts above 1 write a number, so for a
            // single card the text is cleared.
            if (mc.homeRedCards != 0) {
                homeRedCard?.visible()
                val hCards = mc.homeRedCards
                if (hCards > 1) {
                    homeRedCard?.text = hCards.toString()
                } else {
                    homeRedCard?.text = ""
                }
            } else {
                // invisible rather than gone keeps the card view's space in the layout.
                homeRedCard?.invisible()
            }
        }

        @SuppressLint("SetTextI18n")
        private fun displayAwayRedCards(mc: MatchContent) {
            // Same rule as the home side: 0 hides the card, 1 shows it with no number, and 3 shows
            // "3".
            if (mc.awayRedCards != 0) {
                awayRedCard?.visible()
                val aCards = mc.awayRedCards
                if (aCards > 1) {
                    awayRedCard?.text = aCards.toString()
                } else {
                    awayRedCard?.text = ""
                }
            } else {
                awayRedCard?.invisible()
            }
        }

        private fun getHourColorByMatchStatus(status: MatchStatus): Int {
            // The checks run in order, so a status counted as live takes the live colour even if
            // isPreMatch would also accept it. Postponed joins the pre-match colour; everything
            // else falls to the plain text colour.
            return if (status.isLive() || status == MatchStatus.SUSPENDED) {
                AdsR.color.DesignColorLiveMatchStatus
            } else if (status.isPreMatch() || status == MatchStatus.POSTPONED) {
                AdsR.color.DesignColorDefaultMatchStatus
            } else {
                AdsR.color.DesignColorText
            }
        }

        private fun getStatusColorByMatchStatus(status: MatchStatus): Int {
            // Only live and suspended differ here; every other status gets the finished colour.
            return if (status.isLive() || status == MatchStatus.SUSPENDED) {
                AdsR.color.DesignColorLiveMatchStatus
            } else {
                AdsR.color.DesignColorFinished
            }
        }

        private fun getMatchDate(matchDate: String): String {
            // Parses with the input pattern held in a string resource and reprints with the
            // shorter display pattern; both formatters are built on every call. Any parse failure
            // is logged to Crashlytics and yields an empty string, so the row shows no date
            // instead of throwing.
            val dateFormat =
                DateTimeFormat.forPattern(context.getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
            val scoreFormat = DateTimeFormat.forPattern(context.getString(AdsR.string.dd_MM))
            return try {
                scoreFormat.print(dateFormat.parseDateTime(matchDate))
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().log(ex.localizedMessage)
                ex.printStackTrace()
                ""
            }
        }

        private fun setZebraColor(position: Int) {
            // The position comes from adapterPosition. A negative value such as -1 gives remainder
            // -1 in Kotlin and takes the white branch, and a null container skips the call.
            if (position % 2 == 0)
                (container ?: return).setBackgroundExt(AdsR.color.DesignColorGoalStripGray)
            else
                (container ?: return).setBackgroundExt(AdsR.color.DesignColorWhite)
        }

        override fun onClick(v: View?) {
            // Both listeners are called; the constructors set at most one, so one callback fires,
            // or none when the delegate was built with no arguments. Before any bind with content,
            // the reported match is null.
            matchTableListener?.onMatchClicked(matchContent)
            competitionTableListener?.onMatchClicked(matchContent)
        }

        private fun showResultOrFavorite(
            matchId: String,
            matchDate: String,
            matchStatus: MatchStatus?
        ) {
            // When either team is a favourite team, the star is hidden.
            if (shouldDisplayFavourite(
                    favoriteManagerHelper?.teamFavoritesIds,
                    matchContent?.homeId,
                    matchContent?.awayId
                )
            ) {
                // When the star is allowed, finished matches never show it. Postponed or cancelled
                // ones show it only if the match is already a favourite, and all other statuses
                // show it.
                when {
                    matchStatus?.isPostMatch() == true ->
                        gvtFavorite.gone()
                    matchStatus == MatchStatus.POSTPONED || matchStatus == MatchStatus.CANCELLED ->
                        if (favoriteManagerHelper?.isFavoriteMatch(matchId) == true) {
                            setFavorite(matchId, matchDate)
                        } else {
                            gvtFavorite.gone()
                        }
                    else -> setFavorite(matchId, matchDate)
                }
            } else {
                gvtFavorite.gone()
            }
        }

        // The match star is hidden when either team is already a favourite team.
        private fun shouldDisplayFavourite(
            favoriteIds: List<String>?,
            homeID: String?,
            awayId: String?
        ): Boolean {
            // Returns true when the list is null or holds neither id. For example, favourites
            // ["12"] with home id "12" return false, which hides the star.
            return !(favoriteIds?.contains(homeID) == true || favoriteIds?.contains(
                awayId
            ) == true)
        }

        private fun setFavorite(matchId: String, matchDate: String) {
            gvtFavorite.visible()
            // Each bind replaces the click listener, so it captures this row's id and date. A
            // click toggles the match in the helper and then redraws the icon from the helper's
            // new state; added matches carry the "Matches" label.
            gvtFavorite.setOnClickListener { v ->
                if (favoriteManagerHelper?.isFavoriteMatch(matchId) == true)
                    favoriteManagerHelper?.removeFavoriteMatch(matchId)
                else
                    favoriteManagerHelper?.addFavoriteMatch(matchId, matchDate, "Matches")
                favoriteSelection(matchId)
            }
            // Sets the icon immediately, so a reused star shows this match's state rather than the
            // previous row's.
            favoriteSelection(matchId)
        }

        private fun favoriteSelection(matchId: String) {
            // The helper is the only source of the selected state; a null helper always gives the
            // unselected star.
            if (favoriteManagerHelper?.isFavoriteMatch(matchId) == true)
                setFavoriteSelected()
            else
                setFavoriteUnselected()
        }

        private fun setFavoriteSelected() {
            gvtFavorite.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            gvtFavorite.setImageResource(R.drawable.ic_star_new_big)
        }

        @SuppressLint("SetTextI18n")
        private fun initInfoFlipper(
            infoFlipper: ViewFlipper,
            finished: String,
            mc: MatchContent
        ) {
            // Unlike displayDate, which formats matchDate as stored, this converts it from UTC to
            // local time before formatting.
            infoDate?.let {
                val dateUtcToLocal = Utils.utcToLocalTime(mc.matchDate)
                it.text = getMatchDate(dateUtcToLocal)
            }
            infoStatus?.text = finished
            infoFlipper.visible()
            infoFlipper.setInAnimation(context, AdsR.anim.slide_in_bottom)
            infoFlipper.setOutAnimation(context, AdsR.anim.slide_out_top)
            // Flips every 4000 ms between the date and status children using the slide animations.
            // stopFlipping is called only in the last else branch of displayMatchStatus.
            infoFlipper.flipInterval = 4000
            infoFlipper.startFlipping()
        }

        private fun bindMatch(matchContent: MatchContent?) {
            this.matchContent = matchContent
        }

    }
}
