package com.evtedor.livescores.singleton

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide event bus: everything posted reaches the current subscribers of its class only; nothing
 * is replayed to later subscribers.
 */
@Singleton
class RxBus @Inject constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = bus.onNext(event)

    fun <T : Any> observable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}
