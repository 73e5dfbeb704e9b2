/*
 * Maps the football match interfaces the app injects onto their implementations with @Binds.
 * Callers depend on the interface types, so swapping an implementation means changing only one
 * parameter type here.
 */
package com.evtedor.livescores.di.match

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchTime
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.match.FootballMatchMerger
import com.evtedor.livescores.domain.factory.football.match.MatchConverter
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.presentation.ui.home.delegate.football.converter.MatchTimeConverter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Football match bindings: merging live updates, converting feed and socket matches, the minute's text. */
@Module
@InstallIn(SingletonComponent::class)
interface FootballMatchModule {
    @Binds
    fun bindMerger(merger: FootballMatchMerger): MatchMerger<MatchContent>

    @Binds
    fun bindConverter(converter: FootballMatchConverter): MatchConverter

    /**
     * Dagger keys this binding by the whole type Converter<MatchTime, String>, so a Converter with
     * a different type pair does not clash with it.
     */
    @Binds
    fun bindMatchTimeConverter(converter: MatchTimeConverter): Converter<MatchTime, String>
}
