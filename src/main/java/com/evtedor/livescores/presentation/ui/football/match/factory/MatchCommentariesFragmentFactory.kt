/*
 * Builds the commentary tab for the match page: one MatchCommentariesFragment, or no tab when
 * there are no commentary entries.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

class MatchCommentariesFragmentFactory @Inject constructor() : FragmentFactory<PaperMatchDto> {

    /**
     * A null list and an empty list both give an empty result, so the page gets no commentary tab.
     */
    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> =
        if (model.commentaryContents.isNullOrEmpty()) emptyList() else listOf(MatchCommentariesFragment.newInstance(model.matchContent))
}
