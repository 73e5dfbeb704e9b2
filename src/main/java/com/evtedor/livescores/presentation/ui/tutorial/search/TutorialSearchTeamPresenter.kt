/*
 * Runs team searches for the onboarding and keeps the teams last found, so the list can be redrawn
 * after a favourite changes. search cancels any earlier search before starting. Its result is
 * stored and shown on the UI thread together with the current favourite team ids, and a failure
 * shows an empty list. onTeamClicked toggles the tapped team and redraws from the stored teams
 * without searching again.
 */
package com.evtedor.livescores.presentation.ui.tutorial.search

import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.tutorial.team.TutorialTeamRow
import com.evtedor.livescores.presentation.ui.tutorial.team.toggleFavouriteTeam
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable

/** Searches football teams by name for the onboarding; the found teams can be made favourite. */
class TutorialSearchTeamPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val fetchExploreSearchUseCase: FetchExploreSearchUseCase
) : BaseMvpPresenter<TutorialSearchTeamPresenter.View>() {
    interface View : MvpView {
        fun showTeams(contents: TutorialTeamContents)
    }

    /**
     * The last search's football teams: empty before the first result, and after a result whose
     * team list is null.
     */
    private var teams: List<TeamContent> = emptyList()
    private var subscription: Disposable? = null

    fun search(query: String) {
        // Cancelling first stops an older, slower result from replacing a newer one: searching
        // "ars" then "arsenal" shows only the second search's teams.
        subscription?.dispose()
        // A failure shows an empty list but keeps the stored teams, so a later tap redraws the
        // teams found before.
        subscription = fetchExploreSearchUseCase.init(localeHelper.language, localeHelper.country, query).execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ found ->
                teams = found.footTeamContents.orEmpty()
                show()
            }, { view?.showTeams(TutorialTeamContents(emptyList(), emptyList())) })
    }

    fun onTeamClicked(row: TutorialTeamRow) {
        toggleFavouriteTeam(footballFavoriteManagerHelper, row)
        // Redraws from the stored teams with freshly read favourite ids, so the star changes at
        // once without a new search.
        show()
    }

    private fun show() {
        // Favourite ids are read at each show, so favourites changed elsewhere also appear here.
        view?.showTeams(TutorialTeamContents(teams, footballFavoriteManagerHelper.teamFavoritesIds))
    }

    override fun pause() {
        // Only the search is stopped; the stored teams stay for the next show.
        subscription?.dispose()
    }
}
