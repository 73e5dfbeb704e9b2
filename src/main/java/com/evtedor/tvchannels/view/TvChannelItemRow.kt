/*
 * Display row for one broadcast match, holding its ids, teams, channels and button URLs.
 */
package com.evtedor.tvchannels.view

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TvChannelItemRow(
    matchUuid: String?,
    val matchBettingId: String?,
    val sportFilter: SportFilter,
    val hour: String?,
    val homeTeam: String,
    val awayTeam: String,
    title: String?,
    val tvChannels: List<String>,
    status: String?,
    val liveButtonUrl: String?,
    val highlightsButtonUrl: String?,
    hasHighlight: Boolean = false,
    dateTimeUtc: String? = null,
    val setCount: Int = 0,
    matchTimeDetail: String? = null,
    var indexDay: Int = 0,
    var isLast: Boolean = false
) : DisplayableItem {
    /**
     * A null uuid, title or status becomes an empty string; dateTimeUtc and matchTimeDetail pass
     * through as nullable.
     */
    val matchUuid = matchUuid.orEmpty()
    val title = title.orEmpty()
    val status = status.orEmpty()
    /**
     * Declared nullable, but always set from the non-null constructor flag.
     */
    val hasHighlights: Boolean? = hasHighlight
    val dateTime = dateTimeUtc
    val matchTime = matchTimeDetail
}
