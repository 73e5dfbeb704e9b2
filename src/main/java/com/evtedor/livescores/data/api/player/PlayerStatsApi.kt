package com.evtedor.livescores.data.api.player

/** Player statistics feed. */
interface PlayerStatsApi
