/*
 * Builds a game-week picker from an inflated layout: a spinner with previous and next arrows on
 * either side. populate must run first; it stores the list size, installs the adapter and shows
 * the spinner. After that, the arrows and selectPosition move the selection through the shared
 * private setSelection. Every selection, whether from the user or from code, reaches the spinner's
 * item listener, which updates the arrows and passes the GameWeek to onGameWeekSelected. Analytics
 * selection events skip the first callback and any change made from code, tracked by the loaded
 * and shouldSendSelectionEvent flags, while arrow taps log their own direction event.
 */
package com.evtedor.matches.view.gameweek

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.android.view.spinner.BasicSpinnerAdapter
import com.evtedor.framework.analytics.data.Direction
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.GameWeekEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.matches.R

@SuppressLint("ViewConstructor")
class GameWeekChooser(
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val leftArrow: View
    private val rightArrow: View
    private val spinner: Spinner
    /**
     * Size of the latest non-empty list passed to populate; it bounds the right arrow, its
     * visibility and setSelection.
     */
    private var gameWeeksSize = 0
    /**
     * Set by the first listener callback, which is never logged.
     */
    private var loaded = false
    /**
     * Cleared just before a selection made from code so that the resulting listener callback logs
     * nothing; the listener sets it back to true after every callback.
     */
    private var shouldSendSelectionEvent = true

    /**
     * Called for every selection, including the first one and those made from code.
     */
    var onGameWeekSelected: ((gameWeek: GameWeek) -> Unit)? = null
    var analyticsWidgetLocation: EventLocation = EventLocation.NONE

    init {
        inflate(context, R.layout.layout_gameweek_chooser, this)

        leftArrow = findViewById(R.id.left_arrow)
        rightArrow = findViewById(R.id.right_arrow)
        spinner = findViewById(R.id.spinner)

        setupLeftArrow()
        setupRightArrow()
        setupSpinner()
    }

    /**
     * An empty list is ignored, so the previous adapter and size stay. The flag is cleared before
     * the adapter swap so the selection it triggers is not logged. The arrows are then set for
     * index 0; for example, with 3 weeks the left arrow hides and the right one shows.
     */
    fun populate(gameWeeks: List<GameWeek>) {
        if (gameWeeks.isNotEmpty()) {
            gameWeeksSize = gameWeeks.size
            shouldNotSendSelectionEvent()
            spinner.adapter = BasicSpinnerAdapter(gameWeeks)
            spinner.visibility = choseGameWeekVisibility(gameWeeks)
            updateArrowsVisibility(ARRAY_DEFAULT_INDEX)
        }
    }

    /**
     * Selection from code goes through the same bounds check and analytics muting as the arrows.
     */
    fun selectPosition(position: Int) = setSelection(position)

    private fun setupLeftArrow() {
        leftArrow.visibility = INVISIBLE
        leftArrow.setOnClickListener {
            val currentSelection = spinner.selectedItemPosition
            // At index 0 a tap does nothing; otherwise the selection moves back one and a PREVIOUS
            // change is logged instead of a selection event.
            if (currentSelection != ARRAY_DEFAULT_INDEX) {
                val previousSelection = currentSelection - NEXT_POSITION_DIFFERENCE
                setSelection(previousSelection)
                eventsAnalyticsLogger.gameWeekChange(Direction.PREVIOUS, analyticsWidgetLocation)
            }
        }
    }

    private fun setupRightArrow() {
        rightArrow.visibility = INVISIBLE
        rightArrow.setOnClickListener {
            val currentSelection = spinner.selectedItemPosition
            // A tap on the last index (size - 1, e.g. 4 with five weeks) is ignored; otherwise the
            // selection moves forward one and NEXT is logged.
            if (currentSelection != gameWeeksSize - NEXT_POSITION_DIFFERENCE) {
                val superSelection = currentSelection + NEXT_POSITION_DIFFERENCE
                setSelection(superSelection)
                eventsAnalyticsLogger.gameWeekChange(Direction.NEXT, analyticsWidgetLocation)
            }
        }
    }

    private fun setupSpinner() {
        spinner.visibility = INVISIBLE
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast relies on the adapter that populate installs, which holds only GameWeek
                // items.
                val gameWeek = spinner.getItemAtPosition(position) as GameWeek
                updateArrowsVisibility(position)
                onGameWeekSelected?.invoke(gameWeek)
                // The first selection is not reported to analytics
                if (!loaded) {
                    loaded = true
                } else {
                    // Selections made from code arrive here with the flag cleared and are not
                    // logged.
                    if (shouldSendSelectionEvent) {
                        eventsAnalyticsLogger.gameWeekSelected(GameWeekEvent(gameWeek.name, analyticsWidgetLocation))
                    }
                }
                // Reset after every callback, including the first, so each muting covers only one
                // change.
                shouldSendSelectionEvent = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Negative positions are dropped; the spinner moves without animation.
     */
    private fun setSelection(position: Int) {
        if (position >= 0 && position <= gameWeeksSize) {
            shouldNotSendSelectionEvent()
            spinner.setSelection(position, NO_ANIMATION)
        }
    }

    private fun updateArrowsVisibility(position: Int) {
        updateLeftArrowVisibility(position)
        updateRightArrowVisibility(position)
    }

    private fun updateLeftArrowVisibility(position: Int) {
        leftArrow.visibility = if (position == ARRAY_DEFAULT_INDEX) INVISIBLE else VISIBLE
    }

    private fun updateRightArrowVisibility(position: Int) {
        // Uses >= so the arrow also hides for positions past the end; with a size of 0 the
        // threshold is -1 and the arrow hides for every position.
        rightArrow.visibility = if (position >= gameWeeksSize - NEXT_POSITION_DIFFERENCE) INVISIBLE else VISIBLE
    }

    private fun choseGameWeekVisibility(gameWeeks: List<GameWeek>) =
        if (gameWeeks.isEmpty()) INVISIBLE
        else VISIBLE

    private fun shouldNotSendSelectionEvent() {
        shouldSendSelectionEvent = false
    }

    companion object {
        private const val ARRAY_DEFAULT_INDEX = 0
        private const val NEXT_POSITION_DIFFERENCE = 1
        private const val NO_ANIMATION = false
    }
}
