/*
 * Exposes the module's FirebaseAnalytics construction as a static call that takes the module and a
 * Context.
 */
package com.evtedor.dependency.analytics.composition;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseInstanceModule_ProvideFirebaseInstance$dependency_analytics_releaseFactory implements Provider {
  public static FirebaseAnalytics provideFirebaseInstance$dependency_analytics_release(
      FirebaseInstanceModule instance, Context context) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstance$dependency_analytics_release(context));
  }
}
