package com.evtedor.livescores.ui.news.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.news.CommonTeamNewsFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/** The team page's news tab; the page sets the sponsor state before its tabs are built. */
class TeamNewsFragmentFactory @Inject constructor() : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        val team = model.teamContent ?: return emptyList()
        return listOf(CommonTeamNewsFragment.getInstance(team.id.orEmpty(), team.name.orEmpty(), "football", sponsorVisible, sponsorUUID))
    }

    companion object {
        private var sponsorVisible = false
        private var sponsorUUID = ""

        @JvmStatic
        fun setSponsorVisible(visible: Boolean) {
            sponsorVisible = visible
        }

        @JvmStatic
        fun setSponsorUUDI(uuid: String?) {
            sponsorUUID = uuid.orEmpty()
        }
    }
}
