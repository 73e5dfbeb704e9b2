/*
 * Declares every action the More page can trigger, from switching bottom sections and live-match
 * filters to opening tables, TV channels, legal pages and account screens.
 * MorePageFragmentNavigator implements each one, and all but one of them return nothing.
 */
package com.evtedor.livescores.presentation.ui.more

interface MorePageNavigator {
    fun openNews()

    fun openVideo()

    fun openMatches()

    fun openLiveFootballMatches()

    fun openLiveFormula1Matches()

    fun openLiveBasketballMatches()

    fun openLiveVolleyballMatches()

    fun openLiveRugbyMatches()

    fun openLiveTennisMatches()

    fun openFootballTvChannels()

    fun openBasketballTvChannels()

    fun openVolleyballTvChannels()

    fun openRugbyTvChannels()

    /**
     * visible defaults to false, so callers can toggle the drawer without passing a value.
     */
    fun toggleDrawer(visible: Boolean = false)

    fun openFavourites()

    fun openFootballTables()
    fun openBasketballTables()
    fun openVolleyballTables()
    fun openRugbyTables()

    fun openBettingPage()
    fun openIddaaBasketball()
    fun openNesineIddaaVolleyball()
    fun openIddaaTennis()
    fun openIddaaFootball()

    fun openNotifications()

    fun openLicenses()
    fun openPrivacyPolicy()
    fun openTermsAndConditions()
    fun openContactUs()

    /**
     * The only member that returns a value: text describing the installation, instead of opening a
     * screen.
     */
    fun showInstallationInfo(): String

    fun openPurchasePro()
    fun openCompetitionPage()
    fun openAboutList()
    fun openConsentPreferences()
    fun openInnovationPage()
    fun openRankingPage()
    fun openSportsOnTV()
    fun openMyTeamLineup()
    fun openLegionnairesPage()
    fun openCotesBooteesPage()
    fun openTransferAgendaPage()
    fun openChangeLanguage()
    fun openFormula1StandingsPage()
    fun openHorseRaceProgram()
    fun openHorseRaceResult()
    fun openGames()
    fun openDeleteAccount()
}
