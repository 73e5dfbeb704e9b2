package com.evtedor.livescores.di.match.volleyball

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import dagger.Provides

/**
 * Volleyball match tab titles, looked up through LanguageHelper on each injection.
 */
class CommonVolleyballMatchResourceModule {

    @Provides fun provideVolleyballMatchSummaryMapping(languageHelper: LanguageHelper) =
    languageHelper.getStrKey("key_events_lower")

    @Provides fun provideVolleyballMatchStatsMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("stats_lower")

    @Provides fun provideVolleyballMatchTableMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("table_lower")

    /**
     * Match and team table tabs share the "table_lower" key, so both show the same title.
     */
    @Provides fun provideVolleyballTeamTableMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("table_lower")

    @Provides fun provideVolleyballMatchH2HMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("head_to_head_lower")

    /**
     * The line-up tab takes its title from the "squad_lower" key.
     */
    @Provides fun provideVolleyballMatchLineUpMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("squad_lower")

    @Provides fun provideVolleyballMatchCommentaryMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("commentary_lower")

    @Provides fun provideVolleyballCommentsMapping(languageHelper: LanguageHelper) =
            languageHelper.getStrKey("forum")

    /**
     * Same rule as tennis: only a realCountry equal to "de" picks "odds_de", and everything else,
     * null included, gets "iddaa".
     */
    @Provides fun provideVolleyballMatchBettingFragmentMapping(localeHelper: LocaleHelper, languageHelper: LanguageHelper) =
            languageHelper.getStrKey(
                    if(localeHelper.realCountry == "de") "odds_de"
                    else "iddaa"
            )

}
