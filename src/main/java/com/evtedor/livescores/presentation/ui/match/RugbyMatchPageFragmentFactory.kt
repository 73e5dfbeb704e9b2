/*
 * Turns a match id into a rugby match Fragment. It writes the id onto
 * RugbyMatchContent.BLANK_MATCH and passes that object to RugbyMatchFragment.newInstance.
 */
package com.evtedor.livescores.presentation.ui.match

import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.match.ui.factory.RugbyMatchPageFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RugbyMatchPageFragmentFactory @Inject constructor() : RugbyMatchPageFactory<Fragment> {
    override fun createMatchPage(id: String, matchDate: String): Fragment =
        RugbyMatchContent.BLANK_MATCH.let {
            // let hands over the object BLANK_MATCH evaluates to, not a copy. The id is therefore
            // set on that same instance before the fragment receives it.
            it.id = id
            RugbyMatchFragment.newInstance(it)
        }
}
