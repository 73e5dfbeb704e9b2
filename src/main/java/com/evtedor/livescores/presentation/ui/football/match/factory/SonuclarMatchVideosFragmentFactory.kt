/*
 * Decides whether a match gets a videos page: either no fragment or one MatchVideosFragment.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class SonuclarMatchVideosFragmentFactory @Inject constructor(): FragmentFactory<PaperMatchDto> {
    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        // Nothing is shown only when both sources are absent: the video list is null or empty, and
        // the match content is null or holds DaznContent.EMPTY_DAZN. For example, no videos but a
        // real DAZN entry still yields one fragment.
        if (model.videoContents.isNullOrEmpty() && (model.matchContent == null || model.matchContent.daznContent == DaznContent.EMPTY_DAZN)) {
            return emptyList()
        } else {
            return listOf(MatchVideosFragment.newInstance(model.matchContent))
        }
    }
}
