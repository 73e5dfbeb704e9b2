/*
 * Renders one past rugby match of a head-to-head form list as a clickable row and reports clicks
 * to a RugbyMatchHeadToHeadListener. The adapter asks isForViewType which rows it owns, creates
 * RugbyFormMatchVH through onCreateViewHolder, then passes each RugbyFormMatchRow to bind. bind
 * keeps the row's Match and RugbyMatchContent in holder fields, then fills date, team names,
 * score, result icon and background. onClick later reads those same fields, so a click reflects
 * whatever the last bind stored.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.delegate

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row.RugbyFormMatchRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.setTextWithNullCheck
import com.evtedor.livescores.utils.visible
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import perform.goal.android.ui.main.GoalTextView

class RugbyFormMatchDelegate(private val headToHeadListener: RugbyMatchHeadToHeadListener)
    : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Both casts hold only because isForViewType accepts just RugbyFormMatchRow items for this
     * delegate.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        with(holder as RugbyFormMatchVH) {
            with(items[position]) {
                bind(this as RugbyFormMatchRow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyFormMatchVH(parent, headToHeadListener)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyFormMatchRow
    }

    /**
     * A holder is reused across rows, so every view state it sets (typeface, icon, shadow) is set
     * again on each bind.
     */
    private class RugbyFormMatchVH(group: ViewGroup, private val headToHeadListener: RugbyMatchHeadToHeadListener)
        : BaseViewHolder<RugbyFormMatchRow>(group, R.layout.rugby_form_match_row), View.OnClickListener {

        private val container: RelativeLayout = itemView.findViewById(R.id.form_match_container)
        private val date: GoalTextView = itemView.findViewById(R.id.form_match_row_date)
        private val home: GoalTextView = itemView.findViewById(R.id.form_match_row_home)
        private val away: GoalTextView = itemView.findViewById(R.id.form_match_row_away)
        private val score: GoalTextView = itemView.findViewById(R.id.form_match_row_score)
        private val form: ImageView = itemView.findViewById(R.id.form_match_row_status)
        private val underline: View = itemView.findViewById(R.id.form_match_row_underline)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        /**
         * Stays null until some bound row carries matchContent, and clicks are ignored while it is
         * null.
         */
        private var matchContent: RugbyMatchContent? = null
        private var matches: Match? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: RugbyFormMatchRow) {
            // When the row has no Match, the Match kept from an earlier bind of this reused holder
            // stays in place and the show calls below use it.
            if (item.matches != null) {
                bindMatch(item.matches)
                this.matches = item.matches
            }
            if (item.matchContent != null) {
                this.matchContent = item.matchContent
            }
            // This colour is replaced by the container background set in the isLast branch below,
            // which runs on every bind.
            this.setZebraColor(item.isZebra)

            showDate(matches)

            showTeamNames(matches)

            showScore(matches)

            showMatchResultIcon(item, item.isLast)

            // The last row shows a shadow strip whose drawable follows the zebra flag, and its
            // container goes transparent. Other rows hide the shadow and keep the zebra or white
            // colour.
            if (item.isLast) {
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

        private fun showDate(match: Match?) {
            // The converted date string is parsed and reformatted by getMatchDate, which returns
            // an empty string if parsing fails.
            date.text = getMatchDate(Utils.utcToLocalTime(match!!.dateTime))
        }

        private fun showTeamNames(match: Match?) {
            if (match != null) {
                home.setTextWithNullCheck(match.teamAName)
                away.setTextWithNullCheck(match.teamBName)
                setWinnerTeamBoldText(home, away, match)
            }
        }

        private fun setWinnerTeamBoldText(homeView: GoalTextView, awayView: GoalTextView, match: Match) {
            // Both names are reset to normal first so that bold text from a previously bound row
            // does not remain. For example, 24 to 17 bolds home, 17 to 24 bolds away, and a tie or
            // a missing score leaves both normal.
            homeView.setTypeface(null, Typeface.NORMAL)
            awayView.setTypeface(null, Typeface.NORMAL)
            if (match.ftsA != null && match.ftsB != null) {
                val ftsA = match.ftsA!!
                val ftsB = match.ftsB!!
                val isHomeWinner = ftsA > ftsB
                val isAwayWinner = ftsB > ftsA
                if (isHomeWinner) {
                    homeView.setTypeface(null, Typeface.BOLD)
                } else if (isAwayWinner) {
                    awayView.setTypeface(null, Typeface.BOLD)
                } else {
                    homeView.setTypeface(null, Typeface.NORMAL)
                    awayView.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        private fun showScore(match: Match?) {
            // Both full-time scores are passed as text arguments to the score_at format string.
            score.text = context.getString(com.evtedor.livescores.ads.R.string.score_at, match!!.ftsA.toString(), match.ftsB.toString())
        }

        private fun showMatchResultIcon(row: RugbyFormMatchRow, isLast: Boolean) {
            // wdl is a string, so toIntOrNull maps text that is missing or not numeric to the else
            // branch. The codes 1, 2 and 3 select the check, warning and close drawables, and any
            // other value shows the transparent background.
            when (row.matches?.wdl?.toIntOrNull()) {
                1 -> form.setBackgroundResource(R.drawable.ic_team_page_match_check)
                2 -> form.setBackgroundResource(R.drawable.ic_team_page_match_warning)
                3 -> form.setBackgroundResource(R.drawable.ic_team_page_match_close)
                else -> {
                    form.background = ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.transparent_bg)
                }
            }
        }

        private fun setZebraColor(isZebra: Boolean) {
            val color = if (isZebra)
                container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active)
            else
                container.context.resources.getColor(perform.goal.ads.base.R.color.white)
            container.setBackgroundColor(color)
        }

        /**
         * The input and output patterns come from string resources. Parsing errors are reported to
         * Crashlytics and yield an empty string instead of propagating.
         */
        private fun getMatchDate(dateString: String): String {
            val format: DateTimeFormatter = DateTimeFormat.forPattern(
                    context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss)
            )
            val outputFormat: DateTimeFormatter = DateTimeFormat.forPattern(
                    context.getString(com.evtedor.livescores.ads.R.string.dd_MM)
            )
            return try {
                val dateTime: DateTime = format.parseDateTime(dateString)
                outputFormat.print(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }

        // Builds a minimal match from the head-to-head entry and hands it to the listener
        override fun onClick(view: View) {
            if (headToHeadListener != null && matchContent != null) {
                // Fields are assigned on the object given by RugbyMatchContent.BLANK_MATCH, filled
                // from the last bound Match, with empty strings for missing text.
                val blankMatch = RugbyMatchContent.BLANK_MATCH
                blankMatch.id = matches?.id ?: ""
                blankMatch.matchDate = matches?.dateTime ?: ""
                // The numeric status maps as 1 to PLAYING, 2 to SUSPENDED, 3 to POSTMATCH and 4 to
                // CANCELLED. Anything else, including a null match, gives UNKNOWN, so 7 yields
                // UNKNOWN.
                blankMatch.status = when (matches?.status) {
                    1 -> RugbyMatchStatus.PLAYING
                    2 -> RugbyMatchStatus.SUSPENDED
                    3 -> RugbyMatchStatus.POSTMATCH
                    4 -> RugbyMatchStatus.CANCELLED
                    else -> RugbyMatchStatus.UNKNOWN
                }
                // A missing full-time score becomes -1 on that side, so a match with only ftsA =
                // 20 gives Score(20, -1).
                blankMatch.ftScore = Score(matches?.ftsA ?: -1, matches?.ftsB ?: -1)
                blankMatch.homeTeam = matches?.teamAName ?: ""
                blankMatch.awayTeam = matches?.teamBName ?: ""
                headToHeadListener.onMatchClicked(blankMatch)
            }
        }

        private fun bindMatch(matches: Match?) {
            this.matches = matches
        }

    }
}
