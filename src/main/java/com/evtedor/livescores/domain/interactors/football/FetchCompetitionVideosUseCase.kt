/*
 * Fetches a competition's videos, choosing the UUID-based or the numeric-id endpoint of the video
 * service by the form of the identifier that init stores.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.VideoService
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.Observable
import javax.inject.Inject

class FetchCompetitionVideosUseCase @Inject constructor(private val videoFeed: VideoService) : UseCase<List<VideoContent>> {

    private lateinit var language: String
    private lateinit var country: String
    private lateinit var location: String
    private lateinit var competitionIdentifier: String


    override fun execute(): Observable<List<VideoContent>> {
        return when {
            // Identifiers that StringUtils accepts as a UUID go to the UUID endpoint, and every
            // other identifier goes to the id endpoint.
            StringUtils.isUuid(competitionIdentifier) -> videoFeed.getVideosByCompetitionUuid(language, country, location, competitionIdentifier)!!
            else -> videoFeed.getVideosByCompetitionId(language, country, location, competitionIdentifier)!!
        }


    }

    /**
     * The fourth argument becomes the competition identifier used in execute. All fields are
     * lateinit, so execute before init throws.
     */
    fun init(language: String, country: String, location: String, matchIdentifier: String): FetchCompetitionVideosUseCase {
        this.language = language
        this.country = country
        this.location = location
        this.competitionIdentifier = matchIdentifier

        return this
    }

}
