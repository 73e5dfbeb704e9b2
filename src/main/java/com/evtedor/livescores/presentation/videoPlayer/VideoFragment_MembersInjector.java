/*
 * Fills five package-visible fields of a VideoFragment. The providers are captured at construction
 * and left untouched until injectMembers. injectMembers reads one value from each and passes it to
 * a static setter that assigns the matching field. The setters can also be called directly to set
 * one field.
 */
package com.evtedor.livescores.presentation.videoPlayer;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.analytics.VideoAnalyticsLogger;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AppVariants> appVariantsProvider;

  /**
   * Keeps the providers only; no dependency is created here.
   */
  public VideoFragment_MembersInjector(
      Provider<VideoAnalyticsLogger> analyticsLoggerProvider,
      Provider<DataManager> dataManagerProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<AppVariants> appVariantsProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.configHelperProvider = configHelperProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoAnalyticsLogger> analyticsLoggerProvider,
      Provider<DataManager> dataManagerProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<AppVariants> appVariantsProvider) {
    return new VideoFragment_MembersInjector(analyticsLoggerProvider, dataManagerProvider, localeHelperProvider, configHelperProvider, appVariantsProvider);
  }

  /**
   * Assigns the fields in a fixed order ending with appVariants, and a provider that throws leaves
   * the fields after it unset. VideoFragment's onActivityCreated reads appVariants, dataManager
   * and configHelper, so injection has to finish before that callback.
   */
  @Override
  public void injectMembers(VideoFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
  }

  public static void injectAnalyticsLogger(VideoFragment instance,
      VideoAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Each setter writes the field directly, so VideoFragment has to keep these fields non-private
   * and in this package.
   */
  public static void injectDataManager(VideoFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLocaleHelper(VideoFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectConfigHelper(VideoFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectAppVariants(VideoFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }
}
