package com.evtedor.livescores.di.match.volleyball

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.factory.volleyball.VolleyballMatchMerger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface VolleyballMatchModule {
    @Binds
    fun bindMerger(merger: VolleyballMatchMerger): MatchMerger<VolleyballMatchContent>
}
