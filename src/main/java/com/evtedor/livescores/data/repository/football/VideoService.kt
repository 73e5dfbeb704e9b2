/*
 * Lists football videos through one VideoApi endpoint. Each public method builds a single filter,
 * or a category with paging, and hands it to videos, which asks for the "soccer" sport and maps
 * every VideoItem to a VideoContent.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.VideoApi
import com.evtedor.livescores.data.entities.football.video.VideoItem
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import io.reactivex.Observable
import javax.inject.Inject

class VideoService @Inject constructor(private val api: VideoApi) {

    /**
     * A null id becomes an empty string, so the filter key is still sent.
     */
    fun getVideosByMatchId(language: String?, country: String?, location: String?, matchId: String?): Observable<List<VideoContent>> =
        videos(language, country, location, mapOf("match_id" to matchId.orEmpty()))

    fun getVideosByMatchUuid(language: String?, country: String?, location: String?, matchUuid: String?): Observable<List<VideoContent>> =
        videos(language, country, location, mapOf("match_uuid" to matchUuid.orEmpty()))

    fun getVideosByCompetitionId(language: String?, country: String?, location: String?, competitionId: String?): Observable<List<VideoContent>> =
        videos(language, country, location, mapOf("competition_id" to competitionId.orEmpty()))

    fun getVideosByCompetitionUuid(language: String?, country: String?, location: String?, competitionUuid: String?): Observable<List<VideoContent>> =
        videos(language, country, location, mapOf("competition_uuid" to competitionUuid.orEmpty()))

    /**
     * Turns an offset into a 1-based page: limit 20 with offset 40 gives 40 / 20 + 1 = 3. An
     * offset between pages rounds down, so offset 30 gives page 2. A limit of 0 or less divides by
     * 1 instead, which gives page offset + 1.
     */
    fun getVideos(language: String?, country: String?, location: String?, category: String?, limit: Int, offset: Int): Observable<List<VideoContent>> =
        videos(language, country, location, mapOf("category" to category.orEmpty(), "limit" to limit.toString(),
            "page" to (offset / limit.coerceAtLeast(1) + 1).toString()))

    private fun videos(language: String?, country: String?, location: String?, filters: Map<String, String>) =
        api.getVideos("soccer", language, country, location, filters).map { it.map(::toContent) }

    private fun toContent(item: VideoItem) = VideoContent().apply {
        uuid = item.uuid
        title = item.title
        url = item.url
        image = item.image
        date = item.date
        matchUuid = item.matchUuid
        // A missing rating becomes 0.
        rating = item.rating ?: 0
        // The provider matches an enum name, ignoring case; a null or unknown provider falls back
        // to EPLAYER.
        provider = VideoContent.Provider.entries.firstOrNull { it.name.equals(item.provider, true) } ?: VideoContent.Provider.EPLAYER
    }
}
