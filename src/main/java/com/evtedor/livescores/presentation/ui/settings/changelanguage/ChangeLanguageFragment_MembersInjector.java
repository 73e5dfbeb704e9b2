package com.evtedor.livescores.presentation.ui.settings.changelanguage;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * The language helper is the only member set here, and a null is stored as passed.
 */
public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  public static void injectLanguageHelper(ChangeLanguageFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
