/*
 * Runs a favourite-odd identifier fetch while a lifecycle owner is resumed, and invokes a callback
 * on the UI thread each time the fetch emits. init must be called first: it stores the callback
 * and wraps the injected use case so that a null competition id falls back to the match's stored
 * favourite flag. Each resume starts a new subscription, and pause and destroy dispose it.
 */
package com.evtedor.livescores

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.domain.interactors.football.FetchFavOddIdentifiersUseCase
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FavOddIdentifierFetcher(
    private val realUseCase: FetchFavOddIdentifiersUseCase,
    private val sharedPrefManager: FavOddSharedPrefManager,
    private val schedulerProvider: AndroidSchedulerProvider
) : LifecycleObserver {

    private var disposable: Disposable? = null
    private var useCase: FetchFavOddIdentifiersUseCase? = null
    private var callback: (() -> Unit)? = null

    fun init(matchId: String, sportType: SportType, callback: () -> Unit) {
        // The anonymous subclass reuses the real use case's repository and overrides only
        // transform.
        useCase = object : FetchFavOddIdentifiersUseCase(realUseCase.favOddRepository) {
            override fun transform(idCompetition: String?, sportName: String): Observable<Set<String>> {
                // With no competition id, a stored true flag maps to an empty set, and false maps
                // to the one-element set holding the string "null".
                return if (idCompetition != null)
                    realUseCase.transform(idCompetition, sportName)
                else
                    sharedPrefManager.selectedFavOdd(matchId)
                        .map { it.takeIf { it }?.let { emptySet() } ?: setOf("null") }
            }
        }
        this.callback = callback
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Does nothing before init, because useCase is still null.
        useCase?.let {
            disposable =
                    it.run("FETCH_FAV_ODD_MATCH_IDENTIFIER_USE_CASE").ignoreFailure()
                            .observeOn(schedulerProvider.ui())
                            .subscribe { callback?.invoke() }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        dispose()
    }

    /**
     * Can be called repeatedly: a subscription that is absent or already disposed is left
     * untouched.
     */
    fun dispose() {
        if (disposable?.isDisposed != true)
            disposable?.dispose()
    }
}
