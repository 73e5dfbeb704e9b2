/*
 * Caldroid-based calendar fragment that adds month and year titles, year-step arrows and a today
 * shortcut, and formats titles and weekday headers in a locale chosen from the user's language
 * setting. onCreate resolves localeText from the injected LanguageHelper. The host then calls
 * onCaldroidViewCreated once the view exists, to style the controls, wire their clicks and
 * highlight the previous date. It calls onSelectDate to move that highlight. Context lookups go
 * through mRequireContext, which falls back to the parent fragment's context, so styling steps are
 * skipped when neither context exists.
 */
package com.evtedor.livescores.presentation.ui.shared.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.roomorama.caldroid.CaldroidGridAdapter
import com.roomorama.caldroid.CalendarHelper

import dagger.hilt.android.AndroidEntryPoint

import hirondelle.date4j.DateTime

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

/**
 * Calendar fragment with month and year navigation.
 */
@AndroidEntryPoint(CaldroidFragment::class)
class CustomCalendarFragment : Hilt_CustomCalendarFragment() {
    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    /**
     * Set only in onCreate, and only once injection has filled languageHelper. The titles, weekday
     * names and arrow direction all read it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localeText: Locale
    private var yearTextView: GoalTextView? = null
    private var monthTextView: GoalTextView? = null
    /**
     * Called when either the month or the year title is tapped. It does nothing until the host
     * assigns it.
     */
    var onMonthTitleClick: () -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (::languageHelper.isInitialized) {
           // Maps the language code to a formatting locale. For example, "de" gives Locale.GERMAN,
           // "xx" is treated as English, and an unlisted code such as "es" falls to the app's
           // configured default locale.
           when(languageHelper.selectedLanguageCode){
               "fr" -> localeText= Locale.FRANCE
               "en" -> localeText= Locale.ENGLISH
               "de" -> localeText = Locale.GERMAN
               "it" -> localeText = Locale.ITALY
               "xx" -> localeText = Locale.ENGLISH
               else ->
                    localeText= appConfigProvider.getLocaleDefault()
           }
        }
    }


    /**
     * Selects only the new date and pages to its month. It then strips the custom background and
     * text color from the previous date and paints the new one with the live color and white text.
     * refreshView runs last so the grid redraws once with every change applied.
     */
    fun onSelectDate(date: Date, previousDate: Date) {
        clearSelectedDates()
        setSelectedDate(date)
        moveToDate(date)
        clearBackgroundDrawableForDate(previousDate)
        clearTextColorForDate(previousDate)
        mRequireContext()?.let { context ->
            setBackgroundDrawableForDate(ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorLive)), date)
        }
        setTextColorForDate(R.color.DesignColorWhite, date)
        refreshView()
    }


    /**
     * Must run after the view exists, because every control is looked up in view. A missing id
     * leaves that control null, and safe calls skip its styling.
     */
    fun onCaldroidViewCreated(previousDate: Date, color: String) {
        val yearArrowRight = view?.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.calendar_right_arrow)
        val monthArrowLeft = view?.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.calendar_left_arrow)
        val yearArrowRightYear = view?.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.calendar_right_arrow_year)
        val yearArrowLeft = view?.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.calendar_left_arrow_year)
        val todayTextView =  view?.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.calendar_today_textview)
        monthTextView = view?.findViewById(com.activaweb.matchendirect.R.id.calendar_month_textview)
        yearTextView = view?.findViewById(com.activaweb.matchendirect.R.id.calendar_year_textview)

        mRequireContext()?.let{context ->
            ContextCompat.getColor(context, R.color.DesignColorText)
        }

        mRequireContext()?.let{context ->
            ContextCompat.getColor(context, R.color.DesignColorWhite).apply {
                monthArrowLeft?.setBackgroundColor(this)
                yearArrowLeft?.setBackgroundColor(this)
            }
            }

        mRequireContext()?.let{context ->
            monthTextView?.typeface = Utils.getFont(context, context.getString(R.string.font_regular))
            yearTextView?.typeface = Utils.getFont(context, context.getString(R.string.font_regular))
            todayTextView?.typeface = Utils.getFont(context, context.getString(R.string.font_regular))
        }

        mRequireContext()?.let{context ->

            monthTextView?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorText))
            yearTextView?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorText))
        }
        todayTextView?.text = languageHelper.getStrKey("today")

        // Tapping either title goes to the same host callback.
        monthTextView?.setOnClickListener{
            onMonthTitleClick()
        }
        yearTextView?.setOnClickListener{
            onMonthTitleClick()
        }

        todayTextView?.setOnClickListener {
            today()
        }
        yearArrowLeft?.setOnClickListener {
            prevYear()
        }
        yearArrowRightYear?.setOnClickListener {
            nextYear()
        }

        // All four arrow views share the icon font, the top-bar color and a text size of 30sp.
        listOf(yearArrowRight,yearArrowRightYear,monthArrowLeft,yearArrowLeft).forEach {
            it?.setTextSize(30F)
            mRequireContext()?.let { context ->
                it?.typeface = Utils.getFont(context, context.getString(R.string.font_goal))
                it?.setTextColor(ContextCompat.getColor(context, R.color.DesignColorNavigationTopBar))
            }
        }

        // For a right-to-left localeText, the left and right arrow glyphs are swapped on all four
        // arrows.
        if (RTLUtils.isRTL(localeText)) {
            mRequireContext()?.let{context ->
                yearArrowRight?.setText(context.getString(R.string.ico_left_32))
                monthArrowLeft?.setText(context.getString(R.string.ico_right_32))
                yearArrowRightYear?.setText(context.getString(R.string.ico_left_32))
                yearArrowLeft?.setText(context.getString(R.string.ico_right_32))
            }
        }
        else{
            mRequireContext()?.let{context ->
                yearArrowRight?.setText(context.getString(R.string.ico_right_32))
                monthArrowLeft?.setText(context.getString(R.string.ico_left_32))
                yearArrowRightYear?.setText(context.getString(R.string.ico_right_32))
                yearArrowLeft?.setText(context.getString(R.string.ico_left_32))
            }

        }
        // The cast assumes the weekday header's layout params are LinearLayout.LayoutParams and
        // throws ClassCastException otherwise.
        val margins = weekdayGridView.layoutParams as LinearLayout.LayoutParams
        margins.setMargins(0, 0, 0, 0)
        weekdayGridView.layoutParams = margins
        setSelectedDate(previousDate)
        moveToDate(previousDate)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. When no
        // context is found, blue stays null and no ColorDrawable is built.
        val blue = mRequireContext()?.let { Color.parseColor(color) }
        setBackgroundDrawableForDate(blue?.let { ColorDrawable(it) }, previousDate)
        setTextColorForDate(R.color.DesignColorWhite, previousDate)
        refreshView()
    }

    override fun getNewDatesGridAdapter(month: Int, year: Int): CaldroidGridAdapter {
        return CalendarAdapter(requireActivity(), month, year, getCaldroidData(), extraData)
    }

    override fun refreshMonthTitleTextView() {
        mRequireContext()?.let {
            // Setting day 15 before the month keeps the calendar inside the target month whatever
            // today's day is. For example, setting February while today is the 31st would
            // otherwise roll into March. Caldroid's month is 1-based, hence month - 1.
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = 15
            cal[Calendar.MONTH] = month - 1
            cal[Calendar.YEAR] = year

            // Both patterns come from string resources and are formatted in localeText, not in the
            // device locale.
            val monthFormat = SimpleDateFormat(mRequireContext()?.getString(R.string.MMMM), localeText)
            val yearFormat = SimpleDateFormat(mRequireContext()?.getString(R.string.yyyy), localeText)


            val monthTitle = monthFormat.format(cal.time)
            val yearTitle = yearFormat.format(cal.time)

            monthTextView?.text = monthTitle
            yearTextView?.text = yearTitle
        }
    }

    override fun getDaysOfWeek(): ArrayList<String> {
        val list = ArrayList<String>()

        val format = SimpleDateFormat(mRequireContext()?.getString(R.string.EEE), localeText)
        // Feb 17 2013 is a Sunday; shift it to the configured first day of the week
        var dateTime: DateTime = DateTime(2013, 2, 17, 0, 0, 0, 0)
                .plusDays(startDayOfWeek - CaldroidFragment.SUNDAY)
        // Builds seven labels starting at the configured first day. With MONDAY one above SUNDAY,
        // the Sunday start moves to the 18th, giving MON through SUN in English.
        for (i in 0..6) {
            var dayOfWeek = format.format(CalendarHelper.convertDateTimeToDate(dateTime))
            // Upper-casing uses the device default locale, while the names themselves come from
            // localeText.
            dayOfWeek = dayOfWeek.uppercase(Locale.getDefault())
            list.add(dayOfWeek)
            dateTime = dateTime.plusDays(1)
        }

        return list
    }

    fun today(){
        val today= Date()
        // Reports today with a null previous date, so the host listener decides how to select it.
        // Nothing happens when no listener is set.
        caldroidListener?.onSelectDate(today,null)
    }

    /**
     * Steps back one year from the mid-month date of the shown page. For example, a page showing
     * March of year Y moves to 15 March of year Y-1.
     */
    private fun prevYear() {
        val curYear = Calendar.getInstance()
        curYear.time = currentDate()
        curYear.add(Calendar.YEAR, -1)
        moveToDate(curYear.time)
    }

    private fun nextYear() {
        val curYear = Calendar.getInstance()
        curYear.time = currentDate()
        curYear.add(Calendar.YEAR, 1)
        moveToDate(curYear.time)
    }

    private fun currentDate() : Date {
        val year = year
        val month = month
        val cal = Calendar.getInstance()
        // clear() drops the current time fields, so the result is midnight on the 15th of the
        // shown page's month.
        cal.clear()
        cal.set(year, month - 1, 15)
        return cal.time
    }

    private fun mRequireContext() : Context?{
    // Falls back to the parent fragment's context and returns null when neither context is
    // available.
    return context ?: parentFragment?.context
    }

    companion object {

        private val TAG = CustomCalendarFragment::class.java.simpleName
        /**
         * Creates the fragment with its calendar arguments in a bundle.
         */
        fun newInstance(): CustomCalendarFragment {
            val f = CustomCalendarFragment()

            val args = Bundle()
            val cal = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so +1 stores the 1-based month that the Caldroid
            // arguments expect.
            args.putInt("month", cal[Calendar.MONTH] + 1)
            args.putInt("year", cal[Calendar.YEAR])
            args.putBoolean("enableSwipe", true)
            args.putBoolean("sixWeeksInCalendar", true)
            // The Bundle keeps only the last value put under a key, so the branch below replaces
            // this.
            args.putInt("startDayOfWeek", CaldroidFragment.MONDAY)
            args.putBoolean("squareTextViewCell", false)
            args.putInt("themeResource", com.activaweb.matchendirect.R.style.CaldroidDefault)
            // The week starts on Saturday when the device default locale is right-to-left, and on
            // Monday otherwise. This check reads the device locale rather than localeText, which
            // is not set until onCreate.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                args.putInt("startDayOfWeek", CaldroidFragment.SATURDAY)
            } else {
                args.putInt("startDayOfWeek", CaldroidFragment.MONDAY)
            }
            f.setArguments(args)

            return f
        }

    }
}
