/*
 * Supplies the PublishSubject of RootFragmentChild that NavigationEventsModule creates. The
 * tab-change Observable factory takes this type as its input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.base.RootFragmentChild;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class NavigationEventsModule_ProvideNavigationTabChangePublisherFactory implements Provider {
    public static PublishSubject<RootFragmentChild> provideNavigationTabChangePublisher(NavigationEventsModule instance) {
        // Needs no dependency besides the module. A null subject causes NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationTabChangePublisher());
    }
}
