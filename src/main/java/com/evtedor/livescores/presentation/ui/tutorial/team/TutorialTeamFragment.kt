/*
 * Lists the teams of one competition in one area for onboarding, and turns a tapped team into a
 * favourite or back. On each onResume, the host's title is set to the competition name. The teams
 * are then fetched on a background thread, retried as RetryWithDelay(3, 5) sets, and stored and
 * shown on the UI thread; onPause disposes the fetch. show pairs the stored teams with the current
 * favourite team ids and hands the converted rows to the adapter, so a tap redraws without
 * fetching again. toggleFavouriteTeam is used here and by the search presenter. It removes a team
 * that is already a favourite and adds any other.
 */
package com.evtedor.livescores.presentation.ui.tutorial.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.interactors.football.FetchExploreTeamsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tutorial.tutorialList
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Onboarding step: the teams of the picked competition; a tap adds or removes a favourite team. */
@AndroidEntryPoint(Fragment::class)
class TutorialTeamFragment : Hilt_TutorialTeamFragment() {
    /**
     * Implemented by the host activity to show this step's title; other hosts show none.
     */
    interface OnTutorialTeamListener {
        fun onSetTitle(title: String)
    }

    @Inject
    lateinit var fetchExploreTeamsUseCase: FetchExploreTeamsUseCase

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var androidSchedulerProvider: AndroidSchedulerProvider

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var converter: Converter<TutorialTeamContents, List<@JvmSuppressWildcards DisplayableItem>>

    private var subscription: Disposable? = null
    /**
     * Kept so a tap can redraw without a fetch. It is empty until the first fetch succeeds, and a
     * failed fetch leaves it unchanged.
     */
    private var teams: List<TeamContent> = emptyList()
    /**
     * A tap toggles the favourite and then redraws from the stored teams, so the star changes at
     * once.
     */
    private val adapter = TutorialTeamAdapter { row ->
        toggleFavouriteTeam(footballFavoriteManagerHelper, row)
        show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        tutorialList(requireContext(), adapter)

    override fun onResume() {
        super.onResume()
        val args = requireArguments()
        (activity as? OnTutorialTeamListener)?.onSetTitle(args.getString(ARG_COMPETITION_NAME).orEmpty())
        // The area and competition ids are passed as read, and may be null when missing. Only the
        // title falls back to an empty string.
        subscription = fetchExploreTeamsUseCase.init(localeHelper.language, localeHelper.country,
            args.getString(ARG_AREA_ID), args.getString(ARG_COMPETITION_ID)).execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe({ teams = it; show() }, {})
    }

    override fun onPause() {
        // Together with the fetch in onResume, this reloads the teams each time the step comes
        // back into view.
        subscription?.dispose()
        super.onPause()
    }

    /**
     * Favourite ids are read at each call, so the rows reflect both the toggle just made and
     * favourites changed elsewhere.
     */
    private fun show(): Unit = adapter.setItems(converter.convert(TutorialTeamContents(teams, footballFavoriteManagerHelper.teamFavoritesIds)))

    companion object {
        private const val ARG_AREA_ID = "areaId"
        private const val ARG_COMPETITION_ID = "competitionId"
        private const val ARG_COMPETITION_NAME = "competitionName"

        @JvmStatic
        fun newInstance(areaId: String, competitionId: String, competitionName: String) = TutorialTeamFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_AREA_ID, areaId); putString(ARG_COMPETITION_ID, competitionId); putString(ARG_COMPETITION_NAME, competitionName)
            }
        }
    }
}

/**
 * The favourite check uses the team id, while removal and addition pass uuid, id and name, and the
 * addition is tagged "OnboardingScreen". Tapping a favourite team removes it, and tapping it again
 * adds it back.
 */
internal fun toggleFavouriteTeam(favourites: FootballFavoriteManagerHelper, row: TutorialTeamRow) {
    val team = row.team
    if (favourites.isFavoriteTeam(team.id)) favourites.removeFavoriteTeam(team.uuid, team.id, team.name, true)
    else favourites.addFavoriteTeam(team.uuid, team.id, team.name, true, "OnboardingScreen")
}
