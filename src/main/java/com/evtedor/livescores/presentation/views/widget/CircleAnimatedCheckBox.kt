/*
 * Draws a check box with a stroked ring behind the standard check box drawing. The ring's radius
 * grows while the view is pressed and shrinks when it is released. setPressed switches the fill
 * paint's color and starts one ObjectAnimator that drives animationProgress, and that property's
 * setter redraws the view. onDraw adds the progress to the base radius computed in onSizeChanged.
 * Every constructor must call init, because init creates the paints, reads the color and ring
 * width, and builds the animator that the press handlers dereference with !!.
 */
package com.evtedor.livescores.presentation.views.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import com.evtedor.livescores.R

class CircleAnimatedCheckBox : AppCompatCheckBox {

    private var circlePaint: Paint? = null
    private var focusPaint: Paint? = null
    /**
     * Ring stroke width in pixels: 4 dp by default, or the styled attribute at index 1. It is both
     * the focus paint's stroke width and the distance the radius animates.
     */
    private var pressedRingWidth: Int = 0
    private var pressedRingRadius: Int = 0
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var pressedAnimator: ObjectAnimator? = null
    private var defaultColor = Color.WHITE
    private var pressedColor = Color.WHITE

    private var outerRadius = 0

    /**
     * Extra radius in pixels added to pressedRingRadius while drawing, animated between 0 and
     * pressedRingWidth. ObjectAnimator finds the Kotlin-generated setAnimationProgress by the name
     * "animationProgress", so renaming this property breaks the animation. The invalidate in the
     * setter makes each animation frame redraw.
     */
    var animationProgress: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // The fill color switches between the two colors computed in setColor before the ring
        // animation starts.
        circlePaint?.color = if (pressed) pressedColor else defaultColor

        if (pressed) {
            showPressedRing()
        } else {
            hidePressedRing()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // draw the pressed state ring
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), (pressedRingRadius + animationProgress).toFloat(), focusPaint ?: getPaintEmpty())
        // The ring is drawn first so that the check box's own drawing from super lands on top of
        // it.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = w / 2
        centerY = h / 2
        // The smaller half-dimension keeps the circle inside the view: for w=100 and h=80 it is
        // 40.
        outerRadius = if (w > h) h / 2 else w / 2

        // With outerRadius 40 and ring width 12, the base radius is 40-12-6=22. Fully grown to
        // 22+12=34, the 12 px stroke spans 28 to 40, so its outer edge meets outerRadius.
        pressedRingRadius = outerRadius - pressedRingWidth - pressedRingWidth / 2
    }

    fun setColor(color: Int) {
        defaultColor = color
        pressedColor = getHighlightColor(color, PRESSED_COLOR_LIGHTUP)

        circlePaint?.color = defaultColor
        // Alpha is set after color because assigning a color also assigns that color's alpha,
        // which would overwrite 75.
        circlePaint?.alpha = PRESSED_RING_ALPHA
        focusPaint?.color = defaultColor

        invalidate()
    }

    private fun hidePressedRing() {
        // shrink the pressed state ring from its current size back to 0
        pressedAnimator!!.setFloatValues(animationProgress, 0f)
        pressedAnimator!!.start()
    }

    private fun showPressedRing() {
        // grow the pressed state ring from its current size to its full width
        pressedAnimator!!.setFloatValues(animationProgress, pressedRingWidth.toFloat())
        pressedAnimator!!.start()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        focusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }

        // Default values
        pressedRingWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PRESSED_RING_WIDTH_DIP.toFloat(),
                resources.displayMetrics).toInt()

        // Load the styled attributes and set their properties
        var attributeArray: TypedArray? = null

        var color = Color.BLACK

        // Without attributes, as for views created in code, the color stays black and the ring
        // keeps its 4 dp default.
        if (attrs != null) {
            attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CircleAnimatedCheckBox)
            // index 0: color attribute
            color = attributeArray.getColor(0, Color.BLACK)

            // index 1: pressed ring width attribute
            pressedRingWidth = attributeArray.getDimension(
                    1,
                    pressedRingWidth.toFloat()).toInt()

            // Recycled once both values are read; the array must not be used after this.
            attributeArray.recycle()
        }

        setColor(color)

        // The stroke width is set after the attributes are read, so it uses the width from the
        // styled attribute when one is present.
        focusPaint?.strokeWidth = pressedRingWidth.toFloat()

        // The animator starts with a range of 0 to 0; showPressedRing and hidePressedRing set the
        // real range before every start.
        pressedAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 0f)
        pressedAnimator?.setDuration(ANIMATION_TIME_ID.toLong()) // milliseconds
    }

    /**
     * Adds amount to each of red, green and blue, capped at 255, and keeps alpha as it is. With
     * amount 10, a channel of 128 becomes 138 and a channel of 250 becomes 255.
     */
    private fun getHighlightColor(color: Int, amount: Int): Int {
        return Color.argb(255.coerceAtMost(Color.alpha(color)),
                255.coerceAtMost(Color.red(color) + amount),
                255.coerceAtMost(Color.green(color) + amount),
                Math.min(255, Color.blue(color) + amount))
    }

    /**
     * Used only when focusPaint is null. It matches the focus paint's stroke style and width but
     * has no color set.
     */
    private fun getPaintEmpty(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = pressedRingWidth.toFloat()
    }

    companion object {
        private val PRESSED_COLOR_LIGHTUP = 10
        private val PRESSED_RING_ALPHA = 75
        private val DEFAULT_PRESSED_RING_WIDTH_DIP = 4
        private val ANIMATION_TIME_ID = 1000
    }

}
