/*
 * Puts the team page's tab factories into one ordered list. Six factories are fetched by @Named
 * qualifier from TeamPageCommonModule, and the news factory is fetched by its own type.
 */
package com.evtedor.livescores.di.team

import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import com.evtedor.livescores.ui.news.team.TeamNewsFragmentFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/** The team page's tabs in order: matches, table, squad, top players, transfers, socios, news. */
@Module
@InstallIn(SingletonComponent::class)
class NewsWhitelabelTeamPageTabsOrderModule {

    /**
     * The order of listOf, not the parameter order, sets the tab order. For example, the news
     * factory is the second parameter but the last entry, and the transfers factory is the third
     * parameter but the fifth entry. The socios factory arrives as infoFragmentHandler.
     * TeamNewsFragmentFactory must be a FragmentFactory<PaperTeamDto> to fit in the list.
     */
    @Provides
    fun provideFragmentHandlers(
        @Named("teamMatches") matchesFragmentHandler: FragmentFactory<PaperTeamDto>,
        videosFragmentHandler: TeamNewsFragmentFactory,
        @Named("teamTransfer") transfersFragmentHandler: FragmentFactory<PaperTeamDto>,
        @Named("teamTables") standingsFragmentHandler: FragmentFactory<PaperTeamDto>,
        @Named("teamSquad") squadFragmentHandler: FragmentFactory<PaperTeamDto>,
        @Named("teamTopPlayers") topPlayersFragmentHandler: FragmentFactory<PaperTeamDto>,
        @Named("teamSocios") infoFragmentHandler: FragmentFactory<PaperTeamDto>
    ): List<FragmentFactory<PaperTeamDto>> = listOf(
        matchesFragmentHandler, standingsFragmentHandler, squadFragmentHandler, topPlayersFragmentHandler,
        transfersFragmentHandler, infoFragmentHandler, videosFragmentHandler
    )
}
