/*
 * Assigns a HorseRaceActivity's favourite manager and language helper through two independent
 * static setters. They do no validation, and the class declares that it implements Dagger's
 * MembersInjector for this activity.
 */
package com.evtedor.livescores.presentation.ui.horserace;

import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class HorseRaceActivity_MembersInjector implements MembersInjector<HorseRaceActivity> {
    public static void injectHorseRacingDayFavoriteManager(HorseRaceActivity instance, HorseRacingDayFavoriteManager horseRacingDayFavoriteManager) {
        instance.horseRacingDayFavoriteManager = horseRacingDayFavoriteManager;
    }

    public static void injectLanguageHelper(HorseRaceActivity instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
