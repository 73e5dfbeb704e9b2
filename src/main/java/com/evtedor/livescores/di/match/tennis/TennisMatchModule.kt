/*
 * Maps six interfaces to their implementations in the singleton component. Each @Binds method only
 * aliases an existing binding, so every class on the parameter side must itself be injectable.
 * Callers inject the interface types and never see the concrete classes named here.
 */
package com.evtedor.livescores.di.match.tennis

import androidx.fragment.app.Fragment
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.factory.tennis.TennisMatchMerger
import com.evtedor.livescores.navigation.formula1.standings.Formula1StandingsNavigator
import com.evtedor.livescores.navigator.formula1.standings.Formula1StandingsNavigatorImp
import com.evtedor.livescores.presentation.ui.match.TennisMatchPageFragmentFactory
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchContentConverter
import com.evtedor.match.navigation.FragmentTennisMatchNavigator
import com.evtedor.match.navigation.TennisMatchNavigator
import com.evtedor.match.ui.factory.TennisMatchPageFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Tennis match bindings (merging live updates, the analytics content, opening a match page) and the F1 standings navigator. */
@Module
@InstallIn(SingletonComponent::class)
interface TennisMatchModule {
    @Binds
    fun bindMerger(merger: TennisMatchMerger): MatchMerger<TennisMatchContent>

    /**
     * Analytics code gets this converter only when it asks for Converter<TennisMatchContent,
     * MatchPageContent> with both type arguments exactly as written.
     */
    @Binds
    fun bindAnalyticsConverter(converter: TennisMatchContentConverter): Converter<TennisMatchContent, MatchPageContent>

    @Binds
    fun bindSummaryCardOrder(provider: TennisMatchSummaryCardOrderProvider.DefaultImplementation): TennisMatchSummaryCardOrderProvider

    /**
     * The type argument ties tennis match pages to Fragment. A request for TennisMatchPageFactory
     * with any other type argument finds no binding here.
     */
    @Binds
    fun bindMatchPageFactory(factory: TennisMatchPageFragmentFactory): TennisMatchPageFactory<Fragment>

    @Binds
    fun bindMatchNavigator(navigator: FragmentTennisMatchNavigator): TennisMatchNavigator

    /**
     * This binding sits in the tennis module, but Hilt merges every installed module into one
     * graph, so it is available app-wide. A second binding for Formula1StandingsNavigator in any
     * module would fail the build as a duplicate.
     */
    @Binds
    fun bindFormula1StandingsNavigator(navigator: Formula1StandingsNavigatorImp): Formula1StandingsNavigator
}
