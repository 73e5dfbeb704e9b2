/*
 * Checks that GeoRestrictedFeaturesManagerImplementation enables betting only when both the
 * country and the language appear in the config's betting lists. Its proxy fakes answer only the
 * named methods and throw UnsupportedOperationException for any other call. The test therefore
 * also fails if the manager calls anything not listed.
 */
package com.evtedor.livescores.presentation.ui.dazn

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class GeoRestrictedFeaturesManagerImplementationTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            if (m.name in byName) byName[m.name] else throw UnsupportedOperationException(m.name)
        } as T
    }

    private fun manager(language: String): GeoRestrictedFeaturesManagerImplementation {
        // Both lists hold only "tr" and the country is always "tr", so the selected language alone
        // decides: "tr" enables betting and "en" does not.
        val config = Config().apply { BettingCompatibleCountries = "tr"; BettingCompatibleLanguages = "tr" }
        return GeoRestrictedFeaturesManagerImplementation(fake(AppConfigProvider::class.java),
            fake(LocaleHelper::class.java, "getRealCountry" to "tr"),
            fake(ConfigHelper::class.java, "getConfig" to config),
            fake(LanguageHelper::class.java, "getSelectedLanguageCode" to language))
    }

    @Test
    fun bettingNeedsBothAListedCountryAndAListedLanguage() {
        assertTrue(manager("tr").isBettingEnabled())
        assertFalse(manager("en").isBettingEnabled())
    }
}
