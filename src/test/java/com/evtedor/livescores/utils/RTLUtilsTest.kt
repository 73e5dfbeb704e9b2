/*
 * Checks how RTLUtils.isRTL chooses between the locale it is given and the language code from the
 * static languageHelper, which is cleared after each test.
 */
package com.evtedor.livescores.utils

import com.evtedor.livescores.preferences.language.LanguageHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Locale

class RTLUtilsTest {
    /**
     * Any LanguageHelper method other than getSelectedLanguageCode throws, so the tests fail if
     * isRTL asks for anything else.
     */
    private fun selecting(code: String?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageHelper::class.java)) { _, m, _ ->
        if (m.name == "getSelectedLanguageCode") code else throw UnsupportedOperationException(m.name)
    } as LanguageHelper

    @After
    fun reset() { RTLUtils.languageHelper = null }

    @Test
    fun withoutAChosenLanguageTheLocaleDecides() {
        assertTrue(RTLUtils.isRTL(Locale("ar", "EG")))
        assertTrue(RTLUtils.isRTL(Locale("iw")))
        assertFalse(RTLUtils.isRTL(Locale.FRANCE))
        assertFalse(RTLUtils.isRTL(null))
        // An empty chosen code still leaves the decision to the locale.
        RTLUtils.languageHelper = selecting("")
        assertTrue(RTLUtils.isRTL(Locale("fa")))
    }

    @Test
    fun aChosenLanguageOverridesTheLocale() {
        RTLUtils.languageHelper = selecting("AR-ma")
        assertTrue(RTLUtils.isRTL(Locale.US))
        RTLUtils.languageHelper = selecting("tr")
        assertFalse(RTLUtils.isRTL(Locale("ur")))
    }
}
