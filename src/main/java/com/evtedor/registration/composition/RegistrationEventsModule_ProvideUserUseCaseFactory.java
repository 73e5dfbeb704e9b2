/*
 * Turns a UserLoginStatusObservable into the UserLoginStatus returned by the module's
 * provideUserUseCase. It acts as a Provider that asks its own provider for the dependency on every
 * get().
 */
package com.evtedor.registration.composition;

import com.evtedor.registration.action.UserLoginStatus;
import com.evtedor.registration.action.UserLoginStatusObservable;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationEventsModule_ProvideUserUseCaseFactory
    implements Provider<UserLoginStatus> {
  private final RegistrationEventsModule module;

  private final Provider<UserLoginStatusObservable> userLoginStatusObservableProvider;

  public RegistrationEventsModule_ProvideUserUseCaseFactory(
      RegistrationEventsModule module,
      Provider<UserLoginStatusObservable> userLoginStatusObservableProvider) {
    this.module = module;
    this.userLoginStatusObservableProvider = userLoginStatusObservableProvider;
  }

  @Override
  public UserLoginStatus get() {
    // The static method can also be called directly, so code that already holds both objects can
    // skip the Provider.
    return provideUserUseCase(module, userLoginStatusObservableProvider.get());
  }

  public static UserLoginStatus provideUserUseCase(
      RegistrationEventsModule instance, UserLoginStatusObservable userLoginStatusObservable) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserUseCase(userLoginStatusObservable));
  }
}
