/*
 * A basketball team screen whose pager adapter is a plain PaperFragmentAdapter built from the host
 * activity, the child fragment manager and the inherited mFragments list. The override is final,
 * so subclasses keep this adapter. newInstance stores the bundle from prepareFragmentArgs as the
 * fragment's arguments.
 */
package com.evtedor.livescores.presentation.ui.football.team

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter

open class CommonBasketTeamFragment : BasketTeamFragment() {

    final override fun getTeamFragmentAdapter(languageHelper: LanguageHelper): PaperFragmentAdapter {
        return object : PaperFragmentAdapter(activity, childFragmentManager, mFragments, languageHelper) {
        }
    }

    companion object {
        fun newInstance(teamContent: BasketTeamContent, label: String?): CommonBasketTeamFragment {

            val args = prepareFragmentArgs(teamContent, label)

            return CommonBasketTeamFragment().also { it.arguments = args }
        }
    }
}
