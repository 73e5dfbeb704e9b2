/*
 * Produces the volleyball team presenter by forwarding eight dependencies to CommonUIModule: a
 * scheduler provider, two analytics loggers, three team fetch use cases (detail, standings with
 * fixture, fixture), a favourites helper and a tooltip helper. The module does the construction,
 * and this class only relays the arguments and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamDetailUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamFixtureUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyTeamPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballTeamPresenter provideVolleyTeamPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, AndroidSchedulerProvider schedulerProvider,
      AnalyticsLogger analyticsLogger,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchVolleyballTeamDetailUseCase fetchVolleyballTeamDetailUseCase,
      FetchVolleyballTeamStandingsAndFixtureUseCase fetchVolleyballTeamStandingsAndFixtureUseCase,
      VolleyballFavoriteManagerHelper favoriteManager,
      FetchVolleyballTeamFixtureUseCase fetchVolleyballTeamFixtureUseCase,
      TooltipHelper tooltipHelper) {
    // Arguments are forwarded in the order declared above, with the favourite manager placed
    // between the standings-and-fixture use case and the fixture use case. A null presenter makes
    // the check throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyTeamPresenter$app_matchendirectProductionRelease(schedulerProvider, analyticsLogger, performanceAnalyticsLogger, fetchVolleyballTeamDetailUseCase, fetchVolleyballTeamStandingsAndFixtureUseCase, favoriteManager, fetchVolleyballTeamFixtureUseCase, tooltipHelper));
  }
}
