package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VolleyNotificationLevelFragment_MembersInjector implements MembersInjector<VolleyNotificationLevelFragment> {
  private final Provider<VolleyballMatchFavoriteHandler> volleyMatchFavoriteHandlerProvider;

  private final Provider<VolleyballMatchDefaultFavoriteHelper> volleyMatchDefaultFavoriteHelperProvider;

  private final Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider;

  private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VolleyNotificationLevelFragment_MembersInjector(
      Provider<VolleyballMatchFavoriteHandler> volleyMatchFavoriteHandlerProvider,
      Provider<VolleyballMatchDefaultFavoriteHelper> volleyMatchDefaultFavoriteHelperProvider,
      Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
      Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.volleyMatchFavoriteHandlerProvider = volleyMatchFavoriteHandlerProvider;
    this.volleyMatchDefaultFavoriteHelperProvider = volleyMatchDefaultFavoriteHelperProvider;
    this.volleyballFavoriteManagerHelperProvider = volleyballFavoriteManagerHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<VolleyNotificationLevelFragment> create(
      Provider<VolleyballMatchFavoriteHandler> volleyMatchFavoriteHandlerProvider,
      Provider<VolleyballMatchDefaultFavoriteHelper> volleyMatchDefaultFavoriteHelperProvider,
      Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
      Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new VolleyNotificationLevelFragment_MembersInjector(volleyMatchFavoriteHandlerProvider, volleyMatchDefaultFavoriteHelperProvider, volleyballFavoriteManagerHelperProvider, analyticsLoggerProvider, languageHelperProvider);
  }

  @Override
  public void injectMembers(VolleyNotificationLevelFragment instance) {
    injectVolleyMatchFavoriteHandler(instance, volleyMatchFavoriteHandlerProvider.get());
    injectVolleyMatchDefaultFavoriteHelper(instance, volleyMatchDefaultFavoriteHelperProvider.get());
    injectVolleyballFavoriteManagerHelper(instance, volleyballFavoriteManagerHelperProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment.volleyMatchFavoriteHandler")
  public static void injectVolleyMatchFavoriteHandler(
      VolleyNotificationLevelFragment instance,
      VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler) {
    instance.volleyMatchFavoriteHandler = volleyMatchFavoriteHandler;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment.volleyMatchDefaultFavoriteHelper")
  public static void injectVolleyMatchDefaultFavoriteHelper(
      VolleyNotificationLevelFragment instance,
      VolleyballMatchDefaultFavoriteHelper volleyMatchDefaultFavoriteHelper) {
    instance.volleyMatchDefaultFavoriteHelper = volleyMatchDefaultFavoriteHelper;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment.volleyballFavoriteManagerHelper")
  public static void injectVolleyballFavoriteManagerHelper(
      VolleyNotificationLevelFragment instance,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper) {
    instance.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment.analyticsLogger")
  public static void injectAnalyticsLogger(VolleyNotificationLevelFragment instance,
      NotificationAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment.languageHelper")
  public static void injectLanguageHelper(VolleyNotificationLevelFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
