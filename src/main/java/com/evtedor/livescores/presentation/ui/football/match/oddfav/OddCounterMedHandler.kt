/*
 * Drives a plus/minus pair of views that step a decimal value and reports each new value to a
 * listener as text with two decimals. A tap steps by clickValue. A long press starts
 * counterRunnable, which repeats autoValue steps every counterDelay milliseconds until a touch up
 * or cancel clears the flag. When the value's last shown digit isn't 0 or 5, increment and
 * decrement first snap it to the next multiple of 0.05 in that direction; otherwise they step
 * within the optional bounds. Instances are made only through Builder.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class OddCounterMedHandler private constructor(builder: Builder) {

    /**
     * Long-press flags read by counterRunnable; the touch listeners clear them on release, which
     * ends the repeat.
     */
    private var autoDecrement: Boolean = false
    private var autoIncrement: Boolean = false
    /**
     * Created with no Looper argument, so it posts to the thread that builds this object.
     */
    val handler: Handler = Handler()
    private var counterDelay: Int = builder.counterDelay
    /**
     * -1.0 in either bound means that side has no limit.
     */
    private var minRange: Double = builder.minRange
    private var maxRange: Double = builder.maxRange
    private var autoValue: Double = builder.autoValue
    private var clickValue = builder.clickValue
    /**
     * Placeholder in maxValueFormat that is replaced by the value, so reaching a max of 10 shows
     * "10.00+".
     */
    private val formatKey = "__"
    private val maxValueFormat = "$formatKey+"
    /**
     * Lazy, so the anonymous Runnable can repost itself through this; it stops by not reposting
     * once both flags are false, and increment wins if both are set.
     */
    private val counterRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                when {
                    autoIncrement -> {
                        increment(autoValue)
                        handler.postDelayed(this, counterDelay.toLong())
                    }
                    autoDecrement -> {
                        decrement(autoValue)
                        handler.postDelayed(this, counterDelay.toLong())
                    }
                }
            }
        }
    }
    /**
     * Both views are required: calling build() without them throws NullPointerException here.
     */
    private val incrementalView: View = builder.incrementalView!!
    private val decrementalView: View = builder.decrementalView!!
    /**
     * The current value; it changes only inside listener?.apply, so without a listener it never
     * moves.
     */
    private var startNumber: Double = builder.startNumber
    private val listener = builder.listener

    /**
     * Fluent setters with defaults of a 50 ms repeat delay, 0.5 per auto step, 0.05 per tap and no
     * bounds.
     */
    class Builder {
        var startNumber: Double = 0.0
            private set
        var counterDelay: Int = 50
            private set
        var autoValue: Double = 0.5
            private set
        var clickValue: Double = 0.05 //1/20 =5%
            private set
        var minRange: Double = -1.0
            private set
        var maxRange: Double = -1.0
            private set
        var incrementalView: View? = null
            private set
        var decrementalView: View? = null
            private set
        var listener: CounterListener? = null
            private set

        fun startNumber(startNumber: Double): Builder {
            this.startNumber = startNumber
            return this
        }

        fun counterDelay(counterDelay: Int): Builder {
            this.counterDelay = counterDelay
            return this
        }

        fun autoValue(autoValue: Double): Builder {
            this.autoValue = autoValue
            return this
        }

        fun clickValue(clickValue: Double): Builder {
            this.clickValue = clickValue
            return this
        }

        fun minRange(minValue: Double): Builder {
            this.minRange = minValue
            return this
        }

        fun maxRange(maxValue: Double): Builder {
            this.maxRange = maxValue
            return this
        }

        fun incrementalView(incrementalView: View): Builder {
            this.incrementalView = incrementalView
            return this
        }

        fun decrementalView(decrementalView: View): Builder {
            this.decrementalView = decrementalView
            return this
        }

        fun listener(listener: CounterListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): OddCounterMedHandler {
            return OddCounterMedHandler(this)
        }
    }

    /**
     * Must stay below the property declarations, since Kotlin runs initializers in order and these
     * calls read the views and startNumber. Reports the start value through both callbacks so the
     * listener can show it.
     */
    init {
        initDecrementalView()
        initIncrementalView()

        listener?.apply {
            onIncrement(incrementalView, roundOffDecimal(startNumber))
            onDecrement(decrementalView, roundOffDecimal(startNumber))
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initIncrementalView() {
        incrementalView.setOnClickListener {
            increment(clickValue)
        }

        // Returning true marks the long click handled, so the tap step doesn't also run on
        // release.
        incrementalView.setOnLongClickListener {
            autoIncrement = true
            handler.postDelayed(counterRunnable, counterDelay.toLong())
            true
        }

        // Returns false so the view still gets the events that fire its click and long click.
        incrementalView.setOnTouchListener { _, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoIncrement) {
                autoIncrement = false
            }
            false
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initDecrementalView() {
        decrementalView.setOnClickListener {
            decrement(clickValue)
        }

        decrementalView.setOnLongClickListener {
            autoDecrement = true
            handler.postDelayed(counterRunnable, counterDelay.toLong())
            true
        }

        decrementalView.setOnTouchListener { _, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoDecrement) {
                autoDecrement = false
            }
            false
        }

    }

    /**
     * Snapping example: 1.23 has last digit 3, below 5, so it adds (5-3)/100 = 0.02 and reaches
     * 1.25; 1.27 adds (10-7)/100 = 0.03 and reaches 1.30. The snap step uses neither value nor
     * maxRange.
     */
    internal fun increment(value: Double) {
        val valueNumber = roundOffDecimal(startNumber)
        val last = valueNumber.last().toString().toDouble()
        if (last % 5 != 0.0) {
            // Snap up to the next multiple of 0.05 first
            val correctedNumber: Double = if (last < 5) {
                abs(5 - last).div(100)
            } else {
                abs(10 - last).div(100)
            }

            listener?.apply {
                startNumber += correctedNumber
                onIncrement(incrementalView, roundOffDecimal(startNumber))
            }
        } else {
            // Clamps to maxRange: with a max of 10 and a value of 9.8, a 0.5 step gives 10.
            val newValue = when {
                maxRange == -1.0 -> startNumber + value
                startNumber + value <= maxRange -> startNumber + value
                else -> maxRange
            }

            // Skips the callback when the value is already at the bound, so presses at max report
            // nothing.
            if (newValue != startNumber) {
                listener?.apply {
                    startNumber = newValue
                    onIncrement(incrementalView,
                            if (maxRange != -1.0 && newValue >= maxRange) maxValueFormat.replace(formatKey, roundOffDecimal(newValue)) else roundOffDecimal(newValue))
                }
            }
        }
    }

    /**
     * Mirrors increment: 1.23 subtracts 3/100 and reaches 1.20, while 1.27 subtracts (7-5)/100 and
     * reaches 1.25. A last digit of exactly 5 never reaches the snap branch.
     */
    internal fun decrement(value: Double) {
        val valueNumber = roundOffDecimal(startNumber)
        val last =valueNumber.last().toString().toDouble()
        if (last % 5 != 0.0) {
            // Snap down to the previous multiple of 0.05 first
            var correctedNumber: Double
            if (last > 5.0) {
                correctedNumber = abs(5.0 - last).div(100)
            } else {
                correctedNumber = last.div(100)
            }

            listener?.apply {
                startNumber -= correctedNumber
                onDecrement(decrementalView, roundOffDecimal(startNumber))
            }
        } else {
            val newValue = when {
                minRange == -1.0 -> startNumber - value
                startNumber - value >= minRange -> startNumber - value
                else -> minRange
            }

            // At minRange nothing is reported.
            if (newValue != startNumber) {
                listener?.apply {
                    startNumber = newValue
                    onDecrement(decrementalView, roundOffDecimal(startNumber))
                }
            }
        }
    }

    /**
     * Rounds half up to at most two places with English symbols, then String.format pads to
     * exactly two, so 1.5 becomes "1.50"; increment and decrement read its last character as the
     * hundredths digit.
     */
    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        val s = df.format(number)
        return String.format("%.2f", s.toDouble())
    }


    /**
     * Counter Listener interface
     * A listener for receiving notification of counter increment and decrement
     */
    interface CounterListener {
        fun onIncrement(view: View, value: String)
        fun onDecrement(view: View, value: String)
    }
}
