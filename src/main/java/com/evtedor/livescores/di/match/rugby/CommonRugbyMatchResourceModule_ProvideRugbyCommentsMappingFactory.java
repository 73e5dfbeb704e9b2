/*
 * Turns a Resources and a LanguageHelper into the String returned by
 * CommonRugbyMatchResourceModule.provideRugbyCommentsMapping, exposed as a javax.inject Provider
 * whose get fetches both inputs and delegates to the static method.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyCommentsMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonRugbyMatchResourceModule_ProvideRugbyCommentsMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * No caching: each call fetches fresh inputs from both providers, Resources first, then reruns
   * the module method.
   */
  @Override public String get() {
    return provideRugbyCommentsMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Throws NullPointerException, via checkNotNullFromProvides, when the module returns null; any
   * other result passes through unchanged.
   */
  public static String provideRugbyCommentsMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyCommentsMapping(resources, helper));
  }
}
