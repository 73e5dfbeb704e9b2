/*
 * Supplies a RugbyMatchHeadToHeadPresenter by passing a Context, the app variants, the config
 * helper, a geo-restricted features manager and the language helper to the CommonUIModule provide
 * method. Every dependency is resolved from its provider when get() runs. Dagger's
 * checkNotNullFromProvides rejects a null result on both the instance and the static path.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Provider<RugbyMatchHeadToHeadPresenter> and delegates to the module method whose name
 * carries the H2H spelling, so a search for either name finds only part of the wiring.
 */
public final class CommonUIModule_ProvideRugbyMatchH2HPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchHeadToHeadPresenter> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Captures the six references without resolving anything, so the geo-restriction manager and the
   * other collaborators are only obtained once a presenter is requested.
   */
  public CommonUIModule_ProvideRugbyMatchH2HPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<Context> contextProvider,
      Provider<AppVariants> appVariantsProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVariantsProvider = appVariantsProvider;
    this.configHelperProvider = configHelperProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public RugbyMatchHeadToHeadPresenter get() {
    // Each call pulls fresh values from all five providers in order, Context first. A throw from
    // any of them prevents the module call.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchH2HPresenter$app_matchendirectProductionRelease(
            contextProvider.get(),
            appVariantsProvider.get(),
            configHelperProvider.get(),
            geoRestrictedFeaturesManagerProvider.get(),
            languageHelperProvider.get()));
  }

  /**
   * Path for callers with ready instances, using the same parameter order and the same null check
   * as get().
   */
  public static RugbyMatchHeadToHeadPresenter provideRugbyMatchH2HPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, Context context, AppVariants appVariants, ConfigHelper configHelper, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchH2HPresenter$app_matchendirectProductionRelease(context, appVariants, configHelper, geoRestrictedFeaturesManager, languageHelper));
  }
}
