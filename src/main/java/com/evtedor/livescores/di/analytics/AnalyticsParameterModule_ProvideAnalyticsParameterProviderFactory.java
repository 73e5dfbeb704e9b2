/*
 * Supplies the AnalyticsParameterProvider that the AnalyticsParameterModule singleton builds; with
 * no inputs and no fields, each get() call simply goes to the module again.
 */
package com.evtedor.livescores.di.analytics;

import com.evtedor.framework.analytics.AnalyticsParameterProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsParameterModule_ProvideAnalyticsParameterProviderFactory implements Provider<AnalyticsParameterProvider> {
  @Override
  public AnalyticsParameterProvider get() {
    return provideAnalyticsParameterProvider();
  }

  public static AnalyticsParameterProvider provideAnalyticsParameterProvider() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsParameterModule.INSTANCE.provideAnalyticsParameterProvider());
  }
}
