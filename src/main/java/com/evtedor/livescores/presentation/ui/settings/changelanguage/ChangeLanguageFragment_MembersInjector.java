/*
 * Sets the single languageHelper field of an existing ChangeLanguageFragment for Dagger's
 * MembersInjector interface, making a new get call on the stored javax.inject Provider each time
 * injectMembers runs.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  public ChangeLanguageFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectLanguageHelper(ChangeLanguageFragment instance,
      LanguageHelper languageHelper) {
    // A plain assignment with no null check, so the fragment field cannot be private.
    instance.languageHelper = languageHelper;
  }
}
