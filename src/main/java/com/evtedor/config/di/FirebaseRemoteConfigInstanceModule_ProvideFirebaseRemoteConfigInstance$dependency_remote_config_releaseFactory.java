/*
 * Supplies the FirebaseRemoteConfig built by FirebaseRemoteConfigInstanceModule, asking the
 * FirebaseConfigProvider provider for its input on each get call and handing it to the module
 * through the static method.
 */
package com.evtedor.config.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evtedor.config.FirebaseConfigProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseRemoteConfigInstanceModule_ProvideFirebaseRemoteConfigInstance$dependency_remote_config_releaseFactory implements Provider {
  private final FirebaseRemoteConfigInstanceModule module;

  private final Provider<FirebaseConfigProvider> providerProvider;

  public FirebaseRemoteConfigInstanceModule_ProvideFirebaseRemoteConfigInstance$dependency_remote_config_releaseFactory(
      FirebaseRemoteConfigInstanceModule module, Provider<FirebaseConfigProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here, so each call reaches providerProvider.get() and the module again.
    return provideFirebaseRemoteConfigInstance$dependency_remote_config_release(module, providerProvider.get());
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfigInstance$dependency_remote_config_release(
      FirebaseRemoteConfigInstanceModule instance, FirebaseConfigProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // instance is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigInstance$dependency_remote_config_release(provider));
  }
}
