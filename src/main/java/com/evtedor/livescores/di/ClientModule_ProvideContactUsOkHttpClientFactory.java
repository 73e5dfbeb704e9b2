/*
 * Passes a logging interceptor, one further interceptor and a boolean flag to ClientModule, which
 * builds the contact-us OkHttpClient.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideContactUsOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient provideContactUsOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor, boolean flag)
  {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(clientModule.provideContactUsOkHttpClient(httpLoggingInterceptor, interceptor, flag));
  }
}
