/*
 * Provides a BasketCareerPlayerPresenter that CommonUIModule builds from an Android Context and a
 * LanguageHelper. get() resolves the Context and then the language helper, and passes both with
 * the module to the static method. That method calls the module and enforces a non-null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketCareerPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketCareerPlayerPresenter> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideBasketCareerPlayerPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BasketCareerPlayerPresenter get() {
    // Both providers are asked again on each call, and nothing is kept between calls.
    return provideBasketCareerPlayerPresenter$app_matchendirectProductionRelease(module, contextProvider.get(), languageHelperProvider.get());
  }

  public static BasketCareerPlayerPresenter provideBasketCareerPlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, Context context, LanguageHelper languageHelper) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketCareerPlayerPresenter$app_matchendirectProductionRelease(context, languageHelper));
  }
}
