/*
 * Builds a shareable eleven-player lineup on a pitch, with a chosen team, formation and coach, and
 * a share action that captures the pitch area as a bitmap. onAttach must run first, since it
 * stores mContext and the host callback that onCreateView and the click handlers use. The
 * presenter supplies the formation labels and their coordinates through setSpinnerData and
 * setAllFormation, and picking a formation moves the eleven player items. Taps on the pitch, team
 * or coach open MyTeamLineupSearchFragment, and its answers come back through fragment results
 * keyed by the SELECTED_* constants. Once every slot holds a player, the share button appears.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.mylineup.MyTeamLineupAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupPlayerItem
import com.evtedor.livescores.domain.capabilities.mylineup.search.Coaches
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.capabilities.mylineup.search.Team
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom.PitchZoomFragment
import com.evtedor.livescores.presentation.ui.football.mylineup.search.MyTeamLineupSearchFragment
import com.evtedor.livescores.presentation.ui.football.mylineup.search.SearchType
import com.evtedor.livescores.presentation.views.widget.MyLineupPitchWidget
import com.evtedor.livescores.presentation.views.widget.SpinnerStringAdapter
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.skydoves.powerspinner.PowerSpinnerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class MyTeamLineupFragment :
        Hilt_MyTeamLineupFragment<MyTeamLineupContract.View, MyTeamLineupPresenter>(),
        MyTeamLineupContract.View {

    companion object {
        /**
         * Argument key for the deep-linking tab, read back into deepLinkingTab in onCreateView.
         */
        const val ARG_DEEPLINKING = "deepLinkingTab"

        fun newInstance(deepLinkingTab: String?): MyTeamLineupFragment {
            val myteamLineupFragment = MyTeamLineupFragment()
            myteamLineupFragment.arguments = prepareFragmentArgs(deepLinkingTab)
            return myteamLineupFragment
        }

        /**
         * Builds the arguments Bundle; a null tab is stored as a null string under
         * ARG_DEEPLINKING.
         */
        fun prepareFragmentArgs(deepLinkingTab: String?): Bundle {
            return Bundle().apply {
                putString(ARG_DEEPLINKING, deepLinkingTab)
            }
        }

        /**
         * SELECTED_TEAM, SELECTED_PLAYER and SELECTED_COACH are the request keys that
         * openSearchView listens on; the *_RESULT keys hold a Boolean saying whether a choice was
         * made, and the *_VALUE keys hold the chosen Parcelable.
         */
        const val SELECTED_TEAM = "Selected_Team"
        const val SELECTED_PLAYER = "Selected_Player"
        const val SELECTED_COACH = "Selected_Coach"
        const val SELECTED_TEAM_RESULT = "Selected_Team_Result"
        const val SELECTED_TEAM_VALUE = "Selected_Team_Value"
        const val SELECTED_TEAM_PLAYERS = "Selected_Team_Players_Result"
        const val SELECTED_PLAYER_RESULT = "Selected_Player_Result"
        const val SELECTED_TEXT = "Selected_Text"
        const val SELECTED_PLAYER_VALUE = "Selected_Player_Value"
        const val SELECTED_COACH_RESULT = "Selected_Coach_Result"
        const val SELECTED_COACH_VALUE = "Selected_Coach_Value"
        const val SELECTED_ITEM = "Selected_Item"

    }

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var myTeamLineupAnalyticsLogger: MyTeamLineupAnalyticsLogger

    lateinit var myLineupPitchWidget: MyLineupPitchWidget
    lateinit var tvSelectedTeam: GoalTextView
    lateinit var rlTooltipContainer: RelativeLayout
    private lateinit var btnContinue: GoalTextView
    private lateinit var btnShare: GoalTextView
    private lateinit var rlManager: RelativeLayout
    private lateinit var rlManagerAr: RelativeLayout
    private lateinit var rlSlogan: RelativeLayout
    private lateinit var tvCoach: GoalTextView
    private lateinit var tvCoachAr: GoalTextView
    private lateinit var rlAddCoach: RelativeLayout
    private lateinit var rlAddCoachAr: RelativeLayout
    private lateinit var rlMyTeamLineupLogo: RelativeLayout
    private lateinit var ivMyTeamLineupLogo: ImageView
    private lateinit var tvSlogan: GoalTextView
    private lateinit var ivCoach: ImageView
    private lateinit var ivCoachAr: ImageView
    private lateinit var ivTeam: ImageView
    private lateinit var rlTeamLogo: RelativeLayout
    private lateinit var lyImageShareItems: LinearLayout
    private lateinit var clearIcon: GoalTextView
    private lateinit var tvSloganBottom: GoalTextView
    private lateinit var gtvMyTeamLineupSelectTeam: GoalTextView
    private lateinit var gtvMyTeamLineupSelectFormation: GoalTextView
    private lateinit var gtvMyTeamLineupPhraseFirst: GoalTextView
    private lateinit var gtvMyTeamLineupPhraseSecond: GoalTextView
    /**
     * True while a search fragment is open; it stops a second search from opening and is set back
     * to false in each result listener.
     */
    var isOpenSearch: Boolean = false
    private var deepLinkingTab: String? = null

    /**
     * Set on the first tooltipClose, so that the default formation label and the analytics event
     * run only once per fragment instance.
     */
    var isFistCloseTooltip: Boolean = false
    private var mActivity: Activity? = null

    private lateinit var mContext: Context
    private lateinit var ivMarketListSpinnerArrow: ImageView
    private lateinit var tvSelectedSpinnerItem: GoalTextView
    private lateinit var spinnerFormationDropDown: PowerSpinnerView
    private var spinnerAdapter: SpinnerStringAdapter? = null
    private lateinit var spinnerFormation: LinearLayout
    /**
     * Formation labels from the presenter, in the same order as myTeamLineupFormations, because
     * one spinner index addresses both lists.
     */
    var spinnerDatas: ArrayList<String> = arrayListOf()
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private lateinit var medAppLogo: ImageView
    private lateinit var callback: OnMyTeamLineupListener

    /**
     * These flags and values hold the last search results; btnShare reads isSelectedCoach and the
     * analytics reads the values, with "NoTeam" or "NoCoach" when a name is null.
     */
    var isSelectedTeam: Boolean = false
    var isSelectedPlayer: Boolean = false
    var isSelectedCoach: Boolean = false
    var selectedTeamValue: Team = Team()
    var selectedPlayerValue: Player = Player()
    var selectedCoachValue: Coaches = Coaches()

    /**
     * The eleven slots keep stable itemIds 1 to 11, which the pitch click and setPlayerItem use to
     * match a slot; updateFormation moves the same objects in place rather than replacing them.
     */
    var player1: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        1,
        0,
        "", "",
        "player",
        50,
        16,
        0,
        0
    )
    var player2: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        2,
        0,
        "", "",
        "player",
        12,
        46,
        0,
        0
    )
    var player3: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        3,
        0,
        "", "",
        "player",
        28,
        38,
        0,
        0
    )
    var player4: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        4,
        0,
        "", "",
        "player",
        50,
        36,
        0,
        0
    )
    var player5: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        5,
        0,
        "", "",
        "player",
        72,
        38,
        0,
        0
    )
    var player6: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        6,
        0,
        "", "",
        "player",
        88,
        46,
        0,
        0
    )
    var player7: MyTeamLineupPlayerItem  = MyTeamLineupPlayerItem(
        7,
        0,
        "", "",
        "player",
        13,
        68,
        0,
        0
    )
    var player8: MyTeamLineupPlayerItem  = MyTeamLineupPlayerItem(
        8,
        0,
        "0", "",
        "player",
        36,
        62,
        0,
        0
    )
    var player9: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        9,
        0,
        "", "",
        "player",
        64,
        62,
        0,
        0
    )
    var player10: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        10,
        0,
        "", "",
        "player",
        87,
        68,
        0,
        0
    )
    var player11: MyTeamLineupPlayerItem = MyTeamLineupPlayerItem(
        11,
        0,
        "", "",
        "player",
        50,
        90,
        0,
        0
    )
    /**
     * lateinit: it must be set through setAllFormation before any spinner selection reaches
     * updateFormation, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var myTeamLineupFormations: List<MyTeamLineupFormationItem>
    /**
     * -1 until a pitch slot is tapped; setPlayerItem needs it to match one of the eleven itemIds.
     */
    var selectedPlayerItemId: Int = -1
    /**
     * Rebuilt from player1..player11 by initLineupPlayerItems, so it always holds those same
     * eleven objects in slot order.
     */
    var playerList : ArrayList<MyTeamLineupPlayerItem> = arrayListOf()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_team_lineup, container, false)
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, so the
        // pitch layout stays put; mActivity is only set if onAttach found an activity.
        mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

        ivMarketListSpinnerArrow = view.findViewById(R.id.ivMarketListSpinnerArrow)
        tvSelectedSpinnerItem = view.findViewById(R.id.tvSelectedSpinnerItem)
        spinnerFormationDropDown = view.findViewById(R.id.spinnerMarket)
        spinnerFormation = view.findViewById(R.id.spinner_formation)
        tvSelectedTeam = view.findViewById(R.id.tv_selected_team)
        btnContinue = view.findViewById(R.id.btn_continue)
        rlTooltipContainer = view.findViewById(R.id.rl_tooltip_container)
        rlMyTeamLineupLogo = view.findViewById(R.id.rl_my_team_lineup_logo)
        ivMyTeamLineupLogo = view.findViewById(R.id.iv_my_team_lineup_logo)
        ivTeam = view.findViewById(R.id.iv_team_crest)
        rlManager = view.findViewById(R.id.rlManager)
        rlManagerAr = view.findViewById(R.id.rlManagerAr)
        rlAddCoach = view.findViewById(R.id.rl_add_manager)
        rlAddCoachAr = view.findViewById(R.id.rl_add_manager_ar)
        tvCoach = view.findViewById(R.id.tv_coach)
        tvCoachAr = view.findViewById(R.id.tv_coach_ar)
        ivCoach = view.findViewById(R.id.iv_lineup_coach)
        ivCoachAr = view.findViewById(R.id.iv_lineup_coach_ar)
        rlTeamLogo = view.findViewById(R.id.rl_team_logo)
        lyImageShareItems = view.findViewById(R.id.ly_image_share_items)
        clearIcon = view.findViewById(R.id.explore_clear_icon)
        btnShare = view.findViewById(R.id.btn_share)
        tvSloganBottom = view.findViewById(R.id.tv_slogan_bottom)
        tvSlogan = view.findViewById(R.id.tv_slogan)
        rlSlogan = view.findViewById(R.id.rl_slogan)
        gtvMyTeamLineupSelectTeam = view.findViewById(R.id.gtv_my_team_lineup_select_team)
        gtvMyTeamLineupSelectFormation = view.findViewById(R.id.gtv_my_team_lineup_select_formation)
        gtvMyTeamLineupPhraseFirst = view.findViewById(R.id.tv_my_team)
        gtvMyTeamLineupPhraseSecond = view.findViewById(R.id.tv_now_share)

        // All user-facing text comes from languageHelper keys, so each label follows the selected
        // app language.
        gtvMyTeamLineupSelectTeam.setText(languageHelper.getStrKey("team_select"))
        gtvMyTeamLineupSelectFormation.setText(languageHelper.getStrKey("select_formation"))
        tvSelectedTeam.setText(languageHelper.getStrKey("team_select"))
        tvSelectedSpinnerItem.setText(languageHelper.getStrKey("my_lineup_formation"))
        gtvMyTeamLineupPhraseFirst.setText(languageHelper.getStrKey("build_your_team"))
        gtvMyTeamLineupPhraseSecond.setText(languageHelper.getStrKey("share_now"))
        tvSloganBottom.setText(languageHelper.getStrKey("my_team_build"))
        btnContinue.setText(languageHelper.getStrKey("team_continue_without_choice"))
        btnShare.setText(languageHelper.getStrKey("share_button"))
        tvCoach.setText(languageHelper.getStrKey("manager"))
        tvCoachAr.setText(languageHelper.getStrKey("manager"))
        tvSlogan.setText(languageHelper.getStrKey("my_team_explanation"))

        val typeface: Typeface = Typeface.createFromAsset(context?.assets,  "fonts/RobotoCondensed_Black.ttf");
        gtvMyTeamLineupPhraseSecond.setTypeface(typeface)
        gtvMyTeamLineupPhraseFirst.setTypeface(typeface)

        // Clearing only hides the crest and resets the label; isSelectedTeam, selectedTeamValue
        // and the presenter's team id and squad stay as they were.
        clearIcon.setOnClickListener{
            rlTeamLogo.gone()
            tvSelectedTeam.setText(languageHelper.getStrKey("team_select"))
            clearIcon.gone()
        }
        setupHeaderLogo()
        btnContinue.setOnClickListener {
            tooltipClose()
        }

        // With no coach chosen, both manager rows are hidden so that the empty manager slot is
        // left out of the shared image.
        btnShare.setOnClickListener {

            if(!isSelectedCoach) {
                rlManagerAr.gone()
                rlManager.gone()
            }

            // Posting the capture, even with a 1 ms delay, lets the hidden manager rows be laid
            // out before lyImageShareItems is drawn into the bitmap; afterwards only the manager
            // row for the current language is shown again.
            Handler(Looper.getMainLooper()).postDelayed({
               val bitmap= takePitchScreenShot(lyImageShareItems)
                if (bitmap != null) {
                    // The bitmap goes to a static field on PitchZoomFragment and is not passed as
                    // an argument; the host callback then opens that screen with the parent
                    // manager.
                    PitchZoomFragment.bitmapShare = bitmap
                    callback.onPitchZoomIconClicked(parentFragmentManager)
                }
                if(languageHelper.getSelectedLanguageCode()=="ar")
                  rlManagerAr.visible()
                else
                    rlManager.visible()

            },1)

            // Slots with no name are sent as empty strings, so the array always has eleven entries
            // in slot order.
            myTeamLineupAnalyticsLogger.shareMyTeam(arrayOf( player1.name ?: "", player2.name ?: "", player3.name ?: "",
            player4.name ?: "", player5.name ?: "", player6.name ?: "", player7.name ?: "",
            player8.name ?: "", player9.name ?: "", player10.name ?: "", player11.name ?: ""),
                selectedTeamValue.displayName ?: "NoTeam", selectedCoachValue.name ?: "NoCoach")
        }

        // Only the Mackolik variant takes the logo from the user's language; every other variant
        // asks for the "fr" logo.
        if (appVariants.isMackolik)
            setMyTeamLineupLogo(mContext, languageHelper.getSelectedLanguageCode())
        else
            setMyTeamLineupLogo(mContext, "fr")

        // Each tap toggles the popup, and both branches keep the PowerSpinnerView itself
        // invisible, so only tvSelectedSpinnerItem and the arrow show as the visible control.
        spinnerFormation.setOnClickListener {
            if (spinnerFormationDropDown.isShowing) {
                spinnerFormationDropDown.dismiss()
                spinnerFormationDropDown.invisible()
            } else {
                spinnerFormationDropDown.show()
                spinnerFormationDropDown.invisible()
            }
        }

        myLineupPitchWidget = view.findViewById(R.id.my_team_lineup_pitch_widget)
        myLineupPitchWidget.setBackground(appVariants, languageHelper)
        // The pitch takes the language for Mackolik, "tr" for Sahadan and "fr" for every other
        // variant.
        if (appVariants.isMackolik)
            myLineupPitchWidget.setMyTeamLineup(languageHelper.getSelectedLanguageCode())
        else if(appVariants.isSahadan)
            myLineupPitchWidget.setMyTeamLineup("tr")
        else
            myLineupPitchWidget.setMyTeamLineup("fr")

        // The slots must be bound before the click listener can report a playerItem.
        initLineupPlayerItems()
        // The tapped slot id is stored first, so that when the player search answers,
        // setPlayerItem knows which slot to fill.
        myLineupPitchWidget.setPlayerClickedListener { playerItem ->
            selectedPlayerItemId = playerItem.itemId
            if(!isOpenSearch)
                openSearchView(SearchType.PLAYER)
        }

        tvSelectedTeam.setOnClickListener {
            openSearchTeam()
        }
        ivTeam.setOnClickListener {
            openSearchTeam()
        }
        rlAddCoach.setOnClickListener {
            openSearchCoach()
        }
        rlAddCoachAr.setOnClickListener {
            openSearchCoach()
        }
        tvCoach.setOnClickListener {
            openSearchCoach()
        }
        tvCoachAr.setOnClickListener {
            openSearchCoach()
        }

        arguments?.let {
            deepLinkingTab = it.getString(ARG_DEEPLINKING)
        }

        // The back action is delegated to the host through callback.onBackPressed.
        backBehaviourProvider.inflateMyTeamLineupBehaviour(
                rootView = view,
                context = requireContext(),
        ) {
            callback.onBackPressed()
        }

        myTeamLineupAnalyticsLogger.enterMyTeamPage()
        return view
    }

    /**
     * Dismisses an open formation popup so it does not outlive the paused screen.
     */
    override fun onPause() {
        super.onPause()
        if (spinnerFormationDropDown.isShowing) {
            spinnerFormationDropDown.dismiss()
            spinnerFormationDropDown.invisible()
        }
    }
    /**
     * The current team is passed in so the search can start from it; the isOpenSearch check keeps
     * a repeat tap from stacking a second search.
     */
    private fun openSearchTeam() {
        if(!isOpenSearch)
            openSearchView(SearchType.TEAM,selectedTeamValue)
    }

    private fun openSearchCoach() {
        if(!isOpenSearch)
            openSearchView(SearchType.COACH, coaches = selectedCoachValue)
    }

    /**
     * Mackolik shows its own logo only when getAppNameAndSplash returns "mackolik" and the global
     * logo otherwise; other variants always show appLogo.
     */
    private fun setupHeaderLogo() {
        if (appVariants.isMackolik) {
            if (languageHelper.getAppNameAndSplash() == "mackolik") {
                appLogo.visible()
                globalAppLogo.gone()
            }
            else {
                appLogo.gone()
                globalAppLogo.visible()
            }
        } else {
            appLogo.visible()
            globalAppLogo.gone()
        }
    }

    /**
     * Moves the screen from its tooltip state into the editing state: the tooltip is hidden, the
     * team and formation labels get their normal colour, and the manager row and slogan appear.
     * With onlyTooltipClose true, as when a formation was just picked, the default "5-4-1" label
     * is not set, so it cannot overwrite the user's choice.
     */
    private fun tooltipClose(onlyTooltipClose: Boolean = false) {
        rlTooltipContainer.gone()
        tvSelectedSpinnerItem.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.evtedor.livescores.ads.R.color.c_iddaa_accordion_bg
            )
        )
        tvSelectedTeam.setTextColor(
            ContextCompat.getColor(
                mContext,
                com.evtedor.livescores.ads.R.color.c_iddaa_accordion_bg
            )
        )
        ivMarketListSpinnerArrow.setImageResource(R.drawable.ic_arrow_down)

        // Arabic uses the separate right-aligned manager row and end gravity; every other language
        // uses the start-aligned row.
        if(languageHelper.getSelectedLanguageCode()=="ar")
        {
            rlManagerAr.visible()
            tvSelectedTeam.gravity = Gravity.END or Gravity.CENTER_VERTICAL;
        }
        else {
            rlManager.visible()
            tvSelectedTeam.gravity = Gravity.START or Gravity.CENTER_VERTICAL;
        }

            rlSlogan.visible()
        rlMyTeamLineupLogo.visible()

        // The first close also logs continueNoTeamSelected, whether it came from the continue
        // button, a team result or a formation pick.
        if (!isFistCloseTooltip) {
            isFistCloseTooltip = true

            if (!onlyTooltipClose) {
                selectFirstFormaiton()
            }
            myTeamLineupAnalyticsLogger.continueNoTeamSelected()
        }
    }

    /**
     * Only the label changes to "5-4-1" here; the player positions stay where they were until a
     * formation is picked in the spinner. If the labels have not arrived yet, or "5-4-1" is not
     * among them, nothing changes, and with duplicates the last match wins.
     */
    private fun selectFirstFormaiton() {
        var index: Int = -1
        spinnerDatas.forEachIndexed { formationCount, formationName ->
            if (formationName == "5-4-1") {
                index = formationCount
            }
        }
        if (index != -1) {
            tvSelectedSpinnerItem.setText(spinnerDatas[index])
        }
    }

    /**
     * Glide shows the bundled logo while the URL loads and again if the request fails.
     */
    private fun setMyTeamLineupLogo(context: Context, language: String) {
        val glideRequest = GlideApp.with(context)
            .load(Utils.getMyTeamLineupUrl(context, language))
            .placeholder(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.my_team_lineup_logo
                )
            )
            .error(ContextCompat.getDrawable(context, R.drawable.my_team_lineup_logo))

        glideRequest.into(ivMyTeamLineupLogo)
    }

    /**
     * Creates a new list and binds it, so the widget always receives the current slot objects
     * after a formation change.
     */
    private fun initLineupPlayerItems() {
        playerList = arrayListOf()
        playerList.add(player1)
        playerList.add(player2)
        playerList.add(player3)
        playerList.add(player4)
        playerList.add(player5)
        playerList.add(player6)
        playerList.add(player7)
        playerList.add(player8)
        playerList.add(player9)
        playerList.add(player10)
        playerList.add(player11)
        myLineupPitchWidget.bindPlayers(playerList)
    }

    /**
     * Adds the search screen to root_frame when a fragment sits there, or else to news_container,
     * on the back stack under "MY_TEAM_LINEUP", and passes the presenter's selectedTeamPlayers
     * list to it. Null team or coach arguments become empty objects. The three listeners are
     * registered with the manager the search fragment was added to, each for one request key.
     */
    private fun openSearchView(type: SearchType, team: Team? = Team(), coaches: Coaches? = Coaches()) {
        isOpenSearch = true
        val myTeamLineupSearchFragment: Fragment = MyTeamLineupSearchFragment.newInstance(
            type,
            team ?: Team(),
            coaches ?: Coaches(),
            (presenter as MyTeamLineupPresenter).selectedTeamPlayers
        )
        val fragmentTransaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        val exploreFragment: Fragment? =
            parentFragmentManager.findFragmentById(R.id.root_frame)
        val newsFragment: Fragment? =
            parentFragmentManager.findFragmentById(R.id.news_container)
        if (exploreFragment != null) {
            fragmentTransaction.add(
                R.id.root_frame,
                myTeamLineupSearchFragment,
                "MY_TEAM_LINEUP"
            )
        } else if (newsFragment != null) {
            fragmentTransaction.add(
                R.id.news_container,
                myTeamLineupSearchFragment,
                "MY_TEAM_LINEUP"
            )
        }
        fragmentTransaction.addToBackStack("MY_TEAM_LINEUP")
        fragmentTransaction.commit()
        // Opening any search also hides the tooltip.
        rlTooltipContainer.gone()

        myTeamLineupSearchFragment.setFragmentResultListener(SELECTED_TEAM) { requestKey, bundle ->
            if (requestKey == SELECTED_TEAM) {
                isSelectedTeam = bundle.getBoolean(SELECTED_TEAM_RESULT)
                selectedTeamValue = bundle.getParcelable(SELECTED_TEAM_VALUE) ?: Team()
                // A team counts as chosen only when the result flag is true and it has a non-empty
                // displayName; a missing crest id falls back to 0.
                if (isSelectedTeam && !selectedTeamValue.displayName.isNullOrEmpty()) {
                    tvSelectedTeam.setText(selectedTeamValue.displayName)
                    val id = selectedTeamValue.id ?: 0
                    rlTeamLogo.visible()
                    clearIcon.visible()
                    ivTeam.displayTeamCrest(id.toString())
                    tooltipClose()
                    tvSelectedTeam.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.player_detail_stats_title_text_color
                        )
                    )
                    myTeamLineupAnalyticsLogger.selectedTeam(selectedTeamValue.displayName?: "")
                    // The squad is fetched only when the team has a mid and its id differs from
                    // the presenter's stored team id, so choosing the same team again does not
                    // reload it; the id is stored before the fetch.
                    if (!selectedTeamValue.mid.isNullOrEmpty() && (presenter as MyTeamLineupPresenter).selectedTeadId != selectedTeamValue.id) {

                        (presenter as MyTeamLineupPresenter).selectedTeadId = selectedTeamValue.id
                        (presenter as MyTeamLineupPresenter).selectedTeamPlayers(
                            selectedTeamValue.mid!!,
                            languageHelper.getStrKey("search_transfer")
                        )
                    }
                } else {
                    // Any other team result resets the team: hint colour, no crest, default label,
                    // and the presenter's team id and squad cleared so that the next choice loads
                    // again.
                    tvSelectedTeam.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.player_detail_stats_title_text_color_hint
                        )
                    )
                    rlTeamLogo.gone()
                    clearIcon.gone()
                    ivTeam.displayTeamCrest("")
                    tvSelectedTeam.setText(languageHelper.getStrKey("team_select"))
                    isSelectedTeam = false
                    (presenter as MyTeamLineupPresenter).selectedTeadId = null
                    (presenter as MyTeamLineupPresenter).selectedTeamPlayers = arrayListOf()
                    tooltipClose()
                }
            }
            isOpenSearch = false
        }
        myTeamLineupSearchFragment.setFragmentResultListener(SELECTED_PLAYER) { requestKey, bundle ->
            if (requestKey == SELECTED_PLAYER) {
                isSelectedPlayer = bundle.getBoolean(SELECTED_PLAYER_RESULT)
                selectedPlayerValue = bundle.getParcelable(SELECTED_PLAYER_VALUE) ?: Player()
                // A player result only fills a slot when the flag is true and the name is
                // non-empty; otherwise the pitch stays unchanged.
                if (isSelectedPlayer) {

                    val name = selectedPlayerValue.name
                    if (!name.isNullOrEmpty()) {
                        setPlayerItem(selectedPlayerValue)
                    }
                }
            }
            isOpenSearch = false
        }
        myTeamLineupSearchFragment.setFragmentResultListener(SELECTED_COACH) { requestKey, bundle ->
            if (requestKey == SELECTED_COACH) {
                isSelectedCoach = bundle.getBoolean(SELECTED_COACH_RESULT)
                selectedCoachValue = bundle.getParcelable(SELECTED_COACH_VALUE) ?: Coaches()
                val name = selectedCoachValue.name
                // A coach counts as chosen only with the flag set and a non-empty name; both
                // language rows get the name, and the id falls back to 0.
                if (isSelectedCoach && !name.isNullOrEmpty()) {
                    tvCoach.setText(selectedCoachValue.name)
                    tvCoachAr.setText(selectedCoachValue.name)
                    val id = selectedCoachValue.id ?: 0
                    loadCoachPicture(id.toString())
                } else {
                    tvCoach.setText(languageHelper.getStrKey("manager"))
                    tvCoachAr.setText(languageHelper.getStrKey("manager"))
                    ivCoach.gone()
                    ivCoachAr.gone()
                    isSelectedCoach = false
                }
            }
            isOpenSearch = false
        }
    }
    /**
     * Writes the search result into the slot whose itemId equals selectedPlayerItemId; get(0)
     * needs one match, which holds while the id comes from a pitch tap on slots 1 to 11. The slot
     * shows formationName when it is non-empty and the name otherwise, for example a player with
     * formationName "Leo" and name "Lionel" is shown as "Leo". Then it rebinds the pitch and
     * re-checks whether sharing is allowed.
     */
    private fun setPlayerItem(player: Player) {
        if(!playerList.isNullOrEmpty()) {
            val item =
                playerList.filter { it.itemId == selectedPlayerItemId }
                    .get(0)
            item.name = if (!player.formationName.isNullOrEmpty()) player.formationName else player.name
            item.playerUuid = player.uuid
            item.type = player.type
            item.playerId = player.id
        }
        myLineupPitchWidget.bindPlayers(playerList)
        shareBtnVisibleControl()
    }
    /**
     * A slot with playerId 0 counts as empty; one empty slot hides btnShare and shows the build
     * slogan. Only when all eleven are filled does btnShare appear, the team clear icon hide and
     * the share slogan show.
     */
    private fun shareBtnVisibleControl() {
        var isAllPlayersFilled : Boolean= true
        for (item in playerList) {
            if (item.playerId == 0) {
                btnShare.gone()
                tvSloganBottom.setText(languageHelper.getStrKey("my_team_build"))
                isAllPlayersFilled = false
                break
            }
        }
        if(isAllPlayersFilled) {
            btnShare.visible()
            clearIcon.gone()
            tvSloganBottom.setText(languageHelper.getStrKey("my_team_share"))
        }
    }

    /**
     * Only the image for the current language row is made visible and loaded, as a circle crop
     * with the profile illustration as placeholder and as error image.
     */
    private fun loadCoachPicture(coachId: String) {
        if(languageHelper.getSelectedLanguageCode()=="ar") {
            ivCoachAr.visible()
            val glideRequest = GlideApp.with(this)
                .load(Utils.getCoachFootUrl(coachId, mContext))
                .placeholder(
                    ContextCompat.getDrawable(mContext, com.evtedor.livescores.ads.R.drawable.profile_illustration)
                )
                .error(ContextCompat.getDrawable(mContext, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .apply(RequestOptions.circleCropTransform())
            glideRequest.into(ivCoachAr)
        }
        else {
            ivCoach.visible()

            val glideRequest = GlideApp.with(this)
                .load(Utils.getCoachFootUrl(coachId, mContext))
                .placeholder(
                    ContextCompat.getDrawable(mContext, com.evtedor.livescores.ads.R.drawable.profile_illustration)
                )
                .error(ContextCompat.getDrawable(mContext, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .apply(RequestOptions.circleCropTransform())
            glideRequest.into(ivCoach)
        }
    }

    /**
     * The presenter starts only after the view exists, so view calls such as setSpinnerData can
     * use the views bound in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.init()
    }

    /**
     * The host context must implement OnMyTeamLineupListener, or a ClassCastException is thrown;
     * mContext is stored here because onCreateView and later handlers need it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            if (activity != null) {
                mActivity = activity
            }
            callback = context as OnMyTeamLineupListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString()
                        + " must implement OnPurchaseProListListener"
            )
        }
    }

    /**
     * The popup height is computed by Utils from the item count plus two, with 20 added to the
     * result. A blank item leaves the formation as it is. Each pick still closes the tooltip with
     * onlyTooltipClose true and re-runs the share check, since updateFormation may have cleared
     * the slots.
     */
    override fun setSpinnerData(spinnerData: ArrayList<String>) {
        spinnerDatas = spinnerData
        ivMarketListSpinnerArrow.visibility = View.VISIBLE
        spinnerFormationDropDown.setSpinnerPopupHeight(Utils.getPowerSpinnerPopupHeight(spinnerData.size + 2) + 20)
        spinnerAdapter = SpinnerStringAdapter(spinnerFormationDropDown, spinnerFormationDropDown.context)
        spinnerAdapter!!.setItems(spinnerData)
        spinnerFormationDropDown.setSpinnerAdapter(spinnerAdapter!!)

        spinnerFormationDropDown.setOnSpinnerItemSelectedListener<String> { newIndex, newItem ->
            spinnerFormationDropDown.invisible()
            if (newItem.isNotBlank()) {
                updateFormation(newIndex)
                updateView(newIndex)
            }
            tooltipClose(true)
            shareBtnVisibleControl()
        }
        spinnerFormationDropDown.setOnSpinnerOutsideTouchListener { _, _ ->
            spinnerFormationDropDown.invisible()
            spinnerFormationDropDown.dismiss()
        }
    }

    /**
     * Clears all eleven slots and places them from the formation's flat xy list, where player k
     * reads x from index 2(k-1) and y from index 2(k-1)+1, so player 3 uses xy[4] and xy[5]. A
     * null xy puts every player at (0, 0). A non-null list needs at least 22 entries, or get
     * throws. newIndex must be valid in myTeamLineupFormations as well as in spinnerDatas.
     */
    private fun updateFormation(newIndex: Int) {
       val name = myTeamLineupFormations[newIndex].title
       player1.clear()
       player2.clear()
       player3.clear()
       player4.clear()
       player5.clear()
       player6.clear()
       player7.clear()
       player8.clear()
       player9.clear()
       player10.clear()
       player11.clear()
        player1.xPosition = myTeamLineupFormations[newIndex].xy?.get(0)?:0
        player1.yPosition = myTeamLineupFormations[newIndex].xy?.get(1)?:0
        player2.xPosition = myTeamLineupFormations[newIndex].xy?.get(2)?:0
        player2.yPosition = myTeamLineupFormations[newIndex].xy?.get(3)?:0
        player3.xPosition = myTeamLineupFormations[newIndex].xy?.get(4)?:0
        player3.yPosition = myTeamLineupFormations[newIndex].xy?.get(5)?:0
        player4.xPosition = myTeamLineupFormations[newIndex].xy?.get(6)?:0
        player4.yPosition = myTeamLineupFormations[newIndex].xy?.get(7)?:0
        player5.xPosition = myTeamLineupFormations[newIndex].xy?.get(8)?:0
        player5.yPosition = myTeamLineupFormations[newIndex].xy?.get(9)?:0
        player6.xPosition = myTeamLineupFormations[newIndex].xy?.get(10)?:0
        player6.yPosition = myTeamLineupFormations[newIndex].xy?.get(11)?:0
        player7.xPosition = myTeamLineupFormations[newIndex].xy?.get(12)?:0
        player7.yPosition = myTeamLineupFormations[newIndex].xy?.get(13)?:0
        player8.xPosition = myTeamLineupFormations[newIndex].xy?.get(14)?:0
        player8.yPosition = myTeamLineupFormations[newIndex].xy?.get(15)?:0
        player9.xPosition = myTeamLineupFormations[newIndex].xy?.get(16)?:0
        player9.yPosition = myTeamLineupFormations[newIndex].xy?.get(17)?:0
        player10.xPosition = myTeamLineupFormations[newIndex].xy?.get(18)?:0
        player10.yPosition = myTeamLineupFormations[newIndex].xy?.get(19)?:0
        player11.xPosition = myTeamLineupFormations[newIndex].xy?.get(20)?:0
        player11.yPosition = myTeamLineupFormations[newIndex].xy?.get(21)?:0
        // Rebinding is what makes the widget show the moved, cleared slots.
        initLineupPlayerItems()

    }

    /**
     * Stored for updateFormation; the list order has to match the labels given to setSpinnerData.
     */
    override fun setAllFormation(
        myTeamLineupFormations: List<MyTeamLineupFormationItem>
    ) {
        this.myTeamLineupFormations = myTeamLineupFormations
    }
    /**
     * The empty check keeps a selection made before the labels load from indexing an empty list.
     */
    private fun updateView(index: Int) {
       if(!spinnerDatas.isNullOrEmpty())
          tvSelectedSpinnerItem.setText(spinnerDatas[index])
    }

    /**
     * Errors reported by the presenter are recorded as non-fatal exceptions in Crashlytics.
     */
    override fun logError(error: Throwable?) {
        FirebaseCrashlytics.getInstance().recordException(error!!)
    }

    override fun showLoading() {
    }

    override fun showError() {
    }

    override fun hideLoading() {
    }

    /**
     * The host implements this interface: onPitchZoomIconClicked opens the zoom screen after the
     * share bitmap is stored, and onBackPressed runs when the back action fires.
     */
    interface OnMyTeamLineupListener {
        fun onPitchZoomIconClicked(fragmentManager: FragmentManager?)
        fun onBackPressed()
    }

    /**
     * Draws the view as it is now onto an ARGB_8888 bitmap the size of the view; the view must be
     * laid out, because Bitmap.createBitmap throws on a zero width or height.
     */
    fun takePitchScreenShot(linlay: View): Bitmap {
        val bitmap: Bitmap =
            Bitmap.createBitmap(linlay.width, linlay.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linlay.draw(canvas)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, bytes)
        return bitmap
    }
}
