/*
 * Configures one competition entry in the left menu, with its tab number, image, label and sponsor
 * logo.
 */
package com.evtedor.livescores.data.entities.shared

class LeftMenuCompetitionOrder(
    val enable: Boolean?, val displayTabNumber: Int?, val leftMenuCompetitionId: String?, val leftMenuImage: String?,
    val leftMenuTextName: String?, val sponsorLogo: String?
)
