package com.evtedor.livescores.presentation.ui.ranking;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.ranking.RankingAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.ranking.adapter.RankingListAdapterFactory;

import dagger.MembersInjector;

/**
 * Each static method touches only its own field, so the six calls can run in any order without
 * affecting one another.
 */
public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  public static void injectBackBehaviourProvider(RankingListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  /**
   * adapterFactory is typed as RankingListAdapterFactory, so the fragment field of that name must
   * accept that type.
   */
  public static void injectAdapterFactory(RankingListFragment instance,
      RankingListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectRankingAnalyticsLogger(RankingListFragment instance,
      RankingAnalyticsLoggerFacade rankingAnalyticsLogger) {
    instance.rankingAnalyticsLogger = rankingAnalyticsLogger;
  }

  public static void injectFragmentFactory(RankingListFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(RankingListFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(RankingListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
