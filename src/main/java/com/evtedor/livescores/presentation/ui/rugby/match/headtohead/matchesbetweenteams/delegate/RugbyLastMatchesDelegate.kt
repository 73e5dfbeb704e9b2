/*
 * Shows each past head-to-head rugby match as a tappable list row: the date, the team names with
 * the winner in bold, the full-time and half-time scores, and zebra or last-row styling. The
 * delegate claims positions holding a RugbyLastMatchesRow, creates a LastMatchesViewHolder for
 * them and passes the row to bind. bind stores the row's Match and match content in holder fields.
 * onClick later reads those fields to build a RugbyMatchContent for the head-to-head listener, so
 * a click reflects the most recent bind.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.delegate

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.row.RugbyLastMatchesRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import perform.goal.android.ui.main.GoalTextView

/**
 * Both constructor values are passed on to every view holder it creates.
 */
class RugbyLastMatchesDelegate(private val headToHeadListener: RugbyMatchHeadToHeadListener,
                               private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastMatchesViewHolder(parent, headToHeadListener, languageHelper)
    }

    /**
     * Matching is by the item's runtime type only, so any RugbyLastMatchesRow at the position is
     * handled here.
     */
    protected override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        return items[position] is RugbyLastMatchesRow
    }

    /**
     * The casts rely on isForViewType having accepted this position, so the holder is one created
     * by onCreateViewHolder.
     */
    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val h = holder as LastMatchesViewHolder
        val item: RugbyLastMatchesRow = items[position] as RugbyLastMatchesRow
        h.bind(item)
    }

    /**
     * Built from the rugby_last_matches_match_row layout with a parent that is asserted non-null.
     * It acts as the click listener for the whole row.
     */
    private class LastMatchesViewHolder(parent: ViewGroup?,
                                        private val headToHeadListener: RugbyMatchHeadToHeadListener?, private val languageHelper: LanguageHelper) :
        BaseViewHolder<RugbyLastMatchesRow>(parent!!,
        R.layout.rugby_last_matches_match_row
        ), View.OnClickListener {

        private var container: ConstraintLayout = itemView.findViewById(R.id.last_matches_container)
        private var date: GoalTextView = itemView.findViewById(R.id.last_matches_row_date)
        private var home: GoalTextView = itemView.findViewById(R.id.last_matches_row_home)
        private var away: GoalTextView = itemView.findViewById(R.id.last_matches_row_away)
        private var score: GoalTextView = itemView.findViewById(R.id.last_matches_row_score)
        private var scoreHt: GoalTextView = itemView.findViewById(R.id.last_matches_row_tv_half_time_score)
        private var viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        /**
         * Set on each bind and read by onClick. A reused holder keeps the previous row's values
         * until the next bind replaces them.
         */
        private var matches: Match? = null
        private var rugbyMatchContent: RugbyMatchContent? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Fills the row in a fixed order: data fields, then the base zebra colour, then the texts,
         * then the last-row styling, which replaces the container background set by setZebraColor.
         */
        override fun bind(item: RugbyLastMatchesRow) {
            bindMatch(item.matchContent)
            matches = item.matchContent
            // The value is always replaced, so a row without content clears the previous one.
            rugbyMatchContent = item.rugbyMatchContent
            setZebraColor(item.isZebra)
            // showDate and showTeamNames assert the match is non-null, so a row without a Match
            // throws NullPointerException here.
            showDate(matches)
            showTeamNames(matches)
            score.showScore(matches)
            scoreHt.showHtScore(matches)
            // The final row shows a shadow view carrying the zebra or white background and makes
            // the container transparent. Other rows hide the shadow and colour the container
            // directly.
            if (item.last) {
                viewLastItemShadow.visible()

                if (item.isZebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }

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
         * The UTC date time is converted to local time before getMatchDate reformats it.
         */
        private fun showDate(matches: Match?) {
            date.text = getMatchDate(Utils.utcToLocalTime(matches!!.dateTime))
        }

        private fun showTeamNames(matches: Match?) {
            home.setTextWithNullCheck(matches?.teamAName)
            away.setTextWithNullCheck(matches?.teamBName)
            setWinnerTeamBoldText(home, away, matches!!)
        }

        /**
         * Fills the score_at string resource with the home and away full-time scores, for example
         * 24 and 17.
         */
        fun GoalTextView.showScore(matches: com.evtedor.livescores.data.entities.rugby.match.headToHead.Match?) {
            // A null full-time score is shown as an empty string.
            this.text = context.getString(
                    com.evtedor.livescores.ads.R.string.score_at,
                    matches?.ftsA?.toString() ?: "",
                    matches?.ftsB?.toString() ?: "")
        }

        @SuppressLint("SetTextI18n")
        fun GoalTextView.showHtScore(matches: com.evtedor.livescores.data.entities.rugby.match.headToHead.Match?) {
            // A null or -1 value on either half-time score means there is no half-time score, so
            // the text is cleared. Otherwise hts_A 10 and hts_B 7 give the "ht" label followed by "
            // 10-7".
            if (matches == null || matches.hts_A == null || matches.hts_A == -1 ||
                    matches.hts_B == null || matches.hts_B == -1) {
                this.text = ""
            } else {
                this.text = languageHelper.getStrKey("ht") + " " + matches?.hts_A + "-" + matches?.hts_B
            }
        }

        /**
         * The colours come from resources, and bind then overrides this background for every row
         * through setBackgroundExt.
         */
        private fun setZebraColor(isZebra: Boolean) {
            container.setBackgroundColor(if (isZebra) {
                container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else container.context.resources.getColor(perform.goal.ads.base.R.color.white))
        }

        /**
         * Parses with the pattern from the yyyy_MM_dd_HH_mm_ss resource and prints with the
         * dd_MM_YY one. Any parse failure is recorded to Crashlytics and printed, and the date
         * then shows as an empty string.
         */
        private fun getMatchDate(date: String): String {
            val inputLong: DateTimeFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val outputLong = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM_YY))

            return try {
                outputLong.print(inputLong.parseDateTime(date))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }

        /**
         * Both names are reset to normal first because holders are reused. After that, 24-17 bolds
         * the home name, 17-24 bolds the away name, and a tie or a missing score leaves both
         * normal.
         */
        private fun setWinnerTeamBoldText(txtHome: GoalTextView, txtAway: GoalTextView, match: com.evtedor.livescores.data.entities.rugby.match.headToHead.Match) {
            txtHome.setTypeface(null, Typeface.NORMAL)
            txtAway.setTypeface(null, Typeface.NORMAL)
            if (match.ftsA != null && match.ftsB != null) {
                if (match.ftsA!! > match.ftsB!!) {
                    txtHome.setTypeface(null, Typeface.BOLD)
                } else if (match.ftsB!! > match.ftsA!!) {
                    txtAway.setTypeface(null, Typeface.BOLD)
                } else {
                    txtHome.setTypeface(null, Typeface.NORMAL)
                    txtAway.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        /**
         * Does nothing unless both a listener and the row's RugbyMatchContent are present. That
         * content only gates the click, and none of its values are copied.
         */
        override fun onClick(v: View) {
            headToHeadListener?.let { headToHeadListener ->
                rugbyMatchContent?.let {
                    // apply sets these fields on the RugbyMatchContent.BLANK_MATCH object itself
                    // and passes that same object to the listener.
                    val matchContent: RugbyMatchContent = RugbyMatchContent.BLANK_MATCH.apply {
                        id = matches?.id ?: ""
                        matchDate = matches?.dateTime ?: ""
                        // Status codes 1 to 4 map to playing, suspended, post-match and cancelled,
                        // while null or any other code gives UNKNOWN. A missing score side becomes
                        // -1.
                        status = when (matches?.status) {
                            1 -> RugbyMatchStatus.PLAYING
                            2 -> RugbyMatchStatus.SUSPENDED
                            3 -> RugbyMatchStatus.POSTMATCH
                            4 -> RugbyMatchStatus.CANCELLED
                            else -> RugbyMatchStatus.UNKNOWN
                        }
                        ftScore = Score(matches?.ftsA ?: -1, matches?.ftsB ?: -1)
                        homeTeam = matches?.teamAName ?: ""
                        awayTeam = matches?.teamBName ?: ""
                    }
                    headToHeadListener.onMatchClicked(matchContent)
                }
            }
        }

        /**
         * Replaces the stored match only when the argument is non-null.
         */
        private fun bindMatch(matches: Match?) {
            matches?.let { this.matches = it }
        }
    }

}
