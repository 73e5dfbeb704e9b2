/*
 * Builds a TeamMatchesPresenter by forwarding a context, a football match converter, the football
 * favourites helper, an RxBus and the config helper to CommonUIModule, and returns the result only
 * if it is not null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesPresenter;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamMatchesPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TeamMatchesPresenter provideTeamMatchesPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, FootballMatchConverter footballMatchConverter, FootballFavoriteManagerHelper footballFavoriteManagerHelper, RxBus rxBus, ConfigHelper configHelper)
  {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamMatchesPresenter$app_matchendirectProductionRelease(context, footballMatchConverter, footballFavoriteManagerHelper, rxBus, configHelper));
  }
}
