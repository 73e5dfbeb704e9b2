/*
 * Supplies the Dormedor header interceptor on demand: the constructor stores one ClientModule, and
 * each get() asks that module again through the static method, so whether instances are shared
 * depends on ClientModule.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideDormedorHeaderInterceptorFactory
  implements Provider
{
  private final ClientModule module;

  public ClientModule_ProvideDormedorHeaderInterceptorFactory(ClientModule module)
  {
    this.module = module;
  }

  public Interceptor get()
  {
    return provideDormedorHeaderInterceptor(module);
  }

  public static Interceptor provideDormedorHeaderInterceptor(ClientModule clientModule)
  {
    // A null from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(clientModule.provideDormedorHeaderInterceptor());
  }
}
