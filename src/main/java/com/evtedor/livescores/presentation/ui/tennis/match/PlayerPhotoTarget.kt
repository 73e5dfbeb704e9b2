/*
 * A Glide bitmap target that shows a loaded player photo as a circular drawable, bordered through
 * createBitmapWithBorder with width 1f and the tennis player border colour.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.utils.createBitmapWithBorder

class PlayerPhotoTarget(private val crest: ImageView) : BitmapImageViewTarget(crest) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The base call passes the raw bitmap to setResource, which is empty below, so only the
        // circular drawable set here reaches the view.
        super.onResourceReady(resource, transition)

        try {
            RoundedBitmapDrawableFactory.create(crest.getResources(), resource.createBitmapWithBorder(1f, ContextCompat.getColor(crest.context, R.color.DesignColorTennisPlayerBorderColor))).apply {
                // Circular mode sets the corner radius to half the bitmap's shorter side.
                isCircular = true
                crest.setImageDrawable(this)
            }
        } catch (e: Exception) {
            // Any failure while building the bordered drawable is recorded and swallowed, so the
            // view keeps whatever it showed before.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun setResource(bitmap: Bitmap?) {}
}
