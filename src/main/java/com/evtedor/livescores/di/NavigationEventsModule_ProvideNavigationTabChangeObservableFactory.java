/*
 * Exposes an Observable of RootFragmentChild that NavigationEventsModule derives from the given
 * PublishSubject publisher, and returns it only if it is non-null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.base.RootFragmentChild;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class NavigationEventsModule_ProvideNavigationTabChangeObservableFactory implements Provider {
    public static Observable<RootFragmentChild> provideNavigationTabChangeObservable(NavigationEventsModule instance, PublishSubject<RootFragmentChild> navigationTabChangePublisher) {
        // The publisher is passed to the module unchanged. A null Observable from the module
        // throws NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationTabChangeObservable(navigationTabChangePublisher));
    }
}
