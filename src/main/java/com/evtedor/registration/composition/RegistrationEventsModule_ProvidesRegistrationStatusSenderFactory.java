/*
 * Exposes an ObservableRegistrationStatusSender as a RegistrationStatusSender by routing it
 * through the module's providesRegistrationStatusSender. get() resolves the sender from its
 * provider, and the static method then calls the module and checks that the result is not null.
 */
package com.evtedor.registration.composition;

import com.evtedor.registration.event.ObservableRegistrationStatusSender;
import com.evtedor.registration.event.RegistrationStatusSender;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationEventsModule_ProvidesRegistrationStatusSenderFactory
    implements Provider<RegistrationStatusSender> {
  private final RegistrationEventsModule module;

  /**
   * Source of the concrete sender passed to the module; it is read once per get(), not when this
   * factory is constructed.
   */
  private final Provider<ObservableRegistrationStatusSender>
      observableRegistrationStatusSenderProvider;

  public RegistrationEventsModule_ProvidesRegistrationStatusSenderFactory(
      RegistrationEventsModule module,
      Provider<ObservableRegistrationStatusSender> observableRegistrationStatusSenderProvider) {
    this.module = module;
    this.observableRegistrationStatusSenderProvider = observableRegistrationStatusSenderProvider;
  }

  @Override
  public RegistrationStatusSender get() {
    return providesRegistrationStatusSender(
        module, observableRegistrationStatusSenderProvider.get());
  }

  public static RegistrationStatusSender providesRegistrationStatusSender(
      RegistrationEventsModule instance,
      ObservableRegistrationStatusSender observableRegistrationStatusSender) {
    // Throws NullPointerException if the module returns null instead of a sender.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRegistrationStatusSender(observableRegistrationStatusSender));
  }
}
