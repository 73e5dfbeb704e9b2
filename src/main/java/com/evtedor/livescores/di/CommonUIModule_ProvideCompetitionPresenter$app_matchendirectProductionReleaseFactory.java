/*
 * Assembles a CompetitionPresenter from eleven dependencies, each held as a Provider and unwrapped
 * only when get() is called, then delegates construction to CommonUIModule. Besides helpers and
 * use cases, the presenter receives a ready Observable of MatchContent lists and a MatchMerger of
 * the same element type. Both the stream and the merger therefore arrive as injected objects
 * rather than being built here. Every get() resolves all eleven providers again and calls the
 * module once. The result must be non-null or the call throws.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.domain.interactors.football.FetchCompetitionVideosUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionPresenter;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionPresenter$app_matchendirectProductionReleaseFactory implements Provider<CompetitionPresenter> {
  private final CommonUIModule module;
  /**
   * This is a Provider of the AndroidSchedulerProvider type, not the scheduler provider itself.
   * The static method receives the unwrapped value under the name schedulerProvider.
   */
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  private final Provider<ApplicationManager> applicationManagerProvider;
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
  private final Provider<FetchFootballCompetitionUseCase> footballCompetitionUseCaseProvider;
  private final Provider<FetchCompetitionVideosUseCase> competitionVideosUseCaseProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  private final Provider<TooltipHelper> tooltipHelperProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  /**
   * Dagger keys bindings by their full generic type, so this field only connects to a binding of
   * exactly Observable<List<MatchContent>>. Changing the element type on one side alone breaks the
   * graph.
   */
  private final Provider<Observable<List<MatchContent>>> matchesObservableProvider;
  /**
   * This is likewise keyed by MatchMerger<MatchContent>, so a merger bound for another element
   * type would not satisfy it.
   */
  private final Provider<MatchMerger<MatchContent>> matchMergerProvider;

  /**
   * The constructor only stores the providers and resolves no dependency. Building the factory
   * therefore has no side effects, and a provider that throws is noticed only on the first get().
   */
  public CommonUIModule_ProvideCompetitionPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<AndroidSchedulerProvider> androidSchedulerProvider,
          Provider<ApplicationManager> applicationManagerProvider,
          Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
          Provider<FetchFootballCompetitionUseCase> footballCompetitionUseCaseProvider,
          Provider<FetchCompetitionVideosUseCase> competitionVideosUseCaseProvider,
          Provider<LocaleHelper> localeHelperProvider, Provider<ConfigHelper> configHelperProvider,
          Provider<TooltipHelper> tooltipHelperProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
          Provider<Observable<List<MatchContent>>> matchesObservableProvider,
          Provider<MatchMerger<MatchContent>> matchMergerProvider) {
      this.module = module;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.applicationManagerProvider = applicationManagerProvider;
      this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
      this.footballCompetitionUseCaseProvider = footballCompetitionUseCaseProvider;
      this.competitionVideosUseCaseProvider = competitionVideosUseCaseProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.configHelperProvider = configHelperProvider;
      this.tooltipHelperProvider = tooltipHelperProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.matchesObservableProvider = matchesObservableProvider;
      this.matchMergerProvider = matchMergerProvider;
  }

  @Override
  public CompetitionPresenter get() {
      // Resolves the eleven providers in declaration order, left to right; a provider that throws
      // stops the sequence before the module is reached. The observable is fetched anew on each
      // call, so two presenters built by two calls receive whatever the observable provider hands
      // out each time, shared or not.
      return provideCompetitionPresenter$app_matchendirectProductionRelease(module,
              androidSchedulerProvider.get(),
              applicationManagerProvider.get(),
              footballFavoriteManagerHelperProvider.get(),
              footballCompetitionUseCaseProvider.get(),
              competitionVideosUseCaseProvider.get(),
              localeHelperProvider.get(),
              configHelperProvider.get(),
              tooltipHelperProvider.get(),
              analyticsLoggerProvider.get(),
              matchesObservableProvider.get(),
              matchMergerProvider.get());
    }

  public static CompetitionPresenter provideCompetitionPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          AndroidSchedulerProvider schedulerProvider, ApplicationManager applicationManager,
          FootballFavoriteManagerHelper footballFavoriteManagerHelper,
          FetchFootballCompetitionUseCase fetchFootballCompetitionUseCase,
          FetchCompetitionVideosUseCase fetchCompetitionVideosUseCase, LocaleHelper localeHelper,
          ConfigHelper configHelper, TooltipHelper tooltipHelper, AnalyticsLogger analyticsLogger,
          Observable<List<MatchContent>> matchesObservable, MatchMerger<MatchContent> matchMerger) {
      // A null from the module method raises NullPointerException here through
      // checkNotNullFromProvides, on both the get() path and direct static calls.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionPresenter$app_matchendirectProductionRelease(schedulerProvider,
              applicationManager, footballFavoriteManagerHelper, fetchFootballCompetitionUseCase,
              fetchCompetitionVideosUseCase, localeHelper, configHelper, tooltipHelper, analyticsLogger,
              matchesObservable, matchMerger));
  }
}
