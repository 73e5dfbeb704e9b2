/*
 * Supplies the header row of the form-table list. The delegate claims any list position holding a
 * FormTablesHeaderRow and creates a holder from the form_tables_row_header layout. On bind it
 * casts both the holder and the item, then fills five column labels. The labels come from
 * LanguageHelper string keys, and no data is read from the row itself, so every header built here
 * shows the same set of labels.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesHeaderRow

import perform.goal.android.ui.main.GoalTextView

class FormTablesHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<out DisplayableItem>>() {

    /**
     * Matching is by item type alone, and the casts in onBindViewHolder depend on this check
     * having sent the position here.
     */
    override fun isForViewType(items: List<out DisplayableItem>, position: Int): Boolean {
        return items[position] is FormTablesHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return FormTablesHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<out DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts throw ClassCastException if the adapter passes a holder or an item that this
        // delegate did not produce.
        val formTablesHeaderViewHolder = holder as FormTablesHeaderViewHolder
        val formTablesHeaderRow = items[position] as FormTablesHeaderRow

        formTablesHeaderViewHolder.bind(formTablesHeaderRow)
    }

    /**
     * Because the class is inner, each holder keeps a reference to its delegate as well as its own
     * languageHelper.
     */
    inner class FormTablesHeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
            BaseViewHolder<FormTablesHeaderRow>(parent, R.layout.form_tables_row_header) {

        // Getter renamed so it does not clash with ViewHolder.getPosition()
        @get:JvmName("getPosition_2")
        var position: GoalTextView = itemView.findViewById(R.id.form_table_header_row_position)
        /**
         * Each view is looked up once, when the holder is built, so later binds skip the
         * findViewById calls.
         */
        var team: GoalTextView     = itemView.findViewById(R.id.form_table_header_row_team)
        var played: GoalTextView   = itemView.findViewById(R.id.form_table_header_row_played)
        var points: GoalTextView   = itemView.findViewById(R.id.form_table_header_row_points)
        var form: GoalTextView     = itemView.findViewById(R.id.form_table_header_row_form)

        /**
         * The item is ignored, and all five keys are read again on every bind, including binds to
         * a recycled holder.
         */
        override fun bind(displayableItem: FormTablesHeaderRow) {
            position.text = languageHelper.getStrKey("position_short")
            team.text =     languageHelper.getStrKey("team")
            played.text =   languageHelper.getStrKey("played_short")
            points.text =   languageHelper.getStrKey("points_short")
            form.text =     languageHelper.getStrKey("form_lower")
        }
    }
}
