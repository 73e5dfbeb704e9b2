/*
 * Supplies a NoDataInfoCardRowFactory that the module builds from an Android Context and
 * Resources, both resolved on each get() and passed in that order.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.res.Resources;

import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideNoDataInfoCardRowFactoryFactory implements Provider<NoDataInfoCardRowFactory> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resources come from their own provider rather than being read from the Context here, so the
   * graph binds the two separately.
   */
  private final Provider<Resources> resourcesProvider;

  public CommonUIModule_ProvideNoDataInfoCardRowFactoryFactory(CommonUIModule module,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoDataInfoCardRowFactory get() {
    return provideNoDataInfoCardRowFactory(module, contextProvider.get(), resourcesProvider.get());
  }

  public static CommonUIModule_ProvideNoDataInfoCardRowFactoryFactory create(CommonUIModule module,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new CommonUIModule_ProvideNoDataInfoCardRowFactoryFactory(module, contextProvider, resourcesProvider);
  }

  public static NoDataInfoCardRowFactory provideNoDataInfoCardRowFactory(CommonUIModule instance,
      Context context, Resources resources) {
    // A null from the module surfaces as NullPointerException here, not later at the row factory's
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideNoDataInfoCardRowFactory(context, resources));
  }
}
