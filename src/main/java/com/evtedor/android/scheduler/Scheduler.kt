package com.evtedor.android.scheduler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Runs streams off the main thread and delivers their results on it. Every subscription is kept
 * under its owner key until unsubscribeFor(owner) disposes them all.
 */
interface Scheduler {
    fun <T> schedule(owner: Any, observable: Observable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {})

    fun <T> schedule(owner: Any, observable: Observable<T>, onNext: (T) -> Unit) = schedule(owner, observable, onNext, {})

    fun <T> schedule(owner: Any, single: Single<T>, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {})

    fun <T> schedule(owner: Any, single: Single<T>, onSuccess: (T) -> Unit) = schedule(owner, single, onSuccess, {})

    fun schedule(owner: Any, completable: Completable, onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {})

    fun schedule(owner: Any, completable: Completable) = schedule(owner, completable, {}, {})

    fun unsubscribeFor(owner: Any)
}
