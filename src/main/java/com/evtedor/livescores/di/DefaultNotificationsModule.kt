/*
 * Serves NotificationConfigProvider with DefaultNotificationConfigProvider. The provider adds no
 * scope, so instances are shared only if that class is scoped itself.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.preferences.favourite.DefaultNotificationConfigProvider
import com.evtedor.livescores.preferences.favourite.NotificationConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DefaultNotificationsModule {
    @Provides
    internal fun provideNotificationConfigProvider(defaultNotificationConfigProvider: DefaultNotificationConfigProvider): NotificationConfigProvider =
        defaultNotificationConfigProvider
}
