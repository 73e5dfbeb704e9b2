/*
 * Binds one football match row in a team's match list to a recycled list item. The delegate claims
 * positions that hold a TeamMatchRow, builds a view holder, and on bind casts the row and forwards
 * it. The holder first caches the row's MatchContent. It then works through the status text,
 * kick-off hour, score, red cards, winner icons, name typefaces, result icon or favorite star,
 * zebra background and RTL alignment. The cached content is shared by onClick and by the
 * result-icon path, so it must be stored before either runs. The favorite state lives in
 * FavoriteMatchHelper: each star tap writes to it, and the icon is then read back from it.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.delegate

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesListener
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.getFontExt
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

/**
 * Adapter delegate for team match rows. The teamId is compared with the winning team's id to
 * choose the result icon, and an empty teamId skips that icon.
 */
class TeamMatchDelegate(private val mListener: TeamMatchesListener,
                        private val teamId: String,
                        private val favoriteMatchHelper: FavoriteMatchHelper,
                        private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when its item is a TeamMatchRow, and the position must be inside the
     * list.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TeamMatchRow
    }

    /**
     * The listener and languageHelper passed here are the delegate's own. The holder keeps them
     * under the same names, which shadows the outer properties.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamMatchViewHolder(parent, mListener, languageHelper)
    }

    /**
     * Both casts depend on isForViewType having returned true for this position. Any other holder
     * or item type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as TeamMatchViewHolder
        val item = items[position]
        viewHolder.bind(item as TeamMatchRow)
    }

    /**
     * An inner class, so it can read the delegate's teamId and favoriteMatchHelper. Views are
     * looked up once per holder and reused across binds, so any view a bind path leaves untouched
     * keeps what the previous row set on it.
     */
    private inner class TeamMatchViewHolder(
            parent: ViewGroup,
            private val mListener: TeamMatchesListener?,
            private val languageHelper: LanguageHelper) : BaseViewHolder<TeamMatchRow>(parent, R.layout.team_match_row), View.OnClickListener {
        /**
         * The last non-null content bound to this holder. A bind whose row has null content leaves
         * the previous value in place.
         */
        private var matchContent: MatchContent? = null
        private var container: ConstraintLayout = itemView.findViewById(R.id.match_row_container)
        private var date: GoalTextView = itemView.findViewById(R.id.team_form_match_row_date)
        /**
         * Replaces the date view for suspended matches and for matches decided after extra time or
         * penalties. It cycles between infoDate and infoStatus, whose text is set in
         * initInfoFlipper.
         */
        private var infoFlipper: ViewFlipper = itemView.findViewById(R.id.vf_team_form_match_row_date)
        private var infoDate: GoalTextView = itemView.findViewById(R.id.team_match_flipper_item_date)
        private var infoStatus: GoalTextView = itemView.findViewById(R.id.team_match_flipper_item_status)
        private var home: GoalTextView = itemView.findViewById(R.id.team_form_match_row_home)
        private var away: GoalTextView = itemView.findViewById(R.id.team_form_match_row_away)
        private var score: GoalTextView = itemView.findViewById(R.id.team_form_match_row_score)
        /**
         * Result icon for finished matches. It shares its slot with the favorite star, and
         * showResultFormOrFavorite makes sure at most one of the two is visible.
         */
        private var form: ImageView = itemView.findViewById(R.id.team_form_match_row_status)
        private var homeRedCard: GoalTextView = itemView.findViewById(R.id.team_form_home_red_card)
        private var awayRedCard: GoalTextView = itemView.findViewById(R.id.team_form_away_red_card)
        private var hour: GoalTextView = itemView.findViewById(R.id.team_form_match_row_hour)
        private val gvtFavorite: ImageView = itemView.findViewById(R.id.gtv_team_form_match_row_favorite)

        /**
         * The whole row is clickable. Both icons start hidden until bind decides which one
         * applies.
         */
        init {
            itemView.setOnClickListener(this)
            initView()
        }

        override fun bind(item: TeamMatchRow) {
            item.matchContent?.let {
                bindMatch(it)
            }

            // Order matters here: showHour colors the score for finished and live statuses, and
            // showScore, which runs next, overrides that color when a final score exists.
            if (matchContent != null) {
                displayMatchStatus(date, matchContent)
                showTeamNames(matchContent)
                showHour(matchContent!!)
                showScore(matchContent!!)
                displayRedCards(matchContent!!)
                setEliminationAndFinalWinnerIndicator(matchContent)
                setTeamHomeTypeface(matchContent!!)
                setTeamAwayTypeface(matchContent!!)
            }

            // Runs after bindMatch, because the post-match branch reads the cached matchContent
            // field rather than these arguments.
            showResultFormOrFavorite(item.matchContent.matchId, item.matchContent.matchDate, item.matchContent.matchStatus)
            setZebraColor(item.zebraOdd, item.isLastItem)
            adjustUiForLanguage()
        }

        /**
         * The last row gets a drawable background instead of a flat color, and zebraOdd picks
         * which variant. For example, lastItem=true with zebraOdd=false uses
         * new_last_item_shadow_white, while lastItem=false with zebraOdd=true uses the
         * c_zebra_active color.
         */
        private fun setZebraColor(zebraOdd: Boolean, lastItem: Boolean) {

            if(lastItem){
                if(zebraOdd){
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                }else{
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)

                }
            }else{
                if (zebraOdd) {
                    container.setBackgroundColor(ContextCompat.getColor(context, AdsR.color.c_zebra_active))
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(context, BaseR.color.white))
                }
            }
        }

        /**
         * Uses the cached content, so nothing happens before the first bind with non-null content,
         * or when no listener was given.
         */
        override fun onClick(view: View) {
            if (mListener != null) {
                matchContent?.let { mListener.onMatchClicked(it) }
            }
        }

        private fun initView() {
            form.gone()
            gvtFavorite.gone()
        }

        /**
         * Each bind starts by resetting the date view: flipper hidden, date shown, regular font,
         * default color. This stops a recycled row from keeping red or bold text. The branches are
         * checked in this order: pre-match, undetermined, post-match with a score, live, anything
         * else. A post-match status with no score falls through to the final branch and shows the
         * date. The date parameter shadows the field, and this.date refers to the field.
         */
        private fun displayMatchStatus(date: GoalTextView?, matchContent: MatchContent?) {
            if (matchContent == null || matchContent.matchStatus == null) return

            infoFlipper.gone()
            this.date.visible()
            date?.textColorExt(AdsR.color.DesignColorText)
            date?.typeface = Utils.getFont(context, context.getString(AdsR.string.font_regular))

            // Pre-match rows show the local kick-off date as formatted by getMatchDate.
            if (matchContent?.matchStatus?.isPreMatch() == true) {
                date?.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate))
            } else if (matchContent?.matchStatus?.isUndetermined() == true) {
                // A suspended match turns both the date and the score red. The flipper then
                // alternates between the date and the suspended label, and the plain date view is
                // hidden so the flipper takes its place.
                if (matchContent.matchStatus == MatchStatus.SUSPENDED) {
                    date?.text = languageHelper.getStrKey("suspended")
                    date?.textColorExt(AdsR.color.c_lose_color)
                    score?.textColorExt(AdsR.color.c_lose_color)
                    date?.typeface = Utils.getFont(context, context.getString(AdsR.string.font_bold))
                    initInfoFlipper(infoFlipper, languageHelper.getStrKey("suspended"), matchContent)
                    this.date.gone()
                } else {
                    date?.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate))
                    infoFlipper.gone()
                    this.date.visible()
                }
            } else if (matchContent?.matchStatus?.isPostMatch() == true && matchContent.matchScore != null) {
                // When a match was decided after extra time or on penalties, the plain date is
                // hidden and the flipper alternates between the date and a short label.
                if (matchContent.matchStatus == MatchStatus.AFTER_EXTRA_TIME || matchContent.matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT) {
                    this.date.gone()

                    var extra: String
                    if (matchContent.matchStatus == MatchStatus.AFTER_EXTRA_TIME) {
                        extra = languageHelper.getStrKey("extended_time")
                    } else if (matchContent.matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT) {
                        extra = languageHelper.getStrKey("penalty_short")
                    } else {
                        extra = languageHelper.getStrKey("fulltime")
                    }
                    initInfoFlipper(infoFlipper, extra, matchContent)

                } else {
                    // For other finished matches, the date slot shows a penalty label when the
                    // score was decided on penalties, an extra-time label when it went to extra
                    // time, and otherwise the date.
                    if (matchContent.matchScore?.isPenaltyScore() == true) {
                        date?.text = languageHelper.getStrKey("penalty_short")
                    } else if (matchContent.matchScore?.isExtraTimeScore() == true) {
                        date?.text = languageHelper.getStrKey("after_extra_time")
                    } else {
                        date?.textColorExt(AdsR.color.DesignColorText)
                        date?.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate))
                    }
                    infoFlipper.gone()
                    this.date.visible()
                }
            } else if (matchContent?.matchStatus?.isLive() == true) {
                // Running halves show the minute. Breaks and pending phases show a localized
                // label, and half time is also drawn in the live color. Any other live status
                // keeps whatever text the view already had.
                when (matchContent.matchStatus) {
                    MatchStatus.FIRST_HALF, MatchStatus.SECOND_HALF, MatchStatus.EXTRA_TIME_FIRST_HALF, MatchStatus.EXTRA_TIME_SECOND_HALF -> showMinutes(date, matchContent)
                    MatchStatus.HALF_TIME -> {
                        date?.text = languageHelper.getStrKey("ht")
                        date?.textColorExt(AdsR.color.DesignColorLiveMatchStatus)
                    }
                    MatchStatus.EXTRA_TIME_HALF_TIME -> date?.text = languageHelper.getStrKey("et_half_time")
                    MatchStatus.EXTRA_TIME_PENDING -> date?.text = languageHelper.getStrKey("extended_time")
                    MatchStatus.PENALTY_SHOOTOUT_PENDING, MatchStatus.PENALTY_SHOOTOUT -> date?.text = languageHelper.getStrKey("penalty_short")

                    else -> {
                    }
                }
            } else {
                date?.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate))
            }
        }

        /**
         * The text is bold and in the live color, and the minute mark flips for RTL locales. For
         * example, with minutes "45" and extraMinutes "2" the result is "45'+2" in LTR and "2+'45"
         * in RTL. Without extra minutes it is "45'" or "'45".
         */
        @SuppressLint("SetTextI18n")
        private fun showMinutes(date: GoalTextView?, matchContent: MatchContent?) {
            date?.textColorExt(AdsR.color.DesignColorLiveMatchStatus)
            if (date != null) {
                date.typeface = Utils.getFont(date?.context, date.context.getString(AdsR.string.font_bold))
            }

            if (date != null && matchContent != null) {
                val locale: Locale = Locale.getDefault()
                date.text = when {
                    matchContent.extraMinutes.isNotEmpty() -> {
                        if (RTLUtils.isRTL(locale)) String.format("%s+'%s", matchContent.extraMinutes, matchContent.minutes)
                        else String.format("%s'+%s", matchContent.minutes, matchContent.extraMinutes)
                    }
                    else -> {
                        if (RTLUtils.isRTL(locale)) String.format("'%s", matchContent.minutes)
                        else String.format("%s'", matchContent.minutes)
                    }
                }
            }
        }

        /**
         * A name is only written when it is non-empty, so an empty name leaves the previous row's
         * text on a recycled holder.
         */
        private fun showTeamNames(matchContent: MatchContent?) {
            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.homeName)) {
                home.text = matchContent.homeName
            }

            if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.awayName)) {
                away.text = matchContent.awayName
            }
        }

        /**
         * The score is visible for live, finished and suspended matches that have a score, and is
         * otherwise invisible while keeping its space. Both numbers fill the localized score_at
         * format. For example, home 2 and away 1 pass "2" and "1". With NO_SCORE, zeros are shown
         * instead. Live and suspended scores are red and finished ones use the text color. The
         * NO_SCORE path keeps any color set earlier.
         */
        private fun showScore(matchContent: MatchContent) {
            if (matchContent.matchScore != null && (matchContent.matchStatus.isLive() || matchContent.matchStatus.isPostMatch() || matchContent.matchStatus == MatchStatus.SUSPENDED)) {
                score.visible()
                if (matchContent.matchScore.getFinalScore() != Score.NO_SCORE) {
                    score.text = String.format(languageHelper.getStrKey("score_at"), getCorrectScoreForLanguage(matchContent.matchScore.getFinalScore().home), getCorrectScoreForLanguage(matchContent.matchScore.getFinalScore().away))
                    if (matchContent.matchStatus.isLive() || matchContent.matchStatus == MatchStatus.SUSPENDED) score.textColorExt(AdsR.color.c_lose_color) else score.textColorExt(AdsR.color.DesignColorText)
                } else {
                    score.text = String.format(languageHelper.getStrKey("score_at"), getCorrectScoreForLanguage(0), getCorrectScoreForLanguage(0))
                }
            } else {
                score.invisible()
            }
        }

        /**
         * In RTL, both names are vertically centered with RTL text direction. In LTR, the home
         * name is pushed to the end and the away name to the start.
         */
        private fun adjustUiForLanguage() {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                home.gravity = Gravity.CENTER_VERTICAL
                home.textDirection = View.TEXT_DIRECTION_RTL
                away.gravity = Gravity.CENTER_VERTICAL
                away.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                home.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                away.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        /**
         * Returns the plain decimal string. This is the single place where score digits are
         * produced.
         */
        private fun getCorrectScoreForLanguage(score: Int): String {
            return score.toString()
        }

        /**
         * Finished matches show the result icon. Postponed or cancelled matches show the star only
         * if they are already favorites, so they cannot be newly added. All other matches always
         * show the star.
         */
        private fun showResultFormOrFavorite(matchId: String, matchDate: String, matchStatus: MatchStatus) {
            if (matchStatus.isPostMatch()) {
                form.visible()
                gvtFavorite.gone()

                if (!teamId.isEmpty()) {
                    showMatchResultIcon(matchContent!!, teamId)
                }
            } else if (matchStatus == MatchStatus.POSTPONED || matchStatus == MatchStatus.CANCELLED) {
                form.gone()
                if (favoriteMatchHelper.isFavoriteMatch(matchId)) {
                    setFavorite(matchId, matchDate)
                } else {
                    gvtFavorite.gone()
                }
            } else {
                setFavorite(matchId, matchDate)
            }
        }

        // Indicator icons sit on the inner side of each team name, mirrored for RTL layouts.
        private fun setEliminationAndFinalWinnerIndicator(content: MatchContent?) {
            // Both names' compound drawables are cleared first so a recycled row drops old icons.
            // A round winner takes precedence over a final winner, and at most one icon is placed.
            // For example, in LTR with roundWinnerTeamId equal to homeId, the elimination arrow
            // goes in the home name's left slot.
            if (content != null) {
                home.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                away.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                val locale: Locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    if (content.roundWinnerTeamId == content.homeId.toInt())
                        home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                    else if (content.roundWinnerTeamId == content.awayId.toInt())
                        away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                    else if (content.finalWinnerTeamId == content.homeId.toInt())
                        home.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                    else if (content.finalWinnerTeamId == content.awayId.toInt())
                        away.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                } else {
                    if (content.roundWinnerTeamId == content.homeId.toInt())
                        home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_elimination, 0, 0, 0)
                    else if (content.roundWinnerTeamId == content.awayId.toInt())
                        away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_elimination, 0)
                    else if (content.finalWinnerTeamId == content.homeId.toInt())
                        home.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cup_final_winner, 0, 0, 0)
                    else if (content.finalWinnerTeamId == content.awayId.toInt())
                        away.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cup_final_winner, 0)
                }
            }
        }

        /**
         * The hour view starts with the regular font. Pre-match rows show the kick-off hour in
         * bold, or "v" when the hour contains "--". Postponed and cancelled rows show a bold
         * label, and other undetermined rows hide the hour.
         */
        private fun showHour(matchContent: MatchContent) {
            hour.getFontExt(AdsR.string.font_regular)
            if (matchContent.matchStatus!!.isPreMatch()) {
                hour.visible()
                if (matchContent.matchHour!!.contains("--")) {
                    hour.text = "v"
                } else {
                    hour.text = getCorrectMatchHourForLanguage(matchContent.matchHour)
                }
                hour.getFontExt(AdsR.string.font_bold)
            } else if (matchContent.matchStatus.isUndetermined()) {
                when (matchContent.matchStatus) {
                    MatchStatus.POSTPONED -> {
                        hour.visible()
                        hour.text = languageHelper.getStrKey("postponed")
                        hour.getFontExt(AdsR.string.font_bold)
                    }

                    MatchStatus.CANCELLED -> {
                        hour.visible()
                        hour.text = languageHelper.getStrKey("cancelled")
                        hour.getFontExt(AdsR.string.font_bold)
                    }

                    else -> {
                        hour.invisible()
                    }
                }
            } else {
                // The first branch already excludes pre-match statuses, so the score color chosen
                // here depends only on the POSTPONED check in getHourColorByMatchStatus.
                hour.invisible()
                score.textColorExt(getHourColorByMatchStatus(matchContent.matchStatus))
            }
        }

        /**
         * Only RTL locales are changed: an "HH:mm" value is parsed and formatted again with an
         * Arabic locale. A parse failure is logged to Crashlytics and the input is returned
         * unchanged. An LTR value such as "20:45" is returned as-is.
         */
        private fun getCorrectMatchHourForLanguage(hour: String): String {
            try {
                val locale: Locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    val sdf: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    sdf.calendar = Calendar.getInstance()
                    val d: Date = sdf.parse(hour)
                    val formattedTime: String = SimpleDateFormat("HH:mm", Locale("ar")).format(d)

                    return formattedTime
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return hour
        }

        /**
         * A winner id of "0" means a draw and shows the warning icon. For example, with teamId
         * "12", a home win by team "12" shows the check, and any other winner shows the cross.
         */
        private fun showMatchResultIcon(content: MatchContent, teamId: String) {
            val winnerId = getWinnerId(content)

            if (winnerId == "0") {
                form.setImageResource(R.drawable.ic_team_page_match_warning)
            } else if (winnerId == teamId) {
                form.setImageResource(R.drawable.ic_team_page_match_check)
            } else {
                form.setImageResource(R.drawable.ic_team_page_match_close)
            }
        }

        private fun displayRedCards(matchContent: MatchContent) {
            displayHomeRedCards(matchContent)
            displayAwayRedCards(matchContent)
        }

        /**
         * Zero cards hide the badge but keep its space. One card shows the badge with no number,
         * and two or more show the count, so 3 shows "3".
         */
        private fun displayHomeRedCards(matchContent: MatchContent) {
            if (matchContent.homeRedCards != 0) {
                homeRedCard?.visible()
                homeRedCard?.text = if (matchContent.homeRedCards > 1) matchContent.homeRedCards.toString() else ""
            } else {
                homeRedCard?.invisible()
            }
        }

        private fun displayAwayRedCards(matchContent: MatchContent) {
            if (matchContent.awayRedCards != 0) {
                awayRedCard?.visible()
                awayRedCard?.text = if (matchContent.awayRedCards > 1) matchContent.awayRedCards.toString() else ""
            } else {
                awayRedCard?.invisible()
            }
        }

        /**
         * Uses the full-time score when the match has one, otherwise the final score. A tie in the
         * chosen score returns "0", which showMatchResultIcon reads as a draw.
         */
        private fun getWinnerId(content: MatchContent): String {
            return if (content.matchScore.isFullTimeScore()) {
                if (content.matchScore.fullTimeScore.homeWin()) {
                    content.homeId
                } else if (content.matchScore.fullTimeScore.awayWin()) {
                    content.awayId
                } else {
                    "0"
                }
            } else {
                if (content.matchScore.getFinalScore().homeWin()) {
                    content.homeId
                } else if (content.matchScore.getFinalScore().awayWin()) {
                    content.awayId
                } else {
                    "0"
                }
            }
        }

        /**
         * The home name is bold only for a finished match that the home side won on the final
         * score. A draw leaves both names regular.
         */
        private fun setTeamHomeTypeface(matchContent: MatchContent) {
            if (matchContent.matchStatus!!.isPostMatch() && matchContent.matchScore.getFinalScore().homeWin()) {
                home.typeface = Utils.getFont(context, context.getString(AdsR.string.font_bold))
            } else {
                home.typeface = Utils.getFont(context, context.getString(AdsR.string.font_regular))
            }
        }

        private fun setTeamAwayTypeface(matchContent: MatchContent) {
            if (matchContent.matchStatus!!.isPostMatch() && matchContent.matchScore.getFinalScore().awayWin()) {
                away.typeface = Utils.getFont(context, context.getString(AdsR.string.font_bold))
            } else {
                away.typeface = Utils.getFont(context, context.getString(AdsR.string.font_regular))
            }
        }

        /**
         * Parses the local date text with one pattern from the resources and prints it with
         * another. On a parse failure it logs the error and returns an empty string, so the view
         * goes blank.
         */
        private fun getMatchDate(dateText: String): String {
            var finalDate = ""
            val formatter = DateTimeFormat.forPattern(context.getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
            val formatterToPrint = DateTimeFormat.forPattern(context.getString(AdsR.string.dd_MM))

            try {
                finalDate = formatterToPrint.print(formatter.parseDateTime(dateText))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

            return finalDate
        }

        /**
         * Pre-match and postponed statuses get the default status color, and everything else gets
         * the text color.
         */
        private fun getHourColorByMatchStatus(matchStatus: MatchStatus): Int {
            return if (matchStatus.isPreMatch() || matchStatus == MatchStatus.POSTPONED) {
                AdsR.color.DesignColorDefaultMatchStatus
            } else {
                AdsR.color.DesignColorText
            }
        }

        /**
         * The star's click listener is replaced on each bind so it captures this row's id and
         * date. A tap toggles the stored favorite, tagged with the "Matches" source, and then
         * redraws the icon. The final call sets the icon to match the stored state when the row is
         * bound.
         */
        private fun setFavorite(matchId: String, matchDate: String) {
            form.gone()
            gvtFavorite.visible()
            gvtFavorite.setOnClickListener { view: View? ->
                if (favoriteMatchHelper.isFavoriteMatch(matchId)) {
                    favoriteMatchHelper?.removeFavoriteMatch(matchId)
                } else {
                    favoriteMatchHelper?.addFavoriteMatch(matchId, matchDate, "Matches")
                }
                favoriteSelection(matchId)
            }
            favoriteSelection(matchId)
        }

        /**
         * The icon is always read back from the helper, so it matches the stored state and not a
         * local flag.
         */
        private fun favoriteSelection(matchId: String) {
            if (favoriteMatchHelper?.isFavoriteMatch(matchId)!!) {
                setFavoriteSelected()
            } else {
                setFavoriteUnselected()
            }
        }

        private fun setFavoriteSelected() {
            gvtFavorite!!.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            gvtFavorite!!.setImageResource(R.drawable.ic_star_new)
        }

        /**
         * The suspended case is detected by comparing the localized label text, and it turns both
         * flipper texts red. The flipper then slides between the date and the status every 4000
         * ms, which is 4 seconds.
         */
        private fun initInfoFlipper(flipper: ViewFlipper, status: String, matchContent: MatchContent) {
            if (status == languageHelper.getStrKey("suspended")) {
                infoDate.textColorExt(AdsR.color.c_lose_color)
                infoStatus.textColorExt(AdsR.color.c_lose_color)
            } else {
                infoDate.textColorExt(AdsR.color.DesignColorText)
                infoStatus.textColorExt(AdsR.color.DesignColorText)
            }
            infoDate.text = getMatchDate(Utils.utcToLocalTime(matchContent.matchDate))
            infoStatus.text = status
            flipper.visible()
            flipper.setInAnimation(context, AdsR.anim.slide_in_bottom)
            flipper.setOutAnimation(context, AdsR.anim.slide_out_top)
            flipper.flipInterval = 4000
            flipper.startFlipping()

        }

        /**
         * Stores the content that onClick and showResultFormOrFavorite read later.
         */
        private fun bindMatch(matchContent: MatchContent) {
            this.matchContent = matchContent
        }
    }
}
