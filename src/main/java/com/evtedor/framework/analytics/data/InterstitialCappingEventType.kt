/*
 * Interstitial and overlay outcomes, each holding the analytics event name it maps to.
 */
package com.evtedor.framework.analytics.data

enum class InterstitialCappingEventType(val eventName: String) {
    INTERSTITIAL_SUCCESS("Interstitial_Success"),
    OVERLAY_REQUEST("Overlay_Request"),
    OVERLAY_SUCCESS("Overlay_Success"),
    OVERLAY_FAILED("Overlay_Failed"),
    OVERLAY_CAP_ACTIVE("Overlay_Cap_Active")
}
