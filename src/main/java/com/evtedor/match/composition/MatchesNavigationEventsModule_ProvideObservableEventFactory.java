/*
 * Supplies the Observable of MatchesListSelector events. Each get call builds a new
 * MatchesNavigationEventsModule, obtains a Subject through the publisher factory, and passes both
 * to provideObservableEvent. That method throws if the module returns null.
 */
package com.evtedor.match.composition;

import com.evtedor.match.model.MatchesListSelector;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class MatchesNavigationEventsModule_ProvideObservableEventFactory implements Provider {
    public static Observable<MatchesListSelector> provideObservableEvent(MatchesNavigationEventsModule instance, Subject<MatchesListSelector> eventPublisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideObservableEvent(eventPublisher));
    }

    @Override
    public Observable<MatchesListSelector> get() {
        return provideObservableEvent(new MatchesNavigationEventsModule(), new MatchesNavigationEventsModule_ProvidePublisherFactory().get());
    }
}
