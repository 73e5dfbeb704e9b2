/*
 * Supplies an Observable<UserContainer> by taking the Subject from registrationEventProvider and
 * passing it to the module's provideRegistrationObservable. Whether every get() sees the same
 * Subject depends on how that provider is scoped, not on this class.
 */
package com.evtedor.registration.composition;

import com.evtedor.user.data.UserContainer;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class RegistrationEventsModule_ProvideRegistrationObservableFactory
    implements Provider<Observable<UserContainer>> {
  private final RegistrationEventsModule module;

  private final Provider<Subject<UserContainer>> registrationEventProvider;

  public RegistrationEventsModule_ProvideRegistrationObservableFactory(
      RegistrationEventsModule module,
      Provider<Subject<UserContainer>> registrationEventProvider) {
    this.module = module;
    this.registrationEventProvider = registrationEventProvider;
  }

  @Override
  public Observable<UserContainer> get() {
    // The Subject is resolved before the module is called, so any failure in building it surfaces
    // here first.
    return provideRegistrationObservable(module, registrationEventProvider.get());
  }

  public static Observable<UserContainer> provideRegistrationObservable(
      RegistrationEventsModule instance, Subject<UserContainer> registrationEvent) {
    // A null from the module method ends in a NullPointerException rather than a null Observable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegistrationObservable(registrationEvent));
  }
}
