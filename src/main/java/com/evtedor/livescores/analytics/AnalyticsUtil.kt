package com.evtedor.livescores.analytics

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

/**
 * Values of the video events. A video carries no teams, so their ids come from the match it is
 * shown with, and are empty without one.
 */
object AnalyticsUtil {
    /** The video's provider, as it is named in the events ("WSC", "EPLAYER"). */
    @JvmStatic
    fun getAnalyticsVideoCategory(videoContent: VideoContent): String = videoContent.provider.name

    @JvmStatic
    @JvmOverloads
    fun getHomeTeamId(videoContent: VideoContent, matchContent: MatchContent? = null): String = matchContent?.homeId.orEmpty()

    @JvmStatic
    @JvmOverloads
    fun getAwayTeamId(videoContent: VideoContent, matchContent: MatchContent? = null): String = matchContent?.awayId.orEmpty()
}
