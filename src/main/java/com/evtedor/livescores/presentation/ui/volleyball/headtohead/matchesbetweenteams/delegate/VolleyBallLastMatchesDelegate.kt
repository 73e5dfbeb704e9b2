/*
 * Draws one row of past volleyball matches between two teams in a list adapter, and turns a click
 * on that row into a match object for a listener. The delegate takes the positions that hold a
 * VolleyBallLastMatchesRow, builds a LastMatchesViewHolder and passes it the row. bind keeps the
 * row's Matche and VolleyballMatchContent in the holder's fields, then fills the date, team names,
 * score and background from the stored Matche. onClick reads the same fields, so a click always
 * reports the row that was bound last. Dates are reparsed with Joda-Time patterns taken from
 * string resources, and in right-to-left locales each date part is reformatted with a NumberFormat
 * for "ar".
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.delegate

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.row.VolleyBallLastMatchesRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import perform.goal.android.ui.main.GoalTextView

/**
 * Adapter delegate for VolleyBallLastMatchesRow items; it passes the head-to-head listener on to
 * every holder it creates, so row clicks reach that listener.
 */
class VolleyBallLastMatchesDelegate(private var headToHeadListener: VolleyBallMatchHeadToHeadListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only the item's type decides whether this delegate handles the position.
        return items[position] is VolleyBallLastMatchesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastMatchesViewHolder(parent, headToHeadListener)
    }

    /**
     * The two casts rely on isForViewType having matched this position and on the holder having
     * come from onCreateViewHolder here.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as LastMatchesViewHolder).bind(items[position] as VolleyBallLastMatchesRow)
    }

    /**
     * Holder for one match row; the parent!! throws if the adapter passes a null parent.
     */
    private class LastMatchesViewHolder(
        parent: ViewGroup?,
        private val headToHeadListener: VolleyBallMatchHeadToHeadListener?,
    ) :
        BaseViewHolder<VolleyBallLastMatchesRow>(
            parent!!,
            R.layout.volley_ball_last_matches_match_row
        ), View.OnClickListener {

        private val container: ConstraintLayout = itemView.findViewById(R.id.last_matches_container)
        private val date: GoalTextView = itemView.findViewById(R.id.last_matches_row_date)
        private val home: GoalTextView = itemView.findViewById(R.id.last_matches_row_home)
        private val away: GoalTextView = itemView.findViewById(R.id.last_matches_row_away)
        private val score: GoalTextView = itemView.findViewById(R.id.last_matches_row_score)
        private val scoreHt: GoalTextView = itemView.findViewById(R.id.last_matches_row_tv_half_time_score)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        /**
         * Last bound match; onClick reads it to build the object it sends.
         */
        private var matches: Matche? = null
        /**
         * Kept only so onClick can check it is non-null before acting.
         */
        private var matchContent: VolleyballMatchContent? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * matches must be set before the show calls, because showDate and showTeamNames use !! on
         * it, so a row whose matchContent is null throws during bind.
         */
        override fun bind(item: VolleyBallLastMatchesRow) {
            bindMatch(item.matchContent)
            matches = item.matchContent
            matchContent = item.volleyballMatchContent
            // The last/non-last branch below replaces this background, so only that branch decides
            // the final container background.
            setZebraColor(item.isZebra)
            showDate(matches)
            showTeamNames(matches)
            score.showScore(matches)
            scoreHt.showHtScore(matches)
            adjustUiForLanguage()
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.isZebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                // On the last row the container is transparent and the shadow view carries a
                // drawable that matches the row's zebra or white stripe.
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (item.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * In RTL locales the home name is forced to LTR text direction and the away name to RTL,
         * and both are only centred vertically; otherwise home aligns to the end and away to the
         * start.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                home.gravity = Gravity.CENTER_VERTICAL
                home.textDirection = View.TEXT_DIRECTION_LTR
                away.gravity = Gravity.CENTER_VERTICAL
                away.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                home.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                away.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        /**
         * The string from utcToLocalTime must match the resource pattern used in getMatchDate, or
         * the date shows empty.
         */
        private fun showDate(matches: Matche?) {
            val localTime =
                Utils.utcToLocalTime(matches!!.dateTime)
            date.text = getMatchDate(localTime)
        }

        private fun showTeamNames(matches: Matche?) {
            home.setTextWithNullCheck(matches?.teamAName)
            away.setTextWithNullCheck(matches?.teamBName)
            setWinnerTeamBoldText(home, away, matches!!)
        }

        private fun setZebraColor(isZebra: Boolean) {
            val colorId = if (isZebra) {
                container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.context.resources.getColor(perform.goal.ads.base.R.color.white)
            }
            container.setBackgroundColor(colorId)
        }

        /**
         * Parses with one resource pattern and prints with another. A parse failure is reported to
         * Crashlytics and leaves the date as an empty string, which also skips the RTL conversion
         * below.
         */
        private fun getMatchDate(localTime: String): String {
            val dateFormatPattern = context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss)
            val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern(dateFormatPattern)
            val desiredDateFormatPattern = context.getString(com.evtedor.livescores.ads.R.string.dd_MM_YY)
            val desiredDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern(desiredDateFormatPattern)
            var date = ""
            try {
                date = desiredDateFormat.print(dateFormat.parseDateTime(localTime))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            val correctMatchDateForLanguage = getCorrectMatchDateForLanguage(date)
            return correctMatchDateForLanguage
        }

        /**
         * Expects at least three parts split on "/". For example, "05/03/24" gives 5, 3 and 24
         * after toInt, which drops the leading zeros. Each part is formatted by the "ar"
         * NumberFormat and joined again with "/". Fewer parts, or a part that is not a number,
         * make this throw.
         */
        private fun getCorrectMatchDateForLanguage(date: String): String {
            val locale = Locale.getDefault()
            var formattedDate = date
            if (RTLUtils.isRTL(locale) && date.isNotEmpty()) {
                val dateSplitted = date.split("/")
                val numberFormat = NumberFormat.getInstance(Locale("ar"))
                formattedDate = numberFormat.format(
                    dateSplitted[0].toInt()
                ) + "/" + numberFormat.format(dateSplitted[1].toInt()) + "/" + numberFormat.format(dateSplitted[2].toInt())
            }
            return formattedDate
        }

        /**
         * Fills the score_at string resource with the two full-time scores; a missing score
         * becomes an empty string.
         */
        fun GoalTextView.showScore(matches: Matche?) {
            val score =
                this.context.getString( com.evtedor.livescores.ads.R.string.score_at, matches?.ftsA?.toString() ?: "", matches?.ftsB?.toString() ?: "")
            this.text = score
        }

        @SuppressLint("SetTextI18n")
        fun GoalTextView.showHtScore(matches: Matche?) {
        }

        /**
         * Both names are reset to normal first because holders are reused for other rows. A 3–1
         * result bolds home and 1–3 bolds away, while a tie or a missing score leaves both normal.
         */
        private fun setWinnerTeamBoldText(home: GoalTextView, away: GoalTextView, matches: Matche) {
            home.setTypeface(null, Typeface.NORMAL)
            away.setTypeface(null, Typeface.NORMAL)
            if (matches.ftsA != null && matches.ftsB != null) {
                val isHomeTeamWinner: Boolean = matches.ftsA!! > matches.ftsB!!
                val isAwayTeamWinner: Boolean = matches.ftsB!! > matches.ftsA!!
                if (isHomeTeamWinner) {
                    home.setTypeface(null, Typeface.BOLD)
                } else if (isAwayTeamWinner) {
                    away.setTypeface(null, Typeface.BOLD)
                } else {
                    home.setTypeface(null, Typeface.NORMAL)
                    away.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        /**
         * Does nothing unless both the listener and the bound VolleyballMatchContent are present.
         * The object sent is the one taken from BLANK_MATCH, with its fields filled from the bound
         * Matche.
         */
        override fun onClick(view: View) {
            if (headToHeadListener != null && matchContent != null) {
                val blankMatch = VolleyballMatchContent.BLANK_MATCH
                blankMatch.id = matches?.id.orEmpty()
                blankMatch.matchDate = matches?.dateTime.orEmpty()
                // Numeric status codes 1 to 4 map to these states; any other code, or a null
                // status, becomes UNKNOWN.
                blankMatch.status = when (matches?.status) {
                    1 -> VolleyballMatchStatus.PLAYING
                    2 -> VolleyballMatchStatus.SUSPENDED
                    3 -> VolleyballMatchStatus.FULL_TIME
                    4 -> VolleyballMatchStatus.CANCELLED
                    else -> VolleyballMatchStatus.UNKNOWN
                }
                // Both the active set score and the full-time score take the ftsA/ftsB pair, and a
                // missing side is sent as -1.
                blankMatch.activeSetScore = Score(matches?.ftsA ?: -1, matches?.ftsB ?: -1)
                blankMatch.ftScore = Score(matches?.ftsA ?: -1, matches?.ftsB ?: -1)
                blankMatch.homeTeam = matches?.teamAName.orEmpty()
                blankMatch.awayTeam = matches?.teamBName.orEmpty()

                headToHeadListener.onMatchClicked(blankMatch)
            }
        }

        /**
         * Replaces the stored match only when a non-null one is given.
         */
        private fun bindMatch(match: Matche?) {
            if (match != null) {
                matches = match
            }
        }

    }
}
