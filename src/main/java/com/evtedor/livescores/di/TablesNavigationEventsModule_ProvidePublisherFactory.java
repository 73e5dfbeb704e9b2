/*
 * Supplies the Subject of TablesSelector from TablesNavigationEventsModule. The tables Observable
 * factory takes this same Subject type through its Provider. get() simply forwards the stored
 * module to the static providePublisher.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.tables.TablesSelector;

import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class TablesNavigationEventsModule_ProvidePublisherFactory implements Provider {
    private final TablesNavigationEventsModule module;

    public TablesNavigationEventsModule_ProvidePublisherFactory(TablesNavigationEventsModule module) {
        this.module = module;
    }

    @Override
    public Subject<TablesSelector> get() {
        return providePublisher(module);
    }
    public static Subject<TablesSelector> providePublisher(TablesNavigationEventsModule instance) {
        // A null Subject from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePublisher());
    }
}
