/*
 * Loads lineup formations and a chosen team's players for the lineup screen. init fetches
 * formations off the main thread and hands their titles and the full list to the view.
 * selectedTeamPlayers fetches a team's squad in the app language and rebuilds the shared player
 * list. Both streams retry through RetryWithDelay and send final errors to view.logError.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup

import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupFormationsUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSelectedTeamPlayersUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import javax.inject.Inject

class MyTeamLineupPresenter @Inject constructor(private val androidSchedulerProvider: AndroidSchedulerProvider,
                                                private val localeHelper: LocaleHelper,
                                                private val fetchMyTeamLineupFormationsUseCase: FetchMyTeamLineupFormationsUseCase,
                                                private val fetchMyTeamLineupSelectedTeamPlayersUseCase: FetchMyTeamLineupSelectedTeamPlayersUseCase) : BaseMvpPresenter<MyTeamLineupContract.View>() {

    /**
     * Copied onto each fetched player in selectedTeamPlayers, so it must be set before that result
     * arrives; otherwise the players get null.
     */
    var selectedTeadId: Int? = null
    /**
     * Replaced rather than cleared on each successful fetch, so any code holding an earlier
     * reference keeps the old players.
     */
    var selectedTeamPlayers: ArrayList<Player> = ArrayList()


    fun init() {
        fetchMyTeamLineupFormationsUseCase.init()
                .execute()
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(RetryWithDelay(3, 5))
                .subscribe({ result ->
                    setSpinnerData(result)
                }, { e ->
                    view.logError(e)
                })
    }

    /**
     * Formations with a null title get no spinner entry, so with titles [null, "4-4-2"] the
     * spinner shows one item while setAllFormation receives two.
     */
    private fun setSpinnerData(list: List<MyTeamLineupFormationItem>) {
        var items = ArrayList<String>()
        list.forEach {
            it.title?.let {
                items.add(it)
            }
        }
        view.setSpinnerData(items)
        view.setAllFormation(list)
    }

    fun selectedTeamPlayers(selectedTeamMid: String, searchTransferText: String) {
        fetchMyTeamLineupSelectedTeamPlayersUseCase.init(selectedTeamMid, localeHelper.language)
                .execute()
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(RetryWithDelay(3, 5))
                .subscribe({ result ->
                    selectedTeamPlayers = ArrayList()
                    // A sentinel built from -10, the passed text and "transfer" always occupies
                    // index 0, ahead of the fetched players.
                    selectedTeamPlayers.add(Player(-10, searchTransferText, "transfer"))
                    result.forEach {
                        it.selectedTeamId = selectedTeadId
                        selectedTeamPlayers.add(it)
                    }
                }, { e ->
                    view.logError(e)
                })
    }


}
