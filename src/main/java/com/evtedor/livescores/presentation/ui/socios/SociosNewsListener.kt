/*
 * Gets the link behind a tapped header image or club logo.
 */
package com.evtedor.livescores.presentation.ui.socios

interface SociosNewsListener {
    fun headerImageClick(headerLink: String)

    fun teamImageClick(teamLink: String)
}
