package com.evtedor.livescores.di.player

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides

/**
 * Basketball player page tab titles, each looked up through LanguageHelper when injected.
 */
class CommonBasketPlayerResourceModule {

    @Provides
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("career_overview")

    @Provides
    fun providePlayerDomesticMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("domestic_league")

    /**
     * The key is looked up exactly as spelled, "player_clups".
     */
    @Provides
    fun providePlayerClubMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_clups")

    @Provides
    fun providePlayerProfileMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_profile_lower")
}
