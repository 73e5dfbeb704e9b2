package com.evtedor.livescores.presentation.ui.football.betting.row

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match of the betting list; [forceCompetition] when it continues the competition of the match above. */
class BettingMatchRow(@JvmField val forceCompetition: Boolean, @JvmField val matchContent: MatchContent?, @JvmField val currentEvent: BettingContent) : DisplayableItem
