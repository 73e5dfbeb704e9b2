/*
 * Supplies a BasketClubPlayerPresenter built by CommonUIModule from a LanguageHelper alone; unlike
 * the career player factory, it takes no Context. get() resolves the helper and hands the work to
 * the static method, which also serves callers that already hold one.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketClubPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketClubPlayerPresenter> {
  private final CommonUIModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideBasketClubPlayerPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BasketClubPlayerPresenter get() {
    return provideBasketClubPlayerPresenter$app_matchendirectProductionRelease(module, languageHelperProvider.get());
  }

  public static BasketClubPlayerPresenter provideBasketClubPlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, LanguageHelper languageHelper) {
    // A null presenter from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketClubPlayerPresenter$app_matchendirectProductionRelease(languageHelper));
  }
}
