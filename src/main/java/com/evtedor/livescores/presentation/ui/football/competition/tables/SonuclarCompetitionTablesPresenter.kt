/*
 * Reuses CompetitionTablesPresenter, forwarding every constructor dependency unchanged. It changes
 * only the decision whether to show blocking content, which here depends solely on the user's
 * Gigya login state.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import android.content.Context

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider

class SonuclarCompetitionTablesPresenter (
    localeHelper: LocaleHelper,
    androidSchedulerProvider: AndroidSchedulerProvider,
    gigyaHelper: GigyaHelper,
    configHelper: ConfigHelper,
    appConfigProvider: AppConfigProvider,
    context: Context,
    fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
    tableWeekConverter: TableWeekConverter,
    languageHelper: LanguageHelper
) : CompetitionTablesPresenter(
    localeHelper,
    androidSchedulerProvider,
    gigyaHelper,
    configHelper,
    appConfigProvider,
    context,
    fetchFootballMatchWeekStandingsUseCase,
    tableWeekConverter,
    languageHelper
) {

    /**
     * Blocking is shown exactly when gigyaHelper reports that no user is logged in, and it is
     * hidden once a user logs in.
     */
    override fun shouldDisplayBlocking(gigyaHelper: GigyaHelper): Boolean {
        return gigyaHelper.isLoggedIn().not()
    }

}
