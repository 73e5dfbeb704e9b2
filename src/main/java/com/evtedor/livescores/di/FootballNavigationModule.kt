package com.evtedor.livescores.di

import com.evtedor.livescores.navigator.competition.CompetitionFragmentNavigator
import com.evtedor.livescores.navigator.competition.CompetitionNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigatorImp
import com.evtedor.livescores.navigator.team.TeamFragmentNavigator
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.match.navigation.FragmentMatchNavigator
import com.evtedor.match.navigation.MatchNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The navigators that open football matches, teams, competitions and a player's matches. */
@Module
@InstallIn(SingletonComponent::class)
interface FootballNavigationModule {
    @Binds fun bindTeamNavigator(navigator: TeamFragmentNavigator): TeamNavigator
    @Binds fun bindCompetitionNavigator(navigator: CompetitionFragmentNavigator): CompetitionNavigator
    @Binds fun bindPlayerMatchesNavigator(navigator: PlayerMatchesNavigatorImp): PlayerMatchesNavigator
    @Binds fun bindMatchNavigator(navigator: FragmentMatchNavigator): MatchNavigator
}
