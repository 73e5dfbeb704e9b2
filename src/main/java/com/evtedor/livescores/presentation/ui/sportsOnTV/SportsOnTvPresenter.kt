/*
 * Builds a one-day listing of sports broadcast on TV. It fetches broadcast data for the user's
 * locale, keeps the latest result, and turns it into header, match and sport-filter rows for the
 * bound view. A fetch starts in resume or getTvChannels and runs through the scheduler under one
 * subscription key. The result lands in setContent, which stores the content and calls
 * displayTvChannels. displayTvChannels clears the shared row lists and refills them through
 * mappedContent, which reads the cached content together with the current sport filter, day filter
 * and channel category. The day and category setters only store state, while setSportFilter
 * rebuilds at once from the cached content.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV

import android.content.Context
import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.interactors.FetchSportsOnTvUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportOnTvMatchItemRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsFilterRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsOnTvDaySectionRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.Utils
import com.evtedor.tvchannels.model.BroadcastContent
import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterRow
import com.evtedor.tvchannels.view.nodata.NoTvChannelItemRow
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Presenter for the sports-on-TV screen, driven by the view through SportsOnTVContract. All its
 * row lists and filter state are instance fields, so each rebuild overwrites what the previous one
 * produced.
 */
class SportsOnTvPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val fetchSportsOnTvUseCase: FetchSportsOnTvUseCase,
    private val scheduler: Scheduler,
    private val sportFilterProvider: SportFilterProvider,
    private val dateFormatter: DateFormatter,
    private val appConfigProvider: AppConfigProvider,
    private val configHelper: ConfigHelper,
    private val context: Context,
    private val appVariants: AppVariants,
    private val localeHelper: LocaleHelper,
    private val dateTimeHelper: MatchesDateFormatter,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<SportsOnTVContract.View>(),
    SportsOnTVContract.Presenter {

    /**
     * Rows handed to the view's main list: the day header first, then the match rows (or a single
     * no-data row) in reversed order. Cleared and refilled on every rebuild.
     */
    private val displayableItems = ArrayList<DisplayableItem>()
    /**
     * Holds only the day-filter row created in displayTvChannels.
     */
    private val displayableItemsDays = ArrayList<DisplayableItem>()
    private val displayableItemsChannel = ArrayList<DisplayableItem>()
    /**
     * Distinct sports found among the shown day's broadcasts, sorted by title. The view reads it
     * through getSportsItems rather than having it pushed.
     */
    private val displayableSportsItems = ArrayList<SportsFilterRow>()

    /**
     * Subscription key built from this instance's string form, so schedule in transformTvChannels
     * and unsubscribeFor in pause refer to the same subscription.
     */
    private val broadcastDataSubscriber = "$this\$1"

    /**
     * Last broadcast list received, null until the first fetch delivers. Rebuilds after a filter
     * change reuse it without a new fetch.
     */
    private var content: BroadcastListContent? = null
    /**
     * Sport name used to filter match rows; the value "ALL" shows every sport.
     */
    private var sportFilter = "ALL"

    /**
     * Index of the first live match in the reversed channel rows, or -1 when there is none.
     * Recomputed on each rebuild.
     */
    private var liveMatchIndex = -1
    private var firstPageView = true
    /**
     * Channel category: 1 selects digital channels, and any other value selects the regular
     * channel list. It decides both which broadcasts are kept and which channel names are shown.
     */
    private var selectionCategoryPosition = 0
    /**
     * Day selector read by mappedContent: FIRST to FOURTH map to today plus 0 to 3 days.
     */
    private var enumFilter = TvChannelDayFilterDelegate.EnumTvDayFilter.FIRST
        set(value) {
            field = value
        }

    /**
     * Resets the filter to the value from getSportFilter, which is always "ALL", and tells the
     * view whenever the stored filter differed. A sport chosen through setSportFilter is therefore
     * dropped on resume.
     */
    override fun resume() {
        val sport = getSportFilter()
        if (sportFilter != sport) {
            sportFilter = sport
            view.updateSportFilterValue(sport)
        }
        // The first resume fetches, and so does any later resume with no cached content, since
        // pause cancels any fetch still running.
        if (firstPageView || content == null) {
            getTvChannels()
            firstPageView = false
        }
    }

    override fun pause() {
        // Only the fetch subscription is cancelled. Cached content and row lists remain, so a
        // later rebuild can still use them.
        scheduler.unsubscribeFor(broadcastDataSubscriber)
    }

    /**
     * Public entry for a new fetch. It can be called again to refresh, and each result replaces
     * the cached content.
     */
    fun getTvChannels() {

        // Requests broadcasts for the current language, country and real country, bounded by the
        // date helper's formatted days at offsets 0 and 4. The result is an Observable that
        // transformTvChannels subscribes to through the scheduler.
        val tvTransformer = fetchSportsOnTvUseCase.init(
            localeHelper.getLanguage(),
            localeHelper.country,
            localeHelper.realCountry,
            dateTimeHelper.getFormattedDay(0),
            dateTimeHelper.getFormattedDay(4)
            ).execute()

        transformTvChannels(tvTransformer)

    }

    /**
     * Rebuilds at once from the cached content. If nothing has been fetched yet, the rebuild still
     * runs with null content and shows the fallback day header and the no-data row.
     */
    override fun setSportFilter(sportFilter: String) {
        this.sportFilter = sportFilter
        displayTvChannels()
    }

    /**
     * Only stores the category. The lists change on the next rebuild, such as a setSportFilter
     * call or a new fetch result.
     */
    override fun onCategoryFilterSelection(position: Int) {
        selectCategoryFilter(position)
    }


    private fun transformTvChannels(
        contentTransformer: Observable<BroadcastListContent>
    ) {
        // The loading indicator is shown before subscribing and hidden only after a result has
        // been applied, so it stays visible while the fetch runs.
        showLoading()

        // Each emitted content replaces the cached one and triggers a rebuild. The subscription
        // lives under broadcastDataSubscriber so that pause can cancel it.
        scheduler.schedule(broadcastDataSubscriber, contentTransformer) { content: BroadcastListContent ->
            setContent(content)
            hideLoading()
        }
    }

    private fun setContent(content: BroadcastListContent) {
        this.content = content
        displayTvChannels()
    }

    /**
     * Runs only while a view is bound. When none is, the rows are left as they were and the cached
     * content waits for the next rebuild.
     */
    private fun displayTvChannels() {
        if (isBoundToView) {
            // All four lists are cleared first because mappedContent only appends to them.
            displayableItems.clear()
            displayableItemsDays.clear()
            displayableItemsChannel.clear()
            displayableSportsItems.clear()

            // convertDay moves the calendar forward by the given number of days and returns the
            // weekday name. With today a Monday, these give Wednesday and Thursday.
            val todaysDay = convertDay(2)
            val tomorrowDay = convertDay(3)

            displayableItemsDays.add(0, TvChannelDayFilterRow(todaysDay, tomorrowDay))

            // Fills displayableItems and displayableSportsItems and sets liveMatchIndex from the
            // cached content and the current filters.
            mappedContent(content, sportFilter)

            view.displayItems(displayableItems)
            view.displayItemsDays(displayableItemsDays)
            view.displayItemsChannel(displayableItemsChannel)
        }
    }

    /**
     * Builds rows for one day by matching names: each broadcast's local weekday name, uppercased,
     * is compared with the weekday name of today plus the day offset. Broadcasts lacking the
     * selected channel kind are skipped entirely, including for the sport list. Every kept
     * broadcast adds its sport to the filter list, but only those whose sport equals the filter
     * (or every one under "ALL") add a match row. Example: FIRST on a Monday gives mRow "MONDAY"
     * in an English locale. A broadcast at local Monday 20:00 is kept; one on Tuesday is not.
     */
    private fun mappedContent(content: BroadcastListContent?, serverSportFilter: String?) {

        var whichDay = 0
        var mRow: String? = null

        // Each branch sets the offset and the uppercased weekday name that broadcasts must match.
        // Both use the app's default locale, as getDay does, so the names compare in the same
        // language.
        when (enumFilter) {
            TvChannelDayFilterDelegate.EnumTvDayFilter.FIRST -> {
                whichDay = 0
                mRow = convertDay(whichDay).uppercase(appConfigProvider.getLocaleDefault())
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.SECOND -> {
                whichDay = 1
                mRow = convertDay(whichDay).uppercase(appConfigProvider.getLocaleDefault())
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.THIRD -> {
                whichDay = 2
                mRow = convertDay(whichDay).uppercase(appConfigProvider.getLocaleDefault())
            }
            TvChannelDayFilterDelegate.EnumTvDayFilter.FOURTH -> {
                whichDay = 3
                mRow = convertDay(whichDay).uppercase(appConfigProvider.getLocaleDefault())
            }
        }
        val rows = ArrayList<DisplayableItem>()
        val rowsChannels = ArrayList<DisplayableItem>()
        val rowsMatches = ArrayList<SportOnTvMatchItemRow>()
        val rowsSports = ArrayList<SportsFilterRow>()
        if (content?.broadcasts != null) {
            for (broadcastContent in content?.broadcasts!!) {

                if (getDay(broadcastContent).equals(mRow)) {
                    // The section header is built from the first matching broadcast's own UTC
                    // time. This gives a full day-month-weekday header rather than just the
                    // weekday.
                    if (rows.isEmpty()) {
                        rows.addAll(buildDayRow(broadcastContent.date_time_utc))
                    }

                    // Category 1 works from digital_channels. In this branch the rows receive the
                    // watch-live and highlight config values and the first digital channel's
                    // highlight flag.
                    if (selectionCategoryPosition == 1) {
                        if (!broadcastContent.digital_channels.isNullOrEmpty()) {
                            var isSportAdded = false
                            // A linear search keeps one filter entry per sport name. A new entry
                            // is marked selected when its name equals the current filter.
                            for (sport in rowsSports) {
                                if (sport.title == broadcastContent.match.sportsName) {
                                    isSportAdded = true
                                    break
                                }
                            }
                            if (!isSportAdded) {
                                if (broadcastContent.match.sportsName == serverSportFilter) {
                                    rowsSports.add(
                                        SportsFilterRow(
                                            broadcastContent.match.sportsName ?: "",
                                            broadcastContent.match.sports,
                                            true
                                        )
                                    )
                                } else {
                                    rowsSports.add(
                                        SportsFilterRow(
                                            broadcastContent.match.sportsName ?: "",
                                            broadcastContent.match.sports,
                                            false
                                        )
                                    )
                                }
                            }

                            // With "ALL", every kept broadcast gets a match row; otherwise only
                            // those whose sport name equals the filter do.
                            if (serverSportFilter.equals("ALL")) {
                                // A broadcast with no id, mid or uuid gets a row with blank ids
                                // and null status, so it carries only sport, time, name and
                                // channels.
                                if (broadcastContent.match.id.isNullOrEmpty() && broadcastContent.match.mid.isNullOrEmpty()&& broadcastContent.match.uuid.isNullOrEmpty()) {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            "", "", "", null,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            null, null,
                                            null,
                                            hasHighlights = false,
                                            dateTime = broadcastContent.date_time_utc
                                        )
                                    )
                                } else {
                                    // The time shown is the UTC time passed through
                                    // dateFormatter.convertToLocal with an HH:mm pattern. A
                                    // missing UTC time is passed as an empty string.
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            broadcastContent.match.id ?: "", broadcastContent.match.mid ?: ""
                                            , broadcastContent.match.uuid ?: ""
                                            , broadcastContent.match.bookmaker_match_id,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            broadcastContent.match.statusValue,
                                            configHelper.getConfig()?.iconsAndButtons?.watchLiveButton,
                                            configHelper.getConfig()?.iconsAndButtons?.highlight,
                                            dateTime = broadcastContent.date_time_utc,
                                            hasHighlights = broadcastContent.digital_channels?.get(0)?.hasHighlights
                                                ?: false,
                                            setCount = broadcastContent.match.setCount,
                                            second = broadcastContent.match.seconds
                                        )
                                    )
                                }

                            } else if (broadcastContent.match.sportsName.equals(serverSportFilter)) {
                                if (broadcastContent.match.id.isNullOrEmpty() && broadcastContent.match.mid.isNullOrEmpty()
                                    && broadcastContent.match.uuid.isNullOrEmpty()) {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            "", "", "", null,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            null, null,
                                            null,
                                            hasHighlights = false,
                                            dateTime = broadcastContent.date_time_utc
                                        )
                                    )
                                } else {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            broadcastContent.match.id ?: "", broadcastContent.match.mid ?: "",
                                            broadcastContent.match.uuid ?: "",
                                            broadcastContent.match.bookmaker_match_id,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            broadcastContent.match.statusValue,
                                            configHelper.getConfig()?.iconsAndButtons?.watchLiveButton,
                                            configHelper.getConfig()?.iconsAndButtons?.highlight,
                                            hasHighlights = broadcastContent.digital_channels?.get(0)?.hasHighlights
                                                ?: false,
                                            dateTime = broadcastContent.date_time_utc,
                                            setCount = broadcastContent.match.setCount,
                                            second = broadcastContent.match.seconds
                                        )
                                    )
                                }

                            }
                        }
                    } else {
                        // Any other category uses the regular channels list. These rows never get
                        // the watch-live or highlight config values, and their hasHighlights is
                        // always false.
                        if (!broadcastContent.channels.isNullOrEmpty()) {
                            var isSportAdded = false
                            for (sport in rowsSports) {
                                if (sport.title == broadcastContent.match.sportsName) {
                                    isSportAdded = true
                                    break
                                }
                            }
                            if (!isSportAdded) {
                                if (broadcastContent.match.sportsName == serverSportFilter) {
                                    rowsSports.add(
                                        SportsFilterRow(
                                            broadcastContent.match.sportsName ?: "",
                                            broadcastContent.match.sports,
                                            true
                                        )
                                    )
                                } else {
                                    rowsSports.add(
                                        SportsFilterRow(
                                            broadcastContent.match.sportsName ?: "",
                                            broadcastContent.match.sports,
                                            false
                                        )
                                    )
                                }
                            }

                            if (serverSportFilter.equals("ALL")) {
                                if (broadcastContent.match.id.isNullOrEmpty() && broadcastContent.match.mid.isNullOrEmpty()
                                    && broadcastContent.match.uuid.isNullOrEmpty()) {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            "", "", "", null,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            null, null,
                                            null,
                                            hasHighlights = false,
                                            dateTime = broadcastContent.date_time_utc
                                        )
                                    )
                                } else {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            broadcastContent.match.id ?: "", broadcastContent.match.mid ?: "",
                                            broadcastContent.match.uuid ?: "", broadcastContent.match.bookmaker_match_id,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            broadcastContent.match.statusValue,
                                            null,
                                            null, hasHighlights = false,
                                            dateTime =  broadcastContent.date_time_utc,
                                            setCount = broadcastContent.match.setCount,
                                            second = broadcastContent.match.seconds
                                        )
                                    )
                                }

                            } else if (broadcastContent.match.sportsName.equals(serverSportFilter)) {
                                if (broadcastContent.match.id.isNullOrEmpty() && broadcastContent.match.mid.isNullOrEmpty()
                                    && broadcastContent.match.uuid.isNullOrEmpty()) {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            "", "", "", null,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            null, null,
                                            null,
                                            hasHighlights = false,
                                            dateTime = broadcastContent.date_time_utc
                                        )
                                    )
                                } else {
                                    rowsMatches.add(
                                        SportOnTvMatchItemRow(
                                            broadcastContent.match.id ?: "", broadcastContent.match.mid ?: "",
                                            broadcastContent.match.uuid ?: "",broadcastContent.match.bookmaker_match_id,
                                            broadcastContent.match.sports,
                                            dateFormatter.convertToLocal(
                                                broadcastContent.date_time_utc ?: "",
                                                "HH:mm"
                                            ),
                                            broadcastContent.match.name ?: "",
                                            getTvChannelNames(broadcastContent),
                                            broadcastContent.match.statusValue,
                                            null,
                                            null, dateTime =  broadcastContent.date_time_utc,
                                            second = broadcastContent.match.seconds,
                                            setCount = broadcastContent.match.setCount,
                                            hasHighlights = false
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

        // When no broadcast matched the day, the header falls back to today plus the offset,
        // formatted by convertDate.
        if (rows.size == 0) {
            val headerChanne = convertDate(whichDay)
            rows.add(SportsOnTvDaySectionRow(headerChanne))
        }
        displayableItems.addAll(rows)

        // An empty day, or one filtered down to nothing, shows a single localized no-data row
        // instead of matches.
        if (rowsMatches.isEmpty()) {
            rowsChannels.add(NoTvChannelItemRow(languageHelper.getStrKey("no_tv_channels")))
        } else {
            // The first row becomes the last one once the list is reversed
            for (i in rowsMatches.indices) {
                if (i == 0) {
                    rowsMatches[i].isLast = true
                }
            }
            rowsChannels.addAll(rowsMatches)
        }
        // Reversal puts the matches in the opposite order to the broadcast list; a lone no-data
        // row is unaffected.
        rowsChannels.reverse()
        displayableItems.addAll(rowsChannels)

        if (rowsSports.size > 1) {
            rowsSports.sortBy { it.title }
        }
        displayableSportsItems.addAll(rowsSports)
        // The live index is taken within rowsChannels, which excludes the day header. Example:
        // with a header and three matches where the middle reversed row is live, this gives 1,
        // while that row sits at position 2 in displayableItems.
        liveMatchIndex = findLiveMatchIndex(rowsChannels)
    }

    /**
     * Returns the index of the first match row whose status is "2", or -1 when the list is null or
     * has none. Other rows, such as the no-data row, are passed over.
     */
    private fun findLiveMatchIndex(list: List<DisplayableItem>?): Int {
        if (list != null) {
            list.withIndex().forEach {
                if (it.value is SportOnTvMatchItemRow && (it.value as SportOnTvMatchItemRow).status == "2") {
                    return it.index
                }
            }
        }
        return -1
    }

    override fun getLiveMatchIndex(): Int {
        return liveMatchIndex
    }

    /**
     * Always "ALL"; resume compares against this value to reset the filter.
     */
    override fun getSportFilter(): String {
        return "ALL"
    }

    /**
     * Returns the live list rather than a copy, so the caller sees the next rebuild's contents
     * without calling again.
     */
    override fun getSportsItems(): List<SportsFilterRow> {
        return displayableSportsItems
    }

    /**
     * Only stores the day; mappedContent reads it on the next rebuild.
     */
    override fun updateDayFilter(enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter) {
        this.enumFilter = enumFilter
    }

    private fun showLoading() {
        if (isBoundToView) {
            view.showLoading()
        }
    }

    private fun hideLoading() {
        if (isBoundToView) {
            view.hideLoading()
        }
    }

    /**
     * Wraps a single header row for the given UTC time in a list, which mappedContent appends to
     * its rows.
     */
    private fun buildDayRow(dateUtc: String?): ArrayList<DisplayableItem> {

        val rows = ArrayList<DisplayableItem>()

        val headerChannel = convertDayName(dateUtc)
        rows.add(SportsOnTvDaySectionRow(headerChannel))
        return rows
    }

    /**
     * Converts the broadcast's UTC time to a weekday name in the default locale and uppercases it,
     * matching the form of mRow in mappedContent.
     */
    private fun getDay(broadcastContent: BroadcastContent): String {
        return dateFormatter.convertToLocal(
            broadcastContent.date_time_utc,
            "EEEE",
            appConfigProvider.getLocaleDefault()
        ).uppercase(appConfigProvider.getLocaleDefault())
    }

    /**
     * Names come from digital_channels when category 1 is selected and from channels otherwise. An
     * empty or missing list yields a single empty name instead of an empty list.
     */
    private fun getTvChannelNames(broadcastContent: BroadcastContent): List<String> {
        val channelList = ArrayList<String>()
        if (selectionCategoryPosition == 1) {
            if (!broadcastContent.digital_channels.isNullOrEmpty()) {
                channelList.addAll(broadcastContent.digital_channels!!.map { it -> it.name })
            }
            else { channelList.add("") }
        } else {
            if (!broadcastContent.channels.isNullOrEmpty()) {
                channelList.addAll(broadcastContent.channels!!.map { it -> it.name })
            }
            else { channelList.add("") }
        }


        return channelList
    }

    /**
     * Adds whichDate days to the current time and returns the weekday name in the default locale.
     * The parameter is an offset from today, not a date.
     */
    private fun convertDay(whichDate: Int): String {
        var stringDate = ""
        val sdf = SimpleDateFormat("EEEE", appConfigProvider.getLocaleDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_WEEK, whichDate)
        stringDate = sdf.format(c.time)
        return stringDate
    }

    /**
     * Uses the same day offset as convertDay, but formats it as day of month, month name and
     * weekday for the fallback header.
     */
    private fun convertDate(whichDate: Int): String {
        var stringDate = ""
        val sdf = SimpleDateFormat("dd MMMM EEEE", appConfigProvider.getLocaleDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, whichDate)
        stringDate = sdf.format(c.time)
        return stringDate
    }

    /**
     * Expects Utils.utcToLocalTime to return text in yyyy-MM-dd HH:mm:ss form;
     * SimpleDateFormat.parse throws a ParseException on text it cannot parse. The same formatter
     * is then switched to dd MMMM EEEE to print the header.
     */
    private fun convertDayName(dateStr: String?): String {
        var whichDayName = ""
        val strDateInLocalTimeZone = Utils.utcToLocalTime(dateStr)
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", appConfigProvider.getLocaleDefault())
        val date = df.parse(strDateInLocalTimeZone)
        df.applyPattern("dd MMMM EEEE")
        whichDayName = df.format(date)
        return whichDayName

    }

    /**
     * Changes which channel list mappedContent and getTvChannelNames read. No rebuild happens
     * here.
     */
    private fun selectCategoryFilter(position: Int) {
        selectionCategoryPosition = position
    }
}
