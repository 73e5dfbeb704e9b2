package com.evtedor.livescores.domain.interactors.bettingbulletin

import com.evtedor.livescores.data.repository.bettingbulletin.BettingBulletinService
import javax.inject.Inject

/** The first bulletin's fetch; the screens now read the V2 bulletin (FetchBettingBulletinUseCaseV2). */
class FetchBettingBulletinUseCase @Inject constructor(private val bettingBulletinService: BettingBulletinService)
