/*
 * Renders key-event rows of a match summary in a list adapter. The delegate claims
 * KeyEventEventRow items, creates a view holder that inflates key_event_row, and binds each row
 * into a KeyEventMatchWidget. Binding builds the minute label, the secondary text under the main
 * player and, for goals, the running score. It then sends them to the home-side or away-side
 * widget method according to the event's team. Minute and score strings are reordered when the
 * default locale is right-to-left.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventEventRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.views.widget.KeyEventMatchWidget
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale

class KeyEventEventDelegate(
        private val mListener: MatchSummaryListener,
        private val sharedPreferences: SharedPreferences,
        private val appVariants: AppVariants,
        private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Claims a position only when its item is a KeyEventEventRow, which is what lets
        // onBindViewHolder cast without checking.
        return items[position] is KeyEventEventRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return KeyEventMatchVH(parent, mListener, sharedPreferences, appVariants, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as KeyEventMatchVH).bind(items[position] as KeyEventEventRow)
    }

    private class KeyEventMatchVH constructor(
            group: ViewGroup,
            private val mListener: MatchSummaryListener,
            private val sharedPreferences: SharedPreferences,
            private val appVariants: AppVariants,
            private val languageHelper: LanguageHelper
    ) : BaseViewHolder<KeyEventEventRow>(group, R.layout.key_event_row), View.OnClickListener {

        private var keyEventWidget: KeyEventMatchWidget = itemView.findViewById(R.id.key_event_match_row_widget)

        override fun onClick(view: View) {
        }

        override fun bind(row: KeyEventEventRow) {
            // When the row's eventContent is null, no widget method is called at all.
            row?.eventContent?.let { content ->
                val time =
                        if (content.type == EventContent.Type.INJURY_TIME) {
                            "+${row.eventContent.minuteExtra}"
                        } else {
                            // Injury-time events show only the extra minutes with a plus sign, for
                            // example "+3"; every other type uses the locale-aware minute label.
                            getCorrectTimeForLanguage(content)
                        }
                val player = content.mainPlayer
                var mainPlayerName: String = player.name
                val videoUrl = content.videoUrl
                val eventType = content.type


                //Fetch assist/substituted player
                val subPlayersFirst: String = if (isCardEvent(row)) {
                    // For cards the secondary text is only a bench label: a coach on the bench
                    // gets the manager key, another bench member gets the bench key, and an
                    // on-pitch player gets nothing.
                    if (row.eventContent.isBench) {
                        if (row.eventContent.isCoach)
                            languageHelper.getStrKey("key_events_manager")
                        else
                            languageHelper.getStrKey("key_events_bench")
                    } else {
                        ""
                    }
                } else {
                    // The event label and the second player's name are joined with no separator,
                    // and either part may be empty; a plain goal with no second player yields an
                    // empty string.
                    getEventName(row.eventContent.type) + getSubPlayerName(row.eventContent)
                }

                val locale = Locale.getDefault()
                // RTL locales list the away score first, so home 2 and away 1 reads (2 - 1) left
                // to right and (1 - 2) in RTL.
                val scoreString: String =
                        if (RTLUtils.isRTL(locale)) "(" + getCorrectScoreForLanguage(row.eventContent.score.away) + " - " + getCorrectScoreForLanguage(row.eventContent.score.home) + ")"
                        else "(" + getCorrectScoreForLanguage(row.eventContent.score.home) + " - " + getCorrectScoreForLanguage(row.eventContent.score.away) + ")"

                // Only goal, penalty goal and own goal names carry the score, giving the name
                // followed by, for example, (2 - 1).
                if (eventType == EventContent.Type.GOAL || eventType == EventContent.Type.PENALTY_GOAL || eventType == EventContent.Type.OWN_GOAL) {
                    mainPlayerName = player.name + " " + scoreString
                }

                // The home and away branches pass the same values; only the widget layout method
                // and the video method differ.
                if (row.eventContent.team.isHome) {
                    keyEventWidget.bindHomeItem(
                            content, mainPlayerName, subPlayersFirst,
                            eventType, time, getSubPlayerVisibility(subPlayersFirst),
                            row.eventContent.period, mListener, languageHelper
                    )

                    keyEventWidget.bindPlayer(player)
                    keyEventWidget.bindSubPlayer(row.eventContent.secondPlayer)

                    // The video is offered only when the isMackolik variant flag is set.
                    if (appVariants.isMackolik) {
                        keyEventWidget.displayVideoHome(row.eventContent.videoUrl,
                                row.eventContent.mainPlayer.name, sharedPreferences, languageHelper)
                    }
                } else {
                    keyEventWidget.bindAwayItem(
                            content, mainPlayerName, subPlayersFirst,
                            eventType, time, getSubPlayerVisibility(subPlayersFirst),
                            row.eventContent.period, mListener, languageHelper
                    )

                    keyEventWidget.bindPlayer(player)
                    keyEventWidget.bindSubPlayer(row.eventContent.secondPlayer)

                    if (appVariants.isMackolik) {
                        keyEventWidget.displayVideoAway(row.eventContent.videoUrl,
                                row.eventContent.mainPlayer.name, sharedPreferences, languageHelper)
                    }
                }
                keyEventWidget.displayLine(row.isLastItem)
            }
        }

        private fun isCardEvent(row: KeyEventEventRow): Boolean {
            // A card event here is any type that reports itself as a red or a yellow card.
            return row.eventContent.type.isRedCardEvent() || row.eventContent.type.isYellowCardEvent()
        }

        private fun getCorrectScoreForLanguage(scoreComponent: Int): String {
            // Returns plain decimal text; RTL ordering is handled by the caller swapping home and
            // away, not here.
            return scoreComponent.toString()
        }

        /**
         * Helper method to get correct time against RTL languages
         */
        private fun getCorrectTimeForLanguage(content: EventContent): String {
            val locale = Locale.getDefault()
            return if (RTLUtils.isRTL(locale)) {
                val sb = StringBuilder()
                // In RTL the label is built in reverse: with no extra time it is an apostrophe
                // then the minutes, as in '45, and with extra "2" it becomes 2+'45.
                if (content.minuteExtra.isEmpty()) {
                    sb.append('\'')
                } else {
                    sb.append(content.minuteExtra)
                            .append("+'")
                }
                sb.append(content.minutes)
                        .toString()
            } else {
                // Left to right, the precomputed minutesDisplay is used with every space removed,
                // so "90 + 3" becomes "90+3".
                content.minutesDisplay.replace(" ", "")
            }
        }

        private fun getSubPlayerName(content: EventContent): String {
            val player = content.secondPlayer

            // Both a null second player and the NO_PLAYER placeholder yield an empty name.
            return if (player != null && player != PlayerContent.NO_PLAYER)
                player.name
            else
                ""
        }

        private fun getEventName(content: EventContent.Type): String {
            // Only own goals, penalty goals and missed penalties get a label; all other types
            // return an empty prefix.
            return when (content) {
                EventContent.Type.OWN_GOAL -> languageHelper.getStrKey("own_goal")
                EventContent.Type.PENALTY_GOAL -> languageHelper.getStrKey("penalty")
                EventContent.Type.PENALTY_MISSED -> languageHelper.getStrKey("penalty_missed")
                else -> ""
            }
        }

        private fun getSubPlayerVisibility(player: String): Boolean {
            // The secondary line is shown only when the composed text is non-empty.
            return player.isNotEmpty()
        }
    }
}
