package com.evtedor.livescores.utils

import com.evtedor.livescores.preferences.locale.LocaleHelper

/** Pins the real country to a build's own country, so its location answers are not used. */
interface ForceRealCountry {
    /** Returns the forced country code, or null when this build forces none. */
    fun forceRealCountry(realCountry: RealCountry?): String?

    class DefaultImplementation(private val localeHelper: LocaleHelper) : ForceRealCountry {
        override fun forceRealCountry(realCountry: RealCountry?): String? {
            val code = realCountry?.countryCode?.takeIf { it.isNotEmpty() } ?: return null
            localeHelper.forceRealCountry(code)
            return code
        }
    }
}
