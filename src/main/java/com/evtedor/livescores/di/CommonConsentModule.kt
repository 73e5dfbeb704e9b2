/*
 * Serves AppConsentManager with DidomiConsentManager. The provider is unscoped, so any sharing
 * depends on how DidomiConsentManager itself is scoped.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.consent.AppConsentManager
import com.evtedor.livescores.consent.didomi.DidomiConsentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommonConsentModule {
    @Provides
    internal fun provideConsentManager(didomiConsentManager: DidomiConsentManager): AppConsentManager = didomiConsentManager
}
