/*
 * Builds the volleyball team table presenter from a scheduler provider, a locale helper, a
 * performance analytics logger and the team standings-and-fixture use case, all handed to
 * CommonUIModule, and returns the result only if it is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyTeamTablePresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballTeamTablePresenter provideVolleyTeamTablePresenter$app_matchendirectProductionRelease(
      CommonUIModule module, AndroidSchedulerProvider schedulerProvider,
      LocaleHelper localeHelper,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchVolleyballTeamStandingsAndFixtureUseCase fetchVolleyballTeamStandingsAndFixtureUseCase) {
    // Four arguments pass straight through in order, and nothing is cached, so each call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyTeamTablePresenter$app_matchendirectProductionRelease(schedulerProvider, localeHelper, performanceAnalyticsLogger, fetchVolleyballTeamStandingsAndFixtureUseCase));
  }
}
