/*
 * Builds the ordered list of pages for a football match screen: a summary fragment from the shared
 * fragment factory, then whatever each summary card type's factory yields. The card order comes
 * from the order provider and depends on match status. Card types with no entry in the factories
 * map are skipped.
 */
package com.evtedor.livescores.presentation.ui.football.match

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.summary.SummaryCardType
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.match.MatchSummaryCardOrderProvider

import javax.inject.Inject

class FactoriesBasedMatchFragmentsProvider @Inject constructor(
    private val matchSummaryCardOrderProvider: MatchSummaryCardOrderProvider,
    private val fragmentFactory: FragmentFactory,
    private val context: Context,
    private val factories: Map<SummaryCardType, @JvmSuppressWildcards com.evtedor.livescores.presentation.ui.shared.FragmentFactory<PaperMatchDto>>,
    private val languageHelper: LanguageHelper
) : MatchFragmentsProvider {

    /**
     * The per-card lists are only gathered and then flattened, so a factory that returns an empty
     * list adds no page, and the summary stays at index 0.
     */
    override fun provideForMatch(paperMatchDto: PaperMatchDto): List<Fragment> {
        // Without match content there is no summary to build, so the screen gets no pages at all.
        val matchContent = paperMatchDto.matchContent ?: return emptyList()
        val cardOrder =
            when {
                // Live is tested before pre-match, so a status that answers true to both takes the
                // live order; every other status uses the post-match order.
                matchContent.matchStatus.isLive() -> matchSummaryCardOrderProvider.liveMatchCardOrder
                matchContent.matchStatus.isPreMatch() -> matchSummaryCardOrderProvider.preMatchCardOrder
                else -> matchSummaryCardOrderProvider.postMatchCardOrder
            }

        // The summary fragment always comes first, followed by the fragments of each card type in order
        return listOf(fragmentFactory.newMatchSummaryFragmentInstance(matchContent)) +
                cardOrder.mapNotNull { factories[it]?.create(context, paperMatchDto) }
                    .fold(mutableListOf<List<Fragment>>()) { list, item -> list.apply { add(item) } }
                    .flatten()
    }

}
