package com.evtedor.livescores.di

import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/** One subject the favourite helpers publish their changes on, and its read side. */
@Module
@InstallIn(SingletonComponent::class)
class FavouriteEventsModule {
    /**
     * The singleton is required: without it each helper would publish on its own subject and no
     * reader would see the changes.
     */
    @Provides
    @Singleton
    fun provideFavouritePublisher(): PublishSubject<FavouriteEvent> = PublishSubject.create()

    /**
     * This hands out the same subject typed as Observable. A PublishSubject replays nothing, so a
     * reader sees only events sent after it subscribes.
     */
    @Provides
    fun provideFavouriteObservable(publishSubject: PublishSubject<FavouriteEvent>): Observable<FavouriteEvent> = publishSubject
}
