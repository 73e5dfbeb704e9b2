package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Assigns the injected fields directly, so languageHelper and analyticsLogger must stay visible
 * within the package rather than private.
 */
public final class NotificationsDefaultFragment_MembersInjector implements MembersInjector<NotificationsDefaultFragment> {
    public static void injectLanguageHelper(NotificationsDefaultFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectAnalyticsLogger(NotificationsDefaultFragment instance, NotificationAnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}
