/*
 * Provides a TennisMatchHeadToHeadPresenter by passing a Context, AppVariants, the config helper
 * and the geo-restricted features manager to CommonUIModule, and returns the result once it is
 * known to be non-null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTennisMatchH2HPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TennisMatchHeadToHeadPresenter provideTennisMatchH2HPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, AppVariants appVariants, ConfigHelper configHelper, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager)
  {
    // Inputs are forwarded in the order received. A null from the module throws a
    // NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTennisMatchH2HPresenter$app_matchendirectProductionRelease(context, appVariants, configHelper, geoRestrictedFeaturesManager));
  }
}
