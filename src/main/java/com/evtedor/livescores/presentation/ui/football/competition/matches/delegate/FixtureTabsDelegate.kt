/*
 * Renders one list row of game week tabs for a competition's matches and turns taps on it into
 * calls on CompetitionMatchesListener. The delegate claims list positions holding a
 * FixtureTabsRow, creates a FixtureTabVH for them and hands it the row. bind stores the row's week
 * labels, shows or hides the arrows and neighbour labels by the current index, and fills in the
 * three labels. The holder only reports previous, next or selected week to the listener, so a new
 * row must be bound before the display changes.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesListener
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.FixtureTabsRow
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class FixtureTabsDelegate(private val mListener: CompetitionMatchesListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Set to the holder most recently attached to the window; the cast expects every holder given
     * to this delegate to be a FixtureTabVH.
     */
    private var holderVH: FixtureTabVH? = null

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holderVH = holder as FixtureTabVH
    }

    /**
     * Matching only FixtureTabsRow items is what lets onBindViewHolder cast the item and the
     * holder without a check.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is FixtureTabsRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<FixtureTabsRow> =
        FixtureTabVH(parent, mListener)

    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, holder: BaseViewHolder<*>) {
        val vh = holder as FixtureTabVH
        val item = items[i]
        vh.bind(item as FixtureTabsRow)
    }

    private class FixtureTabVH(
        parent: ViewGroup,
        private val mListener: CompetitionMatchesListener?
    ) : BaseViewHolder<FixtureTabsRow>(parent, R.layout.competition_fixture_tab_row),
        View.OnClickListener,
        AdapterView.OnItemSelectedListener {

        private var leftArrow: ImageView = itemView.findViewById<ImageView>(R.id.competition_matches_tab_left_arrow)
        private var rightArrow: ImageView = itemView.findViewById<ImageView>(R.id.competition_matches_tab_right_arrow)

        private var previousWeek: GoalTextView = itemView.findViewById<GoalTextView>(R.id.competition_matches_tab_previous)
        private var currentWeek: GoalTextView = itemView.findViewById<GoalTextView>(R.id.competition_matches_tab_current)
        private var nextWeek: GoalTextView = itemView.findViewById<GoalTextView>(R.id.competition_matches_tab_next)

        private var clSelectedWeek: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_selected_week)
        private var currentPos: Int = 0

        private var gameWeeks: List<String> = ArrayList()

        /**
         * The arrows and the selected-week area share onClick, and the arrows and neighbour labels
         * stay hidden until the first bind.
         */
        init {
            leftArrow.apply {
                setOnClickListener(this@FixtureTabVH)
            }
            rightArrow.apply {
                setOnClickListener(this@FixtureTabVH)
            }
            clSelectedWeek.apply {
                setOnClickListener(this@FixtureTabVH)
            }

            initViews()
            adjustUiForLanguage()
        }

        /**
         * gameWeeks must be set before updateView, because the right arrow's visibility depends on
         * its size. Each bind replaces the label click listeners, and a blank label ignores taps,
         * for example the previous label at index 0.
         */
        override fun bind(row: FixtureTabsRow) {
            row?.let { tuple ->

                gameWeeks = tuple.weeks
                updateView(tuple.currentIndex)
                updateWeekNames(tuple.currentIndex)

                previousWeek.setOnClickListener {
                    if (previousWeek.text.isNotBlank())
                        mListener?.onPreviousGameWeekClicked()
                }

                nextWeek.setOnClickListener {
                    if (nextWeek.text.isNotBlank())
                        mListener?.onNextGameWeekClicked()
                }
            }
        }

        override fun onClick(v: View) {

            when (v) {
                leftArrow -> {
                    mListener?.onPreviousGameWeekClicked()
                }

                rightArrow -> {
                    mListener?.onNextGameWeekClicked()
                }
            }
        }

        /**
         * Passes the selected position straight through as the game week index.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            mListener?.onGameWeekSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        private fun initViews() {
            rightArrow.invisible()
            leftArrow.invisible()
            previousWeek.invisible()
            nextWeek.invisible()
        }

        /**
         * In a right-to-left locale the two rotations are swapped, so each arrow points the
         * mirrored way.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                leftArrow.rotation = 90f
                rightArrow.rotation = -90f
            } else {
                leftArrow.rotation = -90f
                rightArrow.rotation = 90f
            }
        }

        private fun updateView(position: Int) {
            currentPos = position
            setLeftArrowVisibility(position)
            setRightArrowVisibility(position)
        }

        private fun setLeftArrowVisibility(position: Int) {
            // Index 0 has no earlier week, so the left arrow and the previous label are hidden.
            if (position == 0) {
                leftArrow.invisible()
                previousWeek.invisible()
            } else {
                leftArrow.visible()
                previousWeek.visible()
            }
        }

        private fun setRightArrowVisibility(position: Int) {
            // With five weeks, index 4 hides the right arrow and the next label, while indexes 0
            // to 3 show them.
            if (position == gameWeeks.size - 1) {
                rightArrow.invisible()
                nextWeek.invisible()
            } else {
                rightArrow.visible()
                nextWeek.visible()
            }
        }

        /**
         * With weeks [A, B, C] and position 1 the labels read A, B and C, and at position 2 the
         * next label is blank. A position past the end of the list blanks all three labels.
         */
        private fun updateWeekNames(position: Int) {
            if (position < gameWeeks.size) {
                previousWeek.text = if (position == 0) "" else gameWeeks[position - 1]
                nextWeek.text =
                    if (position + 1 >= gameWeeks.size) "" else gameWeeks[position + 1]
                currentWeek.text = gameWeeks[position]

            } else {
                previousWeek.text = ""
                nextWeek.text = ""
                currentWeek.text = ""
            }

        }
    }
}
