package com.evtedor.livescores.di.player

import com.evtedor.livescores.presentation.ui.player.PlayerCard
import dagger.MapKey

/** Keys a player page tab's fragment factory by its card. */
@MapKey
annotation class PlayerCardKey(val value: PlayerCard)
