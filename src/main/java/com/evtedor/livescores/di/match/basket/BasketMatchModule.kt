package com.evtedor.livescores.di.match.basket

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchConverter
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchConverterKt
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchMerger
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchContentConverter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Basketball match bindings: merging live updates, converting feed and socket matches, and the analytics content. */
@Module
@InstallIn(SingletonComponent::class)
interface BasketMatchModule {
    @Binds
    fun bindMerger(merger: BasketMatchMerger): MatchMerger<BasketMatchContent>

    @Binds
    fun bindConverter(converter: BasketMatchConverterKt): BasketMatchConverter

    @Binds
    fun bindAnalyticsConverter(converter: BasketMatchContentConverter): Converter<BasketMatchContent, MatchPageContent>
}
