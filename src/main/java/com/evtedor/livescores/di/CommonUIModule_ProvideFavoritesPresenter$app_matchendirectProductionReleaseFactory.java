/*
 * Builds the FavoritesPresenter from sixteen dependencies. These are fetch use cases for favourite
 * teams, players and competitions in football and basketball and for teams and competitions in
 * volleyball, plus the favourites helpers and handlers for those sports. The last four are a
 * scheduler provider, a LocaleHelper, a DataManager and a SportFilterProvider. All are stored as
 * providers, resolved together only when get() runs, and handed through the static method to
 * CommonUIModule. That static method is the one place the module is invoked and its result
 * checked, so a null presenter from the module ends in NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoritePlayersUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.presenter.FavoritesPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideFavoritesPresenter$app_matchendirectProductionReleaseFactory implements Provider<FavoritesPresenter> {
  private final CommonUIModule module;
  /**
   * This is a Provider of the AndroidSchedulerProvider type; get() unwraps it into the value the
   * static method calls schedulerProvider.
   */
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  /**
   * The unprefixed use cases come from the football interactors package. The Basket- and
   * Volleyball-prefixed ones below come from their own packages.
   */
  private final Provider<FetchFavoriteTeamsUseCase> favoriteTeamsUseCaseProvider;
  private final Provider<FetchFavoritePlayerUseCase> favoritePlayerUseCaseProvider;
  private final Provider<FetchFavoriteCompetitionsUseCase> favoriteCompetitionsUseCaseProvider;
  /**
   * The names differ in number between sports: FetchFavoritePlayerUseCase for football against
   * FetchBasketFavoritePlayersUseCase here. A search for one spelling misses the other.
   */
  private final Provider<FetchBasketFavoriteTeamsUseCase> basketFavoriteTeamsUseCaseProvider;
  private final Provider<FetchBasketFavoritePlayersUseCase> basketFavoritePlayersUseCaseProvider;
  private final Provider<FetchBasketFavoriteCompetitionsUseCase> basketFavoriteCompetitionsUseCaseProvider;
  /**
   * Volleyball has use cases for favourite teams and competitions only. Unlike football and
   * basketball, no favourite-players use case is injected for it.
   */
  private final Provider<FetchVolleyballFavoriteTeamsUseCase> volleyballFavoriteTeamsUseCaseProvider;
  private final Provider<FetchVolleyballFavoriteCompetitionsUseCase> volleyballFavoriteCompetitionsUseCaseProvider;
  /**
   * Football and volleyball each bring one manager helper, while basketball contributes two
   * handlers, one for teams and one for competitions.
   */
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
  private final Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider;
  private final Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider;
  private final Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<DataManager> dataManagerProvider;
  /**
   * This is a Provider of SportFilterProvider. get() on it returns the SportFilterProvider the
   * presenter receives, not a further provider.
   */
  private final Provider<SportFilterProvider> sportFilterProvider;

  /**
   * Storing providers rather than values means constructing the factory never builds any of the
   * sixteen dependencies. The first cost and the first failure both come at get().
   */
  public CommonUIModule_ProvideFavoritesPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<AndroidSchedulerProvider> androidSchedulerProvider,
          Provider<FetchFavoriteTeamsUseCase> favoriteTeamsUseCaseProvider,
          Provider<FetchFavoritePlayerUseCase> favoritePlayerUseCaseProvider,
          Provider<FetchFavoriteCompetitionsUseCase> favoriteCompetitionsUseCaseProvider,
          Provider<FetchBasketFavoriteTeamsUseCase> basketFavoriteTeamsUseCaseProvider,
          Provider<FetchBasketFavoritePlayersUseCase> basketFavoritePlayersUseCaseProvider,
          Provider<FetchBasketFavoriteCompetitionsUseCase> basketFavoriteCompetitionsUseCaseProvider,
          Provider<FetchVolleyballFavoriteTeamsUseCase> volleyballFavoriteTeamsUseCaseProvider,
          Provider<FetchVolleyballFavoriteCompetitionsUseCase> volleyballFavoriteCompetitionsUseCaseProvider,
          Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
          Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider,
          Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider,
          Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
          Provider<LocaleHelper> localeHelperProvider, Provider<DataManager> dataManagerProvider,
          Provider<SportFilterProvider> sportFilterProvider) {
      this.module = module;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.favoriteTeamsUseCaseProvider = favoriteTeamsUseCaseProvider;
      this.favoritePlayerUseCaseProvider = favoritePlayerUseCaseProvider;
      this.favoriteCompetitionsUseCaseProvider = favoriteCompetitionsUseCaseProvider;
      this.basketFavoriteTeamsUseCaseProvider = basketFavoriteTeamsUseCaseProvider;
      this.basketFavoritePlayersUseCaseProvider = basketFavoritePlayersUseCaseProvider;
      this.basketFavoriteCompetitionsUseCaseProvider = basketFavoriteCompetitionsUseCaseProvider;
      this.volleyballFavoriteTeamsUseCaseProvider = volleyballFavoriteTeamsUseCaseProvider;
      this.volleyballFavoriteCompetitionsUseCaseProvider = volleyballFavoriteCompetitionsUseCaseProvider;
      this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
      this.basketTeamFavoriteHandlerProvider = basketTeamFavoriteHandlerProvider;
      this.basketCompetitionFavoriteHandlerProvider = basketCompetitionFavoriteHandlerProvider;
      this.volleyballFavoriteManagerHelperProvider = volleyballFavoriteManagerHelperProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.dataManagerProvider = dataManagerProvider;
      this.sportFilterProvider = sportFilterProvider;
  }

  @Override
  public FavoritesPresenter get() {
      // All sixteen providers are queried on every call, scheduler provider first and
      // SportFilterProvider last, in Java's left-to-right argument order. If one throws, those
      // after it are never queried and the module is not reached. Each call therefore gets
      // whatever instances the providers return at that moment, shared or new according to their
      // own bindings.
      return provideFavoritesPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), favoriteTeamsUseCaseProvider.get(), favoritePlayerUseCaseProvider.get(), favoriteCompetitionsUseCaseProvider.get(), basketFavoriteTeamsUseCaseProvider.get(), basketFavoritePlayersUseCaseProvider.get(), basketFavoriteCompetitionsUseCaseProvider.get(), volleyballFavoriteTeamsUseCaseProvider.get(), volleyballFavoriteCompetitionsUseCaseProvider.get(), footballFavoriteManagerHelperProvider.get(), basketTeamFavoriteHandlerProvider.get(), basketCompetitionFavoriteHandlerProvider.get(), volleyballFavoriteManagerHelperProvider.get(), localeHelperProvider.get(), dataManagerProvider.get(), sportFilterProvider.get());
    }

  /**
   * The sixteen parameters all have distinct types, so a value passed in the wrong position fails
   * to compile. The order is: use cases for football, then basketball, then volleyball; then the
   * helpers and handlers; then locale, DataManager and sport filter.
   */
  public static FavoritesPresenter provideFavoritesPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          AndroidSchedulerProvider schedulerProvider, FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase,
          FetchFavoritePlayerUseCase fetchFavoritePlayerUseCase,
          FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase,
          FetchBasketFavoriteTeamsUseCase fetchBasketFavoriteTeamsUseCase,
          FetchBasketFavoritePlayersUseCase fetchBasketFavoritePlayersUseCase,
          FetchBasketFavoriteCompetitionsUseCase fetchBasketFavoriteCompetitionsUseCase,
          FetchVolleyballFavoriteTeamsUseCase fetchVolleyballFavoriteTeamsUseCase,
          FetchVolleyballFavoriteCompetitionsUseCase fetchVolleyballFavoriteCompetitionsUseCase,
          FootballFavoriteManagerHelper footballFavoriteManagerHelper,
          BasketTeamFavoriteHandler basketTeamFavoriteHandler,
          BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler,
          VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper, LocaleHelper localeHelper,
          DataManager dataManager, SportFilterProvider sportFilterProvider) {
      // The arguments reach the module unchanged and in the same order. checkNotNullFromProvides
      // throws NullPointerException when the module returns null.
      return Preconditions.checkNotNullFromProvides(module.provideFavoritesPresenter$app_matchendirectProductionRelease(schedulerProvider,
              fetchFavoriteTeamsUseCase, fetchFavoritePlayerUseCase, fetchFavoriteCompetitionsUseCase,
              fetchBasketFavoriteTeamsUseCase, fetchBasketFavoritePlayersUseCase,
              fetchBasketFavoriteCompetitionsUseCase, fetchVolleyballFavoriteTeamsUseCase,
              fetchVolleyballFavoriteCompetitionsUseCase, footballFavoriteManagerHelper, basketTeamFavoriteHandler,
              basketCompetitionFavoriteHandler, volleyballFavoriteManagerHelper, localeHelper, dataManager,
              sportFilterProvider));
  }
}
