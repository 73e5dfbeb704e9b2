/*
 * Supplies the Subject that carries MatchesListSelector events by calling providePublisher on a
 * newly built MatchesNavigationEventsModule on each get. checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.evtedor.match.composition;

import com.evtedor.match.model.MatchesListSelector;

import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class MatchesNavigationEventsModule_ProvidePublisherFactory implements Provider {
    public static Subject<MatchesListSelector> providePublisher(MatchesNavigationEventsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePublisher());
    }

    @Override
    public Subject<MatchesListSelector> get() {
        return providePublisher(new MatchesNavigationEventsModule());
    }
}
