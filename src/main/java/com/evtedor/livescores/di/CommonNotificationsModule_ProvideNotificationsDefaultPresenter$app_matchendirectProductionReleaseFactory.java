/*
 * Creates the NotificationsDefaultPresenter from the module. It hands over the configuration,
 * locale and language helpers, and default-favourite helpers for basketball matches and teams,
 * tennis matches, volleyball matches and rugby matches. It also passes the football and volleyball
 * favourite manager helpers and a volleyball team favourite helper. The static method forwards
 * these eleven dependencies in order and refuses a null presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsDefaultPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNotificationsDefaultPresenter$app_matchendirectProductionReleaseFactory implements Provider<NotificationsDefaultPresenter> {
  /**
   * The caller supplies the module and every dependency already resolved. Nothing is looked up or
   * cached by this method, so the result is whatever the module method returns for those
   * arguments.
   */
  public static NotificationsDefaultPresenter provideNotificationsDefaultPresenter$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      ConfigHelper configHelper,
      LocaleHelper localeHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper,
      BasketMatchDefaultFavoriteHelper basketDefaultFavoriteHelper,
      TennisMatchDefaultFavoriteHelper tennisDefaultFavoriteHelper,
      VolleyballMatchDefaultFavoriteHelper volleyballDefaultFavoriteHelper,
      VolleyTeamFavoriteHelper volleyTeamFavoriteHelper,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
      BasketTeamDefaultFavoriteHelper basketTeamFavoriteHelper,
      RugbyMatchDefaultFavoritePreferences rugbyMatchDefaultFavoriteHelper,
      LanguageHelper languageHelper) {
    // Parameters pass through by position, and the basketball match and team helpers are distinct
    // types, so mixing them up fails to compile. Reordering the module method's signature still
    // requires updating this call. A null presenter raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsDefaultPresenter$app_matchendirectProductionRelease(configHelper, localeHelper, footballFavoriteManagerHelper, basketDefaultFavoriteHelper, tennisDefaultFavoriteHelper, volleyballDefaultFavoriteHelper, volleyTeamFavoriteHelper, volleyballFavoriteManagerHelper, basketTeamFavoriteHelper, rugbyMatchDefaultFavoriteHelper, languageHelper));
  }
}
