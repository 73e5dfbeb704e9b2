/*
 * Exposes a PopupManagerService as the PopupManager interface: get() resolves the service, and the
 * module returns the PopupManager to inject.
 */
package com.evtedor.livescores.di;

import com.evtedor.android.ui.PopupManager;
import com.evtedor.android.view.PopupManagerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePopupManagerFactory implements Provider<PopupManager> {
  private final CommonUIModule module;

  private final Provider<PopupManagerService> popupManagerServiceProvider;

  public CommonUIModule_ProvidePopupManagerFactory(CommonUIModule module,
      Provider<PopupManagerService> popupManagerServiceProvider) {
    this.module = module;
    this.popupManagerServiceProvider = popupManagerServiceProvider;
  }

  @Override
  public PopupManager get() {
    // Each call resolves the service again; any sharing of one instance comes from the graph's
    // binding, not from this class.
    return providePopupManager(module, popupManagerServiceProvider.get());
  }

  public static CommonUIModule_ProvidePopupManagerFactory create(CommonUIModule module,
      Provider<PopupManagerService> popupManagerServiceProvider) {
    return new CommonUIModule_ProvidePopupManagerFactory(module, popupManagerServiceProvider);
  }

  public static PopupManager providePopupManager(CommonUIModule instance,
      PopupManagerService popupManagerService) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePopupManager(popupManagerService));
  }
}
