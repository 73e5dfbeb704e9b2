package com.evtedor.livescores.presentation.ui.football.team.socios

import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSocios
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.football.team.socios.row.TeamSociosRow

class TeamSociosPresenter : BaseMvpPresenter<TeamSociosContract.View>() {

    fun setTeamSocios(teamSocios: TeamSocios) {
        // Each tile becomes one row, in the same order. An empty tiles list gives an empty
        // list.
        view.setData(
            teamSocios.tiles.map {
                TeamSociosRow(it.imageUrl, it.clickUrl)
            }
        )
    }
}
