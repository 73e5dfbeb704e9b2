/*
 * Shows a drawable fitted and centred in the view. Touches feed a scale detector and a gesture
 * detector, which change a zoom matrix and a separately tracked scale factor. apply then fits the
 * image to the current view size, adds the zoom, pulls the result back over the view and sets it
 * as the image matrix. A new view size re-runs apply; a new drawable first resets the zoom.
 */
package com.evtedor.livescores.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that fits the view and can be zoomed with two fingers (up to 4x), panned while zoomed,
 * and reset with a double tap.
 */
class PinchZoomImageVIew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    /**
     * Kept alongside the matrix so the pinch clamp and the pan check never have to read the scale
     * back out of it.
     */
    private var scale = 1f
    // False while ImageView's constructor sets the drawable from attributes, before the fields exist.
    private var ready = false
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale is clamped first and the step is derived from it, so scale stays between 1
            // and 4: at 3.5, a pinch factor of 1.5 would give 5.25, which is clamped to 4, so the
            // step is 4 / 3.5, about 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // At fit size there is nothing to pan, so the scroll is left unhandled.
            if (scale <= 1f) return false
            zoom.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom.reset()
            scale = 1f
            apply()
            return true
        }
    })

    init {
        ready = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed, the parent is told not to intercept, so a drag pans the image instead of
        // scrolling the parent.
        if (scale > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        // Returning true keeps the rest of each gesture coming to this view.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        apply()
    }

    /** Fits the image into the view, then applies the zoom, kept from leaving the view empty. */
    private fun apply() {
        val image = drawable ?: return
        // Before layout, or for a drawable with no intrinsic size, there is nothing to fit, so the
        // matrix is left as it is.
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val fit = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
            )
        }
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        Matrix(fit).apply { postConcat(zoom) }.mapRect(bounds)
        val dx = when {
            // A scaled image narrower than the view is centred; a wider one has any gap at its
            // left or right edge closed. The vertical case below works the same way.
            bounds.width() <= width -> width / 2f - bounds.centerX()
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= height -> height / 2f - bounds.centerY()
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        // The correction is folded into zoom, so later pans start from the clamped position.
        zoom.postTranslate(dx, dy)
        scaleType = ScaleType.MATRIX
        imageMatrix = Matrix(fit).apply { postConcat(zoom) }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        zoom.reset()
        scale = 1f
        apply()
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
