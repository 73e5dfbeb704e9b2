/*
 * Builds the one-fragment tab list for a competition's news, using sponsor values held in
 * companion state. The setters must run before create, because create reads whatever values are
 * current then.
 */
package com.evtedor.livescores.ui.news.competition

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.news.CommonCompetitionNewsFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/**
 * The news tab of a competition page. The sponsor state is set by the competition page before
 * its tabs are built.
 */
class CompetitionNewsFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // Returns an empty list when the dto has no competition, so no news tab is built.
        val competition = model.competitionContent ?: return emptyList()
        return listOf(CommonCompetitionNewsFragment.getInstance(competition.id, competition.name, SPORT, isSponsorVisible, sponsorUUID))
    }

    companion object {
        private const val SPORT = "soccer"
        /**
         * Shared by every factory instance and kept until changed, so a sponsor set for one
         * competition stays for the next unless it is reset.
         */
        private var isSponsorVisible = false
        private var sponsorUUID = ""

        @JvmStatic
        fun setSponsorVisible(visible: Boolean) {
            isSponsorVisible = visible
        }

        @JvmStatic
        fun setSponsorUUID(uuid: String?) {
            // A null uuid is stored as an empty string.
            sponsorUUID = uuid.orEmpty()
        }
    }
}
