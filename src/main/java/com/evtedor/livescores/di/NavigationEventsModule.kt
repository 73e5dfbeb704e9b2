/*
 * Carries bottom-navigation tab changes across the app. Senders inject the singleton
 * PublishSubject and call onNext, and listeners inject the Observable view of that same subject.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.presentation.ui.base.RootFragmentChild
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

/** Bottom-navigation tab changes: one subject app-wide, observed through its Observable. */
@Module
@InstallIn(SingletonComponent::class)
class NavigationEventsModule {
    /**
     * The subject is a singleton so that every sender and listener meets on one stream. A
     * PublishSubject passes a subscriber only the tabs emitted after it subscribes.
     */
    @Provides
    @Singleton
    fun provideNavigationTabChangePublisher(): PublishSubject<RootFragmentChild> = PublishSubject.create()

    /**
     * This provider has no scope, but it returns the singleton subject typed as Observable, so
     * every listener reads the one shared stream.
     */
    @Provides
    fun provideNavigationTabChangeObservable(navigationTabChangePublisher: PublishSubject<RootFragmentChild>): Observable<RootFragmentChild> =
        navigationTabChangePublisher
}
