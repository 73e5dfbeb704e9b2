/*
 * Keeps two open-live-button flags, one for competitions and one for matches, as SharedPreferences
 * booleans that read false until set. Writes go through apply, which saves asynchronously.
 */
package perform.goal.preferences.user

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.user.UserDataHelper

class PreferencesUserDataHelper(private val preferences: SharedPreferences) : UserDataHelper {
    override fun isOpenCompetitionLiveButton() = preferences.getBoolean(COMPETITION_LIVE, false)
    override fun setOpenCompetitionLiveButton(open: Boolean) = preferences.edit().putBoolean(COMPETITION_LIVE, open).apply()
    override fun isOpenMatchLiveButton() = preferences.getBoolean(MATCH_LIVE, false)
    override fun setOpenMatchLiveButton(open: Boolean) = preferences.edit().putBoolean(MATCH_LIVE, open).apply()

    private companion object {
        // Renaming either key makes previously saved values unreachable.
        const val COMPETITION_LIVE = "open_competition_live_button"
        const val MATCH_LIVE = "open_match_live_button"
    }
}
