package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreasItem
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZoneItem
import com.evtedor.livescores.data.entities.football.match.shotmap.Shot
import com.evtedor.livescores.data.entities.football.match.shotmap.Type
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The advanced statistics card: possession, shot maps, attacking zones and action areas of both sides. */
class MatchPlusRow(
    val homeTeamId: String?,
    val awayTeamId: String?,
    val homeValue: Int,
    val awayValue: Int,
    val teamAShotList: List<Shot>,
    val teamBShotList: List<Shot>,
    val typeList: List<Type>,
    val vsO5Key: String,
    val partnerInfoKey: String,
    val competitionId: String,
    val teamAAttackingZone: AttackingZoneItem,
    val teamBAttackingZone: AttackingZoneItem,
    val actionAreasItem: ActionAreasItem
) : DisplayableItem
