/*
 * Fills the six @Inject fields of BasketNotificationLevelFragment from Dagger Providers. The
 * constructor only stores one Provider per dependency. injectMembers then calls get() on each
 * Provider once per injection and passes the result to the matching static setter. Each setter
 * writes straight into the fragment's package-private field, which is why it must sit in the same
 * package. Whether get() returns a shared or a fresh instance is up to each Provider.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Suppresses all compiler and lint warnings for this class.
 */
@SuppressWarnings("ALL")
public final class BasketNotificationLevelFragment_MembersInjector implements MembersInjector<BasketNotificationLevelFragment> {
    private final Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider;
    private final Provider<BasketMatchDefaultFavoriteHelper> basketMatchDefaultFavoriteHelperProvider;
    private final Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider;
    private final Provider<BasketTeamDefaultFavoriteHelper> basketTeamDefaultFavoriteHelperProvider;
    private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * Nothing is created here; dependencies are resolved only when injectMembers runs, so building
     * the injector creates no handlers or helpers.
     */
    public BasketNotificationLevelFragment_MembersInjector(
            Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider,
            Provider<BasketMatchDefaultFavoriteHelper> basketMatchDefaultFavoriteHelperProvider,
            Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider,
            Provider<BasketTeamDefaultFavoriteHelper> basketTeamDefaultFavoriteHelperProvider,
            Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
            Provider<LanguageHelper> languageHelperProvider) {
        this.basketMatchFavoriteHandlerProvider = basketMatchFavoriteHandlerProvider;
        this.basketMatchDefaultFavoriteHelperProvider = basketMatchDefaultFavoriteHelperProvider;
        this.basketTeamFavoriteHandlerProvider = basketTeamFavoriteHandlerProvider;
        this.basketTeamDefaultFavoriteHelperProvider = basketTeamDefaultFavoriteHelperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Each call resolves all six Providers again, so injecting the same fragment twice overwrites
     * every field with whatever the Providers return at that moment.
     */
    @Override
    public void injectMembers(BasketNotificationLevelFragment instance) {
        injectBasketMatchFavoriteHandler(instance, basketMatchFavoriteHandlerProvider.get());
        injectBasketMatchDefaultFavoriteHelper(instance, basketMatchDefaultFavoriteHelperProvider.get());
        injectBasketTeamFavoriteHandler(instance, basketTeamFavoriteHandlerProvider.get());
        injectBasketTeamDefaultFavoriteHelper(instance, basketTeamDefaultFavoriteHelperProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * The static setters let a single field be set without the other Providers, and they take the
     * value as given, null included.
     */
    public static void injectBasketMatchFavoriteHandler(BasketNotificationLevelFragment instance,
            BasketMatchFavoriteHandler basketMatchFavoriteHandler) {
        instance.basketMatchFavoriteHandler = basketMatchFavoriteHandler;
    }

    public static void injectBasketMatchDefaultFavoriteHelper(BasketNotificationLevelFragment instance,
            BasketMatchDefaultFavoriteHelper basketMatchDefaultFavoriteHelper) {
        instance.basketMatchDefaultFavoriteHelper = basketMatchDefaultFavoriteHelper;
    }

    public static void injectBasketTeamFavoriteHandler(BasketNotificationLevelFragment instance,
            BasketTeamFavoriteHandler basketTeamFavoriteHandler) {
        instance.basketTeamFavoriteHandler = basketTeamFavoriteHandler;
    }

    public static void injectBasketTeamDefaultFavoriteHelper(BasketNotificationLevelFragment instance,
            BasketTeamDefaultFavoriteHelper basketTeamDefaultFavoriteHelper) {
        instance.basketTeamDefaultFavoriteHelper = basketTeamDefaultFavoriteHelper;
    }

    public static void injectAnalyticsLogger(BasketNotificationLevelFragment instance,
            NotificationAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    /**
     * languageHelper must be set before onActivityCreated, where the fragment first reads it to
     * fill its labels.
     */
    public static void injectLanguageHelper(BasketNotificationLevelFragment instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
