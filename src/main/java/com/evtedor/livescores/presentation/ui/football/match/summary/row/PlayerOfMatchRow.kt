/*
 * List item wrapping the player of the match, which PlayerOfMatchDelegate binds into its card.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.data.entities.football.match.PlayerOfTheMatch
import com.evtedor.livescores.presentation.ui.DisplayableItem

class PlayerOfMatchRow(val playerOfTheMatch: PlayerOfTheMatch) : DisplayableItem
