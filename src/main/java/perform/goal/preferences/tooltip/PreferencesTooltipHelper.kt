/*
 * Stores tooltip-shown flags as booleans in SharedPreferences, and each flag reads false until it
 * has been set. Every setter writes through apply, so the change is saved in the background and
 * the call returns at once.
 */
package perform.goal.preferences.tooltip

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.tooltip.TooltipHelper

/** Keeps the tooltip flags under the keys TooltipPreferences uses (star and matchcast). */
class PreferencesTooltipHelper(private val preferences: SharedPreferences) : TooltipHelper {
    override fun isTooltipStar() = preferences.getBoolean(STAR, false)
    override fun setTooltipStar(shown: Boolean) = put(STAR, shown)
    override fun setTooltipMatchcast(shown: Boolean) = put(MATCHCAST, shown)
    override fun hasNewsBeenShown() = preferences.getBoolean(NEWS, false)
    override fun setTooltipNews(shown: Boolean) = put(NEWS, shown)

    private fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    private companion object {
        // These keys must stay unchanged, or flags saved under them would no longer be found and
        // would read false again.
        const val STAR = "messageId_15_18"
        const val MATCHCAST = "messageId_13"
        const val NEWS = "tooltip_news"
    }
}
