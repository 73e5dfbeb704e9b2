/*
 * Builds the payment OkHttpClient from a logging interceptor, two further interceptors and a flag,
 * all forwarded to ClientModule in the order received.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvidePaymentOkHttpClientFactory
  implements Provider
{
  public static OkHttpClient providePaymentOkHttpClient(ClientModule clientModule, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor1, Interceptor interceptor2, boolean flag)
  {
    // A null client from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(clientModule.providePaymentOkHttpClient(httpLoggingInterceptor, interceptor1, interceptor2, flag));
  }
}
