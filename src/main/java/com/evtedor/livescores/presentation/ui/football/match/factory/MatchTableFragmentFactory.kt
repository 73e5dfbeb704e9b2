/*
 * Adds a standings tab to the match page only when the match has a total table with at least one
 * entry.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

class MatchTableFragmentFactory @Inject constructor() : FragmentFactory<PaperMatchDto> {

    /**
     * A null ranking content or a null total table makes the safe call yield null, which
     * isNullOrEmpty treats as empty, so no tab is added.
     */
    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> =
        if (model.tableRankingsContent?.totalTable.isNullOrEmpty()) emptyList() else listOf(MatchTableFragment.newInstance(model.matchContent))
}
