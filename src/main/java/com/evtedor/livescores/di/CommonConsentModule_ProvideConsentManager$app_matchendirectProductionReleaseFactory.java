/*
 * Supplies the AppConsentManager by handing a DidomiConsentManager to CommonConsentModule. The
 * constructor stores the module and a provider. Each get() first resolves the DidomiConsentManager
 * from that provider, then calls the static method, which asks the module for the consent manager
 * and throws NullPointerException if it is null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.consent.AppConsentManager;
import com.evtedor.livescores.consent.didomi.DidomiConsentManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonConsentModule_ProvideConsentManager$app_matchendirectProductionReleaseFactory
  implements Provider
{
  private final CommonConsentModule module;

  /**
   * Resolved on every get() rather than at construction, so this provider's own scoping decides
   * whether one DidomiConsentManager is reused.
   */
  private final Provider<DidomiConsentManager> didomiConsentManagerProvider;

  public CommonConsentModule_ProvideConsentManager$app_matchendirectProductionReleaseFactory(CommonConsentModule module, Provider<DidomiConsentManager> didomiConsentManagerProvider)
  {
    this.module = module;
    this.didomiConsentManagerProvider = didomiConsentManagerProvider;
  }

  public AppConsentManager get()
  {
    return provideConsentManager$app_matchendirectProductionRelease(module, didomiConsentManagerProvider.get());
  }

  public static AppConsentManager provideConsentManager$app_matchendirectProductionRelease(CommonConsentModule consentModule, DidomiConsentManager didomiConsentManager)
  {
    return Preconditions.checkNotNullFromProvides(consentModule.provideConsentManager$app_matchendirectProductionRelease(didomiConsentManager));
  }
}
