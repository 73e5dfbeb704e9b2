/*
 * Registers the tab labels of the football player page, plus the shared player news tab, in the
 * Dagger map keyed by the @FragmentKey fragment class. Each label is LanguageHelper.getStrKey
 * applied to a fixed key. The module shares its package, and method names such as
 * providePlayerCareerMapping, with the basketball and volleyball player modules. That is allowed
 * because they are separate modules, but their fragment class keys must still differ.
 */
package com.evtedor.livescores.di.player

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerFragment
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsFragment
import com.evtedor.livescores.presentation.ui.football.player.profile.ProfilePlayerFragment
import com.evtedor.livescores.presentation.ui.football.player.report.ProfileReportFragment
import com.evtedor.livescores.presentation.ui.news.CommonPlayerNewsFragment
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
class PlayerPageCommonModule {

    @Provides
    @IntoMap
    @FragmentKey(ProfilePlayerFragment::class)
    fun provideProfilePlayerMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("player_profile_lower")

    /**
     * The clubs fragment is labelled with the matches key, as in the volleyball player module,
     * rather than with a clubs key.
     */
    @Provides
    @IntoMap
    @FragmentKey(PlayerClubsFragment::class)
    fun providePlayerClubsMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("matches_lower")

    @Provides
    @IntoMap
    @FragmentKey(PlayerCareerFragment::class)
    fun providePlayerCareerMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("career_overview")

    @Provides
    @IntoMap
    @FragmentKey(ProfileReportFragment::class)
    fun provideProfileReportMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("transfer_agenda_report")


    /**
     * CommonPlayerNewsFragment lives in the news package, and this is the only entry it may have
     * in the singleton map.
     */
    @Provides
    @IntoMap
    @FragmentKey(CommonPlayerNewsFragment::class)
    fun provideCommonPlayerNewsMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("article")

}
