/*
 * Registers a label for each rugby match tab fragment. Each label is the string that
 * LanguageHelper.getStrKey returns for a fixed key, and it is added to a Dagger map keyed by the
 * fragment class named in @FragmentKey. The module is installed in SingletonComponent, so these
 * entries merge with those of the other sport modules into one map of the same key and value
 * types. Each fragment class may therefore be bound only once across all of them, or Dagger
 * rejects the graph at build time. The providers are unscoped, so every key is looked up again
 * whenever the map is provided.
 */
package com.evtedor.livescores.di.match.rugby

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides
import com.evtedor.livescores.di.FragmentKey
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.evtedor.commenting.view.tab.RugbyCommentsTabFragment
import com.evtedor.livescores.presentation.ui.rugby.match.betting.RugbyMatchBettingFragment
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailFragment
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.rugby.match.stats.RugbyMatchStatsFragment
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableFragment

@Module
@InstallIn(SingletonComponent::class)
class CommonRugbyMatchResourceModule {

    /**
     * Every provider here only pairs a fragment class with a key and adds no logic of its own. The
     * detail fragment is labelled with the events key, not a summary key.
     */
    @Provides @IntoMap @FragmentKey(RugbyMatchDetailFragment::class) fun provideRugbyMatchSummaryMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("key_events_lower")

    @Provides @IntoMap @FragmentKey(RugbyMatchLineUpFragment::class)
    fun provideRugbyMatchLineUpFragment(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("line_ups_lower")


    @Provides @IntoMap @FragmentKey(RugbyMatchStatsFragment::class)
    fun provideRugbyMatchStatsMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("stats_lower")


    @Provides @IntoMap @FragmentKey(RugbyMatchHeadToHeadFragment::class)
    fun provideVolleyballMatchH2HMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("head_to_head_lower")

    /**
     * Unlike the tennis and volleyball betting tabs, this one does not check the country and
     * always asks for the "iddaa" key.
     */
    @Provides @IntoMap @FragmentKey(RugbyMatchBettingFragment::class)
    fun provideRugbyMatchBettingMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("iddaa")

    @Provides @IntoMap @FragmentKey(RugbyMatchTableFragment::class)
    fun provideRugbyTableMatchMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("table")

    @Provides @IntoMap @FragmentKey(RugbyMatchPredictionFragment::class)
    fun provideRugbyMatchPredictionMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("prediction")

    @Provides @IntoMap @FragmentKey(RugbyMatchCommentariesFragment::class) fun provideRugbyMatchCommentariesMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("commentary_lower")

    /**
     * RugbyCommentsTabFragment comes from the commenting package rather than the rugby match UI,
     * but it still gets its own entry because map keys are exact classes.
     */
    @Provides @IntoMap @FragmentKey(RugbyCommentsTabFragment::class) fun provideRugbyCommentsMapping(resources : Resources, languageHelper: LanguageHelper): String =
            languageHelper.getStrKey("forum")

}
