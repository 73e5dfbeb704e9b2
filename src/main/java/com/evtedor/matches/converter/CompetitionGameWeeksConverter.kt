/*
 * Turns each game set of the competition into a GameWeek with a display name, its active flag and
 * its position in the list. Returns an empty list when there are no game sets.
 */
package com.evtedor.matches.converter

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.matches.converter.resources.CompetitionMatchesResources
import com.evtedor.matches.view.gameweek.GameWeek

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionGameWeeksConverter @Inject constructor(private val resources: CompetitionMatchesResources) : Converter<CompetitionPageContent, List<GameWeek>> {

    override fun convert(input: CompetitionPageContent) =
             input.gamesetsContent?.mapIndexed { index, content ->
                val gameWeekName = content.name.createGameWeekName()
                GameWeek(gameWeekName, content.isActive, index)
            } ?: emptyList()

    /**
     * A numeric name gets the resource prefix; for example, "07" becomes the prefix followed by 7,
     * because Integer.valueOf drops the leading zero. A name that is not a number is kept as it
     * is.
     */
    private fun String.createGameWeekName(): String {
        return try {
            val gameWeek = Integer.valueOf(this)
            "${resources.gameWeekPrefix} $gameWeek"
        } catch (exception: NumberFormatException) {
            this
        }
    }
}
