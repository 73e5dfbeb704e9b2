/*
 * Sets the four @Inject fields of TennisNotificationLevelFragment from Dagger providers. The
 * constructor or create keeps one provider per dependency. injectMembers asks each provider for an
 * instance and passes it to a static setter that assigns the field directly, which works because
 * the fields are package-private and this class is in the same package. The static setters can
 * also be called alone with an instance already in hand.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Keeps providers rather than instances, so each injectMembers call fetches values anew, shared or
 * new as each provider's scope decides.
 */
public final class TennisNotificationLevelFragment_MembersInjector implements MembersInjector<TennisNotificationLevelFragment> {
  private final Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider;

  private final Provider<TennisMatchDefaultFavoriteHelper> tennisMatchDefaultFavoriteHelperProvider;

  private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TennisNotificationLevelFragment_MembersInjector(Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider,
      Provider<TennisMatchDefaultFavoriteHelper> tennisMatchDefaultFavoriteHelperProvider,
      Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.tennisMatchFavoriteHandlerProvider = tennisMatchFavoriteHandlerProvider;
    this.tennisMatchDefaultFavoriteHelperProvider = tennisMatchDefaultFavoriteHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the same four providers.
   */
  public static MembersInjector<TennisNotificationLevelFragment> create(
      Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider,
      Provider<TennisMatchDefaultFavoriteHelper> tennisMatchDefaultFavoriteHelperProvider,
      Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new TennisNotificationLevelFragment_MembersInjector(tennisMatchFavoriteHandlerProvider, tennisMatchDefaultFavoriteHelperProvider, analyticsLoggerProvider, languageHelperProvider);
  }

  /**
   * Runs each provider's get once per call, in the order handler, default helper, logger, language
   * helper, and assigns the result before moving to the next.
   */
  @Override
  public void injectMembers(TennisNotificationLevelFragment instance) {
    injectTennisMatchFavoriteHandler(instance, tennisMatchFavoriteHandlerProvider.get());
    injectTennisMatchDefaultFavoriteHelper(instance, tennisMatchDefaultFavoriteHelperProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * The annotation records the full path of the target field, linking this setter to the field it
   * assigns.
   */
  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.TennisNotificationLevelFragment.tennisMatchFavoriteHandler")
  public static void injectTennisMatchFavoriteHandler(TennisNotificationLevelFragment instance,
      TennisMatchFavoriteHandler tennisMatchFavoriteHandler) {
    instance.tennisMatchFavoriteHandler = tennisMatchFavoriteHandler;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.TennisNotificationLevelFragment.tennisMatchDefaultFavoriteHelper")
  public static void injectTennisMatchDefaultFavoriteHelper(
      TennisNotificationLevelFragment instance,
      TennisMatchDefaultFavoriteHelper tennisMatchDefaultFavoriteHelper) {
    instance.tennisMatchDefaultFavoriteHelper = tennisMatchDefaultFavoriteHelper;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.TennisNotificationLevelFragment.analyticsLogger")
  public static void injectAnalyticsLogger(TennisNotificationLevelFragment instance,
      NotificationAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.settings.shared.TennisNotificationLevelFragment.languageHelper")
  public static void injectLanguageHelper(TennisNotificationLevelFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
