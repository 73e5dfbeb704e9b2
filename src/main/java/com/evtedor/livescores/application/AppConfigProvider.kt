/*
 * Provides per-variant settings for the app. The default implementation shows only the search
 * selector in the homepage toolbar and turns off every optional feature. Its default locale is
 * built from the selected language code for some variants, and is Turkish for all others.
 */
package com.evtedor.livescores.application

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import java.util.Locale

/**
 * Interface to provide differentiating options for the app variants
 */
interface AppConfigProvider {

    val homepageToolbarFilters: List<HomepageToolbarFilter>

    fun allowsForEmptyCompetitionTabs(): Boolean = false

    fun getLocaleDefault(): Locale

    fun hasTableAlternativeBackground(): Boolean

    fun isEligibleToVideoFeature(): Boolean

    fun isEligibleToDAZNFeature(): Boolean

    fun isMatchcastWithStatsEnabled(): Boolean

    class DefaultImplementation constructor(
            private val languageHelper: LanguageHelper,
            private val appVariants: AppVariants
    ) : AppConfigProvider {

        override val homepageToolbarFilters
            get() = listOf(HomepageToolbarFilter.SEARCH_SELECTOR)

        /**
         * For Mackolik, Machoholic or Med variants, the selected code is used as both language and
         * country, so "fr" gives fr_FR, since Locale uppercases the country.
         */
        override fun getLocaleDefault() =
                if (appVariants.isMackolik || appVariants.isMachoholic) {
                    Locale(languageHelper.getSelectedLanguageCode(), languageHelper.getSelectedLanguageCode())
                } else if (appVariants.isMed) {
                    Locale(languageHelper.getSelectedLanguageCode(), languageHelper.getSelectedLanguageCode())
                } else {
                    Locale("tr", "TR")
                }

        override fun hasTableAlternativeBackground() = false

        override fun isEligibleToVideoFeature() = false

        override fun isEligibleToDAZNFeature() = false

        override fun isMatchcastWithStatsEnabled() = false
    }
}
