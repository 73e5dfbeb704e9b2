package com.evtedor.livescores.data.entities.shared

class ApplovinUnitIds(
    val homeMpuUnitId: String?, val secondHomeMpuUnitId: String?, val topBannerUnitId: String?,
    val bottomBannerUnitId: String?, val overlayUnitId: String?, val transferSponsor: String?
)
