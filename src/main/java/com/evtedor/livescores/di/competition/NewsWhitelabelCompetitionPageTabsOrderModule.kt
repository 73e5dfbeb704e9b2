/*
 * Builds the ordered list of tab factories for the competition page, plus the set of factories to
 * leave out. Seven tabs come from @Named FragmentFactory<PaperCompetitionDto> bindings, and the
 * eighth is CompetitionNewsFragmentFactory, injected by its class. The set of ignored factories
 * gets an empty contribution, which still lets Dagger resolve that set when no module adds an
 * element to it.
 */
package com.evtedor.livescores.di.competition

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import com.evtedor.livescores.ui.news.competition.CompetitionNewsFragmentFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import javax.inject.Named

/** The competition page's tabs in order: tables, form, fixtures, statistics, transfers, videos, bracket, news (news last). */
@Module
@InstallIn(SingletonComponent::class)
class NewsWhitelabelCompetitionPageTabsOrderModule {

    @Provides
    fun provideFragmentHandlers(
        @Named("competitionFormTable") competitionFormTableFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionMatches") competitionMatchesFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionBracket") competitionBracketFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionTransfers") competitionTransfersFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionTables") competitionTableFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionVideos") competitionTransformerVideosFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        @Named("competitionStatistics") competitionTransformerStatisticsFragmentFactory: FragmentFactory<PaperCompetitionDto>,
        competitionTransformerStandingsFragmentFactory: CompetitionNewsFragmentFactory
    ): List<FragmentFactory<PaperCompetitionDto>> = listOf(
        competitionTableFragmentFactory, competitionFormTableFragmentFactory, competitionMatchesFragmentFactory,
        competitionTransformerStatisticsFragmentFactory, competitionTransfersFragmentFactory,
        competitionTransformerVideosFragmentFactory, competitionBracketFragmentFactory, competitionTransformerStandingsFragmentFactory
    )

    /** Tabs the page's tabs filter leaves out: none. */
    @Provides
    @ElementsIntoSet
    fun provideIgnoredFactories(): Set<FragmentFactory<PaperCompetitionDto>> = emptySet()
}
