/*
 * Fills the two injected fields of NotificationsDefaultFragment. injectMembers takes one instance
 * from each provider and writes it straight into the fragment's package-visible fields through the
 * static helpers. It must run before onActivityCreated, which reads both fields.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationsDefaultFragment_MembersInjector implements MembersInjector<NotificationsDefaultFragment> {
    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;

    public NotificationsDefaultFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
            Provider<NotificationAnalyticsLogger> analyticsLoggerProvider) {
        this.languageHelperProvider = languageHelperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public void injectMembers(NotificationsDefaultFragment instance) {
        // Calls get() again on each injection, so whether fragments share an instance depends on
        // each provider.
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    }

    public static void injectLanguageHelper(NotificationsDefaultFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectAnalyticsLogger(NotificationsDefaultFragment instance, NotificationAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}
