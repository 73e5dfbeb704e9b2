/*
 * Supplies RemoteConfigDefaultValuesProvider objects: create returns one shared factory, and get
 * builds a new provider on each call.
 */
package com.evtedor.livescores.data.entities;

import javax.inject.Provider;

public final class RemoteConfigDefaultValuesProvider_Factory implements Provider<RemoteConfigDefaultValuesProvider> {
  @Override
  public RemoteConfigDefaultValuesProvider get() {
    return newInstance();
  }

  public static RemoteConfigDefaultValuesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigDefaultValuesProvider newInstance() {
    return new RemoteConfigDefaultValuesProvider();
  }

  /**
   * Holder-class idiom: the shared factory is built on the first call to create, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigDefaultValuesProvider_Factory INSTANCE = new RemoteConfigDefaultValuesProvider_Factory();
  }
}
