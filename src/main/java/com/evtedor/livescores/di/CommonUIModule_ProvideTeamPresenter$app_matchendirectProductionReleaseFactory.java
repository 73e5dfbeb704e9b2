/*
 * Produces a TeamPresenter from CommonUIModule. It passes along scheduling, application,
 * favourites, team-fetching, locale, config and tooltip helpers, together with an Observable
 * stream of MatchContent lists and a MatchMerger typed on the same MatchContent. The factory holds
 * nothing itself and only forwards and null-checks.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.domain.interactors.football.FetchFootballTeamUseCase;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.football.team.TeamPresenter;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.rx.SchedulerProvider;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The Observable and the MatchMerger are both parameterised on MatchContent, so changing the
   * element type of one means changing the other, both here and in the module method.
   */
  public static TeamPresenter provideTeamPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, SchedulerProvider schedulerProvider, ApplicationManager applicationManager, FootballFavoriteManagerHelper footballFavoriteManagerHelper, FetchFootballTeamUseCase fetchFootballTeamUseCase, LocaleHelper localeHelper, ConfigHelper configHelper, TooltipHelper tooltipHelper, Observable<List<MatchContent>> observable, MatchMerger<MatchContent> matchMerger)
  {
    // Arguments go through unchanged and in order. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamPresenter$app_matchendirectProductionRelease(schedulerProvider, applicationManager, footballFavoriteManagerHelper, fetchFootballTeamUseCase, localeHelper, configHelper, tooltipHelper, observable, matchMerger));
  }
}
