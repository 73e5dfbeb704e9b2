/*
 * Connects transfer data to the view: setTransferData runs TeamTransfers through
 * TeamTransferMapper with the injected language and config helpers and hands the resulting rows to
 * the view's setData in one call. It keeps no state between calls.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransfers
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import javax.inject.Inject

class TeamTransferPresenter @Inject constructor(private val mapper: TeamTransferMapper,
                                                private val languageHelper: LanguageHelper,
                                                private val configHelper: ConfigHelper)
    : BaseMvpPresenter<TeamTransferContract.View>() {

    fun setTransferData(transfers: TeamTransfers) {
        val transferItemList = mapper.getTransferItems(transfers,languageHelper, configHelper)
        view.setData(transferItemList)
    }
}
