/*
 * Builds the results header row: a date label for the selected day offset, previous, next and
 * calendar controls, a live button with its count, a bulletin button, a chronological-order toggle
 * and two iddaa filters. The delegate only hands its constructor values to each holder. bind reads
 * the row's flags, sets visibility and highlight colours, and sends each click to
 * SonuclarMatchesListListener, or, for the live-iddaa tab, to the optional
 * SportFilterClickListener. Whether the iddaa controls appear depends on the row flag, on
 * realCountry, on the selected language code and on the app name reported by LanguageHelper. Every
 * bind finishes by choosing the arrow icons for the current locale's direction.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.ui.PopupManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListListener
import com.evtedor.livescores.presentation.ui.home.row.SonuclarTopNavigationRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

class SonuclarTopNavigationDelegate
    (
    private val sportFilterClickListener: SportFilterClickListener?,
    private val listener: SonuclarMatchesListListener,
    private val popupManager: PopupManager,
    private val isLiveIddaaDisplayable: Boolean,
    private val realCountry: String,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is SonuclarTopNavigationRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        SonuclarTopNavigationViewHolder(parent,listener, popupManager, isLiveIddaaDisplayable, sportFilterClickListener, realCountry, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vHolder = holder as SonuclarTopNavigationViewHolder
        val item = items[position] as SonuclarTopNavigationRow
        vHolder.bind(item)
    }

    // Private and not inner, so only this delegate creates it and it holds no reference to the
    // delegate.
    private class SonuclarTopNavigationViewHolder(
        parent: ViewGroup,
        private val listener: SonuclarMatchesListListener,
        private val popupManager: PopupManager,
        private val isLiveIddaaDisplayable: Boolean,
        private val sportFilterClickListener: SportFilterClickListener?,
        private val realCountry: String,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<SonuclarTopNavigationRow>(parent, R.layout.sonuclar_top_navigation) {

        private val leftarrow : ImageView = itemView.findViewById(R.id.sonuclar_top_navigation_previous_calendar)
        private val rightArrow : ImageView = itemView.findViewById(R.id.sonuclar_top_navigation_next_calendar)
        private val dayCalendar : TextView = itemView.findViewById(R.id.sonuclar_top_navigation_date_calendar)
        private val calendar : TextView =itemView.findViewById(R.id.sonuclar_top_navigation_calendar)
        private val iddaaFilter : ImageView = itemView.findViewById(R.id.sonuclar_top_navigation_iddaa)
        private val matchesOrderByTime : ImageView = itemView.findViewById(R.id.sonuclar_top_navigation_chronological_order)
        private val liveButton : LiveButtonView =itemView.findViewById(R.id.sonuclar_top_navigation_live_button)
        private val bultenButton : LinearLayout =itemView.findViewById(R.id.sonuclar_top_navigation_bulten)
        private val bultenText : GoalTextView = itemView.findViewById(R.id.sonuclar_top_navigation_tv_bulten)
        private val btnLiveIddaa: RelativeLayout = itemView.findViewById(R.id.sport_filter_row_live_iddaa_tab)
        private val btnLiveIddaaIcon: ImageView = itemView.findViewById(R.id.sport_filter_row_iv_live_iddaa_tab)


        /**
         * Every bind sets every listener, visibility and background again, so a recycled holder
         * carries no state over from an earlier row.
         */
        override fun bind(item: SonuclarTopNavigationRow) {
            dayCalendar.text = getDateOfMatches(item.dateOffset)

            calendar.setOnClickListener {
                listener.calendarClicked(false)
            }

            leftarrow.setOnClickListener {
                listener.onPreviousDateClicked()
            }

            rightArrow.setOnClickListener {
                listener.onNextDateClicked()
            }

            // Both the row's isLiveIddaaDisplayable and realCountry equal to exactly "tr" are
            // required; otherwise both iddaa controls are hidden. Example: with realCountry "tr"
            // and language "en", iddaaInit may still show the filter, but the live-iddaa tab stays
            // gone.
            if (item.isLiveIddaaDisplayable && realCountry == "tr") {
                iddaaInit(item.iddaaEnabled, item.iddaaFilterAppeared)
                ensureLiveIddaaFilterVisibility(true)
            } else {
                iddaaFilter.visibility = View.GONE
                btnLiveIddaa.visibility = View.GONE
            }

            // This is set even while the tab is GONE; a gone view gets no clicks, and a null
            // sportFilterClickListener makes the click do nothing.
            btnLiveIddaa.setOnClickListener {
                sportFilterClickListener?.liveIddaaSelection()
            }

            liveButton.setOnClickListener {
                listener.onLiveClick()
            }


            liveButtonInit(item.dateOffset,
                item.isLive,
                item.liveCount,
                item.branchColor)

            val bulletinText = item.bulletinText
            // A null bulletin text clears the label, so a recycled holder shows no old text.
            bultenText.text = bulletinText ?: ""

            bultenButton.setOnClickListener {
                listener.onBultenClicked()
            }

            matchesOrderByTimeInit(item.startTimeEnabled)
            updateLiveIddaaFilter(item.isLiveIddaaSelected)

            adjustUiForLanguage()
        }

        /**
         * The live-iddaa tab shows only when the caller allows it and the selected language code
         * is "tr".
         */
        private fun ensureLiveIddaaFilterVisibility(isIddaaDisplayable: Boolean) {
            if (isIddaaDisplayable && languageHelper.selectedLanguageCode == "tr") {
                btnLiveIddaa.visible()
            } else {
                btnLiveIddaa.gone()
            }
        }

        /**
         * The selected state uses the filter highlight colour; otherwise the background is set to
         * the transparent colour resource.
         */
        private fun updateLiveIddaaFilter(isIddaaSelected: Boolean)= when {
            isIddaaSelected -> btnLiveIddaa.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_filter_selected_bg)
            else -> btnLiveIddaa.setBackgroundExt(perform.goal.ads.base.R.color.transparent)
        }

        // Swaps the arrow icons for right-to-left locales
        private fun adjustUiForLanguage() {
            val context = itemView.context
            context?.let {
                // In a left-to-right locale the previous button gets ic_arrow_right and the next
                // button ic_arrow_left; a right-to-left locale reverses this pairing.
                val leftIcon = if (RTLUtils.isRTL(Locale.getDefault())) {
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
                } else {
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_right)
                }
                val rightIcon = if (RTLUtils.isRTL(Locale.getDefault())) {
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_right)
                } else {
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
                }
                rightArrow.setImageDrawable(rightIcon)
                leftarrow.setImageDrawable(leftIcon)
            }
        }

        /**
         * The time is set to local midnight today and then dateOffset days are added. Calendar.add
         * rolls across month and year, so an offset of -1 on January 1 gives December 31 of the
         * year before. The result is formatted with the pattern taken from a string resource.
         */
        private fun getDateOfMatches(dateOffset: Int): String {
            val fmt: DateTimeFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.d))

            val selectedDate = GregorianCalendar()
            selectedDate[Calendar.HOUR_OF_DAY] = 0
            selectedDate[Calendar.MINUTE] = 0
            selectedDate[Calendar.SECOND] = 0
            selectedDate.add(Calendar.DATE, dateOffset)
            return fmt.print(DateTime(selectedDate.time))
        }

        /**
         * The label text and the count are set on every bind, whatever the state.
         */
        private fun liveButtonInit(dateOffset: Int, isLive: Boolean, liveCount: Int, branchColor: String){
            liveButton.setText(languageHelper.getStrKey("live"))
            liveButton.setCount(liveCount)
            // Live is active only for today's date (offset 0) while isLive is true.
            // Color.parseColor throws IllegalArgumentException on an unknown colour string, and
            // the cast needs a GradientDrawable background.
            if(dateOffset==0 && isLive) {
                liveButton.makeActive()
                (liveButton.background as GradientDrawable).setColor(Color.parseColor(branchColor))
            }
            else{
                liveButton.makeDeactivate()
            }
        }

        private fun matchesOrderByTimeInit(startTimeEnabled: Boolean) {
            matchesOrderByTime.setOnClickListener {
                listener.onMatchesOrderByTimeClicked()
            }

            // The highlight colour marks ordering by start time; 0 is a fully transparent colour
            // int, which clears the highlight.
            if(startTimeEnabled){
                matchesOrderByTime.setBackgroundColor(context.let { ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_filter_selected_bg) })
            }
            else{
                matchesOrderByTime.setBackgroundColor(0)
            }
        }

        private fun iddaaInit(iddaaEnabled: Boolean, iddaaFilterAppeared: Boolean) {
            // The filter can appear only when the app name is "mackolik" and iddaaFilterAppeared
            // is true; iddaaEnabled then picks highlighted or transparent. Otherwise the filter is
            // hidden, and its listener is never set.
            if(languageHelper.getAppNameAndSplash() == "mackolik") {
                iddaaFilter.setOnClickListener {
                    listener.iddaaFilterClicked()
                }

                if(iddaaFilterAppeared){
                    iddaaFilter.visibility = View.VISIBLE
                    if(iddaaEnabled){
                        iddaaFilter.setBackgroundColor(context.let { ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_filter_selected_bg) })
                    }
                    else{
                        iddaaFilter.setBackgroundColor(0)
                    }
                }
                else{
                    iddaaFilter.visibility = View.GONE
                }
            }
            else{
                iddaaFilter.visibility = View.GONE
            }
        }
    }
}
