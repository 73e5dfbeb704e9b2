/*
 * Fetches tennis matches for a date and turns them into domain match content. getTimeZone derives
 * a UTC offset from the same date string, getMatches sends it with the other query values, and the
 * response is mapped through the factory.
 */
package com.evtedor.livescores.data.repository.tennis

import com.evtedor.livescores.data.api.tennis.TennisMatchesApi
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.factory.tennis.TennisMatchesFactory
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TennisMatchesService @Inject constructor(private val tennisMatchesApi: TennisMatchesApi) {
    fun getMatches(lang: String?, edition: String?, deviceId: String?, userId: String?, filter: String?, date: String?) : Observable<List<TennisMatchContent>> {
        // Any error from the request or from the factory transform is replaced by an empty list,
        // so subscribers see no matches instead of an error.
        return tennisMatchesApi.getMatches(lang, edition, deviceId, userId, filter, date, getTimeZone(date))
                .map { matches -> TennisMatchesFactory.transformMatches(matches) }
                .onErrorReturn { emptyList() }
    }

    // UTC offset in hours (zone + DST) on the given date, "3" when unknown
    private fun getTimeZone(date: String?): String {
        var timeZone = "3"
        if (date != null) {
            val calendar = Calendar.getInstance()
            var inputFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val cDate: Date? = inputFormat.parse(date)
                calendar.time = cDate!!
                // The offset is read from the device's default zone on that day; for example,
                // 7200000 ms zone plus 3600000 ms DST divided by 3600000.0 gives "3.0".
                timeZone = (((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (1000.0 * 60 * 60))).toString()
            } catch (e : ParseException) {
            }
        }
        return timeZone
    }
}
