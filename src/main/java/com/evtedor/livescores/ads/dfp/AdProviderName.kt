/*
 * Fixed set of ad provider names, each paired with a string label in type.
 */
package com.evtedor.livescores.ads.dfp

enum class AdProviderName(val type: String) {
    ADMOST("Admost"),
    APPLOVIN("Applovin"),
    IRONSOURCE("IronSource")
}
