/*
 * Reads the saved ads visibility from a private preferences file.
 */
package perform.goal.ads.state.visibility.storage

import android.content.Context
import perform.goal.ads.state.visibility.VisibilityAdsState

class AdsVisibilityStateSettingsStorage(context: Context) {
    private val preferences = context.getSharedPreferences("ads_visibility_state", Context.MODE_PRIVATE)

    /**
     * A missing key gives VISIBLE; a stored string that is not a VisibilityAdsState name makes
     * valueOf throw IllegalArgumentException.
     */
    fun load(): VisibilityAdsState =
            VisibilityAdsState.valueOf(preferences.getString(KEY, null) ?: VisibilityAdsState.VISIBLE.name)

    private companion object {
        const val KEY = "visibility_state"
    }
}
