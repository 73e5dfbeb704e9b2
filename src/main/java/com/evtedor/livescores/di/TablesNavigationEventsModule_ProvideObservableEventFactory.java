package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.tables.TablesSelector;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class TablesNavigationEventsModule_ProvideObservableEventFactory implements Provider {
    /**
     * Built from the injected Subject, so the publisher binding resolves before this observable. A
     * null result throws NullPointerException.
     */
    public static Observable<TablesSelector> provideObservableEvent(TablesNavigationEventsModule instance, Subject<TablesSelector> publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideObservableEvent(publisher));
    }
}
