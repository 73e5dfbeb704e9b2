/*
 * Enumerates the ad view placements; it holds nothing beyond the constant names.
 */
package com.evtedor.livescores.ads.dfp

enum class AdViewType {
    BANNER,
    MPU,
    SHARED_MPU,
    BOTTOM_BANNER
}
