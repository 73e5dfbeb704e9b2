/*
 * Builds the ExploreSearchPresenter from sixteen dependencies. They include favourites helpers and
 * handlers for football, volleyball and basketball and a general FavoritePlayerManagerHelper. They
 * also include a general explore search use case, drop-down use cases from the football and
 * basketball packages, a basketball search use case and a volleyball explore use case. The rest
 * are a supported-sports source, a GeoRestrictedFeaturesManager, and locale and language helpers.
 * All are held as providers, resolved only in get() and passed through the static method to
 * CommonUIModule, which is the single place the module is called and its result checked.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase;
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase;
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchPresenter;
import com.evtedor.livescores.presentation.ui.sports.SupportedSportsProvider;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideExploreSearchPresenter$app_matchendirectProductionReleaseFactory implements Provider<ExploreSearchPresenter> {
  private final CommonUIModule module;
  /**
   * This is a Provider of the AndroidSchedulerProvider type. In the static method the unwrapped
   * value is called schedulerProvider.
   */
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
  private final Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider;
  /**
   * Basketball favourites come as three separate handlers, for teams, competitions and matches,
   * rather than one manager helper as for football and volleyball. Each handler is resolved and
   * passed on its own.
   */
  private final Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider;
  private final Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider;
  /**
   * FavoritePlayerManagerHelper sits in the general favourite package rather than a sport package.
   * It is forwarded alongside the sport-specific ones.
   */
  private final Provider<FavoritePlayerManagerHelper> favoritePlayerManagerHelperProvider;
  private final Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider;
  /**
   * This use case comes from the explore package, unlike the drop-down use case next to it, which
   * is in the football package. The spaces before the closing angle bracket here and on the
   * basketball drop-down field are plain whitespace with no effect on the type.
   */
  private final Provider<FetchExploreSearchUseCase > exploreSearchUseCaseProvider;
  private final Provider<FetchExploreSearchDropDownUseCase> exploreSearchDropDownUseCaseProvider;
  private final Provider<FetchBasketExploreSearchUseCase> basketExploreSearchUseCaseProvider;
  private final Provider<FetchBasketExploreSearchDropDownUseCase > basketExploreSearchDropDownUseCaseProvider;
  private final Provider<FetchVolleyballExploreUseCase> volleyballExploreUseCaseProvider;
  /**
   * This is a Provider of SupportedSportsProvider; the field name drops the outer Provider.
   * supportedSportsProvider.get() yields the SupportedSportsProvider object, which the static
   * method receives under the same name.
   */
  private final Provider<SupportedSportsProvider> supportedSportsProvider;
  /**
   * GeoRestrictedFeaturesManager comes from the dazn presentation package. It is passed to the
   * presenter with the rest, and the factory itself does not consult it.
   */
  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The constructor only assigns; the providers are stored as given and first dereferenced in
   * get().
   */
  public CommonUIModule_ProvideExploreSearchPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<AndroidSchedulerProvider> androidSchedulerProvider, Provider<LocaleHelper> localeHelperProvider,
          Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
          Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
          Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider,
          Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider,
          Provider<FavoritePlayerManagerHelper> favoritePlayerManagerHelperProvider,
          Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider,
          Provider<FetchExploreSearchUseCase> exploreSearchUseCaseProvider,
          Provider<FetchExploreSearchDropDownUseCase> exploreSearchDropDownUseCaseProvider,
          Provider<FetchBasketExploreSearchUseCase> basketExploreSearchUseCaseProvider,
          Provider<FetchBasketExploreSearchDropDownUseCase> basketExploreSearchDropDownUseCaseProvider,
          Provider<FetchVolleyballExploreUseCase> volleyballExploreUseCaseProvider,
          Provider<SupportedSportsProvider> supportedSportsProvider,
          Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
          Provider<LanguageHelper> languageHelperProvider) {
      this.module = module;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
      this.volleyballFavoriteManagerHelperProvider = volleyballFavoriteManagerHelperProvider;
      this.basketTeamFavoriteHandlerProvider = basketTeamFavoriteHandlerProvider;
      this.basketCompetitionFavoriteHandlerProvider = basketCompetitionFavoriteHandlerProvider;
      this.favoritePlayerManagerHelperProvider = favoritePlayerManagerHelperProvider;
      this.basketMatchFavoriteHandlerProvider = basketMatchFavoriteHandlerProvider;
      this.exploreSearchUseCaseProvider = exploreSearchUseCaseProvider;
      this.exploreSearchDropDownUseCaseProvider = exploreSearchDropDownUseCaseProvider;
      this.basketExploreSearchUseCaseProvider = basketExploreSearchUseCaseProvider;
      this.basketExploreSearchDropDownUseCaseProvider = basketExploreSearchDropDownUseCaseProvider;
      this.volleyballExploreUseCaseProvider = volleyballExploreUseCaseProvider;
      this.supportedSportsProvider = supportedSportsProvider;
      this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
      this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public ExploreSearchPresenter get() {
      // Queries all sixteen providers on every call in field order, scheduler provider first and
      // language helper last. Java evaluates the arguments left to right, so a provider that
      // throws leaves the later ones unqueried and the module uncalled.
      return provideExploreSearchPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), localeHelperProvider.get(), footballFavoriteManagerHelperProvider.get(), volleyballFavoriteManagerHelperProvider.get(), basketTeamFavoriteHandlerProvider.get(), basketCompetitionFavoriteHandlerProvider.get(), favoritePlayerManagerHelperProvider.get(), basketMatchFavoriteHandlerProvider.get(), exploreSearchUseCaseProvider.get(), exploreSearchDropDownUseCaseProvider.get(), basketExploreSearchUseCaseProvider.get(), basketExploreSearchDropDownUseCaseProvider.get(), volleyballExploreUseCaseProvider.get(), supportedSportsProvider.get(), geoRestrictedFeaturesManagerProvider.get(), languageHelperProvider.get());
    }

  /**
   * The parameter order mirrors get(): scheduler, locale, the six favourites objects, the five use
   * cases, the supported-sports source, the geo-restriction manager and language. Every parameter
   * has a distinct type, so an argument put in the wrong slot fails to compile instead of being
   * misrouted.
   */
  public static ExploreSearchPresenter provideExploreSearchPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          AndroidSchedulerProvider schedulerProvider, LocaleHelper localeHelper,
          FootballFavoriteManagerHelper footballFavoriteManagerHelper,
          VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
          BasketTeamFavoriteHandler basketTeamFavoriteHandler,
          BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler,
          FavoritePlayerManagerHelper favoritePlayerManagerHelper,
          BasketMatchFavoriteHandler basketMatchFavoriteHandler, FetchExploreSearchUseCase fetchExploreSearchUseCase,
          FetchExploreSearchDropDownUseCase fetchExploreSearchDropDownUseCase,
          FetchBasketExploreSearchUseCase fetchBasketExploreSearchUseCase,
          FetchBasketExploreSearchDropDownUseCase fetchBasketExploreSearchDropDownUseCase,
          FetchVolleyballExploreUseCase fetchVolleyballExploreUseCase,
          SupportedSportsProvider supportedSportsProvider, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
          LanguageHelper languageHelper) {
      // The unwrapped values go to the module in the same order. A null ExploreSearchPresenter
      // from the module raises NullPointerException through checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(module.provideExploreSearchPresenter$app_matchendirectProductionRelease(schedulerProvider,
              localeHelper, footballFavoriteManagerHelper, volleyballFavoriteManagerHelper, basketTeamFavoriteHandler,
              basketCompetitionFavoriteHandler, favoritePlayerManagerHelper, basketMatchFavoriteHandler,
              fetchExploreSearchUseCase, fetchExploreSearchDropDownUseCase, fetchBasketExploreSearchUseCase,
              fetchBasketExploreSearchDropDownUseCase, fetchVolleyballExploreUseCase, supportedSportsProvider,
              geoRestrictedFeaturesManager, languageHelper));
  }
}
