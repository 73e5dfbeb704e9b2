/*
 * Drives a plus/minus stepper for a decimal value. Taps on two views step it by clickValue. A long
 * press starts a repeating Handler task that steps by autoValue every counterDelay milliseconds
 * until the finger lifts. Each change is reported to a CounterListener as two-decimal text. When a
 * listener is set, increment and decrement first snap a value that is off the 0.05 grid to the
 * next grid point in their direction, and only otherwise step within the optional range.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Built only through Builder.build, so every setting comes from the Builder.
 */
class OddCounterHandler private constructor(builder: Builder) {
    class Builder {
        /**
         * -1.0 means no lower bound, and maxRange uses the same sentinel.
         */
        var minRange = -1.0
            private set
        var maxRange = -1.0
            private set
        /**
         * autoValue is the step per repeat while a button is held, and clickValue is the step per
         * single tap.
         */
        var autoValue = 0.5
            private set
        var clickValue = 0.05
            private set
        var listener: CounterListener? = null
            private set
        /**
         * Milliseconds before the first repeat and between repeats.
         */
        var counterDelay = 50
            private set
        var startNumber = 0.0
            private set
        var incrementalView: View? = null
            private set
        /**
         * decrementalView is private, so init reads it through this getter.
         */
        fun getDecrementalView(): View? {
            return decrementalView
        }

        private var decrementalView: View? = null
        fun startNumber(startNumber: Double): Builder {
            this.startNumber = startNumber
            return this
        }

        fun decrementalView(decrementalView: View?): Builder {
            this.decrementalView = decrementalView
            return this
        }

        fun incrementalView(incrementalView: View?): Builder {
            this.incrementalView = incrementalView
            return this
        }

        fun minRange(minRange: Double): Builder {
            this.minRange = minRange
            return this
        }

        fun maxRange(maxRange: Double): Builder {
            this.maxRange = maxRange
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

        fun counterDelay(counterDelay: Int): Builder {
            this.counterDelay = counterDelay
            return this
        }

        fun listener(listener: CounterListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): OddCounterHandler {
            return OddCounterHandler(this)
        }
    }

    private val incrementalView: View?
    private val decrementalView: View?
    val handler = Handler()

    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL; counterRunnable reads these
     * flags on each run.
     */
    @JvmField
    var autoIncrement = false

    @JvmField
    var autoDecrement = false
    private val listener: CounterListener?
    var counterDelay = 50
    private var startNumber: Double
    private var minRange = -1.0
    private var maxRange = -1.0
    var autoValue = 0.5
    private var clickValue = 0.05
    /**
     * Lazy so that this inside run is the runnable itself, which lets it repost. Both directions
     * share it, and increment wins if both flags are set. Once both flags are false, it stops by
     * not reposting.
     */
    private val counterRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                // keep stepping while a button is held down
                if (autoIncrement) {
                    increment(autoValue)
                    handler.postDelayed(this, counterDelay.toLong())
                } else if (autoDecrement) {
                    decrement(autoValue)
                    handler.postDelayed(this, counterDelay.toLong())
                }
            }
        }
    }
    private val formatKey = "__"
    /**
     * Holds "__+"; the formatted number replaces formatKey to mark a value held at maxRange, e.g.
     * "1.80+".
     */
    private val maxValueFormat = StringBuilder().append(formatKey).append('+').toString()
    @SuppressLint("ClickableViewAccessibility")
    private fun initIncrementalView() {
        // Both views must be given to the Builder, or construction throws NullPointerException
        // here.
        incrementalView!!.setOnClickListener { view ->
            increment(
                clickValue
            )
        }
        // Starts auto-repeat. Returning true consumes the long press so no click follows.
        incrementalView.setOnLongClickListener {
            autoIncrement = true
            handler.postDelayed(counterRunnable, counterDelay.toLong())
            true
        }
        // Returns false so the view still handles the event and can fire its click and long-click
        // listeners.
        incrementalView.setOnTouchListener { view, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoIncrement) {
                autoIncrement = false
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initDecrementalView() {
        decrementalView!!.setOnClickListener { view -> decrement(clickValue) }
        decrementalView.setOnLongClickListener { view ->
            autoDecrement = true
            handler.postDelayed(counterRunnable, counterDelay.toLong())
            true
        }
        decrementalView.setOnTouchListener { view, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoDecrement) {
                autoDecrement = false
            }
            false
        }
    }

    fun increment(value: Double) {
        // The last character of the two-decimal text is the hundredths digit, e.g. 1.23 gives 3.0.
        with(roundOffDecimal(startNumber).last().toString().toDouble()) {
            if (this % 5 != 0.toDouble()) {
                // case - 1
                val incrementedValue = if (this < 5) {
                    // 1.23 gets +0.02 and becomes 1.25; 1.27 gets +0.03 and becomes 1.30.
                    abs(5 - this) / 100
                } else {
                    (10 - this) / 100
                }.let {

                    // set incremented value
                    startNumber + it
                }
                // The snap is applied and returned only when a listener exists; otherwise
                // execution falls through to case 2.
                listener?.let {
                    // update main start number global variable
                    startNumber = incrementedValue

                    // notify
                    return it.onIncrement(
                        incrementalView, roundOffDecimal(incrementedValue)
                    )
                }
            }
        }

        // case 2 - step by the given value, capped at maxRange
        val next = if (maxRange == (-1).toDouble()) {
            startNumber + value
        } else {
            // Start 1.5, value 0.5 and maxRange 1.8 give 2.0, which exceeds the cap, so next is
            // 1.8.
            if (startNumber + value <= maxRange) {
                startNumber + value
            } else {
                maxRange
            }
        }
        // If the value already sits at maxRange, next equals startNumber and nothing is reported.
        if (next != startNumber) {
            listener?.let {
                startNumber = next
                // case last value...+ added
                val output = if (maxRange != (-1).toDouble() && next >= maxRange) {
                    // Continuing the example, the listener receives "1.80+".
                    maxValueFormat.replace(formatKey, roundOffDecimal(next))
                } else {
                    // case normal...
                    roundOffDecimal(next)
                }
                // notify
                it.onIncrement(incrementalView, output)
            }
        }
    }

    fun decrement(value: Double) {
        with(roundOffDecimal(startNumber).last().toString().toDouble()) {
            if (this % 5 != 0.toDouble()) {
                // case - 1
                val incrementedValue =
                    if (this < 5) {
                        // 1.23 loses 0.03 and becomes 1.20; 1.27 loses 0.02 and becomes 1.25.
                        this / 100
                    } else {
                        abs(5 - this) / 100 }.let {

                    // set incremented value
                    startNumber - it
                }
                listener?.let {
                    // update main start number global variable
                    startNumber = incrementedValue

                    // notify
                    return it.onDecrement(
                        decrementalView, roundOffDecimal(incrementedValue)
                    )
                }

            }
        }

        // -1 means no floor. Start 0.2, value 0.5 and minRange 0.0 give -0.3, which is below the
        // floor, so the result is 0.0.
        val previous =
            if (minRange == (-1).toDouble()) startNumber - value else if (startNumber - value >= minRange) startNumber - value else minRange
        // At the floor nothing changes and no callback fires.
        if (previous != startNumber) {
            listener?.let {
                startNumber = previous
                it.onDecrement(decrementalView, roundOffDecimal(previous))
            }
        }
    }


    /*** rounds [number] half up to two decimals and formats it as a string */
    private fun roundOffDecimal(number: Double): String {
        // "#.##" with English symbols rounds half up to at most two decimals and drops trailing
        // zeros, and "%.2f" then pads, so 2.5 becomes "2.5" and then "2.50".
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        return String.format("%.2f", df.format(number).toDouble())
    }

    /**
     * This block runs after the property initializers above it, so counterRunnable and
     * maxValueFormat exist before the listeners are attached.
     */
    init {
        incrementalView = builder.incrementalView
        decrementalView = builder.getDecrementalView()
        minRange = builder.minRange
        maxRange = builder.maxRange
        autoValue = builder.autoValue
        clickValue = builder.clickValue
        startNumber = builder.startNumber
        counterDelay = builder.counterDelay
        listener = builder.listener
        initDecrementalView()
        initIncrementalView()
        // Reports the starting value through both callbacks so the display shows it before any
        // touch.
        listener?.let {
            it.onIncrement(incrementalView, roundOffDecimal(startNumber))
            it.onDecrement(decrementalView, roundOffDecimal(startNumber))
        }
    }

    /**
     * number is the two-decimal text, which from onIncrement may carry a "+" suffix.
     */
    interface CounterListener {
        fun onDecrement(view: View?, number: String)
        fun onIncrement(view: View?, number: String)
    }
}
