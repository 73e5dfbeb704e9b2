/*
 * A view that shows or hides its ads according to VisibilityAdsState.
 */
package perform.goal.android.ui.ads.view

import perform.goal.ads.state.visibility.VisibilityAdsState

interface AdsContainingView {
    fun updateAdsVisibility(state: VisibilityAdsState)
}
