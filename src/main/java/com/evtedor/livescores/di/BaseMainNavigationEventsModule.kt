/*
 * Provides one app-wide PublishSubject for main navigation selections, exposed as a Subject for
 * senders and as an Observable for listeners, with both types resolving to the same object.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.navigation.base.BaseMainSelector

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BaseMainNavigationEventsModule {

    @Provides
    @Singleton
    fun providePublisher(): Subject<BaseMainSelector> = PublishSubject.create()

    /**
     * A PublishSubject replays nothing, so a listener only receives selections emitted after it
     * subscribes.
     */
    @Provides
    fun provideObservableEvent(publisher: Subject<BaseMainSelector>): Observable<BaseMainSelector> =
        publisher
}
