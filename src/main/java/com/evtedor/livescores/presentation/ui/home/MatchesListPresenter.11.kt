package com.evtedor.livescores.presentation.ui.home

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.user.repository.UserRepository
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

// Presenter for the matches list. Holds filter state, favourites, saved match
// and news lists, and the date offset used by the matches list.
open class MatchesListPresenter(
    // Preferences
    protected val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
    val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
    val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
    val rugbyFavoriteTeams: RugbyFavoriteTeams,
    // Repository
    protected val matchesFetcher: MatchesFetcher,
    protected val sportFilterProvider: SportFilterProvider,
    protected val matchesHeaderStrategy: MatchesHeaderStrategy,
    protected val localeHelper: LocaleHelper,
    val scheduler: Scheduler,
    val userRepository: UserRepository
) : BaseMvpPresenter<MatchesListContract.View>() {

    // Controller mode
    open var isLive: Boolean = false
    private var isUserLike: Boolean = false
    open var liveCount: Int = 0

    // State
    protected val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Must be assigned before `filter` or anything else reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var sportFilter: SportFilter

    /**
     * These lists have no initial value; the matching getter throws
     * UninitializedPropertyAccessException if read before its setter has run.
     */
    private lateinit var savedBasketMatches: List<BasketMatchContent>
    private lateinit var savedFootballMatches: List<MatchContent>
    private lateinit var savedNews: List<SlideNewsResponse>
    private lateinit var savedTransferAgenda: List<TransferAgendaHomePageResponse>
    /**
     * Offset of the currently selected date.
     */
    protected var dateOffset: Int = 0

    open var searchText: String = ""
    open var sportsSelectedColor: String = ""
    private var agendaId: String = ""

    var isTransferAgendaDataFound = false

    lateinit var deviceId: String

    /**
     * Returns sportFilter directly, so it throws under the same rule when sportFilter is
     * unassigned.
     */
    val filter: SportFilter
        get() = sportFilter

    /**
     * These default to false; subclasses override them to switch their filters on.
     */
    open val iddaaLiveFilterEnabled: Boolean
        get() = false

    open val startTimeFilterStatus: Boolean
        get() = false

    open val iddaFilterStatus: Boolean
        get() = false

    protected fun getSavedFootballMatches(): List<MatchContent> {
        return savedFootballMatches
    }

    protected fun getSavedNews(): List<SlideNewsResponse> {
        return savedNews
    }

    protected fun setSavedBasketMatches(savedBasketMatches: List<BasketMatchContent>) {
        this.savedBasketMatches = savedBasketMatches
    }

    protected fun setSavedFootballMatches(savedFootballMatches: List<MatchContent>) {
        this.savedFootballMatches = savedFootballMatches
    }

    protected fun setSavedNews(savedNews: List<SlideNewsResponse>) {
        this.savedNews = savedNews
    }

    protected fun setSavedTransferAgenda(savedTransferAgenda: List<TransferAgendaHomePageResponse>) {
        this.savedTransferAgenda = savedTransferAgenda
    }

    fun setAgendaId(agendaId: String) {
        this.agendaId = agendaId
    }

    fun setUserLike(userLike: Boolean) {
        this.isUserLike = userLike
    }

    open val isFireFilterActive: Boolean
        get() = false

    /**
     * Empty hooks here; subclasses supply the fire-filter behaviour.
     */
    open fun setFireFilterEnable() {

    }

    open fun onFilterFireStatus() {

    }

    companion object {

        /**
         * Held in the companion object, so the value is shared by every presenter instance and
         * outlives any single one; setting it from one screen changes it for all.
         */
        private var bettingFilterStatus: Boolean = false

        /**
         * Parses 24-hour timestamps such as "yyyy-MM-dd 18:05:00" (HH runs 0–23). Joda formatters
         * are immutable, so one shared instance serves every caller.
         */
        internal val DATE_TIME_PARSER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        fun setBettingFilterStatus(status: Boolean) {
            bettingFilterStatus = status
        }
    }

    /**
     * Only stores the offset; subclasses override this to reload data for the new date.
     */
    open fun updateDateOffset(dateOffset: Int) {
        this.dateOffset = dateOffset
    }

    open fun userUpdateRequiredControl(isUserUpdateRequired: Boolean) {}
}
