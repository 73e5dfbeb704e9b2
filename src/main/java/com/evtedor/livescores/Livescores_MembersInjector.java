/*
 * Fills the five injected fields of Livescores from providers passed to the constructor.
 * injectMembers hands over LivescoresApp as a ready instance. The other four fields get
 * DoubleCheck.lazy wrappers, so each object is created on its first get() and then reused. Each
 * static inject method only assigns one field.
 */
package com.evtedor.livescores;

import com.evtedor.framework.mobile.service.push.DefaultPushInitializer;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.singleton.MatchesFetcher;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Livescores_MembersInjector implements MembersInjector<Livescores> {
  private final Provider<LivescoresApp> livescoresAppProvider;

  private final Provider<MatchesFetcher> matchesSocketFetcherProvider;

  private final Provider<DefaultPushInitializer> defaultPushInitializerProvider;

  private final Provider<FavOddSharedPrefManager> favOddSharedPrefManagerProvider;

  private final Provider<AppVariants> appVariantsProvider;

  public Livescores_MembersInjector(Provider<LivescoresApp> livescoresAppProvider,
      Provider<MatchesFetcher> matchesSocketFetcherProvider,
      Provider<DefaultPushInitializer> defaultPushInitializerProvider,
      Provider<FavOddSharedPrefManager> favOddSharedPrefManagerProvider,
      Provider<AppVariants> appVariantsProvider) {
    this.livescoresAppProvider = livescoresAppProvider;
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.defaultPushInitializerProvider = defaultPushInitializerProvider;
    this.favOddSharedPrefManagerProvider = favOddSharedPrefManagerProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  @Override
  public void injectMembers(Livescores instance) {
    // LivescoresApp is fetched now, since Livescores calls it directly in onCreate; the remaining
    // fields are reached through Lazy.get().
    injectLivescoresApp(instance, livescoresAppProvider.get());
    // A DoubleCheck.lazy wrapper calls its provider at most once and caches the result, so
    // repeated get() calls on the field return the same object.
    injectMatchesSocketFetcher(instance, DoubleCheck.lazy(matchesSocketFetcherProvider));
    injectDefaultPushInitializer(instance, DoubleCheck.lazy(defaultPushInitializerProvider));
    injectFavOddSharedPrefManager(instance, DoubleCheck.lazy(favOddSharedPrefManagerProvider));
    injectAppVariants(instance, DoubleCheck.lazy(appVariantsProvider));
  }

  /**
   * Writes the field directly, so it must be visible from this package, and the value is stored
   * without a null check.
   */
  public static void injectLivescoresApp(Livescores instance, LivescoresApp livescoresApp) {
    instance.livescoresApp = livescoresApp;
  }

  public static void injectMatchesSocketFetcher(Livescores instance,
      Lazy<MatchesFetcher> matchesSocketFetcher) {
    instance.matchesSocketFetcher = matchesSocketFetcher;
  }

  public static void injectDefaultPushInitializer(Livescores instance,
      Lazy<DefaultPushInitializer> defaultPushInitializer) {
    instance.defaultPushInitializer = defaultPushInitializer;
  }

  public static void injectFavOddSharedPrefManager(Livescores instance,
      Lazy<FavOddSharedPrefManager> favOddSharedPrefManager) {
    instance.favOddSharedPrefManager = favOddSharedPrefManager;
  }

  public static void injectAppVariants(Livescores instance, Lazy<AppVariants> appVariants) {
    instance.appVariants = appVariants;
  }
}
