/*
 * Asks FavouriteEventsModule for an Observable of FavouriteEvent, giving it a PublishSubject of
 * the same event type as input. A null result throws NullPointerException instead of being
 * returned.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class FavouriteEventsModule_ProvideFavouriteObservableFactory implements Provider {
  public static Observable<FavouriteEvent> provideFavouriteObservable(
      FavouriteEventsModule module, PublishSubject<FavouriteEvent> publishSubject) {
    return Preconditions.checkNotNullFromProvides(module.provideFavouriteObservable(publishSubject));
  }
}
