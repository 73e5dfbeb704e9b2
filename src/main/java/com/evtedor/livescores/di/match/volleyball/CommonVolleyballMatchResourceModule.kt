/*
 * Maps each volleyball match tab fragment, plus the team table fragment, to a label in the Dagger
 * map keyed by the @FragmentKey class. Each label is the result of LanguageHelper.getStrKey for a
 * key. Unlike the rugby and tennis modules, these providers take no Resources and depend only on
 * the helpers they read. Every key is fixed except the betting label, which depends on the country
 * from LocaleHelper.
 */
package com.evtedor.livescores.di.match.volleyball

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import dagger.Provides
import com.evtedor.livescores.di.FragmentKey
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.evtedor.commenting.view.tab.VolleyBallCommentsTabFragment
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.VolleyballMatchStatsFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTableFragment

@Module
@InstallIn(SingletonComponent::class)
class CommonVolleyballMatchResourceModule {

    @Provides @IntoMap @FragmentKey(VolleyballMatchDetailFragment::class) fun provideVolleyballMatchSummaryMapping(languageHelper: LanguageHelper): String =
    languageHelper.getStrKey("key_events_lower")

    @Provides @IntoMap @FragmentKey(VolleyballMatchStatsFragment::class) fun provideVolleyballMatchStatsMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("stats_lower")

    @Provides @IntoMap @FragmentKey(VolleyballMatchTableFragment::class) fun provideVolleyballMatchTableMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("table_lower")

    /**
     * The team table fragment reuses the "table_lower" key of the match table. Values may repeat
     * in the map; only the fragment class keys must be unique.
     */
    @Provides @IntoMap @FragmentKey(VolleyballTeamTableFragment::class) fun provideVolleyballTeamTableMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("table_lower")

    @Provides @IntoMap @FragmentKey(VolleyBallMatchHeadToHeadFragment::class) fun provideVolleyballMatchH2HMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("head_to_head_lower")

    /**
     * The line-up tab is labelled with the squad key, whereas the rugby line-up tab uses
     * "line_ups_lower".
     */
    @Provides @IntoMap @FragmentKey(VolleyballMatchLineUpFragment::class) fun provideVolleyballMatchLineUpMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("squad_lower")

    @Provides @IntoMap @FragmentKey(VolleyballMatchCommentariesFragment::class) fun provideVolleyballMatchCommentaryMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("commentary_lower")

    @Provides @IntoMap @FragmentKey(VolleyBallCommentsTabFragment::class) fun provideVolleyballCommentsMapping(languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("forum")

    /**
     * Uses the same country rule as the tennis betting tab: "de" gives "odds_de" and any other
     * value gives "iddaa". The two copies are separate, so changing one does not change the other.
     */
    @Provides @IntoMap @FragmentKey(VolleyballMatchBettingFragment::class) fun provideVolleyballMatchBettingFragmentMapping(localeHelper: LocaleHelper, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey(
                    if(localeHelper.realCountry == "de") "odds_de"
                    else "iddaa"
            )

}
