/*
 * A Dagger members injector that fills ProfilePlayerFragment's three @Inject fields. The
 * constructor only keeps the providers, and nothing is resolved until injectMembers runs.
 * injectMembers takes one value from each provider and assigns it through a static helper per
 * field. The helpers write the fragment's fields directly, so those fields must stay non-private
 * within this package. Each helper can also set a single field on its own.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePlayerFragment_MembersInjector implements MembersInjector<ProfilePlayerFragment> {
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;
  private final Provider<ProfilePlayerAdapterFactory> adapterFactoryProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public ProfilePlayerFragment_MembersInjector(Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<ProfilePlayerAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * get() is called on every injection, so whether two fragments share an instance depends on how
   * each provider's binding is scoped.
   */
  @Override
  public void injectMembers(ProfilePlayerFragment instance) {
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectPlayerAnalyticsLogger(ProfilePlayerFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectAdapterFactory(ProfilePlayerFragment instance,
      ProfilePlayerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectLanguageHelper(ProfilePlayerFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
