/*
 * Loads one day's rugby matches, sending the device's UTC hour offset for that date, and converts
 * the reply through RugbyMatchesFactory. Any failure along the way yields an empty list.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchesApi
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.factory.rugby.RugbyMatchesFactory
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.collections.emptyList

class RugbyMatchesService @Inject constructor(private val rugbyMatchesApi: RugbyMatchesApi) {

    fun getMatches(muid: String?, languageCode: String?, geoIpCode: String?, sportUid: String?,
                   competitionUid: String?, dateSt: String?): Observable<List<RugbyMatchContent>> {
        // Sent as is when dateSt is null or not in yyyy-MM-dd form, because the ParseException is
        // swallowed below.
        var timeZoneOffset = "3"

        try {
            val cal = Calendar.getInstance()
            val dtf = SimpleDateFormat("yyyy-MM-dd")
            val date = dtf.parse(dateSt ?: throw ParseException("date is null", 0))

            cal.time = date
            val offsetInMillis = cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]

            // The zone and daylight offsets are added, then converted to whole hours with the
            // remainder dropped toward zero, so +05:30 gives 19800000 ms and then 5.
            timeZoneOffset = (offsetInMillis / 3600 / 1000).toString()
        } catch (e: ParseException) {
            // DO NOTHING
        }

        return rugbyMatchesApi.getMatches(muid, languageCode, geoIpCode, sportUid,
                competitionUid, dateSt, timeZoneOffset)
                .map(RugbyMatchesFactory::transformMatches)
                .onErrorReturn { emptyList() }

    }
}
