/*
 * Supplies the tab labels for the basketball player page. Each provider adds the string that
 * LanguageHelper.getStrKey returns for a fixed key to the Dagger map, under its @FragmentKey
 * fragment class. No return types are declared, so the value type is inferred from getStrKey. It
 * has to match the String values of the other modules for these entries to land in the same map.
 */
package com.evtedor.livescores.di.player

import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerFragment
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerFragment
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerFragment
import com.evtedor.livescores.presentation.ui.basketball.player.profile.BasketProfilePlayerFragment
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class CommonBasketPlayerResourceModule {

    /**
     * The career and profile keys are the same ones the football and volleyball player pages use,
     * so those labels change together; only the fragment class keys differ.
     */
    @Provides
    @IntoMap
    @FragmentKey(BasketCareerPlayerFragment::class)
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("career_overview")

    @Provides
    @IntoMap
    @FragmentKey(BasketDomesticPlayerFragment::class)
    fun providePlayerDomesticMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("domestic_league")

    @Provides
    @IntoMap
    @FragmentKey(BasketClubPlayerFragment::class)
    fun providePlayerClubMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_clups")

    @Provides
    @IntoMap
    @FragmentKey(BasketProfilePlayerFragment::class)
    fun providePlayerProfileMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("player_profile_lower")
}
