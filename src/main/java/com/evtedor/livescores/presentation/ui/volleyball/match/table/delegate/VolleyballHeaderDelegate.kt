/*
 * Renders the header row of the volleyball standings table: the league title and a gameweek picker
 * built from the row's maximum week. The delegate claims positions holding a VolleyballHeaderRow,
 * creates the inner holder and binds it. Binding rebuilds the shared label list, then either fills
 * the spinner and label through initSpinner and updateWeekNames or hides the picker when no week
 * is set. Picking a week in the popup updates the label and reports the zero-based position and
 * the row's index to the listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballHeaderRow
import com.evtedor.livescores.presentation.views.widget.SeasonStringSpinnerAdapter
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.invisible
import com.skydoves.powerspinner.PowerSpinnerView

import perform.goal.android.ui.main.GoalTextView

class VolleyballHeaderDelegate(listener: VolleyballMatchTableListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Held nullable and set once in init from the constructor argument; the spinner's selection
     * callback reads it with a safe call.
     */
    private var mListener: VolleyballMatchTableListener? = null

    init {
        mListener = listener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableHeaderRowViewHolder).bind(items[position] as VolleyballHeaderRow)
    }

    private inner class TableHeaderRowViewHolder internal constructor(parent: ViewGroup?, private val languageHelper: LanguageHelper) : BaseViewHolder<VolleyballHeaderRow>(parent!!, R.layout.volleyball_header_row), AdapterView.OnItemSelectedListener, View.OnClickListener {
        private val tvTableTitle: GoalTextView
        private val ivSpinnerArrow: ImageView
        val currentWeekSpinner: PowerSpinnerView
        private var spinnerAdapter: SeasonStringSpinnerAdapter? = null
        private val clSelectedWeek: ConstraintLayout
        private val currentWeek: GoalTextView
        /**
         * Shared by bind, initSpinner and updateWeekNames; bind clears it first so a recycled
         * holder keeps no labels from an earlier row. For rankingMaxWeek 3 it holds "1. ", "2. "
         * and "3. ", each followed by the localized gameweek word, and it stays empty when
         * rankingMaxWeek is below 1.
         */
        private val weeklist = ArrayList<String>()
        override fun bind(item: VolleyballHeaderRow) {
            tvTableTitle.text = item.leagueName
            weeklist.clear()
            (1..item.rankingMaxWeek).forEach { weeklist.add(it.toString() + ". " + languageHelper.getStrKey("gameweek")) }

            currentWeekSpinner.setOnClickListener(this)
            clSelectedWeek.setOnClickListener {
                currentWeekSpinner.show()
            }
            // A rankingWeek of zero means there is no current week. The picker is hidden, but
            // clSelectedWeek is only INVISIBLE, so it still takes layout space. Otherwise the
            // one-based week becomes a zero-based index, so rankingWeek 4 selects weeklist[3], and
            // item.index must then be non-null.
            if (0 != item.rankingWeek) {
                clSelectedWeek.visibility = View.VISIBLE

                initSpinner(weeklist, item.rankingWeek - 1, item.index!!)
                updateWeekNames(item.rankingWeek - 1)
            } else {
                clSelectedWeek.visibility = View.INVISIBLE
                ivSpinnerArrow.visibility = View.GONE
                currentWeekSpinner.visibility = View.GONE
            }

        }

        override fun onClick(view: View?) {
            TODO("Not yet implemented")
        }

        fun initSpinner(gameWeeks: List<String>, selectedGameWeek: Int, roundId: Int) {
            ivSpinnerArrow.visibility = View.VISIBLE

            currentWeekSpinner.spinnerPopupHeight = Utils.getPowerSpinnerPopupHeight(gameWeeks.size)
            spinnerAdapter = SeasonStringSpinnerAdapter(currentWeekSpinner, currentWeekSpinner.context)
            spinnerAdapter!!.setItems(gameWeeks)
            currentWeekSpinner.setSpinnerAdapter(spinnerAdapter!!)
            // The selection, outside-touch and focus listeners are installed only when the list is
            // non-empty and the index falls inside it; otherwise the adapter is filled and nothing
            // more is wired.
            if (gameWeeks.isNotEmpty() && gameWeeks.size > selectedGameWeek) {
                val currentWeekName = gameWeeks[selectedGameWeek]
                // Labels are unique because each starts with its own number, so the scan lands on
                // selectedGameWeek itself; selectedGameWeek 2 scrolls to item 2.
                var selectedIndex = 0
                gameWeeks.forEachIndexed { indexValue, value ->
                    run {
                        if (value == currentWeekName) {
                            selectedIndex = indexValue
                        }
                    }
                }
                spinnerAdapter?.scrollToItem(selectedIndex)
                // The position is zero-based, so choosing "5. ..." reports 4, with the row's index
                // as roundId. Blank labels still update the text but are not reported.
                currentWeekSpinner.setOnSpinnerItemSelectedListener { position: Int, item: String ->
                    currentWeekSpinner.invisible()
                    updateWeekNames(position)
                    if (item.isNotBlank()) {
                        mListener?.onGameWeekSelected(position, roundId)
                    }
                }

                currentWeekSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                    currentWeekSpinner.invisible()
                    currentWeekSpinner.dismiss()
                }
                currentWeekSpinner.isFocusableInTouchMode = true
                // On gaining focus the spinner clicks itself, but only while windowToken is
                // non-null, that is, once the view is attached to a window.
                currentWeekSpinner.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        if (currentWeekSpinner.windowToken != null) {
                            currentWeekSpinner.performClick()
                        }
                    }
                }
            }

        }

        fun updateWeekNames(selectedWeek: Int) {
            // An index past the list blanks the label and hides the arrow instead of indexing out
            // of range. For example, rankingWeek 7 with rankingMaxWeek 5 gives index 6, which is
            // beyond the five labels.
            if (selectedWeek < (weeklist.size)) {
                currentWeek.text = weeklist[selectedWeek]
            } else {
                currentWeek.text = ""
                ivSpinnerArrow.visibility = View.GONE
            }

        }


        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {}
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        init {
            tvTableTitle = itemView.findViewById(R.id.tv_table_row_title)
            ivSpinnerArrow = itemView.findViewById(R.id.iv_fixture_current_week_spinner_arrow)
            currentWeekSpinner = itemView.findViewById(R.id.psv_fixture_current_week)
            clSelectedWeek = itemView.findViewById(R.id.cl_selected_week)
            currentWeek = itemView.findViewById(R.id.tv_competition_matches_tab_current)

        }
    }
}
