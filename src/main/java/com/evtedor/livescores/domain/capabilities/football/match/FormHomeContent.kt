package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import kotlinx.parcelize.Parcelize

/** The home team's form: in all competitions and in this one, overall and at home. */
@Parcelize
class FormHomeContent(
    var formAllCompetitions: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formCompetition: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formAllCompetitionsHome: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM,
    var formCompetitionHome: TeamFormContent = TeamFormContent.EMPTY_TEAM_FORM
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY_FORM = FormHomeContent()
    }
}
