/*
 * Provides one app-wide PublishSubject of MatchesListSelector and exposes that same instance as an
 * Observable, so producers and subscribers share a single channel.
 */
package com.evtedor.match.composition

import com.evtedor.match.model.MatchesListSelector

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
class MatchesNavigationEventsModule {

    @Provides
    @Singleton
    fun providePublisher(): Subject<MatchesListSelector> = PublishSubject.create<MatchesListSelector>()

    /**
     * Unscoped, but it returns the singleton subject. Observers get only the items emitted after
     * they subscribe.
     */
    @Provides
    fun provideObservableEvent(publisher: Subject<MatchesListSelector>): Observable<MatchesListSelector> {
        return publisher
    }
}
