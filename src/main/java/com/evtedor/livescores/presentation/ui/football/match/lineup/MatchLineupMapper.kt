/*
 * Builds the icon groups shown beside one player in the match lineup. convertPlayerEventSet clears
 * the shared playerEventSetList and walks each event. For events that involve the given player, it
 * calls addEvent, which merges events of the same type into one set. The result is then sorted by
 * a fixed rank for each type. The buffer is a field reused on every call, so calls on one instance
 * must not overlap; each call returns its own sorted copy, separate from the buffer.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup

import androidx.annotation.DrawableRes
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.presentation.views.widget.player.event.PlayerEvent
import com.evtedor.livescores.presentation.views.widget.player.event.PlayerEventSet
import javax.inject.Inject
import perform.goal.ads.base.R

class MatchLineupMapper @Inject constructor() {

    /**
     * Working buffer rebuilt by each call with a non-null list. Sets keep insertion order here
     * until the final sort.
     */
    private val playerEventSetList = arrayListOf<PlayerEventSet>()

    /**
     * A null eventContents returns an empty list without clearing the buffer. Null entries inside
     * the list are skipped, and types not matched below add nothing.
     */
    fun convertPlayerEventSet(playerId: String, eventContents: List<EventContent?>?): List<PlayerEventSet> {
        eventContents?.let { eventContentList ->
            this.playerEventSetList.clear()

            eventContentList.forEach {
                it?.let {
                    when(it.type) {
                        EventContent.Type.GOAL -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.GOAL, 1, it.minutesDisplay, R.drawable.icn_match_ball)
                        EventContent.Type.PENALTY_GOAL -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.PENALTY_GOAL, 2, it.minutesDisplay, R.drawable.icn_match_penalty_goal)
                        EventContent.Type.OWN_GOAL -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.OWN_GOAL, 3, it.minutesDisplay, R.drawable.icn_match_own_goal)
                        EventContent.Type.YELLOW_CARD -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.YELLOW_CARD, 4, it.minutesDisplay, R.drawable.icn_match_yellow_card)
                        EventContent.Type.SECOND_YELLOW_CARD -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.SECOND_YELLOW_CARD, 5, it.minutesDisplay, R.drawable.icn_match_red_yellow_card)
                        EventContent.Type.RED_CARD -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.RED_CARD, 6, it.minutesDisplay, R.drawable.icn_match_red_card)
                        EventContent.Type.PENALTY_MISSED -> if (playerId == it.mainPlayer.id) addEvent(EventContent.Type.PENALTY_MISSED, 7, it.minutesDisplay, R.drawable.icn_match_penalty_missed)
                        // A substitution involves two players. If the main player matches, the
                        // event gets rank 8 and the in icon; if the second player matches, it gets
                        // rank 9 and the out icon. When both ids equal playerId, the main-player
                        // branch wins.
                        EventContent.Type.SUBSTITUTION -> {
                            when {
                                playerId == it.mainPlayer.id -> addEvent(EventContent.Type.SUBSTITUTION, 8, it.minutesDisplay, R.drawable.icn_match_substitution_in)
                                playerId == it.secondPlayer.id -> addEvent(EventContent.Type.SUBSTITUTION, 9, it.minutesDisplay, R.drawable.icn_match_substitution_out)
                            }
                        }
                        else -> {}
                    }
                }
            }

            // Sorts ascending by rank. For example, a player with a red card (6) and a goal (1)
            // gets the goal set first.
            return playerEventSetList.sortedWith({ o1, o2 ->
                if (o1.order < o2.order) {
                    -1
                }
                else {
                    if (o1.order == o2.order) 0
                    else 1
                }
            })
        }

        return emptyList()
    }

    /**
     * Groups events by type name. The first call for a type creates a set with the given rank;
     * later calls only append a PlayerEvent, so the rank they pass is ignored. For example, a
     * player subbed in at 60 and out at 85 gets one SUBSTITUTION set of rank 8 that holds both the
     * in and the out icons.
     */
    private fun addEvent(type: EventContent.Type, order: Int, minutes: String, @DrawableRes iconResId: Int) {
        var duplicateSet = playerEventSetList.firstOrNull { it.type == type.name }

        if (duplicateSet != null)
            duplicateSet.playerEvents.add(PlayerEvent(minutes, iconResId))
        else
            playerEventSetList.add(PlayerEventSet(type.name, order, arrayListOf(PlayerEvent(minutes, iconResId))))
    }
}
