/*
 * Supplies TeamTransferMapper through its no-argument constructor. The binding is unscoped, so
 * every injection site gets its own new mapper.
 */
package com.evtedor.livescores.di.team

import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TeamTransferModule {
    @Provides
    @JvmStatic
    fun provideTeamTransferMapper(): TeamTransferMapper = TeamTransferMapper()
}
