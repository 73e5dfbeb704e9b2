/*
 * Provides two parallel sets of bindings for the football team page. The first six methods put
 * translated tab titles into a multibound map keyed by fragment class, so a title can be looked up
 * from the fragment a tab shows. The last six expose each tab's factory as
 * FragmentFactory<PaperTeamDto> under a string name, and the tab-order module collects them into a
 * list. Every title is the text LanguageHelper.getStrKey returns for a fixed key.
 */
package com.evtedor.livescores.di.team

import android.content.res.Resources
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.TeamMatchesFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.TeamSociosFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.TeamSquadFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.TeamTablesFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.TeamTopPlayersFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.TeamTransferFragmentFactory
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesFragment
import com.evtedor.livescores.presentation.ui.football.team.socios.TeamSociosFragment
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadFragment
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTableFragment
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersFragment
import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named

/** The football team page's tab titles and tab factories. */
@Module
@InstallIn(SingletonComponent::class)
class TeamPageCommonModule {

    /**
     * The entry's key is TeamMatchesFragment's class, and its value is the text for
     * "matches_lower". The method is unscoped, so the text is fetched again each time the map is
     * injected.
     */
    @Provides @IntoMap @FragmentKey(TeamMatchesFragment::class)
    fun provideTeamMatchesMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("matches_lower")

    /**
     * The table tab is keyed by TeamTableFragment, while its factory below is named "teamTables".
     * The class keys and the names are separate, and each must match its own counterpart.
     */
    @Provides @IntoMap @FragmentKey(TeamTableFragment::class)
    fun provideTeamTablesMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("tables_lower")

    @Provides @IntoMap @FragmentKey(TeamSquadFragment::class)
    fun provideTeamSquadMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("squad_lower")

    /**
     * The top-players tab takes its title from the "form_lower" key. The key decides the text,
     * whatever the method is named.
     */
    @Provides @IntoMap @FragmentKey(TeamTopPlayersFragment::class)
    fun provideTeamFormMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("form_lower")

    @Provides @IntoMap @FragmentKey(TeamTransferFragment::class)
    fun provideTeamTransferMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("transfers")

    /**
     * A fragment class may key only one title. Two entries with the same FragmentKey fail the
     * build as duplicates.
     */
    @Provides @IntoMap @FragmentKey(TeamSociosFragment::class)
    fun provideTeamSociosMapping(resources: Resources, languageHelper: LanguageHelper): String = languageHelper.getStrKey("socios")

    @Provides @Named("teamMatches")
    fun provideTeamMatchesHandler(matchesFragmentFactory: TeamMatchesFragmentFactory): FragmentFactory<PaperTeamDto> = matchesFragmentFactory

    @Provides @Named("teamTables")
    fun provideTeamTablesHandler(factory: TeamTablesFragmentFactory): FragmentFactory<PaperTeamDto> = factory

    @Provides @Named("teamSquad")
    fun provideTeamSquadHandler(factory: TeamSquadFragmentFactory): FragmentFactory<PaperTeamDto> = factory

    @Provides @Named("teamTopPlayers")
    fun provideTeamTopPlayersHandler(factory: TeamTopPlayersFragmentFactory): FragmentFactory<PaperTeamDto> = factory

    @Provides @Named("teamTransfer")
    fun provideTeamTransferHandler(factory: TeamTransferFragmentFactory): FragmentFactory<PaperTeamDto> = factory

    /**
     * Adding a tab takes three entries: a title in the map above, a named factory here, and a
     * place in the list in NewsWhitelabelTeamPageTabsOrderModule.
     */
    @Provides @Named("teamSocios")
    fun provideTeamSociosHandler(factory: TeamSociosFragmentFactory): FragmentFactory<PaperTeamDto> = factory
}
