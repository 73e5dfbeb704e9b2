/*
 * Turns a match id into a basketball match Fragment. It builds a BasketMatchContent that carries
 * only that id and passes it to BasketMatchFragment.newInstance.
 */
package com.evtedor.livescores.presentation.ui.match

import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.match.ui.factory.BasketMatchPageFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketMatchPageFragmentFactory @Inject constructor() : BasketMatchPageFactory<Fragment> {
    override fun createMatchPage(id: String): Fragment {
        // The builder is given nothing but the match id. Its build() result is forced non-null
        // with !!, so if the builder returns null this method throws NullPointerException instead
        // of creating a fragment.
        val basketMatchContent = BasketMatchContent.Builder()
            .withMatchId(id)
            .build()!!

        return BasketMatchFragment.newInstance(basketMatchContent)
    }
}
