/*
 * Builds a season picker header: a spinner that optional XML attributes can restyle with a
 * background, an underline and a logo. The spinner stays INVISIBLE until populate installs an
 * adapter, and selectPosition then moves it without animation. Each selection passes through one
 * item listener, which paints the chosen view white and skips the first callback. Later seasons go
 * to onSeasonSelected and are logged as a filter event unless the change came from code, which the
 * loaded and shouldSendSelectionEvent flags decide.
 */
package com.evtedor.matches.view.header

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.view.spinner.BasicSpinnerAdapter
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.SeasonEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.matches.R

@SuppressLint("ViewConstructor")
class SeasonHeader(
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var seasonsSize = 0
    private var loaded = false
    private var shouldSendSelectionEvent = true

    private val headerSpinner: Spinner
    private val headerUnderline: View
    private val headerImage: ImageView

    var onSeasonSelected: ((season: Season) -> Unit)? = null
    var analyticsWidgetLocation: EventLocation = EventLocation.NONE

    init {
        inflate(context, R.layout.layout_season_header, this)

        headerSpinner = findViewById(R.id.header_spinner)
        headerUnderline = findViewById(R.id.header_underline)
        headerImage = findViewById(R.id.header_image)
        headerSpinner.visibility = INVISIBLE

        // Styling runs only when the view is built with attributes.
        attrs?.let { propagateAttributes(attrs) }

        setupListeners()
    }

    /**
     * An empty list is not rejected: the size becomes 0 and the spinner is still shown.
     */
    fun populate(seasons: List<Season>) {
        seasonsSize = seasons.size
        headerSpinner.adapter = BasicSpinnerAdapter(seasons)
        shouldNotSendSelectionEvent()
        headerSpinner.visibility = VISIBLE
    }

    fun selectPosition(position: Int) {
        if (position >= 0 && position <= seasonsSize) {
            shouldNotSendSelectionEvent()
            headerSpinner.setSelection(position, NO_ANIMATION)
        }
    }

    private fun propagateAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeasonHeader)

        try {
            // Each resource defaults to 0, meaning unset, and leaves the current look unchanged.
            val background = typedArray.getResourceId(R.styleable.SeasonHeader_sh_background, 0)
            if (background != 0) {
                setBackgroundResource(background)
            }

            val underline = typedArray.getResourceId(R.styleable.SeasonHeader_sh_underline, 0)
            if (underline != 0) {
                headerUnderline.setBackgroundResource(underline)
            }

            val logo = typedArray.getResourceId(R.styleable.SeasonHeader_sh_logo, 0)
            if (logo != 0) {
                headerImage.setImageDrawable(ContextCompat.getDrawable(context, logo))
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            typedArray.recycle()
        }
    }

    private fun setupListeners() {
        headerSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite))
                // The first selection does not trigger the selection callback
                if (!loaded) {
                    loaded = true
                } else {
                    // The cast relies on the adapter that populate installs, which holds only
                    // Season items.
                    val season = parent.getItemAtPosition(position) as Season
                    invokeSelectionEvent(season)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun invokeSelectionEvent(season: Season) {
        // The callback always runs; only the analytics event depends on the flag.
        onSeasonSelected?.invoke(season)
        if (shouldSendSelectionEvent) {
            eventsAnalyticsLogger.filterSeason(SeasonEvent(season.name, analyticsWidgetLocation))
        }
        // Re-armed so that only the single change made from code is muted.
        shouldSendSelectionEvent = true
    }

    private fun shouldNotSendSelectionEvent() {
        // Nothing is cleared before the first callback, because that callback never resets the
        // flag, so clearing it would mute the user's next selection.
        if (loaded) {
            shouldSendSelectionEvent = false
        }
    }

    companion object {
        private const val NO_ANIMATION = false
    }
}
