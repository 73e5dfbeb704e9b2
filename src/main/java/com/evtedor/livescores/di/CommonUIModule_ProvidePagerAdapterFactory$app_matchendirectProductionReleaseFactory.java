/*
 * Supplies a PagerAdapterFactory that the module builds from a map of fragment classes to strings
 * and a FragmentTabView, both resolved on each get().
 */
package com.evtedor.livescores.di;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.presentation.ui.shared.FragmentTabView;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePagerAdapterFactory$app_matchendirectProductionReleaseFactory implements Provider<PagerAdapterFactory> {
  private final CommonUIModule module;

  /**
   * Keys are Fragment subclasses and values are strings; the whole map comes from one provider, so
   * its contents are whatever the graph binds for that exact generic type.
   */
  private final Provider<Map<Class<? extends Fragment>, String>> fragmentsMapProvider;

  private final Provider<FragmentTabView> tabViewProvider;

  public CommonUIModule_ProvidePagerAdapterFactory$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<Map<Class<? extends Fragment>, String>> fragmentsMapProvider,
      Provider<FragmentTabView> tabViewProvider) {
    this.module = module;
    this.fragmentsMapProvider = fragmentsMapProvider;
    this.tabViewProvider = tabViewProvider;
  }

  @Override
  public PagerAdapterFactory get() {
    // The map is passed on as its provider returns it; this class neither copies nor reads it.
    return providePagerAdapterFactory$app_matchendirectProductionRelease(module, fragmentsMapProvider.get(), tabViewProvider.get());
  }

  public static CommonUIModule_ProvidePagerAdapterFactory$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module,
      Provider<Map<Class<? extends Fragment>, String>> fragmentsMapProvider,
      Provider<FragmentTabView> tabViewProvider) {
    return new CommonUIModule_ProvidePagerAdapterFactory$app_matchendirectProductionReleaseFactory(module, fragmentsMapProvider, tabViewProvider);
  }

  public static PagerAdapterFactory providePagerAdapterFactory$app_matchendirectProductionRelease(
      CommonUIModule instance, Map<Class<? extends Fragment>, String> fragmentsMap,
      FragmentTabView tabView) {
    // A null from the module ends in NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePagerAdapterFactory$app_matchendirectProductionRelease(fragmentsMap, tabView));
  }
}
