/*
 * Builds the row list for a drawer menu and turns taps on its rows into analytics events plus
 * navigator calls. Each UserContainer from the injected stream, and each sport pick, runs
 * setupMorePage. It rebuilds the user rows, the betting label and every section, then pushes the
 * joined list to the view. The section builders share mutable state: the selected sport, the login
 * flag, the betting label and the last user container. They also read the app-variant flags, which
 * decide which sections exist and in what order. setupMorePage fixes the call order: the user
 * section and the betting label come before the default sections, which read them.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.more.MorePageSection
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.analytics.more.MorePageAnalyticsLogger
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.AppPreferencesHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.more.row.EmptyMorePageRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageAdFreeRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageGamesRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageItemRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageLanguageSelectorItemRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageNewsVideoRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageSectionRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsItemRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsTvItemRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageSwitchItemRow
import com.evtedor.livescores.presentation.ui.more.row.MorePageWhatsNewRow
import com.evtedor.livescores.presentation.ui.more.row.UserLoginRow
import com.evtedor.livescores.presentation.ui.more.row.UserLogoutRow
import com.evtedor.livescores.presentation.ui.more.row.UserProfileRow
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.logout.LogoutAPI

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Presenter for MorePageContract.View, with all collaborators injected through the constructor.
 * The section builders are protected open, so a subclass can replace any one of them without
 * changing how setupMorePage joins their results. configHelper is public; the other collaborators
 * are private.
 */
open class MorePagePresenter @Inject constructor(private val logoutAPI: LogoutAPI,
                                            private val morePageNavigator: MorePageNavigator,
                                            private val scheduler: Scheduler,
                                            private val dataManager: DataManager,
                                            private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                            private val registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger,
                                            private val registrationNavigator: RegistrationNavigator,
                                            private val morePageAnalyticsLogger: MorePageAnalyticsLogger,
                                            private val observableUser: Observable<UserContainer>,
                                            private val analyticsLogger: AnalyticsLogger,
                                            private val viewTypeDisplay: ViewTypeDisplay,
                                            private val defaultMobileServiceProvider: MobileServiceProvider,
                                            val configHelper: ConfigHelper,
                                            private val appVariant: AppVariants,
                                            private val languageHelper: LanguageHelper,
                                            private val localeHelper: LocaleHelper,
                                            private val appPreferencesHelper: AppPreferencesHelper) : BaseMvpPresenter<MorePageContract.View>(), MorePageContract.Presenter {

    // Chooses between the short and the long contact section in prepareContactSection. It stays
    // false until setIsMackolikOrSahadan is called, and a new value shows only on the next
    // rebuild.
    private var isMackolikOrSahadanApp = false
    // Written only by prepareUserSection during a rebuild. setupMorePage reads it right after that
    // call to decide whether the user rows come before or after the default sections.
    private var isUserLoggedIn = false
    // Starts as ALL, which matches no sport-specific builder, so no football, basketball, tennis
    // or other sport section appears until a specific sport is stored. prepareMedSportListSection
    // can overwrite it during a build.
    private var homeSelectedSport: SportFilter = SportFilter.ALL
    private var listOfSportsFilter : List<SportFilter> = ArrayList<SportFilter>()
    // The last container received from observableUser, or a default-constructed one before the
    // first emission. performSportsSelection reuses it so the menu can be rebuilt without waiting
    // for a new user emission.
    private var userContainer: UserContainer = UserContainer()
    // Title for the betting rows in the Mackolik sport sections. It is recomputed on every
    // setupMorePage before those sections are built.
    var bettingMenuText:String= ""

    // Hands the user stream to the scheduler, keyed by this presenter, so that setupMorePage runs
    // for each UserContainer the stream emits.
    override fun resume() {
        scheduler.schedule(
                this,
                observableUser,
                { user -> setupMorePage(user) })
    }

    // Base cleanup runs first; then every scheduled work keyed by this presenter is dropped,
    // including the user stream and any pending logout.
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(this)
    }

    // Closes the drawer before starting login. One EventOrigin tagged MORE is shared by the
    // analytics start event and the login navigation, so both record the same origin.
    override fun performLogin() {
        morePageNavigator.toggleDrawer(false)
        val origin = EventOrigin(EventLocation.MORE)
        registrationEventsAnalyticsLogger.loginProcessStarted(origin)
        registrationNavigator.openLogin(origin)
        morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.PERFORM_LOGIN.section)
    }

    // Same sequence as performLogin, but it logs a registration start, opens registration and
    // reports the sign-up section.
    override fun performRegister() {
        morePageNavigator.toggleDrawer(false)
        val origin = EventOrigin(EventLocation.MORE)
        registrationEventsAnalyticsLogger.registrationProcessStarted(origin)
        registrationNavigator.openRegistration(origin)
        morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.PERFORM_SIGNUP.section)
    }

    // No result handler is passed. The menu itself is rebuilt only when observableUser emits again
    // or a sport is picked, since those are the only callers of setupMorePage.
    override fun performLogout() {
        scheduler.schedule(this, logoutAPI.logout())
    }

    // Unlike login and registration, this leaves the drawer as it is and sends no analytics.
    override fun performDeleteAccount() {
        morePageNavigator.openDeleteAccount()

    }

    // Every tap closes the drawer first, then maps the item to its analytics calls and a navigator
    // method. The set of analytics calls differs per item: some send a left-menu click plus a
    // moreNavigation event, some only one of these, and some neither. Items without a branch, such
    // as the HOMEPAGE_NEWS switch, fall into the empty else and only close the drawer.
    override fun onMoreItemClick(moreItem: MoreItem) {
        morePageNavigator.toggleDrawer(false)
        when (moreItem) {
            MoreItem.LIVE_SCORES_FOOTBALL -> {
                // Football, basketball and tennis live scores send this page-count event with the
                // same two strings; volleyball and rugby live scores do not.
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterFootballMatches()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_FOOTBALL.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.FOOTBALL)
                morePageNavigator.openLiveFootballMatches()
            }
            MoreItem.LIVE_SCORES_BASKETBALL -> {
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterBasketMatches()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_BASKETBALL.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.BASKETBALL)
                morePageNavigator.openLiveBasketballMatches()
            }
            // Volleyball items send only the moreNavigation event, with no left-menu click.
            MoreItem.LIVE_SCORES_VOLLEYBALL -> {
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.VOLLEYBALL)
                morePageNavigator.openLiveVolleyballMatches()
            }
            // Rugby live scores log a left-menu click but no moreNavigation event.
            MoreItem.LIVE_SCORES_RUGBY -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_RUGBY.section)
                morePageNavigator.openLiveRugbyMatches()
            }
            MoreItem.LIVE_SCORES_TENNIS -> {
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterTennisMathes()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_TENNIS.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.TENNIS)
                morePageNavigator.openLiveTennisMatches()
            }
            MoreItem.NOTIFICATIONS -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.NOTIFICATIONS.section)
                sendNavigationEvent(EventLocation.SETTINGS_NOTIFICATIONS, MorePageSection.SETTINGS)
                morePageNavigator.openNotifications()
            }
            MoreItem.MY_FAVOURITES_ORDER -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.MY_FAVOURITES_ORDER.section)
                sendNavigationEvent(EventLocation.SETTINGS_FAVORITES, MorePageSection.SETTINGS)
                morePageNavigator.openFavourites()
            }
            MoreItem.TABLES_FOOTBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TABLES_FOOTBALL.section)
                sendNavigationEvent(EventLocation.TABLES, MorePageSection.FOOTBALL)
                morePageNavigator.openFootballTables()
            }
            MoreItem.TABLES_BASKETBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TABLES_BASKETBALL.section)
                sendNavigationEvent(EventLocation.TABLES, MorePageSection.BASKETBALL)
                morePageNavigator.openBasketballTables()
            }
            MoreItem.TABLES_VOLLEYBALL -> {
                sendNavigationEvent(EventLocation.TABLES, MorePageSection.VOLLEYBALL)
                morePageNavigator.openVolleyballTables()
            }
            MoreItem.TABLES_RUGBY -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TABLES_RUGBY.section)
                sendNavigationEvent(EventLocation.TABLES, MorePageSection.RUGBY)


                morePageNavigator.openRugbyTables()
            }
            MoreItem.IDDAA_FOOTBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.IDDAA_FOOTBALL.section)
                sendNavigationEvent(EventLocation.IDDAA, MorePageSection.FOOTBALL)

                morePageNavigator.openIddaaFootball()
            }
            MoreItem.IDDAA_BASKETBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.IDDAA_BASKETBALL.section)
                sendNavigationEvent(EventLocation.IDDAA, MorePageSection.BASKETBALL)

                morePageNavigator.openIddaaBasketball()
            }

            MoreItem.NESINE_IDDAA_VOLLEYBALL -> {
                sendNavigationEvent(EventLocation.IDDAA, MorePageSection.VOLLEYBALL)
                morePageNavigator.openNesineIddaaVolleyball()
            }

            // The ad-free row built by prepareProSection carries this item, so tapping it opens
            // the purchase screen.
            MoreItem.RESTORE_PURCHASE -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.RESTORE_PURCHASE.section)
                morePageNavigator.openPurchasePro()
            }

            MoreItem.IDDAA_TENNIS -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.IDDAA_TENNIS.section)
                sendNavigationEvent(EventLocation.IDDAA, MorePageSection.TENNIS)

                morePageNavigator.openIddaaTennis()
            }

            MoreItem.LICENSES -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LICENSES.section)
                sendNavigationEvent(EventLocation.GENERAL_LICENCES, MorePageSection.OTHER)

                morePageNavigator.openLicenses()
            }
            MoreItem.TERMS -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TERMS.section)
                sendNavigationEvent(EventLocation.GENERAL_TERMS, MorePageSection.OTHER)
                morePageNavigator.openTermsAndConditions()
            }
            MoreItem.PRIVACY -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.PRIVACY.section)
                sendNavigationEvent(EventLocation.GENERAL_PRIVACY, MorePageSection.OTHER)

                morePageNavigator.openPrivacyPolicy()
            }
            MoreItem.SPORTS_ON_TV -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.SPORTS_ON_TV.section)

                morePageNavigator.openSportsOnTV()
            }

            MoreItem.CONTACT_US -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.CONTACT_US.section)
                morePageNavigator.openContactUs()
            }

            // Nothing is logged here. The navigator supplies the installation info and the view
            // shows it in a dialog; the drawer was already closed above.
            MoreItem.DEBUG_INFO -> {
                view.showInstallationInfoDialog(morePageNavigator.showInstallationInfo())
            }
            MoreItem.NEWS -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.NEWS.section)

                sendNavigationEvent(EventLocation.NEWS_LIST, MorePageSection.MEDIA)
                morePageNavigator.openNews()
            }
            MoreItem.VIDEO -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.VIDEO.section)

                sendNavigationEvent(EventLocation.VIDEO_LIST, MorePageSection.MEDIA)
                morePageNavigator.openVideo()
            }
            MoreItem.TV_CHANNELS_FOOTBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TV_CHANNELS_FOOTBALL.section)

                // This marks the football TV entry on the same viewTypeDisplay whose
                // isFootballTvClicked flag sets showNew on the Med football TV row at the next
                // rebuild.
                viewTypeDisplay.footballTvClicked()
                sendNavigationEvent(EventLocation.TV_CHANNELS, MorePageSection.FOOTBALL)

                morePageNavigator.openFootballTvChannels()
            }
            MoreItem.TV_CHANNELS_BASKETBALL -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TV_CHANNELS_BASKETBALL.section)

                sendNavigationEvent(EventLocation.TV_CHANNELS, MorePageSection.BASKETBALL)
                morePageNavigator.openBasketballTvChannels()
            }
            MoreItem.TV_CHANNELS_VOLLEYBALL -> {

                sendNavigationEvent(EventLocation.TV_CHANNELS, MorePageSection.VOLLEYBALL)
                morePageNavigator.openVolleyballTvChannels()
            }
            MoreItem.TV_CHANNELS_RUGBY -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.TV_CHANNELS_RUGBY.section)

                sendNavigationEvent(EventLocation.TV_CHANNELS, MorePageSection.RUGBY)
                morePageNavigator.openRugbyTvChannels()
            }
            MoreItem.CONSENT -> {
                sendNavigationEvent(EventLocation.CONSENT, MorePageSection.OTHER)
                morePageNavigator.openConsentPreferences()
            }

            // Opens the betting page with no analytics call.
            MoreItem.COTES_FOOTBALL -> {
                morePageNavigator.openBettingPage()
            }
            MoreItem.HORSE_RACE_PROGRAM -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.HORSE_RACE_PROGRAM.section)
                morePageNavigator.openHorseRaceProgram()
            }
            MoreItem.HORSE_RACE_RESULT -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.HORSE_RACE_RESULT.section)
                morePageNavigator.openHorseRaceResult()
            }
            MoreItem.NEW_MENU_COMPETITION ->{
                // Acts only when the config holds a competition entry; otherwise the tap just
                // closes the drawer. Null name or id fields are logged as empty strings.
                if(configHelper.config.leftMenuCompetitionOrder != null){
                    morePageAnalyticsLogger.sendLeftMenuCompetition(
                        configHelper.config.leftMenuCompetitionOrder?.leftMenuTextName ?: "",
                        configHelper.config.leftMenuCompetitionOrder?.leftMenuCompetitionId ?: ""
                    )
                    morePageNavigator.openCompetitionPage()
                }
            }
            MoreItem.ABOUT ->{
                morePageNavigator.openAboutList()
            }
            MoreItem.WHATS_NEW ->{
                morePageNavigator.openInnovationPage()
            }
            MoreItem.MY_TEAM_LINEUP ->{
                morePageNavigator.openMyTeamLineup()
            }
            MoreItem.RANKING ->{
                morePageNavigator.openRankingPage()
            }
            // Navigation happens on every variant, but the Formula 1 click is logged only on the
            // Mackolik variant.
            MoreItem.FORMULA_1_RACE_PROGRAM -> {
                if (appVariant.isMackolik)
                    morePageAnalyticsLogger.sendLeftMenuFormula1Click(MorePageSection.FORMULA_1.section)
                morePageNavigator.openLiveFormula1Matches()
            }
            MoreItem.LEGIONNAIRES ->{
                morePageNavigator.openLegionnairesPage()
            }
            MoreItem.FORMULA_1_STANDINGS -> {
                morePageAnalyticsLogger.sendLeftMenuFormula1Click(MorePageSection.FORMULA_1_STANDINGS.section)
                morePageNavigator.openFormula1StandingsPage()
            }
            MoreItem.LEFT_MENU_COTES_BOOTEES -> {
                // Cotes boostées and the transfer agenda use their own logger methods instead of
                // sendLeftMenuClick.
                morePageAnalyticsLogger.sendLeftMenuCotesBoosteesClick(MorePageSection.COTES_BOOSTEES.section)
                morePageNavigator.openCotesBooteesPage()
            }
            MoreItem.TRANSFER_AGENDA -> {
                morePageAnalyticsLogger.sendLeftMenuTransferAgendaClick(MorePageSection.TRANSFER_AGENDA.section)
                morePageNavigator.openTransferAgendaPage()
            }
            MoreItem.CHANGE_LANGUAGE -> {
                morePageNavigator.openChangeLanguage()
            }
            MoreItem.OPEN_GAMES -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.GAMES.section)
                morePageNavigator.openGames()
            }

            else -> {}
        }
    }


    // Rebuilds the whole menu from one user container and stores that container for later
    // sport-only rebuilds. The order of steps matters: prepareUserSection sets isUserLoggedIn, and
    // bettingMenuText must be set before prepareDefaultSections reads it in the sport sections.
    private fun setupMorePage(userContainer: UserContainer) {
        this.userContainer = userContainer
        val userSection = prepareUserSection(userContainer.userData)
        // Only the real country "de" picks the "odd_schedule_de" key; every other country gets
        // "iddaa_program".
        bettingMenuText = if (localeHelper.getRealCountry() == "de") languageHelper.getStrKey("odd_schedule_de") else languageHelper.getStrKey("iddaa_program")
        val defaultSections = prepareDefaultSections()
        val footer = prepareEmptySection()
        // Logged in: default sections, then profile and logout rows, then three blank rows. Logged
        // out: the login row comes first, then default sections and the blank rows. For example, a
        // logged-in user with a 12-row default list gets 12 + 2 + 3 = 17 rows.
        val sections = if (isUserLoggedIn) defaultSections + userSection + footer else userSection + defaultSections + footer
        setData(sections)
    }

    // A null UserData, or one whose isLoggedIn is not true, counts as logged out. The profile row
    // gets empty strings for any null name, email or avatar URL.
    private fun prepareUserSection(data: UserData?): List<DisplayableItem> {
        return if (data?.isLoggedIn == true) {
            isUserLoggedIn = true
            listOf(
                    UserProfileRow(data.name ?: "", data.email ?: "", data.avatarUrl ?: ""),
                    UserLogoutRow
            )
        } else {
            isUserLoggedIn = false
            listOf(
                    UserLoginRow
            )
        }
    }

    // Every builder runs eagerly, whatever the variant, and the variant flags only pick which
    // results are joined. That means prepareMedSportListSection and its sport reset run on all
    // variants, and prepareCotesSection runs here and again inside prepareWhatsNewSection.
    private fun prepareDefaultSections(): List<DisplayableItem> {
        val footballSection = prepareFootballSection()
        val basketballSection = prepareBasketballSection()
        val tennisSection = prepareTennisSection()
        val formulaRaceSection = prepareFormulaRaceSection()
        val horseRaceSection = prepareHorseRaceSection()
        val mediaSection = prepareMediaSection()
        val settingsSection = prepareSettingsSection()
        var contactSection: List<DisplayableItem> = prepareContactSection()
        val proSection = prepareProSection()
        val whatsNewSection = prepareWhatsNewSection()
        val changeLanguageSection = prepareLanguageSection()
        val volleyballSection = prepareVolleyballSection()
        // This call can change homeSelectedSport from HORSE_RACING_MED to FOOTBALL. The sport
        // sections above were already built with the earlier value.
        val mackolikSportListSection = prepareMackolikSportListSection()
        val medSportListSection = prepareMedSportListSection()
        val sportOnTvSection = prepareSportOnTvSection()
        val cotesSection = prepareCotesSection()


        // List += builds a new list with CONSENT added as the last general row.
        // prepareContactSection drops the separator from its last row in the same case, so the
        // separator moves to CONSENT.
        if (dataManager.isConsentRequired()) {
            contactSection += MorePageItemRow(MoreItem.CONSENT, hasSeparator = true)
        }
        // isMackolik is checked before isMed. Mackolik inserts the single language row, the sport
        // list row and sports-on-TV; Med inserts cotes, its own sport list and rugby. Any other
        // variant gets neither group and no volleyball section.
        return when {
            appVariant.isMackolik -> {
                mediaSection + proSection + whatsNewSection + listOf(changeLanguageSection) + mackolikSportListSection + footballSection +
                        basketballSection + volleyballSection + tennisSection + formulaRaceSection + horseRaceSection +
                        sportOnTvSection + settingsSection + contactSection
            }
            appVariant.isMed  -> {
                mediaSection + proSection + whatsNewSection + cotesSection + medSportListSection + footballSection +
                        basketballSection + tennisSection + prepareRugbySection() + volleyballSection +
                        formulaRaceSection + horseRaceSection + settingsSection + contactSection
            }
            else ->
                mediaSection + proSection + whatsNewSection + footballSection +
                        basketballSection + tennisSection + formulaRaceSection + horseRaceSection +
                        settingsSection + contactSection
        }
    }

    // Shows football rows only on the Mackolik or Med variant, and only while FOOTBALL is the
    // selected sport; otherwise it returns an empty list, so no header appears either.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareFootballSection(): List<DisplayableItem> {
        return if (appVariant.isMackolik && homeSelectedSport == SportFilter.FOOTBALL) {
            prepareSection(MoreSection.FOOTBALL, arrayListOf<MorePageItemRow>().apply {
                    // The competition row needs a non-null config entry whose enable is true. Its
                    // title, image and sponsor logo all come from that entry.
                    if(configHelper.config.leftMenuCompetitionOrder != null && configHelper.config.leftMenuCompetitionOrder!!.enable == true)
                        add(MorePageItemRow(MoreItem.NEW_MENU_COMPETITION,
                                title = configHelper.config.leftMenuCompetitionOrder!!.leftMenuTextName,
                                imageUrl = configHelper.config.leftMenuCompetitionOrder!!.leftMenuImage,
                                infoImageUrl = configHelper.config.leftMenuCompetitionOrder!!.sponsorLogo))
                    add(MorePageItemRow(MoreItem.LIVE_SCORES_FOOTBALL))


                    add(MorePageItemRow(MoreItem.TABLES_FOOTBALL))

                    // The betting row appears only when geo rules allow betting, and it carries
                    // bettingMenuText as its title.
                    whenBettingNotRestricted {
                        add(MorePageItemRow(MoreItem.IDDAA_FOOTBALL, title = bettingMenuText,imageUrl = configHelper.config.leftMenuSoccerBettingLogo))
                    }
                    add(MorePageItemRow(MoreItem.TV_CHANNELS_FOOTBALL, showNew = false))
                    // The separator goes to the last row present. With ranking enabled and the
                    // transfer agenda disabled, MY_TEAM_LINEUP has none, RANKING has one, and the
                    // transfer row is absent. The transfer row, when present, always carries it.
                    add(MorePageItemRow(MoreItem.MY_TEAM_LINEUP,hasSeparator = configHelper.config.uefaRankingEnable.enable != true, showNew = false))
                    if(configHelper.config.uefaRankingEnable.enable == true)
                        add(MorePageItemRow(MoreItem.RANKING,hasSeparator = configHelper.config.transferAgenda.leftMenuEnable != true, showNew = false))
                    if(configHelper.config.transferAgenda.leftMenuEnable == true)
                        add(MorePageItemRow(
                                MoreItem.TRANSFER_AGENDA,title = languageHelper.getStrKey("transfer_agenda"),
                                hasSeparator = true))
            })
        }
        else if(appVariant.isMed && homeSelectedSport == SportFilter.FOOTBALL) {
            // The Med football list has no betting row. Its transfer agenda row takes its title
            // from config and always shows as new.
            prepareSection(MoreSection.FOOTBALL, arrayListOf<MorePageItemRow>().apply {
                    if(configHelper.config.leftMenuCompetitionOrder != null && configHelper.config.leftMenuCompetitionOrder!!.enable == true)
                        add(MorePageItemRow(MoreItem.NEW_MENU_COMPETITION,
                                title = configHelper.config.leftMenuCompetitionOrder!!.leftMenuTextName,
                                imageUrl = configHelper.config.leftMenuCompetitionOrder!!.leftMenuImage,
                                infoImageUrl = configHelper.config.leftMenuCompetitionOrder!!.sponsorLogo))
                    add(MorePageItemRow(MoreItem.LIVE_SCORES_FOOTBALL))

                    add(MorePageItemRow(MoreItem.TABLES_FOOTBALL))

                    // showNew stays true until the football TV item has been tapped; see the
                    // TV_CHANNELS_FOOTBALL branch of onMoreItemClick.
                    add(MorePageItemRow(MoreItem.TV_CHANNELS_FOOTBALL, hasSeparator = false, showNew = !viewTypeDisplay.isFootballTvClicked))
                    if(configHelper.config.transferAgenda.leftMenuEnable == true)
                        add(MorePageItemRow(MoreItem.TRANSFER_AGENDA,title = configHelper.config.transferAgenda.menuText,hasSeparator = false,showNew = true))
                    // Here RANKING never carries a separator. The LEGIONNAIRES row, shown when its
                    // config entry is enabled, does carry one.
                    add(MorePageItemRow(MoreItem.MY_TEAM_LINEUP,hasSeparator = configHelper.config.uefaRankingEnable.enable != true, showNew = false))
                    if(configHelper.config.uefaRankingEnable.enable == true)
                        add(MorePageItemRow(MoreItem.RANKING, hasSeparator = false, showNew = false))

                    if(configHelper.config.legionnaires?.enable == true)
                        add(MorePageItemRow(MoreItem.LEGIONNAIRES,title = configHelper.config.legionnaires?.tabName,hasSeparator = true, showNew = false))
            })
        }
        else{
            emptyList()
        }
    }

    // Mackolik adds a betting row between tables and TV when betting is allowed. Med always gives
    // the same three rows. The TV row closes the section with the separator in both cases.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareBasketballSection(): List<DisplayableItem> {
        return if(appVariant.isMackolik && homeSelectedSport == SportFilter.BASKETBALL){
            prepareSection(MoreSection.BASKETBALL, arrayListOf<MorePageItemRow>().apply {
                    add(MorePageItemRow(MoreItem.LIVE_SCORES_BASKETBALL))
                    add(MorePageItemRow(MoreItem.TABLES_BASKETBALL))
                    whenBettingNotRestricted {
                        add(MorePageItemRow(MoreItem.IDDAA_BASKETBALL, title = bettingMenuText, imageUrl = configHelper.config.leftMenuBasketBettingLogo))
                    }
                    add(MorePageItemRow(MoreItem.TV_CHANNELS_BASKETBALL, hasSeparator = true))
            })
        }
        else if(appVariant.isMed && homeSelectedSport == SportFilter.BASKETBALL){
            prepareSection(MoreSection.BASKETBALL, listOf(
                    MorePageItemRow(MoreItem.LIVE_SCORES_BASKETBALL),

                    MorePageItemRow(MoreItem.TABLES_BASKETBALL),

                    MorePageItemRow(MoreItem.TV_CHANNELS_BASKETBALL, hasSeparator = true)
            ))
        }
     else{
            emptyList()
        }
    }

    // Same shape as the basketball section, with the volleyball betting item and the volleyball
    // betting logo from config.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareVolleyballSection(): List<DisplayableItem> {
        return if(appVariant.isMackolik && homeSelectedSport == SportFilter.VOLLEYBALL){
            prepareSection(MoreSection.VOLLEYBALL, arrayListOf<MorePageItemRow>().apply {
                    add(MorePageItemRow(MoreItem.LIVE_SCORES_VOLLEYBALL))
                    add(MorePageItemRow(MoreItem.TABLES_VOLLEYBALL))
                    whenBettingNotRestricted {
                        add(MorePageItemRow(MoreItem.NESINE_IDDAA_VOLLEYBALL, title = bettingMenuText, imageUrl = configHelper.config.leftMenuVolleyballBettingLogo))
                    }
                    add(MorePageItemRow(MoreItem.TV_CHANNELS_VOLLEYBALL, hasSeparator = true))
            })
        }
        else if(appVariant.isMed && homeSelectedSport == SportFilter.VOLLEYBALL){
            prepareSection(MoreSection.VOLLEYBALL, listOf(
                    MorePageItemRow(MoreItem.LIVE_SCORES_VOLLEYBALL),

                    MorePageItemRow(MoreItem.TABLES_VOLLEYBALL),

                    MorePageItemRow(MoreItem.TV_CHANNELS_VOLLEYBALL, hasSeparator = true)
            ))
        }
        else{
            emptyList()
        }
    }

    // It checks only the selected sport, not the variant; prepareDefaultSections includes it only
    // in the Med branch.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareRugbySection(): List<DisplayableItem> {
        return if(homeSelectedSport == SportFilter.RUGBY){
            prepareSection(MoreSection.RUGBY, listOf(
                    MorePageItemRow(MoreItem.LIVE_SCORES_RUGBY),

                    MorePageItemRow(MoreItem.TABLES_RUGBY),


                    MorePageItemRow(MoreItem.TV_CHANNELS_RUGBY, hasSeparator = true)
            ))
        }
        else{
            emptyList()
        }
    }

    // Needs both horse racing support from viewTypeDisplay and HORSE_RACE as the selected sport.
    // The result is the header plus two rows, so three items in all.
    protected open fun prepareHorseRaceSection(): List<DisplayableItem> {
        return if (viewTypeDisplay.hasHorseRace() && homeSelectedSport == SportFilter.HORSE_RACE) {
            prepareSection(MoreSection.HORSE_RACE, listOf(
                    MorePageItemRow(MoreItem.HORSE_RACE_PROGRAM),
                    MorePageItemRow(MoreItem.HORSE_RACE_RESULT, hasSeparator = true)
            ))
        } else {
            emptyList()
        }
    }

    // Needs the Formula 1 left-menu config flag set to true and FORMULA_1 selected. The separator
    // sits on the standings row.
    protected open fun prepareFormulaRaceSection(): List<DisplayableItem> {
        return if (configHelper.config.formulaLeftMenuEnable.enable == true && homeSelectedSport == SportFilter.FORMULA_1) {
            prepareSection(MoreSection.FORMULA_1_RACE, listOf(
                    MorePageItemRow(MoreItem.FORMULA_1_RACE_PROGRAM, hasSeparator = false),
                    MorePageItemRow(MoreItem.FORMULA_1_STANDINGS, hasSeparator = true)
            ))
        } else {
            emptyList()
        }
    }

    // On Mackolik, the betting row holds the separator. When betting is restricted, only the
    // live-scores row remains, and it has no separator. Med always shows just the live-scores row.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareTennisSection(): List<DisplayableItem> {
        return if(appVariant.isMackolik && homeSelectedSport == SportFilter.TENNIS){
            prepareSection(MoreSection.TENNIS, arrayListOf<MorePageItemRow>().apply {
                    add(MorePageItemRow(MoreItem.LIVE_SCORES_TENNIS))

                    whenBettingNotRestricted {
                        add(MorePageItemRow(MoreItem.IDDAA_TENNIS, title = bettingMenuText,hasSeparator = true, imageUrl = configHelper.config.leftMenuTennisBettingLogo))
                    }

            })
        }
        else if(appVariant.isMed && homeSelectedSport == SportFilter.TENNIS){
            prepareSection(MoreSection.TENNIS, listOf(
                    MorePageItemRow(MoreItem.LIVE_SCORES_TENNIS)
            ))
        }
        else{
            emptyList()
        }
    }

    // Returns no media rows for the Machoholic variant or for any variant other than Mackolik.
    // Mackolik picks its rows from the selected language and the games config.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareMediaSection(): List<DisplayableItem> {
        return when {
            appVariant.isMachoholic -> emptyList()
            appVariant.isMackolik -> {
                // Example: language "tr", a non-empty gamesLinkV2 and gamesLeftMenu "2" give the
                // news/video row followed by a games row. gamesLeftMenu "1" gives the games row
                // alone, and any other value falls back to news/video.
                if (languageHelper.getSelectedLanguageCode() == "tr") {
                    if (configHelper.config.gamesLinkV2 == null || configHelper.config.gamesLinkV2.isEmpty()) {
                        newsVideoItems()
                    } else {

                        if (configHelper.config.gamesLeftMenu == "1") {
                            // The games image is looked up by the selected language code and is
                            // null when the map has no entry for it.
                            listOf(MorePageGamesRow(configHelper.config.multiLangImageSource.get(languageHelper.getSelectedLanguageCode())?.mackolikGames))
                        } else if (configHelper.config.gamesLeftMenu == "2") {
                            listOf(MorePageNewsVideoRow, MorePageGamesRow(configHelper.config.multiLangImageSource.get(languageHelper.getSelectedLanguageCode())?.mackolikGames))
                        } else {
                            newsVideoItems()
                        }
                    }
                } else {
                    // For a language other than "tr", news/video appears only if that code is
                    // listed in newsEnableLanguages; a null or empty list shows nothing.
                    if (configHelper.config.newsEnableLanguages.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        if (configHelper.config.newsEnableLanguages!!.contains(languageHelper.getSelectedLanguageCode())) {
                            listOf(MorePageNewsVideoRow)
                        } else {
                            emptyList()
                        }
                    }
                }
            }
            else -> emptyList()
        }
    }
    // Gives the news/video row only for the "tr" language code, and an empty list for any other.
    private fun newsVideoItems(): List<DisplayableItem> = if(languageHelper.getSelectedLanguageCode() == "tr") listOf(MorePageNewsVideoRow) else emptyList()

    // The variant check does not change the rows: both branches build the same list. Only
    // shouldShowSlidingNews decides whether a HOMEPAGE_NEWS switch sits between NOTIFICATIONS and
    // MY_FAVOURITES_ORDER.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareSettingsSection(): List<DisplayableItem> {
        return prepareSection(MoreSection.SETTINGS,
                if (dataManager.shouldShowSlidingNews()) {
                    if(appVariant.isMed){
                        listOf(
                                MorePageItemRow(MoreItem.NOTIFICATIONS),
                                MorePageSwitchItemRow(MoreItem.HOMEPAGE_NEWS),
                                MorePageItemRow(MoreItem.MY_FAVOURITES_ORDER, hasSeparator = true)
                        )
                    }else{
                        listOf(
                                MorePageItemRow(MoreItem.NOTIFICATIONS),
                                MorePageSwitchItemRow(MoreItem.HOMEPAGE_NEWS),

                                MorePageItemRow(MoreItem.MY_FAVOURITES_ORDER, hasSeparator = true)
                        )
                    }
                } else {
                    if(appVariant.isMed){
                        listOf(
                                MorePageItemRow(MoreItem.NOTIFICATIONS),
                                MorePageItemRow(MoreItem.MY_FAVOURITES_ORDER, hasSeparator = true)
                        )
                    }else{
                        listOf(
                                MorePageItemRow(MoreItem.NOTIFICATIONS),
                                MorePageItemRow(MoreItem.MY_FAVOURITES_ORDER, hasSeparator = true)
                        )
                    }

                }
        )
    }

    // The ad-free row appears only when Google services are the available mobile service and ads
    // are not already blocked. The isMed flag is passed into the row.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareProSection(): List<DisplayableItem> {
        return when (defaultMobileServiceProvider.provideAvailableService()) {
            MobileServiceType.GOOGLE_SERVICES -> {
                if (!dataManager.isAdBlocked()) {
                    listOf(MorePageAdFreeRow(MoreItem.RESTORE_PURCHASE,appVariant.isMed))
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }

    }

    // A single row holding the selected sport and the sports offered on this variant. It has no
    // section header.
    protected open fun prepareMackolikSportListSection(): List<DisplayableItem> {

            return listOf(MorePageSportsItemRow(homeSelectedSport, sportsListOfMackolikApp()))
    }

    // HORSE_RACING_MED is replaced by FOOTBALL in the shared field, so the row never highlights
    // that value and later builds see FOOTBALL.
    protected open fun prepareMedSportListSection(): List<DisplayableItem> {
        if (homeSelectedSport == SportFilter.HORSE_RACING_MED) {
            homeSelectedSport = SportFilter.FOOTBALL
        }

        return listOf(MorePageSportsItemRow(homeSelectedSport, sportsListOfMeDApp()))
    }


    // Returns a single item rather than a list; the Mackolik branch of prepareDefaultSections
    // wraps it with listOf.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareLanguageSection(): DisplayableItem {

        return MorePageLanguageSelectorItemRow(MoreItem.CHANGE_LANGUAGE,  languageHelper.getSelectedLanguageInfo().icon)
    }

    // Short form: CONTACT_US and ABOUT. Long form: CONTACT_US, TERMS, PRIVACY and LICENSES. The
    // last row gets a separator only when no CONSENT row will follow it.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareContactSection(): List<DisplayableItem> {
        return if(isMackolikOrSahadanApp) {
            prepareSection(MoreSection.GENERAL,
                listOf(
                    MorePageItemRow(MoreItem.CONTACT_US),
                    MorePageItemRow(MoreItem.ABOUT, hasSeparator=!dataManager.isConsentRequired()))
            )
        }else{
            prepareSection(MoreSection.GENERAL,
                listOf(
                        MorePageItemRow(MoreItem.CONTACT_US),
                        MorePageItemRow(MoreItem.TERMS),
                        MorePageItemRow(MoreItem.PRIVACY),
                        MorePageItemRow(MoreItem.LICENSES, hasSeparator=!dataManager.isConsentRequired())
                ))
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareSportOnTvSection(): List<DisplayableItem> = listOf(MorePageSportsTvItemRow(MoreItem.SPORTS_ON_TV))

    // Three blank rows that close the list in both the logged-in and logged-out orders.
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun prepareEmptySection(): List<DisplayableItem> {
        return listOf(
                EmptyMorePageRow(),
                EmptyMorePageRow(),
                EmptyMorePageRow())
    }

    // Puts one header row for the section before the items, so n items yield n + 1 rows. Callers
    // that want no section return emptyList() instead of calling this.
    @Suppress("MemberVisibilityCanBePrivate")
    protected fun prepareSection(section: MoreSection, items: List<DisplayableItem>): List<DisplayableItem> {
        return listOf(MorePageSectionRow(section)) + items
    }

    // Builds the cotes rows again only to pass whether any exist. That flag is always false
    // outside Med and is false on Med when no cotes row is added.
    protected open fun prepareWhatsNewSection(): List<DisplayableItem> {
        return listOf(MorePageWhatsNewRow(MoreItem.WHATS_NEW, dataManager, !prepareCotesSection().isEmpty()))
    }
    // Med only, and it has no header row. COTES_FOOTBALL, added only when betting is allowed,
    // takes the separator unless a boostées row follows. The boostées row, when enabled, always
    // has the separator. Example: betting allowed and boostées enabled give two rows with the
    // separator on the second.
    open fun prepareCotesSection(): List<DisplayableItem> {
        val cotesSectionItems = mutableListOf<DisplayableItem>()
        if (appVariant.isMed){
            cotesSectionItems.also { list ->
                    whenBettingNotRestricted {
                        list.add(MorePageItemRow(MoreItem.COTES_FOOTBALL,title = configHelper.config.bettingMenuText,hasSeparator = configHelper.config.leftMenuCotesBootees?.enable != true, imageUrl = configHelper.config.leftMenuBettingLogo))
                    }

                    if (configHelper.config.leftMenuCotesBootees != null && configHelper.config.leftMenuCotesBootees?.enable == true) {
                        list.add(
                            MorePageItemRow(
                                moreItem = MoreItem.LEFT_MENU_COTES_BOOTEES,
                                title = configHelper.config.leftMenuCotesBootees?.leftMenuName,
                                hasSeparator = true,
                                imageUrl = configHelper.config.leftMenuCotesBootees?.leftMenuImage
                            )
                        )
                    }
                }
            }
        return cotesSectionItems
    }
    // Passes the finished list to the view through performBounded.
    private fun setData(sections: List<DisplayableItem>) {
        performBounded { view.setData(sections) }
    }

    // Runs the block only when geoRestrictedFeaturesManager reports betting as enabled. Builders
    // use it inside apply blocks, so the betting rows are simply left out when betting is
    // restricted.
    @Suppress("MemberVisibilityCanBePrivate")
    protected fun whenBettingNotRestricted(apply: () -> Unit) {
        if (geoRestrictedFeaturesManager.isBettingEnabled()) {
            apply()
        }
    }

    // Single wrapper for the moreNavigation analytics call used by the click handlers.
    private fun sendNavigationEvent(location: EventLocation, section: MorePageSection) {
        morePageAnalyticsLogger.moreNavigation(location, section)
    }

    // Order is FOOTBALL, BASKETBALL, VOLLEYBALL, TENNIS, then FORMULA_1 and HORSE_RACE when
    // enabled. Example: Formula 1 enabled and no horse racing give five entries.
    private fun sportsListOfMackolikApp(): MutableList<SportFilter> {
        val listOfSportsFilter = mutableListOf<SportFilter>()
        listOfSportsFilter.also { list ->
            list.add(SportFilter.FOOTBALL)
            list.add(SportFilter.BASKETBALL)
            list.add(SportFilter.VOLLEYBALL)
            list.add(SportFilter.TENNIS)
            if (configHelper.config.formulaLeftMenuEnable.enable == true) list.add(SportFilter.FORMULA_1)
            if (viewTypeDisplay.hasHorseRace()) list.add(SportFilter.HORSE_RACE)
        }
        return listOfSportsFilter
    }

    // Med order puts RUGBY after TENNIS and VOLLEYBALL last among the fixed five. It adds
    // HORSE_RACE, not HORSE_RACING_MED, when horse racing is available.
    private fun sportsListOfMeDApp(): MutableList<SportFilter> {
        val medSportsList = mutableListOf<SportFilter>()
        medSportsList.also { list ->
            list.add(SportFilter.FOOTBALL)
            list.add(SportFilter.BASKETBALL)
            list.add(SportFilter.TENNIS)
            list.add(SportFilter.RUGBY)
            list.add(SportFilter.VOLLEYBALL)
            if (configHelper.config.formulaLeftMenuEnable.enable == true) list.add(SportFilter.FORMULA_1)

            if (viewTypeDisplay.hasHorseRace()) {
                list.add(SportFilter.HORSE_RACE)
            }
        }
        return medSportsList
    }

    // Stores the pick and rebuilds right away from the last user container, so the sport sections
    // switch without a new user emission.
    override fun performSportsSelection(sportName: SportFilter) {
        homeSelectedSport = sportName
        setupMorePage(userContainer = userContainer)
    }

    // Handles taps from the sport list row with the same analytics and navigation as
    // onMoreItemClick, but it leaves the drawer open. Only live-scores items and the Formula 1
    // program are handled; any other item does nothing.
    override fun onLeftMenuSportClick(moreItem: MoreItem) {
        when (moreItem) {
            MoreItem.LIVE_SCORES_FOOTBALL -> {
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterFootballMatches()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_FOOTBALL.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.FOOTBALL)
                morePageNavigator.openLiveFootballMatches()
            }
            MoreItem.LIVE_SCORES_BASKETBALL -> {
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterBasketMatches()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_BASKETBALL.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.BASKETBALL)
                morePageNavigator.openLiveBasketballMatches()
            }
            MoreItem.LIVE_SCORES_VOLLEYBALL -> {
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.VOLLEYBALL)
                morePageNavigator.openLiveVolleyballMatches()
            }
            MoreItem.LIVE_SCORES_RUGBY -> {
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_RUGBY.section)
                morePageNavigator.openLiveRugbyMatches()
            }
            MoreItem.LIVE_SCORES_TENNIS -> {
                analyticsLogger.sendEventToDecreasePageCount("DecreasePageCount", "Matches")
                morePageAnalyticsLogger.enterTennisMathes()
                morePageAnalyticsLogger.sendLeftMenuClick(MorePageSection.LIVE_SCORES_TENNIS.section)
                sendNavigationEvent(EventLocation.MATCHES, MorePageSection.TENNIS)
                morePageNavigator.openLiveTennisMatches()
            }
            MoreItem.FORMULA_1_RACE_PROGRAM -> {
                if (appVariant.isMackolik)
                morePageAnalyticsLogger.sendLeftMenuFormula1Click(MorePageSection.FORMULA_1.section)
                morePageNavigator.openLiveFormula1Matches()

            }
            else -> {}
        }
    }

    // Profile taps are accepted and ignored.
    override fun onProfileClick() {
        return
    }

    // Takes effect only at the next rebuild, through prepareContactSection.
    override fun setIsMackolikOrSahadan(isMackolikOrSahadanApp: Boolean) {
        this.isMackolikOrSahadanApp = isMackolikOrSahadanApp
    }
    // Opens the matches screen with no analytics and no drawer change.
    override fun navigateToHomePage() {
        morePageNavigator.openMatches()
    }
    // Unlike performSportsSelection, this only stores the sport. The menu reflects it at the next
    // rebuild.
    override fun homeSelectedSport(selectedSportFilter: SportFilter) {
        homeSelectedSport = selectedSportFilter

    }
}
