/*
 * Dagger members injector that fills the fragment's @Inject languageHelper field from a provider.
 */
package com.evtedor.livescores.presentation.ui.settings.subscriptions;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationsSubscriptionsFragment_MembersInjector implements MembersInjector<NotificationsSubscriptionsFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  public NotificationsSubscriptionsFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(NotificationsSubscriptionsFragment instance) {
    // Fetches the LanguageHelper from the provider on each injection; whether that instance is
    // shared depends on the binding's scope.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Writes the field directly, which needs languageHelper to stay non-private in the fragment.
   */
  public static void injectLanguageHelper(NotificationsSubscriptionsFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
