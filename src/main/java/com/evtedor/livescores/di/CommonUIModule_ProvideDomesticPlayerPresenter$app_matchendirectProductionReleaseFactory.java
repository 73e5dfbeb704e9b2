/*
 * Supplies a PlayerCareerPresenter, built from a Context and a LanguageHelper, through the
 * CommonUIModule method named for domestic players. The binding key is PlayerCareerPresenter, so
 * injection sites ask for that type.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<PlayerCareerPresenter> {
  private final CommonUIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public PlayerCareerPresenter get() {
      // Context is resolved before LanguageHelper on every call.
      return provideDomesticPlayerPresenter$app_matchendirectProductionRelease(module, contextProvider.get(), languageHelperProvider.get());
    }

  public static PlayerCareerPresenter provideDomesticPlayerPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          Context context, LanguageHelper languageHelper) {
      // A null from the module becomes NullPointerException instead of a null presenter at the
      // injection site.
      return Preconditions.checkNotNullFromProvides(module.provideDomesticPlayerPresenter$app_matchendirectProductionRelease(context,
              languageHelper));
  }
}
