package com.evtedor.livescores.preferences.language

import android.content.Context
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.data.entities.shared.LanguageKeyValue
import java.util.Locale

/**
 * This is the contract for the selected language and locale, plus session flags for login, VPN and
 * interstitial state.
 */
interface LanguageHelper {
    var selectedLanguageCode: String

    val selectedLanguageInfo: LanguageItem

    fun saveSelectedLanguageCode(languageCode: String, isFirstInitialization: Boolean, mContext: Context)

    fun getStrKey(key: String): String
    fun isTurkishFirst(): Boolean
    fun isLoginUser(): Boolean
    fun setVpnConnection(isConnected: Boolean)
    fun isInterstitialOpen(): Boolean
    fun setNewSelectedLanguage(isNew: Boolean)
    fun saveSelectedLanguage(languageKeyValue: LanguageKeyValue)
    fun setDeviceLanguageAndRealCountry(deviceLanguage: String, realCountry: String)
    /**
     * The return type is nullable, so callers must handle the case where no locale is returned.
     */
    fun getLocaleByLanguage(): Locale?
    fun getAppNameAndSplash(): String?
    fun getMainCompetitionsSort(): String?
    fun setLoginUser(isLoginUser: Boolean)
    fun setInterstitialOpen(isInterstitialOpen: Boolean)
    fun newVersionControl(): Boolean
    fun saveSelectedLanguageInfo(languageItem: LanguageItem)
}
