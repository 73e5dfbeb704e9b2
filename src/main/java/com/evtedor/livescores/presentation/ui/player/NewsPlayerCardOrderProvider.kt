/*
 * Gives a fixed player card order of career, then profile, then news; the other PlayerCard values
 * are left out.
 */
package com.evtedor.livescores.presentation.ui.player

import javax.inject.Inject

class NewsPlayerCardOrderProvider @Inject constructor(
) : PlayerCardOrderProvider {

    override fun provide() = listOf(
        PlayerCard.CAREER,
        PlayerCard.PROFILE,
        PlayerCard.NEWS
    )
}
