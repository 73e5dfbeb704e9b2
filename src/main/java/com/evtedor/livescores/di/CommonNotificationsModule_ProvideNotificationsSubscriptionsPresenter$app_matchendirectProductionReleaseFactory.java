/*
 * Builds the NotificationsSubscriptionsPresenter from a scheduler provider, a
 * MatchesDateFormatter, and use cases that fetch matches for football, basketball, tennis,
 * volleyball and rugby. It also uses use cases that fetch favourite teams, competitions and
 * players, plus the locale, language and config helpers. Finally it takes the favourite handlers
 * for each sport, including horse racing and Formula 1. All of these go to
 * CommonNotificationsModule, and the presenter it returns is null-checked before being handed
 * back.
 */
package com.evtedor.livescores.di;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase;
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsSubscriptionsPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNotificationsSubscriptionsPresenter$app_matchendirectProductionReleaseFactory implements Provider<NotificationsSubscriptionsPresenter> {
  /**
   * Twenty-six dependencies follow the module. There are two scheduling and formatting helpers and
   * five match-fetching use cases. There are seven favourite-list use cases: football teams,
   * competitions and player, basketball teams and competitions, and volleyball teams and
   * competitions. Then come three locale, language and config helpers and nine favourite handlers
   * or manager helpers. The HorseRacingDayFavoriteHandler and Formula1RacingDayFavoriteHandler are
   * the same types that this module's racing-day handler methods build from their day favourite
   * managers.
   */
  public static NotificationsSubscriptionsPresenter provideNotificationsSubscriptionsPresenter$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      AndroidSchedulerProvider androidSchedulerProvider,
      MatchesDateFormatter matchesDateFormatter,
      FetchFootballMatchesUseCase fetchFootballMatchesUseCase,
      FetchBasketMatchesUseCase fetchBasketMatchesUseCase,
      FetchTennisMatchesUseCase fetchTennisMatchesUseCase,
      FetchVolleyballMatchesUseCase fetchVolleyballMatchesUseCase,
      FetchRugbyMatchesUseCase fetchRugbyMatchesUseCase,
      FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase,
      FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase,
      FetchFavoritePlayerUseCase fetchFavoritePlayerUseCase,
      FetchBasketFavoriteTeamsUseCase fetchBasketFavoriteTeamsUseCase,
      FetchBasketFavoriteCompetitionsUseCase fetchBasketFavoriteCompetitionsUseCase,
      FetchVolleyballFavoriteTeamsUseCase fetchVolleyballFavoriteTeamsUseCase,
      FetchVolleyballFavoriteCompetitionsUseCase fetchVolleyballFavoriteCompetitionsUseCase,
      LocaleHelper localeHelper,
      LanguageHelper languageHelper,
      ConfigHelper configHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper,
      BasketMatchFavoriteHandler basketFavoriteManagerHelper,
      VolleyballMatchFavoriteHandler volleyballMatchFavoriteHelper,
      RugbyMatchFavoriteHandler rugbyMatchFavoriteHelper,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
      TennisMatchFavoriteHandler tennisMatchFavoriteHandler,
      BasketTeamFavoriteHandler basketTeamFavoriteHandler,
      HorseRacingDayFavoriteHandler horseRacingDayFavoriteHandler,
      Formula1RacingDayFavoriteHandler formula1RacingDayFavoriteHandler) {
    // Each argument is passed straight through in parameter order. Because every parameter type
    // differs, a mismatched order fails to compile rather than quietly wiring the wrong
    // dependency. A null presenter from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsSubscriptionsPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, matchesDateFormatter, fetchFootballMatchesUseCase, fetchBasketMatchesUseCase, fetchTennisMatchesUseCase, fetchVolleyballMatchesUseCase, fetchRugbyMatchesUseCase, fetchFavoriteTeamsUseCase, fetchFavoriteCompetitionsUseCase, fetchFavoritePlayerUseCase, fetchBasketFavoriteTeamsUseCase, fetchBasketFavoriteCompetitionsUseCase, fetchVolleyballFavoriteTeamsUseCase, fetchVolleyballFavoriteCompetitionsUseCase, localeHelper, languageHelper, configHelper, footballFavoriteManagerHelper, basketFavoriteManagerHelper, volleyballMatchFavoriteHelper, rugbyMatchFavoriteHelper, volleyballFavoriteManagerHelper, tennisMatchFavoriteHandler, basketTeamFavoriteHandler, horseRacingDayFavoriteHandler, formula1RacingDayFavoriteHandler));
  }
}
