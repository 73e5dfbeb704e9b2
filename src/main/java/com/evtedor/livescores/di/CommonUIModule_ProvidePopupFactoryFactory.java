/*
 * Exposes DefaultPopupFactory under the PopupFactory interface by passing the concrete instance
 * through the module on each get().
 */
package com.evtedor.livescores.di;

import com.evtedor.android.ui.factory.PopupFactory;
import com.evtedor.android.view.DefaultPopupFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePopupFactoryFactory implements Provider<PopupFactory> {
  private final CommonUIModule module;

  /**
   * Concrete factory type; only the module turns it into the interface.
   */
  private final Provider<DefaultPopupFactory> popupFactoryProvider;

  public CommonUIModule_ProvidePopupFactoryFactory(CommonUIModule module,
      Provider<DefaultPopupFactory> popupFactoryProvider) {
    this.module = module;
    this.popupFactoryProvider = popupFactoryProvider;
  }

  @Override
  public PopupFactory get() {
    return providePopupFactory(module, popupFactoryProvider.get());
  }

  public static CommonUIModule_ProvidePopupFactoryFactory create(CommonUIModule module,
      Provider<DefaultPopupFactory> popupFactoryProvider) {
    return new CommonUIModule_ProvidePopupFactoryFactory(module, popupFactoryProvider);
  }

  public static PopupFactory providePopupFactory(CommonUIModule instance,
      DefaultPopupFactory popupFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePopupFactory(popupFactory));
  }
}
