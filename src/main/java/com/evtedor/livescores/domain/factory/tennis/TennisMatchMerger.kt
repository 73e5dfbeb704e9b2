/*
 * Merges a tennis match update into an existing match object in place, and returns whether the
 * update was applied. An update is accepted only when it is judged no older than the data already
 * held. That judgement uses the cached date on the old match or, when none is cached,
 * dateHelper.isInThreeMinutes on the new event date. Within an accepted merge, each field is
 * copied only when the update carries a real value, so a partial update never wipes known scores,
 * points, status or server.
 */
package com.evtedor.livescores.domain.factory.tennis

import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

class TennisMatchMerger @Inject constructor(private val dateHelper: DateHelper) : MatchMerger<TennisMatchContent> {

    override fun merge(oldMatchContent: TennisMatchContent?, newMatchContent: TennisMatchContent?): Boolean {
        // Delegates with force set to false.
        return merge(oldMatchContent, newMatchContent, false)
    }

    override fun merge(oldMatchContent: TennisMatchContent?, newMatchContent: TennisMatchContent?, force: Boolean): Boolean {
        // If either side is null there is nothing to merge, so the result is false and nothing is
        // changed.
        return if (oldMatchContent == null || newMatchContent == null) {
            false
        } else if (isLater(oldMatchContent, newMatchContent)) {
            // The new event date becomes the old match's cached date, so the next merge compares
            // against this update's time; an empty date leaves the cache as it was.
            if (StringUtils.isNotNullOrEmpty(newMatchContent.eventDate)) oldMatchContent.dateCached = newMatchContent.eventDate
            if (newMatchContent.ftScore != Score.NO_SCORE) oldMatchContent.ftScore = newMatchContent.ftScore
            if (newMatchContent.activeSetScore != Score.NO_SCORE) oldMatchContent.activeSetScore = newMatchContent.activeSetScore
            if (newMatchContent.set1Score != Score.NO_SCORE) oldMatchContent.set1Score = newMatchContent.set1Score
            if (newMatchContent.set2Score != Score.NO_SCORE) oldMatchContent.set2Score = newMatchContent.set2Score
            if (newMatchContent.set3Score != Score.NO_SCORE) oldMatchContent.set3Score = newMatchContent.set3Score
            if (newMatchContent.set4Score != Score.NO_SCORE) oldMatchContent.set4Score = newMatchContent.set4Score
            if (newMatchContent.set5Score != Score.NO_SCORE) oldMatchContent.set5Score = newMatchContent.set5Score
            if (newMatchContent.set1TieBreakScore != Score.NO_SCORE) oldMatchContent.set1TieBreakScore = newMatchContent.set1TieBreakScore
            if (newMatchContent.set2TieBreakScore != Score.NO_SCORE) oldMatchContent.set2TieBreakScore = newMatchContent.set2TieBreakScore
            if (newMatchContent.set3TieBreakScore != Score.NO_SCORE) oldMatchContent.set3TieBreakScore = newMatchContent.set3TieBreakScore
            if (newMatchContent.set4TieBreakScore != Score.NO_SCORE) oldMatchContent.set4TieBreakScore = newMatchContent.set4TieBreakScore
            if (newMatchContent.set5TieBreakScore != Score.NO_SCORE) oldMatchContent.set5TieBreakScore = newMatchContent.set5TieBreakScore
            // Point strings are copied only when they are non-empty, so a blank point in an update
            // keeps the previous game score.
            if (newMatchContent.pointA.isNotEmpty()) oldMatchContent.pointA = newMatchContent.pointA
            if (newMatchContent.pointB.isNotEmpty()) oldMatchContent.pointB = newMatchContent.pointB
            if (newMatchContent.status != TennisMatchStatus.UNKNOWN) oldMatchContent.status = newMatchContent.status
            // The serving flags on both contestants are recomputed from the new server id: the
            // contestant whose player uuid matches is marked as serving and the other is cleared.
            if (!newMatchContent.servingPlayerId.isNullOrEmpty()) {
                oldMatchContent.servingPlayerId = newMatchContent.servingPlayerId
                oldMatchContent.homeContestant.isServing = oldMatchContent.servingPlayerId == oldMatchContent.homeContestant.player.uuid
                oldMatchContent.awayContestant.isServing = oldMatchContent.servingPlayerId == oldMatchContent.awayContestant.player.uuid
            }
            true
        } else {
            false
        }
    }

    private fun isLater(oldContent: TennisMatchContent, newContent: TennisMatchContent): Boolean {
        return try {
            // With no cached date there is nothing to compare against, so acceptance depends only
            // on what dateHelper.isInThreeMinutes reports for the new event date.
            if (oldContent.dateCached.isNullOrBlank()) {
                dateHelper.isInThreeMinutes(newContent.eventDate)
            } else {
                // The comparison uses <= 0, so equal timestamps count as later. For example, an
                // update carrying exactly the cached time is still merged.
                oldContent.parsedDateCached.compareTo(newContent.parsedEventDate) <= 0
            }
        } catch (e: Exception) {
            // Any failure while parsing or comparing dates rejects the update instead of throwing.
            false
        }
    }
}
