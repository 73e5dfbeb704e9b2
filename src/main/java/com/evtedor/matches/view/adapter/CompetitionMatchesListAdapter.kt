package com.evtedor.matches.view.adapter

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Rows of the competition matches list: day titles, match cards, the MPU and the error card. */
class CompetitionMatchesListAdapter(delegates: List<AdapterDelegate<List<DisplayableItem>>>) : ListDelegateAdapter() {
    init {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }
}
