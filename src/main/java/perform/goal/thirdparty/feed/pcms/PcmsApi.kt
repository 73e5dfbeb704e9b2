/*
 * Fetches one item of type T by a key of type K.
 */
package perform.goal.thirdparty.feed.pcms

import io.reactivex.Observable

interface PcmsApi<K, T> {
    fun getItem(id: K): Observable<T>
}
