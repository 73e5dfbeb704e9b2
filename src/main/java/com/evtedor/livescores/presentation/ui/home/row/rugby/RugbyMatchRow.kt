package com.evtedor.livescores.presentation.ui.home.row.rugby

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A rugby match of the home list. The favourite flag makes a changed row; the icon and iddaa flags do not. */
class RugbyMatchRow(
    rugbyMatchContent: RugbyMatchContent,
    displayFavorite: Boolean,
    displayFavoriteTeamIcon: Boolean,
    isLastMatchOfBlock: Boolean,
    iddaaInfosVisible: Boolean
) : DisplayableItem {
    val rugbyMatchContent = rugbyMatchContent
    val isFavourite = displayFavorite
    val shouldDisplayFavouriteIcon = displayFavoriteTeamIcon
    val isLast = isLastMatchOfBlock
    val isIddaaPlayable = iddaaInfosVisible

    override fun equals(other: Any?): Boolean =
        this === other || other is RugbyMatchRow && isFavourite == other.isFavourite && rugbyMatchContent == other.rugbyMatchContent

    override fun hashCode() = 31 * rugbyMatchContent.hashCode() + isFavourite.hashCode()
}
