/*
 * Produces the Observable<BaseMainSelector> read side of the main navigation events. get()
 * resolves a Subject from eventProvider, and BaseMainNavigationEventsModule turns it into an
 * Observable.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.base.BaseMainSelector;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class BaseMainNavigationEventsModule_ProvideObservableEventFactory implements Provider<Observable<BaseMainSelector>> {
    private final BaseMainNavigationEventsModule module;
    private final Provider<Subject<BaseMainSelector>> eventProvider;

    public BaseMainNavigationEventsModule_ProvideObservableEventFactory(BaseMainNavigationEventsModule module, Provider<Subject<BaseMainSelector>> eventProvider) {
        this.module = module;
        this.eventProvider = eventProvider;
    }

    public Observable<BaseMainSelector> get() {
        // This class does not share Subjects. Whether subscribers and publishers meet on one
        // Subject depends on eventProvider returning the same instance on each call.
        return provideObservableEvent(this.module, this.eventProvider.get());
    }

    public static Observable<BaseMainSelector> provideObservableEvent(BaseMainNavigationEventsModule instance, Subject<BaseMainSelector> event) {
        // A null Observable from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideObservableEvent(event));
    }
}
