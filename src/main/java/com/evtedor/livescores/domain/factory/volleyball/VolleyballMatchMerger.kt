/*
 * Merges a newer volleyball match update into an existing match content in place and reports
 * whether anything was applied. The two-argument merge passes false to the three-argument one,
 * which does all the work. The private isLater check decides whether the update is used at all.
 * Set scores are written both into the volleyballMatch fields and into numbered slots of the
 * scoreLists map, where a value of -1 stands for a score that is not present.
 */
package com.evtedor.livescores.domain.factory.volleyball

import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.StringUtils

import javax.inject.Inject

class VolleyballMatchMerger @Inject constructor(private val dateHelper: DateHelper) : MatchMerger<VolleyballMatchContent> {
    override fun merge(content: VolleyballMatchContent?, update: VolleyballMatchContent?): Boolean {
        return merge(content, update, false)
    }

    override fun merge(content: VolleyballMatchContent?, update: VolleyballMatchContent?, rightToLeftOrder: Boolean): Boolean {
        var merged = false
        if (content != null && update != null) {
            // Nothing is written unless isLater accepts the update. Otherwise merge returns false
            // and content stays unchanged.
            if (isLater(content, update)) {
                // A blank date, a NO_SCORE score or an UNKNOWN status count as not supplied, so
                // the existing value is kept.
                if (StringUtils.isNotNullOrEmpty(update.matchDate)) {
                    content.dateCached = update.matchDate
                }
                if (update.ftScore != Score.NO_SCORE) {
                    content.ftScore = update.ftScore
                }
                if(update.activeSetScore != Score.NO_SCORE) {
                    content.activeSetScore = update.activeSetScore
                }
                // These fields are overwritten every time. A missing update match or a missing
                // value becomes -1.
                content.volleyballMatch?.fsA = update.volleyballMatch?.fsA ?: -1
                content.volleyballMatch?.fsB = update.volleyballMatch?.fsB ?: -1
                // The slots hold pairs: slots 0 and 1 hold fsA and fsB, and set n is stored with A
                // in slot 2n and B in slot 2n+1.
                content.volleybollScores?.scoreLists?.put(0,update.volleyballMatch?.fsA ?: -1)
                content.volleybollScores?.scoreLists?.put(1,update.volleyballMatch?.fsB ?: -1)
                content.volleybollScores?.scoreLists?.put(2,update.volleyballMatch?.s1A ?: -1)
                content.volleybollScores?.scoreLists?.put(3,update.volleyballMatch?.s1B ?: -1)
                content.volleybollScores?.scoreLists?.put(4,update.volleyballMatch?.s2A ?: -1)
                content.volleybollScores?.scoreLists?.put(5,update.volleyballMatch?.s2B ?: -1)
                content.volleybollScores?.scoreLists?.put(6,update.volleyballMatch?.s3A ?: -1)
                content.volleybollScores?.scoreLists?.put(7,update.volleyballMatch?.s3B ?: -1)
                // If set 4 is missing but set 6 is present, set 6 moves into slots 8 and 9. For
                // example, with s4A = -1 and s6A = 25, slot 8 gets 25. In this branch slots 10 to
                // 13 keep their old values.
                if((update.volleyballMatch?.s4A == null || update.volleyballMatch?.s4A == -1) && update.volleyballMatch?.s6A != null && update.volleyballMatch?.s6A != -1) {
                    content.volleybollScores?.scoreLists?.put(8,update.volleyballMatch?.s6A ?: -1)
                    content.volleybollScores?.scoreLists?.put(9,update.volleyballMatch?.s6B ?: -1)

                }else if((update.volleyballMatch?.s5A == null || update.volleyballMatch?.s5A == -1)  && update.volleyballMatch?.s6A != null && update.volleyballMatch?.s6A != -1) {
                    content.volleybollScores?.scoreLists?.put(8,update.volleyballMatch?.s4A ?: -1)
                    content.volleybollScores?.scoreLists?.put(9,update.volleyballMatch?.s4B ?: -1)
                    content.volleybollScores?.scoreLists?.put(10,update.volleyballMatch?.s6A ?: -1)
                    content.volleybollScores?.scoreLists?.put(11,update.volleyballMatch?.s6B ?: -1)
                }else {

                    // Otherwise sets 4, 5 and 6 fill slots 8 to 13 in order, with -1 wherever a
                    // value is missing.
                    content.volleybollScores?.scoreLists?.put(8,update.volleyballMatch?.s4A ?: -1)
                    content.volleybollScores?.scoreLists?.put(9,update.volleyballMatch?.s4B ?: -1)
                    content.volleybollScores?.scoreLists?.put(10,update.volleyballMatch?.s5A ?: -1 )
                    content.volleybollScores?.scoreLists?.put(11,update.volleyballMatch?.s5B ?: -1)
                    content.volleybollScores?.scoreLists?.put(12,update.volleyballMatch?.s6A ?: -1)
                    content.volleybollScores?.scoreLists?.put(13,update.volleyballMatch?.s6B ?: -1)
                }
                // Unlike the scores, eventDate and period are copied even when null.
                content.volleyballMatch?.eventDate = update.volleyballMatch?.eventDate

                content.volleyballMatch?.period = update.volleyballMatch?.period
                if (update.status != VolleyballMatchStatus.UNKNOWN) {
                    content.status = update.status
                }

                merged = true
            }
        }
        return merged
    }

    /**
     * With no cached date, the result comes from dateHelper.isInThreeMinutes on the update's
     * eventDate. With a cached date, the update counts as later when its parsed event date is
     * equal to or after the cached one. Any exception, for example from parsing, leaves the result
     * false, so the update is rejected.
     */
    private fun isLater(content: VolleyballMatchContent, update: VolleyballMatchContent): Boolean {
        var isLater = false
        try {
            if (content.dateCached.isNullOrBlank()) {
                isLater = dateHelper.isInThreeMinutes(update.eventDate)
            } else {
                isLater = content.parsedDateCached.compareTo(update.parsedEventDate) <= 0
            }
        } catch (ignored: Exception) {
        }

        return isLater
    }

}
