/*
 * Contributes push initializers to a Dagger set of PushInitializer. Each @Binds @IntoSet method
 * adds one element, so adding another push service takes another such method.
 */
package com.evtedor.livescores.di

import com.evtedor.framework.mobile.service.push.PushInitializer
import com.evtedor.livescores.push.NetmeraInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The push services DefaultPushInitializer starts with the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class PushModule {
    @Binds
    @IntoSet
    abstract fun bindNetmeraInitializer(initializer: NetmeraInitializer): PushInitializer
}
