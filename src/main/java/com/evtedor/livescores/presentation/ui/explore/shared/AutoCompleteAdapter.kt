/*
 * Backs the explore search drop-down. It is an Android list adapter and a Filterable: the Filter
 * it returns turns the typed text into the item list, and each row is drawn by a delegate looked
 * up from a map keyed by the item's SearchType ordinal. Text under three characters lists the
 * search history read from SharedPreferences. Longer text runs the football, basketball and
 * volleyball search use cases, zips their results and flattens them into items that follow the
 * history. The three use case setters and the favorite setters should be called before filtering,
 * so that searches can run and rows can mark favorites.
 */
package com.evtedor.livescores.presentation.ui.explore.shared

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.collection.LongSparseArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.AutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.BasketCompetitionAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.BasketMatchAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.BasketPlayerAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.BasketTeamAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.FootCompetitionAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.FootMatchAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.FootPlayerAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.FootTeamAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.VolleyAutocompleteDelegateAdapter
import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * Auto Complete Adapter
 * <p>
 * Auto Complete Adapter show suggestion list when you type on explore search view.
 * Auto Complete Adapter contains search history when there is less than 3 character.
 */
class AutoCompleteAdapter(private val language: String, private val country: String, private val autoCompleteListener: AutoCompleteListener, private val context: Context, private val languageHelper: LanguageHelper) : BaseAdapter(), Filterable {

    /**
     * Search use cases for each sport. They start as null and are filled only by the public
     * setters near the end of the class, so they must be set before any query of three or more
     * characters is filtered.
     */
    private var fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase? = null
    private var fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase? = null
    private var fetchVolleyExploreSearchDropDownUseCase: FetchVolleyballExploreUseCase? = null
    /**
     * Maps a SearchType ordinal, as a Long key, to the delegate that draws rows of that type.
     * initDelegate fills it, and getView, getViewTypeCount and the favorite setters all read it.
     */
    private var mDelegateAdapterSparseArray: LongSparseArray<AutocompleteDelegateAdapter> =
            LongSparseArray()
    /**
     * Items currently shown. publishResults replaces this list, and getCount, getItem and
     * getItemViewType read from it.
     */
    private var exploreSearchDtos: List<ExploreSearchDto> = ArrayList()
    /**
     * SharedPreferences key whose value holds the search history as a JSON array of
     * ExploreSearchDto.
     */
    private val PREVIOUS_SEARCH = "Previous_Search"

    /**
     * Reports one view type for each registered delegate, which is eleven after initDelegate runs.
     */
    override fun getViewTypeCount(): Int {
        return mDelegateAdapterSparseArray.size()
    }

    /**
     * Last history loaded from preferences. It is reloaded on each findSearchHistory call, so it
     * always reflects the latest saved value.
     */
    private var searchHistory: ArrayList<ExploreSearchDto> = ArrayList()

    /**
     * The delegates must exist before anything else reads the map. The history is loaded once here
     * and then again on each later lookup.
     */
    init {
        initDelegate()
        initSearchHistory()
    }

    /**
     * Registers one delegate for each search type. The key is the enum ordinal, which is the same
     * value getItemViewType returns, so getView finds a row's delegate by its item's type.
     */
    private fun initDelegate() {
        mDelegateAdapterSparseArray = LongSparseArray()

        // Foot Autocomplete Delegate Adapter
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.FOOT_MATCHES.ordinal.toLong(),
                FootMatchAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.FOOT_TEAMS.ordinal.toLong(),
                FootTeamAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.FOOT_COMPETITIONS.ordinal.toLong(),
                FootCompetitionAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.FOOT_PLAYERS.ordinal.toLong(),
                FootPlayerAutocompleteDelegateAdapter(context, languageHelper))

        // Basket Autocomplete Delegate Adapter
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.BASKET_COMPETITIONS.ordinal.toLong(),
                BasketCompetitionAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.BASKET_TEAMS.ordinal.toLong(),
                BasketTeamAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.BASKET_PLAYERS.ordinal.toLong(),
                BasketPlayerAutocompleteDelegateAdapter(context, languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.BASKET_MATCHES.ordinal.toLong(),
                BasketMatchAutocompleteDelegateAdapter(context, languageHelper))

        // Volley Autocomplete Delegate Adapter
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.VOLLEY_TEAMS.ordinal.toLong(),
                VolleyAutocompleteDelegateAdapter(context, "team", languageHelper))
        // One volley delegate class serves teams, competitions and players. Each of the three
        // instances gets its own string argument and its own key.
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.VOLLEY_COMPETITIONS.ordinal.toLong(),
                VolleyAutocompleteDelegateAdapter(context, "competition", languageHelper))
        mDelegateAdapterSparseArray.put(
                ExploreSearchDto.SearchType.VOLLEY_PLAYERS.ordinal.toLong(),
                VolleyAutocompleteDelegateAdapter(context, "player", languageHelper))
    }

    /**
     * Loads the stored history into searchHistory. The result is asserted non-null with !!.
     */
    private fun initSearchHistory() {
        searchHistory = getSearchHistory(context)!!
    }

    /**
     * Passes favorite ids to the delegate stored under FOOT_COMPETITIONS. The cast holds because
     * initDelegate registered that concrete class under that key. The setters below use the same
     * pattern for their own keys.
     */
    fun setFavoriteCompetitionsIds(favCompetitionIds: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.FOOT_COMPETITIONS.ordinal.toLong()] as FootCompetitionAutocompleteDelegateAdapter).setFavoriteCompetitionIds(
                favCompetitionIds)
    }

    fun setFavoriteTeamIds(favTeamIds: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.FOOT_TEAMS.ordinal.toLong()] as FootTeamAutocompleteDelegateAdapter).favoriteTeamIds = favTeamIds
    }


    fun setFavoriteMatchIds(favMatchIds: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.FOOT_MATCHES.ordinal.toLong()] as FootMatchAutocompleteDelegateAdapter).setFavoriteMatchIds(
                favMatchIds)
    }

    // BASKETBALL Favorite

    fun setBasketFavoriteCompetitionsUuids(favBasketCompetitionUuids: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.BASKET_COMPETITIONS.ordinal.toLong()] as BasketCompetitionAutocompleteDelegateAdapter).setFavoriteCompetitionUuids(
                favBasketCompetitionUuids)
    }

    // VOLLEYBALL Favorite

    fun setVolleyFavoriteCompetitionsUuids(favCompetitionUuids: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.VOLLEY_COMPETITIONS.ordinal.toLong()] as VolleyAutocompleteDelegateAdapter).setFavoriteCompetitionUuids(
                favCompetitionUuids.toMutableList())
    }

    // BASKETBALL Favorite

    fun setBasketFavoriteTeamUuids(favBasketTeamUuids: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.BASKET_TEAMS.ordinal.toLong()] as BasketTeamAutocompleteDelegateAdapter).setFavoriteTeamUuids(
                favBasketTeamUuids)
    }

    // VolleyBall Favorite

    fun setVolleyFavoriteTeamUuids(favVolleyTeamUuids: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.VOLLEY_TEAMS.ordinal.toLong()] as VolleyAutocompleteDelegateAdapter).setFavoriteTeamUuids(
                favVolleyTeamUuids.toMutableList())
    }

    //  BASKETBALL Favorite

    fun setBasketFavoriteMatchUuids(favBasketMatchUuids: List<String>) {
        (mDelegateAdapterSparseArray[ExploreSearchDto.SearchType.BASKET_MATCHES.ordinal.toLong()] as BasketMatchAutocompleteDelegateAdapter).setFavoriteMatchUuids(
                favBasketMatchUuids)
    }

    /**
     * Builds the history part of the list. It first re-reads the preferences, then marks each
     * stored item as a previous search, and sets first only on the item at index 0. For example, a
     * history of three items gives first flags of true, false and false.
     */
    fun findSearchHistory(): ArrayList<ExploreSearchDto> {

        // Check for search history from shared preferences
        initSearchHistory()

        // A new list is returned on each call, but the items in it are the same objects held in
        // searchHistory, and their flags are changed in place.
        val exploreSearchDtos = ArrayList<ExploreSearchDto>()
        if (searchHistory != null && !searchHistory.isEmpty()) {
            // Sets the first search history element
            var first = true
            for (dropDownItem in searchHistory) {
                dropDownItem.previousSearch = true
                dropDownItem.first = first
                exploreSearchDtos.add(dropDownItem)
                first = false
            }
        }

        return exploreSearchDtos
    }

    /**
     * Filter returned by getFilter. Android runs performFiltering on a worker thread and then
     * calls publishResults on the main thread with its result.
     */
    private val teamFilter = object : Filter() {
        // A null query leaves the FilterResults empty, with count 0, so publishResults then
        // invalidates the list. For example, "ab" (length 2) lists the history, while "abc"
        // (length 3) runs the full search.
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            if (charSequence != null) {
                // Search history below 3 characters, search results otherwise
                val dropDownItems =
                        if (charSequence.length < 3) findSearchHistory() else findSearchItems(
                                charSequence.toString())
                filterResults.values = dropDownItems
                filterResults.count = dropDownItems.size

                // Tells the listener how many items this query produced, from the worker thread
                // that runs the filtering.
                autoCompleteListener?.onSearchResultItemSizeChanged(dropDownItems.size)
            }

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
            // A filled result replaces the shown list and refreshes the view. An empty or null
            // result keeps the old exploreSearchDtos and only marks the data set invalid.
            if (null != filterResults && filterResults.count > 0 && null != filterResults.values) {
                exploreSearchDtos = filterResults.values as List<ExploreSearchDto>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    @SuppressLint("CheckResult")
    @Synchronized
    private fun findSearchItems(searchKeyword: String): List<ExploreSearchDto> {
        // Despite its name, this list collects every result: history first, then the football,
        // basketball and volleyball groups, in the order of the blocks below.
        val footballTeams: MutableList<com.evtedor.livescores.domain.dto.explore.ExploreSearchDto> = ArrayList()
        // Each sport's stream maps any error to ExploreContent.EMPTY_CONTENT. A failure in one
        // sport then yields empty groups for that sport instead of ending the zip.
        val footBallObservable = fetchExploreSearchDropDownUseCase?.init(language, country, searchKeyword)?.execute()?.onErrorReturn { ExploreContent.EMPTY_CONTENT }
        val basketBallTeams =
                fetchBasketExploreSearchDropDownUseCase?.init(language, country, searchKeyword)?.execute()?.onErrorReturn { ExploreContent.EMPTY_CONTENT }
        val volleyBallTeams =
                fetchVolleyExploreSearchDropDownUseCase?.init(language, searchKeyword)?.execute()?.onErrorReturn { ExploreContent.EMPTY_CONTENT }
        val combinedObservable =
                Observable.zip<ExploreContent, ExploreContent, ExploreContent, ExploreContent>(
                        footBallObservable, basketBallTeams, volleyBallTeams,
                        Function3<ExploreContent, ExploreContent, ExploreContent, ExploreContent> { t1: ExploreContent, t2: ExploreContent, t3: ExploreContent ->

                            ExploreContent.Builder()
                                    .setFootballTeams(t1.footTeamContents)
                                    .setFootballCompetitions(t1.footCompetitionContents)
                                    .setFootballPlayers(t1.footPlayerContents)
                                    .setFootballMatches(t1.footMatchContents)

                                    .setBasketTeams(t2.basketTeamContents)
                                    .setBasketCompetitions(t2.basketCompetitionContents)
                                    .setBasketPlayers(t2.basketPlayerContents)
                                    .setBasketMatches(t2.basketMatchContents)

                                    .setVolleyTeams(t3.volleyTeamContents)
                                    .setVolleyCompetitions(t3.volleyCompetitionContents)
                                    .setVolleyPlayers(t3.volleyPlayerContents)

                                    .build()
                        }).retryWhen(RetryWithDelay(1, 3))
        // The zip emits one ExploreContent that holds the football fields from the first stream,
        // the basketball fields from the second and the volleyball fields from the third. The
        // success callback appends all groups to footballTeams. The error callback does nothing,
        // so on an error the list keeps only what was already added.
        combinedObservable.subscribe(
                { t: ExploreContent ->
                    var first: Boolean

                    //Add previous search item to item list
                    footballTeams.addAll(findSearchHistory())

                    //foot team
                    first = true
                    // Each group resets first to true, so only the opening item of each group is
                    // flagged. For example, two history items, three football teams and one
                    // basketball match give six items, with first set on the items at indices 0, 2
                    // and 5.
                    if (t.footTeamContents != null && t.footTeamContents.size > 0) {
                        for (d in t.footTeamContents) {
                            footballTeams.add(ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.FOOT_TEAMS,
                                    teamContent = d,
                                    first = first))
                            first = false
                        }
                    }

                    //foot competition
                    first = true
                    if (t.footCompetitionContents != null && t.footCompetitionContents.size > 0) {
                        // Only the football competition group drops null entries before it builds
                        // items. The other groups add every element they receive.
                        for (d in t.footCompetitionContents.filterNotNull()) {
                            footballTeams.add(ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.FOOT_COMPETITIONS,
                                    first = first,
                                    competitionContent = d))
                            first = false
                        }
                    }

                    //foot player
                    first = true
                    if (t.footPlayerContents != null && t.footPlayerContents.size > 0) {
                        for (d in t.footPlayerContents) {
                            footballTeams.add(ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.FOOT_PLAYERS,
                                    first = first,
                                    playerContent = d))
                            first = false
                        }
                    }

                    //foot match
                    first = true
                    if (t.footMatchContents != null && t.footMatchContents.size > 0) {
                        for (d in t.footMatchContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.FOOT_MATCHES,
                                    first = first,
                                    matchContent = d))
                            first = false
                        }
                    }

                    // BASKETBALL AUTOCOMPLETE search
                    //basket team
                    first = true
                    if (t.basketTeamContents != null && t.basketTeamContents.size > 0) {
                        for (d in t.basketTeamContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.BASKET_TEAMS,
                                    first = first,
                                    basketTeamContent = d))
                            first = false
                        }
                    }

                    //basket competition
                    first = true
                    if (t.basketCompetitionContents != null && t.basketCompetitionContents.size > 0) {
                        for (d in t.basketCompetitionContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.BASKET_COMPETITIONS,
                                    first = first,
                                    basketCompetitionContent = d))
                            first = false
                        }
                    }

                    //basket player
                    first = true
                    if (t.basketPlayerContents != null && t.basketPlayerContents.size > 0) {
                        for (d in t.basketPlayerContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.BASKET_PLAYERS,
                                    first = first,
                                    basketPlayerContent = d))
                            first = false
                        }
                    }

                    //basket match
                    first = true
                    if (t.basketMatchContents != null && t.basketMatchContents.size > 0) {
                        for (d in t.basketMatchContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.BASKET_MATCHES, first = first, basketMatchContent = d))
                            first = false
                        }
                    }

                    // VolleyBall Explore DTO Objects
                    // VOLLEY TEAM AUTO COMPLETE SEARCH
                    //volley team
                    first = true
                    if (t.volleyTeamContents != null && t.volleyTeamContents.size > 0) {
                        for (d in t.volleyTeamContents) {
                            footballTeams.add(com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                    type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.VOLLEY_TEAMS,
                                    first = first,
                                    volleyTeamContent = d
                            ))
                            first = false
                        }
                    }

                    //volley competition
                    first = true
                    if (t.volleyCompetitionContents != null && t.volleyCompetitionContents.size > 0) {
                        for (d in t.volleyCompetitionContents) {
                            footballTeams.add(
                                    com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                            type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.VOLLEY_COMPETITIONS,
                                            first = first,
                                            volleyCompetitionContent = d
                                    ))
                            first = false
                        }
                    }

                    //volley player
                    first = true
                    if (t.volleyPlayerContents != null && t.volleyPlayerContents.size > 0) {
                        for (d in t.volleyPlayerContents) {
                            footballTeams.add(
                                    com.evtedor.livescores.domain.dto.explore.ExploreSearchDto(
                                            type = com.evtedor.livescores.domain.dto.explore.ExploreSearchDto.SearchType.VOLLEY_PLAYERS,
                                            first = first,
                                            volleyPlayerContent = d
                                    ))
                            first = false
                        }
                    }

                },
                { })

        // Returns the list that the subscribe callback fills. The filter uses it as the result for
        // this query.
        return footballTeams
    }


    /**
     * Picks the delegate by the item's type ordinal and lets it build the row, passing the
     * inflater, the item and the listener. If no delegate is registered for that ordinal,
     * convertView is returned unchanged.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val viewTypeCount = getItemViewType(position)
        val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val adapter = mDelegateAdapterSparseArray[viewTypeCount.toLong()]
        return adapter?.getView(
                position,
                convertView,
                parent,
                layoutInflater,
                getItem(position),
                autoCompleteListener) ?: convertView
    }

    /**
     * The view type is the SearchType ordinal of the item at that position, the same key the
     * delegates were registered under.
     */
    override fun getItemViewType(position: Int): Int {
        return exploreSearchDtos[position].type.ordinal
    }

    override fun getCount(): Int {
        return exploreSearchDtos.size
    }

    override fun getItem(position: Int): Any {
        return exploreSearchDtos[position]
    }

    /**
     * Reads the history JSON from the "LIVESCORES_APP" preferences file and parses it with Gson
     * into a list of ExploreSearchDto.
     */
    private fun getSearchHistory(context: Context?): ArrayList<ExploreSearchDto>? {

        // Defaults to an empty list. That default is returned when the context is null, when the
        // key is absent, or when parsing throws.
        var jsonArray: ArrayList<ExploreSearchDto>? = ArrayList()

        if (context != null) {
            val sharedPreferences = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE)
            if (sharedPreferences != null && sharedPreferences.contains(PREVIOUS_SEARCH)) {
                // The stored string is passed to Gson as it is, and any RuntimeException during
                // parsing is caught and ignored. In that case the empty default is returned.
                val json = sharedPreferences.getString(PREVIOUS_SEARCH, "")

                try {
                    val type = object : TypeToken<ArrayList<ExploreSearchDto>>() {}.type
                    jsonArray = Gson().fromJson<ArrayList<ExploreSearchDto>>(json, type)
                } catch (ignored: RuntimeException) {
                }
            }
        }

        return jsonArray
    }

    override fun getFilter(): Filter {
        return teamFilter
    }

    /**
     * The row id is the position itself, so ids are not stable when the list is replaced.
     */
    override fun getItemId(id: Int): Long {
        return id.toLong()
    }

    /**
     * Injects the basketball search use case. It and the football and volleyball setters below
     * must be called before a query of three or more characters reaches findSearchItems.
     */
    fun setFetchBasketExploreSearchDropDownUseCase(fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase) {
        this.fetchBasketExploreSearchDropDownUseCase = fetchBasketExploreSearchDropDownUseCase
    }

    fun setFetchExploreSearchDropDownUseCase(fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase) {
        this.fetchExploreSearchDropDownUseCase = fetchExploreSearchDropDownUseCase
    }

    fun setFetchVolleyExploreSearchDropDownUseCase(fetchVolleyExploreSearchDropDownUseCase: FetchVolleyballExploreUseCase) {
        this.fetchVolleyExploreSearchDropDownUseCase = fetchVolleyExploreSearchDropDownUseCase
    }
}
