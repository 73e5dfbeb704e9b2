/*
 * Answers language and country questions from SharedPreferences: the selected language with a
 * fallback, a fixed edition country, the device language from the default Locale, and a real
 * country that saveRealCountry sets unless forceRealCountry has pinned it. Ad-network consents are
 * saved as one boolean per vendor.
 */
package com.evtedor.livescores.preferences.locale

import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleManager @Inject constructor(private val prefs: SharedPreferences) : LocaleHelper {

    /** The language chosen in the app (LanguageManager stores it), else the default one. */
    override fun getLanguage(): String =
        prefs.getString(SELECTED_LANGUAGE, null)?.takeIf { it.isNotEmpty() && it != "xx" } ?: DEFAULT_LANGUAGE

    override fun getCountry(): String = DEFAULT_COUNTRY

    override fun getDefaultCountryCode(): String = DEFAULT_COUNTRY

    override fun getDeviceLanguage(): String = Locale.getDefault().language

    /**
     * An empty saved value is returned as is, while hasRealCountry treats it as absent.
     */
    override fun getRealCountry(): String = prefs.getString(REAL_COUNTRY, null) ?: defaultCountryCode

    override fun hasRealCountry(): Boolean = !prefs.getString(REAL_COUNTRY, null).isNullOrEmpty()

    override fun saveRealCountry(countryCode: String?) {
        if (countryCode.isNullOrEmpty() || realCountryForced()) return
        // Stored lower-case with Locale.ROOT, so "FR" becomes "fr" whatever the device locale.
        prefs.edit().putString(REAL_COUNTRY, countryCode.lowercase(Locale.ROOT)).apply()
    }

    override fun forceRealCountry(countryCode: String?) {
        if (countryCode.isNullOrEmpty()) return
        // Country and flag go in one apply; nothing in this class clears the flag, so later
        // saveRealCountry calls stay ignored.
        prefs.edit().putString(REAL_COUNTRY, countryCode.lowercase(Locale.ROOT)).putBoolean(REAL_COUNTRY_FORCED, true).apply()
    }

    override fun realCountryForced(): Boolean = prefs.getBoolean(REAL_COUNTRY_FORCED, false)

    override fun setCustomVendorsConsent(consents: HashMap<String, Boolean>?) {
        val editor = prefs.edit()
        // A null map still applies an empty edit; each key is the prefix plus the vendor name as
        // given.
        consents?.forEach { (vendor, granted) -> editor.putBoolean(VENDOR_CONSENT + vendor, granted) }
        editor.apply()
    }

    companion object {
        const val DEFAULT_COUNTRY = "fr"
        const val DEFAULT_LANGUAGE = "fr"
        private const val SELECTED_LANGUAGE = "SELECTED_DEFAULT_LANGUAGE"
        private const val REAL_COUNTRY = "REAL_COUNTRY"
        private const val REAL_COUNTRY_FORCED = "REAL_COUNTRY_FORCED"
        private const val VENDOR_CONSENT = "CUSTOM_VENDOR_CONSENT_"
    }
}
