/*
 * Supplies the PublishSubject<FavouriteEvent> created by FavouriteEventsModule with no inputs. Its
 * type matches the subject parameter taken by
 * FavouriteEventsModule_ProvideFavouriteObservableFactory.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class FavouriteEventsModule_ProvideFavouritePublisherFactory implements Provider {
  public static PublishSubject<FavouriteEvent> provideFavouritePublisher(
      FavouriteEventsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFavouritePublisher());
  }
}
