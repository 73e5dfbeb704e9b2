/*
 * Fills a RegistrationFragment's eleven dependency fields from providers held since construction.
 * These include the presenter, navigator, keyboard manager, user repository, base-URL builder and
 * favourite manager. injectMembers resolves each provider in the order the fields are declared and
 * passes the value to a static inject method that assigns the fragment field directly. Because
 * those methods are public and static, a single field can be set without building the injector.
 * The fragment fields they write must be visible in this package.
 */
package com.evtedor.registration.view;

import com.evtedor.android.keyboard.KeyboardManager;
import com.evtedor.android.ui.PopupManager;
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.navigation.RegistrationNavigator;
import com.evtedor.registration.presentation.RegistrationContract$Presenter;
import com.evtedor.user.repository.UserRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegistrationFragment_MembersInjector
    implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationContract$Presenter> presenterProvider;
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<RegistrationNavigator> registrationNavigatorProvider;
  private final Provider<RegistrationEventsAnalyticsLogger> registrationEventsAnalyticsLoggerProvider;
  private final Provider<KeyboardManager> keyboardManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<MobileServiceProvider> mobileServiceProvider;
  /**
   * BuildBaseUrl has no import, so it is a type in this same package.
   */
  private final Provider<BuildBaseUrl> buildBaseURLProvider;
  private final Provider<AppVariants> appVariantsProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<NetmeraFavoriteManager> netmeraFavoriteManagerProvider;

  /**
   * Only stores the eleven providers. Every parameter has a distinct Provider type, so passing two
   * of them in swapped order fails to compile rather than wiring the wrong dependency.
   */
  public RegistrationFragment_MembersInjector(
      Provider<RegistrationContract$Presenter> presenterProvider,
      Provider<PopupManager> popupManagerProvider,
      Provider<RegistrationNavigator> registrationNavigatorProvider,
      Provider<RegistrationEventsAnalyticsLogger> registrationEventsAnalyticsLoggerProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobileServiceProvider> mobileServiceProvider,
      Provider<BuildBaseUrl> buildBaseURLProvider,
      Provider<AppVariants> appVariantsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<NetmeraFavoriteManager> netmeraFavoriteManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.registrationNavigatorProvider = registrationNavigatorProvider;
    this.registrationEventsAnalyticsLoggerProvider = registrationEventsAnalyticsLoggerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileServiceProvider = mobileServiceProvider;
    this.buildBaseURLProvider = buildBaseURLProvider;
    this.appVariantsProvider = appVariantsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.netmeraFavoriteManagerProvider = netmeraFavoriteManagerProvider;
  }

  /**
   * Calls get once per provider per injection, so a second call on the same fragment reassigns all
   * eleven fields. A get that throws leaves earlier fields set and later ones untouched. For
   * example, a failure in keyboardManagerProvider leaves the presenter, popup manager, navigator
   * and analytics logger assigned, while the user repository and every field after it keep their
   * old values.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPopupManager(instance, popupManagerProvider.get());
    injectRegistrationNavigator(instance, registrationNavigatorProvider.get());
    injectRegistrationEventsAnalyticsLogger(instance,
        registrationEventsAnalyticsLoggerProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // mobileServiceProvider names the Provider field here; its get result, the
    // MobileServiceProvider, is what lands in the fragment field of the same name.
    injectMobileServiceProvider(instance, mobileServiceProvider.get());
    injectBuildBaseURL(instance, buildBaseURLProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectNetmeraFavoriteManager(instance, netmeraFavoriteManagerProvider.get());
  }

  /**
   * Plain field store with no null check, shared by every inject method below; a null argument
   * leaves the fragment field null.
   */
  public static void injectPresenter(RegistrationFragment instance,
      RegistrationContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPopupManager(RegistrationFragment instance,
      PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  public static void injectRegistrationNavigator(RegistrationFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectRegistrationEventsAnalyticsLogger(RegistrationFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  public static void injectKeyboardManager(RegistrationFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectUserRepository(RegistrationFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMobileServiceProvider(RegistrationFragment instance,
      MobileServiceProvider mobileServiceProvider) {
    instance.mobileServiceProvider = mobileServiceProvider;
  }

  /**
   * Sets the fragment's buildBaseURL field; like the others, it replaces any value already there.
   */
  public static void injectBuildBaseURL(RegistrationFragment instance,
      BuildBaseUrl buildBaseURL) {
    instance.buildBaseURL = buildBaseURL;
  }

  public static void injectAppVariants(RegistrationFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectLanguageHelper(RegistrationFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Last in the injection order, so it is assigned only after all ten earlier fields have been set
   * without error.
   */
  public static void injectNetmeraFavoriteManager(RegistrationFragment instance,
      NetmeraFavoriteManager netmeraFavoriteManager) {
    instance.netmeraFavoriteManager = netmeraFavoriteManager;
  }
}
