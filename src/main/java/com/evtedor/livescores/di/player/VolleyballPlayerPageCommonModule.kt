/*
 * Gives the three volleyball player page tabs their labels by adding LanguageHelper.getStrKey
 * results to the Dagger fragment-class map. It matches PlayerPageCommonModule key for key on the
 * profile, clubs and career tabs. It binds the volleyball fragment classes instead, so both
 * modules can coexist in SingletonComponent.
 */
package com.evtedor.livescores.di.player

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.VolleyballPlayerClubsFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.VolleyballProfilePlayerFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
class VolleyballPlayerPageCommonModule {

    @Provides @IntoMap @FragmentKey(VolleyballProfilePlayerFragment::class)
    fun provideProfilePlayerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_profile_lower")

    /**
     * Return types are inferred from getStrKey here, while PlayerPageCommonModule declares String.
     * Both must resolve to the same type for the entries to share one map.
     */
    @Provides @IntoMap @FragmentKey(VolleyballPlayerClubsFragment::class)
    fun providePlayerClubsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("matches_lower")

    @Provides @IntoMap @FragmentKey(VolleyballPlayerCareerFragment::class)
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("career_overview")

}
