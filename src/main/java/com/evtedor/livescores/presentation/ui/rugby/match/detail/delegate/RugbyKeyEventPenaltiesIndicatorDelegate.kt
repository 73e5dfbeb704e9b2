/*
 * Renders one rugby match-detail list row for the kicking competition: a localized header, an
 * optional score and, for each team, a line of colored icon markers, one per kick. The delegate
 * claims items that are RugbyKeyEventPenaltiesIndicatorRow, creates a holder that inflates
 * key_event_penalties, and hands each matching item to that holder's bind. Binding first applies
 * card or flat styling, then sets the texts, then turns each team's list of kick results into a
 * styled string. Recorded kicks come first in their given order, then yellow awaiting markers up
 * to five, with a line break after every fifth marker when more follow.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyKeyEventPenaltiesIndicatorRow
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import perform.goal.android.ui.main.GoalTextView

/**
 * The LanguageHelper is only passed through to each view holder, which uses it to resolve the
 * header text keys.
 */
class RugbyKeyEventPenaltiesIndicatorDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is RugbyKeyEventPenaltiesIndicatorRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolderEventPenalty(parent, languageHelper)

    /**
     * Both casts rely on the adapter pairing this delegate's holders with items that passed
     * isForViewType; any other holder or item type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolderEventPenalty).bind(items[position] as RugbyKeyEventPenaltiesIndicatorRow)
    }

    private class ViewHolderEventPenalty(
            parent: ViewGroup,
            private val languageHelper: LanguageHelper
    ) : BaseViewHolder<RugbyKeyEventPenaltiesIndicatorRow>(parent, R.layout.key_event_penalties) {

        private val layout: ViewGroup = itemView.findViewById(R.id.key_event_penalties_layout)
        /**
         * Captured once, before any card styling, so a recycled holder bound as a non-card row can
         * get back the layout's inflated background after a card binding replaced it with the
         * shadow drawable.
         */
        private val defaultBackground = layout.background
        private val score: GoalTextView = itemView.findViewById(R.id.key_event_penalties_score)
        private val penaltyWinner: GoalTextView = itemView.findViewById(R.id.key_event_penalties)
        private val homePenalties: GoalTextView = itemView.findViewById(R.id.key_event_penalties_home)
        private val awayPenalties: GoalTextView = itemView.findViewById(R.id.key_event_penalties_away)

        /**
         * Builds a new span-colored icon string on each call, so every marker appended to a series
         * is its own object. The span runs from 0 to the icon text's length and colors the whole
         * glyph.
         */
        private fun getMissedPenaltyLogo(): SpannableStringBuilder {
            val logo = context.getString(com.evtedor.livescores.ads.R.string.ico_missed)
            val penaltyLogo = SpannableStringBuilder(logo)
            val logoColor = ForegroundColorSpan(
                    ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalRed)
            )
            penaltyLogo.setSpan(logoColor, 0, logo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return penaltyLogo
        }

        private fun getScoredPenaltyLogo(): SpannableStringBuilder {
            val logo = context.getString(com.evtedor.livescores.ads.R.string.ico_circle_fill)
            val penaltyLogo = SpannableStringBuilder(logo)
            val logoColor = ForegroundColorSpan(
                    ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreen)
            )
            penaltyLogo.setSpan(logoColor, 0, logo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return penaltyLogo
        }

        private fun getAwaitingPenaltyLogo(): SpannableStringBuilder {
            val logo = context.getString(com.evtedor.livescores.ads.R.string.ico_circle)
            val penaltyLogo = SpannableStringBuilder(logo)
            val logoColor = ForegroundColorSpan(
                    ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalYellowPenalty)
            )
            penaltyLogo.setSpan(logoColor, 0, logo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return penaltyLogo
        }

        /**
         * The header is first set to the kickingcompetition_lower text and is replaced by the
         * penalties_up text only when winningTeam is non-null. The score is written only when
         * penaltyScore is non-null.
         */
        override fun bind(item: RugbyKeyEventPenaltiesIndicatorRow) {
            displayCardLayout(item.isCard)
            penaltyWinner.text = languageHelper.getStrKey("kickingcompetition_lower")
            item.winningTeam?.let { displayPenaltyWinner(item.isCard, item.isMatchFinished, it) }
            item.penaltyScore?.let { displayPenaltyScore(it) }

            homePenalties.text = buildPenaltiesSerie(item.homePenalties, true)
            awayPenalties.text = buildPenaltiesSerie(item.awayPenalties, false)
        }

        private fun displayCardLayout(isCard: Boolean) {
            // This cast only succeeds while the found layout is the item root, so that its params
            // come from the RecyclerView.
            val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
            // Each branch sets both margins and the background, so a recycled view never keeps the
            // previous row's card styling.
            if (isCard) {
                layoutParams.leftMargin = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                layoutParams.rightMargin = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                layout.setBackgroundDrawableExt(com.evtedor.livescores.ads.R.drawable.shadow_side)
            } else {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layout.background = defaultBackground
            }

            // Assigning the params back makes the view pick up the changed margins and lay out
            // again.
            layout.layoutParams = layoutParams
        }

        private fun displayPenaltyWinner(isCard: Boolean, isEnded: Boolean, team: String) {
            penaltyWinner.text = languageHelper.getStrKey("penalties_up")
        }

        private fun displayPenaltyScore(score: Score) {
            // The home and away values are passed as strings into the score_at format resource, in
            // home-then-away order.
            this.score.text = context.getString(com.evtedor.livescores.ads.R.string.score_at, score.home.toString(), score.away.toString())
        }

        /**
         * Return the sequence of penalty series in one and same string
         */
        private fun buildPenaltiesSerie(penalties: List<Boolean>, isHome: Boolean): SpannableStringBuilder {
            // With 7 markers, a newline follows the 5th, because 7 > 5, and none follows the 7th.
            // With exactly 5 markers, the size check stops a trailing newline, so the row stays on
            // one line.
            val logoSerie = convertPenaltiesSeriesToLogo(penalties, isHome)

            val penaltiesSerie = SpannableStringBuilder()
            var index = 1
            for (logo in logoSerie) {
                penaltiesSerie.append(logo)
                if (index % 5 == 0 && logoSerie.size > index)
                    penaltiesSerie.append("\n")
                index++
            }

            return penaltiesSerie
        }

        private fun convertPenaltiesSeriesToLogo(penalties: List<Boolean>, isHome: Boolean): List<SpannableStringBuilder> {
            // The home and away branches make the same calls, so both teams get recorded kicks
            // first, then awaiting padding.
            val logoSerie = ArrayList<SpannableStringBuilder>()

            if (isHome) {
                addScoredPenalties(logoSerie, penalties)
                addMissingPenalties(logoSerie, penalties)
            } else {
                addScoredPenalties(logoSerie, penalties)
                addMissingPenalties(logoSerie, penalties)
            }

            return logoSerie
        }

        private fun addScoredPenalties(logoSerie: ArrayList<SpannableStringBuilder>, penalties: List<Boolean>) {
            // Each true becomes a green scored marker and each false a red missed marker, in the
            // list's order. An empty list adds nothing here.
            penalties.forEach {
                logoSerie.add(
                        if (it)
                            getScoredPenaltyLogo()
                        else
                            getMissedPenaltyLogo()
                )
            }
        }

        // Pads the series up to five kicks with awaiting markers
        private fun addMissingPenalties(logoSerie: ArrayList<SpannableStringBuilder>, penalties: List<Boolean>) {
            // For example, 3 recorded kicks give 5 - 3 = 2 awaiting markers. With 5 or more kicks
            // the count is zero or negative, so nothing is added and longer series are not cut
            // short.
            val nbrMissingPenalties = 5 - penalties.size
            if (nbrMissingPenalties > 0)
                for (i in 0 until nbrMissingPenalties) {
                    logoSerie.add(getAwaitingPenaltyLogo())
                }
        }
    }
}
