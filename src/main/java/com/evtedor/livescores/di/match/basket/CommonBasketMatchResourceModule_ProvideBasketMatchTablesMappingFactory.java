/*
 * Returns a String built by CommonBasketMatchResourceModule.provideBasketMatchTablesMapping from a
 * Resources and a LanguageHelper. Two Providers captured at construction supply those inputs when
 * get() runs, and the static method makes the module call and enforces the non-null result.
 */
package com.evtedor.livescores.di.match.basket;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketMatchResourceModule_ProvideBasketMatchTablesMappingFactory
    implements Provider {
  private final CommonBasketMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketMatchResourceModule_ProvideBasketMatchTablesMappingFactory(
      CommonBasketMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideBasketMatchTablesMapping(
        module, resourcesProvider.get(), languageHelperProvider.get());
  }

  /**
   * Code with the module and both arguments in hand can call this directly and skip the Provider
   * lookups, with the same null check applied.
   */
  public static String provideBasketMatchTablesMapping(
      CommonBasketMatchResourceModule instance,
      Resources resources,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBasketMatchTablesMapping(resources, languageHelper));
  }
}
