/*
 * Fills the five @Inject fields of FootballNotificationLevelFragment from Dagger Providers.
 * Providers are stored at construction and resolved only in injectMembers, which passes each
 * result to a static setter. Each setter assigns the fragment's package-private field directly, so
 * these fields must stay non-private and in this package. Each injection calls get() on every
 * Provider again.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("ALL")
public final class FootballNotificationLevelFragment_MembersInjector implements MembersInjector<FootballNotificationLevelFragment> {
    private final Provider<LocaleHelper> localeHelperProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
    private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * Holds only the Providers; no locale, config or favourite helper is created until
     * injectMembers runs.
     */
    public FootballNotificationLevelFragment_MembersInjector(
            Provider<LocaleHelper> localeHelperProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
            Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
            Provider<LanguageHelper> languageHelperProvider) {
        this.localeHelperProvider = localeHelperProvider;
        this.configHelperProvider = configHelperProvider;
        this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Fields are set one after another in the order listed here, and each value is taken as the
     * Provider returns it.
     */
    @Override
    public void injectMembers(FootballNotificationLevelFragment instance) {
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectConfigHelper(instance, configHelperProvider.get());
        injectFootballFavoriteManagerHelper(instance, footballFavoriteManagerHelperProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * Like the other setters, this can be called alone to set one field, and it assigns the value
     * as given.
     */
    public static void injectLocaleHelper(FootballNotificationLevelFragment instance,
            LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    public static void injectConfigHelper(FootballNotificationLevelFragment instance,
            ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    public static void injectFootballFavoriteManagerHelper(
            FootballNotificationLevelFragment instance,
            FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
        instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
    }

    public static void injectAnalyticsLogger(FootballNotificationLevelFragment instance,
            NotificationAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectLanguageHelper(FootballNotificationLevelFragment instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
