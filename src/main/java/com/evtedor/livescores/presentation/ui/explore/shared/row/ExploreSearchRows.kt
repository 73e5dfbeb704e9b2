package com.evtedor.livescores.presentation.ui.explore.shared.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A competition of any sport found by the explore search. */
class ExploreCompetitionRow(val competition: Any, val isFavourite: Boolean) : DisplayableItem

/** A team of any sport found by the explore search. */
class ExploreTeamRow(val team: Any, val isFavourite: Boolean) : DisplayableItem

/** A player of any sport found by the explore search. */
class ExplorePlayerRow(val player: Any, val isFavourite: Boolean) : DisplayableItem
