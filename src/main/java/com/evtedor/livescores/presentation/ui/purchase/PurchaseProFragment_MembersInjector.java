/*
 * Assigns each of twelve collaborators of PurchaseProFragment straight into a matching field on
 * the fragment instance it is given, with one static method per field. Each method takes the
 * fragment and the value and does nothing else: it does no null check and no lookup, and it
 * overwrites whatever the field held, so calling one twice leaves the last value. The methods do
 * not depend on each other, so the order they are called in does not matter. Because they write
 * the fields directly from another class in the same package, none of those fragment fields can be
 * private.
 */
package com.evtedor.livescores.presentation.ui.purchase;

import com.evtedor.android.keyboard.KeyboardManager;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.more.MorePageNavigator;
import com.evtedor.registration.navigation.RegistrationNavigator;
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class PurchaseProFragment_MembersInjector implements MembersInjector<PurchaseProFragment> {
  /**
   * Static, so a caller can set this field without creating an instance of this class; no state on
   * the class is read or written.
   */
  public static void injectBackBehaviourProvider(PurchaseProFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    // A plain field write: a null argument is stored as-is and any earlier value is replaced.
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectConfigHelper(PurchaseProFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectEventsAnalyticsLogger(PurchaseProFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectAppVariants(PurchaseProFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectFragmentFactory(PurchaseProFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(PurchaseProFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(PurchaseProFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectRegistrationNavigator(PurchaseProFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectMorePageNavigator(PurchaseProFragment instance,
      MorePageNavigator morePageNavigator) {
    instance.morePageNavigator = morePageNavigator;
  }

  public static void injectUserRepository(PurchaseProFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The method and parameter are named adapterAuth after the field, not after the type, so search
   * by field name when tracing where it is used.
   */
  public static void injectAdapterAuth(PurchaseProFragment instance,
      MackolikAuthServiceAdaptorProvider adapterAuth) {
    instance.adapterAuth = adapterAuth;
  }

  public static void injectKeyboardManager(PurchaseProFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
