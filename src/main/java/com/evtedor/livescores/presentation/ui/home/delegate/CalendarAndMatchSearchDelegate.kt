/*
 * Renders a header row that pairs a horizontal strip of selectable dates with a match search
 * field. Binding builds a 29-day list centred on the row's date and shows it in a horizontal
 * RecyclerView, restoring the scroll position from static state in MatchesListFragment. Touching
 * the search field hides the strip and stretches the search layout, while the calendar and clear
 * icons bring the strip back. Typed text is debounced on a java.util.Timer, so the listener's
 * searchMatch fires 700 ms after the last change. The sport colour is kept in colorValue and
 * reapplied to the calendar icon's GradientDrawable after each layout or background change.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.keyboard.DefaultKeyboardManager
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.databinding.CalendarMatchSearchRowBinding
import com.evtedor.livescores.domain.capabilities.CalendarDateSelectionContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.SportsBranchColor
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.DateSelectionRecyclerAdapter
import com.evtedor.livescores.presentation.ui.home.MatchesListFragment
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.CalendarAndMatchSearchRow
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The view holder is an inner class, so every holder created by this delegate shares
 * dateSelectionAdapter and scrollTimer.
 */
class CalendarAndMatchSearchDelegate(
    private val mMatchesListener: MatchesListener,
    private val languageHelper: LanguageHelper,
    private val keyboardManager: DefaultKeyboardManager,
    private val tooltipIntroductoryPool: TooltipHomeIntroductoryPool
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Replaced on every bind. Because it is lateinit, reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateSelectionAdapter: DateSelectionRecyclerAdapter
    private var opening = false
    /**
     * Holds the pending delayed smooth scroll. Starting a new one cancels the previous one, and a
     * manual scroll or a touch on the strip cancels it too.
     */
    private var scrollTimer: CountDownTimer? = null

    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CalendarAndMatchSearchRow
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<CalendarAndMatchSearchRow> {

        return CalendarMatchSearchViewHolder(parent, mMatchesListener)

    }

    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {

        // The cast depends on isForViewType having matched this position. Any other row type here
        // throws ClassCastException.
        val groupItem = items[position] as CalendarAndMatchSearchRow

        val homeItemHeaderViewHolder = holder as CalendarMatchSearchViewHolder

        homeItemHeaderViewHolder.bind(groupItem)

    }


    /**
     * A null parent fails at group!! with a NullPointerException before the layout is inflated.
     */
    inner class CalendarMatchSearchViewHolder(group: ViewGroup?, val mMatchesListener: MatchesListener) :
        BaseViewHolder<CalendarAndMatchSearchRow>(group!!, R.layout.calendar_match_search_row) {

        private var binding: CalendarMatchSearchRowBinding = CalendarMatchSearchRowBinding.bind(itemView)
        /**
         * Rebuilt from the row's date on every bind, so each list has the row date at index 14.
         */
        private var listDates: List<CalendarDateSelectionContent> = arrayListOf()
        private var colorValue: String = ""
        /**
         * Each holder owns one Timer, and its background thread runs the debounced search tasks
         * off the main thread.
         */
        private val searchTimer = Timer()
        /**
         * The watcher and scroll listener are kept so a rebind can detach the previous ones first.
         * Otherwise each bind would add another and fire callbacks more than once.
         */
        private var searchWatcher: TextWatcher? = null
        private var scrollListener: RecyclerView.OnScrollListener? = null


        override fun bind(item: CalendarAndMatchSearchRow) {
            item?.let { matchAndSearchRow ->

                //region Set Data
                listDates = getDatesBetween(matchAndSearchRow.date)

                // If the strip is visible, the icon and strip get direction-aware half-rounded
                // backgrounds. If it is hidden, the icon gets the fully rounded background used in
                // search mode.
                if (binding.rvCalendarItems.visibility == View.VISIBLE) {
                    adjustUiForLanguage()
                } else {
                    binding.imgCalendar.setBackgroundResource(R.drawable.bg_rounded_calendar)
                }

                initSearchView()

                val locale = Locale.getDefault()
                // Introductory tooltips are registered only for left-to-right locales.
                if (!RTLUtils.isRTL(locale)) {
                    setTooltipIntroductory()
                }


                // Runs before the adapter is built so the adapter receives the sport colour, not
                // the initial value of colorValue.
                setBackgroundFilter(matchAndSearchRow.sportFilter)
                dateSelectionAdapter = DateSelectionRecyclerAdapter(mMatchesListener, listDates, colorValue, context)
                val recyclerView = binding.rvCalendarItems
                val layoutManager = LinearLayoutManager(recyclerView.context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = dateSelectionAdapter

                // A saved nonzero position is restored only after the first bind has set
                // calendarScrollActive. Otherwise the strip starts at index 12 and the flag is
                // set, so later binds restore the saved position instead.
                if (MatchesListFragment.calendarScrollActive && MatchesListFragment.calendarScrollPosition != 0) {
                    recyclerView.scrollToPosition(MatchesListFragment.calendarScrollPosition)
                } else {
                    recyclerView.scrollToPosition(12)
                    MatchesListFragment.calendarScrollActive = true
                }
                scrollTimerSetup(binding.rvCalendarItems)
                binding.imgCalendar.setOnClickListener {
                    showCalendar()
                }

                // Clearing the text also triggers afterTextChanged, which schedules a search for
                // the empty string.
                binding.searchClearIcon.setOnClickListener {
                    binding.searchBar.setText("")
                    binding.searchClearIcon.gone()
                    showCalendar()
                }

                // On the first touch while the strip is visible, the strip collapses and the
                // search layout is re-anchored to the calendar icon's end so it fills the freed
                // width. Returning false lets the EditText still handle the touch for focus and
                // the cursor.
                binding.searchBar.setOnTouchListener { v, event ->
                    val lp = binding.searchLayout.layoutParams as ConstraintLayout.LayoutParams
                    if (binding.rvCalendarItems.visibility == View.VISIBLE) {

                        binding.imgCalendar.setBackgroundResource(R.drawable.bg_rounded_calendar)
                        binding.rvCalendarItems.visibility = View.GONE
                        binding.searchClearIcon.visible()
                        lp.startToEnd = binding.imgCalendar.id
                        binding.searchLayout.layoutParams = lp
                        mMatchesListener.onSearchMatchClicked()
                    }
                    // setBackgroundResource installs a fresh drawable, so the stored colour must
                    // be painted onto it again.
                    setColor(colorValue)
                    binding.searchBar.requestFocus()
                    keyboardManager.showKeyboard(binding.searchBar)

                    mMatchesListener.scrollListMain()
                    false
                }

                // Same behaviour as the search bar's touch listener, so touching the icon also
                // enters search mode.
                binding.searchIcon.setOnTouchListener { v, event ->
                    val lp = binding.searchLayout.layoutParams as ConstraintLayout.LayoutParams
                    if (binding.rvCalendarItems.visibility == View.VISIBLE) {
                        binding.imgCalendar.setBackgroundResource(R.drawable.bg_rounded_calendar)
                        binding.rvCalendarItems.visibility = View.GONE
                        binding.searchClearIcon.visible()
                        lp.startToEnd = binding.imgCalendar.id
                        binding.searchLayout.layoutParams = lp
                        mMatchesListener.onSearchMatchClicked()
                    }
                    setColor(colorValue)
                    binding.searchBar.requestFocus()
                    keyboardManager.showKeyboard(binding.searchBar)
                    mMatchesListener.scrollListMain()
                    false
                }
                //endregion
            }
        }


        @SuppressLint("ClickableViewAccessibility")
        private fun scrollTimerSetup(rv: RecyclerView) {
            // Detaches the listener from a previous bind so listeners do not pile up on a reused
            // RecyclerView.
            scrollListener?.let { rv.removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // a manual scroll stops any pending automatic scroll
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        scrollTimer?.cancel()
                    }
                }
            }
            rv.addOnScrollListener(scrollListener!!)
            // Any touch on the strip cancels the pending automatic scroll. Returning false keeps
            // normal scrolling.
            rv.setOnTouchListener { _, _ ->
                cancelTimer()
                false
            }
        }

        /**
         * If the strip is already visible, only calendarClicked(true) is reported. Otherwise the
         * strip is restored, the search layout is anchored to the strip's end, and
         * calendarClicked(false) is reported. The layout params are reassigned in both branches so
         * the change triggers a relayout.
         */
        private fun showCalendar() {
            binding.searchBar.clearFocus()
            val lp = binding.searchLayout.layoutParams as ConstraintLayout.LayoutParams
            if (binding.rvCalendarItems.visibility == View.VISIBLE) {
                mMatchesListener.calendarClicked(true)
            } else {
                adjustUiForLanguage()
                binding.rvCalendarItems.visibility = View.VISIBLE
                lp.startToEnd = binding.rvCalendarItems.id
                mMatchesListener.calendarClicked(false)
            }
            binding.searchLayout.layoutParams = lp
            setColor(colorValue)
        }

        /**
         * Schedules a smooth scroll to position after dur milliseconds and replaces any timer that
         * is still pending. The one-second tick does nothing.
         */
        private fun animateHorizontalRecyclerview(
            recyclerView: RecyclerView,
            dur: Int,
            position: Int
        ) {
            opening = false
            scrollTimer?.cancel()
            scrollTimer = object : CountDownTimer(dur.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    recyclerView.smoothScrollToPosition(position)
                }
            }
            scrollTimer!!.start()
        }

        private fun cancelTimer() {
            scrollTimer?.cancel()
        }

        /**
         * The search field goes into pool slot 0 and the calendar icon into slot 2.
         */
        private fun setTooltipIntroductory() {
            tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(
                0, TooltipIntroductoryModel(
                    languageHelper.getStrKey("match_search_tooltip_homepage"), binding.searchBar
                )
            )

            tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(
                2, TooltipIntroductoryModel(
                    languageHelper.getStrKey("calendar_tooltip_homepage"), binding.imgCalendar
                )
            )
        }

        private fun initSearchView() {

            binding.searchBar.setTypeface(
                Utils.getFont(
                    context,
                    context.getString(com.evtedor.livescores.ads.R.string.font_regular)
                )
            )

            binding.searchBar.hint = languageHelper.getStrKey("search_match")
            binding.searchBar.threshold = 0
            // The date-changed flag is consumed once, so the search text is emptied only on the
            // first bind after a date change.
            if (MatchesListFragment.calendarDateChanged) {
                binding.searchBar.setText("")
                MatchesListFragment.calendarDateChanged = false
            }
            // task is captured by the watcher, so it survives between text changes within this
            // bind and always points at the latest scheduled search.
            var timer = searchTimer
            val DELAY = 700L
            var task: TimerTask? = null


            // While the strip is hidden the row is in search mode, so focus returns to the field
            // after a rebind.
            if (binding.rvCalendarItems.visibility != View.VISIBLE) {
                binding.searchBar.requestFocus()
            }
            searchWatcher?.let { binding.searchBar.removeTextChangedListener(it) }
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {

                    if (s.toString().isEmpty()) {
                        binding.searchClearIcon.gone()
                    } else {
                        binding.searchClearIcon.visible()
                    }
                    val searchFor = s.toString()
                    mMatchesListener.onSearchMatchClicked()
                    // user is typing: reset already started timer (if existing)
                    if (task != null) {
                        task!!.cancel()
                    }

                    task = object : TimerTask() {
                        override fun run() {
                            // This runs on the Timer thread. The post moves back to the UI thread
                            // and clears task only if no newer task has replaced this one.
                            mMatchesListener.searchMatch(searchFor)
                            binding.searchBar.post { if (task === this) task = null }
                        }
                    }
                    // now we always reset the timer and schedule a new task
                    timer.schedule(task, DELAY)
                }
            }
            binding.searchBar.addTextChangedListener(searchWatcher!!)

            // On Done or Enter with non-empty text, the suggestion dropdown closes. Returning
            // false leaves the default editor action in place.
            binding.searchBar.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (binding.searchBar.text.isNotEmpty()) {
                        binding.searchBar.dismissDropDown()
                    }
                }
                false
            })
        }

        /**
         * In right-to-left locales, the icon and strip corners are mirrored and both the text and
         * layout direction are set to RTL. The LTR branch sets only the text direction.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                binding.imgCalendar.setBackgroundResource(R.drawable.bg_rounded_right_calendar)
                binding.rvCalendarItems.setBackgroundResource(R.drawable.bg_rounded_left_calendar_list)
                binding.searchBar.textDirection = View.TEXT_DIRECTION_RTL
                binding.searchBar.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                binding.imgCalendar.setBackgroundResource(R.drawable.bg_rounded_left_calendar)
                binding.rvCalendarItems.setBackgroundResource(R.drawable.bg_rounded_right_calendar_list)
                binding.searchBar.textDirection = View.TEXT_DIRECTION_LTR
            }
        }

        /**
         * Parses directDate as dd.MM.yy in the default locale and shows its two-digit day in
         * tvDate. It then walks day by day from 14 days before to 14 days after, inclusive, giving
         * 29 entries. For example, "05.03.24" yields 20.02.24 through 19.03.24, and only index 14
         * is flagged as selected.
         */
        private fun getDatesBetween(directDate: String): List<CalendarDateSelectionContent> {

            val listDates = arrayListOf<CalendarDateSelectionContent>()
            val startDate: Calendar = Calendar.getInstance()
            val endDate: Calendar = Calendar.getInstance()
            val selectedDateCalendar: Calendar = Calendar.getInstance()
            val dateFormatWithYear = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

            val dateFormat = SimpleDateFormat("dd",Locale.ENGLISH)

            var selectedDate: Date? = null
            try {
                selectedDate = dateFormatWithYear.parse(directDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val formatedDate = dateFormat.format(selectedDate)
            binding.tvDate.text = formatedDate

            // Each call parses directDate again, so startDate and endDate are independent Calendar
            // instances.
            startDate.time = dateFormatWithYear.parse(directDate)
            startDate.add(Calendar.DAY_OF_YEAR, -14)
            endDate.time = dateFormatWithYear.parse(directDate)
            endDate.add(Calendar.DAY_OF_YEAR, 14)

            selectedDateCalendar.time = selectedDate

            while (!startDate.after(endDate)) {
                // Parsed dates sit at local midnight, and Calendar day additions keep that
                // wall-clock time. This lets Date equality match exactly one entry.
                if (startDate.time == selectedDateCalendar.time) {
                    val date = startDate.time
                    listDates.add(CalendarDateSelectionContent(date, true))
                } else {
                    val date = startDate.time
                    listDates.add(CalendarDateSelectionContent(date, false))
                }
                startDate.add(Calendar.DATE, 1)
            }
            return listDates
        }

        /**
         * HORSE_RACING_MED maps to the HORSE_RACING colour, and null or any unlisted filter falls
         * back to the football colour.
         */
        private fun setBackgroundFilter(sportFilter: SportFilter?) {
            when (sportFilter) {
                SportFilter.FOOTBALL -> {
                    setColor(SportsBranchColor.FOOTBALL.colorText)
                }
                SportFilter.BASKETBALL -> {
                    setColor(SportsBranchColor.BASKETBALL.colorText)
                }
                SportFilter.TENNIS -> {
                    setColor(SportsBranchColor.TENNIS.colorText)
                }
                SportFilter.RUGBY -> {
                    setColor(SportsBranchColor.RUGBY.colorText)
                }
                SportFilter.VOLLEYBALL -> {
                    setColor(SportsBranchColor.VOLLEYBALL.colorText)
                }
                SportFilter.FORMULA_1 -> {
                    setColor(SportsBranchColor.FORMULA_1.colorText)
                }
                SportFilter.HORSE_RACING_MED -> {
                    setColor(SportsBranchColor.HORSE_RACING.colorText)
                }
                else -> {
                    setColor(SportsBranchColor.FOOTBALL.colorText)
                }
            }
        }

        /**
         * Stores the colour so later layout changes can reapply it. The cast requires the icon's
         * current background to be a GradientDrawable, and Color.parseColor throws
         * IllegalArgumentException for strings it cannot parse.
         */
        private fun setColor(colorText: String) {
            colorValue = colorText
            val bgShape = binding.imgCalendar.background as GradientDrawable
            bgShape.setColor(Color.parseColor(colorText))
        }

    }
}
