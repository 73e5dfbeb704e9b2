package com.evtedor.livescores.di.player

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides

/**
 * Player page tab titles. The same keys appear in VolleyballPlayerPageCommonModule, so a renamed
 * key must change in both.
 */
class PlayerPageCommonModule {

    @Provides
    fun provideProfilePlayerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_profile_lower")

    /**
     * The clubs tab takes its title from "matches_lower".
     */
    @Provides
    fun providePlayerClubsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("matches_lower")

    @Provides
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("career_overview")

    @Provides
    fun provideProfileReportMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("transfer_agenda_report")


    @Provides
    fun provideCommonPlayerNewsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("article")

}
