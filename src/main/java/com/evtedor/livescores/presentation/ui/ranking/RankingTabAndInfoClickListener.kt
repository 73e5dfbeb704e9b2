package com.evtedor.livescores.presentation.ui.ranking

import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate

/**
 * The ranking list's tab row and header info buttons report here.
 */
interface RankingTabAndInfoClickListener {
    fun updateRanking(enumFilter: RankingFilterDelegate.EnumFilter)

    /** type is "Country" or "Club". */
    fun onInfoIconClick(type: String)
}
