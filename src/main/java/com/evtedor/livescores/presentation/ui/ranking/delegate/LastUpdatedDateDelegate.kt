/*
 * Shows when the ranking was last updated, as a localized label followed by a reformatted
 * timestamp. The delegate claims LastUpdatedDateRow items. The holder's bind passes the row's date
 * string to getLatestDateOfRankingRecord and puts the result in its single text view.
 */
package com.evtedor.livescores.presentation.ui.ranking.delegate

import android.content.Context
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.row.LastUpdatedDateRow
import perform.goal.android.ui.main.GoalTextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class LastUpdatedDateDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LastUpdatedDateRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastUpdatedVH(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holderViewType: BaseViewHolder<*>) {
        val vh: LastUpdatedVH = holderViewType as LastUpdatedVH
        val item: LastUpdatedDateRow = items[position] as LastUpdatedDateRow
        vh.bind(item)
    }

    private class LastUpdatedVH(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<LastUpdatedDateRow>(parent, R.layout.last_update_rank_date_row_header) {
        private var dateText: GoalTextView = itemView.findViewById(R.id.date_update_text)

        override fun bind(item: LastUpdatedDateRow) {
            dateText.text = getLatestDateOfRankingRecord(item.date,context)
        }

        /**
         * Expects dateValue as "yyyy-MM-dd HH:mm:ss" in UTC. Returns the "lastupdateddate" label,
         * a colon and the time formatted as "dd.MM.yyyy - HH:mm".
         */
        fun getLatestDateOfRankingRecord(dateValue: String, context: Context): String {
            var formattedDate: String? = null

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Built without an explicit time zone, so it formats in the device's default zone. The
            // parsed UTC instant therefore shows as local time.
            val newFormat = SimpleDateFormat("dd.MM.yyyy - HH:mm")

            try {
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val data = sdf.parse(dateValue)
                sdf.timeZone = TimeZone.getDefault()
                formattedDate = newFormat.format(data)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return languageHelper.getStrKey("lastupdateddate") +": " + formattedDate
        }


    }
}
