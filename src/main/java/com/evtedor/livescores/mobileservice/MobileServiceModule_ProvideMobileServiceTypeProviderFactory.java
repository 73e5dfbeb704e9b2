/*
 * Builds a MobileServiceProvider from MobileServiceModule by giving it two AvailabilityChecker
 * instances, one for Gms and one for Hms, each taken from its own provider. Both providers have
 * the same type, so only their position in the constructor decides which one is treated as Gms and
 * which as Hms.
 */
package com.evtedor.livescores.mobileservice;

import com.evtedor.framework.mobile.service.AvailabilityChecker;
import com.evtedor.framework.mobile.service.MobileServiceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileServiceModule_ProvideMobileServiceTypeProviderFactory implements Provider<MobileServiceProvider> {
  private final MobileServiceModule module;

  private final Provider<AvailabilityChecker> gmsAvailabilityCheckerProvider;

  private final Provider<AvailabilityChecker> hmsAvailabilityCheckerProvider;

  public MobileServiceModule_ProvideMobileServiceTypeProviderFactory(MobileServiceModule module,
      Provider<AvailabilityChecker> gmsAvailabilityCheckerProvider,
      Provider<AvailabilityChecker> hmsAvailabilityCheckerProvider) {
    this.module = module;
    this.gmsAvailabilityCheckerProvider = gmsAvailabilityCheckerProvider;
    this.hmsAvailabilityCheckerProvider = hmsAvailabilityCheckerProvider;
  }

  @Override
  public MobileServiceProvider get() {
    // Both checkers are requested on every get, Gms first and then Hms, before the module method
    // runs.
    return provideMobileServiceTypeProvider(module, gmsAvailabilityCheckerProvider.get(), hmsAvailabilityCheckerProvider.get());
  }
  public static MobileServiceProvider provideMobileServiceTypeProvider(MobileServiceModule instance,
      AvailabilityChecker gmsAvailabilityChecker, AvailabilityChecker hmsAvailabilityChecker) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileServiceTypeProvider(gmsAvailabilityChecker, hmsAvailabilityChecker));
  }
}
