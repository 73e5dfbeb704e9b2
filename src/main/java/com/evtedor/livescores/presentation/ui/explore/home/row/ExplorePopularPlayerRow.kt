/*
 * Parcelable list item holding one popular player, whether that player is a favourite, and whether
 * the row is marked as the last item.
 */
package com.evtedor.livescores.presentation.ui.explore.home.row

import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.popular.PopularPlayers
import com.evtedor.livescores.presentation.ui.DisplayableItem

import kotlinx.parcelize.Parcelize

@Parcelize
class ExplorePopularPlayerRow(
        val popularPlayer: PopularPlayers,
        val isFavourite: Boolean,
        val isLastItem: Boolean
) : DisplayableItem, Parcelable
