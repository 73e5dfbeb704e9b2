/*
 * Renders the day-title rows of the competition matches list. It claims only rows of the title
 * type, inflates the date title layout for them and writes each row's title into its text view.
 */
package com.evtedor.matches.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.competition.CompetitionMatchTitleRow
import com.evtedor.matches.R
import javax.inject.Inject

class CompetitionMatchTitleDelegateAdapter @Inject constructor() : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The casts in onBindViewHolder are sound only because this check claims title rows alone.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is CompetitionMatchTitleRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TitleViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TitleViewHolder).bind(items[position] as CompetitionMatchTitleRow)
    }

    /**
     * The text view is looked up once per holder and reused on every bind.
     */
    private class TitleViewHolder(parent: ViewGroup) : BaseViewHolder<CompetitionMatchTitleRow>(parent, R.layout.competition_matches_date_title_row) {
        private val title: TextView = itemView.findViewById(R.id.cardview_competition_date)

        override fun bind(model: CompetitionMatchTitleRow) {
            title.text = model.title
        }
    }
}
