/*
 * Gives the basketball competition screen its own pager adapter, built from the activity, the
 * child fragment manager, the inherited mFragments and the language helper. newInstance prepares
 * the arguments through prepareFragmentArgs. It attaches them before returning the fragment, so
 * they are in place when the fragment later reads them.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter

class CommonBasketCompetitionFragment : BasketCompetitionFragment() {

    override fun getCompetitionFragmentAdapter(languageHelper: LanguageHelper): PaperFragmentAdapter {
        // The object expression subclasses PaperFragmentAdapter without overriding anything, so
        // the base adapter's behaviour applies unchanged.
        return object : PaperFragmentAdapter(activity, childFragmentManager, mFragments, languageHelper) {}
    }

    companion object {
        fun newInstance(
            competitionContent: BasketCompetitionContent,
            navigationSource: String?
        ): CommonBasketCompetitionFragment {
            val args = prepareFragmentArgs(competitionContent, navigationSource)
            return CommonBasketCompetitionFragment().apply {
                arguments = args
            }
        }
    }
}
