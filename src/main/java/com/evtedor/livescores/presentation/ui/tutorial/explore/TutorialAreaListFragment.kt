/*
 * First onboarding screen: it lists the areas the injected presenter supplies, under a search
 * field. A tapped area opens the competitions step with its id and name. A submitted search opens
 * the team search step with the trimmed query. The presenter is attached once the view exists and
 * detached when it is destroyed. Between those points it is told of each resume and pause.
 */
package com.evtedor.livescores.presentation.ui.tutorial.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.tutorial.TutorialNameAdapter
import com.evtedor.livescores.presentation.ui.tutorial.competition.TutorialCompetitionsFragment
import com.evtedor.livescores.presentation.ui.tutorial.openStep
import com.evtedor.livescores.presentation.ui.tutorial.search.TutorialSearchTeamFragment
import com.evtedor.livescores.presentation.ui.tutorial.tutorialList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** First onboarding step: the areas to pick teams from, and a team search. */
@AndroidEntryPoint(Fragment::class)
class TutorialAreaListFragment : Hilt_TutorialAreaListFragment(), TutorialAreaListContract.View {
    @Inject
    lateinit var presenter: TutorialAreaListContract.Presenter

    @Inject
    lateinit var languageHelper: LanguageHelper

    private val adapter = TutorialNameAdapter<AreaContent>({ it.name }) { openStep(TutorialCompetitionsFragment.newInstance(it.id, it.name)) }

    /**
     * The hint is the string LanguageHelper returns for the key "search"; the trimmed query
     * becomes the search step's argument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        tutorialList(requireContext(), adapter, languageHelper.getStrKey("search")) { openStep(TutorialSearchTeamFragment.newInstance(it)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after onCreateView pairs with detaching in onDestroyView, so the presenter
        // holds this view only while its view hierarchy exists.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter pauses before the fragment's own pause runs.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Replaces every row with the given areas; an empty list clears the screen.
     */
    override fun setData(areas: List<AreaContent>) = adapter.setItems(areas)

    override fun showContent() {
        // Shows this fragment's root; it does nothing when there is no view.
        view?.visibility = View.VISIBLE
    }

    /**
     * A failed fetch leaves the screen as it is.
     */
    override fun showError() {}

    companion object {
        @JvmStatic
        fun newInstance() = TutorialAreaListFragment()
    }
}
