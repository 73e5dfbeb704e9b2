/*
 * Drives a pair of plus and minus views that step a decimal odds value and report each change to a
 * CounterListener as a two-place string. A tap steps by clickValue. A long press sets an auto flag
 * and starts counterRunnable, which steps by autoValue every counterDelay ms on handler until a
 * touch up or cancel clears the flag. increment and decrement first snap a value whose hundredths
 * digit is not 0 or 5 onto the 0.05 grid, and otherwise step and clamp. Every setting is copied
 * once from Builder in init.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OddCounterOtherHandler private constructor(builder: Builder) {

    /**
     * Both views must be set on the Builder, because initDecrementalView and initIncrementalView
     * dereference them with !! during init.
     */
    private val incrementalView: View?
    private val decrementalView: View?
    private val listener: CounterListener?
    private var minRange = -1.0
    private var maxRange = -1.0
    /**
     * Holds the unrounded current value; listeners only ever see it through roundOffDecimal.
     */
    private var startNumber: Double
    internal var autoValue = 0.5
    private var clickValue = 0.05
    internal var counterDelay = 50
    internal var autoIncrement = false
    internal var autoDecrement = false
    /**
     * The no-argument constructor binds to the Looper of the thread that builds this handler, so
     * init needs a thread that has one.
     */
    val handler = Handler()
    private val formatKey = "__"
    /**
     * Replacing formatKey with a formatted value produces a capped label such as 2.00+.
     */
    private val maxValueFormat = "$formatKey+"
    /**
     * One lazy instance serves both directions. Each tick reschedules itself only while an auto
     * flag is still set, so once the flag is cleared the next tick does nothing and the loop ends.
     */
    private val counterRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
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

    init {
        incrementalView = builder.incrementalView
        decrementalView = builder.decrementalView
        minRange = builder.minRange
        maxRange = builder.maxRange
        autoValue = builder.autoValue
        clickValue = builder.clickValue
        startNumber = builder.startNumber
        counterDelay = builder.counterDelay
        listener = builder.listener
        initDecrementalView()
        initIncrementalView()

        //Init calling once
        listener?.let {
            // Sends the start value through both callbacks once, so the listener can show it
            // before any press. For example, 1.5 arrives as 1.50.
            it.onIncrement(incrementalView, roundOffDecimal(startNumber))
            it.onDecrement(decrementalView, roundOffDecimal(startNumber))
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initIncrementalView() {
        incrementalView!!.apply {
            setOnClickListener {
                increment(clickValue)
            }
            setOnLongClickListener {
                autoIncrement = true
                // The label qualifies handler because inside apply a bare handler would resolve to
                // the View's own handler.
                this@OddCounterOtherHandler.handler.postDelayed(counterRunnable, counterDelay.toLong())
                // Returning true consumes the long press so no click follows on release.
                true
            }
            // Returning false leaves the event to the view, so the click and long-click detection
            // above still runs; this listener only ends auto-repeat.
            setOnTouchListener { _, motionEvent ->
                if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoIncrement) {
                    autoIncrement = false
                }
                false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initDecrementalView() {
        decrementalView!!.apply {
            setOnClickListener {
                decrement(clickValue)
            }
            setOnLongClickListener {
                autoDecrement = true
                this@OddCounterOtherHandler.handler.postDelayed(counterRunnable, counterDelay.toLong())
                true
            }
            setOnTouchListener { _, motionEvent ->
                if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && autoDecrement) {
                    autoDecrement = false
                }
                false
            }
        }
    }

    /**
     * A call either snaps or steps, never both, so an off-grid value takes one call to snap and
     * another to step. Example with maxRange 2.0 and autoValue 0.5: 1.90 becomes 2.4, is clamped
     * to 2.0 and is sent as 2.00+. The next tick computes 2.0 again, which equals previousNumber,
     * so nothing is sent.
     */
    internal fun increment(value: Double) {
        val previousNumber = startNumber

        // if the last decimal digit is not a multiple of 5, first snap up to the next 0.05 step
        if (roundOffDecimal(startNumber).last().toString().toDouble() % 5.0 != 0.0) {
            // This is the hundredths digit of the two-place string; for example, 1.63 gives 3.
            // Only digits 1-4 and 6-9 reach this line.
            val lastNumber = roundOffDecimal(startNumber).last().toString().toDouble()
            val calculatedValue: Double
            if (lastNumber < 5) {
                // eg:- startNumber = 1.63, last number is 3, 5 - 3 = 2, divided by hundred gives 0.02 -> 1.65
                calculatedValue = Math.abs(5.0 - lastNumber) / 100
            } else {
                // eg:- startNumber = 1.67, last number is 7, 10 - 7 = 3, divided by hundred gives 0.03 -> 1.70
                calculatedValue = (10 - lastNumber) / 100
            }

            if (listener != null) {
                startNumber += calculatedValue
                listener.onIncrement(incrementalView, roundOffDecimal(startNumber)!!)
            }
        } else {
            if (maxRange == -1.0) {
                startNumber += value
            } else {
                startNumber += value
                if (startNumber > maxRange) {
                    startNumber = maxRange
                }
            }

            if (startNumber != previousNumber && listener != null) {
                // The plus suffix is added only when a maxRange is set and the value has reached
                // it.
                val displayValue = if (maxRange != -1.0 && startNumber >= maxRange) {
                    roundOffDecimal(startNumber)?.let { maxValueFormat.replace(formatKey, it) }
                } else {
                    roundOffDecimal(startNumber)
                }
                listener.onIncrement(incrementalView, displayValue!!)
            }
        }
    }

    /**
     * Mirrors increment but clamps to minRange, and a value at the floor is sent without any
     * suffix. Example with minRange 1.01 and clickValue 0.05: 1.05 drops to 1.00, is clamped to
     * 1.01 and is sent as 1.01.
     */
    internal fun decrement(value: Double) {
        val previousNumber = startNumber

        // if the last decimal digit is not a multiple of 5, first snap down to the previous 0.05 step
        if (roundOffDecimal(startNumber).last().toString().toDouble() % 5.0 != 0.0) {
            val lastNumber = roundOffDecimal(startNumber).last().toString().toDouble()
            val calculatedValue: Double
            if (lastNumber > 5) {
                // eg:- startNumber = 1.67, last number is 7, 7 - 5 = 2, divided by hundred gives 0.02 -> 1.65
                calculatedValue = Math.abs(5.0 - lastNumber) / 100
            } else {
                // eg:- startNumber = 1.63, last number is 3, divided by hundred gives 0.03 -> 1.60
                calculatedValue = lastNumber / 100
            }

            if (listener != null) {
                startNumber -= calculatedValue
                listener.onDecrement(decrementalView, roundOffDecimal(startNumber)!!)
            }
        } else {
            if (minRange == -1.0) {
                startNumber -= value
            } else {
                startNumber -= value
                if (startNumber < minRange) {
                    startNumber = minRange
                }
            }

            // When the clamp lands on an unchanged floor, startNumber equals previousNumber, so
            // further presses at minRange send nothing.
            if (startNumber != previousNumber && listener != null) {
                listener.onDecrement(decrementalView, roundOffDecimal(startNumber)!!)
            }
        }
    }

    /**
     * Rounds half up to at most two decimals using English symbols, then pads to exactly two
     * places with %.2f. For example, 1.634 gives 1.63 and 2.0 gives 2.00. increment and decrement
     * read its last character as the hundredths digit.
     */
    private fun roundOffDecimal(number: Double): String {
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return String.format("%.2f", decimalFormat.format(number).toDouble())
    }

    /**
     * A fluent builder whose private setters allow changes only through its chained methods. Its
     * defaults match the handler's field defaults, and startNumber defaults to 0.0.
     */
    class Builder {

        var decrementalView: View? = null
            private set
        var incrementalView: View? = null
            private set
        var listener: CounterListener? = null
            private set
        var minRange = -1.0
            private set
        var maxRange = -1.0
            private set
        var autoValue = 0.5
            private set
        var clickValue = 0.05
            private set
        var counterDelay = 50
            private set
        var startNumber = 0.0
            private set

        fun build(): OddCounterOtherHandler {
            return OddCounterOtherHandler(this)
        }

        fun decrementalView(decrementalView: View?): Builder {
            this.decrementalView = decrementalView
            return this
        }

        fun incrementalView(incrementalView: View?): Builder {
            this.incrementalView = incrementalView
            return this
        }

        fun listener(listener: CounterListener?): Builder {
            this.listener = listener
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

        fun startNumber(startNumber: Double): Builder {
            this.startNumber = startNumber
            return this
        }

    }

    /**
     * onIncrement may receive a capped label ending in +, so its string is not always a plain
     * number; onDecrement always receives a plain two-place value.
     */
    interface CounterListener {

        fun onIncrement(view: View?, number: String)

        fun onDecrement(view: View?, number: String)
    }
}
