package com.evtedor.livescores.di.match.rugby

import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Rugby match bindings: the order of the summary cards. */
@Module
@InstallIn(SingletonComponent::class)
interface RugbyMatchModule {
    @Binds
    fun bindSummaryCardOrder(provider: RugbyMatchSummaryCardOrderProvider.DefaultImplementation): RugbyMatchSummaryCardOrderProvider
}
