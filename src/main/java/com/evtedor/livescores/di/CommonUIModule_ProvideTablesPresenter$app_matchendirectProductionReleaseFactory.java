/*
 * Supplies a TablesPresenter by handing fourteen collaborators to CommonUIModule's matching method
 * and returning its result only after a non-null check. The collaborators range from a scheduler
 * provider and preference helpers to one table-fetching use case each for football, basketball,
 * volleyball and rugby, plus a populars use case. The factory keeps no state of its own, so every
 * call depends only on the arguments it is given.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase;
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyTablesUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballTablesUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTablesPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Static, so a caller needs no factory instance. The parameters are forwarded in the same order
   * the module method takes them, so a change to that method's signature must be mirrored here or
   * the call below stops compiling.
   */
  public static TablesPresenter provideTablesPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AndroidSchedulerProvider androidSchedulerProvider, DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper, BettingHelper bettingHelper, FootballFavoriteManagerHelper footballFavoriteManagerHelper, FetchFootballTablesUseCase fetchFootballTablesUseCase, FetchBasketTablesUseCase fetchBasketTablesUseCase, FetchVolleyballTablesUseCase fetchVolleyballTablesUseCase, FetchRugbyTablesUseCase fetchRugbyTablesUseCase, FetchPopularsUseCase fetchPopularsUseCase, SportFilterProvider sportFilterProvider, LanguageHelper languageHelper, Context context)
  {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so no null presenter leaves this path.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTablesPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, dataManager, configHelper, localeHelper, bettingHelper, footballFavoriteManagerHelper, fetchFootballTablesUseCase, fetchBasketTablesUseCase, fetchVolleyballTablesUseCase, fetchRugbyTablesUseCase, fetchPopularsUseCase, sportFilterProvider, languageHelper, context));
  }
}
