/*
 * Supplies a UserDataHelper built by ApiConfigurationModule from SharedPreferences. The
 * constructor keeps the module and the preferences provider. get() resolves the preferences and
 * delegates to the static method, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.user.UserDataHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigurationModule_ProvidesUserDataHelperFactory implements Provider {
  private final ApiConfigurationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiConfigurationModule_ProvidesUserDataHelperFactory(ApiConfigurationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserDataHelper get() {
    // Each call goes through the provider and the module again. Sharing one helper across callers
    // has to come from scoping outside this class.
    return providesUserDataHelper(module, sharedPreferencesProvider.get());
  }

  public static UserDataHelper providesUserDataHelper(ApiConfigurationModule instance,
      SharedPreferences sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserDataHelper(sharedPreferencesProvider));
  }
}
