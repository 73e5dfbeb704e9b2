/*
 * Provides MatchesHeaderStrategy as a new MatchesHeaderStrategyImplementation on each injection,
 * since the method has no scope. Dagger keys the binding by its return type, not by the method
 * name.
 */
package com.evtedor.livescores.di.match

import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategyImplementation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The header rows of the matches list. */
@Module
@InstallIn(SingletonComponent::class)
object MatchesHeaderStrategyModule {
    @Provides
    fun provideMatchesListMapper(): MatchesHeaderStrategy = MatchesHeaderStrategyImplementation()
}
