/*
 * Creates the header holder of a team's top players list, given the parent view group and a
 * LanguageHelper.
 */
package com.evtedor.android.adapter.team

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow

interface TeamTopPlayersHeaderViewHolderFactory {
    fun create(viewGroup: ViewGroup, languageHelper: LanguageHelper): BaseViewHolder<TeamTopPlayerHeaderRow>
}
