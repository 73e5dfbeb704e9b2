/*
 * Lists the competitions of one area for onboarding and opens the team step for a tapped
 * competition. The area's id and name come from the arguments newInstance stores. On each
 * onResume, the host's title is set to the area name when the host implements the listener. The
 * competitions are then fetched on a background thread, retried as RetryWithDelay(3, 5) sets, and
 * given to the adapter on the UI thread. A failed fetch leaves the list as it was. onPause
 * disposes the fetch, so every return to this step loads the list again.
 */
package com.evtedor.livescores.presentation.ui.tutorial.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.tutorial.TutorialNameAdapter
import com.evtedor.livescores.presentation.ui.tutorial.openStep
import com.evtedor.livescores.presentation.ui.tutorial.team.TutorialTeamFragment
import com.evtedor.livescores.presentation.ui.tutorial.tutorialList
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Onboarding step: the competitions of the picked area. */
@AndroidEntryPoint(Fragment::class)
class TutorialCompetitionsFragment : Hilt_TutorialCompetitionsFragment() {
    /**
     * Implemented by the host activity to show this step's title; a host without it shows no title
     * from here.
     */
    interface OnTutorialCompetitionListener {
        fun onSetTitle(title: String)
    }

    @Inject
    lateinit var fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var androidSchedulerProvider: AndroidSchedulerProvider

    private var subscription: Disposable? = null
    /**
     * Read on each use, so a missing argument gives an empty string instead of failing.
     */
    private val areaId get() = requireArguments().getString(ARG_AREA_ID).orEmpty()
    private val areaName get() = requireArguments().getString(ARG_AREA_NAME).orEmpty()
    /**
     * areaId is read when a row is tapped, not when the adapter is built: the arguments are only
     * set after construction, inside newInstance's apply.
     */
    private val adapter = TutorialNameAdapter<CompetitionContent>({ it.name }) { openStep(TutorialTeamFragment.newInstance(areaId, it.id, it.name)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        tutorialList(requireContext(), adapter)

    override fun onResume() {
        super.onResume()
        (activity as? OnTutorialCompetitionListener)?.onSetTitle(areaName)
        // The locale's language and country are read at each resume, so a changed locale is used
        // on the next return to this step.
        subscription = fetchExploreCompetitionsUseCase.init(localeHelper.language, localeHelper.country, areaId).execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe({ adapter.setItems(it) }, {})
    }

    override fun onPause() {
        // Disposing before the superclass pause stops results from reaching the adapter while the
        // step is paused.
        subscription?.dispose()
        super.onPause()
    }

    companion object {
        private const val ARG_AREA_ID = "areaId"
        private const val ARG_AREA_NAME = "areaName"

        @JvmStatic
        fun newInstance(areaId: String, areaName: String) = TutorialCompetitionsFragment().apply {
            arguments = Bundle().apply { putString(ARG_AREA_ID, areaId); putString(ARG_AREA_NAME, areaName) }
        }
    }
}
