/*
 * Shows one lineup player's detailed match statistics: a header with picture, team crest, shirt
 * number, rating, minutes, goals, assists, cards and a favourite toggle, above a RecyclerView of
 * stat items that the presenter supplies. The arguments built by newInstance and
 * prepareFragmentArgs are read in onActivityCreated, which fills playerInfo and playerContent,
 * lays out either the right-to-left or left-to-right header depending on the default locale, and
 * passes the player to the presenter before attaching the view. The presenter then drives the
 * screen through the contract's View methods (setData, the general stats setters, favourite state,
 * loading and error). Player, team, back and pitch-zoom taps are forwarded to the hosting
 * activity, which must implement OnPlayerDetailStatsListener.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.events.PlayerStatsLineupEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.databinding.FragmentPlayerDetailStatsBinding
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.PitchViewZoomListener
import com.evtedor.livescores.presentation.ui.football.player.PlayerStateLineUpListener
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class PlayerDetailStatsFragment : Hilt_PlayerDetailStatsFragment<PlayerDetailStatsContract.View?, PlayerDetailStatsPresenter?>(),
    PlayerDetailStatsContract.View, PitchViewZoomListener, PlayerStateLineUpListener {
    /**
     * Created only in onActivityCreated, and only when an activity is present; setData and
     * showContent use it directly, so a presenter callback that arrives earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var playerDetailStatsAdapter: PlayerDetailStatsAdapter

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var playerAnalyticsLogger: PlayerAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var heatMapCacheImageContainer: HeatMapCacheImageContainer

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var appVariants: AppVariants

    /**
     * Set in onCreateView; every view access goes through safe calls, so header updates do nothing
     * while it is null.
     */
    var binding: FragmentPlayerDetailStatsBinding? = null

    /**
     * Replaced from ARG_PLAYER_STATS; a missing or null parcel falls back to EMPTY_LINEUP, and an
     * empty id skips header setup and presenter init in onActivityCreated.
     */
    private var playerInfo: LineupMember = LineupMember.EMPTY_LINEUP

    /**
     * Built from playerInfo plus the player uuid argument and handed to the host on player taps;
     * stays NO_PLAYER when the fragment has no arguments.
     */
    var playerContent: PlayerContent = PlayerContent.NO_PLAYER

    /**
     * Taken from the host context in onAttach; every use is a safe call.
     */
    var mCallback: OnPlayerDetailStatsListener? = null
    /**
     * Used only for analytics: the page-entry event in onResume and the heat-map event, which is
     * skipped when this is null or empty.
     */
    protected var matchLocalName: String? = null
    /**
     * Match uuid passed to presenter.init and to the adapter, alongside playerInfo.mid.
     */
    protected var mid: String? = null
    protected var teamId: String? = null
    protected var isOpenLineup: Boolean = false
    /**
     * Chooses which condition shows the general stats row in setGeneralStats and forces black
     * minute text in the left-to-right stats row and its right-to-left counterpart.
     */
    protected var isFromLegionnaires: Boolean = false

    /**
     * Contract the hosting activity must fulfil; onAttach rejects any context that does not
     * implement it.
     */
    interface OnPlayerDetailStatsListener {
        fun onPlayerClicked(playerContent: PlayerContent, fragmentManager: FragmentManager?)
        fun onTeamClicked(uId: TeamContent, fragmentManager: FragmentManager?)
        fun onBackPressed()
        fun onPitchZoomIconClicked(fragmentManager: FragmentManager)
    }

    /**
     * Calls super first so Hilt injection happens, then casts the host; a failed cast is rethrown
     * with the context in the message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnPlayerDetailStatsListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnPlayerListener")
        }
    }

    /**
     * Inflates the layout, keeps a binding over it and stores the rv_stats list, which receives
     * its adapter in onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_player_detail_stats, container, false)
        binding = FragmentPlayerDetailStatsBinding.bind(view)
        recyclerView = view.findViewById(R.id.rv_stats)
        return view
    }

    /**
     * Runs only with an attached activity. Arguments are read first because every header setter
     * reads playerInfo; header, rating, favourite and presenter.init run only when the player id
     * is non-empty, while attachView and adapter creation always run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            if (arguments != null) {
                playerInfo = arguments?.getParcelable<LineupMember>(ARG_PLAYER_STATS) ?: LineupMember.EMPTY_LINEUP
                mid = arguments?.getString(ARG_MATCH_UUID)
                matchLocalName = arguments?.getString(ARG_MATCH_LOCAL_NAME)
                isOpenLineup = arguments?.getBoolean(ARG_OPEN_LINEUP) ?: false
                isFromLegionnaires = arguments?.getBoolean(ARG_IS_FROM_LEGIONNAIRES) ?: false
                // Falls back to an empty string when the key is absent or was stored as null, as
                // prepareFragmentArgs does for a null playerUuid.
                val playerUuid: String? = arguments?.getString(ARG_IS_PLAYER_UUID, "")
                playerContent = PlayerContent.Builder().apply {
                    setId(playerInfo.id)
                    setUuid(playerUuid)
                    setName(playerInfo.name)
                    setFirstName(playerInfo.firstName)
                    setLastName(playerInfo.lastName)
                }.build()
            } else {
                playerInfo = LineupMember.EMPTY_LINEUP
            }

            // The shared toolbar's star and share icons are hidden; favouriting goes through the
            // header's own favourite label instead.
            binding?.frPlayerStatsToolbar?.toolbarIvFavStar?.gone()
            binding?.frPlayerStatsToolbar?.toolbarIvShare?.gone()

            setupHeaderLogo()

            if (!playerInfo.id.isNullOrEmpty()) {
                adjustUiForLanguage()

                // The same default-locale check is repeated in getCorrectIconForLanguage,
                // initFavoriteBehavior and the favourite setters, so they all pick the same header
                // variant as long as the locale does not change.
                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    setupRTLToolbar()
                    setRTLRating()
                    setFavoriteRTLUnselected()
                } else {
                    setupToolbar()
                    setRating()
                    setFavoriteUnselected()
                }
                // Setup toolbar back button
                initBackBehavior()
                initErrorCard()
                // The presenter receives the player, match id and legionnaires flag before the
                // view is attached to it.
                presenter?.init(playerInfo, mid, isFromLegionnaires)
            }
            presenter!!.attachView(this)

            val homeId = arguments?.getString(ARG_MATCH_HOME_ID )
            val awayId = arguments?.getString(ARG_MATCH_AWAY_ID)
            val isHome = arguments?.getBoolean(ARG_IS_HOME) ?: false
            // Empty home and away ids are passed on as empty strings; the fragment itself is
            // passed twice, once for each listener interface it implements.
            playerDetailStatsAdapter = PlayerDetailStatsAdapter(
                this,
                isHome,
                if (TextUtils.isEmpty(homeId)) "" else homeId,
                if (TextUtils.isEmpty(awayId)) "" else awayId,
                this,
                appVariants, playerInfo.mid, mid, heatMapCacheImageContainer, languageHelper, localeHelper
            )
            recyclerView.adapter = playerDetailStatsAdapter
        }
    }

    private fun setupHeaderLogo(){
        if("matchendirect" == "mackolik"){
            if(languageHelper.getAppNameAndSplash() == "mackolik"){
                binding?.frPlayerStatsToolbar?.toolbarAppLogo?.visibility = View.VISIBLE
                binding?.frPlayerStatsToolbar?.ivGlobalAppLogo?.visibility = View.GONE
            } else {
                binding?.frPlayerStatsToolbar?.toolbarAppLogo?.visibility = View.GONE
                binding?.frPlayerStatsToolbar?.ivGlobalAppLogo?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Right-to-left header: shows the RTL labels, divider and favourite view, hides their
     * left-to-right counterparts, then fills localized texts, name, picture, crest and number.
     * Finishes by setting the back icon and the favourite click handler.
     */
    private fun setupRTLToolbar() {
        binding?.lyHeader?.visible()
        binding?.lyHeaderRtl?.visible()
        binding?.frPlayerStatsProfileRtl?.visible()
        binding?.frPlayerStatsProfile?.gone()
        binding?.vDividerRtl?.visible()
        binding?.vDivider?.gone()
        binding?.frPlayerStatsFavorite?.gone()
        binding?.frPlayerStatsFavoriteRtl?.visible()
        binding?.frPlayerStatsProfileRtl?.text = languageHelper.getStrKey("player_profile")
        binding?.frPlayerStatsFavoriteRtl?.text = languageHelper.getStrKey("player_favorite")
        if (!playerInfo.name.isNullOrBlank()) {
            binding?.frPlayerStatsNameRtl?.text = playerInfo.name
        }

        if (playerInfo.id.isNotBlank()) {
            binding?.frPlayerImage?.displayPlayerPic(playerInfo.id)
        }
        // A null team id is passed to the crest loader as an empty string.
        binding?.frPlayerTeamCrest?.displayTeamCrest(playerInfo.teamId ?: "")
        binding?.frPlayerImage?.setOnClickListener {
            onPlayerDetailClick(true)
        }
        binding?.frPlayerStatsProfileRtl?.setOnClickListener {
            onPlayerDetailClick(false)
        }

        // A number such as "10" is shown as "#10"; an empty number hides the view.
        if (playerInfo.number.length > 0) {
            binding?.frPlayerNumber?.text = "#" + playerInfo.number
        } else {
            binding?.frPlayerNumber?.gone()
        }
        getCorrectIconForLanguage()
        initFavoriteBehavior()
    }

    /**
     * Forwards playerContent to the host together with the fragment manager, then logs a
     * profile-button event with the match name.
     */
    private fun onPlayerDetailClick(isFromPlayerImage: Boolean) {
        if (isFromPlayerImage) {
            mCallback?.onPlayerClicked(playerContent, fragmentManager)
        } else {
            mCallback?.onPlayerClicked(playerContent, fragmentManager)
        }
        eventsAnalyticsLogger.sendPlayerDetailStatsProfileClick("Player_DetailedStat_ProfileButton", playerInfo.matchName)
    }

    /**
     * A rating of 0f means there is no rating and hides the badge. Otherwise, for example, 7.5f is
     * shown as "7.5"; when the player holds the best rating, the background is tinted with the
     * rating colour and a star drawable is placed at the start.
     */
    private fun setRTLRating() {
        val rating = playerInfo.rating
        val haseBestRating = playerInfo.haseBestRating

        if (rating == 0f) {
            binding?.gtvPlayerStatsRowRatingRtl?.gone()
        } else {
            binding?.gtvPlayerStatsRowRatingRtl?.visible()
            binding?.gtvPlayerStatsRowRatingRtl?.text = rating.toString()

            if (haseBestRating) {
                binding?.gtvPlayerStatsRowRatingRtl?.background?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.player_detail_stats_rating_color),
                    PorterDuff.Mode.SRC_ATOP)
                binding?.gtvPlayerStatsRowRatingRtl?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_detail_stats_rating_star, 0, 0, 0)
            } else {
                binding?.gtvPlayerStatsRowRatingRtl?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }



    /**
     * Shows the selected star on the right-to-left favourite label.
     */
    private fun setFavoriteRTLSelected() {
        binding?.frPlayerStatsFavoriteRtl?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_detail_stats_rating_star_selected, 0, 0, 0)
    }

    /**
     * Shows the unselected star on the right-to-left favourite label; also used as the initial
     * state in onActivityCreated.
     */
    private fun setFavoriteRTLUnselected() {
        binding?.frPlayerStatsFavoriteRtl?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_detail_stats_rating_star, 0, 0, 0)
    }

    /**
     * In right-to-left locales the shirt number is shifted 5 pixels along the x axis through its
     * translation.
     */
    private fun adjustUiForLanguage(){
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            binding?.frPlayerNumber?.translationX = -5f
        }
    }

    /**
     * Left-to-right header: mirrors setupRTLToolbar with the non-RTL views, and also makes the
     * crest clickable. A crest tap builds a TeamContent holding only the team id and forwards it
     * to the host; nothing happens when teamId is null.
     */
    fun setupToolbar() {
        binding?.frPlayerStatsProfileRtl?.gone()
        binding?.frPlayerStatsProfile?.visible()
        binding?.vDividerRtl?.gone()
        binding?.vDivider?.visible()
        binding?.frPlayerStatsFavoriteRtl?.gone()
        binding?.frPlayerStatsFavorite?.visible()
        binding?.frPlayerStatsProfile?.text = languageHelper.getStrKey("player_profile")
        binding?.frPlayerStatsFavorite?.text = languageHelper.getStrKey("player_favorite")
        if (!playerInfo.name.isNullOrBlank()) {
            binding?.frPlayerStatsName?.text = playerInfo.name
        }

        if (playerInfo.id.isNotBlank()) {
            binding?.frPlayerImage?.displayPlayerPic(playerInfo.id)
        }
        binding?.frPlayerTeamCrest?.displayTeamCrest(playerInfo.teamId ?: "")
        binding?.frPlayerImage?.setOnClickListener {
            onPlayerDetailClick(true)
        }
        binding?.frPlayerStatsProfile?.setOnClickListener {
            onPlayerDetailClick(false)
        }
        binding?.frPlayerTeamCrest?.setOnClickListener {
            playerInfo.teamId?.let { teamId ->
                val teamContent = TeamContent.Builder().apply {
                    setId(teamId)
                }.build()
                mCallback?.onTeamClicked(teamContent, fragmentManager)
            }
        }

        if (playerInfo.number.length > 0) {
            binding?.frPlayerNumber?.text = "#" + playerInfo.number
        } else {
            binding?.frPlayerNumber?.gone()
        }
        getCorrectIconForLanguage()
        initFavoriteBehavior()
    }

    /**
     * Picks the back-arrow drawable so that it points the right way for the locale's direction.
     */
    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            binding?.frPlayerStatsToolbar?.toolbarBackButton?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            binding?.frPlayerStatsToolbar?.toolbarBackButton?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    /**
     * The toolbar back button delegates to the host's onBackPressed.
     */
    fun initBackBehavior() {
        binding?.frPlayerStatsToolbar?.toolbarBackButton?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    /**
     * Only the favourite label of the current direction gets the handler; a tap asks the presenter
     * to toggle the favourite status.
     */
    private fun initFavoriteBehavior() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            binding?.frPlayerStatsFavoriteRtl?.setOnClickListener { presenter?.changeFavouriteStatus() }
        } else {
            binding?.frPlayerStatsFavorite?.setOnClickListener { presenter?.changeFavouriteStatus() }
        }
    }

    /**
     * Ignores data once the fragment is no longer added; otherwise replaces the adapter items and
     * refreshes the whole list.
     */
    override fun setData(playerItems: MutableList<DisplayableItem>) {
        if (isAdded) {
            playerDetailStatsAdapter.setItems(playerItems)
            showContent()
        }
    }

    /**
     * Full refresh of the adapter, with no item-level change notifications.
     */
    override fun showContent() {
        playerDetailStatsAdapter.notifyDataSetChanged()
    }

    /**
     * Chooses the right-to-left or left-to-right favourite label by the current default locale.
     */
    override fun setFavoriteSelected() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            setFavoriteRTLSelected()
        } else {
            binding?.frPlayerStatsFavorite?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_detail_stats_rating_star_selected, 0, 0, 0)
        }
    }

    override fun setFavoriteUnselected() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            setFavoriteRTLUnselected()
        } else {
            binding?.frPlayerStatsFavorite?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_detail_stats_rating_star, 0, 0, 0)
        }
    }

    private fun setRating() {
        val rating = playerInfo.rating
        val haseBestRating = playerInfo.haseBestRating

        if (rating == 0f) {
            binding?.gtvPlayerStatsRowRating?.gone()
        } else {
            binding?.gtvPlayerStatsRowRating?.visible()
            binding?.gtvPlayerStatsRowRating?.text = rating.toString()

            if (haseBestRating) {
                binding?.gtvPlayerStatsRowRating?.background?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.player_detail_stats_rating_color),
                    PorterDuff.Mode.SRC_ATOP)
                binding?.gtvPlayerStatsRowRating?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_detail_stats_rating_star, 0, 0, 0)
            } else {
                binding?.gtvPlayerStatsRowRating?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_added"))
    }

    /**
     * Legionnaire screens show the row only for non-zero minutes; other screens show it only when
     * the player has a non-zero rating. For example, a legionnaire with minutes 0 gets the row
     * hidden, while a rated lineup player with minutes null gets the row with the minute label
     * hidden.
     */
    override fun setGeneralStats(goals: Int?, assists: Int?, yellowCard: Int?, redCard: Int?, yellowRedCard: Int?, minutes: Int?) {
        if ((isFromLegionnaires) && minutes != null && minutes != 0) {
            bindPlayerStatsMinutes(goals, assists, yellowCard, redCard, yellowRedCard, minutes)
        } else if (!isFromLegionnaires && (playerInfo.rating != 0f)) {
            bindPlayerStatsMinutes(goals, assists, yellowCard, redCard, yellowRedCard, minutes)
        } else {
            binding?.rlPlayerStatsMinute?.gone()
        }
    }

    /**
     * Right-to-left row, gated only by a non-zero rating whatever the legionnaires flag is.
     * Minutes are shown with the apostrophe in front, so 90 is shown as "'90", whereas the
     * left-to-right row shows "90'".
     */
    override fun setGeneralStatsRTL(goals: Int?, assists: Int?, yellowCard: Int?, redCard: Int?, yellowRedCard: Int?, minutes: Int?) {
        if (playerInfo.rating == 0f) {
            binding?.rlPlayerStatsMinuteRtl?.gone()
        } else {
            binding?.rlPlayerStatsMinuteRtl?.visible()
            if (minutes != null && minutes != 0) {
                binding?.frPlayerStatsMinuteRtl?.visible()
                binding?.frPlayerStatsMinuteRtl?.text = "'" + minutes
            } else {
                binding?.frPlayerStatsMinuteRtl?.gone()
            }
            if (isFromLegionnaires) {
                binding?.frPlayerStatsMinuteRtl?.setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.black))
            } else {
                // Minute text is black when the caller asked for it through the argument flag, and
                // theme red otherwise.
                if (arguments != null && arguments!!.getBoolean(ARG_IS_CHANGE_PLAYER_STATS_MINUTE_TO_BLACK)) {
                    binding?.frPlayerStatsMinuteRtl?.setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.black))
                } else {
                    binding?.frPlayerStatsMinuteRtl?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeRed))
                }
            }
            // Two goals give the goal label followed by " 2 / "; null or 0 gives the label
            // followed by " - / ", so the goal and assist texts read as one line.
            val goalText = if (goals != null && goals != 0) languageHelper.getStrKey("player_stats_goal") + " " + goals + " / " else languageHelper.getStrKey("player_stats_goal") + " - / "

            val assistText = if (assists != null && assists != 0) languageHelper.getStrKey("player_stats_assist") + " " + assists else languageHelper.getStrKey("player_stats_assist") + " -"

            binding?.frPlayerStatsGoalRtl?.text = goalText
            binding?.frPlayerStatsGoalAssistRtl?.text = assistText

            // A red card takes precedence: with a yellow-red count as well, the combined icon is
            // used; otherwise the plain red card. A yellow card icon is shown only when there is
            // no red card, and with no cards the icon is left as it is.
            if (redCard != null && redCard != 0) {
                if (yellowRedCard != null && yellowRedCard != 0) {
                    binding?.ivPlayerStatsEventViewRtl?.visible()
                    binding?.ivPlayerStatsEventViewRtl?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card)
                } else {
                    binding?.ivPlayerStatsEventViewRtl?.visible()
                    binding?.ivPlayerStatsEventViewRtl?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
                }

            } else if (yellowCard != null && yellowCard != 0) {
                binding?.ivPlayerStatsEventViewRtl?.visible()
                binding?.ivPlayerStatsEventViewRtl?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
            }

        }
    }

    /**
     * Left-to-right stats row: makes the row visible, then fills minutes as "<n>'", minute colour,
     * goal and assist texts and the card icon, with the same rules as the right-to-left row.
     */
    private fun bindPlayerStatsMinutes(goals: Int?, assists: Int?, yellowCard: Int?, redCard: Int?, yellowRedCard: Int?, minutes: Int?) {
        binding?.rlPlayerStatsMinute?.visible()
        if (minutes != null && minutes != 0) {
            binding?.frPlayerStatsMinute?.visible()
            binding?.frPlayerStatsMinute?.text = minutes.toString() + "'"
        } else {
            binding?.frPlayerStatsMinute?.gone()
        }
        if (isFromLegionnaires) {
            binding?.frPlayerStatsMinute?.setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.black))
        } else {
            if (arguments != null && arguments!!.getBoolean(ARG_IS_CHANGE_PLAYER_STATS_MINUTE_TO_BLACK)) {
                binding?.frPlayerStatsMinute?.setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.black))
            } else {
                binding?.frPlayerStatsMinute?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeRed))
            }
        }
        // Builds the label text with safe-call plus: the goal count followed by a slash, or a dash
        // when the count is null or zero.
        val goalText = if (goals != null && goals != 0) languageHelper.getStrKey("player_stats_goal")?.plus(" " + goals + " / ") else languageHelper.getStrKey("player_stats_goal")?.plus(" - / ")

        val assistText = if (assists != null && assists != 0) languageHelper.getStrKey("player_stats_assist")?.plus(" " + assists) else languageHelper.getStrKey("player_stats_assist")?.plus(" -")

        binding?.frPlayerStatsGoal?.text = goalText
        binding?.frPlayerStatsGoalAssist?.text = assistText

        if (redCard != null && redCard != 0) {
            if (yellowRedCard != null && yellowRedCard != 0) {
                binding?.ivPlayerStatsEventView?.visible()
                binding?.ivPlayerStatsEventView?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card)
            } else {
                binding?.ivPlayerStatsEventView?.visible()
                binding?.ivPlayerStatsEventView?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
            }

        } else if (yellowCard != null && yellowCard != 0) {
            binding?.ivPlayerStatsEventView?.visible()
            binding?.ivPlayerStatsEventView?.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
        }
    }

    /**
     * Screen name and analytics identifier reported for this page.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Player Stats Detail", "Player_DetailedStats")
    }

    /**
     * Ad section name used for this screen's banners.
     */
    override fun getPageNameForAds(): String {
        return "livescores_paper_playerprofile"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    /**
     * Asks the banner base to show a bottom banner on this screen.
     */
    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Logs a page-entry event each time the fragment resumes while added, with empty strings for a
     * missing match name or id.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            playerAnalyticsLogger.enterPlayerDetailStatsPage("Player_DetailedStats", playerInfo.name, matchLocalName ?: "", mid ?: "", isOpenLineup)
        }
    }

    /**
     * The error card starts hidden; tapping it hides it again and asks the presenter to reload the
     * player.
     */
    private fun initErrorCard() {
        binding?.errorCard?.gone()
        binding?.errorCard?.setOnClickListener {
            binding?.errorCard?.gone()
            presenter?.getPlayer()
        }
    }

    /**
     * Non-fatal errors from the presenter are recorded in Firebase Crashlytics.
     */
    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun showError() {
        binding?.errorCard?.visible()
    }

    override fun hideError() {
        binding?.errorCard?.gone()
    }

    override fun showLoading() {
        binding?.spinner?.visible()
    }

    override fun hideLoading() {
        binding?.spinner?.gone()
    }

    /**
     * The presenter is paused when the screen is hidden and destroyed together with the fragment.
     */
    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
    }

    /**
     * Reloads the favourite status every time the screen is entered, so the star reflects changes
     * made elsewhere.
     */
    override fun onScreenEnter() {
        super.onScreenEnter()
        presenter!!.getFavouriteStatus()
    }

    /**
     * A null isTablet is treated as false before the unit id is looked up.
     */
    override fun getMpuUnitId(
        adsProvider: AdsProvider?,
        provider: String?,
        sectionName: String?,
        location: String?,
        isTablet: Boolean?
    ): String {
        return getMPUUnitId(adsProvider, provider, sectionName, location, isTablet ?: false)
    }

    /**
     * Forwards the pitch zoom tap only when both the host callback and the fragment manager exist.
     */
    override fun onPitchImageClick() {
        if (mCallback != null && fragmentManager != null) {
            mCallback!!.onPitchZoomIconClicked(fragmentManager!!)
        }
    }

    override fun onPlayerStatsTouchMapClickOrSwipe(isFromTouchMap: Boolean, isSwipe: Boolean) {
    }

    /**
     * Sends the heat-map event only when both the player name and the match name are non-empty;
     * the action location records whether the map was swiped or opened with the button.
     */
    override fun onPlayerStatsHeatMapClickOrSwipe(isFromHeatMap: Boolean, isSwipe: Boolean) {
        if (!TextUtils.isEmpty(playerInfo.name) && !TextUtils.isEmpty(matchLocalName)) {
            val playerStatsLineupEvent = PlayerStatsLineupEvent()
            playerStatsLineupEvent.player_name = playerInfo.name
            playerStatsLineupEvent.match_local_name = matchLocalName.toString()
            if (isSwipe) {
                playerStatsLineupEvent.action_location = "Swipe"
            } else {
                playerStatsLineupEvent.action_location = "Button"
            }
            eventsAnalyticsLogger.sendPlayerStatsLineupHeatMapEvent(playerStatsLineupEvent)
        }
    }

    /**
     * Argument keys shared by prepareFragmentArgs and the readers in onActivityCreated and the
     * general stats setters; renaming one side breaks the other silently.
     */
    companion object {
        /** Extras *  */
        const val ARG_PLAYER_STATS: String = "player_stats"
        const val ARG_MATCH_UUID: String = "matchUuid"
        const val ARG_MATCH_LOCAL_NAME: String = "matchLocalName"
        const val ARG_OPEN_LINEUP: String = "isOpenLineup"
        const val ARG_IS_HOME: String = "isHome"
        const val ARG_MATCH_AWAY_ID: String = "matchAwayId"
        const val ARG_MATCH_HOME_ID: String = "matchHomeId"
        const val ARG_IS_CHANGE_PLAYER_STATS_MINUTE_TO_BLACK: String = "is_change_player_stats_minute_to_black"
        const val ARG_IS_FROM_LEGIONNAIRES: String = "arg_is_from_legionnaires"
        const val ARG_IS_PLAYER_UUID: String = "arg_is_player_uuid"
        /**
         * Creates the fragment with the bundle from prepareFragmentArgs; arguments are its only
         * input, since nothing is passed through the constructor.
         */
        fun newInstance(matchUuid: String?, matchLocalName: String?, isOpenLineup: Boolean, player: LineupMember?, isHome: Boolean, homeId: String, awayId: String, isChangeMinutTextToBlack: Boolean, isFromLegionnaires: Boolean, playerUuid: String?): PlayerDetailStatsFragment {
            val fragment = PlayerDetailStatsFragment()
            val args = prepareFragmentArgs(matchUuid, matchLocalName, isOpenLineup, player, isHome, homeId, awayId, isChangeMinutTextToBlack, isFromLegionnaires, playerUuid)
            fragment.arguments = args
            return fragment
        }

        /**
         * A null player is stored as a null parcel and read back as EMPTY_LINEUP. The home and
         * away ids are non-null here, but empty ones still reach the adapter as empty strings.
         */
        fun prepareFragmentArgs(matchUuid: String?, matchLocalName: String?, isOpenLineup: Boolean, player: LineupMember?, isHome: Boolean, homeId: String, awayId: String, isChangeMinutTextToBlack: Boolean, isFromLegionnaires: Boolean, playerUuid: String?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_PLAYER_STATS, player)
            bundle.putString(ARG_MATCH_UUID, matchUuid)
            bundle.putString(ARG_MATCH_LOCAL_NAME, matchLocalName)
            bundle.putBoolean(ARG_OPEN_LINEUP, isOpenLineup)
            bundle.putBoolean(ARG_IS_HOME, isHome)
            bundle.putString(ARG_MATCH_HOME_ID, homeId)
            bundle.putString(ARG_MATCH_AWAY_ID, awayId)
            bundle.putBoolean(ARG_IS_CHANGE_PLAYER_STATS_MINUTE_TO_BLACK, isChangeMinutTextToBlack)
            bundle.putBoolean(ARG_IS_FROM_LEGIONNAIRES, isFromLegionnaires)
            bundle.putString(ARG_IS_PLAYER_UUID, playerUuid)
            return bundle
        }
    }
}
