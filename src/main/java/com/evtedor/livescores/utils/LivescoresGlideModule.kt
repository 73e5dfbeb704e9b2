package com.evtedor.livescores.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide's annotation processor generates GlideApp from this module.
 */
@GlideModule
class LivescoresGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
