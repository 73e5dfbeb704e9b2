package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.basketball.BasketBettingService
import com.evtedor.livescores.domain.interactors.UseCase
import javax.inject.Inject

class FetchBasketMatchBettingUseCaseV2 @Inject constructor(private val basketballBettingService: BasketBettingService):UseCase<BettingV3Response>{

}
