/*
 * Feeds the shared fragment-class-to-title map with localized tab titles for twelve football match
 * fragments, including the forum comments tab and the atmosphere tab. Most titles come from a
 * fixed LanguageHelper key. The two betting tabs pick their key from the device's real country via
 * LocaleHelper. Each provider runs whenever the map is injected, so country and language are read
 * at that time.
 */
package com.evtedor.livescores.di.match

import android.content.res.Resources
import com.evtedor.commenting.view.tab.CommentsTabFragment
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereFragment
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingFragment
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherFragment
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineUpFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsFragment
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryFragment
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableFragment
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper

@Module
@InstallIn(SingletonComponent::class)
class CommonMatchResourceModule {

    @Provides
    @IntoMap
    @FragmentKey(MatchHeadToHeadFragment::class)
    fun provideMatchHeadToHeadMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("head_to_head_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchCommentariesFragment::class)
    fun provideMatchCommentariesMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("commentary_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchTableFragment::class)
    fun provideMatchTableMapping(resources: Resources, languageHelper: LanguageHelper): String {
        // Uses table_live_lower, not the table_lower key of the basketball tables tab, so the two
        // sports can show different wording.
        return languageHelper.getStrKey("table_live_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchLineUpFragment::class)
    fun provideMatchLineUpMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("line_ups_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchStatsFragment::class)
    fun provideMatchStatsMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("stats_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchVideosFragment::class)
    fun provideMatchVideosMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("video")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchBettingFragment::class)
    fun provideMatchBettingMapping(resources: Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper): String {
        // Only an exact, case-sensitive match of getRealCountry() with "de" picks odds_de; for
        // example "de" gives odds_de, while "tr" or "DE" falls through to iddaa.
        return if (localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchBettingOtherFragment::class)
    fun provideMatchOtherBettingMapping(resources: Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper): String {
        // Repeats the rule above so both betting tabs always carry the same title; a change to one
        // needs the same change here.
        return if (localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchSummaryFragment::class)
    fun provideMatchSummaryMapping(resources: Resources, languageHelper: LanguageHelper): String {
        // The summary tab takes key_events_lower, the same key the basketball detail tab uses.
        return languageHelper.getStrKey("key_events_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(CommentsTabFragment::class)
    fun provideMatchCommentsTabMapping(resources: Resources, languageHelper: LanguageHelper): String {
        // CommentsTabFragment comes from the separate commenting package; it still needs its own
        // key here, distinct from BasketballCommentsTabFragment, or the shared map would hold a
        // duplicate.
        return languageHelper.getStrKey("forum")
    }
    @Provides
    @IntoMap
    @FragmentKey(MatchPredictionFragment::class)
    fun provideMatchPredictionTabMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("prediction")
    }

    @Provides

    @IntoMap

    @FragmentKey(MatchAtmosphereFragment::class)

    fun provideMatchAtmosphereMapping(resources: Resources, languageHelper: LanguageHelper): String {
        // The atmosphere tab sits in the map whenever this module is installed; its key
        // atmosphere_tab lacks the _lower suffix most keys here carry.
        return languageHelper.getStrKey("atmosphere_tab")
    }

}
