/*
 * Obtains an Observable<IddaaSelector> from IddaaNavigationEventsModule by passing it a Subject of
 * the same type. checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.iddaa.IddaaSelector;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class IddaaNavigationEventsModule_ProvideObservableEventFactory implements Provider {
  public static Observable<IddaaSelector> provideObservableEvent(IddaaNavigationEventsModule module,
      Subject<IddaaSelector> subject) {
    return Preconditions.checkNotNullFromProvides(module.provideObservableEvent(subject));
  }
}
