/*
 * Creates the volleyball head-to-head presenter from a Context, app variants, config, the
 * geo-restriction manager and a language helper by calling CommonUIModule's matching method and
 * passing its result through a null check.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyBallMatchH2HPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyBallMatchHeadToHeadPresenter provideVolleyBallMatchH2HPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, Context context, AppVariants appVariants, ConfigHelper configHelper,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
      LanguageHelper languageHelper) {
    // The module receives the five dependencies unchanged and in the same order, and a null
    // presenter from it makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyBallMatchH2HPresenter$app_matchendirectProductionRelease(context, appVariants, configHelper, geoRestrictedFeaturesManager, languageHelper));
  }
}
