package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter

/**
 * One outcome card of a predictor row: the outcome's name over a second line that shows its odd,
 * or its share of the votes once the poll was answered or closed. The voted card is shown selected.
 */
open class PredictorOutcomeItemView(context: Context) : LinearLayout(context) {
    protected val label = TextView(context).apply { gravity = Gravity.CENTER }
    protected val value = TextView(context).apply { gravity = Gravity.CENTER; visibility = GONE }
    private var sportType: SportFilter? = null
    private var pollItem: PollContent? = null
    private var outcomeCount = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(label)
        addView(value)
    }

    open fun setOutcome(item: PredictorMarketOutcomeItem) {
        label.text = item.title.orEmpty()
    }

    fun setOutcomeResult(percent: String) {
        value.text = "$percent%"
        value.visibility = VISIBLE
    }

    fun changeWidgetStateForVotedOutcome() {
        isSelected = true
        label.setTypeface(label.typeface, Typeface.BOLD)
        value.setTypeface(value.typeface, Typeface.BOLD)
    }

    fun setSportType(sportType: SportFilter?) {
        this.sportType = sportType
    }

    fun setParentPollItem(pollItem: PollContent?) {
        this.pollItem = pollItem
    }

    fun setOutcomeCount(count: Int) {
        outcomeCount = count
    }

    /** A nameless outcome shows the home team first, the away team last and a draw between them. */
    fun setOutcome(index: Int, item: PredictorMarketOutcomeItem) {
        setOutcome(item)
        if (item.title.isNullOrEmpty()) label.text = when (index) {
            0 -> pollItem?.teamAName.orEmpty()
            outcomeCount - 1 -> pollItem?.teamBName.orEmpty()
            else -> "X"
        }
    }

    protected fun showOdd(item: PredictorMarketOutcomeItem) {
        value.text = item.odd.orEmpty()
        value.visibility = if (item.odd.isNullOrEmpty()) GONE else VISIBLE
    }
}
