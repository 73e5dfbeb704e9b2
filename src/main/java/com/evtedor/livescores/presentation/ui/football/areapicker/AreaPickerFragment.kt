/*
 * Shows a list of football areas, lets the user toggle them, and hands the chosen areas back to
 * the hosting activity. onCreateView finds the views and builds the adapter with callbacks that
 * either submit the current selection or clear it. It then attaches and resumes the presenter,
 * which fills rows through setData and showContent and toggles the spinner and error card.
 * selectedLeague keeps a position-keyed map and rebuilds an ordered list from it. onSelectedAreas
 * logs analytics, forwards the list to the callback taken from the host in onAttach, and then
 * navigates back.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.analytics.FirebaseAnalyticsHelper
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt generates the Hilt_AreaPickerFragment base, which extends BaseMvpFragment and fills the
 * injected fields below.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class AreaPickerFragment : Hilt_AreaPickerFragment<AreaPickerContract.View, AreaPickerPresenter>(),  AreaPickerContract.View, AreaPickerListener {

    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    /**
     * Current selection in display order, rebuilt from areaMap on every toggle and read by the
     * adapter's select callback when it fires.
     */
    private val areas: ArrayList<AreaContent> = ArrayList()
    /**
     * Selected areas keyed by adapter position minus 2, so the row at position 2 maps to key 0;
     * sorting the keys gives the list order.
     */
    private val areaMap: HashMap<Int, AreaContent> = HashMap()
    private var mActivity: Activity? = null
    private var areaPickerAdapter : AreaPickerAdapter? = null

    private var matchRegionRecyclerView: RecyclerView? = null
    private var globalAppLogo: ImageView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var back : ImageView? = null
    var mCallback: OnMatchRegionListener? = null
    private var appLogo: ImageView? = null
    private var errorText: GoalTextView? = null


    companion object {
        fun newInstance(): AreaPickerFragment {
            val fragment = AreaPickerFragment()
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement OnMatchRegionListener makes this cast fail, and the
            // exception is rethrown with the context in its message.
            mCallback = context as OnMatchRegionListener?
        } catch (e : ClassCastException) {
            throw ClassCastException("$context must implement OnExploreListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_area_picker, container, false)

        matchRegionRecyclerView = view.findViewById(R.id.fr_area_picker_recyclerview)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        spinner = view.findViewById(R.id.fr_area_picker_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
        errorText = view.findViewById(R.id.cardview_error_text)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        matchRegionRecyclerView?.layoutManager = layoutManager

        val itemAnimator = DefaultItemAnimator()
        matchRegionRecyclerView?.itemAnimator = itemAnimator

        // The select callback reads the areas field when tapped, so it reports the selection as it
        // stands at that moment.
        areaPickerAdapter = AreaPickerAdapter(
            this,
            { this.onSelectedAreas(areas) },
            { this.clearSelections() },
            languageHelper
        )
        getCorrectIconForLanguage()
        matchRegionRecyclerView?.adapter = areaPickerAdapter

        // Loading starts here at view creation, before onActivityCreated hides the error card and
        // wires the click handlers.
        presenter?.attachView(this)
        presenter?.resume()

        return view
    }

    private fun getCorrectIconForLanguage() {
        val currentLocale: Locale = Locale.getDefault()
        // Right-to-left locales get the mirrored back arrow so it points toward the leading edge.
        if (RTLUtils.isRTL(currentLocale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an activity, the view setup below is skipped entirely.
        if (activity == null) {
            return
        }
        errorCard?.gone()
        initBackBehavior()
        initErrorBehavior()
        setupHeaderLogo()
    }

    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    override fun onScreenEnter() {
        // Logs entry to the country picker, using the presenter's sport filter converted to an
        // analytics sport type.
        val sportType = FirebaseAnalyticsHelper.convertSportType(presenter?.sportFilter)
        matchAnalyticsLogger.enterCountryPicker(sportType)
    }

    private fun initBackBehavior() = back?.setOnClickListener { mCallback?.onBackPressed() }

    private fun initErrorBehavior() {
        errorText?.text = languageHelper.getStrKey("no_network_available");
        // Tapping the error card retries the area request, hides the card and shows the spinner
        // until the presenter reports back.
        errorCard?.setOnClickListener {
            presenter?.getMatchAreas()
            errorCard?.gone()
            spinner!!.visible()
        }
    }

    private fun onSelectedAreas(areas: ArrayList<AreaContent>) {
        // A selection containing EMPTY_AREA counts as the All choice, so one event is logged and
        // per-country events are skipped.
        if (areas.contains(AreaContent.EMPTY_AREA)) {
            analyticsLogger.logEvent("Country Picker", "All", true)
        } else {
            for (area in areas) {
                // Areas with a blank id or uuid are left out of the matching log call.
                if (!area.id.isBlank()) {
                    analyticsLogger.logEvent("Country Picker", "Country", area.id, true)
                }
                if (!area.uuid.isBlank()) {
                    eventsAnalyticsLogger.countryPicked(area.uuid)
                }
            }
        }
        // The host gets the selection and the fragment manager first, then is asked to go back,
        // closing the picker.
        mCallback?.onSelectedAreas(areas, fragmentManager)
        mCallback?.onBackPressed()
    }

    /**
     * Shows Error bar
     *
     */
    fun showError() {
        errorCard?.let { it.visible() }
    }

    override fun hideError() {
        errorCard?.let { it.gone() }
    }

    override fun showLoading() {
        spinner?.let { it.visible() }
    }

    override fun hideLoading() {
        spinner?.let { it.gone() }
    }

    override fun showContent() {
        // Only redraws the list; the rows themselves arrive separately through setData.
        areaPickerAdapter?.notifyDataSetChanged()
    }

    override fun logError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setData(data: Any) {
        // The element type in this cast is unchecked, so a non-list throws here, while wrong
        // elements fail only when rows are bound.
        areaPickerAdapter!!.setData(data as List<DisplayableItem>)
    }

    override fun selectedLeague(areaContent: AreaContent, isSelected: Boolean, position: Int) {
        areas.clear()
        // Selecting the row at position 5 stores it under key 3; deselecting it removes key 3, and
        // areas is refilled in ascending key order.
        if (isSelected) areaMap[position - 2] = areaContent
        else areaMap.remove(position - 2)

        for ((_, value) in areaMap.toSortedMap()) {
            areas.add(value)
        }

        // Picking any row other than position 2 deselects that row if it was selected, redraws it
        // with a payload, and drops key 0 and the first list entry, which is key 0's area when no
        // key is below 0.
        if (position != 2) {
            val areaPickerRow: AreaPickerRow? = areaPickerAdapter?.getItem(2) as? AreaPickerRow
            if (areaPickerRow != null) {
                if (areaPickerRow.isSelected) {
                    areaPickerRow.isSelected = false
                    areaPickerAdapter?.notifyItemChanged(2, areaPickerRow)
                    areas.removeAt(0)
                    areaMap.remove(0)
                }
            }
        }
    }

    /**
     * A refresh request from the presenter discards the whole selection.
     */
    override fun refreshSelectedLeague() = clearSelections()

    private fun clearSelections() {
        areas.clear()
        areaMap.clear()
        // The presenter also resets its own record of selected areas, keeping both sides empty
        // together.
        presenter?.clearSelectedAreas()
    }

    private fun setupHeaderLogo(){
    }

    /**
     * Callbacks that the host context must implement; onAttach enforces this with a cast.
     */
    interface OnMatchRegionListener {
        fun onBackPressed()
        fun onSelectedAreas(areas: ArrayList<AreaContent>, fragManager: FragmentManager?)
    }
}
