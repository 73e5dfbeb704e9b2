/*
 * Lays out a player's events as one horizontal strip: for each event set, in list order, an icon
 * taken from the set's first event and then a text of all the set's minutes.
 */
package com.evtedor.livescores.presentation.views.widget.player.event

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A lineup row's events: per event type, its icon and the minutes it happened, in the sets' order. */
class PlayerEventsEntiretyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun buildView(eventSets: List<PlayerEventSet>) {
        // Clearing first makes a second buildView call replace the strip rather than append to it.
        // A set with no events adds nothing.
        removeAllViews()
        eventSets.forEach { set ->
            val first = set.playerEvents.firstOrNull() ?: return@forEach
            addView(ImageView(context).apply { setImageResource(first.iconResId) })
            addView(TextView(context).apply {
                // Events at minutes 23 and 67 give the text "23', 67'".
                text = set.playerEvents.joinToString(", ") { "${it.minutes}'" }
                setPadding(4, 0, 12, 0)
            })
        }
    }
}
