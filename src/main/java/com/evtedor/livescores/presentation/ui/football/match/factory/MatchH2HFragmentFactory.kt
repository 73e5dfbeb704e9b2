/*
 * Offers a head-to-head tab when the match carries either head-to-head results or recent form
 * data, and otherwise returns an empty list.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class MatchH2HFragmentFactory @Inject constructor() : FragmentFactory<PaperMatchDto> {

    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        // Form data alone is enough, because the same fragment shows both kinds of data.
        return if (model.containsH2H() || model.containsForm()) {
            listOf(MatchHeadToHeadFragment.newInstance(model.matchContent))
        } else {
            emptyList()
        }
    }
}
