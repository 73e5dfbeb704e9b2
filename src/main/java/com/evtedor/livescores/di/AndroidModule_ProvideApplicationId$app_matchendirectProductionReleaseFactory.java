/*
 * Returns the String that AndroidModule derives from a Context for the application id. A null
 * result throws NullPointerException, and the string is otherwise not checked.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideApplicationId$app_matchendirectProductionReleaseFactory implements Provider {
  public static String provideApplicationId$app_matchendirectProductionRelease(
      AndroidModule instance, Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationId$app_matchendirectProductionRelease(contextProvider));
  }
}
