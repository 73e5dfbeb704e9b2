/*
 * Assigns each dependency of a TvChannelsFragment directly to one of its fields, one static method
 * per field, so the fragment's presenter, navigators, helpers, loggers and image loader are set
 * from outside its constructor. No method checks for null or for an earlier value: each call just
 * overwrites its field, and nothing here makes sure every field is set before the fragment uses
 * it. The methods are independent of one another, so they can be called in any order.
 */
package com.evtedor.tvchannels.view;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.tvchannels.TvChannelsAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.match.navigation.BasketMatchNavigator;
import com.evtedor.match.navigation.MatchNavigator;
import com.evtedor.match.navigation.RugbyMatchNavigator;
import com.evtedor.match.navigation.VolleyMatchNavigator;

import dagger.MembersInjector;

import perform.goal.android.ui.shared.DefaultImageLoader;

public final class TvChannelsFragment_MembersInjector implements MembersInjector<TvChannelsFragment> {
  /**
   * The parameter type is TvChannelsContract$Presenter, not TvChannelsPresenter, so any
   * implementation of that contract can be stored in the presenter field.
   */
  public static void injectPresenter(TvChannelsFragment instance,
      TvChannelsContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * SportFilterProvider, DataManager, ConfigHelper, AppVariants, LanguageHelper and LocaleHelper
   * are also constructor arguments in TvChannelsPresenter_Factory, so fragment and presenter each
   * hold a reference of these types; whether both hold the same objects depends on what the caller
   * passes to each.
   */
  public static void injectSportFilterProvider(TvChannelsFragment instance,
      SportFilterProvider sportFilterProvider) {
    instance.sportFilterProvider = sportFilterProvider;
  }

  /**
   * Four navigators live in separate fields: MatchNavigator plus the basket, volley and rugby
   * ones. Skipping one of these calls leaves only that field untouched.
   */
  public static void injectMatchNavigator(TvChannelsFragment instance,
      MatchNavigator matchNavigator) {
    instance.matchNavigator = matchNavigator;
  }

  public static void injectBasketMatchNavigator(TvChannelsFragment instance,
      BasketMatchNavigator basketMatchNavigator) {
    instance.basketMatchNavigator = basketMatchNavigator;
  }

  public static void injectVolleyMatchNavigator(TvChannelsFragment instance,
      VolleyMatchNavigator volleyMatchNavigator) {
    instance.volleyMatchNavigator = volleyMatchNavigator;
  }

  public static void injectRugbyMatchNavigator(TvChannelsFragment instance,
      RugbyMatchNavigator rugbyMatchNavigator) {
    instance.rugbyMatchNavigator = rugbyMatchNavigator;
  }

  public static void injectDataManager(TvChannelsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Two different logger types are kept apart here: TvChannelsAnalyticsLogger goes to
   * tvChannelsAnalyticsLogger, while the general AnalyticsLogger, the same type the presenter's
   * injector sets, goes to analyticsLogger.
   */
  public static void injectTvChannelsAnalyticsLogger(TvChannelsFragment instance,
      TvChannelsAnalyticsLogger tvChannelsAnalyticsLogger) {
    instance.tvChannelsAnalyticsLogger = tvChannelsAnalyticsLogger;
  }

  public static void injectAnalyticsLogger(TvChannelsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(TvChannelsFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(TvChannelsFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  public static void injectFootballFavoriteManagerHelper(TvChannelsFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectAppVariants(TvChannelsFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  /**
   * The parameter is the concrete DefaultImageLoader class, so only that class or a subclass can
   * be injected, unlike the interface-style types around it.
   */
  public static void injectImageLoader(TvChannelsFragment instance, DefaultImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The field is named bettingNavigator but its type is BettingMoreNavigator, so look it up by
   * field name rather than by type.
   */
  public static void injectBettingNavigator(TvChannelsFragment instance,
      BettingMoreNavigator bettingNavigator) {
    instance.bettingNavigator = bettingNavigator;
  }

  public static void injectFragmentNavigator(TvChannelsFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(TvChannelsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectLocaleHelper(TvChannelsFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Like every other method here, this only stores the reference; nothing in this class reads
   * geoRestrictedFeaturesManager or reacts to its value.
   */
  public static void injectGeoRestrictedFeaturesManager(TvChannelsFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }
}
