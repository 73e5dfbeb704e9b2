/*
 * Builds a match-list toolbar that inflates its own layout, shows or hides its search, odds
 * ("cotes"), calendar, logo and menu-badge controls, and forwards taps to a
 * MatchesListToolbarListener. setupToolbar must run first: it stores the listener that the private
 * enable helpers read when a click happens, and it sets the odds button's visibility that
 * setTooltipIntroductory later checks. The remaining public methods update the date text and menu
 * badge afterwards.
 */
package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.databinding.ToolbarMatchesListBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class MatchesListToolbarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {
    /**
     * Assigned only in setupToolbar; a click handled through enableSearchFilter or
     * enableCotesButton before that call would hit an uninitialized lateinit property.
     */
    private lateinit var listener: MatchesListToolbarListener
    private val binding: ToolbarMatchesListBinding

    init {
        // Passing this as the parent attaches the inflated layout directly inside the toolbar.
        binding = ToolbarMatchesListBinding.inflate(LayoutInflater.from(context), this)
        configureAttrs(attrs)
    }

    fun setupToolbar(showToolbarSearch: Boolean,
                     listener: MatchesListToolbarListener,
                     geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                     realCountry: String,
                     languageHelper: LanguageHelper,
                     sharedPreferences: SharedPreferences,
                     specialDayFlag: Int?) {
        // Assigned before the enable helpers run; their click lambdas read this field at tap time.
        this.listener = listener

        // Disabling search also clears its click listener, so a hidden search view sends no
        // callbacks.
        if (showToolbarSearch) { enableSearchFilter() } else { disableSearchFilter() }
        if (geoRestrictedFeaturesManager.isBettingEnabled()) { enableCotesButton() } else { disableCotesButton() }

        // The calendar controls start hidden, but their click listeners are attached below anyway,
        // so they report taps once something makes them visible.
        binding.toolbarMatchesListPreviousCalendar.setVisibility(GONE)
        binding.toolbarMatchesListNextCalendar.setVisibility(GONE)
        binding.toolbarMatchesListCalendarView.setVisibility(GONE)

        binding.toolbarMatchesListHamburgerMenu.setOnClickListener{ listener.clickedToolbarLeftMenu() }
        binding.toolbarMatchesListAppLogo.setOnClickListener{ listener.clickedToolbarAppIcon() }
        binding.toolbarMatchesListCalendarView.setOnClickListener{ listener.clickedToolbarCalendar() }
        binding.toolbarMatchesListPreviousCalendar.setOnClickListener{ listener.clickedToolbarPreviousDate() }
        binding.toolbarMatchesListNextCalendar.setOnClickListener{ listener.clickedToolbarNextDate() }

        // A value of 1 swaps the regular app logo for the special day one
        if(specialDayFlag == 1) {
            binding.toolbarMatchesListSpecialDayAppLogo.setOnClickListener { listener.clickedToolbarAppIcon() }
            binding.toolbarMatchesListSpecialDayAppLogo.visible()
            binding.toolbarMatchesListAppLogo.gone()
        }
    }

    private fun enableSearchFilter() {
        binding.toolbarMatchesListSearch.setVisibility(VISIBLE)
        binding.toolbarMatchesListSearch.setOnClickListener{ listener.clickedToolbarSearch() }
    }

    private fun disableSearchFilter() {
        binding.toolbarMatchesListSearch.setVisibility(GONE)
        binding.toolbarMatchesListSearch.setOnClickListener(null)
    }

    /**
     * Writes the same date text as setCalendarTextView; languageHelper is not used and visibility
     * is left as is.
     */
    fun enableCalendarTextView(dateString: String, languageHelper: LanguageHelper) { binding.toolbarMatchesListCalendarView.setDateText(dateString) }

    fun setCalendarTextView(dateString: String) {
        binding.toolbarMatchesListCalendarView.setDateText(dateString)
    }

    private fun enableCotesButton() {
        binding.toolbarMatchesListCotes.setVisibility(VISIBLE)
        binding.toolbarMatchesListCotes.setOnClickListener{ listener.clickedToolbarCotes() }
    }

    private fun disableCotesButton() {
        binding.toolbarMatchesListCotes.setVisibility(GONE)
    }

    /**
     * Registers tooltips at fixed pool positions 2, 3 and 4. Call it after setupToolbar, because
     * the odds check reads the visibility that setupToolbar set.
     */
    fun setTooltipIntroductory(tooltipIntroductoryPool: TooltipIntroductoryPool, languageHelper: LanguageHelper) {
        tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(2, TooltipIntroductoryModel(
                languageHelper.getStrKey("tooltip_introductory_calendar"), binding.toolbarMatchesListCalendarView))
        // With betting disabled the odds button is GONE, so position 3 is skipped and only the
        // calendar and menu tooltips are added.
        if (binding.toolbarMatchesListCotes.visibility != View.GONE) {
            tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(3, TooltipIntroductoryModel(languageHelper.getStrKey("tooltip_introductory_cotes"), binding.toolbarMatchesListCotes))
        }
        tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(4, TooltipIntroductoryModel(languageHelper.getStrKey("tooltip_introductory_hamburger_menu"), binding.toolbarMatchesListHamburgerMenu))
    }

    /**
     * The count string is shown exactly as given, with no formatting or limit applied here.
     */
    fun enableBadgeMenuView(announcementCount: String) {
        binding.toolbarMatchesListHamburgerMenuBadge.visibility = VISIBLE
        binding.toolbarMatchesListHamburgerMenuBadge.text = announcementCount
    }

    fun disableBadgeMenuView() {
        binding.toolbarMatchesListHamburgerMenuBadge.visibility = GONE
    }

    private fun configureAttrs(attrs: AttributeSet?) {

    }
}
