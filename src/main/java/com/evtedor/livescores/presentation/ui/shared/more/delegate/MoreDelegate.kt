/*
 * Draws the "more" button row and routes its taps. The listener is typed as Any?, so onClick
 * checks at run time whether it is an AdapterClickListener or a MatchSummaryListener and calls
 * onItemClicked on whichever it is. A null listener, or one of any other type, makes a tap do
 * nothing. The label is set only when a language helper was supplied.
 */
package com.evtedor.livescores.presentation.ui.shared.more.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import perform.goal.android.ui.main.GoalTextView

/**
 * The "more" button row of a match summary. A tap hands the row to the page's listener when it
 * takes row clicks; the label comes from the language helper when one is given.
 */
class MoreDelegate(private val listener: Any?, private val languageHelper: LanguageHelper? = null) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MoreRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = MoreViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MoreViewHolder).bind(items[position] as MoreRow)
    }

    private inner class MoreViewHolder(parent: ViewGroup) : BaseViewHolder<MoreRow>(parent, R.layout.see_more_button_row), View.OnClickListener {
        private val label: GoalTextView = itemView.findViewById(R.id.see_more_button_row_more)
        /**
         * Holds the row from the latest bind, so a tap always reports the row now shown in this
         * recycled view.
         */
        private var row: MoreRow? = null

        init {
            // The click listener is set once per holder, and each tap reads row at that moment, so
            // rebinding needs no new listener.
            itemView.setOnClickListener(this)
        }

        override fun bind(model: MoreRow) {
            row = model
            // With no helper the label is left untouched and keeps the text from the layout.
            languageHelper?.let { label.text = it.getStrKey("show_more_survey") }
        }

        override fun onClick(v: View) {
            // A tap that comes before the first bind finds row still null and is ignored.
            val item = row ?: return
            when (listener) {
                is AdapterClickListener -> listener.onItemClicked(item)
                is MatchSummaryListener -> listener.onItemClicked(item)
            }
        }
    }
}
