/*
 * Produces a RugbyMatchLineUpPresenter from the data manager, config helper, locale helper and
 * language helper. They are resolved from their providers when get() is called and passed to the
 * CommonUIModule provide method, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideRugbyMatchLineUpPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchLineUpPresenter> {
  private final CommonUIModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the module and the four providers; no dependency is built yet.
   */
  public CommonUIModule_ProvideRugbyMatchLineUpPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public RugbyMatchLineUpPresenter get() {
    // LocaleHelper and LanguageHelper are distinct types passed as separate arguments, locale
    // third and language fourth, matching the module method's order. A provider exception stops
    // the call before the module is reached.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchLineUpPresenter$app_matchendirectProductionRelease(
            dataManagerProvider.get(),
            configHelperProvider.get(),
            localeHelperProvider.get(),
            languageHelperProvider.get()));
  }

  /**
   * Static entry point that makes the same module call with resolved instances. It keeps the same
   * checkNotNullFromProvides guard, which throws NullPointerException on a null presenter.
   */
  public static RugbyMatchLineUpPresenter provideRugbyMatchLineUpPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchLineUpPresenter$app_matchendirectProductionRelease(dataManager, configHelper, localeHelper, languageHelper));
  }
}
