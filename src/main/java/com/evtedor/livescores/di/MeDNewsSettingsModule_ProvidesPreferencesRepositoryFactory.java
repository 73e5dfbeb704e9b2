/*
 * Supplies a UserPreferencesRepository from MeDNewsSettingsModule's no-argument method, with a
 * null result turned into a NullPointerException.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.preferences.UserPreferencesRepository;

public final class MeDNewsSettingsModule_ProvidesPreferencesRepositoryFactory implements Provider {
  public static UserPreferencesRepository providesPreferencesRepository(
      MeDNewsSettingsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesPreferencesRepository());
  }
}
