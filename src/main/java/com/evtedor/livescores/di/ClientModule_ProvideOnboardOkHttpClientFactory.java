/*
 * Builds the onboard OkHttpClient by forwarding a logging interceptor, one additional interceptor
 * and a flag to ClientModule.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideOnboardOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient provideOnboardOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor, boolean flag)
  {
    // As in the other client factories, a null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(clientModule.provideOnboardOkHttpClient(httpLoggingInterceptor, interceptor, flag));
  }
}
