/*
 * Adds or removes a like on a match atmosphere post. init sets the match and post, and liked or
 * likedDelete sets a mode that persists on the instance. execute then calls the post or the delete
 * endpoint according to that mode.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FootballAtmosphereService
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class FetchFootballAtmosphereLikeUseCase @Inject constructor(private val footballAtmosphereService: FootballAtmosphereService) : UseCase<Response<Void>> {

    /**
     * Defaults of "" and 0 are sent if init is never called.
     */
    private var matchUUID: String = ""
    private var postId: Int = 0
    /**
     * Defaults to adding a like, so execute without liked or likedDelete posts a like.
     */
    private var serviceType: String = FOOTBALL_ATMOSPHERE_LIKE

    override fun execute(): Observable<Response<Void>> {
        // Only the exact like constant posts a like, and every other value deletes it.
        return when (serviceType) {
            FOOTBALL_ATMOSPHERE_LIKE -> footballAtmosphereService.postAtmosphereLike(matchUUID, postId)
            else -> footballAtmosphereService.deleteAtmosphereLike(matchUUID, postId)
        }

    }

    fun init(matchUUID: String, postId: Int): FetchFootballAtmosphereLikeUseCase {
        this.matchUUID = matchUUID
        this.postId = postId
        return this
    }

    fun liked(): FetchFootballAtmosphereLikeUseCase {
        this.serviceType = FOOTBALL_ATMOSPHERE_LIKE
        return this
    }

    /**
     * The delete mode stays set until liked is called, so a reused instance keeps deleting.
     */
    fun likedDelete(): FetchFootballAtmosphereLikeUseCase {
        this.serviceType = FOOTBALL_ATMOSPHERE_LIKE_DELETE

        return this
    }

    companion object {
        private const val FOOTBALL_ATMOSPHERE_LIKE = "FootballAtmosphereLike"
        private const val FOOTBALL_ATMOSPHERE_LIKE_DELETE = "FootballAtmosphereLikeDelete"
    }
}
