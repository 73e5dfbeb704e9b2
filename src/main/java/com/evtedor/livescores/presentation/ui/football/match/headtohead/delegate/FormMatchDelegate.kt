/*
 * Renders one row of a team's recent-form list on the head-to-head screen. The delegate claims
 * each FormMatchRow, creates a FormMatchViewHolder and binds the row to it. Binding fills the
 * date, team names, score and result icon, sets the row background, and bolds the winner's name
 * once a match has finished. The holder keeps the bound MatchContent so that a tap can pass it to
 * the MatchFormListener. The background is set twice per bind: setZebraColor runs first, and the
 * last-row branch at the end of bind then sets it again.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchFormListener
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.FormMatchRow
import com.evtedor.livescores.presentation.ui.football.team.form.TeamFormListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

/**
 * Both arguments may be null. With no listener, taps do nothing. With no languageHelper, the score
 * template falls back to an empty string, so the score text is empty.
 */
class FormMatchDelegate(private val mMatchFormListener: MatchFormListener?,
                        private val languageHelper: LanguageHelper?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FormMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The TeamFormListener slot gets null; the holder never reads that parameter.
        return FormMatchViewHolder(parent, mMatchFormListener,null, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType having matched a FormMatchRow at this position; any
        // other item type throws ClassCastException.
        val formHolder = holder as FormMatchViewHolder
        val item = items[position]
        formHolder.bind(item as FormMatchRow)
    }

    /**
     * The parent!! in the supertype call throws if no parent is given.
     */
    private class FormMatchViewHolder(
            parent: ViewGroup?,
            private val mMatchFormListener: MatchFormListener?,
            listener: TeamFormListener?,
            private val languageHelper: LanguageHelper?
    ) : BaseViewHolder<FormMatchRow>(parent!!, R.layout.form_match_row), View.OnClickListener {
        private val container: RelativeLayout = itemView.findViewById(R.id.form_match_container)
        private val date: GoalTextView = itemView.findViewById(R.id.form_match_row_date)
        private val home: GoalTextView = itemView.findViewById(R.id.form_match_row_home)
        private val away: GoalTextView = itemView.findViewById(R.id.form_match_row_away)
        private val score: GoalTextView = itemView.findViewById(R.id.form_match_row_score)
        private val form: ImageView = itemView.findViewById(R.id.form_match_row_status)
        private val underline: View = itemView.findViewById(R.id.form_match_row_underline)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        /**
         * The holder starts with EMPTY_MATCH, so onClick ignores taps until a real match is bound.
         */
        private var matchContent = MatchContent.EMPTY_MATCH

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(formMatchRow: FormMatchRow) {
            bindMatch(formMatchRow.matchContent)

            this.matchContent = formMatchRow.matchContent

            // This background is replaced by the last-row branch below, whichever way that branch
            // goes.
            setZebraColor(formMatchRow.isZebra)

            showDate(this.matchContent)

            showTeamNames(this.matchContent)

            setTeamHomeTypeface(this.matchContent)
            setTeamAwayTypeface(this.matchContent)

            showScore(this.matchContent)

            showMatchResultIcon(formMatchRow.serie, formMatchRow.last)

            adjustUiForLanguage()

            // On the last row, the shadow view is shown with the drawable that matches the zebra
            // state, and the container becomes transparent. Other rows hide the shadow and set the
            // zebra or white colour again.
            if (formMatchRow.last) {
                viewLastItemShadow.visible()

                if (formMatchRow.isZebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (formMatchRow.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }

            }
        }

        /**
         * The UTC match date is converted to a local time string and then reformatted by
         * getMatchDate. The content!! throws on null. A date that fails to parse shows as an empty
         * string.
         */
        private fun showDate(content: MatchContent?) = with(date) {
            text = getMatchDate(Utils.utcToLocalTime(content!!.matchDate))
        }

        /**
         * Each name is assigned only when it is non-blank; otherwise that text view is left as it
         * is.
         */
        private fun showTeamNames(content: MatchContent?) = with(home) {
            if (content?.homeName?.isNotBlank() == true) {
                text = content.homeName
            }
            if (content?.awayName?.isNotBlank() == true) {
                away.text = content.awayName
            }
        }

        /**
         * The name is bold only when the match is post-match and home won. A penalty score is
         * checked first; if there is none, or home did not win it, the final score decides. Every
         * branch sets the typeface explicitly, so a recycled view is always reset to bold or
         * regular.
         */
        private fun setTeamHomeTypeface(content: MatchContent) {
            if (content.matchStatus.isPostMatch) {
                if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.homeWin()) {
                    home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else if (content.matchScore.finalScore.homeWin()) {
                    home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                home.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * This mirrors setTeamHomeTypeface for the away side, using awayWin on the penalty score
         * and then on the final score.
         */
        private fun setTeamAwayTypeface(content: MatchContent) {
            if (content.matchStatus.isPostMatch) {
                if (content.matchScore.isPenaltyScore && content.matchScore.penaltyScore.awayWin()) {
                    away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else if (content.matchScore.finalScore.awayWin()) {
                    away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                } else {
                    away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                }
            } else {
                away.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        }

        /**
         * Only the final score is shown, never the penalties. Home and away go to the localized
         * "score_at" template as its first and second arguments; a template of "%1$s - %2$s" with
         * 2 and 1 would give "2 - 1".
         */
        private fun showScore(content: MatchContent?) {
            val home = content!!.matchScore.finalScore.home.toString()
            val away = content.matchScore.finalScore.away.toString()
            score.text = String.format(languageHelper?.getStrKey("score_at") ?: "", home, away)
        }

        /**
         * For an RTL default locale, both names are only centred vertically, with home forced to
         * LTR text direction and away to RTL. Otherwise home is aligned to the end and away to the
         * start. The LTR branch does not reset textDirection.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                with(home) {
                    gravity = Gravity.CENTER_VERTICAL
                    textDirection = View.TEXT_DIRECTION_LTR
                }
                with(away) {
                    gravity = Gravity.CENTER_VERTICAL
                    textDirection = View.TEXT_DIRECTION_RTL
                }
            } else {
                with(home) {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                }
                with(away) {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                }
            }
        }

        /**
         * The series letter is matched without regard to case: D, W and L each set their own icon
         * and underline colour. A null or unknown value falls to the else branch, which clears the
         * icon with a transparent drawable and uses a light grey underline.
         */
        private fun showMatchResultIcon(serie: String?, last: Boolean) {
            when {
                "D".equals(serie, ignoreCase = true) -> {
                    form.setBackgroundResource(R.drawable.ic_team_page_match_warning)
                    underline.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_draw_color))
                }
                "W".equals(serie, ignoreCase = true) -> {
                    form.setBackgroundResource(R.drawable.ic_team_page_match_check)
                    underline.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_win_color))
                }
                "L".equals(serie, ignoreCase = true) -> {
                    form.setBackgroundResource(R.drawable.ic_team_page_match_close)
                    underline.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_lose_color))
                }
                else -> {
                    form.background = ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.transparent_bg)
                    underline.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
                }
            }
        }

        private fun setZebraColor(zebra: Boolean) {
            if (zebra) {
                container.setBackgroundExt( com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        /**
         * Both patterns come from string resources. The local time is parsed with the full
         * date-time pattern and printed with the day-month one. A parse failure is logged to
         * Crashlytics and leaves the result empty.
         */
        private fun getMatchDate(localTime: String): String {
            var date = ""
            val ourFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val displayDateFormat = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
            try {
                date = displayDateFormat.print(ourFormatter.parseDateTime(localTime))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
            }
            return getCorrectMatchDateForLanguage(date)
        }

        /**
         * The date is returned unchanged, whatever the language.
         */
        private fun getCorrectMatchDateForLanguage(date: String): String {
            return date
        }

        /**
         * The match is compared by equality with EMPTY_MATCH, so only a row with real content
         * reaches onMatchClicked.
         */
        override fun onClick(view: View) {
            if (matchContent != MatchContent.EMPTY_MATCH) {
                mMatchFormListener?.onMatchClicked(matchContent)
            }
        }

        /**
         * A null argument is ignored, and the previously bound match is kept.
         */
        private fun bindMatch(matchContent: MatchContent?) {
            if(matchContent != null) {
                this.matchContent = matchContent
            }
        }
    }
}
