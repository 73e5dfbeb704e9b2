package com.evtedor.livescores.ads.dfp

import androidx.annotation.StringDef

/** The values of an ad view's "type" attribute (see LivescoresAdView's companion). */
@StringDef(LivescoresAdView.BANNER, LivescoresAdView.MPU, LivescoresAdView.SHARED_MPU, LivescoresAdView.BOTTOM_BANNER)
@Retention(AnnotationRetention.SOURCE)
annotation class AdType
