package com.evtedor.livescores.presentation.ui.match

import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.match.ui.factory.VolleyMatchPageFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolleyMatchPageFragmentFactory @Inject constructor() : VolleyMatchPageFactory<Fragment> {
    override fun createMatchPage(id: String, homeTeam: String, awayTeam: String, matchDate: String, status: String): Fragment {
        // Of the arguments, only id is written into BLANK_MATCH before the fragment is created.
        // Every other field keeps the value BLANK_MATCH already holds.
        return VolleyballMatchContent.BLANK_MATCH.let {
            it.id = id
            VolleyballMatchFragment.newInstance(it)
        }
    }
}
