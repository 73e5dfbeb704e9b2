package com.evtedor.livescores.presentation.ui.shared.sponsor

interface SponsorListener {
    fun onSponsorImageClicked(redirectURL: String)
}

/**
 * The bracket's sponsor may open its page in the app's web view as well.
 */
interface BracketSponsorListener {
    fun onSponsorImageClicked(redirectURL: String, webviewURL: String)
}
