/*
 * All four schedule overloads end in keep(), so every subscription started here can be disposed
 * through unsubscribeFor. The subscriptions map is touched only inside @Synchronized methods.
 */
package perform.goal.android

import com.evtedor.android.scheduler.Scheduler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import perform.goal.application.ApplicationScheduler
import io.reactivex.Scheduler as RxScheduler

/**
 * Subscribes on workScheduler, observes on uiScheduler, and keeps each subscription under its
 * owner so that unsubscribeFor(owner) disposes everything the owner started.
 */
class AndroidScheduler(private val uiScheduler: RxScheduler, private val workScheduler: RxScheduler) :
    Scheduler, ApplicationScheduler {

    /**
     * Maps each owner to its subscriptions. Keys compare by equals and hashCode, and finished
     * subscriptions stay in the composite until the owner is unsubscribed.
     */
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    override fun <T> schedule(owner: Any, observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        keep(owner, observable.subscribeOn(workScheduler).observeOn(uiScheduler).subscribe({ onNext(it) }, { onError(it) }))

    override fun <T> schedule(owner: Any, single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        keep(owner, single.subscribeOn(workScheduler).observeOn(uiScheduler).subscribe({ onSuccess(it) }, { onError(it) }))

    override fun schedule(owner: Any, completable: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        keep(owner, completable.subscribeOn(workScheduler).observeOn(uiScheduler).subscribe({ onComplete() }, { onError(it) }))

    /**
     * Here the owner comes last, and errors go to an empty handler.
     */
    override fun <T> schedule(observable: Observable<T>, onNext: (T) -> Unit, owner: Any) = schedule(owner, observable, onNext, {})

    @Synchronized
    override fun unsubscribeFor(owner: Any) {
        // The entry must be removed, not only disposed: a disposed CompositeDisposable disposes
        // anything added later, so the next schedule for this owner needs keep() to create a fresh
        // one.
        subscriptions.remove(owner)?.dispose()
    }

    @Synchronized
    private fun keep(owner: Any, disposable: Disposable) {
        subscriptions.getOrPut(owner) { CompositeDisposable() }.add(disposable)
    }
}
