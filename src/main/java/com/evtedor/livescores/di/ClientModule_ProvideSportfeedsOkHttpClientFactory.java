/*
 * Builds the sportfeeds OkHttpClient with the same argument shape as the matches client: a logging
 * interceptor, three interceptors, an OkHttp Cache and a flag.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideSportfeedsOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient provideSportfeedsOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor1, Interceptor interceptor2, Interceptor interceptor3, Cache cache, boolean flag)
  {
    // The module decides how the Cache and interceptors are attached; this method only forwards
    // them in order and rejects a null client.
    return Preconditions.checkNotNullFromProvides(clientModule.provideSportfeedsOkHttpClient(httpLoggingInterceptor, interceptor1, interceptor2, interceptor3, cache, flag));
  }
}
