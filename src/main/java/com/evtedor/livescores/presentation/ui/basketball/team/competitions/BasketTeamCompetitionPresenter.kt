/*
 * Builds the competitions tab, marking each competition with its stored favourite state, and flips
 * that state on a star tap. The last list given is kept, so a toggle rebuilds the rows from it and
 * the star redraws.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.competitions

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.row.BasketTeamCompetitionRow

/** Lists the team's competitions with their favourite state, and toggles a competition's favourite. */
class BasketTeamCompetitionPresenter(private val favoriteHandler: BasketCompetitionFavoriteHandler) :
    BaseMvpPresenter<BasketTeamCompetitionContract.View>() {

    private var competitions: List<BasketCompetitionContent> = emptyList()

    fun getCompetitions(competitions: List<BasketCompetitionContent>?) {
        // Stored before the bound check, so a later toggle still has the list; null becomes empty.
        this.competitions = competitions.orEmpty()
        if (!isBoundToView) return
        val rows = ArrayList<DisplayableItem>()
        // Only index 0 is marked first; for example, three competitions give true, false, false.
        this.competitions.forEachIndexed { index, competition ->
            rows.add(BasketTeamCompetitionRow(competition, favoriteHandler.isBasketCompetitionFavorite(competition.uuid), index == 0))
        }
        view.setData(rows)
        view.showContent()
    }

    fun changeCompetitionFavouritesStatus(competition: BasketCompetitionContent?) {
        // A null competition, or a null or empty uuid, ends the call with no toast and no rebuild.
        val uuid = competition?.uuid?.takeIf { it.isNotEmpty() } ?: return
        if (favoriteHandler.isBasketCompetitionFavorite(uuid)) {
            favoriteHandler.removeBasketCompetitionFavorite(uuid)
            if (isBoundToView) view.showRemoveFavoriteToast()
        } else if (favoriteHandler.addBasketCompetitionFavorite(uuid)) {
            if (isBoundToView) view.showAddFavoriteSuccessToast()
        } else if (isBoundToView) {
            view.showAddFavoriteFailedToast()
        }
        getCompetitions(competitions)
    }
}
