/*
 * Fills the four injected fields of an IddaaFragment from Dagger providers: the sport filter
 * provider, the selector observable, the scheduler and the language helper. injectMembers takes
 * one value from each stored Provider and passes it to a static setter that writes the fragment
 * field directly. Each setter can also be used on its own.
 */
package com.evtedor.livescores.presentation.ui.home.iddaa;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.navigation.iddaa.IddaaSelector;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IddaaFragment_MembersInjector implements MembersInjector<IddaaFragment> {
  private final Provider<SportFilterProvider> sportFilterProviderProvider;
  private final Provider<Observable<IddaaSelector>> selectorObservableProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public IddaaFragment_MembersInjector(Provider<SportFilterProvider> sportFilterProviderProvider,
      Provider<Observable<IddaaSelector>> selectorObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.sportFilterProviderProvider = sportFilterProviderProvider;
    this.selectorObservableProvider = selectorObservableProvider;
    this.schedulerProvider = schedulerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(IddaaFragment instance) {
    injectSportFilterProvider(instance, sportFilterProviderProvider.get());
    injectSelectorObservable(instance, selectorObservableProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectSportFilterProvider(IddaaFragment instance,
      SportFilterProvider sportFilterProvider) {
    instance.sportFilterProvider = sportFilterProvider;
  }

  public static void injectSelectorObservable(IddaaFragment instance,
      Observable<IddaaSelector> selectorObservable) {
    // The observable is only stored here. The fragment subscribes to it later, in onViewCreated,
    // through the scheduler.
    instance.selectorObservable = selectorObservable;
  }

  public static void injectScheduler(IddaaFragment instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectLanguageHelper(IddaaFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
