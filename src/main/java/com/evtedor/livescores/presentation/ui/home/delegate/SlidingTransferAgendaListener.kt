package com.evtedor.livescores.presentation.ui.home.delegate

/** Callbacks from the transfer-agenda carousel to the screen that hosts it. */
interface SlidingTransferAgendaListener {
    fun closeTransferAgendaSlider()

    fun navigateToPlayerProfile(playerName: String?, playerUid: String?, isMedAgenda: Boolean?, link: String?, agendaId: Int?, isMedInSlider: Boolean)

    fun actionLikeDislike(agendaId: String?, like: Boolean)

    fun navigateToSponsorURL(url: String?)
}
