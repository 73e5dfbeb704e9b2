/*
 * Describes one media slot and works out its drawables from whether a file is set, whether it
 * passed the limit check, and its media type.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.MediaType

data class AtmosphereMediaItem(
    val index: Int,
    val file: Uri?,
    val withinLimits: Boolean = true,
    val mediaType: MediaType = MediaType.NONE,
    val thumbnail: Bitmap? = null,
) {
    @get:DrawableRes
    val backgroundDrawableRes: Int
        get() {
            // An empty slot gets the dotted outline whatever withinLimits says; a filled slot is
            // green when within limits and red otherwise.
            if (file == null)
                return R.drawable.bg_dotted_rect
            return if (withinLimits) {
                R.drawable.bg_rounded_green_rect
            } else {
                R.drawable.bg_rounded_red_rect
            }
        }

    @get:DrawableRes
    val topLayerDrawableRes: Int
        get() = when (mediaType) {
            MediaType.VIDEO -> com.evtedor.livescores.ads.R.drawable.ic_atmosphere_layer_video
            else -> com.evtedor.livescores.ads.R.drawable.transparent_bg
        }

    @get:DrawableRes
    val actionItemDrawableRes: Int
        get() {
            // The add icon shows only for an empty slot that is within limits; every filled slot,
            // and an empty one flagged out of limits, gets the error icon.
            if (withinLimits && file == null)
                return R.drawable.ic_drawable_atmosphere_add
            return R.drawable.ic_drawable_atmosphere_error
        }
}
