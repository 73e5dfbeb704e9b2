package com.evtedor.livescores.presentation.ui.home.delegate

import android.widget.ImageView

import com.evtedor.editorial.model.EditorialType
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.shimmerDrawable

/**
 * Uses the application context, so the request is not tied to an activity's lifecycle.
 */
internal fun loadImage(view: ImageView, imageUrl: String) {

    val imUrlLD = imageUrl
    GlideApp.with(view.context.applicationContext)
            .load(imUrlLD)
            .placeholder(shimmerDrawable())
            .into(view)

}

/**
 * Non-AD or null types give 0, which is never a valid resource ID.
 */
internal fun retrieveArticleTypeImageId(type: EditorialType?, isAnimationMode: Boolean) = when (type) {
    EditorialType.AD -> {
        if (isAnimationMode) R.drawable.ic_reklam else R.drawable.ic_reklam_b
    }
    else -> 0
}
