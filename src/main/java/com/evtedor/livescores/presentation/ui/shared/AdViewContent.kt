package com.evtedor.livescores.presentation.ui.shared

import com.evtedor.livescores.ads.dfp.AdView

/**
 * Content that sets up an ad view for its own ad request.
 */
interface AdViewContent {
    fun initAdView(adView: AdView)
}
