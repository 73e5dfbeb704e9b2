/*
 * Hands out the HttpLoggingInterceptor type that every OkHttpClient factory in this package takes
 * as its first argument after the module: the constructor keeps a ClientModule and get() delegates
 * to the static method.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideHttpLoggingInterceptorFactory
  implements Provider
{
  private final ClientModule module;

  public ClientModule_ProvideHttpLoggingInterceptorFactory(ClientModule module)
  {
    this.module = module;
  }

  public HttpLoggingInterceptor get()
  {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ClientModule clientModule)
  {
    // A null from the module surfaces as NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(clientModule.provideHttpLoggingInterceptor());
  }
}
