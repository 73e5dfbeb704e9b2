/*
 * Parcelable list item wrapping one popular competition with its favourite state and position
 * flags; @Parcelize writes every primary constructor property, including the private
 * favourite-icon and first-position flags, so they survive parcelling.
 */
package com.evtedor.livescores.presentation.ui.explore.home.row

import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions
import com.evtedor.livescores.presentation.ui.DisplayableItem

import kotlinx.parcelize.Parcelize

@Parcelize
class ExplorePopularCompetitionRow(val popularCompetition: PopularCompetitions,
                                   val isFavourite: Boolean,
                                   private var shouldDisplayFavoriteIcon: Boolean,
                                   private var isFirst: Boolean,
                                   val isLastItem: Boolean
) : DisplayableItem, Parcelable
