package com.evtedor.livescores.presentation.ui.explore.shared.row

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The search bar above the results: the suggestion feeds and the favourites its stars read. */
class ExploreAutoSearchRow(
    @JvmField val fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase?,
    @JvmField val fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase?,
    @JvmField val fetchVolleyballExploreUseCase: FetchVolleyballExploreUseCase?,
    @JvmField val favoriteCompetitionsIds: List<String>?,
    @JvmField val favoriteTeamIds: List<String>?,
    @JvmField val favoriteMatchIds: List<String>?,
    @JvmField val basketFavoriteCompetitionsUuids: List<String>?,
    @JvmField val basketFavoriteTeamUuids: List<String>?,
    @JvmField val basketFavoriteMatchUuids: List<String>?,
    @JvmField val volleyFavoriteCompUuids: List<String>?,
    @JvmField val volleyFavoriteTeamUuids: List<String>?
) : DisplayableItem
