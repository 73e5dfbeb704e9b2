/*
 * Tells Hilt which concrete class to supply for each interface that the More page's fragments
 * inject, from the presenter through the navigators and the two list robots. Each @Binds method is
 * abstract and has no body. Dagger takes the parameter type as the implementation and the return
 * type as the binding key, and generates the wiring at compile time. The module is installed in
 * FragmentComponent, so these bindings can be injected into fragments but not into activities or
 * application-level objects. The bindings carry no scope of their own, so whether an instance is
 * shared depends on the implementation class.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.android.navigation.BottomSectionNavigator
import com.evtedor.livescores.navigation.aboutlist.AboutNavigator
import com.evtedor.livescores.navigation.base.BaseMainNavigator
import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.livescores.navigation.changelanguage.ChangeLanguageNavigator
import com.evtedor.livescores.navigation.competition.CompetitionMenuNavigator
import com.evtedor.livescores.navigation.contact.ContactUsNavigator
import com.evtedor.livescores.navigation.favorite.FavoritesNavigator
import com.evtedor.livescores.navigation.iddaa.IddaaNavigator
import com.evtedor.livescores.navigation.innovation.InnovationListNavigator
import com.evtedor.livescores.navigation.mylineup.MyTeamLineupNavigator
import com.evtedor.livescores.navigation.ranking.RankingNavigator
import com.evtedor.livescores.navigator.base.BaseMainEventsNavigator
import com.evtedor.livescores.navigator.base.BottomSectionEventsNavigator
import com.evtedor.livescores.navigator.base.RootTabFragmentManagerProvider
import com.evtedor.livescores.navigator.iddaa.IddaaFragmentNavigator
import com.evtedor.livescores.navigator.more.AboutListFragmentNavigator
import com.evtedor.livescores.navigator.more.ChangeLanguageFragmentNavigator
import com.evtedor.livescores.navigator.more.CompetitionMenuFragmentNavigator
import com.evtedor.livescores.navigator.more.ContactUsFragmentNavigator
import com.evtedor.livescores.navigator.more.FavoritesListFragmentNavigator
import com.evtedor.livescores.navigator.more.InnovationListFragmentNavigator
import com.evtedor.livescores.navigator.more.MyTeamLineupFragmentNavigator
import com.evtedor.livescores.navigator.more.RankingListFragmentNavigator
import com.evtedor.livescores.navigator.settings.LegalSectionIntentNavigator
import com.evtedor.livescores.navigator.settings.LegalSectionNavigator
import com.evtedor.editorial.navigation.robot.EditorialRobot
import com.evtedor.editorial.navigation.robot.ReactiveEditorialRobot
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator
import com.evtedor.livescores.navigation.cotesBootees.CotesBooteesNavigator
import com.evtedor.livescores.navigation.deleteAccount.DeleteAccountNavigator
import com.evtedor.livescores.navigation.games.GamesNavigator
import com.evtedor.livescores.navigation.legionnaires.LegionnairesNavigator
import com.evtedor.livescores.navigation.notification.NotificationsNavigator
import com.evtedor.livescores.navigation.purchase.PurchaseNavigator
import com.evtedor.livescores.navigation.sportsOnTV.SportsOnTVNavigator
import com.evtedor.livescores.navigation.tables.TablesNavigator
import com.evtedor.livescores.navigation.transferAgenda.TransferAgendaNavigator
import com.evtedor.livescores.navigator.betting.BettingMoreFragmentNavigator
import com.evtedor.livescores.navigator.cotesBootees.CotesBooteesNavigatorImp
import com.evtedor.livescores.navigator.deleteAccount.DeleteAccountNavigatorImp
import com.evtedor.livescores.navigator.games.GamesFragmentNavigator
import com.evtedor.livescores.navigator.iddaa.TablesFragmentNavigator
import com.evtedor.livescores.navigator.legionnaires.LegionnairesNavigatorImp
import com.evtedor.livescores.navigator.notification.NotificationsFragmentNavigator
import com.evtedor.livescores.navigator.purchase.PurchaseNavigatorImp
import com.evtedor.livescores.navigator.sportsOnTV.SportsOnTVFragmentListNavigator
import com.evtedor.livescores.navigator.transferAgenda.TransferAgendaNavigatorImp
import com.evtedor.match.navigation.robot.MatchesListRobot
import com.evtedor.match.navigation.robot.ReactiveMatchesListRobot
import com.evtedor.tvchannels.navigation.TvChannelsFragmentNavigator
import com.evtedor.tvchannels.navigator.TvChannelsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The More page's presenter and the navigators its rows open screens with. */
@Module
@InstallIn(FragmentComponent::class)
abstract class MorePageModule {
    @Binds abstract fun presenter(presenter: MorePagePresenter): MorePageContract.Presenter
    /**
     * MorePageNavigator resolves to MorePageFragmentNavigator. Binding a second implementation to
     * this interface elsewhere in the same component graph would be a duplicate-binding compile
     * error.
     */
    @Binds abstract fun navigator(navigator: MorePageFragmentNavigator): MorePageNavigator
    /**
     * Any class in this component that asks for TabFragmentManagerProvider receives
     * RootTabFragmentManagerProvider.
     */
    @Binds abstract fun tabFragmentManagerProvider(provider: RootTabFragmentManagerProvider): TabFragmentManagerProvider
    /**
     * BaseMainNavigator and BottomSectionNavigator live in different packages from their
     * implementations; only the types matter to the binding.
     */
    @Binds abstract fun baseMainNavigator(navigator: BaseMainEventsNavigator): BaseMainNavigator
    @Binds abstract fun bottomSectionNavigator(navigator: BottomSectionEventsNavigator): BottomSectionNavigator
    @Binds abstract fun legalSectionNavigator(navigator: LegalSectionIntentNavigator): LegalSectionNavigator
    /**
     * Each of the following lines maps one screen's navigator interface to its implementation. The
     * method names only label the bindings, because Dagger keys each binding by its return type.
     */
    @Binds abstract fun aboutNavigator(navigator: AboutListFragmentNavigator): AboutNavigator
    @Binds abstract fun changeLanguageNavigator(navigator: ChangeLanguageFragmentNavigator): ChangeLanguageNavigator
    @Binds abstract fun competitionMenuNavigator(navigator: CompetitionMenuFragmentNavigator): CompetitionMenuNavigator
    @Binds abstract fun contactUsNavigator(navigator: ContactUsFragmentNavigator): ContactUsNavigator
    @Binds abstract fun favoritesNavigator(navigator: FavoritesListFragmentNavigator): FavoritesNavigator
    @Binds abstract fun iddaaNavigator(navigator: IddaaFragmentNavigator): IddaaNavigator
    @Binds abstract fun innovationListNavigator(navigator: InnovationListFragmentNavigator): InnovationListNavigator
    @Binds abstract fun myTeamLineupNavigator(navigator: MyTeamLineupFragmentNavigator): MyTeamLineupNavigator
    @Binds abstract fun rankingNavigator(navigator: RankingListFragmentNavigator): RankingNavigator
    @Binds abstract fun tvChannelsNavigator(navigator: TvChannelsFragmentNavigator): TvChannelsNavigator
    /**
     * EditorialRobot and MatchesListRobot are bound to their reactive implementations, so each
     * injection of either interface in this component gets that class.
     */
    @Binds abstract fun editorialRobot(robot: ReactiveEditorialRobot): EditorialRobot
    @Binds abstract fun matchesListRobot(robot: ReactiveMatchesListRobot): MatchesListRobot
    @Binds abstract fun notificationsNavigator(navigator: NotificationsFragmentNavigator): NotificationsNavigator
    @Binds abstract fun tablesNavigator(navigator: TablesFragmentNavigator): TablesNavigator
    @Binds abstract fun bettingMoreNavigator(navigator: BettingMoreFragmentNavigator): BettingMoreNavigator
    /**
     * Several of the following implementations end in Imp rather than FragmentNavigator. Dagger
     * treats them the same, since it matches only types.
     */
    @Binds abstract fun purchaseNavigator(navigator: PurchaseNavigatorImp): PurchaseNavigator
    @Binds abstract fun sportsOnTVNavigator(navigator: SportsOnTVFragmentListNavigator): SportsOnTVNavigator
    @Binds abstract fun legionnairesNavigator(navigator: LegionnairesNavigatorImp): LegionnairesNavigator
    @Binds abstract fun cotesBooteesNavigator(navigator: CotesBooteesNavigatorImp): CotesBooteesNavigator
    @Binds abstract fun transferAgendaNavigator(navigator: TransferAgendaNavigatorImp): TransferAgendaNavigator
    @Binds abstract fun gamesNavigator(navigator: GamesFragmentNavigator): GamesNavigator
    @Binds abstract fun deleteAccountNavigator(navigator: DeleteAccountNavigatorImp): DeleteAccountNavigator
}
