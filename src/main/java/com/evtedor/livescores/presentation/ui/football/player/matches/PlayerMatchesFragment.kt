/*
 * Shows a football player's matches as a vertical list under a header with the player's picture,
 * team crest and name, acting as the view half of an MVP pair with PlayerMatchesPresenter.
 * Arguments built by newInstance are read in onCreate, and views are bound in onCreateView.
 * onActivityCreated then wires the adapter, header, back button and error card before calling
 * presenter.init with the player id, team id and season ids. The presenter drives the screen back
 * through the contract callbacks: loading and error toggles, setData for list rows, and favourite
 * and bell state. Taps on match or competition rows and on the back and bell controls go to the
 * host activity through OnPlayerMatchesListener, which onAttach requires the context to implement.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class PlayerMatchesFragment : Hilt_PlayerMatchesFragment<PlayerMatchesContract.View, PlayerMatchesPresenter>(),
        PlayerMatchesContract.View, DefaultParentView {
    /**
     * Host contract; onAttach casts the context to it, so every hosting activity must implement it
     * or attaching throws.
     */
    interface OnPlayerMatchesListener {
        fun onBackPressed()
        fun onMatchClicked(matchContent: MatchContent, fragmentManager: FragmentManager)
        fun onCompetitionClicked(competitionContent: CompetitionContent, fragmentManager: FragmentManager)
        fun onPlayerBellClicked(playerId: String, fragmentManager: FragmentManager?)
    }

    /**
     * Set in onAttach from the attached context; all navigation out of this screen goes through
     * it.
     */
    var mCallback: OnPlayerMatchesListener? = null
    private var mActivity: Activity? = null

    private var adapter: PlayerMatchesAdapter? = null
    private var playerName: GoalTextView? = null
    private var ivPlayer: ImageView? = null
    private var ivTeam: ImageView? = null
    private var back: ImageView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var rvPlayerMatches: RecyclerView? = null
    /**
     * Created only when the player has an id, in onActivityCreated, and released and cleared in
     * onDestroyView.
     */
    private var mpPlayerPronunciation: MediaPlayer? = null
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    private var bell: GoalTextView? = null
    /**
     * Replaced from arguments in onCreate; stays NO_PLAYER when the parcelable is absent.
     */
    private var playerContent = PlayerContent.NO_PLAYER
    /**
     * Read from arguments; used for the header crest and passed to presenter.init.
     */
    private var teamId: String = ""
    private var seasonIds: String = ""
    private var currentSeason: String = ""
    /**
     * Keeps the header name in its raw form, before title casing, as chosen by setupHeader.
     */
    private var playerNameStr: String = ""

    @Inject lateinit var playerAnalyticsLogger: PlayerAnalyticsLogger
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider
    @Inject lateinit var appVariants: AppVariants
    /**
     * Assigned in onCreateView, so setupHeaderLogo must only run after the view has been created.
     */
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private lateinit var medAppLogo: ImageView

    /**
     * Binds every view field from the inflated layout; the later lifecycle methods rely on these
     * fields being set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout= inflater.inflate(R.layout.fragment_player_matches, container, false)
        playerName = layout.findViewById<GoalTextView>(R.id.fr_player_name)
        ivPlayer = layout.findViewById<ImageView>(R.id.fr_player_image)
        ivTeam = layout.findViewById<ImageView>(R.id.fr_player_team_crest)
        back = layout.findViewById<ImageView>(R.id.toolbar_back_button)
        spinner = layout.findViewById<RelativeLayout>(R.id.fr_player_matches_spinner)
        errorCard = layout.findViewById<RelativeLayout>(R.id.cardview_error)
        errorText = layout.findViewById<GoalTextView>(R.id.cardview_error_text)
        shareButton = layout.findViewById<ImageView>(R.id.toolbar_iv_share)
        favIcon = layout.findViewById<ImageView>(R.id.toolbar_iv_fav_star)
        bell = layout.findViewById<GoalTextView>(R.id.toolbar_iv_bell)
        rvPlayerMatches = layout.findViewById<RecyclerView>(R.id.fr_player_matches_rv)
        appLogo = layout.findViewById<ImageView>(R.id.toolbar_app_logo)
        globalAppLogo = layout.findViewById<ImageView>(R.id.iv_global_app_logo)
        medAppLogo = layout.findViewById<ImageView>(R.id.toolbar_med_app_logo)
        return layout
    }

    /**
     * Throws a ClassCastException naming the context when the host does not implement the
     * listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mCallback = context as OnPlayerMatchesListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnPlayerMatchedListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here must match those written by prepareFragmentArgs; a missing string key
        // yields an empty string.
        playerContent = arguments?.getParcelable<PlayerContent>(ARG_PLAYER) ?: PlayerContent.NO_PLAYER
        teamId = arguments?.getString(ARG_TEAM_ID,"").toString()
        seasonIds = arguments?.getString(ARG_SEASON_ID,"").toString()
        currentSeason = arguments?.getString(ARG_SEASON,"").toString()
    }

    /**
     * The hidden share button and the adapter are set up for every player; header setup, presenter
     * start and the pronunciation player happen only when the player id is non-empty, so otherwise
     * the list stays empty and the presenter is never initialised.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        shareButton?.gone()
        setupAdapter()
        if (!playerContent.id.isNullOrEmpty()) {
            setupHeaderLogo()
            setupHeader()
            initBackBehavior()
            initErrorCard()
            presenter.init(playerContent.id, teamId, seasonIds, playerContent.name)
            mpPlayerPronunciation = MediaPlayer()
        }
    }

    /**
     * Releases the media player before the views go away; setting it to null keeps a released
     * player from being used again.
     */
    override fun onDestroyView() {
        mpPlayerPronunciation?.release()
        mpPlayerPronunciation = null
        super.onDestroyView()
    }

    /**
     * Picks the toolbar logo: in the variant flagged by appVariants, the app name from
     * languageHelper chooses between appLogo and globalAppLogo; other variants show medAppLogo and
     * hide appLogo.
     */
    private fun setupHeaderLogo() {
        if(appVariants.isMackolik){
            if(languageHelper.getAppNameAndSplash() == "mackolik") {
                appLogo.visible()
                globalAppLogo.gone()
            } else {
                appLogo.gone()
                globalAppLogo.visible()
            }
        } else{
            medAppLogo.visible()
            appLogo.gone()
        }
    }

    /**
     * The adapter receives two click lambdas that route row taps to openMatchPage and
     * openCompetitionPage.
     */
    private fun setupAdapter() {
        this.adapter = PlayerMatchesAdapter({ openMatchPage(it) }, { openCompetitionPage(it) }, languageHelper)
        this.rvPlayerMatches?.apply {
            layoutManager = LinearLayoutManager(this@PlayerMatchesFragment.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@PlayerMatchesFragment.adapter
        }
    }

    private fun setupHeader() {
        if (!playerContent.id.isBlank()) {
            ivPlayer?.displayPlayerPic(playerContent.id)
        }
        ivTeam?.displayTeamCrest(teamId)
        val firstName = playerContent.firstName
        val lastName = playerContent.lastName
        val name = playerContent.name

        // Both first and last name must be non-blank to use them; otherwise the single name field
        // is used if non-blank, else the header text is left as is. Example: firstName "ana" and
        // lastName "lima" give getTitleHeader("ana lima") as text and "ana lima" as playerNameStr.
        if (firstName == null || firstName.isBlank()
            || lastName == null || lastName.isBlank()) {
            if(name.isNotBlank()) {
                playerName?.text = titleCaseHeaderProvider.getTitleHeader(playerContent.name)
                playerNameStr = playerContent.name
            }
        } else {
            playerName?.text = titleCaseHeaderProvider.getTitleHeader("${playerContent.firstName} ${playerContent.lastName}")
            playerNameStr = "${playerContent.firstName} ${playerContent.lastName}"
        }
        // The favourite and bell listeners are wired only here, so they exist only when
        // setupHeader has run.
        initFavoriteBehavior()
    }

    /**
     * The back arrow's direction is set from the default locale before its click listener is
     * attached.
     */
    private fun initBackBehavior() {
        getCorrectIconForLanguage()
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    /**
     * Favourite taps go to the presenter, which reports the new state back through
     * setFavoriteSelected or setFavoriteUnselected.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            if (presenter != null) {
                presenter.changeFavouriteStatus()
            }
        }
        // A click opens the bell screen for a player with an id.
        bell?.setOnClickListener {
            if (!playerContent.id.isBlank()) {
                mCallback?.onPlayerBellClicked(playerContent.id, fragmentManager)
            }
        }
    }

    fun updateFavoriteVisibility(isVisible: Boolean) {
        favIcon?.visibilityExt(isVisible)
    }

    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_added"))
    }

    /**
     * Does nothing while detached from an activity; the drawable is loaded from the icon's own
     * context.
     */
    override fun setFavoriteSelected() {
        if (activity != null)
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
    }

    override fun setFavoriteUnselected() {
        if (activity != null)
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
    }

    override fun updateBellVisibility(isVisible: Boolean) {
        bell?.visibilityExt(isVisible)
    }

    /**
     * Bell state is drawn as a string resource plus colour on a text view: the filled string with
     * the bell colour when selected, the outline string in white otherwise.
     */
    override fun setBellSelected() {
        bell?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    override fun setBellUnselected() {
        bell?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
    }

    /**
     * RTLUtils.isRTL on the default locale selects the mirrored back arrow for right-to-left
     * languages.
     */
    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        if(RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)

        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    /**
     * The card starts hidden; tapping it retries by asking the presenter for matches again, hides
     * the card and shows the spinner until the presenter answers through hideLoading or showError.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")

        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter.getPlayerMatches()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    /**
     * Runs when the screen becomes displayed and lets the presenter resume its work.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    /**
     * Navigation uses the parent fragment's child fragment manager; without a parent fragment the
     * tap does nothing.
     */
    private fun openMatchPage(content: MatchContent) {
        parentFragment?.childFragmentManager?.let { mCallback?.onMatchClicked(content, it) }
    }

    private fun openCompetitionPage(content: CompetitionContent) {
        parentFragment?.childFragmentManager?.let { mCallback?.onCompetitionClicked(content, it) }
    }

    override fun showContent() {
        adapter?.notifyDataSetChanged()!!
    }

    /**
     * Items arrive untyped and are cast to a list of DisplayableItem; the list is refreshed first,
     * and only then is the favourite status requested.
     */
    override fun setData(items: Any) {
        adapter?.setItems(items as List<DisplayableItem>)
        showContent()
        presenter?.getFavouriteStatus()
    }

    override fun logError(throwable: Throwable) {
    }

    /**
     * Logs entry to the page with the player id, name and the football sport type.
     */
    override fun onScreenEnter() {
        val content = CommonPageContent(playerContent.id, playerContent.name, SportType.FOOTBALL.type)
        playerAnalyticsLogger.enterPlayerMatchesPage(content)    }

    companion object {

        const val ARG_PLAYER = "playerContent"
        const val ARG_SEASON_ID = "seasonIds"
        const val ARG_SEASON = "currentSeason"
        const val ARG_TEAM_ID = "teamIds"

        /**
         * Attaches the arguments before returning, so onCreate finds the player, team and season
         * values.
         */
        fun newInstance(player: PlayerContent, currentSeason: String, teamId: String, seasonIds: String): PlayerMatchesFragment {
            val fragment = PlayerMatchesFragment()
            val arg = prepareFragmentArgs(player, currentSeason, teamId, seasonIds)
            fragment.arguments = arg
            return fragment
        }

        /**
         * Each value goes under its ARG_ key, and onCreate reads the same keys back.
         */
        fun prepareFragmentArgs(player: PlayerContent, currentSeason: String, teamId: String, seasonIds: String): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_PLAYER, player)
            args.putString(ARG_SEASON_ID, seasonIds)
            args.putString(ARG_SEASON, currentSeason)
            args.putString(ARG_TEAM_ID, teamId)

            return args
        }
    }
}
