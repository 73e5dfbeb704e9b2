/*
 * Row item carrying a player's profile, which may be null; JvmField lets Java read the field
 * directly, without a getter.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile.row

import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class PlayerProfileCard(@JvmField val playerProfileContent: PlayerProfileContent?) : DisplayableItem
