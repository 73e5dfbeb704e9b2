package com.evtedor.livescores.di.player

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides

/**
 * Volleyball player pages get only the profile, clubs and career titles, using the same keys as
 * PlayerPageCommonModule.
 */
class VolleyballPlayerPageCommonModule {

    @Provides
    fun provideProfilePlayerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_profile_lower")

    @Provides
    fun providePlayerClubsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("matches_lower")

    @Provides
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("career_overview")

}
