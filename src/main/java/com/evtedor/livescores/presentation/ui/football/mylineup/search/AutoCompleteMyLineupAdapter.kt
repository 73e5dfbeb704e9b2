/*
 * Supplies autocomplete rows for a lineup search field that looks up teams, players or coaches.
 * The fixed searchType picks which of three lists is counted and shown, and which delegate draws
 * each row. Typing three or more characters makes teamFilter call findSearchItems on the filter's
 * worker thread. Shorter or null input offers the selected team's players, but only for player
 * searches. publishResults stores the result and notifies the list, and construction runs
 * filter(null) once to seed that first list.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.collection.LongSparseArray

import com.evtedor.livescores.domain.capabilities.mylineup.search.Coaches
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.capabilities.mylineup.search.SearchResponse
import com.evtedor.livescores.domain.capabilities.mylineup.search.Team
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSearchUseCase
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate.AutoCompleteMyLineupDelegateAdapter
import com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate.FootPlayerAutocompleteDelegateAdapter
import com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate.FootTeamAutocompleteDelegateAdapter

class AutoCompleteMyLineupAdapter(private val searchType: SearchType,
                                  private val language: String,
                                  private val country: String,
                                  private val context: Context,
                                  private val selectedTeamPlayers: ArrayList<Player>,
                                  private val fetchMyTeamLineupSearchUseCase: FetchMyTeamLineupSearchUseCase,
                                  private val languageHelper: LanguageHelper) : BaseAdapter(), Filterable {
    // view type : team, player or coach search
    private var mDelegateAdapterSparseArray = LongSparseArray<AutoCompleteMyLineupDelegateAdapter>()

    /**
     * Only the list matching searchType is read by getCount and getItem, although publishResults
     * writes the same result into all three.
     */
    private var exploreSearchTeams: List<Team> = ArrayList()
    private var exploreSearchPlayers: List<Player> = ArrayList()
    private var exploreSearchCoaches: List<Coaches> = ArrayList()

    private val PREVIOUS_SEARCH = "Previous_Search"

    private var searchHistory = ArrayList<ExploreSearchDto>()


    private fun initDelegate() {
        mDelegateAdapterSparseArray = LongSparseArray()

        mDelegateAdapterSparseArray.put(0L, FootTeamAutocompleteDelegateAdapter(context))
        mDelegateAdapterSparseArray.put(1L, FootPlayerAutocompleteDelegateAdapter(context))
        // Key 2 serves COACH but holds a player delegate, so coach items are drawn by
        // FootPlayerAutocompleteDelegateAdapter.
        mDelegateAdapterSparseArray.put(2L, FootPlayerAutocompleteDelegateAdapter(context))

        // A null constraint skips the remote search. For PLAYER with a non-empty
        // selectedTeamPlayers, it shows that list before the user types.
        teamFilter.filter(null)
    }


    /**
     * Synchronized so that concurrent filter runs build their responses one at a time. For PLAYER
     * searches, the transfer sentinel leads the players list.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    private fun findSearchItems(keyword: String, typesSearch: Int): SearchResponse {
        val exploreSearch = SearchResponse()
        if (searchType == SearchType.PLAYER) exploreSearch.players?.add(Player(-10, languageHelper.getStrKey("search_transfer"), "transfer"))
        // No scheduler is set here, so the returned response holds fetched data only if execute
        // emits on this thread before subscribe returns. Teams and coaches are replaced, while
        // players are appended after the sentinel.
        fetchMyTeamLineupSearchUseCase.init(language, country, keyword, typesSearch)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .subscribe({ item ->
                    exploreSearch.teams = item.teams
                    exploreSearch.coaches = item.coaches
                    item.players?.forEach {
                        exploreSearch.players?.add(it)
                    }
                }, {
                    // On failure the sentinel is added only if players is non-null and empty, so a
                    // PLAYER search can still offer that entry.
                    if (searchType == SearchType.PLAYER && exploreSearch.players?.isEmpty() == true) exploreSearch.players?.add(Player(-10, languageHelper.getStrKey("search_transfer"), "transfer"))
                })
        return exploreSearch
    }

    override fun getViewTypeCount(): Int {
        return mDelegateAdapterSparseArray.size()
    }

    /**
     * The type depends only on searchType, never on position, so every row in one adapter uses the
     * same delegate.
     */
    override fun getItemViewType(position: Int): Int {
        var index = 0
        when (searchType) {
            SearchType.TEAM -> index = 0
            SearchType.PLAYER -> index = 1
            SearchType.COACH -> index = 2
        }

        return index
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val delegate = mDelegateAdapterSparseArray.get(getItemViewType(position).toLong())
        // When no delegate exists for the key, the recycled view is returned unchanged, and it may
        // be null.
        return delegate?.getView(position, convertView, parent, inflater, getItem(position)) ?: convertView
    }

    override fun getCount(): Int {
        return when (searchType) {
            SearchType.TEAM -> exploreSearchTeams.size
            SearchType.PLAYER -> exploreSearchPlayers.size
            SearchType.COACH -> exploreSearchCoaches.size
        }
    }

    override fun getItem(position: Int): Any {
        return when (searchType) {
            SearchType.TEAM -> exploreSearchTeams[position]
            SearchType.PLAYER -> exploreSearchPlayers[position]
            SearchType.COACH -> exploreSearchCoaches[position]
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private val teamFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null) {
                // Input under three characters does no remote search. For example, "ab" in a
                // PLAYER search with five selected players yields count 5, while in a TEAM search
                // it yields count 0.
                if (constraint.length >= 3) {
                    when (searchType) {
                        SearchType.TEAM -> {
                            // The values 1, 21 and 23 are passed as typesSearch for teams, players
                            // and coaches respectively.
                            val exploreSearch = findSearchItems(constraint.toString(), 1)
                            results.values = exploreSearch.teams
                            results.count = exploreSearch.teams?.size ?: 0
                        }
                        SearchType.PLAYER -> {
                            val exploreSearch = findSearchItems(constraint.toString(), 21)
                            results.values = exploreSearch.players
                            results.count = exploreSearch.players?.size ?: 0
                        }
                        SearchType.COACH -> {
                            val exploreSearch = findSearchItems(constraint.toString(), 23)
                            results.values = exploreSearch.coaches
                            results.count = exploreSearch.coaches?.size ?: 0
                        }
                    }
                } else {
                    if (!selectedTeamPlayers.isNullOrEmpty() && searchType == SearchType.PLAYER) {
                        results.values = selectedTeamPlayers
                        results.count = selectedTeamPlayers.size
                    }
                }
            } else {
                if (!selectedTeamPlayers.isNullOrEmpty() && searchType == SearchType.PLAYER) {
                    results.values = selectedTeamPlayers
                    results.count = selectedTeamPlayers.size
                }
            }
            return results
        }


        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // An empty or missing result keeps the previous lists and only invalidates the view,
            // so getCount still reports the old size.
            if (results != null && results.count > 0 && results.values != null) {
                // These casts are unchecked because List's element type is erased, so one result
                // fits all three fields without error; only the field matching searchType is read
                // afterwards.
                exploreSearchTeams = results.values as List<Team>
                exploreSearchPlayers = results.values as List<Player>
                exploreSearchCoaches = results.values as List<Coaches>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    // runs after teamFilter is set, since initDelegate uses it
    init {
        initDelegate()
    }

    override fun getFilter(): Filter {
        return teamFilter
    }

    companion object
}
