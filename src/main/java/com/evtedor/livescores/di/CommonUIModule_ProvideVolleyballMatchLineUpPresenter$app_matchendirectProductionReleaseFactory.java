/*
 * Creates the volleyball match line-up presenter by passing fifteen dependencies to
 * CommonUIModule: data, config, locale, advertising id, a Scheduler, app config, the Gigya profile
 * and Gigya helpers, betting, Android Resources and Context, the geo-restriction manager, RxBus,
 * an AndroidSchedulerProvider and a language helper. The module does the construction, and the
 * result goes through a non-null check.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.GigyaUserProfileHelper;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballMatchLineUpPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballMatchLineUpPresenter provideVolleyballMatchLineUpPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, DataManager dataManager, ConfigHelper configHelper,
      LocaleHelper localeHelper, AdvertisingIdHelper advertisingIdHelper,
      Scheduler scheduler, AppConfigProvider appConfigProvider,
      GigyaUserProfileHelper gigyaUserProfileHelper, GigyaHelper gigyaHelper,
      BettingHelper bettingHelper, Resources resources, Context context,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, RxBus rxBus,
      AndroidSchedulerProvider schedulerProvider, LanguageHelper languageHelper) {
    // Two scheduling types arrive here, Scheduler and AndroidSchedulerProvider, at different
    // positions (fifth and fourteenth), and the forwarding keeps them in those places. A null
    // presenter from the module makes the check throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchLineUpPresenter$app_matchendirectProductionRelease(dataManager, configHelper, localeHelper, advertisingIdHelper, scheduler, appConfigProvider, gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, context, geoRestrictedFeaturesManager, rxBus, schedulerProvider, languageHelper));
  }
}
