/*
 * Gives dependency injection one static setter per field of BasketPlayerFragment, and each setter
 * writes its argument straight into the matching field. The fragment's fields must be visible from
 * this package, because no reflection is used. Two different FragmentFactory types come in. One is
 * a Provider of a list of shared FragmentFactory objects for BasketPlayerPageContent pages. The
 * other is the single factory from the presentation ui package, passed by its full name because
 * the simple name is already taken by the shared import. The Provider here is the
 * perform.goal.content type, not javax.inject.Provider.
 */
package com.evtedor.livescores.presentation.ui.basketball.player;

import androidx.fragment.app.Fragment;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import perform.goal.content.Provider;

public final class BasketPlayerFragment_MembersInjector implements MembersInjector<BasketPlayerFragment> {
  public static void injectApplicationManager(BasketPlayerFragment instance,
      ApplicationManager applicationManager) {
    instance.applicationManager = applicationManager;
  }

  /**
   * Stores the Provider itself rather than a resolved list, so the fragment chooses when to ask it
   * for the page factories.
   */
  public static void injectBasketPlayerFactories(BasketPlayerFragment instance,
      Provider<List<FragmentFactory<BasketPlayerPageContent>>> basketPlayerFactories) {
    instance.basketPlayerFactories = basketPlayerFactories;
  }

  public static void injectPagerAdapterFactory(BasketPlayerFragment instance,
      PagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  public static void injectTitleCaseHeaderProvider(BasketPlayerFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  public static void injectGeoRestrictedFeaturesManager(BasketPlayerFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectAnalyticsLoggersMediator(BasketPlayerFragment instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }

  public static void injectTeamNavigator(BasketPlayerFragment instance,
      TeamNavigator teamNavigator) {
    instance.teamNavigator = teamNavigator;
  }

  /**
   * The parameter uses the full class name because FragmentFactory in the imports already means
   * the shared, generic factory.
   */
  public static void injectFragmentFactory(BasketPlayerFragment instance,
      com.evtedor.livescores.presentation.ui.FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(BasketPlayerFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(BasketPlayerFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The map links Fragment classes to title strings; it is assigned as given, with no copy and no
   * null check.
   */
  public static void injectTitlesMap(BasketPlayerFragment instance,
      Map<Class<? extends Fragment>, String> titlesMap) {
    instance.titlesMap = titlesMap;
  }
}
