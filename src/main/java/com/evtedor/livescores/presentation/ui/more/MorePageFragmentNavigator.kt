/*
 * Routes each entry of the More page to the screen it opens by handing the request to one of the
 * feature navigators injected through the constructor. Most methods take the nullable
 * parentFragment and ask fragmentManagerProvider for a FragmentManager for it. Only then do they
 * call the feature navigator, so a missing fragment or manager turns the call into a silent no-op.
 * Legal and consent pages go through the nullable activity instead. News, video and live-match
 * entries first switch the bottom section and then pick a tab through a robot. All fields are
 * read-only, so the methods share no changing state and can be called in any order.
 */
package com.evtedor.livescores.presentation.ui.more

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.BottomSectionNavigator
import com.evtedor.editorial.navigation.robot.EditorialRobot
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.navigation.aboutlist.AboutNavigator
import com.evtedor.livescores.navigation.base.BaseMainNavigator
import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator
import com.evtedor.livescores.navigation.changelanguage.ChangeLanguageNavigator
import com.evtedor.livescores.navigation.competition.CompetitionMenuNavigator
import com.evtedor.livescores.navigation.contact.ContactUsNavigator
import com.evtedor.livescores.navigation.cotesBootees.CotesBooteesNavigator
import com.evtedor.livescores.navigation.deleteAccount.DeleteAccountNavigator
import com.evtedor.livescores.navigation.favorite.FavoritesNavigator
import com.evtedor.livescores.navigation.formula1.standings.Formula1StandingsNavigator
import com.evtedor.livescores.navigation.games.GamesNavigator
import com.evtedor.livescores.navigation.iddaa.IddaaNavigator
import com.evtedor.livescores.navigation.innovation.InnovationListNavigator
import com.evtedor.livescores.navigation.legionnaires.LegionnairesNavigator
import com.evtedor.livescores.navigation.mylineup.MyTeamLineupNavigator
import com.evtedor.livescores.navigation.notification.NotificationsNavigator
import com.evtedor.livescores.navigation.purchase.PurchaseNavigator
import com.evtedor.livescores.navigation.ranking.RankingNavigator
import com.evtedor.livescores.navigation.sportsOnTV.SportsOnTVNavigator
import com.evtedor.livescores.navigation.tables.TablesNavigator
import com.evtedor.livescores.navigation.transferAgenda.TransferAgendaNavigator
import com.evtedor.livescores.navigator.settings.LegalSectionNavigator
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.restart.RestartIntentFactory
import com.evtedor.match.navigation.robot.MatchesListRobot
import com.evtedor.tvchannels.navigator.TvChannelsNavigator

import javax.inject.Inject

/**
 * Implements MorePageNavigator. parentFragment and activity are nullable, so every method that
 * needs one guards it with let and skips the navigation when it is absent rather than throwing.
 */
class MorePageFragmentNavigator @Inject constructor(
        private val fragmentManagerProvider: TabFragmentManagerProvider,
        private val parentFragment: Fragment?,
        private val context: Context,
        private val baseMainNavigator: BaseMainNavigator,
        private val legalSectionNavigator: LegalSectionNavigator,
        private val bottomSectionNavigator: BottomSectionNavigator,
        private val tvChannelsNavigator: TvChannelsNavigator,
        private val editorialRobot: EditorialRobot,
        private val matchesListRobot: MatchesListRobot,
        private val iddaaNavigator: IddaaNavigator,
        private val notificationsNavigator: NotificationsNavigator,
        private val favoritesNavigator: FavoritesNavigator,
        private val tablesNavigator: TablesNavigator,
        private val contactUsNavigator: ContactUsNavigator,
        private val bettingNavigator : BettingMoreNavigator,
    private val activity: Activity?,
    private val restartIntentFactory: RestartIntentFactory,
    private val purchaseNavigator: PurchaseNavigator,
    private val configHelper: ConfigHelper,
    private val competitionNavigator: CompetitionMenuNavigator,
    private val aboutNavigator: AboutNavigator,
    private val innovationListNavigator:InnovationListNavigator,
    private val myTeamLineupNavigator : MyTeamLineupNavigator,
    private val rankingNavigator: RankingNavigator,
    private val sportsOnTVNavigator: SportsOnTVNavigator,
    private val legionnairesNavigator: LegionnairesNavigator,
    private val formula1StandingsNavigator: Formula1StandingsNavigator,
    private val cotesBooteesNavigator: CotesBooteesNavigator,
    private val transferAgendaNavigator: TransferAgendaNavigator,
    private val changeLanguageNavigator: ChangeLanguageNavigator,
    private val gamesNavigator: GamesNavigator,

    private val deleteAccountNavigator: DeleteAccountNavigator,
) : MorePageNavigator {
    // Notifications receive both the parent fragment and its FragmentManager, so the target
    // navigator gets the fragment it is opened from as well as the manager to use.
    override fun openNotifications() {
        // Two nested lets: if parentFragment is null, or retrieve returns null for it, nothing
        // happens and no error is reported.
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { safeFragmentManager ->
                notificationsNavigator.openNotifications(
                        fromFragment = safeParentFragment,
                        fragmentManager = safeFragmentManager
                )
            }
        }
    }

    // Same guard as openNotifications; the favourites list also receives the parent fragment as
    // fromFragment.
    override fun openFavourites() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { safeFragmentManager ->
                favoritesNavigator.openList(
                        fromFragment = safeParentFragment,
                        fragmentManager = safeFragmentManager
                )
            }
        }
    }

    // Passes only the FragmentManager and a fixed SportFilter. The four table methods differ only
    // in that value, for example FOOTBALL here and BASKETBALL in the next method.
    override fun openFootballTables() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let { fragmentManager ->
                tablesNavigator.openTables(
                        fragmentManager = fragmentManager,
                    sport = SportFilter.FOOTBALL
                )
            }
        }
    }

    override fun openBasketballTables() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let { fragmentManager ->
                tablesNavigator.openTables(
                        fragmentManager = fragmentManager,
                    sport = SportFilter.BASKETBALL
                )
            }
        }
    }

    // Same route as the other table methods, with SportFilter.VOLLEYBALL.
    override fun openVolleyballTables() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let { fragmentManager ->
                tablesNavigator.openTables(
                        fragmentManager = fragmentManager,
                    sport = SportFilter.VOLLEYBALL
                )
            }
        }
    }

    // Same route as the other table methods, with SportFilter.RUGBY.
    override fun openRugbyTables() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let { fragmentManager ->
                tablesNavigator.openTables(
                        fragmentManager = fragmentManager,
                    sport = SportFilter.RUGBY
                )
            }
        }
    }

    // The betting page gets only the retrieved FragmentManager; the parent fragment itself is not
    // forwarded.
    override fun openBettingPage() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let {
                bettingNavigator.openBetting(
                        fragmentManager = it
                )
            }
        }
    }
    // The four Iddaa methods share iddaaNavigator.openIddaas and differ only in the sport. Here
    // the sport is passed positionally after the named fragmentManager argument, while the others
    // name it.
    override fun openIddaaBasketball() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { fragmentManager ->
                iddaaNavigator.openIddaas(fragmentManager = fragmentManager, SportFilter.BASKETBALL)
            }
        }
    }

    override fun openNesineIddaaVolleyball() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { fragmentManager ->
                iddaaNavigator.openIddaas(fragmentManager = fragmentManager, sport= SportFilter.VOLLEYBALL)
            }
        }
    }

    override fun openIddaaTennis() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { fragmentManager ->
                iddaaNavigator.openIddaas(fragmentManager = fragmentManager, sport= SportFilter.TENNIS)
            }
        }
    }

    override fun openIddaaFootball() {
        parentFragment?.let { safeParentFragment ->
            fragmentManagerProvider.retrieve(safeParentFragment)?.let { fragmentManager ->
                iddaaNavigator.openIddaas(fragmentManager = fragmentManager, sport= SportFilter.FOOTBALL)
            }
        }
    }

    // Legal pages need an Activity rather than a fragment manager, and with a null activity the
    // call does nothing.
    override fun openLicenses() {
        activity?.let { safeActivity ->
            legalSectionNavigator.navigateToLicences(safeActivity)
        }
    }

    override fun openPrivacyPolicy() {
        activity?.let { safeActivity ->
            legalSectionNavigator.navigateToPrivacy(safeActivity)
        }
    }

    override fun openTermsAndConditions() {
        activity?.let { safeActivity ->
            legalSectionNavigator.navigateToTerms(safeActivity)
        }
    }

    // Opens the Pro purchase flow in the retrieved FragmentManager; no purchase state is checked
    // before it.
    override fun openPurchasePro() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                purchaseNavigator.openPurchasePro(it)
            }
        }
    }

    // Switches the bottom section to news first and then asks the editorial robot for the news
    // tab. openVideo opens the same section and selects the video tab instead, so the two differ
    // only in the second step.
    override fun openNews() {
        bottomSectionNavigator.openNews()
        editorialRobot.selectNewsTab()
    }

    override fun openVideo() {
        bottomSectionNavigator.openNews()
        editorialRobot.selectVideoTab()
    }

    // Only switches the bottom section, without selecting any live filter, unlike the openLive
    // methods below.
    override fun openMatches() {
        bottomSectionNavigator.openMatches()
    }

    // Each live-match method switches to the matches section and then selects one sport's live
    // list through matchesListRobot. The section switch comes first, so the selection is made in
    // the section that has just been opened.
    override fun openLiveFootballMatches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveFootballMatches()
    }

    override fun openLiveFormula1Matches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveFormula1Matches()
    }

    override fun openLiveBasketballMatches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveBasketMatches()
    }

    override fun openLiveVolleyballMatches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveVolleyMatches()
    }

    override fun openLiveRugbyMatches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveRugbyMatches()
    }

    override fun openLiveTennisMatches() {
        bottomSectionNavigator.openMatches()
        matchesListRobot.selectLiveTennisMatches()
    }

    // TV channel pages take a SportFilter plus the retrieved FragmentManager; the four methods
    // differ only in the filter.
    override fun openFootballTvChannels() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                tvChannelsNavigator.openTvChannels(sportFilter = SportFilter.FOOTBALL, fragmentManager = it)
            }
        }
    }

    override fun openBasketballTvChannels() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                tvChannelsNavigator.openTvChannels(sportFilter = SportFilter.BASKETBALL, fragmentManager = it)
            }
        }
    }

    override fun openVolleyballTvChannels() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                tvChannelsNavigator.openTvChannels(sportFilter = SportFilter.VOLLEYBALL, fragmentManager = it)
            }
        }
    }

    override fun openRugbyTvChannels() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                tvChannelsNavigator.openTvChannels(sportFilter = SportFilter.RUGBY, fragmentManager = it)
            }
        }
    }

    override fun toggleDrawer(visible: Boolean) {
        baseMainNavigator.toggleDrawerMenu()
    }

    // Inside the inner let, it is the FragmentManager, which shadows the outer it that held the
    // parent fragment.
    override fun openContactUs() {
        parentFragment?.let {
            fragmentManagerProvider.retrieve(it)?.let {
                contactUsNavigator.openContactUs(fragmentManager = it)
            }
        }
    }

    // The about list receives both the parent fragment and its manager.
    override fun openAboutList() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                aboutNavigator.openAboutList(fromFragment = fragment, fragmentManager = it)
            }
        }
    }

    // Returns the legal navigator's installation info converted with toString. When activity is
    // null, the let yields null and toString on it gives the text "null" rather than throwing.
    override fun showInstallationInfo(): String {
        return activity?.let { safeActivity ->
            legalSectionNavigator.showInstallationInfo(activity = safeActivity)
        }.toString()
    }

    // Consent preferences follow the same Activity-only route as the legal pages above.
    override fun openConsentPreferences() {
        activity?.let { safeActivity ->
            legalSectionNavigator.navigateToConsent(activity = safeActivity)
        }
    }

    // Horse-race pages go straight to the main navigator and need neither a fragment nor an
    // activity.
    override fun openHorseRaceProgram() {
        baseMainNavigator.openHorseRaceProgram()
    }

    override fun openHorseRaceResult() {
        baseMainNavigator.openHorseRaceResult()
    }

    // Builds the competition content from the configured left-menu competition id before checking
    // the fragment, so the config is read even when no navigation follows.
    override fun openCompetitionPage() {
        val competitionContent = CompetitionContent.Builder()
                .setId(configHelper.getConfig().leftMenuCompetitionOrder.leftMenuCompetitionId)
                .build()
        // The inner it is the FragmentManager that openCompetition receives alongside the content
        // built above.
        parentFragment?.let {
            fragmentManagerProvider.retrieve(it)?.let {
                competitionNavigator.openCompetition(competitionContent, it)
            }
        }
    }

    // The innovation list also receives the parent fragment as fromFragment.
    override fun openInnovationPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                innovationListNavigator.openInnovationList(fromFragment = fragment, fragmentManager = it)
            }
        }
    }

    // From here on, most pages need only the retrieved FragmentManager, with the same null guards
    // as above.
    override fun openMyTeamLineup() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                myTeamLineupNavigator.openMyTeamLineup(fragmentManager = it)
            }
        }
    }

    override fun openRankingPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                rankingNavigator.openRankingList(fragmentManager = it)
            }
        }
    }

    override fun openFormula1StandingsPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                formula1StandingsNavigator.openFormula1StandingsList(fragmentManager = it)
            }
        }
    }

    override fun openSportsOnTV() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                sportsOnTVNavigator.openSportsOnTV(fragmentManager = it)
            }
        }
    }

    override fun openLegionnairesPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                legionnairesNavigator.openLegionnairesList(fragmentManager = it)
            }
        }
    }

    override fun openCotesBooteesPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                cotesBooteesNavigator.openCotesBooteesList(fragmentManager = it)
            }
        }
    }

    override fun openTransferAgendaPage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                transferAgendaNavigator.openTransferAgendaPage(fragmentManager = it)
            }
        }
    }

    // Change language passes the parent fragment as well as the manager.
    override fun openChangeLanguage() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                changeLanguageNavigator.openChangeLanguage(fromFragment = fragment, fragmentManager = it)
            }
        }
    }

    // fromFragment reads the parentFragment property directly, which is the same non-null value
    // the outer let checked, since the property is a val. The inner it is the FragmentManager.
    override fun openGames() {
        parentFragment?.let {
            fragmentManagerProvider.retrieve(it)?.let {
                gamesNavigator.openGames(fromFragment = parentFragment, fragmentManager = it)
            }
        }
    }

    // The delete-account dialog opens through the retrieved FragmentManager, under the same null
    // guards.
    override fun openDeleteAccount() {
        parentFragment?.let { fragment ->
            fragmentManagerProvider.retrieve(fragment)?.let {
                deleteAccountNavigator.openDeleteAccountDialog(fragmentManager = it)
            }
        }
    }
}
