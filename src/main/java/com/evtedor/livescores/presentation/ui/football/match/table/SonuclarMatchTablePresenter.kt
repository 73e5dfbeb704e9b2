/*
 * A concrete presenter for the match table that adds nothing to MatchTablePresenter, so all its
 * behaviour comes from the base class.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import android.content.Context
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider

/**
 * Every constructor argument is passed to the base constructor in the same order. If
 * MatchTablePresenter's parameters change, this list must change to match.
 */
class SonuclarMatchTablePresenter(
    localeHelper: LocaleHelper,
    androidSchedulerProvider: AndroidSchedulerProvider,
    gigyaHelper: GigyaHelper,
    appConfigProvider: AppConfigProvider,
    context: Context,
    fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
    tableWeekConverter: TableWeekConverter,
    languageHelper: LanguageHelper
) : MatchTablePresenter(
    localeHelper,
    androidSchedulerProvider,
    gigyaHelper,
    appConfigProvider,
    context,
    fetchFootballMatchWeekStandingsUseCase,
    tableWeekConverter,
    languageHelper
)
