/*
 * Converts a list of atmosphere entries into MatchAtmosphere items one to one, keeping their
 * order. Each raw UTC timestamp becomes a display string through the injected DateManager and
 * DateFormatter. Likes are wrapped in a MutableLiveData so the count can be observed. Media
 * entries are mapped into a mutable list, or left null when absent.
 */
package com.evtedor.livescores.domain.factory.football.match

import androidx.lifecycle.MutableLiveData

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.match.atmosphere.Atmosphere
import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphereMedia
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.DateManager

import javax.inject.Inject

class FootballAtmosphereConverter @Inject constructor(private val dateFormatter: DateFormatter, private val dateManager: DateManager) : Converter<List<Atmosphere>, List<MatchAtmosphere>> {
    override fun convert(input: List<Atmosphere>): List<MatchAtmosphere> {
        return input.map {
                    MatchAtmosphere(id = it.id,
                            userName = it.userName,
                            headline = it.headline,
                            likeCount = MutableLiveData(it.likes),
                            date = getDateFormat(it.date),
                            isInteractable = it.isInteractable,
                            mediaList = it.mediaList?.map { media ->
                                MatchAtmosphereMedia(url = media.url, thumbnailUrl = media.thumbnailUrl, type = media.type)
                            }?.toMutableList())
        }
    }

    /**
     * Returns "" for a null or empty date, and also when any exception is thrown while checking or
     * formatting, so one bad timestamp does not fail the whole list conversion.
     */
    private fun getDateFormat(date: String?): String {

        try {
            if (date.isNullOrEmpty()) return ""
            // The pattern expects an ISO-style UTC timestamp ending in a literal Z, and the same
            // pattern is passed to the today check and to every conversion below.
            var dateString = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            val todayBool = dateManager.isToday(date,dateString)
                return when (todayBool) {
                    true -> {
                        dateFormatter.convertToLocal(date, dateString, "HH:mm")
                    }
                    // Dates other than today show the local day, month and year plus the time,
                    // joined as "dd.MM.yyyy - HH:mm"; today's dates show only "HH:mm".
                    false -> {
                        val dayMonthYear = dateFormatter.convertToLocal(date, dateString, "dd.MM.yyyy")
                        val time = dateFormatter.convertToLocal(date, dateString, "HH:mm")
                        "$dayMonthYear - $time"
                    }
                }

        }catch (e:java.lang.Exception){
            return ""
        }

    }

}
