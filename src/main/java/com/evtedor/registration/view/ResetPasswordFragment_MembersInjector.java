/*
 * Fills a ResetPasswordFragment's four dependency fields. injectMembers asks the presenter,
 * analytics logger, language helper and app-variants providers for a value, in that order. Each
 * value goes through a public static method that assigns the fragment field directly. The static
 * methods can be used alone to set one field, and a repeated injectMembers call replaces all four.
 */
package com.evtedor.registration.view;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.presentation.ResetPasswordContract$Presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordContract$Presenter> presenterProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<AppVariants> appVariantsProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers runs.
   */
  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordContract$Presenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AppVariants> appVariantsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // If a get call throws, the fields assigned before it keep their new values and the rest keep
    // their old ones.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
  }

  /**
   * No null check: a null presenter is stored as is, and the same holds for the other three
   * setters.
   */
  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(ResetPasswordFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectLanguageHelper(ResetPasswordFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAppVariants(ResetPasswordFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }
}
