/*
 * Checks LocaleManager's country and language reads over an in-memory map. It covers the fallback
 * before anything is saved, lower-casing, a forced country winning over a later save, and an
 * unaccepted language code falling back to the default.
 */
package com.evtedor.livescores.preferences.locale

import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocaleManagerTest {
    private val prefs = MemoryPreferences()
    private val locale = LocaleManager(prefs)

    @Test
    fun theRealCountryIsTheDefaultUntilOneIsSaved() {
        assertFalse(locale.hasRealCountry())
        assertEquals("fr", locale.getRealCountry())
        locale.saveRealCountry("BE")
        assertTrue(locale.hasRealCountry())
        // Reading through a new manager over the same map shows the saved value persisted; "BE"
        // comes back lower-cased.
        assertEquals("be", LocaleManager(prefs).getRealCountry())
    }

    @Test
    fun aForcedRealCountryIsNotReplacedByLocation() {
        locale.forceRealCountry("TR")
        locale.saveRealCountry("de")
        assertTrue(locale.realCountryForced())
        assertEquals("tr", locale.getRealCountry())
    }

    @Test
    fun theLanguageIsTheChosenOneElseTheDefault() {
        assertEquals("fr", locale.getLanguage())
        // Writes the key the manager reads directly, without going through its setters.
        prefs.edit().putString("SELECTED_DEFAULT_LANGUAGE", "xx").apply()
        assertEquals("fr", locale.getLanguage())
        prefs.edit().putString("SELECTED_DEFAULT_LANGUAGE", "en").apply()
        assertEquals("en", locale.getLanguage())
    }
}
