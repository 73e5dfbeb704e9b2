/*
 * Wraps CommonRugbyMatchResourceModule.provideRugbyMatchLineUpFragment as a Provider of String:
 * the module is held directly, while Resources and LanguageHelper are held as providers and
 * resolved only inside get.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchLineUpFragmentFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonRugbyMatchResourceModule_ProvideRugbyMatchLineUpFragmentFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Resolves the Resources provider before the LanguageHelper one, following Java's left-to-right
   * argument order, on every call.
   */
  @Override public String get() {
    return provideRugbyMatchLineUpFragment(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * checkNotNullFromProvides makes a null module result fail fast with NullPointerException.
   */
  public static String provideRugbyMatchLineUpFragment(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchLineUpFragment(resources, helper));
  }
}
