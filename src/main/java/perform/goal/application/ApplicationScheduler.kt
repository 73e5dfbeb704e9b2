/*
 * Runs an observable, giving each item to onNext, together with an owner object.
 */
package perform.goal.application

import io.reactivex.Observable

interface ApplicationScheduler {
    fun <T> schedule(observable: Observable<T>, onNext: (T) -> Unit, owner: Any)
}
