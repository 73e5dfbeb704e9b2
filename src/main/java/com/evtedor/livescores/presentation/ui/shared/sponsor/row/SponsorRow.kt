package com.evtedor.livescores.presentation.ui.shared.sponsor.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * A sponsor's banner image above a competition page; url is opened on a tap.
 */
data class SponsorRow(val adImage: String, val url: String, val webviewUrl: String = "") : DisplayableItem
