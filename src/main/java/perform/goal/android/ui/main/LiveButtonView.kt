/*
 * Restyles one pill-shaped toggle through a single style step that takes a fill, an outline and a
 * text colour. The active flag records the current look, and the click listener reads it to flip
 * state before notifying. The count badge is an end drawable that copies the text colour on each
 * restyle and draws with the view's typeface.
 */
package perform.goal.android.ui.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity

/**
 * The "live" toggle: a pill that is filled when active and outlined when not, with the number of
 * live matches in a badge after the label. With an OnLiveButtonListener a click toggles it.
 */
class LiveButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GoalTextView(context, attrs) {

    interface OnLiveButtonListener {
        fun onActive()
        fun onDeactivate()
    }

    private val density = resources.displayMetrics.density
    private val badge = CountBadge()
    private var active = false
    /**
     * Fill and outline of the active look; only setActiveColor changes it.
     */
    private var activeColor = LIVE_RED

    init {
        gravity = Gravity.CENTER
        compoundDrawablePadding = (4 * density).toInt()
        // Starts inactive so the background and text colours are set before any other call.
        makeDeactivate()
    }

    fun setOnLiveButtonListener(listener: OnLiveButtonListener) {
        // Replaces any earlier click listener; the view restyles itself before the listener runs.
        setOnClickListener {
            if (active) {
                makeDeactivate()
                listener.onDeactivate()
            } else {
                makeActive()
                listener.onActive()
            }
        }
    }

    /** A count of 0 or less hides the badge. */
    fun setCount(count: Int) {
        badge.count = count
        // The badge sits after the text as an 18 dp square, its intrinsic size.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (count > 0) badge else null, null)
    }

    fun makeActive() {
        active = true
        style(activeColor, activeColor, Color.WHITE)
    }

    fun makeDeactivate() {
        active = false
        style(Color.TRANSPARENT, INACTIVE_GREY, INACTIVE_GREY)
    }

    /** Inactive, outlined in red: a required choice that is still missing. */
    fun makeDeaciveError() {
        active = false
        style(Color.TRANSPARENT, LIVE_RED, LIVE_RED)
    }

    /** The active fill in a brand colour such as "#0a7d3c", with the given font. */
    fun setActiveColor(color: String, font: Typeface) {
        activeColor = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            LIVE_RED
        }
        typeface = font
        // When inactive, the new colour shows on the next makeActive.
        if (active) makeActive()
    }

    private fun style(fill: Int, stroke: Int, textColor: Int) {
        background = GradientDrawable().apply {
            cornerRadius = 100 * density
            setColor(fill)
            // The outline is one dp cut to whole pixels, at least 1: density 1.5 gives 1 px and
            // density 3.0 gives 3 px.
            setStroke(density.toInt().coerceAtLeast(1), stroke)
        }
        setTextColor(textColor)
        badge.color = textColor
        badge.invalidateSelf()
    }

    private inner class CountBadge : Drawable() {
        var count = 0
        var color = Color.WHITE
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = density
            // The ring is inset by one dp inside the bounds. An 18 dp badge at density 2 is 36 px
            // high, so the radius is 18 - 2 = 16 px.
            val radius = bounds.height() / 2f - density
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
            paint.style = Paint.Style.FILL
            paint.textSize = radius * 1.2f
            // This is the outer view's typeface, so the font from setActiveColor reaches the
            // badge.
            paint.typeface = typeface
            // Ascent is negative, so subtracting half of ascent plus descent centres the digits
            // vertically on the ring.
            val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(count.toString(), bounds.exactCenterX(), baseline, paint)
        }

        override fun getIntrinsicWidth() = (18 * density).toInt()
        override fun getIntrinsicHeight() = (18 * density).toInt()
        override fun setAlpha(alpha: Int) = paint.setAlpha(alpha)
        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    private companion object {
        val LIVE_RED = Color.parseColor("#E53935")
        val INACTIVE_GREY = Color.parseColor("#8A8A8A")
    }
}
