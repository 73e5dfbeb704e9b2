package com.evtedor.livescores.domain.interactors.tennis

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.tennis.TennisBettingService
import com.evtedor.livescores.domain.interactors.UseCase

import javax.inject.Inject

/**
 * Holds only the tennis betting service and has no init step.
 */
class FetchTennisMatchBettingUseCaseV2 @Inject constructor(
    private val tennisBettingService: TennisBettingService
) : UseCase<BettingV3Response> {
}
