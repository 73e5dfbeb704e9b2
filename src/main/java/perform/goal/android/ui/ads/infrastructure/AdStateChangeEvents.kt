/*
 * Source of ad visibility states; AdStateChangeListener takes them from
 * AdsVisibilityStateProvider.
 */
package perform.goal.android.ui.ads.infrastructure

import io.reactivex.Observable
import perform.goal.ads.state.visibility.VisibilityAdsState

interface AdStateChangeEvents {
    fun visibilityStateChangeObservable(): Observable<VisibilityAdsState>
}
