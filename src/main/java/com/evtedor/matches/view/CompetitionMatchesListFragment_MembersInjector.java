/*
 * Fills the seven dependency fields of a CompetitionMatchesListFragment through Dagger's
 * MembersInjector contract. The constructor stores one Provider per dependency, and injectMembers
 * asks each provider for a value and hands it to the matching static setter, which writes straight
 * into the fragment's field. The static setters can also be called on their own to set a single
 * field without any providers. Because they assign the fragment's fields from outside the
 * fragment, those fields must be visible from this package.
 */
package com.evtedor.matches.view;

import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.matches.navigation.CompetitionMatchesListNavigator;
import com.evtedor.matches.navigation.RatingNavigator;
import com.evtedor.matches.view.adapter.CompetitionMatchesListAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionMatchesListFragment_MembersInjector
    implements MembersInjector<CompetitionMatchesListFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call runs get on them again;
   * whether that yields new objects depends on how each provider is bound.
   */
  private final Provider<CompetitionMatchesListContract.Presenter> presenterProvider;
  private final Provider<CompetitionMatchesListAdapterFactory> adapterFactoryProvider;
  private final Provider<CompetitionMatchesListNavigator> navigatorProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider;
  private final Provider<RatingNavigator> ratingNavigatorProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionMatchesListFragment_MembersInjector(
      Provider<CompetitionMatchesListContract.Presenter> presenterProvider,
      Provider<CompetitionMatchesListAdapterFactory> adapterFactoryProvider,
      Provider<CompetitionMatchesListNavigator> navigatorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider,
      Provider<RatingNavigator> ratingNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.adsBannerRowFactoryProvider = adsBannerRowFactoryProvider;
    this.ratingNavigatorProvider = ratingNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Fields are set in a fixed order, presenter first and language helper last; each provider's get
   * runs just before its setter, so a provider that throws leaves the earlier fields set and the
   * later ones untouched.
   */
  @Override
  public void injectMembers(CompetitionMatchesListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAdsBannerRowFactory(instance, adsBannerRowFactoryProvider.get());
    injectRatingNavigator(instance, ratingNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the caller passes, null included, is stored
   * as it is.
   */
  public static void injectPresenter(
      CompetitionMatchesListFragment instance, CompetitionMatchesListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(
      CompetitionMatchesListFragment instance,
      CompetitionMatchesListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectNavigator(
      CompetitionMatchesListFragment instance, CompetitionMatchesListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDataManager(
      CompetitionMatchesListFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAdsBannerRowFactory(
      CompetitionMatchesListFragment instance, AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  public static void injectRatingNavigator(
      CompetitionMatchesListFragment instance, RatingNavigator ratingNavigator) {
    instance.ratingNavigator = ratingNavigator;
  }

  public static void injectLanguageHelper(
      CompetitionMatchesListFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
