/*
 * Decides whether the DAZN, video and betting features are on by combining the device's real
 * country from LocaleHelper, comma-separated allow-lists from ConfigHelper's config, eligibility
 * flags from AppConfigProvider and the selected language. Every check reads config and locale
 * fresh on each call and nothing is cached. DAZN and video compare countries case-insensitively
 * through the private loop helpers. Betting lowercases the current country and relies on exact
 * list matching.
 */
package com.evtedor.livescores.presentation.ui.dazn

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

class GeoRestrictedFeaturesManagerImplementation(private val appConfigProvider: AppConfigProvider,
                                                 private val localeHelper: LocaleHelper,
                                                 private val configHelper: ConfigHelper,
                                                 private val languageHelper: LanguageHelper
) : GeoRestrictedFeaturesManager {

    /**
     * True only when the real country is in DAZNCompatibleCountries and AppConfigProvider allows
     * DAZN; isVideoEligibleTargetApi is a further required term.
     */
    override fun isDaznEnabled(): Boolean {
        val country = localeHelper.getRealCountry()
        val config = configHelper.getConfig()
        val isEligibleCountry = isDAZNEligibleCountry(country, config.DAZNCompatibleCountries);
        return isEligibleCountry && appConfigProvider.isEligibleToDAZNFeature()
                && isVideoEligibleTargetApi();
    }

    /**
     * Same shape as isDaznEnabled but uses videoCompatibleCountries and the video flag, and an
     * empty country is rejected before the list is searched.
     */
    override fun isVideoEnabled(): Boolean {
        val country = localeHelper.getRealCountry()
        val config = configHelper.getConfig()
        val isEligibleCountry = isVideoEligibleCountry(country, config.videoCompatibleCountries)
        return isEligibleCountry && appConfigProvider.isEligibleToVideoFeature() && isVideoEligibleTargetApi()
    }

    override fun isBettingEnabled(): Boolean {
        val bettingCompatibleCountries = configHelper.getConfig().BettingCompatibleCountries
        // A null configured maximum falls back to 6660, so the version test below (6660 <= 6660)
        // passes when the config omits it.
        val bettingMaxAppVersion = configHelper.getConfig().bettingMaxAppVersion ?: 6660

        val bettingCompatibleLanguages = configHelper.getConfig().BettingCompatibleLanguages

        // Both lists come from splitting the raw config strings on commas.
        val comingCountries = Utils.stringToArray(bettingCompatibleCountries, ",")
        val comingLanguages = Utils.stringToArray(bettingCompatibleLanguages, ",")

        val currentCountry = localeHelper.getRealCountry()
        // contains compares exactly, so the lowercased country "tr" matches only an entry that
        // Utils.stringToArray yields as "tr", not "TR".
        val langcurrentCountry = currentCountry.lowercase()

        // the app's version code must not exceed the configured maximum
        return (comingCountries.contains(langcurrentCountry))
                && comingLanguages.contains(languageHelper.getSelectedLanguageCode())
                && 6660 <= bettingMaxAppVersion
    }

    /**
     * Returns true on the first case-insensitive match (country "gb" matches an entry "GB") and
     * false for an empty list. Unlike the video helper, it does not reject an empty country first.
     */
    private fun isDAZNEligibleCountry(currentCountry: String, validCountries: String): Boolean {
        val countries = Utils.stringToArray(validCountries, ",")
        for (country in countries) {
            if (country.equals(currentCountry, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun isVideoEligibleCountry(currentCountry: String, validCountries: String): Boolean {
        val countries = Utils.stringToArray(validCountries, ",")
        // This guard makes an empty or null country always ineligible, even if splitting the list
        // produced an empty entry.
        if (StringUtils.isNotNullOrEmpty(currentCountry)) {
            for (country in countries) {
                if (country.equals(currentCountry, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isVideoEligibleTargetApi(): Boolean {
        return true
    }

}
