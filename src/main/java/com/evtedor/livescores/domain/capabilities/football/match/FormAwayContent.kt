package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import kotlinx.parcelize.Parcelize

/** The away team's form: in all competitions and in this one, overall and away. */
@Parcelize
class FormAwayContent(
    var formAllCompetitions: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formCompetition: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formAllCompetitionsAway: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formCompetitionAway: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY_FORM = FormAwayContent()
    }
}
