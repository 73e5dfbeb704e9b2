/*
 * Data for one bulletin match row, carrying the nullable match, its date-hour text, sport type and
 * filter, and flags for live state, last item and divider visibility.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BulletinMatchRow(val match: BulletinMatch?,
                       val matchDateHour: String?,
                       private val isZebra: Boolean,
                       var isCollapsed: Boolean,
                       val sportType: BulletinSportType,
                       val sportFilter: SportFilter,
                       val nowLive: Boolean,
                       val isLastItem: Boolean,
                       val isVisibleDivider: Boolean) : DisplayableItem
