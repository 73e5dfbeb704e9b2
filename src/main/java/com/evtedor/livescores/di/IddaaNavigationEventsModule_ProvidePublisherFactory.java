/*
 * Returns the Subject<IddaaSelector> made by IddaaNavigationEventsModule with no arguments. This
 * is the same type that IddaaNavigationEventsModule_ProvideObservableEventFactory takes as input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.iddaa.IddaaSelector;

import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class IddaaNavigationEventsModule_ProvidePublisherFactory implements Provider {
  public static Subject<IddaaSelector> providePublisher(
      IddaaNavigationEventsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePublisher());
  }
}
