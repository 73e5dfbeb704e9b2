/*
 * Merges fresh rugby match content into a recycled instance in place. It returns true when fields
 * were copied, and false when either side is null or the new data is not judged later. isLater
 * decides freshness, either by comparing parsed dates or by asking the date helper. Only after
 * that check passes are the event date, cached date, minute, period, scores and status updated.
 */
package com.evtedor.livescores.domain.factory.rugby

import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

class RugbyMatchMerger @Inject constructor(
        private val dateHelper: DateHelper
) : MatchMerger<RugbyMatchContent> {

    override fun merge(
            recycledMatchContent: RugbyMatchContent?,
            newMatchContent: RugbyMatchContent?
    ): Boolean {

        return merge(recycledMatchContent, newMatchContent, false)
    }

    override fun merge(
            recycledMatchContent: RugbyMatchContent?,
            newMatchContent: RugbyMatchContent?,
            force: Boolean
    ): Boolean {
        if (recycledMatchContent != null && newMatchContent != null && isLater(recycledMatchContent, newMatchContent)) {
            // Copied once the update is accepted, even when the new event date is null. Nothing
            // happens if the recycled content has no rugbyMatch.
            recycledMatchContent.rugbyMatch?.eventDate = newMatchContent.rugbyMatch?.eventDate

            if (StringUtils.isNotNullOrEmpty(newMatchContent.matchDate)) {
                recycledMatchContent.dateCached = newMatchContent.matchDate
            }

            // Minute updates
            recycledMatchContent.minute = newMatchContent.minute
            // Minute and period are copied without any check. Scores and status below keep their
            // old values when the new one is the sentinel.
            recycledMatchContent.period = newMatchContent.period

            // Extra time score updates
            if (newMatchContent.extraTimeScore != Score.NO_SCORE) {
                recycledMatchContent.extraTimeScore = newMatchContent.extraTimeScore
            }

            // FT score change
            if (newMatchContent.ftScore != Score.NO_SCORE) {
                recycledMatchContent.ftScore = newMatchContent.ftScore
                // This runs after the extra-time copy, so when the new content has both an
                // extra-time and a full-time score, the extra-time and sd scores both end up reset
                // to NO_SCORE.
                recycledMatchContent.extraTimeScore = Score.NO_SCORE
                recycledMatchContent.sdScore = Score.NO_SCORE
            }

            // Match status change
            if (newMatchContent.status != RugbyMatchStatus.UNKNOWN) {
                recycledMatchContent.status = newMatchContent.status
            }
            return true
        }
        return false
    }

    private fun isLater(
            old: RugbyMatchContent,
            new: RugbyMatchContent
    ): Boolean {
        //with a cached date, only update if the new event date is not earlier than it;
        //without one, fall back to the three-minute check on the new event date
        try {
            return if (!old.dateCached.isNullOrBlank()) {
                old.getParsedDateCached() <= new.getParsedEventDate()
            } else {
                dateHelper.isInThreeMinutes(new.eventDate)
            }
        } catch (e: Exception) {
            //treated as not later
        }
        // Any exception from parsing or from the helper ends here, so unparseable dates make merge
        // return false and leave the recycled content untouched.
        return false

    }
}
