/*
 * Carries table-selection events across the app. Senders inject the singleton
 * Subject<TablesSelector> and emit into it, and listeners inject the Observable, which is that
 * same subject.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.navigation.tables.TablesSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TablesNavigationEventsModule {
    @Provides
    @Singleton
    fun providePublisher(): Subject<TablesSelector> = PublishSubject.create()

    /**
     * This provider has no scope, but each call returns the singleton publisher, so all listeners
     * see one stream.
     */
    @Provides
    fun provideObservableEvent(publisher: Subject<TablesSelector>): Observable<TablesSelector> = publisher
}
