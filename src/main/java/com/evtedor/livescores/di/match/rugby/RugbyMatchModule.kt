/*
 * Tells Hilt which concrete rugby classes to hand out for two interfaces, in the app-wide
 * singleton component. A class that injects MatchMerger of RugbyMatchContent receives
 * RugbyMatchMerger, and it never names the concrete class.
 */
package com.evtedor.livescores.di.match.rugby

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.factory.rugby.RugbyMatchMerger
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Rugby match bindings: the merger of socket updates and the order of the summary cards. */
@Module
@InstallIn(SingletonComponent::class)
interface RugbyMatchModule {
    @Binds
    fun bindMerger(merger: RugbyMatchMerger): MatchMerger<RugbyMatchContent>
    @Binds
    fun bindSummaryCardOrder(provider: RugbyMatchSummaryCardOrderProvider.DefaultImplementation): RugbyMatchSummaryCardOrderProvider
}
