/*
 * Configures the transfer agenda's left menu and main card, with separate header, border and list
 * backgrounds for the sponsored look.
 */
package com.evtedor.livescores.data.entities.shared

class TransferAgenda(
    val leftMenuEnable: Boolean?, val mainCardEnable: Boolean?, val menuText: String?, val headerImage: String?,
    val borderColor: String?, val isSponser: Boolean?, val sponserHeaderImage: String?, val sponserUrl: String?,
    val sponsorBorderColor: String?, val listProfileBgV2: String?, val listSponsorProfileBgV2: String?
)
