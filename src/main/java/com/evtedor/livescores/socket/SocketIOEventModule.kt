/*
 * Wires the live-score socket streams into the app-wide Hilt graph. Each stream is a
 * PublishSubject that producers inject to push values. Most streams also get a second provider
 * that hands out the same subject as a read-only Observable for consumers. Both providers are
 * singleton-scoped, so every injection of a given type shares one subject for the app's lifetime.
 * The module also binds the betting-odds converter to its generic Converter interface.
 */
package com.evtedor.livescores.socket

import com.evtedor.livescores.domain.capabilities.basketball.event.BasketEventContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.football.match.BettingOddsConverter
import com.evtedor.components.content.Converter
import org.json.JSONArray

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Hashtable

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so every binding here lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class SocketIOEventModule {

    /**
     * PublishSubject keeps no last value, so a subscriber only sees states emitted after it
     * subscribes; a late subscriber gets nothing until the next change.
     */
    @Provides
    @Singleton
    fun provideSocketConnectionStatePublisher(): PublishSubject<SocketConnectionState> {
        return PublishSubject.create()
    }

    /**
     * Returns the singleton subject upcast to Observable, so consumers can subscribe but not call
     * onNext; every Observable provider below follows this pattern.
     */
    @Provides
    @Singleton
    fun provideSocketConnectionStateObservable(publisher: PublishSubject<SocketConnectionState>): Observable<SocketConnectionState> {
        return publisher
    }

    @Provides
    @Singleton
    fun provideSocketMatchesPublisher(): PublishSubject<List<MatchContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketMatchesObservable(publisher: PublishSubject<List<MatchContent>>): Observable<List<MatchContent>> {
        return publisher
    }

    /**
     * Each emission is a whole Hashtable keyed by String, and Hashtable rejects null keys and
     * values, so producers must leave nulls out.
     */
    @Provides
    @Singleton
    fun provideSocketOddsPublisher(): PublishSubject<Hashtable<String, OddContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketOddsObservable(publisher: PublishSubject<Hashtable<String, OddContent>>): Observable<Hashtable<String, OddContent>> {
        return publisher
    }

    /**
     * No Observable binding exists for this event stream, so consumers inject the PublishSubject
     * itself.
     */
    @Provides
    @Singleton
    fun provideSocketMatchEventPublisher(): PublishSubject<EventContent> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketBasketMatchesPublisher(): PublishSubject<List<BasketMatchContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketBasketMatchesObservable(publisher: PublishSubject<List<BasketMatchContent>>): Observable<List<BasketMatchContent>> {
        return publisher
    }

    @Provides
    @Singleton
    fun provideSocketTennisMatchesPublisher(): PublishSubject<List<TennisMatchContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketTennisMatchesObservable(publisher: PublishSubject<List<TennisMatchContent>>): Observable<List<TennisMatchContent>> {
        return publisher
    }

    @Provides
    @Singleton
    fun provideSocketVolleyballMatchesPublisher(): PublishSubject<List<VolleyballMatchContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketVolleyballMatchesObservable(publisher: PublishSubject<List<VolleyballMatchContent>>): Observable<List<VolleyballMatchContent>> {
        return publisher
    }

    @Provides
    @Singleton
    fun provideSocketRugbyMatchesPublisher(): PublishSubject<List<RugbyMatchContent>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideSocketRugbyMatchesObservable(publisher: PublishSubject<List<RugbyMatchContent>>): Observable<List<RugbyMatchContent>> {
        return publisher
    }

    /**
     * Like the football event stream, this one has only a publisher binding and no read-only
     * Observable counterpart.
     */
    @Provides
    @Singleton
    fun provideSocketBasketMatchEventPublisher(): PublishSubject<BasketEventContent> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideBettingSocketOddsPublisher(): PublishSubject<Hashtable<String, OddContentV2>> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideBettingSocketOddsObservable(publisher: PublishSubject<Hashtable<String, OddContentV2>>): Observable<Hashtable<String, OddContentV2>> {
        return publisher
    }

    /**
     * Binds BettingOddsConverter to the generic Converter interface; it is unscoped, so the
     * converter's own binding decides whether instances are shared.
     */
    @Provides
    fun provideBettingOddsConverter(converter: BettingOddsConverter): Converter<JSONArray, Hashtable<String, OddContentV2>> = converter

}
