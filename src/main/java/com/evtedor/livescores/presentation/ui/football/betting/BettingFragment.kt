/*
 * Keeps the shown day as an offset from today and asks SimpleBettingPartnerPresenter for that
 * day's matches, while the market lives in the presenter. The arrows and the calendar dialog end
 * in moveTo, and the filter and odds button end in changeOddsType; each of these reloads.
 * Presenter callbacks fill the adapter and toggle the list and spinner through the binding, which
 * is null after onDestroyView, so late visibility calls do nothing. Match, competition and menu
 * taps go to the host's OnBettingListener.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.livescores.databinding.FragmentBettingBinding
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.navigator.betting.BettingNavigator
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.base.MvpFragment
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.utils.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber
import javax.inject.Inject

/**
 * The odds of the day's matches at the betting partner(s), for one day within [MAX_DAYS] of today and one
 * market (1X2, half time, double chance) chosen in the toolbar.
 */
@AndroidEntryPoint(MvpFragment::class)
class BettingFragment : Hilt_BettingFragment<BettingContract.View, SimpleBettingPartnerPresenter>(),
    BettingContract.View, BettingListener, BettingToolbarListener {

    interface OnBettingListener {
        fun onMatchClicked(match: MatchContent, fragmentManager: FragmentManager)
        fun onCompetitionClicked(competition: CompetitionContent, fragmentManager: FragmentManager)
        fun onToggleDrawer()
    }

    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var favoriteManagerHelper: FootballFavoriteManagerHelper
    @Inject lateinit var adjustSender: AdjustSender
    @Inject lateinit var bettingNavigator: BettingNavigator

    private var callback: OnBettingListener? = null
    private var binding: FragmentBettingBinding? = null
    private lateinit var adapter: BettingAdapter
    /**
     * Days from today of the shown day, kept within -MAX_DAYS..MAX_DAYS by moveTo; 0 is today.
     */
    private var dateOffset = 0
    /**
     * Market order shared by the filter labels in onViewCreated and by the cycling in
     * onOddsTypeClicked; the two must stay in step.
     */
    private val markets = listOf(BettingContent.MarketEnum.WIN_MARKET, BettingContent.MarketEnum.HALF_TIME, BettingContent.MarketEnum.DOUBLE_CHANCE)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // A host that does not implement OnBettingListener leaves this null, and every forward
        // through callback is then skipped.
        callback = context as? OnBettingListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBettingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        adapter = BettingAdapter(this, null, dateFormatter, favoriteManagerHelper, adjustSender, languageHelper)
        b.fragmentBettingRecyclerview.layoutManager = LinearLayoutManager(context)
        b.fragmentBettingRecyclerview.adapter = adapter
        // A missing or null toolbarType argument falls back to BETTING_MAIN, the default given to
        // Bundle.getString.
        b.fragmentBettingToolbar.setupToolbar(requireArguments().getString(ARG_TOOLBAR_TYPE, BettingToolbarView.BETTING_MAIN),
            languageHelper.getStrKey("cotes"), this)
        val c = requireContext()
        // Labels follow the order of markets. A presenter market not in that list gives indexOf
        // -1, which is coerced to the first label.
        b.fragmentBettingToolbar.setFilterItem(listOf(c.getString(com.activaweb.matchendirect.R.string.odds_one_x_two),
            c.getString(com.activaweb.matchendirect.R.string.odds_half_time), c.getString(com.activaweb.matchendirect.R.string.odds_double)),
            markets.indexOf(presenter.oddsMarketEnum).coerceAtLeast(0))
        // Loads the day at the current dateOffset, which survives a view recreation of the same
        // fragment instance.
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // pause disposes the pending fetch so the presenter stops calling back. Clearing binding
        // then makes later visibility calls no-ops.
        presenter.pause()
        binding = null
    }

    private fun load() {
        // The time of day is kept from now and only the day moves: an offset of -1 shows yesterday
        // as dd/MM. The presenter gets both the date and the offset.
        val day = DateTime.now().plusDays(dateOffset)
        binding?.fragmentBettingToolbar?.setCalendarTextView(day.toString("dd/MM"))
        presenter.getBettingMatches(day.toDate(), dateOffset)
    }

    private fun moveTo(offset: Int) {
        // Out-of-range or unchanged offsets are dropped without a reload: at 15, onNextDateClicked
        // asks for 16 and nothing happens.
        if (offset in -MAX_DAYS..MAX_DAYS && offset != dateOffset) {
            dateOffset = offset
            load()
        }
    }

    override fun setData(items: List<DisplayableItem>) {
        // The selector row is prepended so it is always position 0, built from the offset and
        // market at the time of delivery.
        adapter.setData(listOf<DisplayableItem>(BettingTopSelectorRow(dateOffset, presenter.oddsMarketEnum)) + items)
    }

    override fun showContent() {
        binding?.fragmentBettingRecyclerview?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding?.fragmentBettingSpinner?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding?.fragmentBettingSpinner?.visibility = View.GONE
    }

    /**
     * Only the list is hidden; the presenter's hideLoading call just before this hides the
     * spinner.
     */
    override fun showError() {
        binding?.fragmentBettingRecyclerview?.visibility = View.GONE
    }

    override fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onPreviousDateClicked() = moveTo(dateOffset - 1)

    override fun onNextDateClicked() = moveTo(dateOffset + 1)

    override fun onCalendarClicked() = clickedToolbarCalendar()

    override fun onOddsTypeClicked() {
        // Cycles WIN_MARKET, HALF_TIME, DOUBLE_CHANCE and back. From DOUBLE_CHANCE at index 2, (2
        // + 1) % 3 = 0; a market not in the list gives -1 + 1 = 0 as well.
        presenter.changeOddsType(markets[(markets.indexOf(presenter.oddsMarketEnum) + 1) % markets.size])
    }

    override fun onMatchClick(matchContent: MatchContent) {
        callback?.onMatchClicked(matchContent, parentFragmentManager)
    }

    override fun onCompetitionClicked(competitionContent: CompetitionContent) {
        callback?.onCompetitionClicked(competitionContent, parentFragmentManager)
    }

    override fun onBettingClicked(link: String?, row: BettingPartnerRow?, matchContent: MatchContent?, oddIndex: Int) {
        bettingNavigator.navigateToUrl(context, link)
    }

    override fun clickedToolbarLeftMenu() {
        callback?.onToggleDrawer()
    }

    override fun clickedToolbarLeftBack() {
        parentFragmentManager.popBackStack()
    }

    override fun clickedToolbarCalendar() {
        // Days are counted from midnight today, so a picked midnight gives a whole number of days:
        // picking three days ahead gives 3.
        val today = DateTime.now().withTimeAtStartOfDay()
        val day = today.plusDays(dateOffset)
        // DatePicker months count from 0, hence m + 1 here and monthOfYear - 1 below. The dialog
        // opens on the shown day and limits itself to the same window that moveTo enforces.
        DatePickerDialog(requireContext(), { _, y, m, d ->
            moveTo(Days.daysBetween(today, DateTime(y, m + 1, d, 0, 0)).days)
        }, day.year, day.monthOfYear - 1, day.dayOfMonth).apply {
            datePicker.minDate = today.minusDays(MAX_DAYS).millis
            datePicker.maxDate = today.plusDays(MAX_DAYS).millis
        }.show()
    }

    override fun clickedToolbarSearch() {
        binding?.fragmentBettingRecyclerview?.smoothScrollToPosition(0)
    }

    override fun onFilterItemSelected(item: String) {
        val c = context ?: return
        // Matches the label text against the string resources; any other label, including the 1X2
        // one, selects WIN_MARKET.
        presenter.changeOddsType(when (item) {
            c.getString(com.activaweb.matchendirect.R.string.odds_half_time) -> BettingContent.MarketEnum.HALF_TIME
            c.getString(com.activaweb.matchendirect.R.string.odds_double) -> BettingContent.MarketEnum.DOUBLE_CHANCE
            else -> BettingContent.MarketEnum.WIN_MARKET
        })
    }

    companion object {
        private const val ARG_TOOLBAR_TYPE = "toolbarType"
        private const val MAX_DAYS = 15
        const val ARG_BETTING_DETAIL = BettingToolbarView.BETTING_DETAIL

        /** toolbarType: [BettingToolbarView.BETTING_MAIN] (menu button) or [ARG_BETTING_DETAIL] (back button). */
        @JvmStatic
        fun newInstance(toolbarType: String?) = BettingFragment().apply {
            arguments = Bundle().apply { putString(ARG_TOOLBAR_TYPE, toolbarType) }
        }
    }
}
