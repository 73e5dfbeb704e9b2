/*
 * Supplies the sports-on-TV presenter under the declared type SportsOnTVContract$Presenter, so
 * callers receive that type whatever the module builds. On get() it resolves twelve dependencies
 * and passes them to the CommonUIModule provide method. They include the data manager, the
 * sports-on-TV use case, a sport filter provider, two distinct date formatter types, the app
 * config, config, locale and language helpers, a Context and the app variants. Dagger's
 * checkNotNullFromProvides rejects a null result from the module on both the instance and the
 * static path.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.FetchSportsOnTvUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTVContract$Presenter;
import com.evtedor.livescores.utils.DateFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideSportsOnTVPresenter$app_matchendirectProductionReleaseFactory implements Provider<SportsOnTVContract$Presenter> {
  private final CommonUIModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FetchSportsOnTvUseCase> fetchSportsOnTvUseCaseProvider;

  /**
   * This is a Provider<Scheduler>, not the AndroidSchedulerProvider that several sibling factories
   * take.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Holds a Provider<SportFilterProvider>; the static method receives the resolved object under
   * the generic name provider.
   */
  private final Provider<SportFilterProvider> sportFilterProvider;

  /**
   * DateFormatter and MatchesDateFormatter are separate types passed in separate slots, fifth and
   * eleventh. The static method calls this one formatter.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<MatchesDateFormatter> matchesDateFormatterProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Stores the module and the twelve providers only; nothing is resolved until get().
   */
  public CommonUIModule_ProvideSportsOnTVPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FetchSportsOnTvUseCase> fetchSportsOnTvUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SportFilterProvider> sportFilterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<Context> contextProvider,
      Provider<AppVariants> appVariantsProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<MatchesDateFormatter> matchesDateFormatterProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fetchSportsOnTvUseCaseProvider = fetchSportsOnTvUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.sportFilterProvider = sportFilterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.appConfigProvider = appConfigProvider;
    this.configHelperProvider = configHelperProvider;
    this.contextProvider = contextProvider;
    this.appVariantsProvider = appVariantsProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.matchesDateFormatterProvider = matchesDateFormatterProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public SportsOnTVContract$Presenter get() {
    // Providers are read in the listed order on every call. If the Context provider or any other
    // one throws, the later providers are skipped and no presenter is made.
    return Preconditions.checkNotNullFromProvides(
        module.provideSportsOnTVPresenter$app_matchendirectProductionRelease(
            dataManagerProvider.get(),
            fetchSportsOnTvUseCaseProvider.get(),
            schedulerProvider.get(),
            sportFilterProvider.get(),
            dateFormatterProvider.get(),
            appConfigProvider.get(),
            configHelperProvider.get(),
            contextProvider.get(),
            appVariantsProvider.get(),
            localeHelperProvider.get(),
            matchesDateFormatterProvider.get(),
            languageHelperProvider.get()));
  }

  /**
   * Same module call for already-resolved arguments, returning the contract type with the same
   * null guard.
   */
  public static SportsOnTVContract$Presenter provideSportsOnTVPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, DataManager dataManager, FetchSportsOnTvUseCase fetchSportsOnTvUseCase, Scheduler scheduler, SportFilterProvider provider, DateFormatter formatter, AppConfigProvider appConfigProvider, ConfigHelper configHelper, Context context, AppVariants appVariants, LocaleHelper localeHelper, MatchesDateFormatter matchesDateFormatter, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportsOnTVPresenter$app_matchendirectProductionRelease(dataManager, fetchSportsOnTvUseCase, scheduler, provider, formatter, appConfigProvider, configHelper, context, appVariants, localeHelper, matchesDateFormatter, languageHelper));
  }
}
