/*
 * Binds the volleyball merger and the summary-card order provider to their interfaces in the
 * singleton component. Shared match code can then be injected with the volleyball content type, as
 * it is for rugby and tennis.
 */
package com.evtedor.livescores.di.match.volleyball

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.factory.volleyball.VolleyballMatchMerger
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Volleyball match bindings: the merger of socket updates and the order of the summary cards. */
@Module
@InstallIn(SingletonComponent::class)
interface VolleyballMatchModule {
    @Binds
    fun bindMerger(merger: VolleyballMatchMerger): MatchMerger<VolleyballMatchContent>
    /**
     * The nested DefaultImplementation is what any request for
     * VolleyballMatchSummaryCardOrderProvider receives.
     */
    @Binds
    fun bindSummaryCardOrder(provider: VolleyballMatchSummaryCardOrderProvider.DefaultImplementation): VolleyballMatchSummaryCardOrderProvider
}
