package com.evtedor.livescores.domain.converter

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tutorial.team.TutorialTeamRow
import javax.inject.Inject

/** One row per team, marked when the team is a favourite; teams without a name are left out. */
class TutorialTeamContentsConverter @Inject constructor() : Converter<TutorialTeamContents, List<DisplayableItem>> {
    override fun convert(input: TutorialTeamContents): List<DisplayableItem> =
        input.teams.filter { it.name.isNotEmpty() }.map { TutorialTeamRow(it, it.id in input.favouriteTeamIds) }
}
