/*
 * Answers which "new" markers and intro items should appear, backed partly by SharedPreferences.
 * Each marker name becomes a preference key with the prefix "VIEW_TYPE_", and each *Displayed or
 * *Clicked call stores true under its key. Of the query properties, only isAtmospherePageDisplayed
 * reads a stored key. The other properties return fixed values, and hasHorseRace always returns
 * false.
 */
package com.evtedor.livescores.presentation.ui.factory

import android.content.Context
import android.content.SharedPreferences

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay

class ViewTypeDisplayFactory(
        private val context: Context,
        private val sharedPreferences: SharedPreferences,
        private val languageHelper: LanguageHelper,
        private val localeHelper: LocaleHelper
) : ViewTypeDisplay {

    override val isFootballTvClicked: Boolean
        get() = true

    override val isForumPageDisplayed: Boolean
        get() = true

    override fun hasHorseRace(): Boolean = false

    override val isPredictorPageDisplayed: Boolean
        get() = true

    /**
     * This stays false until atmospherePageDisplayed stores its key, and true from then on.
     */
    override val isAtmospherePageDisplayed: Boolean
        get() = isDisplayed(ATMOSPHERE_VIEW_NAME)

    /**
     * Returns the index of the first tab whose title equals the text for the "forum" language key,
     * or null if none does. For example, if that key resolves to "Forum", ["Matches","Forum"]
     * gives 1.
     */
    override fun sportsIntroductoryDisplayItemPosition(tabTitleList: List<String>) =
        languageHelper.getStrKey("forum").let { currentItemTitle ->
            if (tabTitleList.contains(currentItemTitle)) {
                tabTitleList.indexOf(currentItemTitle)
            } else {
                null
            }
        }

    override val isSportsIntroductoryDisplayed: Boolean
        get() = true

    override fun forumPageDisplayed() {
        saveKey(FORUM_VIEW_NAME)
    }

    override fun predictorPageDisplayed() {
        saveKey(PREDICTOR_VIEW_NAME)
    }

    override fun footballTvClicked() {
        saveKey(FOOTBALL_TV_VIEW_NAME)
    }

    override fun atmospherePageDisplayed() {
        saveKey(ATMOSPHERE_VIEW_NAME)
    }

    override fun sportsIntroductoryDisplayed() {
        saveKey(SPORTS_DISPLAY)
    }

    /**
     * A missing key yields false, as does a stored false.
     */
    private fun isDisplayed(name: String): Boolean {
        val key = generateKey(name)
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else {
            false
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * following read already sees true.
     */
    private fun saveKey(name: String) {
        val key = generateKey(name)
        sharedPreferences.edit().putBoolean(key, true).apply()
    }

    /**
     * For example, "ATMOSPHERE_NEW_ICON" becomes "VIEW_TYPE_ATMOSPHERE_NEW_ICON".
     */
    private fun generateKey(name: String) = "VIEW_TYPE_$name"

    companion object {

        private const val FOOTBALL_TV_VIEW_NAME = "FOOTBALL_TV_NEW_ICON"
        private const val FORUM_VIEW_NAME = "FORUM_NEW_ICON"
        private const val PREDICTOR_VIEW_NAME = "PREDICTOR_NEW_ICON"
        private const val ATMOSPHERE_VIEW_NAME = "ATMOSPHERE_NEW_ICON"
        private const val SPORTS_DISPLAY = "DISPLAY_FORUM_SPORTS"
    }
}
