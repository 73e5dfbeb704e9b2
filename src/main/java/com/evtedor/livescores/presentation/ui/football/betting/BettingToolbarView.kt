/*
 * Draws the betting screen's toolbar: a left button, a title, a calendar date, a search button and
 * a filter spinner. All clicks and spinner choices go to one BettingToolbarListener. setupToolbar
 * must run before any click or selection reaches the listener, because the listener is lateinit.
 * setFilterItem fills the spinner and also keeps the same strings in filterList, so a selected
 * position can be mapped back to its text.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.databinding.ToolbarBettingBinding

class BettingToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {

    private var filterList: List<String>? = null
    /**
     * Inflating with this as the parent places the toolbar_betting views inside this Toolbar.
     */
    private val binding = ToolbarBettingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Any click or spinner callback before setupToolbar throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: BettingToolbarListener

    init {
        configureAttrs(attrs)
    }

    /**
     * BETTING_MAIN shows the burger icon and opens the menu; BETTING_DETAIL shows the back icon
     * and goes back. Any other type leaves the left button as it was. A null title keeps the
     * current text. Search is always made visible here.
     */
    fun setupToolbar(toolbarType: String, title: String?, listener: BettingToolbarListener){
        this.listener = listener
        title?.let{ binding.toolbarBettingTitle.text = it }
        if (toolbarType == BETTING_MAIN) {
            binding.toolbarBettingLeft.setOnClickListener( { listener.clickedToolbarLeftMenu() } )
            binding.toolbarBettingLeft.setText(R.string.ico_burger_menu_32)
        }else if (toolbarType == BETTING_DETAIL){
            binding.toolbarBettingLeft.setOnClickListener( { listener.clickedToolbarLeftBack() } )
            binding.toolbarBettingLeft.setText(R.string.ico_android_back_32)
        }
        binding.toolbarBettingCalendarView.setOnClickListener ( { listener.clickedToolbarCalendar() } )
        enableSearchFilter()
    }

    private fun enableSearchFilter() {
        binding.toolbarBettingSearch.visibility = View.VISIBLE
        binding.toolbarBettingSearch.setOnClickListener( { listener.clickedToolbarSearch() } )
    }

    private fun disableSearchFilter() {
        binding.toolbarBettingSearch.visibility = View.GONE
        binding.toolbarBettingSearch.setOnClickListener(null)
    }

    /**
     * Does the same as setCalendarTextView: both only set the calendar widget's date text.
     */
    fun enableCalendarTextView(dateString: String){
        binding.toolbarBettingCalendarView.setDateText(dateString)
    }

    fun setCalendarTextView(dateString: String){
        binding.toolbarBettingCalendarView.setDateText(dateString)
    }

    /**
     * The spinner list holds the same strings as filterList, in the same order, so position i in
     * onItemSelected maps to itemList[i]. The display and drop-down layouts come from the app's R,
     * not the ads module's R imported above.
     */
    fun setFilterItem(itemList: List<String>, selection: Int = 0){
        filterList = itemList
        val optionTextList = itemList.map{ it }.toCollection(ArrayList())
        var adapter = ArrayAdapter<String>(context, com.activaweb.matchendirect.R.layout.spinner_filter_white, optionTextList)
        adapter.setDropDownViewResource(com.activaweb.matchendirect.R.layout.spinner_filter)
        binding.toolbarBettingSpinner.onItemSelectedListener = this
        binding.toolbarBettingSpinner.adapter = adapter
        binding.toolbarBettingSpinner.setSelection(selection, false)
    }

    /**
     * Custom attributes behaviour
     */
    private fun configureAttrs(attrs: AttributeSet?) {
    }


    /**
     * Does nothing until setFilterItem has set filterList. A position outside the list would
     * throw.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        filterList?.let {
            listener.onFilterItemSelected(it[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    companion object {
        const val BETTING_MAIN: String = "Main"
        const val BETTING_DETAIL: String = "Detail"
    }
}
