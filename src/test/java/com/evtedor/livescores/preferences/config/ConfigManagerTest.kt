/*
 * Checks that ConfigManager gives defaults over empty preferences and writes the config and
 * pre-config under their own keys. It also checks that a fresh manager reads them back, and that
 * isBetty follows the saved betting partners.
 */
package com.evtedor.livescores.preferences.config

import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigManagerTest {
    /**
     * In-memory preferences shared by every manager in a test, so a second manager reads what the
     * first one wrote.
     */
    private val prefs = MemoryPreferences()
    private val manager = ConfigManager(prefs)

    @Test
    fun nothingSavedGivesTheDefaults() {
        // The very EMPTY_CONFIG instance comes back, not an equal copy.
        assertSame(Config.EMPTY_CONFIG, manager.getConfig())
        assertNull(manager.getPreConfig())
        assertFalse(manager.isBetty())
    }

    @Test
    fun aSavedConfigIsReadBackAfterARestart() {
        manager.saveConfig(Config().apply { DfpHomeBannerUnitId = "/home/banner" })
        manager.savePreConfig(PreConfig("geo", "country_code", null))
        // The text saved under app_config holds the banner unit id, and the text under
        // app_pre_config holds the pre-config's fields.
        assertTrue(prefs.getString("app_config", "")!!.contains("/home/banner"))
        assertTrue(prefs.getString("app_pre_config", "")!!.contains("country_code"))
        // A second manager over the same preferences, as after a restart.
        val again = ConfigManager(prefs)
        assertEquals("/home/banner", again.getConfig().DfpHomeBannerUnitId)
        assertEquals(PreConfig("geo", "country_code", null), again.getPreConfig())
    }

    @Test
    fun bettyIsOnWhenAPartnerIsNamedSo() {
        manager.saveConfig(Config().apply { bettingPartnerList = listOf(BettingPartner(3, "Other", "")) })
        assertFalse(manager.isBetty())
        // Saving again replaces the partner list; a BETTY partner anywhere in it, here in second
        // place, turns isBetty on.
        manager.saveConfig(Config().apply { bettingPartnerList = listOf(BettingPartner(3, "Other", ""), BettingPartner(7, "BETTY", "")) })
        assertTrue(manager.isBetty())
    }
}
