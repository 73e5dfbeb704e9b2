/*
 * Enumerates the player card kinds that card order providers arrange.
 */
package com.evtedor.livescores.presentation.ui.player

enum class PlayerCard {
    CAREER, DOMESTIC, CLUB, PROFILE, NEWS,
}
