package com.evtedor.livescores.ads.factory.data

/** The page an ad row is made for. */
enum class AdType {
    HOME
}
