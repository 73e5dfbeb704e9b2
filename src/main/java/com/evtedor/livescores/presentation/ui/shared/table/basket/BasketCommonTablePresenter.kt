/*
 * Builds the basketball standings and fixture rows shown by the bound view, and patches fixture
 * scores with live socket match data. While resumed, the presenter listens for SocketMatchContent
 * events on the RxBus, and it drops that subscription on pause or destroy. The context-taking
 * getTables overload stores the tables, game sets and context, and later socket events rebuild the
 * list from that stored state through socketTablesUpdates. The filter held in enumFilter applies
 * to every rebuild until an updateFilter method replaces it. Every builder ends in setData, which
 * only reaches the view while one is bound.
 */
package com.evtedor.livescores.presentation.ui.shared.table.basket

import android.content.Context

import com.evtedor.livescores.data.entities.basketball.competition.BasketGamesets
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus

import io.reactivex.disposables.Disposable

class BasketCommonTablePresenter constructor(private val rxBus: RxBus,
                                             private val matchesSocketFetcher: MatchesSocketFetcher,
                                             private val languageHelper: LanguageHelper)
    : BaseMvpPresenter<BasketCommonTableContract.View>() {

    /**
     * Assigned only by the context-taking getTables overload; onBasketMatchCacheSocket checks
     * isInitialized before reading it.
     */
    lateinit var context: Context
    /**
     * Holds the bus subscription from resume until pause or destroy.
     */
    private var socketMatchContentDisposable: Disposable? = null

    /**
     * Shared by all table builders, so a filter chosen by the user also governs later
     * socket-driven rebuilds.
     */
    private var enumFilter: GenericTableFilterDelegate.EnumFilter = GenericTableFilterDelegate.EnumFilter.ALL_GAMES

    /**
     * Last game sets given to getTables(context, ...); socket events change their match objects in
     * place and rebuild from them.
     */
    private var basketGamesets: List<BasketGamesets>? = null
    private var basketTableContents: List<BasketTableContentV2>? = null

    /**
     * Makes the fetcher's cached socket matches apply only on the first socketTablesUpdates call
     * of this presenter.
     */
    private var isFirstCallCacheSocket = true

    override fun resume() {
        // Subscribes again on every resume, since pause drops the previous subscription.
        socketConnectListener()
    }

    fun socketConnectListener() {
        socketMatchContentDisposable = null
        // With no scheduler set here, the handler runs on the thread that emits the event.
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent::class.java)
                .subscribe { event -> onBasketMatchCacheSocket(event.newBasketMatchContents) }
    }

    override fun pause() {
        disposeSocketMatchContent()
    }

    override fun destroy() {
        super.destroy()
        disposeSocketMatchContent()
    }

    /**
     * The null check lets repeated pause and destroy calls pass harmlessly, and clearing the field
     * lets the next resume assign a new subscription.
     */
    private fun disposeSocketMatchContent() {
        if (socketMatchContentDisposable != null) {
            socketMatchContentDisposable!!.dispose()
            socketMatchContentDisposable = null
        }
    }

    /**
     * Builds tables only and leaves the stored basketTableContents as they were, so a later socket
     * rebuild still uses the data from the context overload.
     */
    fun getTables(basketTableContents: List<BasketTableContentV2>) {
        val list = ArrayList<DisplayableItem>()
        BasketCommonTableCreator.createTablesForV2(basketTableContents, enumFilter, list)

        setData(list)
    }

    /**
     * The team-page builder returns its own list; idTeam is passed through unchanged, even when
     * null.
     */
    fun getTablesForTeamPage(basketTableContents: List<BasketTableContentV2>, idTeam: String?) {
        setData(BasketCommonTableCreator.createTablesForV2TeamPage(basketTableContents, enumFilter, idTeam))

    }

    /**
     * Its matchesSocketFetcher and languageHelper parameters shadow the fields of the same names,
     * so the passed helper is the one used here.
     */
    fun getTables(context: Context, basketTableContents: List<BasketTableContentV2>, basketGamesets: List<BasketGamesets>, matchesSocketFetcher: MatchesSocketFetcher, languageHelper: LanguageHelper) {
        val list = ArrayList<DisplayableItem>()
        this.basketTableContents = basketTableContents
        this.basketGamesets = basketGamesets
         this.context = context
         BasketCommonTableCreator.createTablesForV2(basketTableContents, enumFilter, list)

        // Fixtures go after the tables in the same list, and null match contents mean no live data
        // is merged at this point.
        BasketCommonTableCreator.createFixtureForTable(context, basketGamesets, list, null, languageHelper)

        setData(list)
    }

    /**
     * Null table or game-set lists are built as empty, and basketMatchContents goes straight to
     * the fixture builder.
     */
    fun socketTablesUpdates(context: Context,
                            basketTableContents: List<BasketTableContentV2>?,
                            basketGamesets: List<BasketGamesets>?,
                            basketMatchContents: List<BasketMatchContent>?) {
        val list = ArrayList<DisplayableItem>()

        // On the first call, apply the cached socket match data to the fixtures
        if (isFirstCallCacheSocket) {
            val socketMatchesCache = matchesSocketFetcher.getSocketBasketMatchesCache()
            if (socketMatchesCache.isNotEmpty()) {
                if (basketGamesets != null && basketGamesets.isNotEmpty()) {
                    for (indexRound in basketGamesets.indices) {
                        val gameSet = basketGamesets[indexRound]
                        if (gameSet.matches != null && gameSet.matches!!.isNotEmpty()) {
                            for (index in gameSet.matches!!.indices) {
                                // The cache is keyed by match uuid; a fixture with no entry keeps
                                // its current values.
                                val basketMatchContentCache = socketMatchesCache[gameSet.matches!![index].uuid]
                                val basketFixtureMatchCache = gameSet.matches!![index]
                                if (basketMatchContentCache != null) {
                                    basketFixtureMatchCache.period = basketMatchContentCache.period
                                    // Full-time home score goes to teamScoreA and away to
                                    // teamScoreB.
                                    basketFixtureMatchCache.teamScoreA = basketMatchContentCache.basketMatchScore.ftScore.home
                                    basketFixtureMatchCache.teamScoreB = basketMatchContentCache.basketMatchScore.ftScore.away
                                    basketFixtureMatchCache.basketScore = basketMatchContentCache.basketMatchScore
                                    basketFixtureMatchCache.setSecond(basketMatchContentCache.second)
                                    gameSet.matches!![index] = basketFixtureMatchCache
                                }
                            }
                        }
                    }
                }
            }

            // Cleared even when the cache or game sets were empty, so entries cached afterwards
            // are never merged through this path.
            isFirstCallCacheSocket = false
        }

        BasketCommonTableCreator.createTablesForV2(basketTableContents
                ?: emptyList(), enumFilter, list)

        BasketCommonTableCreator.createFixtureForTable(context, basketGamesets
                ?: emptyList(), list, basketMatchContents, languageHelper)

        setData(list)
    }

    /**
     * Merges one socket batch into the stored fixtures, then rebuilds the whole list.
     */
    private fun onBasketMatchCacheSocket(basketMatchContents: List<BasketMatchContent>?) {

        if (basketMatchContents != null && basketMatchContents.isNotEmpty()) {
            if (this.basketGamesets != null && this.basketGamesets!!.isNotEmpty()) {

                for (indexRound in this.basketGamesets!!.indices) {
                    val gameSet = this.basketGamesets!![indexRound]
                    if (gameSet.matches != null && gameSet.matches!!.isNotEmpty()) {
                        for (index in gameSet.matches!!.indices) {
                            var basketMatchContentCache: BasketMatchContent? = null
                            // Scans the whole batch for each fixture, and a later match with the
                            // same matchUuid overwrites an earlier one: if a batch holds two
                            // updates for one uuid, the second one's score is applied.
                            basketMatchContents.forEach {
                                if ((gameSet.matches!![index].uuid == it.matchUuid)) {
                                    basketMatchContentCache = it
                                }
                            }
                            val basketFixtureMatchCache = gameSet.matches!![index]
                            val matchContent = basketMatchContentCache
                            if (matchContent != null) {
                                basketFixtureMatchCache.period = matchContent.period
                                basketFixtureMatchCache.teamScoreA = matchContent.basketMatchScore.ftScore.home
                                basketFixtureMatchCache.teamScoreB = matchContent.basketMatchScore.ftScore.away
                                basketFixtureMatchCache.basketScore = matchContent.basketMatchScore
                                basketFixtureMatchCache.setSecond(matchContent.second)
                                // Writes the same object back to its slot; the fields were already
                                // changed on it.
                                gameSet.matches!![index] = basketFixtureMatchCache
                            }
                        }
                    }
                }
            }
        }
        // The rebuild runs even when the event carried no matches. It reads context, which only
        // getTables(context, ...) sets, so it is skipped until that overload has run.
        if (::context.isInitialized) {
            socketTablesUpdates(context, this.basketTableContents, this.basketGamesets, basketMatchContents)
        }
    }

    /**
     * Stores the filter first so that this rebuild and all later ones use it.
     */
    fun updateFilterTable(basketTableContents: List<BasketTableContentV2>, enumFilter: GenericTableFilterDelegate.EnumFilter) {
        this.enumFilter = enumFilter
        getTables(basketTableContents)
    }

    /**
     * Same as updateFilterTable but rebuilds the team-page variant.
     */
    fun updateFilterTableForTeamPage(basketTableContents: List<BasketTableContentV2>, enumFilter: GenericTableFilterDelegate.EnumFilter, idTeam: String?) {
        this.enumFilter = enumFilter
        getTablesForTeamPage(basketTableContents, idTeam)
    }

    private fun setData(data: List<DisplayableItem>) {
        // With no view bound the list is discarded; the next build produces a fresh one.
        if (isBoundToView) {
            view!!.setData(data as MutableList<DisplayableItem>)
            // Called after setData so the view shows its content state once it holds the new rows.
            view!!.showContent()
        }
    }
}
