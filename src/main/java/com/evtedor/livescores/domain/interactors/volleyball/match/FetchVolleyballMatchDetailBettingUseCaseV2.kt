package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailBettingService
import com.evtedor.livescores.domain.interactors.UseCase

import javax.inject.Inject

/**
 * Takes the betting service by injection and is typed through UseCase as producing
 * BettingV3Response.
 */
class FetchVolleyballMatchDetailBettingUseCaseV2 @Inject constructor(private val volleyballBettingService: VolleyballMatchDetailBettingService) : UseCase<BettingV3Response> {


}
