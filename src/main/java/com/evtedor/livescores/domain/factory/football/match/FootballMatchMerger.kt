/*
 * Merges a newer MatchContent snapshot into an older one in place. It returns true only when both
 * snapshots exist and isLater accepts the current one. When the current event date is within five
 * seconds and the merge is not forced, it first sets change flags and a three-second blink
 * deadline on previous. It then copies score parts, second, minute, extra minute and status. The
 * force flag changes which time values are accepted, and callers keep previous as the merged
 * result.
 */
package com.evtedor.livescores.domain.factory.football.match

import android.annotation.SuppressLint
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject
import org.joda.time.DateTime

class FootballMatchMerger @Inject constructor(private val dateHelper: DateHelper) : MatchMerger<MatchContent> {

    /**
     * The two-argument overload is the same merge with force set to false.
     */
    override fun merge(previous: MatchContent?, current: MatchContent?) = merge(previous, current, false)

    @SuppressLint("LongLogTag")
    override fun merge(previous: MatchContent?, current: MatchContent?, force: Boolean): Boolean {
        // check contents
        if (previous == null || current == null || !isLater(previous, current)) return false

        // Set only when current has a non-empty event date that dateHelper reports as within five
        // seconds, and only then are change flags computed.
        var canDelayScoreUpdate = false
        if (StringUtils.isNotNullOrEmpty(current.eventDate)) {
            // Caching the event date here means the next merge's isLater compares against this
            // date instead of using the three-minute check.
            previous.dateCached = current.eventDate
            if (dateHelper.isInFiveSeconds(current.eventDate!!)) {
                canDelayScoreUpdate = true
            }
        }

        if (!force && canDelayScoreUpdate) {
            // The status flag is raised only when isHigherStatus holds and the current status is
            // one of the seven listed statuses; raising it clears both score flags.
            if (previous.matchStatus!!.isHigherStatus(current.matchStatus)) {
                val status = current.matchStatus
                if (status == MatchStatus.HALF_TIME || status == MatchStatus.EXTRA_TIME_PENDING || status == MatchStatus.EXTRA_TIME_HALF_TIME || status == MatchStatus.PENALTY_SHOOTOUT_PENDING || status == MatchStatus.FULL_TIME || status == MatchStatus.AFTER_EXTRA_TIME || status == MatchStatus.AFTER_PENALTY_SHOOTOUT) {
                    previous.isStatusChanged = true
                    previous.isHomeScoreChanged = false
                    previous.isAwayScoreChanged = false
                    previous.completeBlinkAnimationOnMatchRowUntil = DateTime.now().plusSeconds(3).millis
                }
            }
            val prevHome = previous.matchScore.fullTimeScore.home
            val currHome = current.matchScore.fullTimeScore.home
            // A home change counts only if the value differs and the new value is neither -1 nor
            // 0, so 1 to 2 flags it but 2 to 0 does not.
            if (prevHome != currHome && currHome != -1 && currHome != 0) {
                previous.isStatusChanged = false
                previous.isHomeScoreChanged = true
                previous.isAwayScoreChanged = false
                previous.completeBlinkAnimationOnMatchRowUntil = DateTime.now().plusSeconds(3).millis
            }

            val prevAway = previous.matchScore.fullTimeScore.away
            val currAway = current.matchScore.fullTimeScore.away
            // This block runs after the home check, so if both sides change in one merge only
            // isAwayScoreChanged stays true.
            if (prevAway != currAway && currAway != -1 && currAway != 0) {
                previous.isStatusChanged = false
                previous.isHomeScoreChanged = false
                previous.isAwayScoreChanged = true
                previous.completeBlinkAnimationOnMatchRowUntil = DateTime.now().plusSeconds(3).millis
            }
        }

        // update match score
        current.matchScore?.let {
            // Each score part is copied only when its own check passes, so parts absent from
            // current keep their previous values.
            if (it.isAggregateScore()) previous.matchScore.aggregateScore = current.matchScore.aggregateScore
            if (current.matchScore.isPenaltyScore()) previous.matchScore.penaltyScore = current.matchScore.penaltyScore
            if (current.matchScore.isExtraTimeScore()) previous.matchScore.extraTimeScore = current.matchScore.extraTimeScore
            if (current.matchScore.isScore()) previous.matchScore.fullTimeScore = current.matchScore.fullTimeScore
            if (current.matchScore.isHalfTimeScore()) previous.matchScore.halfTimeScore = current.matchScore.halfTimeScore
        }

        // update match Second
        if (force && current.secondValue > 0 && current.secondValue > previous.secondValue
                || current.provider == "ms" && !force
                || previous.matchStatus != current.matchStatus && !force) {
            // Forced merges take the second only when it is positive and strictly larger, so it
            // cannot go back; with force, previous 30 and current 20 leaves 30. Unforced merges
            // take it as-is when provider is "ms" or the status differs.
            previous.secondValue = current.secondValue
        }

        // update match Minute
        if (force && current.minuteValue > 0 && current.minuteValue >= previous.minuteValue
                || current.provider == "ms" && !force
                || previous.matchStatus != current.matchStatus && !force) {
            // Unlike seconds, a forced merge accepts an equal minute because of >=, so the minute
            // texts still refresh when the minute value is unchanged.
            previous.minuteValue = current.minuteValue
            if (StringUtils.isNotNullOrEmpty(current.minutes)) {
                previous.minutes = current.minutes
            }

            // update match Extra Minute
            if (force && current.minuteExtraValue >= 0 && current.minuteExtraValue > previous.minuteExtraValue
                    || current.provider == "ms" && !force
                    || previous.matchStatus != current.matchStatus && !force) {
                // Extra minutes are considered only inside the accepted-minute branch; a forced
                // update needs a non-negative value strictly above the previous one.
                previous.minuteExtraValue = current.minuteExtraValue
                if (StringUtils.isNotNullOrEmpty(current.extraMinutes)) {
                    previous.extraMinutes = current.extraMinutes
                } else {
                    // An empty incoming extra-minute text clears the old one, whereas an empty
                    // minutes text leaves the previous minutes in place.
                    previous.extraMinutes = ""
                }
            }
        }

        // update match status
        current.matchStatus?.let {
            // A null or UNKNOWN status never overwrites the status already held.
            if (it != MatchStatus.UNKNOWN) {
                previous.matchStatus = it
            }
        }

        // Returns true once the checks at the top pass, even if no field actually changed.
        return true
    }

    private fun isLater(prev: MatchContent, curr: MatchContent): Boolean {
        return try {
            // With no cached date yet, acceptance depends only on whether the current event date
            // is within three minutes.
            if (prev.dateCached.isNullOrBlank()) return dateHelper.isInThreeMinutes(curr.eventDate)
            // Otherwise the update is accepted when the cached date is not after the current event
            // date; equal dates count as later.
            prev.parsedDateCached.compareTo(curr.parsedEventDate) <= 0
        } catch (e: Exception) {
            // Any exception, such as one raised while reading the parsed dates, rejects the merge.
            false
        }
    }
}
