package com.evtedor.livescores

/** Which of the app's build variants this is, with its deep-link scheme and website. */
interface AppVariants {
    val deeplinkSchema: String
    fun getWebsiteUrl(): String
    val isMackolik: Boolean
    val isMed: Boolean
    val isSahadan: Boolean
    val isMachoholic: Boolean
}
