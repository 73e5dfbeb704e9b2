/*
 * Shows a knockout tournament bracket for a football, basketball or rugby competition or match
 * page, and routes taps on it. A companion factory packs the bracket data, the sport-specific
 * content and a screen code into the arguments. onViewCreated reads them, builds the adapter and
 * hands the bracket to the presenter, and setData turns rounds into rows laid out symmetrically
 * around the final. The screen code (fromScreen) picks the analytics page content, the page name
 * and the logger used on screen entry. Match taps go to whichever sport-specific parent fragment
 * hosts this one. Sponsor taps open an external link or a sponsor web view through a
 * CompetitionFragment parent, with a user-info check that can refresh tokens once before opening
 * it.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.gson.JsonObject
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch1Row
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch2Row
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch4Row
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatchFinalRow
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.shared.sponsor.BracketSponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.tournament.bracket.BracketClickListener
import com.evtedor.livescores.tournament.bracket.data.BracketData
import com.evtedor.livescores.tournament.bracket.data.RoundData
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.visible
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserData
import com.evtedor.user.data.UserInfo
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionBracketFragment :
    Hilt_CompetitionBracketFragment<CompetitionBracketContract.View, CompetitionBracketPresenter>()
    , CompetitionUpdatable<PaperCompetitionDto>
    , CompetitionBracketContract.View
    , BracketSponsorListener {

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    // Builds the BracketDelegateAdapter in initViews from a click listener and this fragment.
    @Inject
    lateinit var adapterFactory: BracketAdapterFactory

    // Receives one bracket click event per forwarded match tap, tagged with getPageName().
    @Inject
    lateinit var eventsAnalytcisLogger: EventsAnalyticsLogger

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    // Analytics content for competition screens (codes 1 and 6); it stays null for other codes,
    // and onScreenEnter then logs nothing for them.
    private var competitionPageContent: CommonPageContent? = null
    // Match page contents for codes 2, 3 and 5 in turn, each converted from its sport's match
    // content in initAnalyticsData.
    private var matchPageContent: MatchPageContent? = null
    private var basketMatchPageContent: MatchPageContent? = null
    private var rugbyMatchPageContent: MatchPageContent? = null

    // Converters from each sport's match content to the MatchPageContent the match logger takes;
    // they are used only in initAnalyticsData.
    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject
    lateinit var basketMatchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    @Inject
    lateinit var rugbyMatchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    // Screen code from CALLED_FROM, matching getPageName: 1 competition, 2 football match, 3
    // basketball match, 4 basketball competition, 5 rugby match, 6 rugby competition. It is -1
    // when there are no arguments, and 0 when the key is missing because Bundle.getInt defaults to
    // 0. Neither value matches any branch.
    private var fromScreen: Int? = null

    // Null until initViews runs with bracket data and an activity; setData submits nothing while
    // it is null.
    private var bracketAdapter: BracketDelegateAdapter? = null

    // Bracket passed under the TAG key; it may be null because the rugby factories accept a
    // nullable value.
    private var tournamentBracketData: TournamentBracketData? = null

    companion object {

        /**
         * Used as the argument key for the bracket data by every factory and by onViewCreated, so
         * the writers and the reader must keep using the same value.
         */
        val TAG: String = CompetitionTablesFragment::class.java.simpleName
        /**
         * Argument key for the screen code read into fromScreen.
         */
        const val CALLED_FROM = "CalledFrom"

        /**
         * Process-wide, not per instance: each factory overwrites it, and only newInstanceMatch
         * sets it true, so it reflects the most recently created fragment. isFootballMatchPaper()
         * falls back to it only when arguments are null.
         */
        private var isFootballMatchPaper = true
        fun setFootballMatchPaper(enable: Boolean) {
            isFootballMatchPaper = enable
        }

        /**
         * Factory for a football competition page, storing the competition under "competition".
         * Every factory writes TAG and CALLED_FROM the same way and differs only in the content
         * key and the shared flag value.
         */
        @JvmStatic
        fun newInstanceCompetition(
            bracketData: TournamentBracketData,
            competition: CompetitionContent,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, bracketData)
            args.putParcelable("competition", competition)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(false)
            return fragment
        }

        /**
         * Basketball competition goes under "basket_competition".
         */
        @JvmStatic
        fun newInstanceBasketCompetition(
            bracketData: TournamentBracketData,
            competition: BasketCompetitionContent,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, bracketData)
            args.putParcelable("basket_competition", competition)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(false)
            return fragment
        }

        /**
         * The only factory that sets the shared football-paper flag to true. The match goes under
         * "match", which isFootballMatchPaper() checks directly.
         */
        @JvmStatic
        fun newInstanceMatch(
            matchContent: MatchContent,
            bracketData: TournamentBracketData,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, bracketData)
            args.putParcelable("match", matchContent)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(true)
            return fragment
        }

        /**
         * Basketball match goes under "basket_match".
         */
        @JvmStatic
        fun newInstanceBasketMatch(
            matchContent: BasketMatchContent,
            bracketData: TournamentBracketData,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, bracketData)
            args.putParcelable("basket_match", matchContent)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(false)
            return fragment
        }

        /**
         * Accepts null content and data. The nulls are stored as they are, so onViewCreated then
         * finds no bracket and initViews builds nothing.
         */
        @JvmStatic
        fun newInstanceRugbyMatch(
            content: RugbyMatchContent?,
            data: TournamentBracketData?,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, data)
            args.putParcelable("rugby_match", content)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(false)
            return fragment
        }

        /**
         * The content key is "Rugby_competition" with a capital R; any reader must use exactly
         * this spelling.
         */
        @JvmStatic
        fun newInstanceRugbyCompetition(
            data: TournamentBracketData?,
            competition: RugbyCompetitionContent,
            calledFrom: Int
        ): CompetitionBracketFragment {
            val fragment = CompetitionBracketFragment()
            val args = Bundle()
            args.putParcelable(TAG, data)
            args.putParcelable("Rugby_competition", competition)
            args.putInt(CALLED_FROM, calledFrom)
            fragment.arguments = args
            setFootballMatchPaper(false)
            return fragment
        }
    }

    // Reads arguments before initViews, which needs tournamentBracketData, and before
    // initAnalyticsData, which needs fromScreen. It returns early if the fragment is no longer
    // attached.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return

        tournamentBracketData = arguments?.getParcelable(TAG)
        fromScreen = arguments?.getInt(CALLED_FROM) ?: -1

        initViews()
        initAnalyticsData()
    }

    // Runs only with bracket data and an attached activity. Otherwise no adapter is created and
    // the presenter never receives the bracket.
    private fun initViews() {
        if (tournamentBracketData != null && activity != null) {
            bracketAdapter = adapterFactory.create(object : BracketClickListener {
                override fun onClick(data: BracketData) {
                    // A bracket entry is tappable when either id or mid is present. All three
                    // sport contents are built up front: football and basketball use id, rugby
                    // uses mid, and the parent type decides which one is passed on.
                    if (!data.id.isNullOrEmpty() || !data.mid.isNullOrEmpty()) {
                        val geo_matchContent = MatchContent.Builder()
                            .withMatchId(data.id, null, null)
                            .build()
                        val geo_basketMatchContent = BasketMatchContent.Builder()
                            .withMatchId(data.id)
                            .build()

                        val rugbyMatchContent = RugbyMatchContent.BLANK_MATCH
                        rugbyMatchContent.id  = data.mid.toString()

                        // Taps are dropped when the fragment has no activity or parent. The chain
                        // checks the parent's concrete type, so a parent of any other type
                        // receives nothing and no click event is sent.
                        if (mActivity != null && parentFragment != null) {


                            if (parentFragment is CompetitionFragment) {
                                (parentFragment as CompetitionFragment?)?.onMatchClicked(
                                    geo_matchContent
                                )
                                // Each branch sends the same bracket click event after forwarding
                                // the match, named by getPageName().
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())


                            } else if (parentFragment is BasketCompetitionFragment) {
                                (parentFragment as BasketCompetitionFragment?)?.onBasketMatchClicked(
                                    geo_basketMatchContent
                                )
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())


                            } else if (parentFragment is MatchFragment) {
                                (parentFragment as MatchFragment?)?.onMatchClicked(
                                    geo_matchContent
                                )
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())


                            } else if (parentFragment is BasketMatchFragment) {
                                (parentFragment as BasketMatchFragment?)?.onBasketMatchClicked(
                                    geo_basketMatchContent
                                )
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())


                            } else if (parentFragment is RugbyMatchFragment) {
                                (parentFragment as RugbyMatchFragment?)?.onRugbyMatchClicked(
                                    rugbyMatchContent
                                )
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())


                            } else if (parentFragment is RugbyCompetitionFragment) {
                                (parentFragment as RugbyCompetitionFragment?)?.onRugbyMatchClicked(
                                    rugbyMatchContent
                                )
                                eventsAnalytcisLogger.sendBracketClickEvent(getPageName())
                            }

                        }
                    }
                }

                // Opens the redirect link with ACTION_VIEW in a new task; an empty URL does
                // nothing.
                override fun onSponsorImageClicked(redirectURL: String) {
                    if (redirectURL.isNotEmpty()) {
                        val urlIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(redirectURL)
                        )
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        requireContext().startActivity(urlIntent)
                    }
                }

            }, this)

            recyclerView.adapter = bracketAdapter

            // Margins are raw pixels, because LayoutParams margins take pixels rather than dp: 20
            // px top and bottom, and none at the sides.
            val params: ConstraintLayout.LayoutParams =
                recyclerView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 20
            params.bottomMargin = 20
            params.leftMargin = 0
            params.rightMargin = 0
            recyclerView.layoutParams = params

            // Without sponsor ads the list gets the rounded gray background. With them it turns
            // transparent, and the sponsor colour and image from the config are applied to
            // listMainBgView and listMainImageViewBg.
            if (!CompetitionFragment.isSponsorAdsVisible) {
                recyclerView.background =
                    context!!.getDrawable(R.drawable.new_bg_rounded_gray)
            } else {
                recyclerView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )

                // Sponsor styling is read from the bracket entry of competitionSponsoredTabs for
                // CompetitionFragment.activeSeasonId. A season with no entry keeps only the
                // transparent list.
                if ((configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket != null)) {

                    // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                    // parseColor throws IllegalArgumentException.
                    if (!configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.bgColor.isNullOrEmpty()) {
                        listMainBgView?.setBackgroundColor(
                            Color.parseColor(
                                configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.bgColor
                            )
                        )
                    }

                    // The image view is made visible first, then Glide loads the configured image
                    // into it asynchronously.
                    if (!configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.bgImage.isNullOrEmpty()) {

                        listMainImageViewBg?.visible()
                        listMainImageViewBg?.let {

                            GlideApp
                                .with(requireContext())
                                .load(configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.bgImage)
                                .into(it)
                        }
                    }
                }
            }

            // Runs last, after the adapter exists, because setData drops items while
            // bracketAdapter is null. The !! holds because the enclosing check saw a non-null
            // value.
            presenter.setBrackets(tournamentBracketData!!)
        }
    }

    // Builds the page content once per view creation, keyed by fromScreen; codes 1 and 6 share
    // competitionPageContent. Code 4 and unknown codes leave every content null. Each content
    // source is read only for its matching code.
    private fun initAnalyticsData() {
        when (fromScreen) {
            1 -> {
                competitionPageContent = CommonPageContent(
                    competitionContent.id,
                    competitionContent.name,
                    "FOOTBALL"
                )
            }
            2 -> {
                matchPageContent = matchContentConverter.convert(matchContent)
            }
            3 -> {
                basketMatchPageContent = basketMatchContentConverter.convert(basketMatchContent)
            }
            5 -> {
                rugbyMatchPageContent = rugbyMatchContentConverter.convert(rugbyMatchContent)
            }
            6 -> {
                // Rugby competition id and name may be null and fall back to empty strings; the
                // football branch passes its values as they are.
                competitionPageContent = rugbyCompetitionContent.run {
                    CommonPageContent(
                        competitionId ?: "",
                        competitionName ?: "",
                        "RUGBY"
                    )
                }
            }
        }
    }

    // Logs entry to the bracket page with the content built in initAnalyticsData. Codes 3 and 5 go
    // to the match logger like 2, and codes 4 and 6 go to the competition logger like 1. Null
    // content skips logging.
    override fun onScreenEnter() {
        super.onScreenEnter()
        if (!isAdded) return

        when (fromScreen) {
            1 -> {
                competitionPageContent?.let {
                    competitionAnalyticsLogger.enterBracketPage(it)
                }
            }
            2 -> {
                matchPageContent?.let {
                    matchAnalyticsLogger.enterBracketPage(it)
                }
            }
            3 -> {
                basketMatchPageContent?.let {
                    matchAnalyticsLogger.enterBracketPage(it)
                }
            }
            4 -> {
                competitionPageContent?.let {
                    competitionAnalyticsLogger.enterBracketPage(it)
                }
            }
            5 -> {
                rugbyMatchPageContent?.let {
                    matchAnalyticsLogger.enterBracketPage(it)
                }
            }
            6 -> {
                competitionPageContent?.let {
                    competitionAnalyticsLogger.enterBracketPage(it)
                }
            }
        }
    }

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator

    // Receives rounds through the contract View, builds rows from them and replaces the adapter's
    // items via submitItems.
    override fun setData(brackets: List<RoundData>) {
        val displayableItemList = createBracketDisplayItems(brackets)
        bracketAdapter?.submitItems(displayableItemList)
    }

    // Both fields of the container carry the same page name, so an unknown code yields two empty
    // strings.
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer(getPageName(), getPageName())
    }

    // Arguments decide first: the result is true only if the "match" key is present. The companion
    // flag is used only when arguments are null.
    override fun isFootballMatchPaper(): Boolean {
        return arguments?.containsKey("match") ?: isFootballMatchPaper
    }

    // Builds rows so the bracket reads from both ends toward the final in the middle. Rounds are
    // expected largest first: an 8-match round is appended as two rows, and each smaller round is
    // split into halves inserted around the middle. Tracing rounds of 8, 4, 2 and 1 matches gives
    // [T4, B4], then [T4, T2, B2, B4], then [T4, T2, T1, B1, B2, B4]. The final then lands at
    // index 3, giving [T4, T2, T1, F, B1, B2, B4].
    private fun createBracketDisplayItems(rounds: List<RoundData>): List<DisplayableItem> {
        if (rounds.isNullOrEmpty()) {
            emptyList<DisplayableItem>()
        }
        val displayableItems = mutableListOf<DisplayableItem>()
        for ((idx, it: RoundData) in rounds.withIndex()) {
            // The row type depends only on the number of brackets in the round; any count other
            // than 1, 2, 4 or 8 produces no row.
            when (it.brackets.size) {
                1 -> {
                    // With no bracket sponsor configured for the active season, the final row is
                    // added without sponsor details.
                    if (CompetitionFragment.isSponsorAdsVisible && configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket != null) {
                        // The final goes at index size / 2. With 6 rows already present that is
                        // index 3, and on an empty list it is index 0.
                        displayableItems.add(
                            displayableItems.size / 2,
                            BracketMatchFinalRow(
                                list = it.brackets,
                                sponsorImage = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.bracketLogo
                                    ?: "",
                                sponsorRedirectClick = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.url
                                    ?: ""
                            )
                        )
                    } else {
                        displayableItems.add(
                            displayableItems.size / 2,
                            BracketMatchFinalRow(
                                list = it.brackets
                            )
                        )
                    }
                }
                // A 2-match round puts one match in each half row.
                2 -> {
                    // expanded is false only when this is the first round added. The top row then
                    // has no bottom line and the bottom row has one, and the flags swap once
                    // earlier rows exist.
                    val expanded = displayableItems.size > 0
                    // half way to add expanded / not expanded
                    displayableItems.add(
                        displayableItems.size / 2,
                        BracketMatch1Row(
                            list = it.brackets.subList(0, it.brackets.size / 2),
                            showBottomLine = expanded,
                            isTopRow = true
                        )
                    )
                    // Inserting at size minus half the rows already added puts the second half below
                    // the first half, mirrored against the rows of earlier rounds.
                    displayableItems.add(
                        displayableItems.size - displayableItems.size / 2,
                        BracketMatch1Row(
                            list = it.brackets.subList(it.brackets.size / 2, it.brackets.size),
                            isTopRow = false,
                            showBottomLine = expanded.not()
                        )
                    )
                }
                // Same placement as the 2-match case, with two matches per row. As a first round,
                // the top row inserts at 0 giving [T2], and the bottom row inserts at 1 - 0 = 1
                // giving [T2, B2].
                4 -> {
                    // half way to add expanded / not expanded
                    val expanded = displayableItems.size > 0
                    displayableItems.add(
                        displayableItems.size / 2,
                        BracketMatch2Row(
                            list = it.brackets.subList(0, it.brackets.size / 2),
                            isTopRow = true,
                            showBottomLine = expanded
                        )
                    )
                    // With 3 rows present after the top insert, index 3 - 1 = 2 places the bottom
                    // half just below the top half.
                    displayableItems.add(
                        displayableItems.size - displayableItems.size / 2,
                        BracketMatch2Row(
                            list = it.brackets.subList(it.brackets.size / 2, it.brackets.size),
                            showBottomLine = expanded.not(),
                            isTopRow = false
                        )
                    )
                }

                // The largest handled round is appended as it stands, top half then bottom half,
                // with no line flags. Any later rounds are inserted between these two rows.
                8 -> {
                    displayableItems.add(
                        BracketMatch4Row(
                            list = it.brackets.subList(0, it.brackets.size / 2),
                            isTopRow = true
                        )
                    )
                    displayableItems.add(
                        BracketMatch4Row(
                            list = it.brackets.subList(it.brackets.size / 2, it.brackets.size),
                            isTopRow = false
                        )
                    )
                }

                else -> {

                }
            }


        }
        // The sponsor banner row is added last but at index 0, so it sits above every bracket row.
        // It requires sponsor ads to be visible and a non-empty adImage for the active season.
        if (CompetitionFragment.isSponsorAdsVisible) {
            if (configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket != null && configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.adImage != null && configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.adImage?.isNotEmpty() == true)
                displayableItems.add(
                    0, SponsorRow(
                        adImage = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.adImage
                            ?: "",
                        url = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.url
                            ?: "",
                        webviewUrl = configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]?.bracket?.webviewUrl
                            ?: ""
                    )
                )
        }

        return displayableItems
    }

    // Page name per screen code, used for analytics containers and bracket click events; unknown
    // codes give an empty string.
    private fun getPageName(): String {
        return when (fromScreen) {
            1 -> "Competition_Bracket"
            2 -> "FootballMatch_Bracket"
            3 -> "BasketMatch_Bracket"
            4 -> "Competition_BasketBracket"

            5 -> "RugbyMatch_Bracket"
            6 -> "RugbyCompetition_Bracket"

            else -> ""
        }
    }

    fun updateData(brackets: List<RoundData>) {

    }

    @Inject
    lateinit var userRepository: UserRepository


    // Last web-view URL with the query suffix. It stays empty until a sponsor click, and
    // openWebViewFragment reads it, so later paths that open the web view use whatever the last
    // click stored.
    private var webviewURL: String = ""
    // The suffix is stored even when webviewURL is empty, so the field then holds only the query
    // string; for example, "x" is stored as "x?type=android&fh=false". A non-empty redirect wins
    // and opens externally. The web view opens only when the redirect is empty and the given
    // webviewURL is not.
    override fun onSponsorImageClicked(redirectURL: String, webviewURL: String) {
        this.webviewURL = "$webviewURL?type=android&fh=false"

        if (redirectURL.isNotEmpty()) {
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(redirectURL)
            )
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            requireContext().startActivity(urlIntent)
        } else {
            if (webviewURL.isNotEmpty()) {
                openWebViewControl()
            }
        }
    }

    private fun openWebViewControl() {
        openWebViewFragment()
    }


    // Blocking prompt for the sponsor web view. The continue-as-visitor button opens the web view,
    // and the other button leads to login or to completing missing profile info, depending on
    // executeMissingInfo. setCancelable(false) blocks back-press dismissal, so only the click
    // handlers close it, each clearing isDialogOpen.
    private fun showUserAccountAlertDialog(
        executeMissingInfo: Boolean,
        userName: String = "",
        firstName: String = "",
        lastName: String = ""
    ) {
        isDialogOpen = true

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The background colour comes from the ads module's resources; the drawable is null if the
        // context is null.
        dialog.window?.setBackgroundDrawable(
            context?.let { ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog) }
                ?.let { ColorDrawable(it) })
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.dialog_bracket_login_alert)
        // MATCH_PARENT both ways, so main_container fills the window and a tap anywhere outside the
        // buttons dismisses the dialog.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // The layout must contain these ids, since the vals are typed non-null.
        val buttonOkay: GoalTextView = dialog.findViewById(R.id.buttonOkay)
        val buttonLogin: GoalTextView = dialog.findViewById(R.id.buttonLogin)
        val tvTitle: GoalTextView = dialog.findViewById(R.id.tv_title)

        val tvCampaignMobileInfo: GoalTextView =
            dialog.findViewById(R.id.dialog_text_campaign_login_info)

        val layoutAlertDelete: ConstraintLayout = dialog.findViewById(R.id.main_container)

        // Text comes from language keys through languageHelper, not from string resources.
        buttonOkay.text = languageHelper.getStrKey("continue_visitor")
        tvTitle.text = languageHelper.getStrKey("euro_2024_popup_headline")
        tvCampaignMobileInfo.text = languageHelper.getStrKey("bracket_game_warning_update")

        // executeMissingInfo chooses the second button's action. One option completes missing info
        // with a default EventOrigin; the other logs in with the PRO_MEMBERSHIP location.
        if (executeMissingInfo) {

            buttonLogin.text = languageHelper.getStrKey("missing_info_for_gifts")
            buttonLogin.setOnClickListener {
                val origin = EventOrigin()
                registrationNavigator.openCompleteMissingInfo(origin, true, null, null, null)
                dialog.dismiss()
                isDialogOpen = false
            }

        } else {

            buttonLogin.text = languageHelper.getStrKey("login_for_gifts")
            buttonLogin.setOnClickListener {
                val origin = EventOrigin(location = EventLocation.PRO_MEMBERSHIP)
                registrationNavigator.openLogin(origin)
                dialog.dismiss()

                isDialogOpen = false
            }

        }

        // Dismisses first, then opens the web view with the stored webviewURL.
        buttonOkay.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
            openWebViewFragment()
        }

        layoutAlertDelete.setOnClickListener {
            isDialogOpen = false
            dialog.dismiss()
        }

        dialog.show()
    }

    // Supplies the auth service used for user info and token refresh.
    @Inject
    lateinit var adapterAuth: MackolikAuthServiceAdaptorProvider

    // Set while the account dialog is shown. Every dialog button clears it, and so does a
    // user-info response with a phone number.
    private var isDialogOpen = false

    // Set true when user info lacks a phone number or needs a token refresh, and false once a
    // phone number is found.
    private var isProfileMissing = false

    // Asynchronous check that the stored user has a phone number before the sponsor web view
    // opens. The first 401 triggers one token refresh, which calls this method again on success;
    // isCallFirstRefreshToken stops a second refresh. A response with a phone number opens the web
    // view. Otherwise the names are kept from the body, which Retrofit leaves null on error
    // responses, so a second 401 leaves them empty. onFailure does nothing, so nothing opens.
    private fun getUserInfo() {
        adapterAuth.provideAdaptor().getUserInfo(
            "Bearer ${userRepository.retrieve().token}"
        )
            .enqueue(
                object : Callback<UserInfo> {
                    override fun onResponse(
                        call: Call<UserInfo>,
                        response: Response<UserInfo>
                    ) {
                        if (response.code() == 401 && isCallFirstRefreshToken) {
                            isCallFirstRefreshToken = false
                            isProfileMissing = true
                            refreshTokens()
                        } else if (!response.body()?.phoneNumber.isNullOrEmpty()) {
                            isProfileMissing = false
                            isDialogOpen = false
                            openWebViewFragment()
                        } else {
                            isProfileMissing = true

                            userName = response.body()?.username ?: ""
                            firstName = response.body()?.firstName ?: ""
                            lastName = response.body()?.lastName ?: ""
                        }
                    }

                    override fun onFailure(call: Call<UserInfo>, t: Throwable) {
                    }
                }
            )
    }

    // Filled by getUserInfo when the phone number is missing; each defaults to empty.
    private var userName = ""
    private var firstName = ""
    private var lastName = ""


    // Returns false without a request when either stored token is blank. Otherwise it starts the
    // refresh and returns true at once, before any response, so true means only that the request
    // was sent. A response with both tokens saves a new UserData that keeps the old email, name,
    // avatar and uid, then repeats getUserInfo. Any other response, and any failure, stops there.
    private fun refreshTokens(): Boolean {
        // The tenant id comes from a string resource; it is empty when the fragment has no
        // context.
        val tenantId =
            context?.getString(R.string.native_login_tenant_identifier) ?: ""

        val oldTokens = userRepository.retrieve()
        if (oldTokens.token.isNullOrBlank() || oldTokens.refreshToken.isNullOrBlank()) return false
        val body = JsonObject().apply {
            addProperty(
                "token",
                oldTokens.token
            )
            addProperty(
                "refreshToken",
                oldTokens.refreshToken
            )
        }

        var newTokens: AuthenticationResponse? = null

        adapterAuth.provideAdaptor()
            .refreshTokens(tenantId, body)
            .enqueue(object : Callback<AuthenticationResponse> {
                override fun onResponse(
                    call: Call<AuthenticationResponse>,
                    response: Response<AuthenticationResponse>
                ) {
                    newTokens = response.body()
                    if (newTokens?.token != null && newTokens?.refreshToken != null) {
                        userRepository.save(
                            UserData(
                                email = oldTokens.email,
                                name = oldTokens.name,
                                avatarUrl = oldTokens.avatarUrl,
                                uid = oldTokens.uid,
                                token = newTokens?.token ?: "",
                                refreshToken = newTokens?.refreshToken ?: "")
                        )
                        getUserInfo()
                    }
                }

                override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                }
            })


        return true
    }

    // Logs the sponsor web-view click, then hands webviewURL to the parent. The cast accepts a
    // null parent, which skips opening, but throws ClassCastException for a parent of another
    // type, so this path expects a CompetitionFragment host.
    private fun openWebViewFragment() {

        competitionAnalyticsLogger.clickSponsorWebView()

        val parentFragm = (parentFragment as CompetitionFragment?)
        parentFragm?.onSponsorWebViewFragmentOpen(webviewURL) ?: return
    }


    override fun updatePaper(data: PaperCompetitionDto) {

    }

    // Fixed ad page name, the same for every sport and screen code.
    override fun getPageNameForAds(): String? {
        return "livescores_paper_bracket"
    }

    override fun onDisplay() {
        super.onDisplay()
    }

    // Requests a bottom banner on every bracket screen.
    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    // Allows one token refresh per fragment instance. getUserInfo clears it before refreshing, and
    // the shown code never sets it back.
    var isCallFirstRefreshToken: Boolean = true


}
