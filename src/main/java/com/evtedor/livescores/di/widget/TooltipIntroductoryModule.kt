/*
 * Creates the tooltip pools and managers in each fragment's component, scoped to that fragment.
 * Within one fragment, every injection of a pool type, including the manager's, gets the same
 * instance. Another fragment gets fresh ones. SharedPreferences and LanguageHelper come from the
 * wider graph.
 */
package com.evtedor.livescores.di.widget

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.widget.TooltipHomeManagerImpl
import com.evtedor.livescores.presentation.ui.widget.TooltipIntroductoryManagerImpl
import com.evtedor.livescores.presentation.ui.widget.TooltipIntroductoryPoolImpl
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPoolImpl
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeManager
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryManager
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

/** The introductory tooltips: one pool per screen, filled by its adapter and read by its manager. */
@Module
@InstallIn(FragmentComponent::class)
object TooltipIntroductoryModule {
    @Provides @FragmentScoped
    fun provideTooltipIntroductoryPool(): TooltipIntroductoryPool = TooltipIntroductoryPoolImpl()

    @Provides @FragmentScoped
    fun provideTooltipHomeIntroductoryPool(): TooltipHomeIntroductoryPool = TooltipHomeIntroductoryPoolImpl()

    /**
     * The home manager takes the home pool type, and the other manager takes
     * TooltipIntroductoryPool. Neither manager here receives the other's pool.
     */
    @Provides @FragmentScoped
    fun provideTooltipHomeManager(prefs: SharedPreferences, languageHelper: LanguageHelper, pool: TooltipHomeIntroductoryPool): TooltipHomeManager =
            TooltipHomeManagerImpl(prefs, languageHelper, pool)

    /**
     * Here view receives the fragment-scoped TooltipIntroductoryPool, the same instance that other
     * injections of that pool in the fragment get.
     */
    @Provides @FragmentScoped
    fun provideTooltipIntroductoryManager(prefs: SharedPreferences, view: TooltipIntroductoryPool): TooltipIntroductoryManager =
            TooltipIntroductoryManagerImpl(prefs, view)
}
