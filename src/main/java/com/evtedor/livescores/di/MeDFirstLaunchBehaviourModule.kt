/*
 * Supplies the splash screen's FirstLaunchBehaviour to the whole app. The @Provides method has no
 * scope, so each injection gets a new MeDFirstLaunchBehaviour.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour
import com.evtedor.livescores.presentation.ui.splash.MeDFirstLaunchBehaviour
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MeDFirstLaunchBehaviourModule {
    @Provides
    fun providesFirstLaunchBehaviour(): FirstLaunchBehaviour = MeDFirstLaunchBehaviour()
}
