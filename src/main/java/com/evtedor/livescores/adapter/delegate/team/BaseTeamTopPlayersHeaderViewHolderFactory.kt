/*
 * Builds header view holders for a team's top players list. The language helper given to create is
 * the one passed into each new TeamTopPlayersHeaderViewHolder.
 */
package com.evtedor.livescores.adapter.delegate.team

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.team.TeamTopPlayersHeaderViewHolderFactory
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow
import javax.inject.Inject

class BaseTeamTopPlayersHeaderViewHolderFactory @Inject constructor(
        languageHelper: LanguageHelper
) : TeamTopPlayersHeaderViewHolderFactory {
    /**
     * Each call returns a new holder inflated into viewGroup.
     */
    override fun create(
            viewGroup: ViewGroup,
            languageHelper: LanguageHelper
    ): BaseViewHolder<TeamTopPlayerHeaderRow> = TeamTopPlayersHeaderViewHolder(viewGroup, languageHelper)
}
