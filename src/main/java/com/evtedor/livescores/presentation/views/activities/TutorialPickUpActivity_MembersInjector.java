/*
 * Static helpers that each write one dependency into the matching field of a
 * TutorialPickUpActivity. They assign the fields directly, so those fields must stay non-private
 * in this package.
 */
package com.evtedor.livescores.presentation.views.activities;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.android.fragments.ActivityResultHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour;

import dagger.Lazy;
import dagger.MembersInjector;

@SuppressWarnings({
        "unused",
})
public final class TutorialPickUpActivity_MembersInjector
        implements MembersInjector<TutorialPickUpActivity> {

    public static void injectFootballFavoriteManagerHelper(
            TutorialPickUpActivity instance,
            FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
        instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
    }

    public static void injectFirstLaunchBehaviour(
            TutorialPickUpActivity instance,
            FirstLaunchBehaviour firstLaunchBehaviour) {
        instance.firstLaunchBehaviour = firstLaunchBehaviour;
    }

    public static void injectEventsAnalyticsLogger(
            TutorialPickUpActivity instance,
            EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectLanguageHelper(
            TutorialPickUpActivity instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectActivityResultHandler(
            TutorialPickUpActivity instance,
            Lazy<ActivityResultHandler> activityResultHandler) {
        // The Lazy wrapper is stored as given; get() is not called here.
        instance.activityResultHandler = activityResultHandler;
    }
}
