/*
 * Fetches volleyball matches for the given filters and converts them to domain content through
 * VolleyballMatchesFactory, emitting an empty list on any error. The request also carries the
 * device time zone's whole-hour offset at the requested date, or "3" when the date is null or
 * cannot be parsed.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchesApi
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.volleyball.VolleyballMatchesFactory
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class VolleyballMatchesService @Inject constructor(private val volleyballMatchesApi: VolleyballMatchesApi) {

    fun getMatches(
        language: String?,
        competitionId: String?,
        seasonId: String?,
        teamId: String?,
        status: String?,
        date: String?
    ): Observable<List<VolleyballMatchContent>> {

        var timezoneOffset = "3"
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val c = Calendar.getInstance()
            // A null date is raised as a ParseException so it falls back to the default, just like
            // a malformed one.
            c.time = sdf.parse(date ?: throw ParseException("date is null", 0))

            // whole hours of the device time zone offset (including DST) at the given date
            val offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)
            // Integer division truncates toward zero. For example, +5:30 (19,800,000 ms) becomes
            // 5, and -3:30 becomes -3.
            val timeZone = offset / (3600 * 1000)

            timezoneOffset = timeZone.toString()

        } catch (e: ParseException) {
        }
        return volleyballMatchesApi.getMatches(language, competitionId, seasonId, teamId, status, date, timezoneOffset)
            .map { VolleyballMatchesFactory.transformMatches(it) }
            .onErrorReturn {
                emptyList()
            }
    }
}
