/*
 * Supplies the transfer fragment for a team page. create returns a TeamTransferFragment for the
 * team content whenever teamTransfers is not null, and an empty list only when it is null. No
 * emptiness check is made on the value.
 */
package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamTransferFragmentFactory @Inject constructor(

) : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        return if (model.teamTransfers == null) {
            emptyList()
        } else {
            listOf(TeamTransferFragment.newInstance(model.teamContent))
        }
    }
}
