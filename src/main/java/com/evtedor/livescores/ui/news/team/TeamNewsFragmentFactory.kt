/*
 * Turns a team page model into its news tab: one news fragment for the team's id and name with the
 * soccer sport key, or an empty list, and so no tab, when the id is empty. The sponsor values live
 * in the companion and are read each time create runs. All instances share them, and a change
 * reaches only tabs built after it.
 */
package com.evtedor.livescores.ui.news.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.news.CommonTeamNewsFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/**
 * The news tab of a team page. The sponsor state is set by the team page before its tabs are
 * built.
 */
class TeamNewsFragmentFactory @Inject constructor() : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        val team = model.teamContent
        if (team.id.isEmpty()) return emptyList()
        return listOf(CommonTeamNewsFragment.getInstance(team.id, team.name, SPORT, isSponsorVisible, sponsorUUID))
    }

    companion object {
        private const val SPORT = "soccer"
        private var isSponsorVisible = false
        private var sponsorUUID = ""

        @JvmStatic
        fun setSponsorVisible(visible: Boolean) {
            isSponsorVisible = visible
        }

        @JvmStatic
        fun setSponsorUUDI(uuid: String?) {
            // A null id is stored as an empty string, so the fragment never receives null.
            sponsorUUID = uuid.orEmpty()
        }
    }
}
