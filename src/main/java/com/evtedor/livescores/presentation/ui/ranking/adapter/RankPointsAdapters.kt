package com.evtedor.livescores.presentation.ui.ranking.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.ranking.delegate.ClubRankPointsDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.CountryRankPointsDelegate

/** The season points shown under an opened country row. */
class CountryPointsAdapter : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(CountryRankPointsDelegate())
    }
}

/** The season points shown under an opened club row. */
class ClubPointsAdapter : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(ClubRankPointsDelegate())
    }
}
