/*
 * Provides the match screen's user reactions tab as one comments fragment, built from the match's
 * content and its exclusive ads.
 */
package com.evtedor.commenting.view.tab

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

class MatchUserReactionsFragmentFactory @Inject constructor() :
    FragmentFactory<PaperMatchDto> {

    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        val paperMatchContent = model.matchContent
        // The list always holds exactly one fragment; the context is passed on as given, even when
        // null.
        return listOf(CommentsTabFragment.getInstance(context, paperMatchContent, model.matchExclusiveAds))
    }
}
