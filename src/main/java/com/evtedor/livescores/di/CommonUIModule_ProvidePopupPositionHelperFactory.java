/*
 * Exposes FragmentRootChildPopupPositionHelper under the PopupPositionHelper interface, so code
 * that positions popups depends on the interface while the module chooses this concrete helper.
 */
package com.evtedor.livescores.di;

import com.evtedor.android.ui.PopupPositionHelper;
import com.evtedor.android.view.FragmentRootChildPopupPositionHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePopupPositionHelperFactory implements Provider<PopupPositionHelper> {
  private final CommonUIModule module;

  /**
   * Provider of the concrete helper; resolved on each get(), never at construction.
   */
  private final Provider<FragmentRootChildPopupPositionHelper> fragmentRootChildPopupPositionHelperProvider;

  public CommonUIModule_ProvidePopupPositionHelperFactory(CommonUIModule module,
      Provider<FragmentRootChildPopupPositionHelper> fragmentRootChildPopupPositionHelperProvider) {
    this.module = module;
    this.fragmentRootChildPopupPositionHelperProvider = fragmentRootChildPopupPositionHelperProvider;
  }

  @Override
  public PopupPositionHelper get() {
    return providePopupPositionHelper(module, fragmentRootChildPopupPositionHelperProvider.get());
  }

  public static CommonUIModule_ProvidePopupPositionHelperFactory create(
      CommonUIModule module,
      Provider<FragmentRootChildPopupPositionHelper> fragmentRootChildPopupPositionHelperProvider) {
    return new CommonUIModule_ProvidePopupPositionHelperFactory(module, fragmentRootChildPopupPositionHelperProvider);
  }

  /**
   * Callable with a ready helper instance and the module, bypassing the provider.
   */
  public static PopupPositionHelper providePopupPositionHelper(CommonUIModule instance,
      FragmentRootChildPopupPositionHelper fragmentRootChildPopupPositionHelper) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePopupPositionHelper(fragmentRootChildPopupPositionHelper));
  }
}
