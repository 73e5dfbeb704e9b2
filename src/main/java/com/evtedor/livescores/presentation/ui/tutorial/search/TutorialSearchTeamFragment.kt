/*
 * Lists football teams found by name and lets a tap turn each one into a favourite or back.
 * Searching and favourites go through the injected presenter. The query in the arguments is
 * searched as soon as the view is created, and later searches come from the field at the top. The
 * presenter hands back team contents, which the injected converter turns into rows for the
 * adapter. A tapped row goes back to the presenter, which toggles it and shows the list again.
 */
package com.evtedor.livescores.presentation.ui.tutorial.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tutorial.team.TutorialTeamAdapter
import com.evtedor.livescores.presentation.ui.tutorial.tutorialList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Onboarding step: teams found by name, each one can be made favourite. */
@AndroidEntryPoint(Fragment::class)
class TutorialSearchTeamFragment : Hilt_TutorialSearchTeamFragment(), TutorialSearchTeamPresenter.View {
    /**
     * Implemented by the host activity to show the title; other hosts show none.
     */
    interface OnTutorialSearchListener {
        fun onSetTitle(title: String)
    }

    @Inject
    lateinit var presenter: TutorialSearchTeamPresenter

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var converter: Converter<TutorialTeamContents, List<@JvmSuppressWildcards DisplayableItem>>

    private val adapter = TutorialTeamAdapter { presenter.onTeamClicked(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        tutorialList(requireContext(), adapter, languageHelper.getStrKey("search")) { presenter.search(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the argument query is searched, so that search's result has a view to
        // reach.
        presenter.attachView(this)
        (activity as? OnTutorialSearchListener)?.onSetTitle(languageHelper.getStrKey("search"))
        // A missing or empty query starts no search; the list stays empty until a search is
        // entered.
        requireArguments().getString(ARG_QUERY)?.takeIf { it.isNotEmpty() }?.let { presenter.search(it) }
    }

    override fun onPause() {
        // This disposes the running search, and nothing here restarts it on resume.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // After detaching, results arriving at the presenter reach no view.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The adapter keeps only team rows from what the converter returns.
     */
    override fun showTeams(contents: TutorialTeamContents) = adapter.setItems(converter.convert(contents))

    companion object {
        private const val ARG_QUERY = "query"

        @JvmStatic
        fun newInstance(query: String) = TutorialSearchTeamFragment().apply { arguments = Bundle().apply { putString(ARG_QUERY, query) } }
    }
}
