/*
 * Supplies a TeamTablePresenter by forwarding locale, scheduling, GigyaHelper, config and
 * app-config helpers to CommonUIModule, together with a match-week standings use case and a
 * TableWeekConverter. The result is returned only after a non-null check, and nothing is kept
 * between calls.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamTablePresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TeamTablePresenter provideTeamTablePresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, LocaleHelper localeHelper, AndroidSchedulerProvider androidSchedulerProvider, GigyaHelper gigyaHelper, ConfigHelper configHelper, AppConfigProvider appConfigProvider, FetchFootballMatchWeekStandingsUseCase fetchFootballMatchWeekStandingsUseCase, TableWeekConverter tableWeekConverter)
  {
    // Seven dependencies reach the module in exactly the order received. A null return throws a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamTablePresenter$app_matchendirectProductionRelease(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter));
  }
}
