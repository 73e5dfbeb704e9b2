/*
 * Creates the sportfeeds header interceptor; unlike the payment variant it also passes a
 * DataManager alongside the application id, device UUID and package name.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideSportfeedsHeaderInterceptorFactory
  implements Provider
{
  public static Interceptor provideSportfeedsHeaderInterceptor(ClientModule clientModule, String applicationId, String deviceUuid, String packageName, DataManager dataManager)
  {
    // Null output from ClientModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(clientModule.provideSportfeedsHeaderInterceptor(applicationId, deviceUuid, packageName, dataManager));
  }
}
