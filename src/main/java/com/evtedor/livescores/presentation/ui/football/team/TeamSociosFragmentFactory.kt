/*
 * A fragment factory for a team's socios content that checks teamSocios, a fixed string comparison
 * and the config's socios flag. create returns an empty list from both branches, so no fragment
 * comes out for any model.
 */
package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamSociosFragmentFactory @Inject constructor(private val configHelper: ConfigHelper) : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        return if (model.teamSocios != null && "matchendirect".equals("mackolik", true) && configHelper.config.isSociosEnabled) {
            emptyList()
        } else {
            emptyList()
        }
    }
}
