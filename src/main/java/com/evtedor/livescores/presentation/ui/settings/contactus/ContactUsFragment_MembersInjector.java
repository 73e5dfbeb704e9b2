/*
 * Supplies six dependencies to an existing ContactUsFragment under Dagger's MembersInjector
 * interface. The constructor, or the static create that forwards to it, keeps one javax.inject
 * Provider per field. injectMembers calls each get once and passes the result to a static setter
 * that only assigns the matching fragment field. The fragment factory, the fragment navigator and
 * the preference helpers therefore all become available to the fragment together once
 * injectMembers returns.
 */
package com.evtedor.livescores.presentation.ui.settings.contactus;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  /**
   * Held as a provider, so the advertising id helper is not obtained until injectMembers runs.
   */
  private final Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<SettingsAnalyticsLogger> settingsAnalyticsLoggerProvider;

  /**
   * Stores all six providers as given. Nothing is checked or fetched at this point.
   */
  public ContactUsFragment_MembersInjector(
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SettingsAnalyticsLogger> settingsAnalyticsLoggerProvider) {
    this.advertisingIdHelperProvider = advertisingIdHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.settingsAnalyticsLoggerProvider = settingsAnalyticsLoggerProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SettingsAnalyticsLogger> settingsAnalyticsLoggerProvider) {
    // Forwards its arguments by position, so the parameter order of create and the constructor
    // must stay the same.
    return new ContactUsFragment_MembersInjector(advertisingIdHelperProvider, dataManagerProvider,
        languageHelperProvider, fragmentFactoryProvider, fragmentNavigatorProvider,
        settingsAnalyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Fetches and assigns in field order, with the advertising id helper first and the settings
    // logger last. A throw from any get stops the sequence, leaving the earlier fields set and the
    // later ones as they were.
    injectAdvertisingIdHelper(instance, advertisingIdHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectSettingsAnalyticsLogger(instance, settingsAnalyticsLoggerProvider.get());
  }

  public static void injectSettingsAnalyticsLogger(ContactUsFragment instance,
      SettingsAnalyticsLogger settingsAnalyticsLogger) {
    instance.settingsAnalyticsLogger = settingsAnalyticsLogger;
  }

  public static void injectLanguageHelper(ContactUsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Each setter writes straight into a fragment field, which therefore cannot be private. A null
   * argument is stored as is, and calling a setter again replaces the previous value.
   */
  public static void injectDataManager(ContactUsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAdvertisingIdHelper(ContactUsFragment instance,
      AdvertisingIdHelper advertisingIdHelper) {
    instance.advertisingIdHelper = advertisingIdHelper;
  }

  public static void injectFragmentFactory(ContactUsFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(ContactUsFragment instance,
      FragmentNavigator fragmentNavigator) {
    // No setter here reads another fragment field, so any of them can be called alone or in any
    // order with the same end state.
    instance.fragmentNavigator = fragmentNavigator;
  }
}
