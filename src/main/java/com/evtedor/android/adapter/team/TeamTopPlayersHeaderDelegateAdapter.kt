/*
 * Provides the header row of a team's top-players list to a delegate-based adapter. It claims
 * positions holding a TeamTopPlayerHeaderRow, creates holders from the injected factory together
 * with the language helper and binds the row at that position.
 */
package com.evtedor.android.adapter.team

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow
import javax.inject.Inject

class TeamTopPlayersHeaderDelegateAdapter
@Inject constructor(private val teamTopPlayersHeaderViewHolderFactory: TeamTopPlayersHeaderViewHolderFactory,
                                           private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TeamTopPlayerHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return teamTopPlayersHeaderViewHolderFactory.create(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast is unchecked. Binding relies on holders from this delegate's factory accepting
        // the row type that isForViewType claims, which is TeamTopPlayerHeaderRow.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
