/*
 * Parcelable list item for one popular team with favourite and last-item flags; the private
 * national and first-position flags have no public getter but are still written to the parcel by
 * @Parcelize.
 */
package com.evtedor.livescores.presentation.ui.explore.home.row

import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.popular.PopularTeams
import com.evtedor.livescores.presentation.ui.DisplayableItem

import kotlinx.parcelize.Parcelize

@Parcelize
class ExplorePopularTeamRow(val popularTeam: PopularTeams,
                            val isFavourite: Boolean,
                            private var isNational: Boolean,
                            private var isFirst: Boolean,
                            val isLastItem: Boolean) : DisplayableItem, Parcelable
