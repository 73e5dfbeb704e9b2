/*
 * Renders one kick of a penalty shoot-out as a row on the home or away side, showing the shot
 * number, the taker's name, a coloured result icon and the running shoot-out score. The delegate
 * claims KeyEventPenaltyRow items and passes each one to its view holder. The holder's bind picks
 * the side from the event's team, clears the other side, and stores the taker so that a tap on
 * either name can report that player to the MatchSummaryListener.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltyRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class KeyEventPenaltyDelegate(private val mListener: MatchSummaryListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is KeyEventPenaltyRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderEvents(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolderEvents = holder as ViewHolderEvents
        val item = items[position]
        viewHolderEvents.bind(item as KeyEventPenaltyRow)
    }

    private class ViewHolderEvents(
        parent: ViewGroup,
        private val mListener: MatchSummaryListener?,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<KeyEventPenaltyRow>(parent, R.layout.key_event_penalty_row), View.OnClickListener {

        private val homePenaltyNumber = itemView.findViewById(R.id.key_event_penalty_row_penalty_number_home) as GoalTextView
        private val awayPenaltyNumber = itemView.findViewById(R.id.key_event_penalty_row_penalty_number_away) as GoalTextView

        private val homeShooter = itemView.findViewById(R.id.key_event_penalty_row_home_shooter) as GoalTextView
        private val awayShooter = itemView.findViewById(R.id.key_event_penalty_row_away_shooter) as GoalTextView

        private val score = itemView.findViewById(R.id.key_event_penalty_row_score) as GoalTextView
        private val awayPenaltyLogo = itemView.findViewById(R.id.key_event_penalty_row_away_logo) as GoalTextView
        private val homePenaltyLogo = itemView.findViewById(R.id.key_event_penalty_row_home_logo) as GoalTextView

        /**
         * Player opened on click. Null or NO_PLAYER clears it, so no player is opened.
         */
        private var playerContent: PlayerContent? = null

        init {
            // Both name views share one listener, so a tap on the empty side still forwards the
            // same stored player.
            homeShooter.setOnClickListener(this)
            awayShooter.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Nothing happens when no listener was passed or the bound event had no usable player.
            mListener?.let { listener -> playerContent?.let { listener.onPlayerClicked(it) } }
        }

        override fun bind(item: KeyEventPenaltyRow) {

            // When the row has no penalty event, this bind updates no view.
            item.penaltyEvent?.let { penaltyEvent ->

                displayScore(penaltyEvent.numberOfHomeScored, penaltyEvent.numberOfAwayScored)

                // Each branch first resets the opposite side, because a recycled holder may last
                // have shown a kick for the other team.
                when (penaltyEvent.team.isHome) {
                    true -> {
                        hideAwayEventSide()
                        displayHomeShootNumber(penaltyEvent.numberOfHomeShots)
                        displayHomeMainPlayer(penaltyEvent)
                        bindPlayer(penaltyEvent.playerContent)
                        displayEventLogo(penaltyEvent.isScored, homePenaltyLogo)
                    }
                    else -> {
                        hideHomeEventSide()
                        displayAwayShootNumber(penaltyEvent.numberOfAwayShots)
                        displayAwayMainPlayer(penaltyEvent)
                        bindPlayer(penaltyEvent.playerContent)
                        displayEventLogo(penaltyEvent.isScored, awayPenaltyLogo)
                    }
                }
            }
        }

        private fun bindPlayer(playerContent: PlayerContent?) {
            // Storing null for NO_PLAYER lets onClick skip the listener call rather than report a
            // placeholder player.
            this.playerContent = playerContent?.takeIf { it != PlayerContent.NO_PLAYER }
        }

        private fun displayHomeMainPlayer(event: PenaltyEvent) {
            homeShooter.textExt(getMainPlayerName(event.playerContent))
            // Scored kicks show the taker in bold and missed ones in normal weight, and the
            // typeface is set on every bind so recycled rows do not keep the previous weight.
            homeShooter.setTypeface(null, if(event.isScored) Typeface.BOLD else Typeface.NORMAL)
        }

         private fun displayAwayMainPlayer(event: PenaltyEvent) {
             awayShooter.textExt(getMainPlayerName(event.playerContent))
             awayShooter.setTypeface(null, if(event.isScored) Typeface.BOLD else Typeface.NORMAL)
        }

        private fun getMainPlayerName(content: PlayerContent?) : String {
            return content?.let {
                // A null player and the NO_PLAYER marker both produce an empty name.
                if(it == PlayerContent.NO_PLAYER) "" else it.name
            } ?: ""
        }

        private fun displayHomeShootNumber(numberOfHomeShots: Int) {
            // Shows the localized short penalty label, a space and the shot count, so the home
            // team's third kick gets the label followed by " 3".
            homePenaltyNumber.textExt(languageHelper.getStrKey("penalty_short") + " " + numberOfHomeShots)
            awayPenaltyNumber.text = ""
        }

        private fun displayAwayShootNumber(numberOfAwayShots: Int) {
            awayPenaltyNumber.textExt(languageHelper.getStrKey("penalty_short") + " " + numberOfAwayShots)
            homePenaltyNumber.text = ""
        }

        private fun displayScore(homeScored: Int, awayScored: Int) {
            // Shows the running totals home first, so 4 and 3 display as "4 - 3".
            score.textExt("$homeScored - $awayScored")
        }

        private fun displayEventLogo(isScored: Boolean, view: GoalTextView?) = view?.let {
            // The icon keeps the normal text colour for a scored kick and turns red for a miss.
            view.setTextColor(ContextCompat.getColor(context, if(isScored) com.evtedor.livescores.ads.R.color.DesignColorText else com.evtedor.livescores.ads.R.color.DesignColorGoalRed))
        }

        private fun hideHomeEventSide() {
            // Using gone rather than invisible means the hidden icon takes no space in the row.
            homePenaltyLogo.gone()
            awayPenaltyLogo.visible()
            homeShooter.text = ""
            homePenaltyNumber.text = ""
        }

        private fun hideAwayEventSide() {
            homePenaltyLogo.visible()
            awayPenaltyLogo.gone()
            awayShooter.text = ""
            awayPenaltyNumber.text = ""
        }
    }
}
