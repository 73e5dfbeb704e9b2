/*
 * Builds the user-account OkHttpClient from a logging interceptor, two further interceptors, an
 * OkHttp Cache and a flag, delegating construction to ClientModule.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideUserAccountOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient provideUserAccountOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor1, Interceptor interceptor2, Cache cache, boolean flag)
  {
    // Arguments are forwarded positionally; a null client causes NullPointerException rather than
    // a null return.
    return Preconditions.checkNotNullFromProvides(clientModule.provideUserAccountOkHttpClient(httpLoggingInterceptor, interceptor1, interceptor2, cache, flag));
  }
}
