/*
 * A LinearLayout inflates the average_positions_player layout into itself and shows one player's
 * number in a coloured badge whose text and background colours come from colour strings.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class AveragePositionsPlayerWidget(context: Context) : LinearLayout(context) {
    private lateinit var playerNumber: GoalTextView

    init {
        initViews(LayoutInflater.from(context).inflate(R.layout.average_positions_player, this))
    }

    private fun initViews(rootView: View) {
        playerNumber = rootView.findViewById(R.id.playerNumber)
    }

    /**
     * Both strings are trimmed and parsed with Color.parseColor. A parse failure is caught and
     * ignored, so a bad text colour leaves both colours unchanged, while a bad background colour
     * keeps the text colour already applied.
     */
    fun setPlayerTheme(backgroundColor: String, textColor: String) {
        try {
            playerNumber.setTextColor(Color.parseColor(textColor.trim()))
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // views sharing the same background drawable.
            playerNumber.background.mutate().setTint(Color.parseColor(backgroundColor.trim()))
        } catch (ex: Exception) {
        }
    }

    fun setNumber(number: String) {
        // Whitespace-only input such as "   " is shown as an empty string.
        playerNumber.text = number.ifBlank { "" }
    }
}
