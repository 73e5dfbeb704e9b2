/*
 * Supplies an OddFavDialogMedFragment's five dependencies through Dagger's MembersInjector
 * contract. The constructor stores one provider per dependency. injectMembers asks each provider
 * for a value and passes it to the matching static setter, which assigns the fragment's field
 * directly, so those fields must be visible from this package. The static setters can also be
 * called alone to set a single field.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.notification.NotificationStatusController;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.FavOddSelectionMedManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OddFavDialogMedFragment_MembersInjector implements MembersInjector<OddFavDialogMedFragment> {
    // Each field keeps a provider rather than a value, so each injectMembers call asks again and
    // may get a new instance, depending on how the provider is bound.
    private final Provider<FavOddSelectionMedManager> favOddSelectionManagerProvider;
    private final Provider<OddFavDialogMedPresenter> oddFavDialogPresenterProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<NotificationStatusController> notificationStatusControllerProvider;
    private final Provider<FavOddMedCache> favOddCacheProvider;

    // Providers are positional: callers must pass them in this order, one per field.
    public OddFavDialogMedFragment_MembersInjector(Provider<FavOddSelectionMedManager> favOddSelectionManagerProvider,
                                                   Provider<OddFavDialogMedPresenter> oddFavDialogPresenterProvider,
                                                   Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
                                                   Provider<NotificationStatusController> notificationStatusControllerProvider,
                                                   Provider<FavOddMedCache> favOddCacheProvider) {
        this.favOddSelectionManagerProvider = favOddSelectionManagerProvider;
        this.oddFavDialogPresenterProvider = oddFavDialogPresenterProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.notificationStatusControllerProvider = notificationStatusControllerProvider;
        this.favOddCacheProvider = favOddCacheProvider;
    }

    // Sets the fields in a fixed sequence: selection manager, presenter, analytics logger,
    // notification controller, then cache; if a provider throws, the fields after it stay unset.
    @Override
    public void injectMembers(OddFavDialogMedFragment instance) {
        injectFavOddSelectionManager(instance, favOddSelectionManagerProvider.get());
        injectOddFavDialogPresenter(instance, oddFavDialogPresenterProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectNotificationStatusController(instance, notificationStatusControllerProvider.get());
        injectFavOddCache(instance, favOddCacheProvider.get());
    }

    public static void injectFavOddSelectionManager(OddFavDialogMedFragment instance,
                                                    FavOddSelectionMedManager favOddSelectionManager) {
        instance.favOddSelectionManager = favOddSelectionManager;
    }

    public static void injectOddFavDialogPresenter(OddFavDialogMedFragment instance,
                                                   OddFavDialogMedPresenter oddFavDialogPresenter) {
        instance.oddFavDialogPresenter = oddFavDialogPresenter;
    }

    public static void injectEventsAnalyticsLogger(OddFavDialogMedFragment instance,
                                                   EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectNotificationStatusController(OddFavDialogMedFragment instance,
                                                          NotificationStatusController notificationStatusController) {
        instance.notificationStatusController = notificationStatusController;
    }

    // Overwrites any cache already on the fragment; calling it again with another value replaces
    // the first.
    public static void injectFavOddCache(OddFavDialogMedFragment instance, FavOddMedCache favOddCache) {
        instance.favOddCache = favOddCache;
    }
}
