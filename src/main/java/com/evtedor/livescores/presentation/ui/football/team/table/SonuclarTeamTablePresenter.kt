/*
 * Specializes the shared team-table presenter so that blocking depends on login state: the view is
 * blocked exactly when the helper reports no logged-in user. Every constructor dependency is
 * passed unchanged to TeamTablePresenter.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider

class SonuclarTeamTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter) : TeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter){

    /**
     * Returns true for a logged-out user and false once logged in, using the helper passed in
     * rather than a stored field.
     */
    override fun shouldDisplayBlocking(gigyaHelper: GigyaHelper): Boolean {
        return !gigyaHelper.isLoggedIn()
    }
}
