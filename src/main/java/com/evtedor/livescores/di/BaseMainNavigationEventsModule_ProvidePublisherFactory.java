/*
 * Supplies the Subject<BaseMainSelector> from BaseMainNavigationEventsModule, the writable type
 * that the observable-event factory in this package takes as input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.base.BaseMainSelector;

import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class BaseMainNavigationEventsModule_ProvidePublisherFactory implements Provider<Subject<BaseMainSelector>> {
    private final BaseMainNavigationEventsModule module;

    public BaseMainNavigationEventsModule_ProvidePublisherFactory(BaseMainNavigationEventsModule module) {
        this.module = module;
    }

    public Subject<BaseMainSelector> get() {
        // Each call asks the module again. If the module builds a new Subject per call,
        // subscribers to one Subject miss events pushed into another.
        return providePublisher(this.module);
    }

    public static Subject<BaseMainSelector> providePublisher(BaseMainNavigationEventsModule instance) {
        // A null Subject from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePublisher());
    }
}
