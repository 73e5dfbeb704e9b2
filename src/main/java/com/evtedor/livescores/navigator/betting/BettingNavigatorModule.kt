/*
 * Hilt binding in the singleton component, so injecting BettingNavigator yields a
 * BettingPartnerNavigator.
 */
package com.evtedor.livescores.navigator.betting

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BettingNavigatorModule {
    @Binds
    fun bindBettingNavigator(navigator: BettingPartnerNavigator): BettingNavigator
}
