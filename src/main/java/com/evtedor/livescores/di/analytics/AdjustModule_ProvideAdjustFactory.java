/*
 * Supplies an AdjustSender by taking a Context from the injected provider and passing it to
 * provideAdjust on the AdjustModule singleton.
 */
package com.evtedor.livescores.di.analytics;

import android.content.Context;

import com.evtedor.framework.analytics.adjust.AdjustSender;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustModule_ProvideAdjustFactory implements Provider<AdjustSender> {
  private final Provider<Context> contextProvider;

  public AdjustModule_ProvideAdjustFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustSender get() {
    return provideAdjust(this.contextProvider.get());
  }

  public static AdjustSender provideAdjust(Context context) {
    // A null from the module becomes a NullPointerException here, so injection sites never receive
    // a null sender.
    return Preconditions.checkNotNullFromProvides(AdjustModule.INSTANCE.provideAdjust(context));
  }
}
