/*
 * Produces a ReportListPresenter by resolving five dependencies, among them the transfer-agenda
 * use case, the config helper and an Android Context, and forwarding them to the CommonUIModule
 * provide method. The factory keeps no state beyond the module and the providers. Dagger's
 * checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.domain.interactors.FetchTransferAgendaUseCase;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.report.ReportListPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideReportListPresenter$app_matchendirectProductionReleaseFactory implements Provider<ReportListPresenter> {
  private final CommonUIModule module;

  /**
   * Typed as Provider<AndroidSchedulerProvider>; the field name drops the Android prefix.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<FetchTransferAgendaUseCase> fetchTransferAgendaUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores references; none of the five providers is invoked until get().
   */
  public CommonUIModule_ProvideReportListPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FetchTransferAgendaUseCase> fetchTransferAgendaUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.fetchTransferAgendaUseCaseProvider = fetchTransferAgendaUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportListPresenter get() {
    // Providers are read left to right on every call, scheduler first and Context last. The
    // presenter itself comes from the module, so any caching or scoping lives outside this class.
    return Preconditions.checkNotNullFromProvides(
        module.provideReportListPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(),
            localeHelperProvider.get(),
            fetchTransferAgendaUseCaseProvider.get(),
            configHelperProvider.get(),
            contextProvider.get()));
  }

  /**
   * Same construction path as get(), for callers that hold plain instances rather than providers.
   */
  public static ReportListPresenter provideReportListPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, LocaleHelper localeHelper, FetchTransferAgendaUseCase fetchTransferAgendaUseCase, ConfigHelper configHelper, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportListPresenter$app_matchendirectProductionRelease(schedulerProvider, localeHelper, fetchTransferAgendaUseCase, configHelper, context));
  }
}
