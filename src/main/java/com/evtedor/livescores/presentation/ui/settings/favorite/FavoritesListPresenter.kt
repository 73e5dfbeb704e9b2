package com.evtedor.livescores.presentation.ui.settings.favorite

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow

/** The favourites page: one row per kind of favourite the user can edit. */
class FavoritesListPresenter : BaseMvpPresenter<FavoritesListContract.View>() {
    fun addFavouritesCategories() {
        view.setData(listOf(
            SettingsRow(SettingsRow.Category.TEAMS),
            SettingsRow(SettingsRow.Category.LEAGUES_AND_COMPETITIONS),
            SettingsRow(SettingsRow.Category.PLAYERS)
        ))
    }
}
