/*
 * Data for one grouped bulletin entry: nullable area, title and date-hour text plus the group's
 * nullable match list, tagged with a sport type and filter so it fits a DisplayableItem list.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * lastExpandPositionHash is the only non-null String here, and a null matches list is a different
 * value from an empty one.
 */
class BulletinGroupRow(val areaId: String?,
                       val title: String?,
                       private val competitionId: String?,
                       private val competitionUuid: String?,
                       val matchDateHour: String?,
                       val matches: List<BulletinMatch>?,
                       val lastExpandPositionHash: String,
                       val sportType: BulletinSportType,
                       val sportFilter: SportFilter)
    : DisplayableItem
