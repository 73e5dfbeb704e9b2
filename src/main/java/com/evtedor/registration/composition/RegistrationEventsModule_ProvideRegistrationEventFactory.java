/*
 * Supplies the Subject<UserContainer> built by RegistrationEventsModule through the javax.inject
 * Provider interface. On each get() it first asks its own provider for a UserRepository. It then
 * hands that repository and the module to the static method, which calls the module and rejects a
 * null result.
 */
package com.evtedor.registration.composition;

import com.evtedor.user.data.UserContainer;
import com.evtedor.user.repository.UserRepository;

import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class RegistrationEventsModule_ProvideRegistrationEventFactory implements Provider<Subject<UserContainer>> {
  private final RegistrationEventsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegistrationEventsModule_ProvideRegistrationEventFactory(
      RegistrationEventsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Subject<UserContainer> get() {
    return provideRegistrationEvent(module, userRepositoryProvider.get());
  }

  public static Subject<UserContainer> provideRegistrationEvent(
      RegistrationEventsModule instance, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Subject.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegistrationEvent(userRepository));
  }
}
