/*
 * Turns a match's key events and penalty shootout into an ordered list of summary rows, followed
 * by spacer and ad rows. create uses the match status to decide whether buildEvents runs, then
 * adds ads from AdsCardFactory. buildEvents collects its rows backwards and reverses them once at
 * the end, giving kickoff, events, penalties, then the shootout summary. setLastItem runs last and
 * flags the event row that ends the timeline.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.keyevents

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventEventRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltiesIndicatorRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltyRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRadiusRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import javax.inject.Inject

class CommonKeyEventsCardFactory @Inject constructor(private val adsCardFactory: AdsCardFactory)
    : DisplayableItemFactory<PaperMatchDto> {

    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        val content = model.matchContent
        val keyEventsContent = model.keyEventsContent

        val rows = ArrayList<DisplayableItem>()
        // Event rows appear only once a match has started and was neither cancelled nor postponed;
        // a null keyEventsContent also skips them, leaving just the spacer.
        if (!content.matchStatus.isPreMatch && content.matchStatus != MatchStatus.CANCELLED
                && content.matchStatus != MatchStatus.POSTPONED && keyEventsContent != null) {
            rows.addAll(buildEvents(keyEventsContent.eventContents, keyEventsContent.penaltyEvents, content))
        }

        rows.add(EmptyRow())

        // Live matches always get ad cards; a finished match gets them only when it has no video
        // URL and does name a player of the match.
        if (content.matchStatus.isLive) {
            rows.addAll(adsCardFactory.createAddCards(content))
            rows.add(EmptyRow())
        } else if (content.matchStatus.isPostMatch && content.videoUrl.isNullOrEmpty() && !content.playerOfTheMatch.playerName.isNullOrEmpty()) {
            rows.addAll(adsCardFactory.createAddCards(content))
            rows.add(EmptyRow())
        }
        return rows
    }

    private fun buildEvents(eventContents: List<EventContent>?, penaltyEvents: List<PenaltyEvent>, content: MatchContent?): List<DisplayableItem> {
        val displayableItemList: MutableList<DisplayableItem> = ArrayList()

        val penalties: MutableList<DisplayableItem> = ArrayList()

        var homePenaltyScored = 0
        var awayPenaltyScored = 0

        val homePenalties: MutableList<Boolean> = ArrayList()
        val awayPenalties: MutableList<Boolean> = ArrayList()
        // Each penalty is counted for its team; one whose team is neither home nor away still gets
        // a row but counts for nobody.
        if (penaltyEvents.isNotEmpty()) {
            for (penalty in penaltyEvents) {
                if (penalty.team.isHome) {
                    homePenalties.add(penalty.isScored)
                    if (penalty.isScored) homePenaltyScored++
                } else if (penalty.team.isAway) {
                    awayPenalties.add(penalty.isScored)
                    if (penalty.isScored) awayPenaltyScored++
                }
                penalties.add(KeyEventPenaltyRow(penalty))
            }
            var teamScored: String? = null
            // Ties go to the away side: at 3-3, teamScored is awayName.
            if (homePenaltyScored > awayPenaltyScored) {
                teamScored = content?.homeName
            } else {
                teamScored = content?.awayName
            }
            if (penalties.isNotEmpty()) {
                // The indicator is added after the penalty rows and the list is then reversed, so
                // it comes first here; the final reverse at the end of this method puts it back
                // after the penalties.
                penalties.add(KeyEventPenaltiesIndicatorRow(true, content?.matchStatus?.isPostMatch
                        ?: false, teamScored, Score(homePenaltyScored, awayPenaltyScored), homePenalties, awayPenalties))
                penalties.reverse()
            }
            displayableItemList.addAll(penalties)
        }

        val showLine = content?.matchStatus?.isLive ?: false

        // Events are walked newest first, so index 0 is the latest event. With a shootout present
        // it is flagged as last, because the row before the trailing spacer will then be the
        // indicator, not an event.
        eventContents?.reversed()?.forEachIndexed { index, eventContent ->
            if (!eventContent.type.isUnknown) {
                val eventRow = KeyEventEventRow(eventContent, showLine)
                if (penaltyEvents.isNotEmpty() && index == 0) {
                    eventRow.isLastItem = true
                }

                displayableItemList.add(eventRow)
            }
        }

        // KICKOFF is added at the tail and the whole list reversed, giving kickoff, events oldest
        // first, penalties, then the indicator; EmptyRadiusRow then closes the card.
        displayableItemList.add(KeyEventMatchEventRow(KeyEventMatchEventRow.MatchEvent.KICKOFF))
        displayableItemList.reverse()
        displayableItemList.add(EmptyRadiusRow())
        setLastItem(displayableItemList)
        return displayableItemList
    }

    /**
     * Flags the row just before the trailing EmptyRadiusRow if it is an event row, OR-ing so an
     * earlier flag is kept; with three events and no shootout, index 3 of five rows is marked.
     */
    private fun setLastItem(displayableItemList: MutableList<DisplayableItem>) {
        displayableItemList.forEachIndexed { index, displayableItem ->
            val isLastItem = index == displayableItemList.size - 2

            if (displayableItem is KeyEventEventRow) {
                displayableItem.isLastItem = displayableItem.isLastItem || isLastItem
            }
        }
    }

}
