/*
 * Builds statistic adapters for callers that hold per-screen listeners and a language helper,
 * passing each one the injected info card delegate so all adapters from one factory share that
 * instance.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import com.evtedor.android.adapter.info.InfoCardDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper

import javax.inject.Inject

class CompetitionStatisticAdapterFactory @Inject constructor( private val infoCardDelegateAdapter: InfoCardDelegateAdapter){
    fun create(competitionStatsTabListener: CompetitionStatsTabListener, competitionStatisticListener: CompetitionStatisticListener, languageHelper: LanguageHelper): CompetitionStatisticAdapter {
        // The listeners are passed in the constructor's order, statistic listener first.
        val adapter = CompetitionStatisticAdapter(competitionStatisticListener, competitionStatsTabListener, infoCardDelegateAdapter, languageHelper)
        return adapter
    }

}
