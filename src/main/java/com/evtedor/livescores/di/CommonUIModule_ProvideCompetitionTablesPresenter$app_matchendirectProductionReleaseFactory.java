/*
 * Creates a CompetitionTablesPresenter from nine dependencies, among them a match-week standings
 * use case and a TableWeekConverter, by resolving each from its provider and handing them to
 * CommonUIModule. The constructor only records providers, and all resolution happens in get().
 * get() funnels through the static method, so there is one place that calls the module and checks
 * its result. A null from the module ends in NullPointerException on either path.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionTablesPresenter$app_matchendirectProductionReleaseFactory implements Provider<CompetitionTablesPresenter> {
  private final CommonUIModule module;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  private final Provider<GigyaHelper> gigyaHelperProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  /**
   * Named like the type it provides, but it is a Provider of AppConfigProvider. Calling get() on
   * it yields the AppConfigProvider that is passed to the module.
   */
  private final Provider<AppConfigProvider> appConfigProvider;
  /**
   * Whatever Context the graph binds is forwarded unchanged. The factory keeps only this provider,
   * not the Context, after get() returns.
   */
  private final Provider<Context> contextProvider;
  private final Provider<FetchFootballMatchWeekStandingsUseCase> footballMatchWeekStandingsUseCaseProvider;
  private final Provider<TableWeekConverter> tableWeekConverterProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * get(), the static method and the module call all keep this parameter order. Adding a
   * dependency therefore means inserting it consistently in the field list, the constructor, get()
   * and the static method.
   */
  public CommonUIModule_ProvideCompetitionTablesPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<LocaleHelper> localeHelperProvider, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
          Provider<GigyaHelper> gigyaHelperProvider, Provider<ConfigHelper> configHelperProvider,
          Provider<AppConfigProvider> appConfigProvider, Provider<Context> contextProvider,
          Provider<FetchFootballMatchWeekStandingsUseCase> footballMatchWeekStandingsUseCaseProvider,
          Provider<TableWeekConverter> tableWeekConverterProvider, Provider<LanguageHelper> languageHelperProvider) {
      this.module = module;
      this.localeHelperProvider = localeHelperProvider;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.gigyaHelperProvider = gigyaHelperProvider;
      this.configHelperProvider = configHelperProvider;
      this.appConfigProvider = appConfigProvider;
      this.contextProvider = contextProvider;
      this.footballMatchWeekStandingsUseCaseProvider = footballMatchWeekStandingsUseCaseProvider;
      this.tableWeekConverterProvider = tableWeekConverterProvider;
      this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public CompetitionTablesPresenter get() {
      // Each call queries all nine providers, LocaleHelper first and LanguageHelper last. A throw
      // from any of them prevents both the later queries and the module call.
      return provideCompetitionTablesPresenter$app_matchendirectProductionRelease(module,
              localeHelperProvider.get(),
              androidSchedulerProvider.get(),
              gigyaHelperProvider.get(),
              configHelperProvider.get(),
              appConfigProvider.get(),
              contextProvider.get(),
              footballMatchWeekStandingsUseCaseProvider.get(),
              tableWeekConverterProvider.get(),
              languageHelperProvider.get());
    }

  public static CompetitionTablesPresenter provideCompetitionTablesPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          LocaleHelper localeHelper, AndroidSchedulerProvider schedulerProvider, GigyaHelper gigyaHelper,
          ConfigHelper configHelper, AppConfigProvider appConfigProvider, Context context,
          FetchFootballMatchWeekStandingsUseCase fetchFootballMatchWeekStandingsUseCase,
          TableWeekConverter tableWeekConverter, LanguageHelper languageHelper) {
      // checkNotNullFromProvides turns a null presenter from the module into an immediate
      // NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionTablesPresenter$app_matchendirectProductionRelease(localeHelper,
              schedulerProvider, gigyaHelper, configHelper, appConfigProvider, context,
              fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper));
  }
}
