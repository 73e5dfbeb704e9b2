package com.evtedor.livescores.mobileservice;

import com.evtedor.framework.mobile.service.AvailabilityChecker;
import com.evtedor.framework.mobile.service.MobileServiceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileServiceModule_ProvideMobileServiceTypeProviderFactory implements Provider<MobileServiceProvider> {
  /**
   * Both checkers share one type, so swapping the GMS and HMS arguments compiles without error.
   */
  public static MobileServiceProvider provideMobileServiceTypeProvider(MobileServiceModule instance,
      AvailabilityChecker gmsAvailabilityChecker, AvailabilityChecker hmsAvailabilityChecker) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileServiceTypeProvider(gmsAvailabilityChecker, hmsAvailabilityChecker));
  }
}
