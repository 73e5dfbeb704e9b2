package com.evtedor.livescores.audio.player_manager

/** A null flag reads as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
