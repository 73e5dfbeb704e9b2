/*
 * Creates the payment header interceptor from three strings, an application id, a device UUID and
 * a package name, which ClientModule turns into an Interceptor; a null result throws
 * NullPointerException.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvidePaymentHeaderInterceptorFactory
  implements Provider
{
  public static Interceptor providePaymentHeaderInterceptor(ClientModule clientModule, String applicationId, String deviceUuid, String packageName)
  {
    return Preconditions.checkNotNullFromProvides(clientModule.providePaymentHeaderInterceptor(applicationId, deviceUuid, packageName));
  }
}
