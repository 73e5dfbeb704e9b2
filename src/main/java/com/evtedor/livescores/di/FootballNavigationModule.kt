/*
 * Binds ten navigation and match page factory interfaces to their fragment-based implementations
 * in the app-wide component, so each request for an interface gets its implementation.
 */
package com.evtedor.livescores.di

import androidx.fragment.app.Fragment
import com.evtedor.android.navigation.BasicFragmentNavigator
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.navigation.NavigationRootIdProvider
import com.evtedor.livescores.navigator.base.RootFrameIdProvider
import com.evtedor.livescores.navigator.competition.CompetitionFragmentNavigator
import com.evtedor.livescores.navigator.competition.CompetitionNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigator
import com.evtedor.livescores.navigator.player.PlayerMatchesNavigatorImp
import com.evtedor.livescores.navigator.team.TeamFragmentNavigator
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.match.navigation.FragmentMatchNavigator
import com.evtedor.match.navigation.FragmentRugbyMatchNavigator
import com.evtedor.match.navigation.FragmentVolleyMatchNavigator
import com.evtedor.match.navigation.MatchNavigator
import com.evtedor.match.navigation.RugbyMatchNavigator
import com.evtedor.match.navigation.VolleyMatchNavigator
import com.evtedor.livescores.presentation.ui.match.RugbyMatchPageFragmentFactory
import com.evtedor.livescores.presentation.ui.match.VolleyMatchPageFragmentFactory
import com.evtedor.match.ui.factory.RugbyMatchPageFactory
import com.evtedor.match.ui.factory.VolleyMatchPageFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The navigators that open football matches, teams, competitions and a player's matches, volleyball and rugby matches, and screens in the tab's frame. */
@Module
@InstallIn(SingletonComponent::class)
interface FootballNavigationModule {
    /**
     * Every TeamNavigator request in the app gets TeamFragmentNavigator, which Dagger must be able
     * to build itself.
     */
    @Binds fun bindTeamNavigator(navigator: TeamFragmentNavigator): TeamNavigator
    @Binds fun bindCompetitionNavigator(navigator: CompetitionFragmentNavigator): CompetitionNavigator
    @Binds fun bindPlayerMatchesNavigator(navigator: PlayerMatchesNavigatorImp): PlayerMatchesNavigator
    /**
     * The football match navigator comes from the match module, while the volleyball and rugby
     * ones below are bound alongside their page factories.
     */
    @Binds fun bindMatchNavigator(navigator: FragmentMatchNavigator): MatchNavigator
    /**
     * BasicFragmentNavigator serves every FragmentNavigator request in the app, including those of
     * the navigators bound here if they inject one.
     */
    @Binds fun bindFragmentNavigator(navigator: BasicFragmentNavigator): FragmentNavigator
    @Binds fun bindNavigationRootIdProvider(provider: RootFrameIdProvider): NavigationRootIdProvider
    /**
     * The factory is bound with Fragment as its type argument, so a request must ask for exactly
     * VolleyMatchPageFactory<Fragment>; any other type argument finds no binding.
     */
    @Binds fun bindVolleyMatchPageFactory(factory: VolleyMatchPageFragmentFactory): VolleyMatchPageFactory<Fragment>
    @Binds fun bindVolleyMatchNavigator(navigator: FragmentVolleyMatchNavigator): VolleyMatchNavigator
    /**
     * The same rule holds here: only RugbyMatchPageFactory<Fragment> is bound.
     */
    @Binds fun bindRugbyMatchPageFactory(factory: RugbyMatchPageFragmentFactory): RugbyMatchPageFactory<Fragment>
    @Binds fun bindRugbyMatchNavigator(navigator: FragmentRugbyMatchNavigator): RugbyMatchNavigator
}
