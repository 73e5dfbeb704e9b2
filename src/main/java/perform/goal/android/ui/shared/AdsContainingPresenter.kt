/*
 * Gives presenters a default way to pass ad visibility changes to their view, by scheduling the
 * visibility observable with the presenter itself as the third argument.
 */
package perform.goal.android.ui.shared

import perform.goal.ads.state.visibility.VisibilityAdsState
import perform.goal.android.ui.ads.infrastructure.AdStateChangeEvents
import perform.goal.android.ui.ads.view.AdsContainingView
import perform.goal.application.ApplicationScheduler

interface AdsContainingPresenter<V> {

    /**
     * A view that is not an AdsContainingView is accepted but ignores every emitted state.
     */
    fun subscribeAdsVisibilityEvents(scheduler: ApplicationScheduler, adStateChangeEvents: AdStateChangeEvents, view: V) {
        scheduler.schedule<VisibilityAdsState>(adStateChangeEvents.visibilityStateChangeObservable(),
                { (view as? AdsContainingView)?.updateAdsVisibility(it) },
                this)
    }
}
