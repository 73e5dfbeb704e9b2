package com.evtedor.match.composition

import com.evtedor.match.model.MatchesListSelector

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Singleton

class MatchesNavigationEventsModule {

    /**
     * One shared PublishSubject is used, so subscribers miss events sent before they subscribed.
     */
    @Singleton
    fun providePublisher(): Subject<MatchesListSelector> = PublishSubject.create<MatchesListSelector>()

    /**
     * The same subject is returned, typed as Observable, so consumers can only observe.
     */
    fun provideObservableEvent(publisher: Subject<MatchesListSelector>): Observable<MatchesListSelector> {
        return publisher
    }
}
