/*
 * Maps the basketball match interfaces onto their implementations with @Binds. The analytics
 * converter here complements the football, rugby and volleyball converters in
 * AnalyticsLoggersModule. The summary card order uses the DefaultImplementation class nested in
 * its interface.
 */
package com.evtedor.livescores.di.match.basket

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchConverter
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchConverterKt
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchMerger
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchContentConverter
import androidx.fragment.app.Fragment
import com.evtedor.livescores.presentation.ui.match.BasketMatchPageFragmentFactory
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider
import com.evtedor.match.navigation.BasketMatchNavigator
import com.evtedor.match.navigation.FragmentBasketMatchNavigator
import com.evtedor.match.ui.factory.BasketMatchPageFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Basketball match bindings: merging live updates, converting feed and socket matches, the analytics content and the page opener. */
@Module
@InstallIn(SingletonComponent::class)
interface BasketMatchModule {
    /**
     * MatchMerger is generic, so this entry is keyed by MatchMerger<BasketMatchContent>. It sits
     * beside the football MatchMerger<MatchContent> binding without a clash.
     */
    @Binds
    fun bindMerger(merger: BasketMatchMerger): MatchMerger<BasketMatchContent>

    @Binds
    fun bindConverter(converter: BasketMatchConverterKt): BasketMatchConverter

    @Binds
    fun bindAnalyticsConverter(converter: BasketMatchContentConverter): Converter<BasketMatchContent, MatchPageContent>

    /**
     * The page factory is bound with Fragment as its type argument. A request for
     * BasketMatchPageFactory with any other type argument finds no binding here.
     */
    @Binds
    fun bindMatchPageFactory(factory: BasketMatchPageFragmentFactory): BasketMatchPageFactory<Fragment>

    /**
     * Anything that injects BasketMatchNavigator gets the Fragment-based navigator.
     */
    @Binds
    fun bindMatchNavigator(navigator: FragmentBasketMatchNavigator): BasketMatchNavigator

    @Binds
    fun bindSummaryCardOrder(provider: BasketMatchSummaryCardOrderProvider.DefaultImplementation): BasketMatchSummaryCardOrderProvider
}
