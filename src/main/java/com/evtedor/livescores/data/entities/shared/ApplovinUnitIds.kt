/*
 * Holds one nullable unit id per ad slot, such as transferSponsor and atmosphereUnitId; each
 * parameter defaults to null.
 */
package com.evtedor.livescores.data.entities.shared

class ApplovinUnitIds(
    val homeMpuUnitId: String? = null, val secondHomeMpuUnitId: String? = null, val topBannerUnitId: String? = null,
    val bottomBannerUnitId: String? = null, val overlayUnitId: String? = null, val transferSponsor: String? = null,
    val atmosphereUnitId: String? = null
)
