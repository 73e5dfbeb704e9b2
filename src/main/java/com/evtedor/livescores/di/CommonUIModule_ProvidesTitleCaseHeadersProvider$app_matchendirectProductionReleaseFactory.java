/*
 * Fetches the TitleCaseHeaderProvider from CommonUIModule without any inputs and returns it after
 * a null check that throws NullPointerException when the value is missing.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.application.TitleCaseHeaderProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesTitleCaseHeadersProvider$app_matchendirectProductionReleaseFactory implements Provider {
  public static TitleCaseHeaderProvider providesTitleCaseHeadersProvider$app_matchendirectProductionRelease(
      CommonUIModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesTitleCaseHeadersProvider$app_matchendirectProductionRelease());
  }
}
