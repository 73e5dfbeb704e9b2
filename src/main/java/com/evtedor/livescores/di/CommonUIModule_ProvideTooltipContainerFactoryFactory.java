/*
 * Exposes a DefaultTooltipFactory as the TooltipFactory interface by passing it through
 * CommonUIModule and null-checking the result.
 */
package com.evtedor.livescores.di;

import com.evtedor.android.ui.TooltipFactory;
import com.evtedor.livescores.presentation.ui.DefaultTooltipFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTooltipContainerFactoryFactory
  implements Provider
{
  public static TooltipFactory provideTooltipContainerFactory(CommonUIModule commonUIModule, DefaultTooltipFactory defaultTooltipFactory)
  {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTooltipContainerFactory(defaultTooltipFactory));
  }
}
