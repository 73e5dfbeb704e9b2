/*
 * Exposes TablesSelector events as an Observable by passing the Subject publisher to
 * TablesNavigationEventsModule. The factory holds the module and a Provider of that Subject. get()
 * resolves the Subject and delegates to the static method, which null-checks the module's result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.tables.TablesSelector;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class TablesNavigationEventsModule_ProvideObservableEventFactory implements Provider {
    private final TablesNavigationEventsModule module;

    private final Provider<Subject<TablesSelector>> publisherProvider;

    public TablesNavigationEventsModule_ProvideObservableEventFactory(TablesNavigationEventsModule module, Provider<Subject<TablesSelector>> publisherProvider) {
        this.module = module;
        this.publisherProvider = publisherProvider;
    }

    @Override
    public Observable<TablesSelector> get() {
        // The publisher is looked up on every get() call rather than once in the constructor.
        return provideObservableEvent(module, publisherProvider.get());
    }

    public static Observable<TablesSelector> provideObservableEvent(TablesNavigationEventsModule instance, Subject<TablesSelector> publisher) {
        // A null Observable from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideObservableEvent(publisher));
    }
}
