/*
 * Supplies AppConfigProvider as its default implementation, built from the language helper and the
 * app variants. The binding is unscoped, so each injection gets a new instance.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DefaultAppConfigModule {
    /** Named as the base library's internal provider, whose factory the build keeps. */
    @Provides
    @JvmName("providesAppConfigProvider\$livescores_base_release")
    fun providesAppConfigProvider(languageHelper: LanguageHelper, appVariants: AppVariants): AppConfigProvider =
        AppConfigProvider.DefaultImplementation(languageHelper, appVariants)
}
