/*
 * Keeps the app's chosen language and its translated strings in memory and in SharedPreferences,
 * restoring both when the singleton is built. Startup reads the saved language code first, then
 * the cached string maps and language info keyed by code. Callers save a language's info, which
 * makes it current and applies its Locale, then check newVersionControl and, when it returns true,
 * store freshly fetched strings with saveSelectedLanguage. Lookups such as getStrKey then read the
 * current language's map, and a few flags set by other screens are held alongside.
 */
package com.evtedor.livescores.preferences.language

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.data.entities.shared.LanguageKeyValue
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.utils.Utils
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageManager @Inject constructor(
    private val mPrefs: SharedPreferences?,
    private val configHelper: ConfigHelper?,
    private val netmeraManager: Lazy<NetmeraManager>
) : LanguageHelper {

    // "xx" marks that no language code has been resolved yet
    private var selectedLanguageCodeLast = "xx"
    /**
     * Must stay declared after selectedLanguageCodeLast, since Kotlin runs property initializers
     * in order and getDefaultLanguageCode reads that field.
     */
    private var currentLanguageCode: String = getDefaultLanguageCode()

    override fun getSelectedLanguageCode() = currentLanguageCode

    override fun setSelectedLanguageCode(languageCode: String) {
        currentLanguageCode = languageCode
    }
    private var allLanguageKeyValue = LinkedHashMap<String, LinkedHashMap<String, String>>()
    private var selectedLanguageKeyValue = LinkedHashMap<String, String>()
    private var allLanguageInfo = LinkedHashMap<String, LanguageItem>()
    private var selectedLanguageCurrentVersion = -1
    private var newSelectedLanguage = false
    private var changeLanguage = false
    private var context: Context? = null

    private var realCountry: String? = null
    private var deviceLanguage: String? = null

    private var isInterstitialOpen = false
    private var isLoginUser = false
    private var isVpnConnection =false

    /**
     * Runs after the maps above exist, so loading can replace them. It uses the code already
     * resolved, so with nothing saved ("xx") no string map is selected.
     */
    init {
        getAllSavedLanguage()
        getAllLanguageInfo()
    }

    /**
     * The preference write and Locale update happen on every call. Only a code different from the
     * current one updates the fields and notifies the push manager: setChangeUserLanguage when
     * resetBoolean is true, initUser otherwise.
     */
    override fun saveSelectedLanguageCode(languageCode: String, resetBoolean : Boolean, context: Context?) {
        this.context = context
        mPrefs?.edit()?.putString("SELECTED_DEFAULT_LANGUAGE", languageCode)?.apply()
        val locale = Locale(languageCode)

        Locale.setDefault(locale)
        context?.resources?.configuration?.run {
            setLocale(locale)
            setLayoutDirection(locale)
        }

        if (currentLanguageCode != languageCode) {
            currentLanguageCode = languageCode
            selectedLanguageCodeLast = languageCode
            if (resetBoolean) netmeraManager.get().setChangeUserLanguage() else netmeraManager.get().initUser()
        }

        // If no strings are cached for the new code, the previous language's map stays selected
        // until saveSelectedLanguage stores one.
        allLanguageKeyValue[currentLanguageCode]?.run {
            selectedLanguageKeyValue = this
        }
        setChangeLanguage(true)
    }

    private fun getDefaultLanguageCode(): String {
        // A saved code, for example "de", is also copied into selectedLanguageCodeLast. A missing
        // key or null prefs yields "xx".
        return if (selectedLanguageCodeLast == "xx"){
            mPrefs?.run {
                if (contains("SELECTED_DEFAULT_LANGUAGE")) {
                    selectedLanguageCodeLast = this.getString("SELECTED_DEFAULT_LANGUAGE", "fr") ?: "fr"
                    this.getString("SELECTED_DEFAULT_LANGUAGE", "fr") ?: "fr"
                } else {
                    "xx"
                }
            } ?: "xx"
        } else {
            selectedLanguageCodeLast
        }
    }

    /**
     * A null item or one with a null or empty code is ignored.
     */
    override fun saveSelectedLanguageInfo(languageItem: LanguageItem?) {
        languageItem?.run {
            if (!languageItem.code.isNullOrEmpty()) {
                // currentLanguageCode is set before saveSelectedLanguageCode runs, so its
                // inequality check sees equal codes and the push manager is not called on this
                // path.
                currentLanguageCode = languageItem.code ?: "fr"
                allLanguageInfo[currentLanguageCode] = languageItem

                val gson = Gson()
                val json: String = gson.toJson(
                    allLanguageInfo,
                    object : TypeToken<LinkedHashMap<String, LanguageItem?>?>() {}.type
                )
                mPrefs?.edit()?.putString("SELECTED_ALL_LANGUAGE_INFO", json)
                    ?.apply()

                // Passes the context kept from the last saveSelectedLanguageCode call, which is
                // null until one has been made.
                saveSelectedLanguageCode(languageItem.code ?: "fr",false, context)
            }
        }
    }


    /**
     * True means the current language's strings should be fetched again. With no cached map it is
     * always true. Otherwise it compares the remote config version with the stored one: config 3
     * and stored 2 gives true, and a missing config version (null) never equals a stored value,
     * missing ones included (-1).
     */
    override fun newVersionControl(): Boolean {
        allLanguageKeyValue[currentLanguageCode]?.run {
            val versionForCodeControl = configHelper?.preConfig?.supportedLanguages?.findLast {
                it.code == currentLanguageCode
            }?.version
            val versionForCode = allLanguageInfo[currentLanguageCode]?.version ?: -1
            selectedLanguageCurrentVersion = versionForCode

            return if (versionForCodeControl == selectedLanguageCurrentVersion) {
                false
            } else {
                true
            }
        }

        return true
    }

    override fun saveSelectedLanguage(languageKeyValue: LanguageKeyValue?) {
        // A null response stores an empty map, so the code then counts as cached and getStrKey
        // returns "" for every key.
        allLanguageKeyValue[currentLanguageCode] = languageKeyValue?.localizeData ?: LinkedHashMap()

        val gson = Gson()
        // The whole map for every language is rewritten under one preference key each time.
        val json: String = gson.toJson(
            allLanguageKeyValue,
            object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>?>?>() {}.type
        )
        mPrefs?.edit()?.putString("SELECTED_ALL_LANGUAGE_KEY_VALUE", json)?.apply()

        allLanguageKeyValue[currentLanguageCode]?.run {
            selectedLanguageKeyValue = this
        }
    }

    /**
     * Replaces the empty map only when the key exists. Gson decodes into the declared nested map
     * type.
     */
    private fun getAllSavedLanguage() {
        mPrefs?.run {
            if (contains("SELECTED_ALL_LANGUAGE_KEY_VALUE")) {
                val json = this.getString("SELECTED_ALL_LANGUAGE_KEY_VALUE", null)
                val gson1 = Gson()
                allLanguageKeyValue = gson1.fromJson(
                    json,
                    object :
                        TypeToken<LinkedHashMap<String?, LinkedHashMap<String?, String?>?>?>() {}.type
                )
            }
        }

        allLanguageKeyValue[currentLanguageCode]?.run {
            selectedLanguageKeyValue = this
        }
    }

    private fun getAllLanguageInfo() {
        mPrefs?.run {
            if (contains("SELECTED_ALL_LANGUAGE_INFO")) {
                val json = this.getString("SELECTED_ALL_LANGUAGE_INFO", null)
                val gson1 = Gson()
                allLanguageInfo = gson1.fromJson(
                    json,
                    object : TypeToken<LinkedHashMap<String?, LanguageItem?>?>() {}.type
                )
            }
        }

        // -1 marks that no info is stored for the current code.
        selectedLanguageCurrentVersion = allLanguageInfo[currentLanguageCode]?.version ?: -1
    }

    override fun getStrKey(key: String): String {
        // Missing keys give an empty string rather than null.
        return selectedLanguageKeyValue[key] ?: ""
    }

    override fun getSelectedLanguageInfo(): LanguageItem {
        // Without stored info for the current code, an English item with version 0 is returned.
        return allLanguageInfo[currentLanguageCode] ?: LanguageItem("en", "English", Utils.generateCountryFlagUrl("en"), 0)
    }

    override fun getAppNameAndSplash(): String {
        // toString on a null realCountry gives "null", which matches neither code, so only the
        // language checks apply. A Turkish or Cypriot country, or Turkish as app or device
        // language, selects the first name.
        return if (realCountry.toString().equals("tr", true) || realCountry.toString().equals("cy", true)
            || currentLanguageCode.equals("tr", true) ||
            deviceLanguage.equals("tr", true)) {
            "mackolik"
        } else {
            "mscores"
        }
    }

    override fun setNewSelectedLanguage(value: Boolean) {
        newSelectedLanguage = value
    }

    /**
     * Same condition as getAppNameAndSplash.
     */
    override fun isTurkishFirst() = realCountry.toString().equals("tr", true) || realCountry.toString().equals("cy", true) ||
            currentLanguageCode.equals("tr", true) ||
            deviceLanguage.equals("tr", true)

    override fun getLocaleByLanguage(): Locale {
        // Falls back to the default Locale only if the item's code is null.
        return getSelectedLanguageInfo().code?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
    }

    override fun getMainCompetitionsSort(): String {
        return "fr"
    }

    fun setChangeLanguage(value: Boolean) {
        changeLanguage = value
    }

    override fun setDeviceLanguageAndRealCountry(realCountry: String?, deviceLanguage: String) {
        this.realCountry = realCountry
        this.deviceLanguage = deviceLanguage
    }

    override fun setInterstitialOpen(isInterstitialOpen: Boolean){
        this.isInterstitialOpen = isInterstitialOpen
    }

    override fun setLoginUser(isLoginUser: Boolean) {
        this.isLoginUser = isLoginUser
    }

    override fun isInterstitialOpen(): Boolean {
        return isInterstitialOpen
    }

    override fun isLoginUser(): Boolean {
        return isLoginUser
    }

    override fun setVpnConnection(isVpnConnection: Boolean){
        this.isVpnConnection = isVpnConnection
    }

    companion object
}
