/*
 * Obtains the Dormedor OkHttpClient from ClientModule, forwarding the logging interceptor, one
 * additional interceptor and a boolean flag unchanged.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideDormedorOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient provideDormedorOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor, boolean flag)
  {
    // Arguments go to the module in declaration order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(clientModule.provideDormedorOkHttpClient(httpLoggingInterceptor, interceptor, flag));
  }
}
