package com.evtedor.livescores.utils

/** Where the video tabs may be shown. */
object VideoUtils {
    /** True when country is in the comma-separated list of countries the config allows videos in. */
    @JvmStatic
    fun isAuthorizedVideoLocation(country: String?, compatibleCountries: String?): Boolean =
        !country.isNullOrEmpty() && Utils.stringToArray(compatibleCountries.orEmpty(), ",").any { it.trim().equals(country, ignoreCase = true) }
}
