/*
 * Assigns five dependencies to a SubscriptionDialogFragment's fields through separate static
 * setters, with no checks or shared state between them.
 */
package com.evtedor.livescores.presentation.ui.home.subscribe;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.network.billing.ClientBillingService;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.Lazy;
import dagger.MembersInjector;

public final class SubscriptionDialogFragment_MembersInjector {
    public static void injectBillingService(SubscriptionDialogFragment instance, ClientBillingService billingService) {
        instance.billingService = billingService;
    }

    public static void injectScheduler(SubscriptionDialogFragment instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    /**
     * The fragment receives the Lazy wrapper and not the logger, so Dagger creates the logger only
     * when get is first called on the wrapper.
     */
    public static void injectEventsAnalyticsLogger(SubscriptionDialogFragment instance, Lazy<EventsAnalyticsLogger> eventsAnalyticsLoggerLazy) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLoggerLazy;
    }

    public static void injectLanguageHelper(SubscriptionDialogFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    /**
     * The language and locale helpers are stored separately, and neither setter reads the other's
     * field.
     */
    public static void injectLocaleHelper(SubscriptionDialogFragment instance, LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }
}
