/*
 * Copies six dependencies into package-visible fields of an OddFavDialogFragment, one static
 * method per field, so the fragment's collaborators arrive already built. The methods share no
 * state and do not check their arguments, so any call order works and a null argument is stored as
 * null.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.notification.NotificationStatusController;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager;

import dagger.MembersInjector;

public final class OddFavDialogFragment_MembersInjector {
    /**
     * Both the fragment and the oddfav module can reach this selection manager, so the fragment
     * works with whatever instance the injector is handed.
     */
    public static void injectFavOddSelectionManager(OddFavDialogFragment instance, FavOddSelectionManager favOddSelectionManager) {
        instance.favOddSelectionManager = favOddSelectionManager;
    }

    public static void injectOddFavDialogPresenter(OddFavDialogFragment instance, OddFavDialogPresenter oddFavDialogPresenter) {
        instance.oddFavDialogPresenter = oddFavDialogPresenter;
    }

    public static void injectEventsAnalyticsLogger(OddFavDialogFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectNotificationStatusController(OddFavDialogFragment instance, NotificationStatusController notificationStatusController) {
        instance.notificationStatusController = notificationStatusController;
    }

    /**
     * Like every setter here, a second call overwrites the earlier value.
     */
    public static void injectFavOddCache(OddFavDialogFragment instance, FavOddCache favOddCache) {
        instance.favOddCache = favOddCache;
    }

    public static void injectLanguageHelper(OddFavDialogFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
