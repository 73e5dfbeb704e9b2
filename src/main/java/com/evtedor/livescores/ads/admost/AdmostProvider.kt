package com.evtedor.livescores.ads.admost

/** The AdMost set-up of the app's variant, handed to the screens that start the SDK. */
interface AdmostProvider
