/*
 * Renders each head-to-head "last matches" row in a delegate-based list adapter. The delegate
 * claims LastMatchesRow items, builds a view holder and hands it the row to bind. The holder looks
 * up its views once. On each bind it stores the row's MatchContent and shows the date, the team
 * names, a bold typeface for the winner, and the full-time and half-time scores through localized
 * format keys. It also sets the zebra or white background and an optional last-item shadow.
 * Clicking the row reports the stored match to the MatchFormListener, so the holder's matchContent
 * field is the state shared between bind and onClick.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchFormListener
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.LastMatchesRow
import com.evtedor.livescores.presentation.ui.football.team.form.TeamFormListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

class LastMatchesDelegate(
        private val mMatchFormListener: MatchFormListener?,
        private val languageHelper: LanguageHelper?
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The adapter uses this delegate only for LastMatchesRow entries; position must be a valid
     * index into items.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is LastMatchesRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // No TeamFormListener is passed on; the holder accepts one but does not keep it.
        return LastMatchesViewHolder(parent, mMatchFormListener, null, languageHelper)
    }

    /**
     * Both casts hold only if the adapter calls this for positions where isForViewType returned
     * true, with a holder built by onCreateViewHolder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LastMatchesViewHolder).bind(items[position] as LastMatchesRow)
    }

    private class LastMatchesViewHolder(
        parent: ViewGroup,
        private val mMatchFormListener: MatchFormListener?,
        mTeamFormListener: TeamFormListener?,
        private val languageHelper: LanguageHelper?
    ) :
            BaseViewHolder<LastMatchesRow>(parent, R.layout.last_matches_match_row), View.OnClickListener {

        private val container: ConstraintLayout
        private val date: GoalTextView
        private val home: GoalTextView
        private val away: GoalTextView
        private val score: GoalTextView
        private val scoreHt: GoalTextView
        private val viewLastItemShadow: View
        /**
         * Starts as EMPTY_MATCH so a click before the first bind still has a value to report;
         * every bind overwrites it.
         */
        private var matchContent = MatchContent.EMPTY_MATCH

        init {
            container = itemView.findViewById(R.id.last_matches_container)
            date = itemView.findViewById(R.id.last_matches_row_date)
            home = itemView.findViewById(R.id.last_matches_row_home)
            away = itemView.findViewById(R.id.last_matches_row_away)
            score = itemView.findViewById(R.id.last_matches_row_score)
            scoreHt = itemView.findViewById(R.id.last_matches_row_tv_half_time_score)
            viewLastItemShadow = itemView.findViewById(R.id.view_last_item_shadow)

            // The holder itself handles clicks on the whole row; see onClick.
            itemView.setOnClickListener(this)
        }

        /**
         * matchContent must be assigned before the show and typeface steps, which read the field.
         * Both languageHelper!! calls throw if the delegate was built with a null helper.
         */
        override fun bind(item: LastMatchesRow) {
            bindMatch(item.matchContent)
            matchContent = item.matchContent
            setZebraColor(item.isZebra)
            showDate(matchContent)
            showTeamNames(matchContent)
            setTeamHomeTypeface(matchContent)
            setTeamAwayTypeface(matchContent)
            score.showScore(matchContent, languageHelper!!)
            scoreHt.showHtScore(matchContent, languageHelper!!)
            adjustUiForLanguage()

            // With showMore, the last row shows a shadow whose drawable matches the zebra state,
            // and the container turns transparent. Other rows hide the shadow and reapply the
            // zebra or white background. Without showMore only the shadow is hidden, so
            // setZebraColor's color stays. Every branch sets the shadow's visibility, so a
            // recycled holder never keeps the previous row's shadow.
            if (item.showMore) {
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
            } else {
                viewLastItemShadow.gone()
            }
        }

        /**
         * Converts the UTC match date to a local-time string and then reformats it for display. An
         * unparsable date gives an empty label.
         */
        private fun showDate(content: MatchContent) {
            val d = Utils.utcToLocalTime(content.matchDate)
            date.text = getMatchDate(d)
        }

        private fun showTeamNames(content: MatchContent) {
            // A blank name clears the view's text.
            if (content.homeName.isNotBlank()) {
                home.text = content.homeName
            } else {
                home.text = ""
            }
            if (content.awayName.isNotBlank()) {
                away.text = content.awayName
            } else {
                away.text = ""
            }
        }

        /**
         * Before the match ends the name is always regular. Afterwards a home win on penalties is
         * checked first, then a home win on the final score; either one makes the name bold, and
         * anything else leaves it regular.
         */
        private fun setTeamHomeTypeface(content: MatchContent) {
            if (content.matchStatus.isPostMatch) {
                home.typeface = if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.homeWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else if (content.matchScore.finalScore.homeWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else
                home.typeface =
                        Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }

        /**
         * Mirrors setTeamHomeTypeface for the away side, using awayWin on the penalty score and
         * then on the final score.
         */
        private fun setTeamAwayTypeface(content: MatchContent) {
            if (content.matchStatus.isPostMatch) {
                away.typeface = if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.awayWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else if (content.matchScore.finalScore.awayWin()) {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else
                away.typeface =
                        Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }

        /**
         * Fills the localized "score_at" template with the final home goals and then the away
         * goals, both passed as strings.
         */
        fun GoalTextView.showScore(
            matchContent: MatchContent,
            languageHelper: com.evtedor.livescores.preferences.language.LanguageHelper
        ) {
            this.text = String.format(
                languageHelper.getStrKey("score_at"),
                matchContent.matchScore.finalScore.home.toString(),
                matchContent.matchScore.finalScore.away.toString()
            )
        }

        @SuppressLint("SetTextI18n")
        fun GoalTextView.showHtScore(
            matchContent: MatchContent,
            languageHelper: com.evtedor.livescores.preferences.language.LanguageHelper
        ) {
            // A value of -1 on either side means the half-time score is not shown. The text is
            // then cleared, so a recycled view does not keep the previous row's half-time result.
            if (matchContent.matchScore.halfTimeScore.home != -1 && matchContent.matchScore.halfTimeScore.away != -1) {
                this.text = String.format(
                    languageHelper.getStrKey("ht_at"),
                    matchContent.matchScore.halfTimeScore.home.toString(),
                    matchContent.matchScore.halfTimeScore.away.toString()
                )
            } else {
                this.text = ""
            }
        }

        /**
         * Sets a plain background color on every bind; the showMore branch in bind may replace it
         * afterwards.
         */
        private fun setZebraColor(isZebra: Boolean) {
            if (isZebra)
                container.setBackgroundColor(container.context.resources.getColor(com.evtedor.livescores.ads.R.color.c_zebra_active))
            else
                container.setBackgroundColor(container.context.resources.getColor(perform.goal.ads.base.R.color.white))
        }

        /**
         * Both patterns come from string resources. The local-time string is parsed with the first
         * pattern and printed with the second. Any failure is recorded to Crashlytics and the
         * empty string is returned.
         */
        private fun getMatchDate(date: String): String {

            val formatterFrom =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val formatterTo = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM_YY))

            var matchDate = ""

            try {
                val dateTime = formatterFrom.parseDateTime(date)
                matchDate = formatterTo.print(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

            return matchDate
        }

        /**
         * Reads the device's default locale, not languageHelper. It only sets right-to-left
         * direction on the two team names and changes nothing for left-to-right locales.
         */
        private fun adjustUiForLanguage() {
            val currentLanguage = Locale.getDefault()
            if (RTLUtils.isRTL(currentLanguage)) {
                home.textDirection = View.TEXT_DIRECTION_RTL
                away.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Reports the match from the latest bind, or EMPTY_MATCH if none has happened yet. Nothing
         * is reported when no listener was supplied.
         */
        override fun onClick(view: View) {
            matchContent?.let { mMatchFormListener?.onMatchClicked(it) }
        }

        /**
         * Stores a non-null match and keeps the previous value on null; bind then assigns the same
         * content directly as well.
         */
        private fun bindMatch(matchContent: MatchContent?) {
            matchContent?.let {
                this.matchContent = it
            }
        }
    }

}
