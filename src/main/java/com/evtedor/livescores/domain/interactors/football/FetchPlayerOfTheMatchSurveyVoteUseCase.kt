package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.survey.PlayerOfTheMatchSurveyService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.registration.repository.UserPreferencesRepository

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * @param matchUuid uuid of the match for which the user is voting
 * @param answerId uuid of the answer that the user selected
 */
class FetchPlayerOfTheMatchSurveyVoteUseCase @Inject constructor(private val playerOfTheMatchSurveyService: PlayerOfTheMatchSurveyService,
                                                                 private var userPreferencesRepository: UserPreferencesRepository?,
                                                                 private val advertisingIdHelper: AdvertisingIdHelper?) : UseCase<ResponseBody> {

    private var matchUuid: String? = null
    private var answerId: String? = null
    private var deviceId: String? = null
    private var loggedInUserId: Int? = null

    /**
     * The device id and login state are read here, not in execute(). A login or logout after init
     * does not change a vote that has already been initialised.
     */
    fun init(matchUuid: String?, answerId: String?): FetchPlayerOfTheMatchSurveyVoteUseCase {
        this.matchUuid = matchUuid
        this.answerId = answerId
        this.deviceId = advertisingIdHelper?.id
        // loggedInUserId is assigned when the user is logged in and reset to null otherwise, so
        // reusing this instance after logout does not keep the earlier uid.
        if (userPreferencesRepository?.isLoggedIn() == true) {
            this.loggedInUserId = userPreferencesRepository?.retrieve()?.uid
        } else {
            this.loggedInUserId = null
        }
        return this
    }

    override fun execute(): Observable<ResponseBody> {
        // A null device id or answer id is sent as an empty string. loggedInUserId stays null when
        // no user was logged in at init.
        return playerOfTheMatchSurveyService.sendUserVote(deviceId ?: "", loggedInUserId, answerId ?: "")
    }
}
