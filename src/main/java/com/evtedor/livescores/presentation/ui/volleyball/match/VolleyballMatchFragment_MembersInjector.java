/*
 * Writes dependencies straight into the package-visible fields of a VolleyballMatchFragment, with
 * one static method per field and no provider fields or state of its own. Every method takes the
 * target fragment and a single value and assigns it, so the caller decides where each value comes
 * from and when it is set. Each of the nineteen methods touches a different field, so they can run
 * in any order. Calling one twice replaces the earlier value, and passing null simply stores null
 * because nothing is checked.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match;

import android.content.SharedPreferences;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay;
import com.evtedor.livescores.rx.SchedulerProvider;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.socket.SocketService;

import dagger.MembersInjector;

import javax.inject.Named;

/**
 * Holds no fields, so it keeps no state between calls; the fragment it is given is the only thing
 * each method changes.
 */
public final class VolleyballMatchFragment_MembersInjector implements MembersInjector<VolleyballMatchFragment> {
  public static void injectFragmentFactory(VolleyballMatchFragment instance,
      FragmentFactory fragmentFactory) {
    // The assignment needs fragmentFactory to be reachable from this package, so making that field
    // private on the fragment would break this line; the same holds for every field set below.
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectAppConfigProvider(VolleyballMatchFragment instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectEventsAnalyticsLogger(VolleyballMatchFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectVolleyballMatchFavoriteHandler(VolleyballMatchFragment instance,
      VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler) {
    instance.volleyballMatchFavoriteHandler = volleyballMatchFavoriteHandler;
  }

  public static void injectSchedulerProvider(VolleyballMatchFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPagerAdapterFactory(VolleyballMatchFragment instance,
      PagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  /**
   * The parameter is a MatchesFetcher but is stored under the name matchesSocketFetcher, and the
   * fragment field must keep that name for this assignment to compile.
   */
  public static void injectMatchesSocketFetcher(VolleyballMatchFragment instance,
      MatchesFetcher matchesSocketFetcher) {
    instance.matchesSocketFetcher = matchesSocketFetcher;
  }

  /**
   * The type argument pins the merger to VolleyballMatchContent, so a MatchMerger for another
   * content type is not accepted here, even though MatchMerger comes from a football package.
   */
  public static void injectMerger(VolleyballMatchFragment instance,
      MatchMerger<VolleyballMatchContent> merger) {
    instance.merger = merger;
  }

  public static void injectRxBus(VolleyballMatchFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectGeoRestrictedFeaturesManager(VolleyballMatchFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectViewTypeDisplay(VolleyballMatchFragment instance, ViewTypeDisplay viewTypeDisplay) {
    instance.viewTypeDisplay = viewTypeDisplay;
  }

  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(VolleyballMatchFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    // Stores whichever logger it receives; the @Named("DETAIL") annotation above the method does
    // not change what the assignment does.
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectAdjustSender(VolleyballMatchFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectFragmentNavigator(VolleyballMatchFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(VolleyballMatchFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectSocketService(VolleyballMatchFragment instance,
      SocketService socketService) {
    instance.socketService = socketService;
  }

  public static void injectVolleyballFavoriteManagerHelper(VolleyballMatchFragment instance,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper) {
    instance.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
  }

  public static void injectSharedPreferences(VolleyballMatchFragment instance,
      SharedPreferences sharedPreferences) {
    // The SharedPreferences instance is stored as given, so which preferences file it reads is
    // decided by whoever supplies it.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsLoggersMediator(VolleyballMatchFragment instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }
}
