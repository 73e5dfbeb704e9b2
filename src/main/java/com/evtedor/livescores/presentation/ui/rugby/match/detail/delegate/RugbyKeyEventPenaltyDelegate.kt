/*
 * Renders one rugby penalty-kick event as a list row, fed from a list of DisplayableItem. The
 * delegate claims RugbyKeyEventPenaltyRow items, builds a holder with the language helper and
 * passes the cast row to the holder's bind. bind always writes the shared score line, then fills
 * either the home or the away side from team.isHome and clears the other side, so a recycled
 * holder keeps no text from an earlier row. The holder looks up its views once, when it is built,
 * and reuses them on every bind.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.player.Player
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyKeyEventPenaltyRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * Rugby key penalty event
 */
class RugbyKeyEventPenaltyDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * position must be a valid index into items; the delegate only claims rows of the penalty row
     * type.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is RugbyKeyEventPenaltyRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderEvents(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts assume the holder came from onCreateViewHolder here and the item passed
        // isForViewType; any other pairing throws ClassCastException.
        val vh = holder as ViewHolderEvents
        val item = items[position] as RugbyKeyEventPenaltyRow
        vh.bind(item)
    }

    private class ViewHolderEvents(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<RugbyKeyEventPenaltyRow>(parent, R.layout.rugby_key_event_penalty_row) {

        /**
         * The view references are resolved from the inflated penalty row layout once per holder
         * and are never reassigned.
         */
        private var homePenaltyNumber: GoalTextView =
            itemView.findViewById(R.id.key_event_penalty_row_penalty_number_home)
        private var awayPenaltyNumber: GoalTextView =
            itemView.findViewById(R.id.key_event_penalty_row_penalty_number_away)
        private var homeShooter: GoalTextView =
            itemView.findViewById(R.id.key_event_penalty_row_home_shooter)
        private var awayShooter: GoalTextView =
            itemView.findViewById(R.id.key_event_penalty_row_away_shooter)
        private var score: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_score)
        private var awayPenaltyLogo: AppCompatImageView =
            itemView.findViewById(R.id.key_event_penalty_row_away_logo)
        private var homePenaltyLogo: AppCompatImageView =
            itemView.findViewById(R.id.key_event_penalty_row_home_logo)

        /**
         * Holder-level player that outlives a single bind; it only changes through bindPlayer.
         */
        private var playerContent: Player? = null

        override fun bind(item: RugbyKeyEventPenaltyRow) {

            // When penaltyEvent is null the texts and logos are cleared, so a recycled holder
            // shows nothing from the row it had before.
            if (item.penaltyEvent == null) {
                score.text = ""
                homeShooter.text = ""
                awayShooter.text = ""
                homePenaltyNumber.text = ""
                awayPenaltyNumber.text = ""
                homePenaltyLogo.gone()
                awayPenaltyLogo.gone()
            }
            // Inside run the penalty event is the receiver, so the counters, team and isScored are
            // read from it.
            item.penaltyEvent?.run {
                displayScore(numberOfHomeScored, numberOfAwayScored)
                // The kicking side decides the layout; for a home kick the home logo is shown, the
                // away logo is gone and the away shooter and counter are emptied.
                if (team.isHome) {
                    hideAwayEventSide()
                    displayHomeShootNumber(numberOfHomeShots)
                    displayHomeMainPlayer(playerContent)
                    bindPlayer(playerContent)

                    // The image is set after the hide step, so it lands on the logo that step made
                    // visible.
                    displayEventLogo(isScored, homePenaltyLogo)
                } else {
                    hideHomeEventSide()
                    displayAwayShootNumber(numberOfAwayShots)
                    displayAwayMainPlayer(playerContent)
                    bindPlayer(playerContent)

                    displayEventLogo(isScored, awayPenaltyLogo)

                }
            }
        }

        private fun displayHomeMainPlayer(player: Player?) {
            homeShooter.textExt(getMainPlayerName(player))
        }

        private fun displayAwayMainPlayer(player: Player?) {
            awayShooter.textExt(getMainPlayerName(player))
        }

        /**
         * A null player or null name gives an empty string, so the shooter text is cleared rather
         * than left stale.
         */
        private fun getMainPlayerName(player: Player?) = player?.name ?: ""

        /**
         * The counter is the localized short label, a space and the shot count, so 3 shots gives
         * "<label> 3"; the opposite counter is emptied.
         */
        private fun displayHomeShootNumber(numberOfShots: Int) {
            homePenaltyNumber.textExt(languageHelper.getStrKey("kickcompetitionpending_short") + " $numberOfShots")
            awayPenaltyNumber.text = ""
        }

        private fun displayAwayShootNumber(numberOfShots: Int) {
            awayPenaltyNumber.textExt(languageHelper.getStrKey("kickcompetitionpending_short") + " $numberOfShots")
            homePenaltyNumber.text = ""
        }


        /**
         * The home and away counts are passed in that order as format arguments to the
         * quarter_score_at string, e.g. (2, 1) fills its first placeholder with 2 and its second
         * with 1.
         */
        private fun displayScore(numberOfHomeScore: Int, numberOfAwayScore: Int) {
            score.textExt(
                context.getString(
                    com.evtedor.livescores.ads.R.string.quarter_score_at,
                    numberOfHomeScore,
                    numberOfAwayScore
                )
            )
        }

        /**
         * A null view makes this a no-op; otherwise a scored kick gets the green ball drawable and
         * a missed one the missed-penalty drawable.
         */
        private fun displayEventLogo(isScored: Boolean, logoView: AppCompatImageView?) =
            logoView?.let {
                val logoDrawable = if (isScored) {
                    ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.ic_greenball)
                } else {
                    ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.ic_missed_penalty_rugby)
                }
                it.setImageDrawable(logoDrawable)
            }

        /**
         * Mirror of hideAwayEventSide: shows only the away logo and empties the home shooter and
         * counter.
         */
        private fun hideHomeEventSide() {
            homePenaltyLogo.gone()
            awayPenaltyLogo.visible()
            homeShooter.text = ""
            homePenaltyNumber.text= ""
        }

        private fun hideAwayEventSide() {
            homePenaltyLogo.visible()
            awayPenaltyLogo.gone()
            awayShooter.text = ""
            awayPenaltyNumber.text= ""

        }

        /**
         * Only a non-null player replaces the stored one; a null argument leaves the earlier value
         * in place.
         */
        private fun bindPlayer(playerContent: Player?) {
            playerContent?.let { anotherPlayerContent -> this.playerContent = anotherPlayerContent }
        }
    }
}
