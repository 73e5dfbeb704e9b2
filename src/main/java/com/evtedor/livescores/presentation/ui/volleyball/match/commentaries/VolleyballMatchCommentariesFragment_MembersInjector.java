/*
 * Fills the five injected fields of a VolleyballMatchCommentariesFragment from Providers captured
 * at construction. injectMembers calls get() once on each provider and hands the value to the
 * matching static setter. The order is MPU view creator, app variants, language helper, match
 * analytics logger, then converter. Each setter only assigns one package-visible field, so the
 * setters can also be called alone. Calling injectMembers again overwrites all five fields with
 * whatever the providers return then.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VolleyballMatchCommentariesFragment_MembersInjector implements MembersInjector<VolleyballMatchCommentariesFragment> {
  private final Provider<MpuViewCreator> mpuViewCreatorProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  private final Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider;

  /**
   * Providers are kept as given, without null checks, and are resolved only later inside
   * injectMembers.
   */
  public VolleyballMatchCommentariesFragment_MembersInjector(
      Provider<MpuViewCreator> mpuViewCreatorProvider,
      Provider<AppVariants> appVariantsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider) {
    this.mpuViewCreatorProvider = mpuViewCreatorProvider;
    this.appVariantsProvider = appVariantsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
  }

  @Override
  public void injectMembers(VolleyballMatchCommentariesFragment instance) {
    injectMpuViewCreator(instance, mpuViewCreatorProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
  }
  public static void injectMatchAnalyticsLogger(VolleyballMatchCommentariesFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMpuViewCreator(VolleyballMatchCommentariesFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectAppVariants(VolleyballMatchCommentariesFragment instance,
      AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectLanguageHelper(VolleyballMatchCommentariesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectMatchContentConverter(VolleyballMatchCommentariesFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    // The converter's generic types must match the fragment's field exactly for this assignment to
    // type-check.
    instance.matchContentConverter = matchContentConverter;
  }
}
