/*
 * Builds the matches OkHttpClient through ClientModule from a logging interceptor, three further
 * interceptors, an OkHttp Cache and a flag, checking the result for null.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideMatchesOkHttpClientFactory
  implements Provider
{
  /**
   * interceptor1 to interceptor3 keep their positions when forwarded, so swapping bindings changes
   * which interceptor the module sees in each slot.
   */
  public static OkHttpClient provideMatchesOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor1, Interceptor interceptor2, Interceptor interceptor3, Cache cache, boolean flag)
  {
    return Preconditions.checkNotNullFromProvides(clientModule.provideMatchesOkHttpClient(httpLoggingInterceptor, interceptor1, interceptor2, interceptor3, cache, flag));
  }
}
