package com.evtedor.livescores.data.entities.shared

/**
 * Which ad network serves each slot. assignedMpuBottomBanner is the network drawn for this device;
 * "xx" marks a provider not assigned yet.
 */
data class AdProvider(
    var mpuBottomBanner: String?,
    var detailTopBanner: String?,
    var mpuBottomBannerPercent: Int?,
    var assignedMpuBottomBanner: String?,
    var all: String? = null
)
