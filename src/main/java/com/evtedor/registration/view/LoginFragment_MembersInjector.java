/*
 * Fills a LoginFragment's dependency fields from seven providers. The constructor only stores the
 * providers, and nothing is resolved until injectMembers runs. That method asks each provider for
 * a value in turn and hands it to the matching static inject method. Those static methods assign a
 * fragment field directly, so they can also be called one at a time with values from elsewhere.
 * The fragment's fields must be reachable from this package.
 */
package com.evtedor.registration.view;

import com.evtedor.android.ui.PopupManager;
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.navigation.RegistrationNavigator;
import com.evtedor.registration.presentation.LoginContract$Presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<LoginContract$Presenter> presenterProvider;
  private final Provider<RegistrationNavigator> registrationNavigatorProvider;
  private final Provider<RegistrationEventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
  private final Provider<MobileServiceProvider> mobileServiceProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<AppVariants> appVariantsProvider;

  /**
   * Keeps the providers without calling get, so building the injector resolves no dependency.
   */
  public LoginFragment_MembersInjector(Provider<PopupManager> popupManagerProvider,
      Provider<LoginContract$Presenter> presenterProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<RegistrationEventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<MobileServiceProvider> mobileServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AppVariants> appVariantsProvider) {
    this.popupManagerProvider = popupManagerProvider;
    this.presenterProvider = presenterProvider;
    this.registrationNavigatorProvider = registrationNavigatorProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.mobileServiceProvider = mobileServiceProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice replaces all seven
   * fields with whatever the providers return at that time. If a get call throws, the fields set
   * before it stay assigned and the later ones are left as they were.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectPopupManager(instance, popupManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRegistrationNavigator(instance, registrationNavigatorProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    // The field mobileServiceProvider here is a Provider of the service; its get yields the
    // MobileServiceProvider value that the fragment stores.
    injectMobileServiceProvider(instance, mobileServiceProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
  }

  /**
   * Overwrites any earlier value with no null check, so a null argument is stored as null; the
   * other inject methods below follow the same pattern.
   */
  public static void injectPopupManager(LoginFragment instance,
      PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  public static void injectPresenter(LoginFragment instance, LoginContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRegistrationNavigator(LoginFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectEventsAnalyticsLogger(LoginFragment instance,
      RegistrationEventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectMobileServiceProvider(LoginFragment instance,
      MobileServiceProvider mobileServiceProvider) {
    instance.mobileServiceProvider = mobileServiceProvider;
  }

  public static void injectLanguageHelper(LoginFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAppVariants(LoginFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }
}
