/*
 * Fills the four @Inject fields of an existing AppPreferencesHelper from providers captured when
 * the injector is created. injectMembers asks each provider once per call, in the order
 * application, languageHelper, appVariants, localeHelper, and assigns each result straight to its
 * field through the static inject methods. It has to run after construction, since
 * AppPreferencesHelper_Factory only calls the constructor, and getLegacyPreferences relies on the
 * application field set here.
 */
package com.evtedor.livescores.preferences;

import android.app.Application;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppPreferencesHelper_MembersInjector implements MembersInjector<AppPreferencesHelper> {
  @Override
  public void injectMembers(AppPreferencesHelper instance) {
    injectApplication(instance, applicationProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static MembersInjector<AppPreferencesHelper> create(
      Provider<Application> applicationProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<AppVariants> appVariantsProvider, Provider<LocaleHelper> localeHelperProvider) {
    return new AppPreferencesHelper_MembersInjector(applicationProvider, languageHelperProvider, appVariantsProvider, localeHelperProvider);
  }

  /**
   * Static so a field can be set on a given instance without an injector object; it writes the
   * field directly, which needs the field to stay visible within this package.
   */
  public static void injectApplication(AppPreferencesHelper instance, Application application) {
    instance.application = application;
  }

  public static void injectLanguageHelper(AppPreferencesHelper instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAppVariants(AppPreferencesHelper instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectLocaleHelper(AppPreferencesHelper instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  private final Provider<Application> applicationProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private AppPreferencesHelper_MembersInjector(Provider<Application> applicationProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<AppVariants> appVariantsProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later when injectMembers calls get() on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert languageHelperProvider != null;
    this.languageHelperProvider = languageHelperProvider;
    assert appVariantsProvider != null;
    this.appVariantsProvider = appVariantsProvider;
    assert localeHelperProvider != null;
    this.localeHelperProvider = localeHelperProvider;
  }
}
