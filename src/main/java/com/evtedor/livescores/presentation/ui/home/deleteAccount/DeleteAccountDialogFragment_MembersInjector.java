/*
 * Fills the five injected fields of a DeleteAccountDialogFragment from Dagger providers. The
 * constructor keeps one Provider for each dependency. injectMembers asks each provider for a value
 * and passes it to a matching static setter, which writes the fragment field directly. Because of
 * that direct write, the fields must be visible from this package. Each static setter can also be
 * called alone to set one field, for example in a test.
 */
package com.evtedor.livescores.presentation.ui.home.deleteAccount;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.data.repository.deleteAccount.DeleteAccountService;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.repository.UserPreferencesRepository;
import com.evtedor.user.logout.LogoutAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountDialogFragment_MembersInjector implements MembersInjector<DeleteAccountDialogFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<DeleteAccountService> deleteAccountServiceProvider;
  private final Provider<LogoutAPI> logoutAPIProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public DeleteAccountDialogFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
      Provider<DeleteAccountService> deleteAccountServiceProvider,
      Provider<LogoutAPI> logoutAPIProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.deleteAccountServiceProvider = deleteAccountServiceProvider;
    this.logoutAPIProvider = logoutAPIProvider;
    this.schedulerProvider = schedulerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(DeleteAccountDialogFragment instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectDeleteAccountService(instance, deleteAccountServiceProvider.get());
    injectLogoutAPI(instance, logoutAPIProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  public static void injectLanguageHelper(DeleteAccountDialogFragment instance,
      LanguageHelper languageHelper) {
    // Stores the value as given, with no null check, so a null from a provider reaches the
    // fragment unchanged.
    instance.languageHelper = languageHelper;
  }

  public static void injectDeleteAccountService(DeleteAccountDialogFragment instance,
      DeleteAccountService deleteAccountService) {
    instance.deleteAccountService = deleteAccountService;
  }

  public static void injectLogoutAPI(DeleteAccountDialogFragment instance, LogoutAPI logoutAPI) {
    instance.logoutAPI = logoutAPI;
  }

  public static void injectScheduler(DeleteAccountDialogFragment instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserPreferencesRepository(DeleteAccountDialogFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
