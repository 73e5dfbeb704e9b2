/*
 * Implements AdStateChangeEvents by delegating to AdsVisibilityStateProvider.
 */
package perform.goal.android.ui.ads.infrastructure

import perform.goal.ads.state.tag.provider.AdTagsStateProvider
import perform.goal.ads.state.visibility.provider.AdsVisibilityStateProvider

class AdStateChangeListener(private val adTagsStateProvider: AdTagsStateProvider,
                            private val adsVisibilityStateProvider: AdsVisibilityStateProvider) : AdStateChangeEvents {
    /**
     * Every subscription reads the stored state once, emits it and completes, so later changes
     * need a new subscription.
     */
    override fun visibilityStateChangeObservable() = adsVisibilityStateProvider.visibilityStateChanges()
}
