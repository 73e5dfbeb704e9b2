package com.evtedor.livescores.ads.factory

/** Makes the banner ad rows of the screens that show them. */
interface AdsBannerRowFactory
