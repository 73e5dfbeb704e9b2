/*
 * Sets up the basketball player page's tabs in the singleton component. Four fragment factories go
 * into a multibound map keyed by PlayerCard, so a consumer that injects that map gets one factory
 * per card. NewsPlayerCardOrderProvider decides the card order. The ready list of factories comes
 * from BasketPlayerFactoriesProvider through the companion provider.
 */
package com.evtedor.livescores.di.player

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerCareerFragmentFactory
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerClubFragmentFactory
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerDomesticFragmentFactory
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerFactoriesProvider
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerProfileFragmentFactory
import com.evtedor.livescores.presentation.ui.player.NewsPlayerCardOrderProvider
import com.evtedor.livescores.presentation.ui.player.PlayerCard
import com.evtedor.livescores.presentation.ui.player.PlayerCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import perform.goal.content.Provider

/** The basketball player page's tabs: one fragment factory per card, and the cards' order. */
@Module
@InstallIn(SingletonComponent::class)
interface BasketPlayerTabsModule {
    /**
     * Each PlayerCard may key only one entry. Binding a second factory under the same card fails
     * the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @PlayerCardKey(PlayerCard.CAREER)
    fun bindCareer(factory: BasketPlayerCareerFragmentFactory): FragmentFactory<BasketPlayerPageContent>

    @Binds
    @IntoMap
    @PlayerCardKey(PlayerCard.DOMESTIC)
    fun bindDomestic(factory: BasketPlayerDomesticFragmentFactory): FragmentFactory<BasketPlayerPageContent>

    @Binds
    @IntoMap
    @PlayerCardKey(PlayerCard.CLUB)
    fun bindClub(factory: BasketPlayerClubFragmentFactory): FragmentFactory<BasketPlayerPageContent>

    @Binds
    @IntoMap
    @PlayerCardKey(PlayerCard.PROFILE)
    fun bindProfile(factory: BasketPlayerProfileFragmentFactory): FragmentFactory<BasketPlayerPageContent>

    /**
     * The map has no order of its own. Which cards appear, and in what order, is decided by the
     * provider bound here.
     */
    @Binds
    fun bindCardOrder(provider: NewsPlayerCardOrderProvider): PlayerCardOrderProvider

    companion object {
        /** Provided, not bound: Java sees the provider's list as `List<? extends FragmentFactory>`, the page asks for `List<FragmentFactory>`. */
        @Provides
        fun provideFactories(provider: BasketPlayerFactoriesProvider): Provider<List<@JvmSuppressWildcards FragmentFactory<BasketPlayerPageContent>>> = provider
    }
}
