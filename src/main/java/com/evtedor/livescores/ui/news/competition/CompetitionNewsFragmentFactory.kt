package com.evtedor.livescores.ui.news.competition

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.news.CommonCompetitionNewsFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/** The competition page's news tab; the page sets the sponsor state before its tabs are built. */
class CompetitionNewsFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        val competition = model.competitionContent ?: return emptyList()
        return listOf(CommonCompetitionNewsFragment.getInstance(competition.id.orEmpty(), competition.name.orEmpty(), "football", sponsorVisible, sponsorUUID))
    }

    companion object {
        private var sponsorVisible = false
        private var sponsorUUID = ""

        @JvmStatic
        fun setSponsorVisible(visible: Boolean) {
            sponsorVisible = visible
        }

        @JvmStatic
        fun setSponsorUUID(uuid: String?) {
            sponsorUUID = uuid.orEmpty()
        }
    }
}
