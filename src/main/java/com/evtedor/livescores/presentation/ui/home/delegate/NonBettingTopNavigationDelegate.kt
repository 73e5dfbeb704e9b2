/*
 * Renders the home matches list's top navigation row: a sport picker tinted per sport, a live
 * button, fire, chronological-order and area tabs, optional iddaa tabs, and arrow buttons over a
 * horizontal scroll view. The delegate claims list positions that hold a
 * NonBettingTopNavigationRow, creates a holder that gets the same collaborators, and passes each
 * row to bind. The holder sets up most click listeners once in init, then redraws every control
 * from the row on each bind. bind also stores the row's sport in sportFilter and in two selection
 * flags, which later clicks read. Most clicks only report to SportFilterClickListener or
 * SonuclarMatchesListListener, so the sport shown changes only when a row with a new sport is
 * bound.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.databinding.ItemNonBettingTopNavigationBinding
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.SportsBranchColor
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListListener
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.row.NonBettingTopNavigationRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import java.util.Locale

import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

/**
 * Adapter delegate for the top navigation row; it only forwards its constructor arguments to each
 * view holder it creates and keeps no per-row state itself.
 */
class NonBettingTopNavigationDelegate(
    private val listener: SonuclarMatchesListListener,
    private val sportFilterClickListener: SportFilterClickListener?,
    private val sportFilterProvider: SportFilterProvider,
    private val dataManager: DataManager,
    private val matchesHeaderStrategy: MatchesHeaderStrategy,
    private val tooltipIntroductoryPool: TooltipIntroductoryPool,
    private val configHelper: ConfigHelper,
    private val realCountry: String,
    private val languageHelper: LanguageHelper,
    private val tooltipHomeIntroductoryPool: TooltipHomeIntroductoryPool
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by runtime type only, so any NonBettingTopNavigationRow at the position is handled
     * here whatever its contents.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int)
        = items[position] is NonBettingTopNavigationRow

    /**
     * Each call builds a fresh holder whose init reads the retained sport filter from dataManager
     * and sportFilterProvider, so a new holder starts from stored preferences until its first
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NonBettingTopNavigationViewHolder(
            parent,
            listener,
            sportFilterClickListener,
            sportFilterProvider,
            dataManager,
            matchesHeaderStrategy,
            tooltipIntroductoryPool,
            configHelper,
            realCountry,
            languageHelper,
            tooltipHomeIntroductoryPool
        )

    /**
     * Both casts throw ClassCastException if the adapter pairs this position with another holder
     * or item type; the adapter's routing through isForViewType and onCreateViewHolder is what
     * keeps them valid.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as NonBettingTopNavigationViewHolder
        val item = items[position] as NonBettingTopNavigationRow
        viewHolder.bind(item)
    }

    /**
     * Holder that binds the row's sport, live state and filter flags to the views in
     * item_non_betting_top_navigation and turns taps into listener calls.
     */
    private class NonBettingTopNavigationViewHolder(
        parent: ViewGroup,
        private val listener: SonuclarMatchesListListener,
        private val sportFilterClickListener: SportFilterClickListener?,
        private val sportFilterProvider: SportFilterProvider,
        private val dataManager: DataManager,
        private val matchesHeaderStrategy: MatchesHeaderStrategy,
        private val tooltipIntroductoryPool: TooltipIntroductoryPool,
        private val configHelper: ConfigHelper,
        private val realCountry: String,
        private val languageHelper: LanguageHelper,
        private val tooltipHomeIntroductoryPool: TooltipHomeIntroductoryPool
    ) : BaseViewHolder<NonBettingTopNavigationRow>(parent, R.layout.item_non_betting_top_navigation) {

        private val binding: ItemNonBettingTopNavigationBinding
        /**
         * Set in init from the provider's retained home filter, then overwritten by every bind;
         * click handlers read it when tapped, so a tap before the first bind sees the retained
         * value.
         */
        private var sportFilter: SportFilter
        /**
         * Overwritten with the row's branchColor on every bind.
         */
        private var color: String = ""

        /**
         * Derived in bind: FOOTBALL_AND_BASKETBALL sets both flags to true, so in multi-sport mode
         * either tab can remove its own sport; before the first bind both are false.
         */
        private var isFootballSelected: Boolean = false
        private var isBasketballSelected: Boolean = false

        /**
         * Runs once per holder, so listeners set here last for the holder's life unless a bind
         * method replaces them, as updateLeagueFilter does for the area selector.
         */
        init {
            binding = ItemNonBettingTopNavigationBinding.bind(itemView)
            val globalAppSport = dataManager.getGlobalAppSport()
            // Initial value only; in practice a bind follows before the user can tap.
            sportFilter = sportFilterProvider.getHomePageRetainSportFilter(globalAppSport)

            // With a null sportFilterClickListener none of these six sport tabs gets a listener,
            // and taps on them do nothing.
            sportFilterClickListener?.let {
                footballClickListener(it)
                basketballClickListener(it)
                tennisClickListener(it)
                formula1ClickListener(it)
                horseRaceClickListener(it)
                volleyballClickListener(it)
            }

            // Ignores taps while Formula 1 or horse racing is the filter; on every bind
            // updateLeagueFilter replaces this listener with one that checks only FORMULA_1.
            binding.itemNonBettingTopNavigationAreaSelector.setOnClickListener {
                if (sportFilter != SportFilter.FORMULA_1 && sportFilter != SportFilter.HORSE_RACING_MED)
                    sportFilterClickListener?.navigateToAreaSelector()
            }

            binding.itemNonBettingTopNavigationLiveButton.setOnClickListener { listener.onLiveClick() }
            // fireFilterSelect first switches the filter to FOOTBALL and highlights the tab, then
            // fireFilterSelection is reported; with no sportFilterClickListener the tap does
            // nothing.
            binding.itemNonBettingTopNavigationFireFilterTab.setOnClickListener {
                sportFilterClickListener?.let {
                    fireFilterSelect(it)
                    sportFilterClickListener.fireFilterSelection()
                }
            }


            // Initial visibility from config alone; each bind recomputes it in updateFireFilter,
            // which also needs a football filter.
            if (configHelper.getConfig().fireFilterEnable?.enable == true) {
                binding.itemNonBettingTopNavigationFireFilterTab.visible()
            } else binding.itemNonBettingTopNavigationFireFilterTab.gone()

            binding.itemNonBettingTopNavigationSportContainer.setOnClickListener {
                listener.onSportFilterClicked()
            }

            // scrollTo sets an absolute scroll position rather than moving by a step, so the left
            // arrow always goes to the start and the right arrow always to offset 100;
            // initFilterIcons hides both arrows on every bind.
            binding.itemNonBettingTopNavigationLeftArrow.setOnClickListener {
                binding.horizontalScrollView.scrollTo(-100, 0)
            }
            binding.itemNonBettingTopNavigationRightArrow.setOnClickListener {
                binding.horizontalScrollView.scrollTo(100, 0)
            }
        }


        /**
         * Order matters for shared state: the flags are set before any handler can read them, and
         * updateFireFilter may clear the presenter's static fire state. Example: a TENNIS row sets
         * both flags false, hides the fire tab and clears that state, applies tennis colors, sets
         * the tennis icon and title twice, and shows the live button.
         */
        override fun bind(item: NonBettingTopNavigationRow) {
            sportFilter = item.sport
            color = item.branchColor
            isFootballSelected = sportFilter == SportFilter.FOOTBALL || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL
            isBasketballSelected = sportFilter == SportFilter.BASKETBALL || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL

            updateFireFilter(item.isFireFilterActive)
            setBackgroundFilter(sportFilter)
            initCurrentSport()
            liveButtonInit(item.dateOffset, item.isLive, item.liveCount, item.branchColor)
            ensureSportFilterSelected(sportFilter)
            matchesOrderByTimeInit(item.startTimeEnabled)

            // Tooltip models are added again on every bind, each pointing at this holder's current
            // views.
            setTooltipIntroductory()
            // Also sets the filter layout's width and hides the scroll arrows, so it must run
            // after the row's iddaa flags are known.
            initFilterIcons(item.iddaaFilterAppeared, item.isLiveIddaaSelected, item.iddaaEnabled)
            updateLeagueFilter(item.areaContent)
        }

        /**
         * Registers the basketball tab at slot 0 and the live button at slot 1 of the introductory
         * pool; the label texts come from languageHelper string keys.
         */
        private fun setTooltipIntroductory() {
            tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(
                0,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("tooltip_introductory_sports_filter"),
                    binding.itemNonBettingTopNavigationBasketballTab
                )
            )
            tooltipIntroductoryPool.addTooltipIntroductoryModelByIndex(
                1,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("tooltip_introductory_live_switch"),
                    binding.itemNonBettingTopNavigationLiveButton
                )
            )

            // Uses the device default locale rather than the app language, so the filters tooltip
            // is skipped whenever RTLUtils reports that locale as right-to-left.
            val locale = Locale.getDefault()
            if (!RTLUtils.isRTL(locale)) {
                tooltipHomeIntroductoryPool.addTooltipIntroductoryModelByIndex(
                    1,
                    TooltipIntroductoryModel(
                        languageHelper.getStrKey("filter_tooltip_homepage"),
                        binding.layoutFilters
                    )
                )
            }
        }

        /**
         * Sets the click listener again on each bind; the highlight follows only the row's
         * startTimeEnabled, not the tap itself.
         */
        private fun matchesOrderByTimeInit(startTimeEnabled: Boolean) {
            binding.itemNonBettingTopNavigationChronologicalOrder.setOnClickListener { listener.onMatchesOrderByTimeClicked() }
            if (startTimeEnabled) binding.itemNonBettingTopNavigationChronologicalOrder.select()
            else binding.itemNonBettingTopNavigationChronologicalOrder.deselect()
        }

        /**
         * Iddaa tabs appear only when all three checks pass: the row says the filter has appeared,
         * realCountry equals "tr" and the app name from languageHelper matches the fixed value;
         * otherwise both tabs are hidden and the filters layout is resized.
         */
        private fun initFilterIcons(iddaaFilterAppeared: Boolean, isLiveIddaaSelected: Boolean, iddaaEnabled: Boolean) {
            if (iddaaFilterAppeared && realCountry == "tr" && languageHelper.getAppNameAndSplash() == "mackolik") {
                binding.itemNonBettingTopNavigationLiveIddaaTab.visible()
                binding.itemNonBettingTopNavigationIddaaTab.visible()
                binding.itemNonBettingTopNavigationLeftArrow.gone()
                binding.itemNonBettingTopNavigationRightArrow.gone()
                updateLiveIddaaFilter(isLiveIddaaSelected)
                updateIddaaFilter(iddaaEnabled)
            } else {
                // New params replace any constraints and margins from the XML: 95dp wide, full
                // parent height, start and end pinned to the parent (0 is ConstraintLayout's
                // parent id), 3dp top and bottom margins and no end margin.
                val params = ConstraintLayout.LayoutParams(Utils.convertDpToPixel(95f), ConstraintLayout.LayoutParams.MATCH_PARENT)
                params.startToStart = 0
                params.endToEnd = 0
                params.topMargin = Utils.convertDpToPixel(3f)
                params.bottomMargin = Utils.convertDpToPixel(3f)
                params.marginEnd = Utils.convertDpToPixel(0f)
                binding.layoutFilters.layoutParams = params
                binding.itemNonBettingTopNavigationLeftArrow.gone()
                binding.itemNonBettingTopNavigationRightArrow.gone()
                binding.itemNonBettingTopNavigationLiveIddaaTab.gone()
                binding.itemNonBettingTopNavigationIddaaTab.gone()
            }
        }

        /**
         * Picks the sport tab icon and title from sportFilter; sports not listed fall back to
         * football visuals.
         */
        private fun initCurrentSport() {
            when (sportFilter) {
                SportFilter.FOOTBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                }
                SportFilter.BASKETBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_basket_colored_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("basketball")
                }
                // The combined filter leaves the icon and title from the previous bind unchanged;
                // a recycled holder keeps whatever sport it showed before.
                SportFilter.FOOTBALL_AND_BASKETBALL -> {

                }
                SportFilter.TENNIS -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_tenis_filtered_color_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("tennis")
                }
                // When the config does not enable Formula 1 on the home page, football visuals are
                // shown and FOOTBALL is reported, so the listener can replace the filter with a
                // new row.
                SportFilter.FORMULA_1 -> {
                    if (configHelper.getConfig().formulaHomeEnable?.enable == true) {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_f1_car))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("category_formula_one")
                    } else {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                        sportFilterClickListener?.onSportFilterChanged(SportFilter.FOOTBALL)
                    }
                }
                SportFilter.VOLLEYBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(R.drawable.ic_volleyball_colored_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("category_volleyball")
                }
                SportFilter.RUGBY -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(R.drawable.ic_rugby_colored_filter))
                    // Fixed literal, not a languageHelper key, so this title is not translated.
                    binding.sportSelectedTitle.text = "Rugby"
                }
                // Same fallback as Formula 1, but driven by the homePageHippisme config flag.
                SportFilter.HORSE_RACING_MED -> {
                    if (configHelper.getConfig().homePageHippisme.enable == true) {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_horse_race_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("horse_race")
                    } else {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                        sportFilterClickListener?.onSportFilterChanged(SportFilter.FOOTBALL)
                    }
                }
                else -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                }
            }
        }

        /**
         * Count and text are set even when the button is hidden, so they are already correct if a
         * later bind shows it again.
         */
        private fun liveButtonInit(dateOffset: Int, isLive: Boolean, liveCount: Int, branchColor: String) {
            // Hidden whenever the filter includes Formula 1 or horse racing, which is also when
            // init's area selector listener ignores taps.
            if (sportFilter.filterHasFormula1() || sportFilter.filterHasHorseRacingMed()) {
                binding.itemNonBettingTopNavigationLiveButton.gone()
            } else {
                binding.itemNonBettingTopNavigationLiveButton.visible()
            }
            binding.itemNonBettingTopNavigationLiveButton.setCount(liveCount)
            binding.itemNonBettingTopNavigationLiveButton.setText(languageHelper.getStrKey("live"))

            // Active styling needs both a zero dateOffset and isLive; any nonzero offset
            // deactivates the button even if isLive is true. The active style takes the row's
            // branch color and the medium font.
            if (dateOffset == 0 && isLive) {
                val font = Utils.getFont(context, context.getString(AdsR.string.font_medium))
                binding.itemNonBettingTopNavigationLiveButton.makeActive()
                binding.itemNonBettingTopNavigationLiveButton.setActiveColor(branchColor, font)
            } else
                binding.itemNonBettingTopNavigationLiveButton.makeDeactivate()
        }

        /**
         * Syncs the fire tab with the current filter on each bind.
         */
        private fun updateFireFilter(isFireFilterActive: Boolean) {

            // After bind, the fire tab shows only when the filter includes football and the config
            // enables it, as in init. A null fireFilterEnable counts as disabled.
            if (sportFilter.filterHasFootball()) {
                if (configHelper.getConfig().fireFilterEnable?.enable == true) {
                    binding.itemNonBettingTopNavigationFireFilterTab.visible()
                } else binding.itemNonBettingTopNavigationFireFilterTab.gone()
                // Selected state comes from the row, not from the tab's previous highlight.
                if (isFireFilterActive) {
                    binding.itemNonBettingTopNavigationFireFilterTab.select()

                } else {
                    binding.itemNonBettingTopNavigationFireFilterTab.deselect()
                    binding.itemNonBettingTopNavigationFireFilterTab.setBackgroundExt(BaseR.color.transparent)
                }
            } else {
                // Clears static presenter state shared outside this holder, so binding a row
                // without football turns the fire filter off for the whole matches list.
                SonuclarMatchesListPresenter.setFireFilterActive(false)
                SonuclarMatchesListPresenter.isFireFilterClicked = false
                binding.itemNonBettingTopNavigationFireFilterTab.gone()
                binding.itemNonBettingTopNavigationFireFilterTab.deselect()
                binding.itemNonBettingTopNavigationFireFilterTab.setBackgroundExt(BaseR.color.transparent)
            }
        }

        /**
         * Listener is set on each bind, but only when the iddaa tabs are shown; taps report
         * liveIddaaSelection and the highlight waits for the next bind.
         */
        private fun updateLiveIddaaFilter(isSelected: Boolean) {
            binding.itemNonBettingTopNavigationLiveIddaaTab.setOnClickListener {
                sportFilterClickListener?.liveIddaaSelection()
            }
            if (isSelected) binding.itemNonBettingTopNavigationLiveIddaaTab.select() else binding.itemNonBettingTopNavigationLiveIddaaTab.deselect()
        }

        /**
         * Taps report through the main list listener rather than sportFilterClickListener, so this
         * works even when the sport filter listener is null.
         */
        private fun updateIddaaFilter(isSelected: Boolean) {
            binding.itemNonBettingTopNavigationIddaaTab.setOnClickListener { listener?.iddaaFilterClicked() }
            if (isSelected) binding.itemNonBettingTopNavigationIddaaTab.select() else binding.itemNonBettingTopNavigationIddaaTab.deselect()
        }

        /**
         * Replaces the area selector listener from init; from here on, taps are ignored only while
         * the filter is FORMULA_1.
         */
        private fun updateLeagueFilter(areaContent: Boolean) {
            binding.itemNonBettingTopNavigationAreaSelector.setOnClickListener {
                if(sportFilter!=SportFilter.FORMULA_1) {
                    sportFilterClickListener?.navigateToAreaSelector()
                }
            }

            // The tab highlight reflects whether the row has area content.
            if (areaContent) binding.itemNonBettingTopNavigationGlSportsobeTab.select()
            else binding.itemNonBettingTopNavigationGlSportsobeTab.deselect()
        }

        /**
         * Switching to FOOTBALL before highlighting keeps the fire filter tied to football,
         * matching updateFireFilter, which hides the tab for any filter without football.
         */
        private fun fireFilterSelect(sportFilterClickListener: SportFilterClickListener) {
            sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
            binding.itemNonBettingTopNavigationFireFilterTab.select()
        }

        /**
         * Highlights with the rounded selected background; the returned true is not used by any
         * caller here.
         */
        private fun ImageView.select(): Boolean {
            this.setBackgroundResource(R.drawable.bg_rounded_filter_selected)
            return true
        }

        /**
         * Clears the highlight with a transparent background; the returned false is not used by
         * any caller here.
         */
        private fun ImageView.deselect(): Boolean {
            this.setBackgroundExt(BaseR.color.transparent)
            return false
        }

        /**
         * In multi-sport mode a tap toggles football within the combined filter. Examples:
         * FOOTBALL_AND_BASKETBALL becomes BASKETBALL, BASKETBALL becomes FOOTBALL_AND_BASKETBALL,
         * and any other unselected filter becomes FOOTBALL.
         */
        private fun footballClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationFootballTab.setOnClickListener {
                // Outside multi-sport mode a tap always asks for FOOTBALL, even when it is already
                // selected.
                if (matchesHeaderStrategy.isMultiSportPicker()) {
                    // When football is the only sport it is not removed; the tab is just
                    // highlighted again.
                    if (isFootballSelected) {
                        when (sportFilter) {
                            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.BASKETBALL)
                            }
                            else -> {
                                binding.itemNonBettingTopNavigationFootballTab.select()
                            }
                        }
                    } else {
                        when (sportFilter) {
                            SportFilter.BASKETBALL -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL_AND_BASKETBALL)
                            }
                            else -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
                            }
                        }
                    }
                } else sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
            }
        }

        /**
         * Mirror of the football handler. Examples: FOOTBALL_AND_BASKETBALL becomes FOOTBALL,
         * FOOTBALL becomes FOOTBALL_AND_BASKETBALL, and any other unselected filter becomes
         * BASKETBALL.
         */
        private fun basketballClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationBasketballTab.setOnClickListener {
                if (matchesHeaderStrategy.isMultiSportPicker()) {
                    // When basketball is the only sport it is not removed; the tab is just
                    // highlighted again.
                    if (isBasketballSelected) {
                        when (sportFilter) {
                            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL)
                            }
                            else -> {
                                binding.itemNonBettingTopNavigationBasketballTab.select()
                            }
                        }
                    } else {
                        when (sportFilter) {
                            SportFilter.FOOTBALL -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.FOOTBALL_AND_BASKETBALL)
                            }
                            else -> {
                                sportFilterClickListener.onSportFilterChanged(SportFilter.BASKETBALL)
                            }
                        }
                    }
                } else sportFilterClickListener.onSportFilterChanged(SportFilter.BASKETBALL)
            }
        }

        /**
         * Tennis, Formula 1, horse racing and volleyball tabs each request their single sport
         * without checking the current filter or the multi-sport mode.
         */
        private fun tennisClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationTennisTab.setOnClickListener {
                sportFilterClickListener.onSportFilterChanged(SportFilter.TENNIS)
            }
        }

        /**
         * A tap here still reaches the listener when Formula 1 is disabled on the home page; bind
         * then shows football and reports FOOTBALL.
         */
        private fun formula1ClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationFormula1FilterTab.setOnClickListener {
                sportFilterClickListener.onSportFilterChanged(SportFilter.FORMULA_1)
            }
        }

        /**
         * As with Formula 1, the homePageHippisme config check only happens at bind time.
         */
        private fun horseRaceClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationHorseRaceFilterTab.setOnClickListener {
                sportFilterClickListener.onSportFilterChanged(SportFilter.HORSE_RACING_MED)
            }
        }

        private fun volleyballClickListener(sportFilterClickListener: SportFilterClickListener) {
            binding.itemNonBettingTopNavigationVolleyballTab.setOnClickListener {
                sportFilterClickListener.onSportFilterChanged(SportFilter.VOLLEYBALL)
            }
        }

        /**
         * Repeats initCurrentSport's mapping for the sports it lists, using the parameter rather
         * than the field. In the config-disabled Formula 1 and horse racing cases it reports
         * FOOTBALL again, so one bind can make two onSportFilterChanged calls.
         */
        private fun ensureSportFilterSelected(sportFilter: SportFilter) {
            when (sportFilter) {
                SportFilter.FOOTBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))

                    binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                }
                SportFilter.BASKETBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_basket_colored_filter))

                    binding.sportSelectedTitle.text = languageHelper.getStrKey("basketball")
                }
                SportFilter.TENNIS -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(AdsR.drawable.ic_tenis_filtered_color_filter))

                    binding.sportSelectedTitle.text = languageHelper.getStrKey("tennis")
                }
                SportFilter.FORMULA_1 -> {
                    if (configHelper.getConfig().formulaHomeEnable?.enable == true) {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_f1_car))

                        binding.sportSelectedTitle.text = languageHelper.getStrKey("category_formula_one")
                    } else {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                        sportFilterClickListener?.onSportFilterChanged(SportFilter.FOOTBALL)
                    }
                }
                SportFilter.VOLLEYBALL -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(R.drawable.ic_volleyball_colored_filter))
                    binding.sportSelectedTitle.text = languageHelper.getStrKey("category_volleyball")
                }
                SportFilter.RUGBY -> {
                    binding.itemNonBettingTopNavigationSportTab
                        .setImageDrawable(context.getDrawable(R.drawable.ic_rugby_colored_filter))
                    binding.sportSelectedTitle.text = "Rugby"
                }
                SportFilter.HORSE_RACING_MED -> {
                    if (configHelper.getConfig().homePageHippisme.enable == true) {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_horse_race_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("horse_race")
                    } else {
                        binding.itemNonBettingTopNavigationSportTab
                            .setImageDrawable(context.getDrawable(AdsR.drawable.ic_football_colored_filter))
                        binding.sportSelectedTitle.text = languageHelper.getStrKey("football")
                        sportFilterClickListener?.onSportFilterChanged(SportFilter.FOOTBALL)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Picks the SportsBranchColor fill and border for the sport container. HORSE_RACING_MED
         * maps to the HORSE_RACING entry, and anything unlisted, including
         * FOOTBALL_AND_BASKETBALL, uses football colors.
         */
        private fun setBackgroundFilter(sportFilter: SportFilter) {
            when (sportFilter) {
                SportFilter.FOOTBALL -> {
                    val sportBranchColor = SportsBranchColor.FOOTBALL
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.BASKETBALL -> {
                    val sportBranchColor = SportsBranchColor.BASKETBALL
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.TENNIS -> {
                    val sportBranchColor = SportsBranchColor.TENNIS
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.FORMULA_1 -> {
                    val sportBranchColor = SportsBranchColor.FORMULA_1
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.VOLLEYBALL -> {
                    val sportBranchColor = SportsBranchColor.VOLLEYBALL
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.RUGBY -> {
                    val sportBranchColor = SportsBranchColor.RUGBY
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                SportFilter.HORSE_RACING_MED -> {
                    val sportBranchColor = SportsBranchColor.HORSE_RACING
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
                else -> {
                    val sportBranchColor = SportsBranchColor.FOOTBALL
                    setColor(sportBranchColor.colorText, sportBranchColor.borderColor)
                }
            }
        }

        /**
         * Changes the container's existing drawable in place rather than setting a new background.
         */
        private fun setColor(colorText: String, borderColor: String) {
            // The layout must give the sport container a GradientDrawable background; any other
            // drawable type makes this cast throw ClassCastException.
            val background = binding.itemNonBettingTopNavigationSportContainer.background as GradientDrawable

            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
            // SportsBranchColor values must be in a format it accepts.
            background.setColor(Color.parseColor(colorText))
            // The stroke is 1dp converted to pixels and truncated by toInt; for example, a density
            // of 2.75 gives 2.75, which becomes a 2px border.
            background.setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    context.resources.displayMetrics
                ).toInt(), Color.parseColor(borderColor)
            )
        }

    }
}
