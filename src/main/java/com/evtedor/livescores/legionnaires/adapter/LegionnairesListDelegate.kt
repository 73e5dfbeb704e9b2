/*
 * Renders the player rows of the legionnaires list. The delegate claims only
 * LegionnairesListRow.Legionnaires items and binds them through a private view holder. The holder
 * fills in the name, the description and a circular player picture. It shows a yyyy-MM-dd match
 * date as a localized "today" or "yesterday" label or as day/month. Taps on the name or the
 * picture go to the profile callback, and taps on the row body open the match.
 */
package com.evtedor.livescores.legionnaires.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.legionnaires.LegionnairesClickListener
import com.evtedor.livescores.legionnaires.row.LegionnairesListRow
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayCircularLegionnairesPlayerImage
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import org.joda.time.LocalDate
import perform.goal.android.ui.main.GoalTextView

class LegionnairesListDelegate(private val mListener: LegionnairesClickListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LegionnairesListRow.Legionnaires
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Each holder inflates legionnaires_list_row, and its child views are looked up once, in
        // the holder's field initializers.
        return LastUpdatedVH(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType sending only Legionnaires rows here; any other row type
        // would throw ClassCastException.
        val vh = holder as LastUpdatedVH
        val row = items[position]
        vh.bind(row as LegionnairesListRow.Legionnaires)
    }

    private class LastUpdatedVH(
        parent: ViewGroup,
        private var mListener: LegionnairesClickListener,
        private val languageHelper: LanguageHelper)
        : BaseViewHolder<LegionnairesListRow.Legionnaires>(parent, R.layout.legionnaires_list_row) {

        private val tvTeamName: GoalTextView = itemView.findViewById(R.id.tvTeamName)
        private val tvDate: GoalTextView = itemView.findViewById(R.id.tvDate)
        private val tvDescription: GoalTextView = itemView.findViewById(R.id.tvDescription)
        private val ivProfileImage: AppCompatImageView = itemView.findViewById(R.id.ivProfileImage)
        private val linearContent: LinearLayoutCompat = itemView.findViewById(R.id.linear_content)

        override fun bind(item: LegionnairesListRow.Legionnaires) {
            tvTeamName.text = item.playerName

            // When matchDate is null, tvDate is cleared so a recycled holder shows no date.
            tvDate.text = null
            item.matchDate?.let {
                // Checks run in order: today, then yesterday, then the plain format. An
                // unparseable string fails both checks and formatDate returns null, so the date
                // stays empty.
                tvDate.text = if (isToday(it)){
                    languageHelper.getStrKey("today")
                } else if (isYesterday(it)){
                    languageHelper.getStrKey("yesterday_date")
                } else {
                    formatDate(it)
                }
            }

            tvDescription.text = item.description

            // When playerId is empty, no image is requested and ivProfileImage is cleared.
            if (!TextUtils.isEmpty(item.playerId)) {
                ivProfileImage.displayCircularLegionnairesPlayerImage(Utils.getPlayerPicUrl(item.playerId, context))
            } else {
                ivProfileImage.setImageDrawable(null)
            }

            // Fonts are looked up again on every bind: medium for the name and date, regular for
            // the description.
            tvTeamName.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
            tvDate.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
            tvDescription.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))

            // Listeners are set again on each bind, so a recycled holder reports its current item,
            // not the one it showed before.
            tvTeamName.setOnClickListener {
                item.let { mListener.onLegionnairesProfileIconClick(item, null, true) }
            }

            ivProfileImage.setOnClickListener {
                item.let { mListener.onLegionnairesProfileIconClick(item, null, true) }
            }

            // A tap on the row body opens the match by its id as a string, with null as the second
            // argument; when matchId is null the tap does nothing.
            linearContent.setOnClickListener {
                item.let { item.matchId?.let { itemId -> mListener.openMatch(itemId.toString(), null) } }
            }
        }

        /**
         * Parses the text as midnight in the device time zone, then compares it as a Joda
         * LocalDate with today's date. DateFormat.parse(String) need not read the whole text, so
         * trailing characters after the date are ignored. Any exception is printed and gives
         * false.
         */
        fun isToday(dateString: String): Boolean {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
                val l = date?.getTime()
                val d = LocalDate(l)
                return LocalDate.now().compareTo(d) == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Uses the same parse as isToday but compares with today minus one day, so the label only
         * updates when the row is bound again.
         */
        fun isYesterday(dateString: String): Boolean {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
                val l = date?.getTime()
                val d = LocalDate(l)
                return LocalDate.now().minusDays(1).compareTo(d) == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Drops the year: the yyyy-MM-dd text comes out as two-digit day and month joined by a
         * slash, and null input or a ParseException gives null.
         */
        private fun formatDate(dateString: String?): String? {
            val inputFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormatter: DateFormat =
                SimpleDateFormat("dd/MM")
            try {
                val date = if (dateString != null) inputFormatter.parse(dateString) else null
                if (date != null) {
                    return outputFormatter.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
