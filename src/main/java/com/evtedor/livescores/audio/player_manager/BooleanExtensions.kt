package com.evtedor.livescores.audio.player_manager

fun Boolean?.orFalse(): Boolean = this ?: false
