/*
 * Loads broadcast listings for the globally selected sport and turns them into rows for a TV
 * channel screen. The view lifecycle drives it: resume fetches on the first view and after a
 * cancelled fetch, pause cancels the scheduled request, and destroy resets to the first day.
 * Fetched content is cached and re-rendered whenever the day tab or channel category changes, so
 * those switches need no new request. Rendering filters broadcasts by the local weekday of the
 * chosen day, builds one row per broadcast, and records where the first live or upcoming row sits.
 */
package com.evtedor.tvchannels.presentation

import android.content.Context
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.tvchannels.model.BroadcastContent
import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.repository.TvChannelsRepository
import com.evtedor.tvchannels.view.TvChannelItemRow
import com.evtedor.tvchannels.view.TvChannelsContract
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterRow
import com.evtedor.tvchannels.view.nodata.NoTvChannelItemRow
import com.evtedor.tvchannels.view.section.TvChannelDaySectionRow
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class TvChannelsPresenter @Inject constructor(
        private val dataManager: DataManager,
        private val repository: TvChannelsRepository,
        private val scheduler: Scheduler,
        private val sportFilterProvider: SportFilterProvider,
        private val dateFormatter: DateFormatter,
        private val appConfigProvider: AppConfigProvider,
        private val configHelper: ConfigHelper,
        private val context: Context,
        private val appVariants: AppVariants,
        private val localeHelper: LocaleHelper,
        private val languageHelper: LanguageHelper)
    : BaseMvpPresenter<TvChannelsContract.View>(), TvChannelsContract.Presenter {

    /**
     * Field-injected, unlike the constructor parameters; as a lateinit property, reading it before
     * injection throws.
     */
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Last successfully fetched listing; while null, rendering shows only the date header and the
     * no-data row.
     */
    private var content: BroadcastListContent? = null
    /**
     * Tag handed to the scheduler so pause cancels exactly the fetch started here; built from this
     * object's string form with a suffix appended.
     */
    private val broadcastDataSubscriber = "$this\$1"
    /**
     * True while the next resume should fetch; set again by destroy, and by pause when a fetch was
     * still unfinished.
     */
    private var firstPageView = true
    /**
     * Set when a request starts and cleared only in the success callback, so a failed request also
     * leaves it true and makes a paused screen request again on resume.
     */
    private var fetchPending = false
    /**
     * Starts from the globally stored sport; resume compares it with the stored value to detect a
     * sport chosen elsewhere.
     */
    private var sportFilter: SportFilter = sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())
    /**
     * Index, counted among the rows after the section header, of the first live or pre-match
     * broadcast, or -1 when there is none.
     */
    private var liveMatchIndex: Int = -1
    /**
     * Selected day tab; FIRST means today and each later value one day further.
     */
    private var enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter = TvChannelDayFilterDelegate.EnumTvDayFilter.FIRST
    /**
     * Channel category tab: 1 selects digital channels, every other value selects TV channels.
     */
    private var selectionCategoryPosition: Int = 0

    /**
     * Reused buffers, cleared and refilled on each render, so the view receives the same list
     * instances every time.
     */
    private val displayableItems = ArrayList<DisplayableItem>()
    private val displayableItemsDays = ArrayList<DisplayableItem>()
    private val displayableItemsChannel = ArrayList<DisplayableItem>()

    override fun resume() {
        // Update view if appSport changed
        val sportFilter_ = getSportFilter()
        // Picks up a sport changed elsewhere in the app and pushes it to the view. Data is loaded
        // on the first resume after creation or destroy, or after a pause that cancelled a fetch.
        if (sportFilter != sportFilter_) {
            sportFilter = sportFilter_
            // view is dereferenced with !!, so resume must only run while a view is bound.
            view!!.updateSportFilterValue(sportFilter_)
        }
        // A sport change alone does not start a fetch here; new data loads only while
        // firstPageView is set.
        if (firstPageView) {
            getTvChannels()
            firstPageView = false
        }
    }

    override fun pause() {
        // Cancelling drops the callbacks, so fetchPending stays true and the check below makes the
        // next resume request again.
        scheduler.unsubscribeFor(broadcastDataSubscriber)
        if (fetchPending) firstPageView = true

    }

    override fun destroy() {
        super.destroy()
        firstPageView = true
        // Resets to the today tab; the render step returns early when no view is bound, so then
        // only the stored tab changes.
        updateDayFilter(TvChannelDayFilterDelegate.EnumTvDayFilter.FIRST)
    }

    /**
     * Sports other than these four start no request and leave the cached content and loading state
     * untouched.
     */
    override fun getTvChannels() {
        when (sportFilter) {
            SportFilter.FOOTBALL -> transformTvChannels(repository.getFootballBroadcast())
            SportFilter.BASKETBALL -> transformTvChannels(repository.getBasketBroadcast())
            SportFilter.VOLLEYBALL -> transformTvChannels(repository.getVolleyBroadcast())
            SportFilter.RUGBY -> transformTvChannels(repository.getRugbyBroadcast())
            else -> Unit
        }
    }

    override fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int {
        var sportFilterIndex = sportFilterProvider.bettingPageAvailableSports.indexOf(sportFilter)
        // A sport missing from bettingPageAvailableSports maps to position 0 instead of -1.
        if (sportFilterIndex == -1) {
            sportFilterIndex = 0
        }

        return sportFilterIndex
    }

    /**
     * Reads the stored global sport on each call rather than the cached sportFilter field.
     */
    override fun getSportFilter(): SportFilter {
        return sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())
    }

    override fun setSportFilter(sportFilter: SportFilter) {
        this.sportFilter = sportFilter
        // Because the value is saved globally, the next resume finds no difference and skips
        // updateSportFilterValue; no fetch is started here.
        dataManager.saveGlobalAppSport(sportFilter)
    }

    override fun updateDayFilter(enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter) {
        this.enumFilter = enumFilter
        // Re-renders from the cached content without a new request.
        displayTvChannels()
    }

    override fun onCategoryFilterSelection(categoriesFilterPosition: Int) {
        selectCategoryFilter(categoriesFilterPosition)
    }

    override fun getLiveMatchIndex(): Int {
        return liveMatchIndex
    }

    private fun transformTvChannels(tvChannelsObservable: Observable<BroadcastListContent>) {

        // Loading state and the pending flag are set before scheduling, so a pause before the
        // first emission still sees the fetch as unfinished.
        showLoading()
        fetchPending = true
        // On success hideLoading runs only after new content has been rendered. A failed request
        // hides the loading and keeps the content shown before.
        scheduler.schedule(broadcastDataSubscriber, tvChannelsObservable, { content: BroadcastListContent ->
            fetchPending = false
            // Content is replaced only on success; the error path keeps the previous listing.
            setContent(content)
            hideLoading()
        }, { hideLoading() })
    }

    private fun setContent(content: BroadcastListContent) {
        this.content = content
        displayTvChannels()
    }

    private fun selectCategoryFilter(categoriesFilterPosition: Int) {
        this.selectionCategoryPosition = categoriesFilterPosition
        displayTvChannels()
    }

    private fun displayTvChannels() {
        // Without a bound view nothing is rebuilt, and the buffers keep the last rendered rows.
        if (!isBoundToView)
            return

        displayableItems.clear()
        displayableItemsDays.clear()
        displayableItemsChannel.clear()
        // The day filter row gets the weekday names for today + 2 and today + 3 in the configured
        // locale.
        displayableItemsDays.add(0, TvChannelDayFilterRow(convertDay(2), convertDay(3)))

        // Fills displayableItems only; the days list holds just the filter row built above.
        mappedContent(content)

        view!!.displayItems(displayableItems)
        view!!.displayItemsDays(displayableItemsDays)
        view!!.displayItemsChannel(displayableItemsChannel)
    }

    /**
     * Builds the section header and channel rows for the selected day into displayableItems and
     * updates liveMatchIndex.
     */
    private fun mappedContent(pContent: BroadcastListContent?) {
        val messages = ArrayList<DisplayableItem>()
        val onAirMessage = ArrayList<DisplayableItem>()
        val tvChannelRows = ArrayList<TvChannelItemRow>()

        val dayFilter: String
        val dayFilterPosition: Int
        // Example: with SECOND selected on a Friday in an English locale, dayFilter is SATURDAY
        // and dayFilterPosition 1 makes the header show tomorrow's full date.
        when (enumFilter) {
            TvChannelDayFilterDelegate.EnumTvDayFilter.FIRST -> {
                dayFilter = convertDay(0).uppercase(appConfigProvider.getLocaleDefault())
                dayFilterPosition = 0
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.SECOND -> {
                dayFilter = convertDay(1).uppercase(appConfigProvider.getLocaleDefault())
                dayFilterPosition = 1
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.THIRD -> {
                dayFilter = convertDay(2).uppercase(appConfigProvider.getLocaleDefault())
                dayFilterPosition = 2
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.FOURTH -> {
                dayFilter = convertDay(3).uppercase(appConfigProvider.getLocaleDefault())
                dayFilterPosition = 3
            }
        }

        val broadcasts = pContent?.broadcasts
        if (broadcasts != null) {
            for (content in broadcasts) {

                // Only the weekday name is compared, after conversion to local time and upper case
                // in the same locale, so a broadcast seven days away on the same weekday also
                // matches.
                if (getDay(content) == dayFilter) {

                    // Category position 1 lists digital channels, any other lists TV channels
                    if (selectionCategoryPosition == 1) {
                        // In the digital category, broadcasts with no digital channels produce no
                        // row.
                        if (content.digital_channels == null || content.digital_channels.isEmpty()) continue

                        // Volleyball and rugby rows take id, time, title and set count from match;
                        // other sports use match.uuid and the broadcast's own time with an empty
                        // title, the same split getDay uses.
                        if (sportFilter == SportFilter.VOLLEYBALL || sportFilter == SportFilter.RUGBY) {
                            // hasHighlight follows only the first digital channel; a missing id or
                            // team name becomes an empty string.
                            tvChannelRows.add(TvChannelItemRow(
                                    content.match.id ?: "",
                                    content.match.bookmaker_match_id,
                                    getCurrentAppSportFilter(),
                                    dateFormatter.convertToLocal(content.match.date_time_utc, "HH:mm"),
                                    content.match.team_A?.name ?: "",
                                    content.match.team_B?.name ?: "",
                                    content.match.title,
                                    getTvChannelNames(content),
                                    content.match.status,
                                    configHelper.getConfig().multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.watchLiveButton,
                                    configHelper.getConfig()?.iconsAndButtons?.highlight,
                                    hasHighlight = content.digital_channels?.get(0)?.hasHighlights ?: false,
                                    dateTimeUtc = content.match.date_time_utc,
                                    setCount = content.match.setCount,
                                    matchTimeDetail = content.match.matchTime
                            ))
                        } else {
                            tvChannelRows.add(TvChannelItemRow(
                                    content.match.uuid,
                                    content.match.bookmaker_match_id,
                                    getCurrentAppSportFilter(),
                                    dateFormatter.convertToLocal(content.date_time_utc, "HH:mm"),
                                    content.match.team_A?.name ?: "",
                                    content.match.team_B?.name ?: "",
                                    "",
                                    getTvChannelNames(content),
                                    content.match.status,
                                    configHelper.getConfig().multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.watchLiveButton,
                                    configHelper.getConfig()?.iconsAndButtons?.highlight,
                                    hasHighlight = content.digital_channels?.get(0)?.hasHighlights ?: false,
                                    dateTimeUtc = content.date_time_utc,
                                    matchTimeDetail = content.match.matchTime
                            ))
                        }

                    } else {
                        // In the TV category, broadcasts with no TV channels produce no row, and
                        // rows never carry a highlight icon or flag.
                        if (content.tv_channels == null || content.tv_channels.isEmpty()) continue

                        if (sportFilter == SportFilter.VOLLEYBALL || sportFilter == SportFilter.RUGBY) {
                            tvChannelRows.add(TvChannelItemRow(
                                    content.match.id ?: "",
                                    content.match.bookmaker_match_id,
                                    getCurrentAppSportFilter(),
                                    dateFormatter.convertToLocal(content.match.date_time_utc, "HH:mm"),
                                    content.match.team_A?.name ?: "",
                                    content.match.team_B?.name ?: "",
                                    content.match.title,
                                    getTvChannelNames(content),
                                    content.match.status,
                                    configHelper.getConfig().multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.watchLiveButton,
                                    null,
                                    hasHighlight = false,
                                    dateTimeUtc = content.match.date_time_utc,
                                    setCount = content.match.setCount,
                                    matchTimeDetail = content.match.matchTime
                            ))
                        } else {
                            tvChannelRows.add(TvChannelItemRow(
                                    content.match.uuid,
                                    content.match.bookmaker_match_id,
                                    getCurrentAppSportFilter(),
                                    dateFormatter.convertToLocal(content.date_time_utc, "HH:mm"),
                                    content.match.team_A?.name ?: "",
                                    content.match.team_B?.name ?: "",
                                    "",
                                    getTvChannelNames(content),
                                    content.match.status,
                                    configHelper.getConfig().multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.watchLiveButton,
                                    null,
                                    hasHighlight = false,
                                    dateTimeUtc = content.date_time_utc,
                                    matchTimeDetail = content.match.matchTime
                            ))
                        }

                    }
                }

            }
        }

        // messages is never filled before this check, so each render starts with exactly one
        // section header showing the full date of the chosen day.
        if (messages.size == 0) {
            messages.add(TvChannelDaySectionRow(convertDate(dayFilterPosition)))
        }
        displayableItems.addAll(messages)

        if (tvChannelRows.isEmpty()) {
            // An empty day shows a localized no-data row instead of channel rows.
            onAirMessage.add(NoTvChannelItemRow(languageHelper.getStrKey("no_tv_channels")))
        } else {
            var i = 0
            for (item in tvChannelRows) {
                // The post-increment compares the index before counting, so with three rows only
                // the third (i == 2) gets isLast.
                if (i++ == tvChannelRows.size - 1) {
                    item.isLast = true
                }
            }
            onAirMessage.addAll(tvChannelRows)
        }
        displayableItems.addAll(onAirMessage)

        // Searched in onAirMessage rather than displayableItems, so the index excludes the header;
        // the same row sits at index + 1 in the list given to displayItems.
        liveMatchIndex = findLiveMatchIndex(onAirMessage)
    }

    private fun findLiveMatchIndex(displayableItems: List<DisplayableItem>?): Int {
        if (displayableItems != null) {
            var i = 0
            for (item in displayableItems) {
                if (item is TvChannelItemRow) {
                    // The first row whose status is Playing or Pre wins; a no-data row is not a
                    // TvChannelItemRow, so an empty day gives -1.
                    if (item.status == "Playing" || item.status == "Pre") {
                        return i
                    }
                }
                i++
            }
        }
        return -1
    }

    private fun showLoading() {
        // Calls made while no view is bound are ignored.
        if (isBoundToView)
            view!!.showLoading()
    }

    private fun hideLoading() {
        if (isBoundToView)
            view!!.hideLoading()
    }

    private fun getDay(pContent: BroadcastContent): String {
        // Uses the same time field as the row builder for the sport, so the day filter and the
        // shown kick-off time agree.
        val day: String = if(sportFilter == SportFilter.VOLLEYBALL || sportFilter == SportFilter.RUGBY)
            dateFormatter.convertToLocal(pContent.match.date_time_utc, "EEEE", appConfigProvider.getLocaleDefault()).uppercase(appConfigProvider.getLocaleDefault())
        else
            dateFormatter.convertToLocal(pContent.date_time_utc, "EEEE", appConfigProvider.getLocaleDefault()).uppercase(appConfigProvider.getLocaleDefault())

        return day
    }

    /**
     * Returns the channel names for the current category, or a single empty string when that
     * category has none.
     */
    private fun getTvChannelNames(pContent: BroadcastContent): List<String> {
        val tvChannelName = ArrayList<String>()
        if (selectionCategoryPosition == 1) {
            if (pContent.digital_channels != null && !pContent.digital_channels.isEmpty()) {
                tvChannelName.addAll(pContent.digital_channels.map { it.name })
            } else {
                tvChannelName.add("")
            }
        } else {
            if (pContent.tv_channels != null && !pContent.tv_channels.isEmpty()) {
                tvChannelName.addAll(pContent.tv_channels.map { it.name })
            } else {
                tvChannelName.add("")
            }
        }
        return tvChannelName
    }

    private fun convertDay(day: Int): String {
        val sdf = SimpleDateFormat("EEEE", appConfigProvider.getLocaleDefault())
        val calendar = Calendar.getInstance()
        // Adding to DAY_OF_WEEK moves the date by whole days, so day = 2 on a Monday gives
        // Wednesday; only the weekday name is returned.
        calendar.add(Calendar.DAY_OF_WEEK, day)
        return sdf.format(calendar.time)
    }

    private fun convertDate(day: Int): String {
        // The pattern gives day of month, month name and weekday, so day = 1 formats tomorrow in
        // that form.
        val sdf = SimpleDateFormat("dd MMMM EEEE", appConfigProvider.getLocaleDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, day)
        return sdf.format(calendar.time)
    }

    /**
     * Rows are tagged with the stored sport, which can differ from the sportFilter field if the
     * global value changed since the last resume.
     */
    private fun getCurrentAppSportFilter(): SportFilter {
        return sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())
    }

}
