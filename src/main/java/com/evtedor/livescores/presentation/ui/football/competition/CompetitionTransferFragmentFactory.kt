/*
 * Returns one transfers fragment when competition content exists and transfersContent is neither
 * null nor empty, and otherwise an empty list.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class CompetitionTransferFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // takeUnless yields null when there are no transfers, and that null falls through to
        // emptyList just like missing competition content does.
        return model.competitionContent?.takeUnless { model.transfersContent.isNullOrEmpty() }?.let {
            listOf(CompetitionTransferFragment.newInstance(model.competitionContent))
        } ?: emptyList()
    }
}
