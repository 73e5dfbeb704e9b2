package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.user.UserDataHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigurationModule_ProvidesUserDataHelperFactory implements Provider {
  public static UserDataHelper providesUserDataHelper(ApiConfigurationModule instance,
      SharedPreferences sharedPreferencesProvider) {
    // The module builds the UserDataHelper from the given SharedPreferences; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserDataHelper(sharedPreferencesProvider));
  }
}
