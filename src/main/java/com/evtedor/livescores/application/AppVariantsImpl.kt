/*
 * Sets this build's variant flags and its deeplink scheme and website. Of the four flags, only
 * isMed is true, so the default locale follows the selected language.
 */
package com.evtedor.livescores.application

import com.evtedor.livescores.AppVariants

class AppVariantsImpl : AppVariants {

    override val deeplinkSchema = "matchendirect:"

    override fun getWebsiteUrl() = "http://www.livescores.example"

    override val isMackolik: Boolean
        get() = false
    override val isMed: Boolean
        get() = true
    override val isSahadan: Boolean
        get() = false
    override val isMachoholic: Boolean
        get() = false

}
