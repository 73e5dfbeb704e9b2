/*
 * Obtains a GeoRestrictedFeaturesManager from CommonUIModule, feeding it the app config provider
 * and the locale, config and language helpers taken as parameters.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesGeoRestrictedFeaturesManager$app_matchendirectProductionReleaseFactory implements Provider {
  public static GeoRestrictedFeaturesManager providesGeoRestrictedFeaturesManager$app_matchendirectProductionRelease(
      CommonUIModule module, AppConfigProvider appConfigProvider, LocaleHelper localeHelper, ConfigHelper configHelper, LanguageHelper languageHelper) {
    // The four helpers are forwarded in declared order. Each has a different type, so a misordered
    // call fails to compile instead of mixing them up. A null manager from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesGeoRestrictedFeaturesManager$app_matchendirectProductionRelease(appConfigProvider, localeHelper, configHelper, languageHelper));
  }
}
