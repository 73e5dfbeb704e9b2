package com.evtedor.livescores.presentation.ui.football.tables.area

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider

/** The tables presenter of this build; it also holds the explore competition use cases of both sports. */
class SonuclarTablesAreaPresenter(
    androidSchedulerProvider: AndroidSchedulerProvider,
    appConfigProvider: AppConfigProvider,
    dataManager: DataManager,
    configHelper: ConfigHelper,
    localeHelper: LocaleHelper,
    bettingHelper: BettingHelper,
    footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase,
    fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase,
    val fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase,
    val fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase
) : TablesAreaPresenter(androidSchedulerProvider, appConfigProvider, dataManager, configHelper, localeHelper, bettingHelper,
    footballFavoriteManagerHelper, fetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase)
