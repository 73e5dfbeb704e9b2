/*
 * Wherever KeyboardManager is injected, Hilt supplies a DefaultKeyboardManager through this
 * binding in the singleton component.
 */
package com.evtedor.android.keyboard

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class KeyboardModule {
    @Binds
    abstract fun bindKeyboardManager(manager: DefaultKeyboardManager): KeyboardManager
}
