/*
 * Wraps the storage read in an Observable.
 */
package perform.goal.ads.state.visibility.provider

import io.reactivex.Observable
import perform.goal.ads.state.visibility.VisibilityAdsState
import perform.goal.ads.state.visibility.storage.AdsVisibilityStateSettingsStorage

class AdsVisibilityStateProvider(private val storage: AdsVisibilityStateSettingsStorage) {
    /**
     * Each subscription calls load() once, emits that state and completes; an exception from
     * load() arrives as onError.
     */
    fun visibilityStateChanges(): Observable<VisibilityAdsState> = Observable.fromCallable { storage.load() }
}
