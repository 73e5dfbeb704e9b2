/*
 * Sets a WebViewActivity's languageHelper field from a provider whenever injectMembers runs; the
 * static injectLanguageHelper writes the same field directly, replacing any earlier value and
 * storing null as null.
 */
package com.evtedor.registration.view;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<LanguageHelper> languageHelperProvider;

  public WebViewActivity_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectLanguageHelper(WebViewActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
