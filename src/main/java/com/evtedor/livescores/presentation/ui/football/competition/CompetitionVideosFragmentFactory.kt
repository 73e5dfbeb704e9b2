/*
 * Returns one videos fragment when videoContents holds at least one entry, and otherwise an empty
 * list.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionVideosFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // The && short-circuits, so the !! on size is reached only for a non-null list. A null
        // list gives emptyList, and a list of size 0 fails the > 0 test and also gives emptyList.
        return if (model.videoContents != null &&
            model.videoContents?.size!! > 0
        )
            listOf(CompetitionVideosFragment.newInstance(model.competitionContent))
        else
            emptyList()
    }
}
