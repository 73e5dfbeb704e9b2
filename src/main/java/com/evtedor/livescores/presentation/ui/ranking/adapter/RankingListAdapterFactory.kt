/*
 * Creates a new RankingListAdapter on each create call, taking the click listener and
 * LanguageHelper as call arguments instead of injected constructor dependencies.
 */
package com.evtedor.livescores.presentation.ui.ranking.adapter

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.ranking.RankingTabAndInfoClickListener

import javax.inject.Inject

class RankingListAdapterFactory @Inject constructor() {

    fun create(rankingTabAndInfoClickListener: RankingTabAndInfoClickListener, languageHelper: LanguageHelper): RankingListAdapter =
            RankingListAdapter(rankingTabAndInfoClickListener, languageHelper)
}
