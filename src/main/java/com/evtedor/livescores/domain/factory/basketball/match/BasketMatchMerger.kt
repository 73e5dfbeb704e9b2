/*
 * Applies a live update to an existing BasketMatchContent in place, but only when isLater accepts
 * the update by comparing event times. The update replaces a non-blank event date, a status other
 * than UNKNOWN, and each score part it marks as present. It always overwrites uuid, period and the
 * status text. The reset flag limits the second to moving backwards only.
 */
package com.evtedor.livescores.domain.factory.basketball.match

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.utils.DateHelper

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The injected DateHelper is used only when the existing content has no event date.
 */
class BasketMatchMerger @Inject constructor(private val dateHelper: DateHelper) :
    MatchMerger<BasketMatchContent> {

    private val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

    /**
     * The two-argument form always merges without reset.
     */
    override fun merge(matchContent: BasketMatchContent?, newMatchContent: BasketMatchContent?) =
        merge(matchContent, newMatchContent, false)

    /**
     * Returns true once the update has been applied. A null on either side, or an update that
     * isLater rejects, returns false and leaves matchContent untouched.
     */
    override fun merge(matchContent: BasketMatchContent?, newMatchContent: BasketMatchContent?, reset: Boolean): Boolean {
        var merged = false
        if (matchContent != null && newMatchContent != null&& isLater(
                matchContent,
                newMatchContent
            )) {
            //Merge event date
            if (!newMatchContent.eventDate.isNullOrBlank()) {
                matchContent.eventDate = newMatchContent.eventDate
            }
            //Merge status
            newMatchContent.basketMatchStatus?.takeIf { it != BasketMatchStatus.UNKNOWN }?.let {
                // UNKNOWN never overwrites a known status, so an update whose status could not be
                // mapped does not blank the display.
                matchContent.basketMatchStatus = it
            }
            newMatchContent.basketMatchScore?.run {
                // The part writes below go to the object that clone returns, not to the score held
                // before.
                matchContent.basketMatchScore = matchContent.basketMatchScore.clone()
                // Each is-flag on the update decides whether that part is taken, so parts the
                // update lacks keep their old values. The full-time score is gated by isScore.
                if (newMatchContent.basketMatchScore.isQ1Score) {
                    matchContent.basketMatchScore.q1Score = newMatchContent.basketMatchScore.q1Score
                }
                if (newMatchContent.basketMatchScore.isQ2Score) {
                    matchContent.basketMatchScore.q2Score = newMatchContent.basketMatchScore.q2Score
                }
                if (newMatchContent.basketMatchScore.isQ3Score) {
                    matchContent.basketMatchScore.q3Score = newMatchContent.basketMatchScore.q3Score
                }
                if (newMatchContent.basketMatchScore.isQ4Score) {
                    matchContent.basketMatchScore.q4Score = newMatchContent.basketMatchScore.q4Score
                }
                if (newMatchContent.basketMatchScore.isOtScore) {
                    matchContent.basketMatchScore.otScore = newMatchContent.basketMatchScore.otScore
                }
                if (newMatchContent.basketMatchScore.isScore) {
                    matchContent.basketMatchScore.ftScore = newMatchContent.basketMatchScore.ftScore
                }
            }
            // Without reset the second is always replaced. With reset it is replaced only when it
            // is lower: current 300 and update 120 gives 120, while an update of 400 keeps 300.
            if (!reset || (reset && newMatchContent.second < matchContent.second)) {
                //Update second
                matchContent.second = newMatchContent.second
            }
            //Update matchUuid
            matchContent.matchUuid = newMatchContent.matchUuid
            //Update period
            matchContent.period = newMatchContent.period
            //Update match status
            matchContent.status = newMatchContent.status
            merged = true
        }
        return merged
    }

    /**
     * With a current event date, the update is accepted when its parsed event date is equal or
     * later, so equal timestamps still merge. Without one, the decision goes to
     * dateHelper.isInThreeMinutes on the update's event date. Any exception, such as a parse
     * failure, leaves the result false and the update is dropped.
     */
    private fun isLater(matchContent: BasketMatchContent, newMatchContent: BasketMatchContent): Boolean {
        var isLater = false
        try {
            isLater = if (!matchContent.eventDate.isNullOrBlank()) {
                matchContent.parsedEventDate <= newMatchContent.parsedEventDate
            } else {
                dateHelper.isInThreeMinutes(newMatchContent.eventDate)
            }
        } catch (e: Exception) {
        }
        return isLater
    }
}
