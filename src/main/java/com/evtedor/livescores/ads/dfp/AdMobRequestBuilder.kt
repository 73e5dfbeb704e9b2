package com.evtedor.livescores.ads.dfp

/** Holds what an AdMob request of the ad view is built with. */
class AdMobRequestBuilder
