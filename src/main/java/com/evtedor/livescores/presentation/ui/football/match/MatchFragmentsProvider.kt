package com.evtedor.livescores.presentation.ui.football.match

import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

/** The match page's tabs for the match as it is now. */
interface MatchFragmentsProvider {
    fun provideForMatch(paperMatchDto: PaperMatchDto): List<Fragment>
}
