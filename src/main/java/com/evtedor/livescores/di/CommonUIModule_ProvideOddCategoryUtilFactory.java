/*
 * Supplies OddCategoryUtil, which the module builds from a Context and a LanguageHelper that get()
 * resolves in that order.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.OddCategoryUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideOddCategoryUtilFactory implements Provider<OddCategoryUtil> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideOddCategoryUtilFactory(CommonUIModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public OddCategoryUtil get() {
    // Each get() makes a new request to the module; whether the same util comes back depends on
    // the module and the graph, not on this class.
    return provideOddCategoryUtil(module, contextProvider.get(), languageHelperProvider.get());
  }

  public static CommonUIModule_ProvideOddCategoryUtilFactory create(CommonUIModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new CommonUIModule_ProvideOddCategoryUtilFactory(module, contextProvider, languageHelperProvider);
  }

  public static OddCategoryUtil provideOddCategoryUtil(CommonUIModule instance, Context context,
      LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOddCategoryUtil(context, languageHelper));
  }
}
