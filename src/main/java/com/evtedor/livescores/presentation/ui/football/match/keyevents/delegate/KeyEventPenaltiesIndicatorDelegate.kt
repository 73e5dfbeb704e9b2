/*
 * Renders the penalty shoot-out summary row: the shoot-out score, a heading text and, for each
 * team, a row of coloured icons for scored, missed and awaiting kicks. The delegate claims
 * positions holding a KeyEventPenaltiesIndicatorRow and hands each one to its private view holder.
 * The holder's bind sets the card margins first and then fills the texts. Each team's list of
 * Boolean kick results is turned into one coloured icon per kick, padded to five with awaiting
 * icons, and joined into a single text that breaks after every fifth icon.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate

import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltiesIndicatorRow
import perform.goal.android.ui.main.GoalTextView

class KeyEventPenaltiesIndicatorDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    companion object {}

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only KeyEventPenaltiesIndicatorRow items are claimed, so onBindViewHolder can cast the
        // item without a type check.
        return items[position] is KeyEventPenaltiesIndicatorRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderEventPenalty(parent,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on the pairing set up by isForViewType and onCreateViewHolder; a holder
        // or item of any other type would throw ClassCastException.
        val viewHolderEventSubstitution = holder as ViewHolderEventPenalty
        val eventSubstitution = items[position] as KeyEventPenaltiesIndicatorRow
        viewHolderEventSubstitution.bind(eventSubstitution)
    }

    private class ViewHolderEventPenalty(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<KeyEventPenaltiesIndicatorRow>(parent, R.layout.key_event_penalties) {

        /**
         * Views are looked up once per holder and reused on every later bind of a recycled row.
         */
        private val layout = itemView.findViewById(R.id.key_event_penalties_layout) as ViewGroup
        private val score = itemView.findViewById(R.id.key_event_penalties_score) as GoalTextView
        private val penaltyWinner = itemView.findViewById(R.id.key_event_penalties) as GoalTextView
        private val homePenalties = itemView.findViewById(R.id.key_event_penalties_home) as GoalTextView
        private val awayPenalties = itemView.findViewById(R.id.key_event_penalties_away) as GoalTextView

        override fun bind(item: KeyEventPenaltiesIndicatorRow) {
            displayCardLayout(item.isCard)
            item.winningTeam?.let {
                displayPenaltyWinner(item.isCard, item.isMatchFinished, it)
            }
            item.penaltyScore?.let { displayPenaltyScore(it) }
            homePenalties.text = item.homePenalties.buildPenaltiesSerie(true)
            awayPenalties.text = item.awayPenalties.buildPenaltiesSerie(false)
        }

        private fun displayCardLayout(displayCard: Boolean) {
            // The cast needs this view's parent to be the RecyclerView, which makes it the item
            // root; under any other parent its layout params are another class and the cast
            // throws.
            val params = layout.layoutParams as RecyclerView.LayoutParams
            when (displayCard) {
                true -> {
                    params.leftMargin =
                        context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                    params.rightMargin =
                        context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.recyclerview_margin).toInt()
                }
                else -> {
                    // Margins are reset explicitly so a recycled holder that last showed a card
                    // does not keep its side inset.
                    params.leftMargin = 0
                    params.rightMargin = 0
                }
            }

            // Assigning the params back makes the view request a new layout; changing the margin
            // fields alone would not re-measure it.
            layout.layoutParams = params
        }

        private fun displayPenaltyWinner(isCard: Boolean, finished: Boolean, winningTeam: String) {
            penaltyWinner.text = languageHelper.getStrKey("penalties_up")
        }

        private fun displayPenaltyScore(penaltyScore: Score) {
            // The localized pattern receives the home and away counts as two string arguments, in
            // that order, so a Score of 4 and 3 fills it with "4" and then "3".
            score.text =
                String.format(languageHelper.getStrKey("score_at"), penaltyScore.home.toString(), penaltyScore.away.toString())
        }

        // Adds a line break after every fifth logo, unless it is the last one
        private fun List<Boolean>.buildPenaltiesSerie(home: Boolean): SpannableStringBuilder {
            val awayStringBuilder = SpannableStringBuilder()
            // Each icon is its own SpannableStringBuilder with its own colour span, and appending
            // it carries that span into the combined text.
            this.convertPenaltiesSeriesToLogo(home).let {
                it.forEachIndexed { index, logo ->
                    awayStringBuilder.append(logo)
                    // With seven icons, index 4 gives (4 + 1) % 5 == 0 and 7 > 5, so a break
                    // follows the fifth icon; with exactly five, 5 > 5 fails and no trailing break
                    // is added.
                    if ((index + 1) % 5 == 0 && it.size > index + 1) {
                        awayStringBuilder.append("\n")
                    }
                }
            }

            return awayStringBuilder
        }

        private fun List<Boolean>.convertPenaltiesSeriesToLogo(home: Boolean): List<SpannableStringBuilder> {
            val penaltiesLogo = arrayListOf<SpannableStringBuilder>()
            // Home puts the kick results first and the padding after, while away puts the padding
            // first, so the two rows mirror each other: home [true, false] gives scored, missed
            // and three awaiting icons, and away [true] gives four awaiting icons and then scored.
            when (home) {
                true -> {
                    addScoredPenalties(penaltiesLogo, this)
                    addMissingPenalties(penaltiesLogo, this)
                }
                else -> {
                    addMissingPenalties(penaltiesLogo, this)
                    addScoredPenalties(penaltiesLogo, this)
                }
            }
            return penaltiesLogo
        }

        /**
         * The awaiting, missed and scored icons differ only in their icon string and colour
         * resource, and each call builds a new builder with the colour spanning its whole length.
         */
        private fun getAwaitingPenaltyLogo(): SpannableStringBuilder {
            val penaltyLogoSpannable =
                SpannableStringBuilder((context.getString(com.evtedor.livescores.ads.R.string.ico_circle)))
            penaltyLogoSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalYellowPenalty)),
                0,
                penaltyLogoSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return penaltyLogoSpannable
        }

        private fun getMissedPenaltyLogo(): SpannableStringBuilder {
            val penaltyLogoSpannable = SpannableStringBuilder((context.getString(com.evtedor.livescores.ads.R.string.ico_missed)))
            penaltyLogoSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalRed)),
                0,
                penaltyLogoSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return penaltyLogoSpannable
        }

        private fun getScoredPenaltyLogo(): SpannableStringBuilder {
            val penaltyLogoSpannable =
                SpannableStringBuilder((context.getString(com.evtedor.livescores.ads.R.string.ico_circle_fill)))
            penaltyLogoSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreen)),
                0,
                penaltyLogoSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return penaltyLogoSpannable
        }

        // Pads the series with awaiting logos up to five penalties
        private fun addMissingPenalties(penaltiesLogo: ArrayList<SpannableStringBuilder>, list: List<Boolean>) {
            // A list of 3 kicks gives remaining 2, so two awaiting icons are added; five or more
            // kicks give zero or less and nothing is added, so longer series are shown unpadded.
            val remaining = 5 - list.size
            if (remaining > 0) {
                for (i in 0..remaining - 1) {
                    penaltiesLogo.add(getAwaitingPenaltyLogo())
                }
            }
        }

        private fun addScoredPenalties(penaltiesLogo: ArrayList<SpannableStringBuilder>, list: List<Boolean>) {
            for (item in list) {
                // true marks a scored kick and false a missed one, and one icon is added per kick
                // in list order.
                penaltiesLogo.add(if (item) getScoredPenaltyLogo() else getMissedPenaltyLogo())
            }
        }
    }
}
