/*
 * Builds a competition matches list adapter from four delegates: day titles, football match cards,
 * the MPU ad and the info or error card. The delegates are added in the order of this list.
 */
package com.evtedor.matches.view.adapter

import com.evtedor.android.adapter.info.InfoCardDelegateAdapter
import com.evtedor.android.adapter.match.FootballMatchCardDelegateAdapter
import com.evtedor.android.adapter.match.FootballMatchClickListener
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import javax.inject.Inject
import javax.inject.Provider

/** Each adapter gets its own delegates, the match cards reporting to the given listener. */
class CompetitionMatchesListAdapterFactory @Inject constructor(
        private val matchCardDelegateProvider: Provider<FootballMatchCardDelegateAdapter>,
        private val titleDelegateProvider: Provider<CompetitionMatchTitleDelegateAdapter>,
        private val infoCardDelegateProvider: Provider<InfoCardDelegateAdapter>,
        private val languageHelper: LanguageHelper) {

    /**
     * The click listener is set on the match card delegate before the adapter gets it. The MPU
     * delegate is made here with the language helper rather than fetched from a provider.
     */
    fun create(footballMatchClickListener: FootballMatchClickListener) = CompetitionMatchesListAdapter(listOf(
            titleDelegateProvider.get(),
            matchCardDelegateProvider.get().apply { this.footballMatchClickListener = footballMatchClickListener },
            SharedAdsMpuDelegate(languageHelper),
            infoCardDelegateProvider.get()))
}
