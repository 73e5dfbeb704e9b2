/*
 * Fills the fields of a UserUpdateDialogFragment with five dependencies, one per static setter.
 * Each setter only assigns, so calls can come in any order and a later call for the same field
 * replaces the earlier value.
 */
package com.evtedor.livescores.presentation.ui.home.userdialog;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.navigation.RegistrationNavigator;
import com.evtedor.user.logout.LogoutAPI;

import dagger.MembersInjector;

public final class UserUpdateDialogFragment_MembersInjector {
    public static void injectRegistrationNavigator(UserUpdateDialogFragment instance, RegistrationNavigator registrationNavigator) {
        instance.registrationNavigator = registrationNavigator;
    }

    public static void injectScheduler(UserUpdateDialogFragment instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectLanguageHelper(UserUpdateDialogFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectDataManager(UserUpdateDialogFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * The parameter name differs from the LogoutAPI type, but it lands in the fragment's
     * logoutService field.
     */
    public static void injectLogoutService(UserUpdateDialogFragment instance, LogoutAPI logoutService) {
        instance.logoutService = logoutService;
    }
}
