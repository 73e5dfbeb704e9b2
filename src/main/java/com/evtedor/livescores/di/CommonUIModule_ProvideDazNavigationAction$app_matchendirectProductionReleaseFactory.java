/*
 * Exposes a DaznNavigationAction under the generic NavigationAction<DaznDynamicLinkContent> type.
 * It resolves the concrete action and passes it to CommonUIModule, which returns the generic type.
 * The concrete action's own binding decides whether instances are shared.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent;
import com.evtedor.livescores.navigation.NavigationAction;
import com.evtedor.livescores.navigator.DaznNavigationAction;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideDazNavigationAction$app_matchendirectProductionReleaseFactory implements Provider<NavigationAction<DaznDynamicLinkContent>> {
  private final CommonUIModule module;
  private final Provider<DaznNavigationAction> daznNavigationActionProvider;

  public CommonUIModule_ProvideDazNavigationAction$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<DaznNavigationAction> daznNavigationActionProvider) {
      this.module = module;
      this.daznNavigationActionProvider = daznNavigationActionProvider;
  }

  @Override
  public NavigationAction<DaznDynamicLinkContent> get() {
      // The concrete action is resolved again on every call.
      return provideDazNavigationAction$app_matchendirectProductionRelease(module, daznNavigationActionProvider.get());
    }

  public static NavigationAction<DaznDynamicLinkContent> provideDazNavigationAction$app_matchendirectProductionRelease(CommonUIModule module,
          DaznNavigationAction action) {
      // The module's return value is checked, and a null raises NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideDazNavigationAction$app_matchendirectProductionRelease(action));
  }
}
