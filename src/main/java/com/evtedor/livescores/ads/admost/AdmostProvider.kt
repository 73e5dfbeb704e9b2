package com.evtedor.livescores.ads.admost

/** The AdMost set-up of one app flavour. */
interface AdmostProvider
