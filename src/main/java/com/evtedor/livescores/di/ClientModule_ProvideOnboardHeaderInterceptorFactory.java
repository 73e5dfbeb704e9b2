/*
 * Asks ClientModule for the onboard header interceptor and throws NullPointerException if the
 * module returns null, so a non-null Interceptor always comes back.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideOnboardHeaderInterceptorFactory
  implements Provider
{
  public static Interceptor provideOnboardHeaderInterceptor(ClientModule clientModule)
  {
    return Preconditions.checkNotNullFromProvides(clientModule.provideOnboardHeaderInterceptor());
  }
}
