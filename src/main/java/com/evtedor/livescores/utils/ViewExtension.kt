/*
 * Recolours drawables and image views in place. A background drawable is handled by its kind, so a
 * shape's own fill changes rather than being painted over, and an image view's colour comes from a
 * colour resource.
 */
package com.evtedor.livescores.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewExtension {
    /** Recolours a background: shapes keep their outline, other drawables are tinted. */
    @JvmStatic
    fun overrideColor(drawable: Drawable?, @ColorInt color: Int) {
        when (drawable) {
            is GradientDrawable -> drawable.setColor(color)
            is ShapeDrawable -> drawable.paint.color = color
            is ColorDrawable -> drawable.color = color
            // A null drawable is ignored, so callers may pass a view's background without checking
            // it first.
            null -> Unit
            else -> drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Without this JVM name, the extension and the static method would share one JVM signature,
     * (Drawable, int), and clash.
     */
    @JvmName("overrideColorOf")
    fun Drawable?.overrideColor(@ColorInt color: Int) = overrideColor(this, color)

    @JvmStatic
    fun changeImageColor(imageView: ImageView, @ColorRes color: Int) {
        // SRC_IN keeps the image's alpha but takes the colour, so only the opaque pixels take the
        // new colour.
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, color), PorterDuff.Mode.SRC_IN)
    }
}
