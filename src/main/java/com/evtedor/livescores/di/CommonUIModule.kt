/*
 * Builds, for Dagger, the presenters, helpers and small adapters the app's screens inject. Dagger
 * matches each provider parameter by type and qualifier, never by position or name, so parameter
 * order is free; the argument order of each constructor call must still match that constructor.
 * Many providers only forward to an open build or get method, so a subclass can change how an
 * object is made while the binding stays fixed. The providers at the end return an injected
 * concrete object typed as an interface. Four providers carry @ActivityScope; every other one
 * makes a new object on each injection.
 */
package com.evtedor.livescores.di

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchDetailHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStatsUseCase
import com.evtedor.livescores.onedio.news.FetchNewsByTypeUseCase
import com.evtedor.livescores.onedio.news.presenter.NewsByTypePresenter
import com.evtedor.livescores.onedio_quiz.FetchOnedioQuizUseCase
import com.evtedor.livescores.onedio_quiz.OnedioQuizSubmitUseCase
import com.evtedor.livescores.onedio_quiz.presenter.OnedioQuizPresenter
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.factory.FragmentTabViewFactory
import com.evtedor.livescores.presentation.ui.factory.ViewTypeDisplayFactory
import com.evtedor.livescores.presentation.ui.shared.FragmentAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.FragmentTabView
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchPresenter
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Named
import android.content.res.Resources
import android.net.ConnectivityManager
import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.android.ui.PopupManager
import com.evtedor.android.ui.PopupPositionHelper
import com.evtedor.android.ui.TooltipFactory
import com.evtedor.android.ui.factory.PopupFactory
import com.evtedor.android.view.DefaultPopupFactory
import com.evtedor.android.view.FragmentRootChildPopupPositionHelper
import com.evtedor.android.view.PopupManagerService
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.android.fragments.ActivityResultHandler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.cotes_bootees.CotesBooteesListPresenter
import com.evtedor.livescores.data.repository.settings.ContactUsService
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider
import com.evtedor.livescores.domain.converter.TutorialTeamContentsConverter
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.dto.match.PaperMatchSummaryConverter
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.CotesBooteesUseCase
import com.evtedor.livescores.domain.interactors.FetchFormula1StandingsUseCase
import com.evtedor.livescores.domain.interactors.FetchInnovationUseCase
import com.evtedor.livescores.domain.interactors.FetchRankingsUseCase
import com.evtedor.livescores.domain.interactors.FetchSportsOnTvUseCase
import com.evtedor.livescores.domain.interactors.FetchTransferAgendaUseCase
import com.evtedor.livescores.domain.interactors.LegionnairesUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketBettingUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketCompetitionUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoritePlayersUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPlayerUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPollUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPredictorUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTeamUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCaseV2
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.ContactUsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchCompetitionVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchDaznStatusUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereLikeUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerReportUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTeamUseCase
import com.evtedor.livescores.domain.interactors.football.FetchMatchVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchVideosUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupFormationsUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSelectedTeamPlayersUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCampaignCodeVerifyUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase
import com.evtedor.livescores.domain.interactors.player.FetchPlayerStatsUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyTablesUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.RugbyCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.rugby.fixture.FetchRugbyCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailInfoUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailPredictionUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStatsUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyPredictorUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPollUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPredictorUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyBallPredictorUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballTablesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.fixture.FetchVolleyballCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.player.FetchVolleyballPlayerProfileUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamDetailUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.evtedor.livescores.domain.provider.CompetitionMatchesContextResources
import com.evtedor.livescores.domain.provider.MatchesListRowContextResources
import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.legionnaires.LegionnairesListPresenter
import com.evtedor.livescores.navigation.MainActivityIntentProvider
import com.evtedor.livescores.navigation.MainIntentProvider
import com.evtedor.livescores.navigation.NavigationAction
import com.evtedor.livescores.navigation.NewsTabChildProvider
import com.evtedor.livescores.navigator.DaznNavigationAction
import com.evtedor.livescores.network.ConnectionApi
import com.evtedor.livescores.network.ConnectionService
import com.evtedor.livescores.network.billing.ClientBillingService
import com.evtedor.livescores.preferences.GigyaUserProfilManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.config.ConfigManager
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.mvp.contract.VideosContract
import com.evtedor.livescores.presentation.mvp.presenter.FavoritesPresenter
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter
import com.evtedor.livescores.presentation.mvp.presenter.TutorialAreaPresenter
import com.evtedor.livescores.presentation.mvp.presenter.VideosPresenter
import com.evtedor.livescores.presentation.ui.DefaultTooltipFactory
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmospherePresenter
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionPresenter
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.BasketCompetitionMatchesPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.profile.BasketProfilePlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.form.BasketTeamFormPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadPresenter
import com.evtedor.livescores.presentation.ui.betting.newbulletin.IddaaBettingPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManagerImplementation
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.explore.MackolikBackBehaviourProvider
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaContract
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaPresenter
import com.evtedor.livescores.presentation.ui.explore.home.ExploreContract
import com.evtedor.livescores.presentation.ui.explore.home.ExplorePresenter
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchPresenter
import com.evtedor.livescores.presentation.ui.football.areapicker.AreaPickerPresenter
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper
import com.evtedor.livescores.presentation.ui.football.betting.MultipleBettingPartnerPresenter
import com.evtedor.livescores.presentation.ui.football.betting.SimpleBettingPartnerPresenter
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionPresenter
import com.evtedor.livescores.presentation.ui.football.competition.form.CompetitionFormTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticPresenter
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.NoDataInfoCardRowFactoryImpl
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferPresenter
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosContract
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosPresenter
import com.evtedor.livescores.presentation.ui.football.match.MatchPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherMapper
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherPresenter
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsPresenter
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.football.match.keyevents.MatchKeyEventsPresenter
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupPresenter
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablePresenter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamsStatsPresenter
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosContract
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosPresenter
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupPresenter
import com.evtedor.livescores.presentation.ui.football.player.PlayerPresenter
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerPresenter
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsPresenter
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.player.profile.ProfilePlayerPresenter
import com.evtedor.livescores.presentation.ui.football.player.report.ProfilePlayerReportPresenter
import com.evtedor.livescores.presentation.ui.football.player.stats.PlayerDetailStatsPresenter
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesPresenter
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter
import com.evtedor.livescores.presentation.ui.football.team.TeamPresenter
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.team.socios.TeamSociosPresenter
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadPresenter
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablePresenter
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersPresenter
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsListPresenter
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.MatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinPresenter
import com.evtedor.livescores.presentation.ui.home.iddaa.IddaaPresenter
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddCache
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefProvider
import com.evtedor.livescores.presentation.ui.home.oddfav.OddFavDialogPresenter
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper
import com.evtedor.livescores.presentation.ui.innovation.InnovationListPresenter
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.news.gls.EditorialNewsTabProvider
import com.evtedor.livescores.presentation.ui.news.gls.GoalNewsPresenter
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProPresenter
import com.evtedor.livescores.presentation.ui.ranking.RankingListPresenter
import com.evtedor.livescores.presentation.ui.report.ReportListPresenter
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionPresenter
import com.evtedor.livescores.presentation.ui.rugby.competition.fixture.RugbyCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionTablePresenter
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTablePresenter
import com.evtedor.livescores.presentation.ui.settings.about.AboutListPresenter
import com.evtedor.livescores.presentation.ui.settings.contactus.ContactUsPresenter
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesListPresenter
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler
import com.evtedor.livescores.presentation.ui.shared.comments.MatchUserCommentsPresenter
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTablePresenter
import com.evtedor.livescores.presentation.ui.shared.video.VideosListPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.sports.SupportedSportsProvider
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTVContract.Presenter
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTvPresenter
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListContract
import com.evtedor.livescores.presentation.ui.tutorial.search.TutorialSearchTeamPresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionPresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.fixture.VolleyBallCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.tables.VolleyballCompititionTablePresenter
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballTeamSquadPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTablePresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.VolleyballPlayerPresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerPresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.VolleyballPlayerClubsPresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.VolleyballProfilePlayerPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTablePresenter
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.restart.MainActivityRestartIntentFactory
import com.evtedor.livescores.restart.RestartIntentFactory
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.socket.cachedevents.CachedEventsUseCase
import com.evtedor.livescores.tournament.CompetitionTabConfigManager
import com.evtedor.livescores.tournament.CompetitionTabManager
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.OddCategoryUtil
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.matches.converter.resources.CompetitionMatchesResources
import com.evtedor.matches.converter.resources.MatchesListRowResources
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.UserContainer
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository
import com.google.gson.Gson
import io.reactivex.Observable
import java.util.Hashtable
import org.json.JSONArray
import perform.goal.android.ui.shared.avatar.GlideRoundImageLoader
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

/** Installed through MeDUIModule, which extends it and overrides its builders. */
@Module
@DisableInstallInCheck
open class CommonUIModule {
    /**
     * Binds PagerAdapterFactory to FragmentAdapterFactory. It is the last link of a three-step
     * chain in this module: providesViewTypeDisplay feeds providesFragmentTabView, which feeds
     * this method. The injected map is keyed by fragment class with a title string as value, so
     * each fragment class that should get a tab title needs an entry in that map binding. No link
     * of the chain is scoped, so each injection of PagerAdapterFactory builds a new factory, tab
     * view and view type display.
     */
    @Provides internal fun providePagerAdapterFactory(titlesMap: Map<Class<out Fragment>, String>,
                                                      fragmentTabView: FragmentTabView): PagerAdapterFactory =
            FragmentAdapterFactory(titlesMap, fragmentTabView)

    /**
     * Builds the FragmentTabView that providePagerAdapterFactory consumes. It needs the
     * ViewTypeDisplay from providesViewTypeDisplay below, so a change to that binding reaches the
     * tab view as well. Context and LanguageHelper come straight from the graph, and the three
     * arguments go to FragmentTabViewFactory in the order the parameters are declared.
     */
    @Provides internal fun providesFragmentTabView(context: Context,
                                                   viewTypeDisplay: ViewTypeDisplay,
                                                   languageHelper: LanguageHelper): FragmentTabView =
            FragmentTabViewFactory(context, viewTypeDisplay, languageHelper)

    /**
     * First link of the tab chain: binds ViewTypeDisplay to ViewTypeDisplayFactory. The factory is
     * built from the Context, the injected SharedPreferences and both the language and the locale
     * helper, so any screen that injects a pager adapter indirectly depends on all four of these
     * bindings.
     */
    @Provides internal fun providesViewTypeDisplay(context: Context,
                                                   sharedPreferences: SharedPreferences,
                                                   languageHelper: LanguageHelper,
                                                   localeHelper: LocaleHelper): ViewTypeDisplay =
            ViewTypeDisplayFactory(context, sharedPreferences, languageHelper, localeHelper)

    @Provides internal fun provideBasketMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchBasketMatchUseCase: FetchBasketMatchUseCase,
            fetchBasketMatchBettingUseCase: FetchBasketMatchBettingUseCase,
            fetchBasketMatchBettingUseCaseV2: FetchBasketMatchBettingUseCaseV2,
            basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            languageHelper: LanguageHelper,
            muteMatchHandler: MuteMatchHandler,
            basketTeamFavoriteHandler: BasketTeamFavoriteHandler
    ): BasketMatchPresenter = BasketMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchBasketMatchUseCase,
            fetchBasketMatchBettingUseCase,
            fetchBasketMatchBettingUseCaseV2,
            basketMatchFavoriteHandler,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            languageHelper,
            muteMatchHandler,
            basketTeamFavoriteHandler
    )

    /**
     * Basketball prediction presenter built from DataManager, ConfigHelper and BettingHelper only.
     * Unlike BasketMatchPresenter it gets no scheduler and no use case, so whatever it shows must
     * come through those three helpers or from calls made on it after construction.
     */
    @Provides internal fun provideBasketMatchPredictionPresenter(dataManager: DataManager,
                                                                 configHelper: ConfigHelper,
                                                                 bettingHelper: BettingHelper): BasketMatchPredictionPresenter =
            BasketMatchPredictionPresenter(dataManager, configHelper, bettingHelper)

    /**
     * News list presenter that pairs FetchNewsByTypeUseCase with the Android scheduler provider.
     * The binding is unscoped, so two screens injecting it get two independent presenters with no
     * shared state.
     */
    @Provides internal fun provideNewsByTypePresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                      fetchNewsByTypeUseCase: FetchNewsByTypeUseCase): NewsByTypePresenter =
            NewsByTypePresenter(androidSchedulerProvider, fetchNewsByTypeUseCase)

    /**
     * Quiz presenter given one use case that fetches and one that submits, both run with the
     * Android scheduler provider. The parameter oneDioQuizSubmitUseCase is passed third, matching
     * its place in the parameter list.
     */
    @Provides internal fun provideOnedioQuizPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                      fetchOnedioQuizUseCase: FetchOnedioQuizUseCase,
                                                      oneDioQuizSubmitUseCase: OnedioQuizSubmitUseCase): OnedioQuizPresenter =
            OnedioQuizPresenter(androidSchedulerProvider, fetchOnedioQuizUseCase, oneDioQuizSubmitUseCase)

    /**
     * Tennis prediction presenter. Its dependencies and their order are the same as in
     * provideBasketMatchPredictionPresenter above: DataManager, ConfigHelper, BettingHelper.
     */
    @Provides
    internal fun provideTennisMatchPredictionPresenter(dataManager: DataManager,
                                                       configHelper: ConfigHelper,
                                                       bettingHelper: BettingHelper): TennisMatchPredictionPresenter {
        // Written as a block body rather than an expression body; both forms produce the same
        // binding.
        return TennisMatchPredictionPresenter(dataManager, configHelper, bettingHelper)
    }

    /**
     * Tennis counterpart of provideBasketMatchPresenter: the same scheduler provider, config,
     * locale and betting helpers, the plain and V2 betting use cases, the DETAIL-qualified
     * performance logger, the geo-restriction manager, LanguageHelper and MuteMatchHandler. It
     * uses TennisMatchFavoriteHandler for favourites and, unlike the basketball version, receives
     * no team favourite handler, so its constructor takes twelve arguments rather than thirteen.
     */
    @Provides internal fun provideTennisMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchTennisMatchUseCase: FetchTennisMatchUseCase,
            fetchTennisMatchBettingUseCase: FetchTennisMatchBettingUseCase,
            fetchTennisMatchBettingUseCaseV2: FetchTennisMatchBettingUseCaseV2,
            tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            languageHelper: LanguageHelper,
            muteMatchHandler: MuteMatchHandler
    ): TennisMatchPresenter = TennisMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchTennisMatchUseCase,
            fetchTennisMatchBettingUseCase,
            fetchTennisMatchBettingUseCaseV2,
            tennisMatchFavoriteHandler,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            languageHelper,
            muteMatchHandler
    )

    /**
     * Volleyball match presenter fed by nine match-detail use cases (header, lineup, scores,
     * stats, head to head, standings and fixture, betting, betting V2 and commentaries) plus
     * VolleyballMatchFavoriteHandler and VolleyballFavoriteTeams. The DETAIL qualifier again
     * selects the named performance logger. The constructor call repeats the eighteen parameters
     * one for one, so adding a dependency means editing the parameter list, the call and the
     * constructor together.
     */
    @Provides internal fun provideVolleyballMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchVolleyballMatchDetailHeaderUseCase: FetchVolleyballMatchDetailHeaderUseCase,
            fetchVolleyballMatchDetailLineupUseCase: FetchVolleyballMatchDetailLineupUseCase,
            fetchVolleyballMatchDetailScoresUseCase: FetchVolleyballMatchDetailScoresUseCase,
            fetchVolleyballMatchDetailStatsUseCase: FetchVolleyballMatchDetailStatsUseCase,
            fetchVolleyballMatchDetailHeadToHeadUseCase: FetchVolleyballMatchDetailHeadToHeadUseCase,
            fetchVolleyballMatchDetailStandinsAndFixtureUseCase: FetchVolleyballMatchDetailStandinsAndFixtureUseCase,
            fetchVolleyballMatchDetailBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
            fetchVolleyballMatchDetailBettingUseCaseV2: FetchVolleyballMatchDetailBettingUseCaseV2,
            fetchVolleyballMatchDetailCommentariesUseCase: FetchVolleyballMatchDetailCommentariesUseCase,
            volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
            volleyballFavoriteTeams: VolleyballFavoriteTeams,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            muteMatchHandler: MuteMatchHandler
    ): VolleyballMatchPresenter = VolleyballMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchVolleyballMatchDetailHeaderUseCase,
            fetchVolleyballMatchDetailLineupUseCase,
            fetchVolleyballMatchDetailScoresUseCase,
            fetchVolleyballMatchDetailStatsUseCase,
            fetchVolleyballMatchDetailHeadToHeadUseCase,
            fetchVolleyballMatchDetailStandinsAndFixtureUseCase,
            fetchVolleyballMatchDetailBettingUseCase,
            fetchVolleyballMatchDetailBettingUseCaseV2,
            fetchVolleyballMatchDetailCommentariesUseCase,
            volleyballMatchFavoriteHandler,
            volleyballFavoriteTeams,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            muteMatchHandler
    )


    /**
     * Rugby match presenter. The parameter named fetchRugbyMatchDetailHeaderUseCase is of type
     * FetchRugbyMatchDetailInfoUseCase, and that value is the fifth constructor argument. Unlike
     * the volleyball version, the prediction and commentaries use cases sit last, after the
     * geo-restriction manager, and the call packs several arguments per line, so check the
     * constructor's order when inserting anything. Every parameter type is distinct, so a wrong
     * position fails to compile.
     */
    @Provides
    internal fun provideRugbyMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchRugbyMatchDetailHeaderUseCase: FetchRugbyMatchDetailInfoUseCase,
            fetchRugbyMatchDetailLineupUseCase: FetchRugbyMatchDetailLineupUseCase,
            fetchRugbyMatchDetailScoresUseCase: FetchRugbyMatchDetailScoresUseCase,
            fetchRugbyMatchDetailStatsUseCase: FetchRugbyMatchDetailStatsUseCase,
            fetchRugbyMatchDetailHeadToHeadUseCase: FetchRugbyMatchDetailHeadToHeadUseCase,
            fetchRugbyMatchDetailStandinsAndFixtureUseCase: FetchRugbyMatchDetailStandingsAndFixtureUseCase,
            fetchRugbyMatchDetailBettingUseCase: FetchRugbyMatchDetailBettingUseCase,
            rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
            rugbyFavoriteTeams: RugbyFavoriteTeams,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            fetchRugbyMatchDetailPredictionUseCase: FetchRugbyMatchDetailPredictionUseCase,
            fetchRugbyMatchDetailCommentariesUseCase: FetchRugbyMatchDetailCommentariesUseCase
            ): RugbyMatchPresenter = RugbyMatchPresenter(androidSchedulerProvider,
            configHelper, localeHelper, bettingHelper, fetchRugbyMatchDetailHeaderUseCase,
            fetchRugbyMatchDetailLineupUseCase, fetchRugbyMatchDetailScoresUseCase,
            fetchRugbyMatchDetailStatsUseCase, fetchRugbyMatchDetailHeadToHeadUseCase,
            fetchRugbyMatchDetailStandinsAndFixtureUseCase, fetchRugbyMatchDetailBettingUseCase,
            rugbyMatchFavoriteHandler, rugbyFavoriteTeams, performanceAnalyticsLogger,
            geoRestrictedFeaturesManager, fetchRugbyMatchDetailPredictionUseCase,
            fetchRugbyMatchDetailCommentariesUseCase)

    /**
     * Rugby lineup presenter built from DataManager and the config, locale and language helpers.
     * It receives no use case and no scheduler, unlike the rugby match presenter above.
     */
    @Provides
    internal fun provideRugbyMatchLineUpPresenter(
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            languageHelper: LanguageHelper
    ): RugbyMatchLineUpPresenter = RugbyMatchLineUpPresenter(dataManager, configHelper, localeHelper, languageHelper)

    /**
     * Bound to the SportsOnTVContract.Presenter interface (imported as Presenter), so screens must
     * inject that interface type; injecting SportsOnTvPresenter itself does not use this method.
     * The presenter gets both a DateFormatter and a MatchesDateFormatter, the latter passed under
     * the name dateTimeHelper, plus the plain Scheduler, the Context, AppVariants and
     * SportFilterProvider. The twelve arguments go to the constructor in declared order.
     */
    @Provides
    internal fun provideSportsOnTVPresenter(
            dataManager: DataManager,
            fetchSportsOnTvUseCase: FetchSportsOnTvUseCase,
            scheduler: Scheduler,
            sportFilterProvider: SportFilterProvider,
            dateFormatter: DateFormatter,
            appConfigProvider: AppConfigProvider,
            configHelper: ConfigHelper,
            context: Context,
            appVariants: AppVariants,
            localeHelper: LocaleHelper,
            dateTimeHelper: MatchesDateFormatter,
            languageHelper: LanguageHelper
    ): Presenter = SportsOnTvPresenter(dataManager, fetchSportsOnTvUseCase, scheduler, sportFilterProvider,
            dateFormatter, appConfigProvider, configHelper, context, appVariants, localeHelper, dateTimeHelper, languageHelper)

    @Provides
    internal fun buildVolleyballMatchTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchVolleyballMatchDetailStandingsAndFixtureUseCase: FetchVolleyballMatchDetailStandinsAndFixtureUseCase
    ): VolleyballMatchTablePresenter = VolleyballMatchTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchVolleyballMatchDetailStandingsAndFixtureUseCase)

    /**
     * Volleyball competition table presenter. Its first five dependencies match the match table
     * provider above; only the last one differs, FetchVolleyballCompetitionStandingsUseCase,
     * passed under the name fetchCompetitionStandingsAndFixture.
     */
    @Provides
    internal fun buildVolleyballCompetitionTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchCompetitionStandingsAndFixture: FetchVolleyballCompetitionStandingsUseCase
    ): VolleyballCompititionTablePresenter =
            VolleyballCompititionTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchCompetitionStandingsAndFixture)

    /**
     * Rugby twin of the volleyball competition table provider: the same five shared dependencies
     * in the same order, with FetchRugbyCompetitionStandingsUseCase as the sixth.
     */
    @Provides
    internal fun buildRugbyCompetitionTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchCompetitionStandingsAndFixture: FetchRugbyCompetitionStandingsUseCase
    ): RugbyCompetitionTablePresenter =
            RugbyCompetitionTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchCompetitionStandingsAndFixture)


    /**
     * Basketball team presenter built from the scheduler provider, AnalyticsLogger,
     * FetchBasketTeamUseCase, BasketTeamFavoriteHandler and TooltipHelper, passed in that order.
     */
    @Provides
    internal fun provideBasketTeamPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            analyticsLogger: AnalyticsLogger,
            fetchBasketTeamUseCase: FetchBasketTeamUseCase,
            basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
            tooltipHelper: TooltipHelper
    ): BasketTeamPresenter = BasketTeamPresenter(androidSchedulerProvider, analyticsLogger, fetchBasketTeamUseCase, basketTeamFavoriteHandler, tooltipHelper)

    /**
     * Volleyball team presenter. It takes three volleyball team use cases, detail, standings and
     * fixture, and fixture, along with VolleyballFavoriteManagerHelper, TooltipHelper and the
     * DETAIL performance logger. The constructor call keeps the parameter order, so
     * VolleyballFavoriteManagerHelper sits between the second and third use case.
     */
    @Provides
    internal fun provideVolleyTeamPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            analyticsLogger: AnalyticsLogger,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchVolleyballTeamDetailUseCase: FetchVolleyballTeamDetailUseCase,
            fetchVolleyballTeamStandingsAndFixtureUseCase: FetchVolleyballTeamStandingsAndFixtureUseCase,
            volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
            fetchVolleyballTeamFixtureUseCase: FetchVolleyballTeamFixtureUseCase,
            tooltipHelper: TooltipHelper
    ): VolleyballTeamPresenter = VolleyballTeamPresenter(androidSchedulerProvider, analyticsLogger,
            performanceAnalyticsLogger, fetchVolleyballTeamDetailUseCase, fetchVolleyballTeamStandingsAndFixtureUseCase,
            volleyballFavoriteManagerHelper, fetchVolleyballTeamFixtureUseCase, tooltipHelper)


    /**
     * Binding for CompetitionPresenter that only forwards to the open buildCompetitionPresenter,
     * so a subclass can change construction while this binding stays as it is. Besides the
     * football competition and competition videos use cases, the presenter receives the shared
     * Observable of MatchContent lists and a MatchMerger typed for MatchContent; TeamPresenter
     * below takes the same pair.
     */
    @Provides
    internal fun provideCompetitionPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase,
            fetchCompetitionVideosUseCase: FetchCompetitionVideosUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            analyticsLogger: AnalyticsLogger,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>
    ): CompetitionPresenter {
        // Arguments reach buildCompetitionPresenter in the same order as declared here. All eleven
        // types are distinct, so a reordering in either place shows up as a compile error.
        return buildCompetitionPresenter(androidSchedulerProvider, applicationManager, footballFavoriteManagerHelper, fetchFootballCompetitionUseCase, fetchCompetitionVideosUseCase,
                localeHelper, configHelper, tooltipHelper, analyticsLogger, socketMatchesObservable, matchContentMatchMerger)
    }


    open fun buildCompetitionPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                       applicationManager: ApplicationManager,
                                       footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                       fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase,
                                       fetchCompetitionVideosUseCase: FetchCompetitionVideosUseCase,
                                       localeHelper: LocaleHelper,
                                       configHelper: ConfigHelper,
                                       tooltipHelper: TooltipHelper,
                                       analyticsLogger: AnalyticsLogger,
                                       socketMatchesObservable: Observable<List<MatchContent>>,
                                       matchContentMatchMerger: MatchMerger<MatchContent>): CompetitionPresenter {
        // The constructor call keeps this method's parameter order one for one.
        return CompetitionPresenter(androidSchedulerProvider,
                applicationManager,
                footballFavoriteManagerHelper,
                fetchFootballCompetitionUseCase,
                fetchCompetitionVideosUseCase,
                localeHelper,
                configHelper,
                tooltipHelper,
                analyticsLogger,
                socketMatchesObservable,
                matchContentMatchMerger)
    }

    @ActivityScope
    @Provides
    internal fun providesBasketTeamSquadPresenter(context: Context): BasketTeamSquadPresenter {
        // Context is the presenter's only dependency.
        return BasketTeamSquadPresenter(context)
    }

    /**
     * Also activity-scoped. The presenter takes no dependencies, so the scope is the only thing
     * that makes consumers in the same component share one instance.
     */
    @ActivityScope
    @Provides
    internal fun providesVolleyballTeamSquadPresenter(): VolleyballTeamSquadPresenter {
        // Called once per scoped component, not once per injection, because of the scope
        // annotation.
        return VolleyballTeamSquadPresenter()
    }

    /**
     * Activity-scoped explore search presenter. It combines the football search and drop-down use
     * cases, their basketball counterparts and FetchVolleyballExploreUseCase with the football and
     * volleyball favourite managers, the basketball team, competition and match favourite
     * handlers, FavoritePlayerManagerHelper, SupportedSportsProvider, the geo-restriction manager
     * and LanguageHelper. Being scoped, it keeps its state for the life of its component rather
     * than being rebuilt per screen injection.
     */
    @ActivityScope
    @Provides
    internal fun provideExploreSearchPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                               localeHelper: LocaleHelper,
                                               footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                               volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                               basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                               basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                               favoritePlayerHelper: FavoritePlayerManagerHelper,
                                               basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                                               fetchExploreSearchUseCase: FetchExploreSearchUseCase,
                                               fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase,
                                               fetchBasketExploreSearchUseCase: FetchBasketExploreSearchUseCase,
                                               fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase,
                                               fetchVolleyballExploreUseCase: FetchVolleyballExploreUseCase,
                                               supportedSportsProvider: SupportedSportsProvider,
                                               geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                               languageHelper: LanguageHelper): ExploreSearchPresenter {
        // The constructor receives basketMatchFavoriteHandler before favoritePlayerHelper, the
        // reverse of this method's parameter list. Only the constructor's order matters here,
        // since Dagger ignores provider parameter order; the two types differ, so a wrong order
        // would not compile.
        return ExploreSearchPresenter(androidSchedulerProvider,
                localeHelper,
                footballFavoriteManagerHelper,
                volleyballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                basketCompetitionFavoriteHandler,
                basketMatchFavoriteHandler,
                favoritePlayerHelper,
                fetchExploreSearchUseCase,
                fetchExploreSearchDropDownUseCase,
                fetchBasketExploreSearchUseCase,
                fetchBasketExploreSearchDropDownUseCase,
                fetchVolleyballExploreUseCase,
                supportedSportsProvider,
                geoRestrictedFeaturesManager,
                languageHelper
        )
    }

    /**
     * Activity-scoped favourites presenter. It loads favourite teams, players and competitions for
     * football and basketball and favourite teams and competitions for volleyball, each through
     * its own use case, and also gets the managers that hold those favourites, LocaleHelper,
     * DataManager and SportFilterProvider. The parameter named fetchBasketPlayerUseCase is of type
     * FetchBasketFavoritePlayersUseCase.
     */
    @ActivityScope
    @Provides
    internal fun provideFavoritesPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                           fetchFavoriteTeamsUseCase: FetchFavoriteTeamsUseCase,
                                           fetchFavoritePlayerUseCase: FetchFavoritePlayerUseCase,
                                           fetchFavoriteCompetitionsUseCase: FetchFavoriteCompetitionsUseCase,
                                           fetchBasketFavoriteTeamsUseCase: FetchBasketFavoriteTeamsUseCase,
                                           fetchBasketPlayerUseCase: FetchBasketFavoritePlayersUseCase,
                                           fetchBasketFavoriteCompetitionsUseCase: FetchBasketFavoriteCompetitionsUseCase,
                                           fetchVolleyballFavoriteTeamsUseCase: FetchVolleyballFavoriteTeamsUseCase,
                                           fetchVolleyballFavoriteCompetitionsUseCase: FetchVolleyballFavoriteCompetitionsUseCase,
                                           footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                           basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                           basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                           volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                           localeHelper: LocaleHelper,
                                           dataManager: DataManager,
                                           sportFilterProvider: SportFilterProvider): FavoritesPresenter {
        // Here volleyballFavoriteManagerHelper is passed before basketCompetitionFavoriteHandler,
        // the reverse of the parameter list; the call order is the one FavoritesPresenter's
        // constructor must accept.
        return FavoritesPresenter(androidSchedulerProvider,
                fetchFavoriteTeamsUseCase,
                fetchFavoritePlayerUseCase,
                fetchFavoriteCompetitionsUseCase,
                fetchBasketFavoriteTeamsUseCase,
                fetchBasketPlayerUseCase,
                fetchBasketFavoriteCompetitionsUseCase,
                fetchVolleyballFavoriteTeamsUseCase,
                fetchVolleyballFavoriteCompetitionsUseCase,
                footballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                volleyballFavoriteManagerHelper,
                basketCompetitionFavoriteHandler,
                localeHelper,
                dataManager,
                sportFilterProvider)
    }

    /**
     * GoalNewsPresenter built from the Android scheduler provider, the football favourite manager
     * and the Context; it receives no use case.
     */
    @Provides
    internal fun provideGoalNewsPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                          footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                          context: Context): GoalNewsPresenter {
        return GoalNewsPresenter(
                androidSchedulerProvider,
                footballFavoriteManagerHelper,
                context)
    }

    /**
     * Binding for the home matches list presenter. It takes 29 dependencies, among them the
     * favourite handlers for basketball, tennis, volleyball and rugby matches, the team favourites
     * for basketball, volleyball and rugby, the Observable of UserContainer and the
     * authentication, user repository and logout services, and forwards them to the open
     * buildMatchesListPresenter. The parameter named matchesSocketFetcher is of type
     * MatchesFetcher.
     */
    @Provides
    internal fun provideMatchesListPresenter(appConfigProvider: AppConfigProvider,
                                             geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                             dataManager: DataManager,
                                             configHelper: ConfigHelper,
                                             bettingHelper: BettingHelper,
                                             basketMatchFavoritePreferencesHelper: BasketMatchFavoriteHandler,
                                             tennisMatchFavoritePreferencesHelper: TennisMatchFavoriteHandler,
                                             volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoriteHandler,
                                             rugbyMatchFavoritePreferencesHelper: RugbyMatchFavoriteHandler,
                                             basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                             footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                             basketTeamFavoriteManager: BasketTeamFavoriteManager,
                                             volleyballFavoriteTeams: VolleyballFavoriteTeams,
                                             rugbyFavoriteTeams: RugbyFavoriteTeams,
                                             matchesSocketFetcher: MatchesFetcher,
                                             context: Context,
                                             sportFilterProvider: SportFilterProvider,
                                             exceptionLogger: ExceptionLogger,
                                             matchesHeaderStrategy: MatchesHeaderStrategy,
                                             dateFormatter: DateFormatter,
                                             localeHelper: LocaleHelper,
                                             scheduler: Scheduler,
                                             observableUser: Observable<UserContainer>,
                                             transferAgendaHomePageService: TransferAgendaHomePageService,
                                             eventsAnalyticsLogger: EventsAnalyticsLogger,
                                             mackolikAuthServiceAdaptor: MackolikAuthServiceAdaptorProvider,
                                             userRepository: UserRepository,
                                             logoutAPI: LogoutAPI,
                                             languageHelper: LanguageHelper): MatchesListPresenter {
        // Arguments reach buildMatchesListPresenter in that method's parameter order; the local
        // value adds no step before it is returned.
        val matchListPresenter = buildMatchesListPresenter(appConfigProvider,
                geoRestrictedFeaturesManager,
                dataManager,
                configHelper,
                bettingHelper,
                basketMatchFavoritePreferencesHelper,
                tennisMatchFavoritePreferencesHelper,
                volleyballMatchFavoritePreferencesHelper,
                rugbyMatchFavoritePreferencesHelper,
                basketCompetitionFavoriteHandler,
                footballFavoriteManagerHelper,
                basketTeamFavoriteManager,
                volleyballFavoriteTeams,
                rugbyFavoriteTeams,
                matchesSocketFetcher,
                context,
                sportFilterProvider,
                exceptionLogger,
                matchesHeaderStrategy,
                dateFormatter,
                localeHelper,
                scheduler,
                observableUser,
                transferAgendaHomePageService,
                eventsAnalyticsLogger,
                mackolikAuthServiceAdaptor,
                userRepository,
                logoutAPI,
                languageHelper)


        return matchListPresenter
    }



    /**
     * Match page
     */
    @Provides
    internal fun provideMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballMatchUseCase : FetchFootballMatchUseCase,
            fetchFootballMatchBettingUseCase : FetchFootballMatchBettingUseCase,
            fetchFootballMatchBettingUseCaseV2: FetchFootballMatchBettingUseCaseV2,
            fetchMatchVideosUseCase : FetchMatchVideosUseCase,
            fetchDaznStatusUseCase : FetchDaznStatusUseCase,
            fetchFootballCompetitionUseCase : FetchFootballCompetitionUseCase,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            configHelper: ConfigHelper,
            analyticsLogger: AnalyticsLogger,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            languageHelper: LanguageHelper,
            cachedEventsUseCase: CachedEventsUseCase,
            bettingOddsEventConverter: Converter<JSONArray, Hashtable<String, OddContentV2>>,
            muteMatchHandler: MuteMatchHandler,
            fetchPlayerOfTheMatchSurveyUseCase: FetchPlayerOfTheMatchSurveyUseCase
    ): MatchPresenter =
            MatchPresenter(
                    androidSchedulerProvider,
                    appConfigProvider,
                    footballFavoriteManagerHelper,
                    fetchFootballMatchUseCase,
                    fetchFootballMatchBettingUseCase,
                    fetchFootballMatchBettingUseCaseV2,
                    fetchMatchVideosUseCase,
                    fetchDaznStatusUseCase,
                    fetchFootballCompetitionUseCase,
                    geoRestrictedFeaturesManager,
                    localeHelper,
                    bettingHelper,
                    configHelper,
                    analyticsLogger,
                    performanceAnalyticsLogger,
                    languageHelper,
                    cachedEventsUseCase,
                    bettingOddsEventConverter,
                    muteMatchHandler,
                    fetchPlayerOfTheMatchSurveyUseCase
            )

    /**
     * Area picker
     */
    @Provides
    internal fun provideAreaPickerPresenter(
            matchesSocketFetcher: MatchesFetcher,
            dataManager: DataManager,
            sportFilterProvider: SportFilterProvider
    ): AreaPickerPresenter = AreaPickerPresenter(matchesSocketFetcher, dataManager, sportFilterProvider)

    /**
     * Binding for TeamPresenter that forwards to the open buildTeamPresenter. Unlike most
     * presenters here it takes the general SchedulerProvider type rather than
     * AndroidSchedulerProvider, so it depends on a SchedulerProvider binding. It shares the live
     * MatchContent Observable and the MatchContent merger with CompetitionPresenter.
     */
    @Provides
    internal fun provideTeamPresenter(
            provider: SchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTeamUseCase: FetchFootballTeamUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>): TeamPresenter {
        // The parameter named provider arrives in buildTeamPresenter as schedulerProvider; the
        // order of the other eight arguments is unchanged.
        return buildTeamPresenter(provider, applicationManager, footballFavoriteManagerHelper, fetchFootballTeamUseCase, localeHelper, configHelper, tooltipHelper, socketMatchesObservable, matchContentMatchMerger)
    }


    /**
     * Overridable construction step for TeamPresenter, reached only through provideTeamPresenter;
     * the base version passes its nine arguments straight to the constructor.
     */
    open fun buildTeamPresenter(
            schedulerProvider: SchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTeamUseCase: FetchFootballTeamUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>): TeamPresenter {
        // Constructor arguments follow the parameter order one for one.
        return TeamPresenter(
                schedulerProvider,
                applicationManager,
                footballFavoriteManagerHelper,
                fetchFootballTeamUseCase,
                localeHelper,
                configHelper,
                tooltipHelper,
                socketMatchesObservable,
                matchContentMatchMerger
        )
    }

    /**
     * Football player presenter that receives both the player use case and the player report use
     * case, plus the football favourite manager and LocaleHelper.
     */
    @Provides
    internal fun providePlayerPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchFootballPlayerUseCase: FetchFootballPlayerUseCase,
            fetchFootballPlayerReportUseCase: FetchFootballPlayerReportUseCase,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            localeHelper: LocaleHelper): PlayerPresenter {
        return PlayerPresenter(androidSchedulerProvider, fetchFootballPlayerUseCase, fetchFootballPlayerReportUseCase, footballFavoriteManagerHelper, localeHelper)
    }

    /**
     * Football player stats presenter. Beside FetchPlayerStatsUseCase and the betting, favourite,
     * locale and config helpers it takes DataManager and AppVariants, all passed in the declared
     * order.
     */
    @Provides
    internal fun providePlayerDetailStatsPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchPlayerStatsUseCase: FetchPlayerStatsUseCase,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            dataManager: DataManager,
            appVariants: AppVariants
    ): PlayerDetailStatsPresenter {
        return PlayerDetailStatsPresenter(androidSchedulerProvider, fetchPlayerStatsUseCase, bettingHelper, footballFavoriteManagerHelper, localeHelper, configHelper, dataManager, appVariants)
    }

    /**
     * Presenter for a football player's matches, built from FetchFootballPlayerMatchesUseCase,
     * LocaleHelper and the football favourite manager.
     */
    @Provides
    internal fun providePlayerMatchesPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchFootballPlayerMatchesUseCase: FetchFootballPlayerMatchesUseCase,
            localeHelper: LocaleHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper): PlayerMatchesPresenter {
        return PlayerMatchesPresenter(androidSchedulerProvider, fetchFootballPlayerMatchesUseCase, localeHelper, footballFavoriteManagerHelper)
    }

    /**
     * Basketball player presenter with one use case and LocaleHelper; it takes no favourite
     * handler, unlike the football player presenter.
     */
    @Provides
    internal fun provideBasketPlayerPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchBasketPlayerUseCase: FetchBasketPlayerUseCase,
            localeHelper: LocaleHelper): BasketPlayerPresenter {
        return BasketPlayerPresenter(androidSchedulerProvider, fetchBasketPlayerUseCase, localeHelper)
    }

    /**
     * The football, basketball and volleyball profile presenters and the report presenter below
     * take no dependencies, so each injection simply calls the no-argument constructor and gets a
     * fresh instance.
     */
    @Provides
    internal fun provideProfilePlayerPresenter(): ProfilePlayerPresenter {
        return ProfilePlayerPresenter()
    }

    /**
     * Report counterpart of the profile presenter, also built without dependencies.
     */
    @Provides
    internal fun provideProfilePlayerReportPresenter(): ProfilePlayerReportPresenter {
        return ProfilePlayerReportPresenter()
    }

    /**
     * Basketball profile presenter, built without dependencies.
     */
    @Provides
    internal fun provideBasketProfilePlayerPresenter(): BasketProfilePlayerPresenter {
        return BasketProfilePlayerPresenter()
    }

    /**
     * Volleyball profile presenter, built without dependencies.
     */
    @Provides
    internal fun provideVolleyballProfilePlayerPresenter(): VolleyballProfilePlayerPresenter {
        return VolleyballProfilePlayerPresenter()
    }

    /**
     * Binding for TablesAreaPresenter. It forwards all eleven parameters, in declared order, to
     * the open buildTableAreaPresenter, and what the presenter actually receives is decided there,
     * not here.
     */
    @Provides
    internal fun provideTablesAreaPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase,
            fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase,
            fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase,
            fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase): TablesAreaPresenter {
        return buildTableAreaPresenter(
                androidSchedulerProvider,
                appConfigProvider,
                dataManager,
                configHelper,
                localeHelper,
                bettingHelper,
                footballFavoriteManagerHelper,
                fetchFootballTablesByAreaUseCase,
                fetchBasketTablesByAreaUseCase,
                fetchExploreCompetitionsUseCase,
                fetchBasketExploreCompetitionsUseCase
        )
    }

    /**
     * Tables presenter combining the football, basketball, volleyball and rugby table use cases
     * with FetchPopularsUseCase, SportFilterProvider, LanguageHelper and the Context. It is
     * constructed directly, with no overridable build step, so a subclass cannot change how it is
     * made.
     */
    @Provides
    internal fun provideTablesPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTablesUseCase: FetchFootballTablesUseCase,
            fetchBasketTablesUseCase: FetchBasketTablesUseCase,
            fetchVolleyTablesUseCase: FetchVolleyballTablesUseCase,
            fetchRugbyTablesUseCase: FetchRugbyTablesUseCase,
            fetchPopularsUseCase: FetchPopularsUseCase,
            sportFilterProvider: SportFilterProvider,
            languageHelper: LanguageHelper,
            context: Context): TablesPresenter {
        // The fourteen arguments follow the parameter order one for one.
        return TablesPresenter(
                androidSchedulerProvider,
                dataManager,
                configHelper,
                localeHelper,
                bettingHelper,
                footballFavoriteManagerHelper,
                fetchFootballTablesUseCase,
                fetchBasketTablesUseCase,
                fetchVolleyTablesUseCase,
                fetchRugbyTablesUseCase,
                fetchPopularsUseCase,
                sportFilterProvider,
                languageHelper,
                context
        )
    }


    /**
     * Binds the video list presenter. Its constructor takes FetchVideosUseCase first and the
     * scheduler provider second, the reverse of most presenters in this module.
     */
    @Provides
    internal fun provideVideoTabPresenter(fetchVideosUseCase: FetchVideosUseCase,
                                          androidSchedulerProvider: AndroidSchedulerProvider,
                                          analyticsLogger: AnalyticsLogger,
                                          localeHelper: LocaleHelper): VideosListPresenter {
        return VideosListPresenter(fetchVideosUseCase, androidSchedulerProvider, analyticsLogger, localeHelper)
    }

    /**
     * Binding for the basketball match detail presenter; it forwards to the open
     * buildBasketMatchSummaryPresenter. Declared and forwarded orders differ: scheduler is the
     * eleventh parameter here but the sixteenth argument, and context moves ahead of
     * matchDetailsHelper. Only the build method's parameter order has to be matched by this call.
     */
    @Provides
    internal fun provideBasketMatchSummaryPresenter(dataManager: DataManager, configHelper: ConfigHelper,
                                                    localeHelper: LocaleHelper,
                                                    advertisingIdHelper: AdvertisingIdHelper,
                                                    fetchBasketPredictorUseCase: FetchBasketPredictorUseCase,
                                                    fetchBasketPollUseCase: FetchBasketPollUseCase,
                                                    appConfigProvider: AppConfigProvider,
                                                    basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
                                                    gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                    gigyaHelper: GigyaHelper,
                                                    scheduler: Scheduler,
                                                    bettingHelper: BettingHelper,
                                                    resources: Resources,
                                                    screenUtils: ScreenUtils,
                                                    matchDetailsHelper: MatchDetailsHelper,
                                                    context: Context,
                                                    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                    rxBus: RxBus,
                                                    androidSchedulerProvider: AndroidSchedulerProvider,
                                                    languageHelper: LanguageHelper): BasketMatchDetailPresenter {
        // The forwarded order matches buildBasketMatchSummaryPresenter's parameter list exactly.
        return buildBasketMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchBasketPredictorUseCase,
                fetchBasketPollUseCase,
                appConfigProvider,
                basketMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Overridable construction of the basketball match detail presenter, reached through
     * provideBasketMatchSummaryPresenter. The constructor wants yet another order: scheduler
     * fifth, the card order provider before appConfigProvider, and matchDetailsHelper before
     * context. All twenty types differ, so each reordering is checked by the compiler.
     */
    open fun buildBasketMatchSummaryPresenter(dataManager: DataManager,
                                              configHelper: ConfigHelper,
                                              localeHelper: LocaleHelper,
                                              advertisingIdHelper: AdvertisingIdHelper,
                                              fetchBasketPredictorUseCase: FetchBasketPredictorUseCase,
                                              fetchBasketPollUseCase: FetchBasketPollUseCase,
                                              appConfigProvider: AppConfigProvider,
                                              basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
                                              gigyaUserProfileHelper: GigyaUserProfileHelper,
                                              gigyaHelper: GigyaHelper,
                                              bettingHelper: BettingHelper,
                                              resources: Resources,
                                              screenUtils: ScreenUtils,
                                              context: Context,
                                              matchDetailsHelper: MatchDetailsHelper,
                                              scheduler: Scheduler,
                                              geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                              rxBus: RxBus,
                                              androidSchedulerProvider: AndroidSchedulerProvider,
                                              languageHelper: LanguageHelper): BasketMatchDetailPresenter {
        return BasketMatchDetailPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                scheduler,
                fetchBasketPredictorUseCase,
                fetchBasketPollUseCase,
                basketMatchSummaryCardOrderProvider,
                appConfigProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                matchDetailsHelper,
                context,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Volleyball detail binding. Compared with the basketball one it takes a MatchesSocketFetcher
     * and no poll use case, and it forwards to the open buildVolleyballMatchSummaryPresenter with
     * scheduler moved after matchDetailsHelper and context moved ahead of matchDetailsHelper.
     */
    @Provides
    internal fun provideVolleyballMatchSummaryPresenter(dataManager: DataManager,
                                                        configHelper: ConfigHelper,
                                                        localeHelper: LocaleHelper,
                                                        advertisingIdHelper: AdvertisingIdHelper,
                                                        fetchVolleyBallPredictorUseCase: FetchVolleyBallPredictorUseCase,
                                                        appConfigProvider: AppConfigProvider,
                                                        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
                                                        gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                        gigyaHelper: GigyaHelper,
                                                        scheduler: Scheduler,
                                                        bettingHelper: BettingHelper,
                                                        resources: Resources,
                                                        screenUtils: ScreenUtils,
                                                        matchDetailsHelper: MatchDetailsHelper,
                                                        context: Context,
                                                        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                        rxBus: RxBus,
                                                        socketFetcher: MatchesSocketFetcher,
                                                        androidSchedulerProvider: AndroidSchedulerProvider,
                                                        languageHelper: LanguageHelper): VolleyballMatchDetailPresenter {
        // The forwarded order matches the parameter list of buildVolleyballMatchSummaryPresenter,
        // which is declared further down, after provideVolleyballMatchLineUpPresenter.
        return buildVolleyballMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchVolleyBallPredictorUseCase,
                appConfigProvider,
                volleyballMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Rugby detail binding, shaped like the volleyball one with FetchRugbyPredictorUseCase and
     * RugbyMatchSummaryCardOrderProvider; it forwards the same way to the open
     * buildRugbyMatchSummaryPresenter.
     */
    @Provides
    internal fun provideRugbyMatchSummaryPresenter(dataManager: DataManager,
                                                   configHelper: ConfigHelper,
                                                   localeHelper: LocaleHelper,
                                                   advertisingIdHelper: AdvertisingIdHelper,
                                                   fetchRugbyPredictorUseCase: FetchRugbyPredictorUseCase,
                                                   appConfigProvider: AppConfigProvider,
                                                   rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
                                                   gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                   gigyaHelper: GigyaHelper,
                                                   scheduler: Scheduler,
                                                   bettingHelper: BettingHelper,
                                                   resources: Resources,
                                                   screenUtils: ScreenUtils,
                                                   matchDetailsHelper: MatchDetailsHelper,
                                                   context: Context,
                                                   geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                   rxBus: RxBus,
                                                   socketFetcher: MatchesSocketFetcher,
                                                   androidSchedulerProvider: AndroidSchedulerProvider,
                                                   languageHelper: LanguageHelper): RugbyMatchDetailPresenter {
        // Argument order matches buildRugbyMatchSummaryPresenter's parameters.
        return buildRugbyMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchRugbyPredictorUseCase,
                appConfigProvider,
                rugbyMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Overridable construction of RugbyMatchDetailPresenter. As with basketball, the constructor
     * takes scheduler fifth, the card order provider before appConfigProvider and
     * matchDetailsHelper before context, so its order differs from this method's.
     */
    open fun buildRugbyMatchSummaryPresenter(dataManager: DataManager,
                                             configHelper: ConfigHelper,
                                             localeHelper: LocaleHelper,
                                             advertisingIdHelper: AdvertisingIdHelper,
                                             fetchRugbyPredictorUseCase: FetchRugbyPredictorUseCase,
                                             appConfigProvider: AppConfigProvider,
                                             rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
                                             gigyaUserProfileHelper: GigyaUserProfileHelper,
                                             gigyaHelper: GigyaHelper,
                                             bettingHelper: BettingHelper,
                                             resources: Resources,
                                             screenUtils: ScreenUtils,
                                             context: Context,
                                             matchDetailsHelper: MatchDetailsHelper,
                                             scheduler: Scheduler,
                                             geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                             rxBus: RxBus,
                                             socketFetcher: MatchesSocketFetcher,
                                             androidSchedulerProvider: AndroidSchedulerProvider,
                                             languageHelper: LanguageHelper): RugbyMatchDetailPresenter {
        return RugbyMatchDetailPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                scheduler,
                fetchRugbyPredictorUseCase,
                rugbyMatchSummaryCardOrderProvider,
                appConfigProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                matchDetailsHelper,
                context,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Another binding despite the build prefix. The rugby match table presenter gets only the
     * scheduler provider, LocaleHelper, the DETAIL performance logger and
     * FetchRugbyMatchDetailStandingsAndFixtureUseCase, the same use case type the rugby match
     * presenter receives.
     */
    @Provides
    internal fun buildRugbyMatchTablePresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                               localeHelper: LocaleHelper,
                                               @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
                                               fetchRugbyMatchDetailStandingsAndFixtureUseCase: FetchRugbyMatchDetailStandingsAndFixtureUseCase): RugbyMatchTablePresenter {
        return RugbyMatchTablePresenter(androidSchedulerProvider,
                localeHelper,
                performanceAnalyticsLogger,
                fetchRugbyMatchDetailStandingsAndFixtureUseCase)
    }


    /**
     * Volleyball lineup binding that forwards its fifteen parameters, in declared order, to the
     * open buildVolleyballMatchLineUpPresenter. It takes the advertising, Gigya and betting
     * helpers with Resources, RxBus and the Context, but no use case.
     */
    @Provides
    internal fun provideVolleyballMatchLineUpPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        scheduler: Scheduler,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchLineUpPresenter {
        // The forwarded order is the same as the parameter list above and as the build method's
        // parameters.
        return buildVolleyballMatchLineUpPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, appConfigProvider, gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, context,
            geoRestrictedFeaturesManager, rxBus, androidSchedulerProvider, languageHelper
        )
    }

    open fun buildVolleyballMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchVolleyballPredictorUseCase: FetchVolleyBallPredictorUseCase,
        appConfigProvider: AppConfigProvider,
        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        context: Context,
        matchDetailsHelper: MatchDetailsHelper,
        scheduler: Scheduler,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        socketFetcher: MatchesSocketFetcher,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchDetailPresenter {
        // The constructor takes scheduler fifth and matchDetailsHelper before context, both
        // different from this method's parameter order.
        return VolleyballMatchDetailPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, fetchVolleyballPredictorUseCase, volleyballMatchSummaryCardOrderProvider, appConfigProvider,
            gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, screenUtils, matchDetailsHelper, context,
            geoRestrictedFeaturesManager, rxBus, socketFetcher, androidSchedulerProvider, languageHelper
        )
    }

    /**
     * Overridable construction of the volleyball lineup presenter; the base version keeps the
     * parameter order unchanged in the constructor call.
     */
    open fun buildVolleyballMatchLineUpPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        scheduler: Scheduler,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchLineUpPresenter {
        return VolleyballMatchLineUpPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, appConfigProvider, gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, context,
            geoRestrictedFeaturesManager, rxBus, androidSchedulerProvider, languageHelper
        )
    }

    /**
     * Volleyball commentaries presenter. The football, rugby and basketball commentaries
     * presenters below take the same five dependencies in the same order: ConfigHelper,
     * BettingHelper, AdMostConfig, DataManager and ListMpuItemManager.
     */
    @Provides
    internal fun provideVolleyballMatchCommentariesPresenter(
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        adMostConfig: AdMostConfig,
        dataManager: DataManager,
        listMpuItemManager: ListMpuItemManager
    ): VolleyballMatchCommentariesPresenter {
        return VolleyballMatchCommentariesPresenter(
            configHelper, bettingHelper, adMostConfig, dataManager,
            listMpuItemManager
        )
    }

    /**
     * Basketball stats presenter needing only the Context and LanguageHelper.
     */
    @Provides
    internal fun provideBasketMatchStatsPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketMatchStatsPresenter {
        return BasketMatchStatsPresenter(context, languageHelper)
    }

    /**
     * Basketball head-to-head presenter. It, the volleyball and the rugby head-to-head presenters
     * share one dependency set passed in one order: Context, AppVariants, ConfigHelper, the
     * geo-restriction manager and LanguageHelper.
     */
    @Provides
    internal fun provideBasketMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants, configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): BasketMatchHeadToHeadPresenter {
        return BasketMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    /**
     * Volleyball head-to-head, built exactly like the basketball one above.
     */
    @Provides
    internal fun provideVolleyBallMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): VolleyBallMatchHeadToHeadPresenter {
        return VolleyBallMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    /**
     * Rugby head-to-head, with the same dependencies and order as the other two.
     */
    @Provides
    internal fun provideRugbyMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): RugbyMatchHeadToHeadPresenter {
        return RugbyMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    /**
     * Volleyball team matches presenter built from VolleyballMatchFavoriteHandler and RxBus only.
     */
    @Provides
    internal fun provideVolleyTeamMatchesPresenter(
        volleyMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        rxBus: RxBus
    ): VolleyTeamMatchesPresenter {
        return VolleyTeamMatchesPresenter(volleyMatchFavoriteHandler, rxBus)
    }

    /**
     * Volleyball team table presenter fed by FetchVolleyballTeamStandingsAndFixtureUseCase, the
     * same use case type provideVolleyTeamPresenter receives, plus the DETAIL performance logger;
     * the qualifier sits on its own line but applies to the parameter below it.
     */
    @Provides
    internal fun provideVolleyTeamTablePresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        localeHelper: LocaleHelper,
        @Named("DETAIL")
        performanceAnalyticsLogger: PerformanceAnalyticsLogger,
        fetchTeamStandingsAndFixture: FetchVolleyballTeamStandingsAndFixtureUseCase
    ): VolleyballTeamTablePresenter {
        return VolleyballTeamTablePresenter(
            androidSchedulerProvider, localeHelper, performanceAnalyticsLogger,
            fetchTeamStandingsAndFixture
        )
    }

    /**
     * Tennis head-to-head presenter; its constructor takes four arguments and no LanguageHelper,
     * unlike the other head-to-head presenters.
     */
    @Provides
    internal fun provideTennisMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    ): TennisMatchHeadToHeadPresenter {
        return TennisMatchHeadToHeadPresenter(context, appVariants, configHelper, geoRestrictedFeaturesManager)
    }

    /**
     * Basketball competition presenter with one use case and BasketCompetitionFavoriteHandler.
     */
    @Provides
    internal fun provideBasketCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        fetchBasketCompetitionUseCase: FetchBasketCompetitionUseCase,
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler
    ): BasketCompetitionPresenter {
        return BasketCompetitionPresenter(
            androidSchedulerProvider, fetchBasketCompetitionUseCase,
            basketCompetitionFavoriteHandler
        )
    }

    /**
     * The season header, standings and fixture use cases are typed nullable here and are passed to
     * VolleyBallCompetitionPresenter as received, with no null check in this method. The favourite
     * dependency is VolleyballFavoriteManagerHelper.
     */
    @Provides
    internal fun provideVolleyBallCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        fvcshuc: FetchVolleyballCompetitionSeasonHeaderUseCase?,
        fvcsuc: FetchVolleyballCompetitionStandingsUseCase?,
        fvcfuc: FetchVolleyballCompetitionFixtureUseCase?,
        volleyCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper
    ): VolleyBallCompetitionPresenter {
        return VolleyBallCompetitionPresenter(
            androidSchedulerProvider, fvcshuc, fvcsuc, fvcfuc,
            volleyCompetitionFavoriteHandler
        )
    }

    /**
     * Rugby competition presenter built the same way: the three nullable rugby use cases pass
     * through as received, followed by RugbyFavoriteManagerHelper.
     */
    @Provides
    internal fun provideRugbyCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        rcshuc: RugbyCompetitionSeasonHeaderUseCase?,
        frcsuc: FetchRugbyCompetitionStandingsUseCase?,
        frcfuc: FetchRugbyCompetitionFixtureUseCase?,
        rugbyFavoriteManagerHelper: RugbyFavoriteManagerHelper
    ): RugbyCompetitionPresenter {
        return RugbyCompetitionPresenter(
            androidSchedulerProvider, rcshuc, frcsuc, frcfuc,
            rugbyFavoriteManagerHelper
        )
    }

    /**
     * Basketball competition matches presenter; besides the Context it takes the basketball match
     * favourite handler and AppConfigProvider.
     */
    @Provides
    internal fun provideBasketCompetitionMatchesPresenter(
        context: Context,
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        appConfigProvider: AppConfigProvider
    ): BasketCompetitionMatchesPresenter {
        return BasketCompetitionMatchesPresenter(context, basketMatchFavoriteHandler, appConfigProvider)
    }

    /**
     * Shared basketball table presenter built from RxBus, MatchesSocketFetcher and LanguageHelper.
     */
    @Provides
    internal fun provideBasketCommonTablesPresenter(
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher,
        languageHelper: LanguageHelper
    ): BasketCommonTablePresenter {
        return BasketCommonTablePresenter(rxBus, matchesSocketFetcher, languageHelper)
    }


    /**
     * Basketball competition fixture presenter. Unlike the volleyball and rugby fixture presenters
     * below, it also receives RxBus and MatchesSocketFetcher.
     */
    @Provides
    internal fun provideBasketCompetitionFixturePresenter(
        context: Context,
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher,
        languageHelper: LanguageHelper
    ): BasketCompetitionFixturePresenter = BasketCompetitionFixturePresenter(
        context,
        basketMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        rxBus,
        matchesSocketFetcher,
        languageHelper
    )

    /**
     * Volleyball competition fixture presenter with the volleyball match favourite handler,
     * AnalyticsLogger, AppConfigProvider and LanguageHelper.
     */
    @Provides
    internal fun provideVolleyBallCompetitionFixturePresenter(
        context: Context,
        volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper
    ): VolleyBallCompetitionFixturePresenter = VolleyBallCompetitionFixturePresenter(
        context,
        volleyballMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        languageHelper
    )

    /**
     * Rugby fixture presenter, shaped like the volleyball one, with RugbyMatchFavoriteHandler
     * instead.
     */
    @Provides
    internal fun provideRugbyCompetitionFixturePresenter(
        context: Context,
        rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper
    ): RugbyCompetitionFixturePresenter = RugbyCompetitionFixturePresenter(
        context,
        rugbyMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        languageHelper
    )

    /**
     * Basketball team matches presenter; it shares RxBus and MatchesSocketFetcher with the other
     * basketball list presenters.
     */
    @Provides
    internal fun provideBasketTeamMatchesPresenter(
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher
    ): BasketTeamMatchesPresenter =
            BasketTeamMatchesPresenter(basketMatchFavoriteHandler, rxBus, matchesSocketFetcher)

    /**
     * Form presenter without dependencies, a new one per injection.
     */
    @Provides
    internal fun provideBasketTeamFormPresenter(): BasketTeamFormPresenter =
            BasketTeamFormPresenter()

    /**
     * Competition list presenter for a basketball team, needing only
     * BasketCompetitionFavoriteHandler.
     */
    @Provides
    internal fun provideBasketTeamCompetitionPresenter(
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler
    ): BasketTeamCompetitionPresenter =
            BasketTeamCompetitionPresenter(basketCompetitionFavoriteHandler)

    /**
     * Despite the method name this binds PlayerClubsPresenter, built from Context and
     * LanguageHelper.
     */
    @Provides
    internal fun provideCareerPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): PlayerClubsPresenter =
            PlayerClubsPresenter(context, languageHelper)

    /**
     * Volleyball player clubs presenter, with the same two dependencies.
     */
    @Provides
    internal fun provideVolleyballPlayerClubsPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): VolleyballPlayerClubsPresenter =
            VolleyballPlayerClubsPresenter(context, languageHelper)

    /**
     * Basketball career presenter, with the same two dependencies.
     */
    @Provides
    internal fun provideBasketCareerPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketCareerPlayerPresenter =
            BasketCareerPlayerPresenter(context, languageHelper)

    /**
     * Basketball club presenter needing only LanguageHelper.
     */
    @Provides
    internal fun provideBasketClubPlayerPresenter(
        languageHelper: LanguageHelper
    ): BasketClubPlayerPresenter =
            BasketClubPlayerPresenter(languageHelper)

    /**
     * Tennis detail binding that forwards to the open buildTennisMatchSummaryPresenter. It takes
     * the tennis predictor and poll use cases and, unlike the other sports' detail providers, no
     * Gigya helpers; unlike volleyball and rugby it has no socket fetcher either. Scheduler moves
     * from ninth parameter to fourteenth argument.
     */
    @Provides
    internal fun provideTennisMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchTennisPredictorUseCase: FetchTennisPredictorUseCase,
        fetchTennisPollUseCase: FetchTennisPollUseCase,
        appConfigProvider: AppConfigProvider,
        tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        scheduler: Scheduler,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): TennisMatchDetailPresenter =
            buildTennisMatchSummaryPresenter(
                dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchTennisPredictorUseCase,
                fetchTennisPollUseCase,
                appConfigProvider,
                tennisMatchSummaryCardOrderProvider,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper
            )

    /**
     * Overridable construction of TennisMatchDetailPresenter. Its constructor takes scheduler
     * fifth, the card order provider before appConfigProvider and matchDetailsHelper before
     * context.
     */
    open fun buildTennisMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchTennisPredictorUseCase: FetchTennisPredictorUseCase,
        fetchTennisPollUseCase: FetchTennisPollUseCase,
        appConfigProvider: AppConfigProvider,
        tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        context: Context,
        matchDetailsHelper: MatchDetailsHelper,
        scheduler: Scheduler,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): TennisMatchDetailPresenter {

        return TennisMatchDetailPresenter(
            dataManager,
            configHelper,
            localeHelper,
            advertisingIdHelper,
            scheduler,
            fetchTennisPredictorUseCase,
            fetchTennisPollUseCase,
            tennisMatchSummaryCardOrderProvider,
            appConfigProvider,
            bettingHelper,
            resources,
            screenUtils,
            matchDetailsHelper,
            context,
            geoRestrictedFeaturesManager,
            rxBus,
            androidSchedulerProvider,
            languageHelper
        )
    }

    /**
     * Football competition matches presenter. Context is declared third here but passed first, an
     * order only the constructor requires.
     */
    @Provides
    internal fun provideCompetitionMatchesPresenter(
        analyticsLogger: AnalyticsLogger,
        footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        context: Context,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionMatchesPresenter = CompetitionMatchesPresenter(
        context,
        footballFavoriteManagerHelper,
        analyticsLogger,
        appConfigProvider,
        languageHelper,
        configHelper
    )

    /**
     * Binding that forwards to the open buildCompetitionTablesPresenter with its parameter order
     * unchanged. FetchFootballMatchWeekStandingsUseCase and TableWeekConverter are also what the
     * match table and team table presenters receive.
     */
    @Provides
    internal fun provideCompetitionTablesPresenter(
        localeHelper: LocaleHelper,
        androidSchedulerProvider: AndroidSchedulerProvider,
        gigyaHelper: GigyaHelper,
        configHelper: ConfigHelper,
        appConfigProvider: AppConfigProvider,
        context: Context,
        fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
        tableWeekConverter: TableWeekConverter,
        languageHelper: LanguageHelper
    ): CompetitionTablesPresenter = buildCompetitionTablesPresenter(
        localeHelper,
        androidSchedulerProvider,
        gigyaHelper,
        configHelper,
        appConfigProvider,
        context,
        fetchFootballMatchWeekStandingsUseCase,
        tableWeekConverter,
        languageHelper
    )

    /**
     * Form tables binding that forwards to the open buildCompetitionFormTablesPresenter.
     */
    @Provides
    internal fun provideCompetitionFormTablesPresenter(
        context: Context,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionFormTablesPresenter = buildCompetitionFormTablesPresenter(
        context,
        languageHelper,
        configHelper
    )

    /**
     * Base construction of CompetitionFormTablesPresenter with Context, LanguageHelper and
     * ConfigHelper in declared order.
     */
    open fun buildCompetitionFormTablesPresenter(
        context: Context,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionFormTablesPresenter =
            CompetitionFormTablesPresenter(
                context,
                languageHelper,
                configHelper
            )

    /**
     * Statistics presenter that gets the NoDataInfoCardRowFactory bound by
     * provideNoDataInfoCardRowFactory further down, together with LanguageHelper.
     */
    @Provides
    fun provideCompetitionStatisticPresenter(
        noDataInfoCardRowFactory: NoDataInfoCardRowFactory,
        languageHelper: LanguageHelper
    ): CompetitionStatisticPresenter =
            CompetitionStatisticPresenter(noDataInfoCardRowFactory, languageHelper)

    /**
     * Transfers presenter needing only ConfigHelper.
     */
    @Provides
    fun provideCompetitionTransferPresenter(
        configHelper: ConfigHelper
    ): CompetitionTransferPresenter =
            CompetitionTransferPresenter(configHelper)

    /**
     * Despite the method name this binds PlayerCareerPresenter, built from Context and
     * LanguageHelper.
     */
    @Provides
    internal fun provideDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): PlayerCareerPresenter =
            PlayerCareerPresenter(context, languageHelper)

    /**
     * Basketball domestic player presenter, with the same two dependencies.
     */
    @Provides
    internal fun provideBasketDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketDomesticPlayerPresenter =
            BasketDomesticPlayerPresenter(context, languageHelper)

    /**
     * Binds VolleyballPlayerCareerPresenter, again from Context and LanguageHelper.
     */
    @Provides
    internal fun provideVolleyDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): VolleyballPlayerCareerPresenter =
            VolleyballPlayerCareerPresenter(context, languageHelper)

    /**
     * Builds MatchBettingOtherPresenter from MatchBettingOtherMapper, BettingHelper and
     * DataManager; it takes no scheduler and no use case.
     */
    @Provides
    internal fun providesMatchBettingOtherPresenter(matchBettingOtherMapper: MatchBettingOtherMapper,
                                                    bettingHelper: BettingHelper, dataManager: DataManager):MatchBettingOtherPresenter = MatchBettingOtherPresenter(matchBettingOtherMapper,bettingHelper,dataManager)

    /**
     * Football commentaries presenter with the five dependencies shared by every commentaries
     * presenter in this module.
     */
    @Provides
    internal fun provideMatchCommentariesPresenter(
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        adMostConfig: AdMostConfig,
        dataManager: DataManager,
        listMpuItemManager: ListMpuItemManager
    ):
            MatchCommentariesPresenter =
            MatchCommentariesPresenter(
                configHelper,
                bettingHelper,
                adMostConfig,
                dataManager,
                listMpuItemManager
            )


    /**
     * Rugby commentaries presenter, with the same five dependencies in the same order.
     */
    @Provides
    internal fun provideRugbyMatchCommentariesPresenter(configHelper: ConfigHelper, bettingHelper: BettingHelper, adMostConfig: AdMostConfig, dataManager: DataManager, listMpuItemManager: ListMpuItemManager): RugbyMatchCommentariesPresenter {
        return RugbyMatchCommentariesPresenter(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager)
    }

    /**
     * Basketball commentaries presenter, with the same five dependencies in the same order.
     */
    @Provides
    internal fun provideBasketMatchCommentariesPresenter(configHelper: ConfigHelper, bettingHelper: BettingHelper, adMostConfig: AdMostConfig, dataManager: DataManager, listMpuItemManager: ListMpuItemManager): BasketMatchCommentariesPresenter {
        return BasketMatchCommentariesPresenter(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager)
    }

    /**
     * Binding that forwards to the open buildMatchDetailsPresenter with the parameter order
     * unchanged.
     */
    @Provides
    internal fun provideMatchDetailsPresenter(context: Context, localeHelper: LocaleHelper, matchDetailsHelper: MatchDetailsHelper, languageHelper: LanguageHelper): MatchDetailsPresenter {
        return buildMatchDetailsPresenter(context, localeHelper, matchDetailsHelper, languageHelper)
    }

    /**
     * Football head-to-head binding that forwards its eleven parameters unchanged to the open
     * buildMatchHeadToHeadPresenter.
     */
    @Provides
    internal fun provideMatchHeadToHeadPresenter(analyticsLogger: AnalyticsLogger,
                                                 gigyaHelper: GigyaHelper,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 context: Context,
                                                 listMpuItemManager: ListMpuItemManager,
                                                 appVariants: AppVariants,
                                                 geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                 languageHelper: LanguageHelper): MatchHeadToHeadPresenter {
        return buildMatchHeadToHeadPresenter(analyticsLogger, gigyaHelper, configHelper, bettingHelper, adMostConfig,
                dataManager, context, listMpuItemManager, appVariants, geoRestrictedFeaturesManager, languageHelper)
    }

    /**
     * Overridable football head-to-head construction. The constructor receives bettingHelper
     * before configHelper, the reverse of this method's order; the two types differ, so a mistake
     * in that swap fails to compile.
     */
    open fun buildMatchHeadToHeadPresenter(analyticsLogger: AnalyticsLogger,
                                                 gigyaHelper: GigyaHelper,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 context: Context,
                                                 listMpuItemManager: ListMpuItemManager,
                                                 appVariants: AppVariants,
                                                 geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                 languageHelper: LanguageHelper): MatchHeadToHeadPresenter {
        return MatchHeadToHeadPresenter(analyticsLogger, gigyaHelper, bettingHelper, configHelper, adMostConfig,
                dataManager, context, listMpuItemManager, appVariants, geoRestrictedFeaturesManager, languageHelper)
    }

    /**
     * Key events presenter without dependencies.
     */
    @Provides
    internal fun provideMatchKeyEventsPresenter(): MatchKeyEventsPresenter {
        return MatchKeyEventsPresenter()
    }

    /**
     * Football lineup presenter. It takes ConfigManager, not ConfigHelper, along with
     * DateFormatter, DataManager, BettingHelper and LanguageHelper.
     */
    @Provides
    internal fun provideMatchLineupPresenter(dateFormatter: DateFormatter,
                                             dataManager: DataManager,
                                             configManager: ConfigManager,
                                             bettingHelper: BettingHelper,
                                             languageHelper: LanguageHelper): MatchLineupPresenter {
        return MatchLineupPresenter(dateFormatter, dataManager, configManager, bettingHelper, languageHelper)
    }

    /**
     * Atmosphere presenter combining the atmosphere fetch and like use cases with Context,
     * DataManager and ConfigHelper.
     */
    @Provides
    internal fun provideMatchAtmospherePresenter(context: Context,
                                                 androidSchedulerProvider: AndroidSchedulerProvider,
                                                 fetchFootballAtmosphereUseCase: FetchFootballAtmosphereUseCase,
                                                 fetchFootballAtmosphereLikeUseCase: FetchFootballAtmosphereLikeUseCase,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper): MatchAtmospherePresenter {
        return MatchAtmospherePresenter(context, androidSchedulerProvider, fetchFootballAtmosphereUseCase,
                fetchFootballAtmosphereLikeUseCase, dataManager, configHelper)
    }

    /**
     * Football prediction presenter with AdMostConfig and ListMpuItemManager besides the data,
     * config and betting helpers.
     */
    @Provides
    internal fun provideMatchPredictionPresenter(adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 listMpuItemManager: ListMpuItemManager): MatchPredictionPresenter {
        return MatchPredictionPresenter(adMostConfig, dataManager, configHelper, bettingHelper, listMpuItemManager)
    }

    /**
     * Rugby prediction presenter with exactly the football prediction presenter's dependencies in
     * the same order.
     */
    @Provides
    internal fun provideRugbyMatchPredictionPresenter(adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 listMpuItemManager: ListMpuItemManager): RugbyMatchPredictionPresenter {
        return RugbyMatchPredictionPresenter(adMostConfig, dataManager, configHelper, bettingHelper, listMpuItemManager)
    }

    /**
     * Match stats binding, itself declared open, that forwards to the open
     * buildMatchStatsPresenter with the parameter order unchanged.
     */
    @Provides
    internal open fun provideMatchStatsPresenter(context: Context,
                                            bettingHelper: BettingHelper,
                                            configHelper: ConfigHelper,
                                            adMostConfig: AdMostConfig,
                                            dataManager: DataManager,
                                            teamStatProvider: TeamStatProvider,
                                            eventsAnalyticsLogger: EventsAnalyticsLogger,
                                            listMpuItemManager: ListMpuItemManager,
                                            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            languageHelper: LanguageHelper): MatchStatsPresenter {
        return buildMatchStatsPresenter(context, bettingHelper, configHelper, adMostConfig,
                dataManager, teamStatProvider, eventsAnalyticsLogger, listMpuItemManager,
                footballFavoriteManagerHelper, languageHelper)
    }

    /**
     * Base construction of MatchStatsPresenter. The TeamStatProvider here comes from
     * provideTeamStatsProvider, which is unscoped, so this presenter holds its own instance.
     */
    open fun buildMatchStatsPresenter(context: Context,
                                            bettingHelper: BettingHelper,
                                            configHelper: ConfigHelper,
                                            adMostConfig: AdMostConfig,
                                            dataManager: DataManager,
                                            teamStatProvider: TeamStatProvider,
                                            eventsAnalyticsLogger: EventsAnalyticsLogger,
                                            listMpuItemManager: ListMpuItemManager,
                                            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            languageHelper: LanguageHelper): MatchStatsPresenter {
        return MatchStatsPresenter(context, bettingHelper, configHelper, adMostConfig,
                dataManager, teamStatProvider, eventsAnalyticsLogger, listMpuItemManager,
                footballFavoriteManagerHelper, languageHelper)
    }

    /**
     * Team stats presenter built from TeamStatProvider and LanguageHelper; because that provider
     * binding is unscoped, it gets a different TeamStatProvider from the one MatchStatsPresenter
     * gets.
     */
    @Provides
    internal fun provideMatchTeamsStatsPresenter(teamStatProvider: TeamStatProvider,
                                                 languageHelper: LanguageHelper): MatchTeamsStatsPresenter {
        return MatchTeamsStatsPresenter(teamStatProvider, languageHelper)
    }

    /**
     * Football match table binding that forwards to the open buildMatchTablePresenter with the
     * parameter order unchanged.
     */
    @Provides
    internal fun provideMatchTablePresenter(localeHelper: LocaleHelper,
                                            androidSchedulerProvider: AndroidSchedulerProvider,
                                            gigyaHelper: GigyaHelper,
                                            appConfigProvider: AppConfigProvider,
                                            context: Context,
                                            fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                            tableWeekConverter: TableWeekConverter,
                                            languageHelper: LanguageHelper): MatchTablePresenter {
        return buildMatchTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper,
                appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    /**
     * Football team matches presenter built from FootballMatchConverter, the football favourite
     * manager, RxBus and ConfigHelper, with Context first.
     */
    @Provides
    internal fun provideTeamMatchesPresenter(context: Context,
                                             footballMatchConverter: FootballMatchConverter,
                                             footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                             rxBus: RxBus,
                                             configHelper: ConfigHelper): TeamMatchesPresenter {
        return TeamMatchesPresenter(context, footballMatchConverter, footballFavoriteManagerHelper,
                rxBus, configHelper)
    }

    /**
     * Squad presenter for a football team, built from Context, LanguageHelper and ConfigHelper.
     */
    @Provides
    internal fun provideTeamSquadPresenter(context: Context,
                                           languageHelper: LanguageHelper,
                                           configHelper: ConfigHelper): TeamSquadPresenter {
        return TeamSquadPresenter(context, languageHelper, configHelper)
    }

    /**
     * Team table binding that forwards to the open buildTeamTablePresenter. It takes ConfigHelper
     * but no Context or LanguageHelper, unlike the match table provider.
     */
    @Provides
    internal fun provideTeamTablePresenter(localeHelper: LocaleHelper,
                                           androidSchedulerProvider: AndroidSchedulerProvider,
                                           gigyaHelper: GigyaHelper,
                                           configHelper: ConfigHelper,
                                           appConfigProvider: AppConfigProvider,
                                           fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                           tableWeekConverter: TableWeekConverter): TeamTablePresenter {
        return buildTeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper,
                configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter)
    }

    /**
     * Top players presenter needing only LanguageHelper.
     */
    @Provides
    internal fun provideTeamTopPlayersPresenter(languageHelper: LanguageHelper): TeamTopPlayersPresenter {
        return TeamTopPlayersPresenter(languageHelper)
    }

    /**
     * Socios presenter without dependencies.
     */
    @Provides
    internal fun provideTeamSociosPresenter(): TeamSociosPresenter {
        return TeamSociosPresenter()
    }

    /**
     * Team search presenter for the tutorial. It uses FetchExploreSearchUseCase, the same use case
     * type the explore search presenter receives, with the football favourite manager.
     */
    @Provides
    internal fun provideTutorialSearchTeamPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                    localeHelper: LocaleHelper,
                                                    footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                                    fetchExploreSearchUseCase: FetchExploreSearchUseCase): TutorialSearchTeamPresenter {
        return TutorialSearchTeamPresenter(androidSchedulerProvider, localeHelper, footballFavoriteManagerHelper,
                fetchExploreSearchUseCase)
    }


    /**
     * About list presenter without dependencies.
     */
    @Provides
    internal fun provideAboutListPresenter(): AboutListPresenter {
        return AboutListPresenter()
    }

    // A single configured betting partner gets the simple presenter, otherwise the multiple-partner one
    @Provides
    internal fun provideBettingPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      dataManager: DataManager,
                                      configHelper: ConfigHelper,
                                      analyticsLogger: AnalyticsLogger,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      fetchFootballBettingUseCase: FetchFootballBettingUseCase,
                                      bettingHelper: BettingHelper,
                                      mapper: MatchBettingMedMapper,
                                      localeHelper: LocaleHelper
    ): SimpleBettingPartnerPresenter = if (configHelper.config.bettingPartnerList.size > 0 && configHelper.config.bettingPartnerList.size == 1) {
        // Reached only when bettingPartnerList has exactly one entry. A size of 1 passes both
        // tests; 0 fails the first and 2 fails the second, so both go to the else branch. The
        // config is read each time this unscoped binding is requested, so every injection decides
        // afresh.
        SimpleBettingPartnerPresenter(
                androidSchedulerProvider, dataManager, configHelper, analyticsLogger,
                footballFavoriteManagerHelper, fetchFootballBettingUseCase, bettingHelper, mapper,localeHelper
        )
    } else {
        // The declared return type is SimpleBettingPartnerPresenter, so
        // MultipleBettingPartnerPresenter must be a subtype of it for this branch to compile.
        // Consumers always inject the simple type, whichever branch ran; both branches pass the
        // same nine arguments in the same order.
        MultipleBettingPartnerPresenter(
                androidSchedulerProvider, dataManager, configHelper, analyticsLogger,
                footballFavoriteManagerHelper, fetchFootballBettingUseCase,
                bettingHelper, mapper,localeHelper
        )
    }

    /**
     * Open binding for the user comments presenter, built from LocaleHelper alone.
     */
    @Provides
    open fun provideMatchUserCommentPresenter(localeHelper: LocaleHelper): MatchUserCommentsPresenter {
        return MatchUserCommentsPresenter(localeHelper)
    }

    /**
     * IddaaPresenter built from DataManager and SportFilterProvider.
     */
    @Provides
    internal fun provideIddaaPresenter(dataManager: DataManager, sportFilterProvider: SportFilterProvider): IddaaPresenter {
        return IddaaPresenter(dataManager, sportFilterProvider)
    }

    /**
     * Bulletin presenter with the same two dependencies as IddaaPresenter.
     */
    @Provides
    internal fun provideBulletinPresenter(dataManager: DataManager, sportFilterProvider: SportFilterProvider): IddaaBulletinPresenter {
        return IddaaBulletinPresenter(dataManager, sportFilterProvider)
    }

    /**
     * Betting presenter combining the football, basketball and volleyball betting use cases with
     * both versions of the bulletin use case. It also takes the basketball, tennis and volleyball
     * match favourite handlers, the football favourite manager, the basketball team and volleyball
     * match favourite managers and VolleyballFavoriteTeams. The volleyball betting use case is
     * FetchVolleyballMatchDetailBettingUseCase, the type VolleyballMatchPresenter also receives.
     */
    @Provides
    internal fun provideIddaaBettingPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      dataManager: DataManager,
                                      localeHelper: LocaleHelper,
                                      bettingHelper: BettingHelper,
                                      configHelper : ConfigHelper,
                                      fetchFootballBettingUseCase: FetchFootballBettingUseCase,
                                      fetchBasketBettingUseCase: FetchBasketBettingUseCase,
                                      fetchVolleyballBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
                                      fetchBettingBulletinUseCase: FetchBettingBulletinUseCase,
                                      fetchBettingBulletinUseCaseV2: FetchBettingBulletinUseCaseV2,
                                      basketMatchFavoritePreferencesHelper: BasketMatchFavoriteHandler,
                                      tennisMatchFavoritePreferencesHelper: TennisMatchFavoriteHandler,
                                      volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoriteHandler,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      basketTeamFavoriteManager: BasketTeamFavoriteManager,
                                      volleyFavoriteManager: VolleyballMatchFavoriteManager,
                                      volleyballFavoriteTeams: VolleyballFavoriteTeams,
                                      sportFilterProvider: SportFilterProvider,
                                      dateFormatter: DateFormatter
                                      ): IddaaBettingPresenter {
        // The nineteen arguments follow the parameter order one for one.
        return IddaaBettingPresenter(
                androidSchedulerProvider,dataManager, localeHelper, bettingHelper,configHelper,fetchFootballBettingUseCase,
                fetchBasketBettingUseCase, fetchVolleyballBettingUseCase,
                fetchBettingBulletinUseCase, fetchBettingBulletinUseCaseV2,
                basketMatchFavoritePreferencesHelper, tennisMatchFavoritePreferencesHelper,
                volleyballMatchFavoritePreferencesHelper, footballFavoriteManagerHelper,
                basketTeamFavoriteManager, volleyFavoriteManager, volleyballFavoriteTeams,
                sportFilterProvider, dateFormatter
        )
    }


    /**
     * Contact form presenter combining ContactUsUseCase, ContactUsService and the scheduler
     * provider.
     */
    @Provides
    internal fun provideContactUsPresenter(contactUsUseCase: ContactUsUseCase,
                                  contactUsService: ContactUsService,
                                  androidSchedulerProvider: AndroidSchedulerProvider): ContactUsPresenter {
        return ContactUsPresenter(contactUsUseCase, contactUsService, androidSchedulerProvider)
    }

    /**
     * The bound value comes from the overridable getExploreBackBehaviourProvider, so a subclass
     * can change it without touching this binding.
     */
    @Provides
    internal fun provideExploreBackBehaviourProvider(): BackBehaviourProvider {
        return getExploreBackBehaviourProvider()
    }

    /**
     * Binds EditorialCompatibilityDataProvider to its nested DefaultImplementation, a new one per
     * injection.
     */
    @Provides
    fun providesEditorialCompatibilityDataProvider(): EditorialCompatibilityDataProvider {
        return EditorialCompatibilityDataProvider.DefaultImplementation()
    }

    /**
     * Binds CompetitionTabManager to CompetitionTabConfigManager, built over ConfigHelper.
     */
    @Provides
    fun providesWorldCupTabManager(configHelper: ConfigHelper): CompetitionTabManager {
        return CompetitionTabConfigManager(configHelper)
    }

    /**
     * Notifications binding that forwards to the open buildNotificationPresenter. The handler is
     * typed nullable, so a null NotificationSettingsHandler is accepted and passed on as is.
     */
    @Provides
    internal fun provideNotificationsPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                      volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                      handler: NotificationSettingsHandler?,
                                      context: Context,
                                      languageHelper: LanguageHelper) :NotificationsPresenter {
        return buildNotificationPresenter(
                androidSchedulerProvider,
                footballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                volleyballFavoriteManagerHelper,
                handler,
                context,
                languageHelper)
    }

    /**
     * Favourites list presenter without dependencies.
     */
    @Provides
    internal fun provideFavoritesListPresenter(): FavoritesListPresenter {
        return FavoritesListPresenter()
    }

    /**
     * Binds MainIntentProvider to MainActivityIntentProvider.
     */
    @Provides
    fun providesMainIntentProvider(): MainIntentProvider {
        return MainActivityIntentProvider()
    }

    /**
     * Binds NewsTabChildProvider to EditorialNewsTabProvider.
     */
    @Provides
    fun providesNewsChildTabProvider(): NewsTabChildProvider {
        return EditorialNewsTabProvider()
    }

    /**
     * Binds GigyaUserProfileHelper to GigyaUserProfilManager, created anew on every injection over
     * the injected SharedPreferences.
     */
    @Provides
    internal fun provideGigyaUserProfileHelper(sharedPreferences: SharedPreferences): GigyaUserProfileHelper = GigyaUserProfilManager(sharedPreferences)

    /**
     * Binds RestartIntentFactory to MainActivityRestartIntentFactory; providePurchaseProPresenter
     * below depends on this binding.
     */
    @Provides
    internal fun providesRestartIntent(context: Context): RestartIntentFactory {
        return MainActivityRestartIntentFactory(context)
    }

    /**
     * Binds GeoRestrictedFeaturesManager, which many presenters here receive, to
     * GeoRestrictedFeaturesManagerImplementation. The binding is unscoped, so each presenter gets
     * its own manager instance.
     */
    @Provides
    internal fun providesGeoRestrictedFeaturesManager(appConfigProvider: AppConfigProvider,
                                                      localeHelper: LocaleHelper,
                                                      configHelper: ConfigHelper,
                                                      languageHelper: LanguageHelper): GeoRestrictedFeaturesManager {
        return GeoRestrictedFeaturesManagerImplementation(appConfigProvider, localeHelper,
                configHelper,
                languageHelper)
    }

    /**
     * Binds ActivityResultHandler, a new instance per injection.
     */
    @Provides
    internal fun providesActivityResultHandler() : ActivityResultHandler {
        return ActivityResultHandler()
    }

    /**
     * getSystemService returns a general object, so the cast is needed to give Dagger the
     * ConnectivityManager type that providesConnectionService consumes.
     */
    @Provides
    fun providesConnectivityManager(context: Context): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Exposes connectivity through the ConnectionApi interface, backed by ConnectionService over
     * the manager from the provider above.
     */
    @Provides
    fun providesConnectionService(connectivityManager: ConnectivityManager): ConnectionApi = ConnectionService(connectivityManager)

    /**
     * Unscoped, so the match stats and team stats presenters each receive a separate
     * TeamStatProvider.
     */
    @Provides
    fun provideTeamStatsProvider(): TeamStatProvider = TeamStatProvider()


    /**
     * The bound value comes from the overridable getTitleCaseHeadersProvider.
     */
    @Provides
    internal fun providesTitleCaseHeadersProvider(): TitleCaseHeaderProvider = getTitleCaseHeadersProvider()

    /**
     * The bound value comes from getBaseWidgetProvider, which throws in this class; the binding
     * yields a provider only where a subclass overrides that method.
     */
    @Provides
    internal fun provideBaseWidgetProvider() : BaseWidgetProvider = getBaseWidgetProvider()

    /**
     * Binds NoDataInfoCardRowFactory to NoDataInfoCardRowFactoryImpl, used by
     * provideCompetitionStatisticPresenter.
     */
    @Provides
    fun provideNoDataInfoCardRowFactory(context : Context, resources: Resources) :NoDataInfoCardRowFactory = NoDataInfoCardRowFactoryImpl(context, resources)

    /**
     * Binds ImageUrlLoader to GlideRoundImageLoader, a new loader per injection.
     */
    @Provides
    fun provideImageUrlLoader(): ImageUrlLoader = GlideRoundImageLoader()

    /**
     * OddCategoryUtil built from Context and LanguageHelper.
     */
    @Provides
    fun provideOddCategoryUtil(context: Context, languageHelper: LanguageHelper):OddCategoryUtil = OddCategoryUtil(context,languageHelper )

    /**
     * Odds favourite dialog presenter built from SelectedFavMarketOddMapper, the
     * FavOddSharedPrefManager from provideFavOddSharedPrefManager, NetmeraManager and FavOddCache.
     */
    @Provides
    internal fun provideOddFavDialogPresenter(mapper: SelectedFavMarketOddMapper,
                                      favOddSharedPrefManager: FavOddSharedPrefManager,
                                      netmeraManager: NetmeraManager,
                                      favOddCache: FavOddCache): OddFavDialogPresenter {
        return OddFavDialogPresenter(mapper, favOddSharedPrefManager, netmeraManager, favOddCache)
    }


    /**
     * Binds FavOddSharedPrefManager from FavOddSharedPrefProvider and Gson; the dialog presenter
     * above consumes it.
     */
    @Provides
    fun provideFavOddSharedPrefManager(provider: FavOddSharedPrefProvider, gson: Gson): FavOddSharedPrefManager {
        return FavOddSharedPrefManager(provider, gson)
    }

    /**
     * Pro purchase presenter combining ClientBillingService, the verify purchase, restore, check
     * and campaign code use cases, RestartIntentFactory, NetmeraManager, AdvertisingIdHelper and
     * both the plain Scheduler and the Android scheduler provider.
     */
    @Provides
    internal fun providePurchaseProPresenter(billingService : ClientBillingService,
                                    scheduler: Scheduler,
                                    dataManager: DataManager,
                                    restartIntentFactory: RestartIntentFactory,
                                    context: Context,
                                    androidSchedulerProvider: AndroidSchedulerProvider,
                                    advertisingIdHelper: AdvertisingIdHelper,
                                    fetchVerifyPurchaseUseCase: FetchVerifyPurchaseUseCase,
                                    fetchRestoreProAccountUseCase: FetchRestoreProAccountUseCase,
                                    fetchCheckProAccountUseCase: FetchCheckProAccountUseCase,
                                    configHelper: ConfigHelper,
                                    netmeraManager: NetmeraManager,
                                    languageHelper: LanguageHelper,
                                    fetchCampaignCodeVerifyUseCase: FetchCampaignCodeVerifyUseCase
                                    ): PurchaseProPresenter {
        // The fourteen arguments follow the parameter order one for one.
        return PurchaseProPresenter(billingService, scheduler, dataManager, restartIntentFactory, context
                , androidSchedulerProvider, advertisingIdHelper, fetchVerifyPurchaseUseCase,
                fetchRestoreProAccountUseCase, fetchCheckProAccountUseCase, configHelper,
                netmeraManager, languageHelper, fetchCampaignCodeVerifyUseCase
        )
    }


    /**
     * Open so a subclass can supply its own MatchesListPresenter. This base version adds nothing
     * and passes all 29 arguments unchanged, in declaration order, to the
     * MatchesListPresenter constructor.
     */
    open fun buildMatchesListPresenter(appConfigProvider: AppConfigProvider, geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager, dataManager: DataManager, configHelper: ConfigHelper, bettingHelper: BettingHelper, basketMatchFavoriteHandler: BasketMatchFavoriteHandler, tennisMatchFavoriteHandler: TennisMatchFavoriteHandler, volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, basketTeamFavoriteManager: BasketTeamFavoriteManager, volleyballFavoriteTeams: VolleyballFavoriteTeams, rugbyFavoriteTeams: RugbyFavoriteTeams, matchesFetcher: MatchesFetcher, context: Context, sportFilterProvider: SportFilterProvider, exceptionLogger: ExceptionLogger, matchesHeaderStrategy: MatchesHeaderStrategy, dateFormatter: DateFormatter, localeHelper: LocaleHelper, scheduler: Scheduler, userContainerObservable: Observable<UserContainer>, transferAgendaHomePageService: TransferAgendaHomePageService, eventsAnalyticsLogger: EventsAnalyticsLogger, mackolikAuthServiceAdaptorProvider: MackolikAuthServiceAdaptorProvider, userRepository: UserRepository, logoutApi: LogoutAPI, languageHelper: LanguageHelper): MatchesListPresenter {
        return MatchesListPresenter(appConfigProvider, geoRestrictedFeaturesManager, dataManager, configHelper, bettingHelper, basketMatchFavoriteHandler, tennisMatchFavoriteHandler,
                volleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler, footballFavoriteManagerHelper, basketTeamFavoriteManager, volleyballFavoriteTeams, rugbyFavoriteTeams,
                matchesFetcher, context, sportFilterProvider, exceptionLogger, matchesHeaderStrategy, dateFormatter, localeHelper, scheduler, userContainerObservable, transferAgendaHomePageService,
                 eventsAnalyticsLogger, mackolikAuthServiceAdaptorProvider, userRepository, logoutApi)
    }

    /**
     * Base construction of the football match table presenter, with arguments in declared order.
     */
    open fun buildMatchTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, appConfigProvider: AppConfigProvider, context: Context, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): MatchTablePresenter {
        return MatchTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    /**
     * Base construction of the team table presenter, with arguments in declared order.
     */
    open fun buildTeamTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter): TeamTablePresenter {
        return TeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter)
    }

    /**
     * Base construction of the competition tables presenter, with arguments in declared order.
     */
    open fun buildCompetitionTablesPresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, context: Context, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): CompetitionTablesPresenter {
        return CompetitionTablesPresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    /**
     * Base construction of MatchDetailsPresenter, with arguments in declared order.
     */
    open fun buildMatchDetailsPresenter(context: Context, localeHelper: LocaleHelper, matchDetailsHelper: MatchDetailsHelper, languageHelper: LanguageHelper): MatchDetailsPresenter {
        return MatchDetailsPresenter(context, localeHelper, matchDetailsHelper, languageHelper)
    }

    /**
     * Default TitleCaseHeaderProvider used by providesTitleCaseHeadersProvider; a subclass can
     * override it.
     */
    open fun getTitleCaseHeadersProvider(): TitleCaseHeaderProvider{
        // A new anonymous object is created on each call, so each injection gets a distinct
        // instance.
        return object : TitleCaseHeaderProvider {
            /**
             * The language argument is not read: for any value, such as "en" or "tr", the result
             * is false.
             */
            override fun shouldUseTitleCaseHeaders(language: String): Boolean {
                return false
            }
        }
    }

    /**
     * Protected hook behind provideBaseWidgetProvider; the base version produces no provider.
     */
    protected open fun getBaseWidgetProvider(): BaseWidgetProvider {
        // Thrown on every call, so any injection of BaseWidgetProvider fails at runtime unless a
        // subclass overrides this method.
        throw NullPointerException()
    }

    /**
     * configHelper is a ConfigHelper and goes fourth in the call below. Football and basket use
     * cases for both tables by area and explore competitions go into this single presenter.
     */
    open fun buildTableAreaPresenter(androidSchedulerProvider: AndroidSchedulerProvider, appConfigProvider: AppConfigProvider, dataManager: DataManager, configHelper: ConfigHelper, localeHelper: LocaleHelper, bettingHelper: BettingHelper, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase, fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase, fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase): TablesAreaPresenter {
        return TablesAreaPresenter(androidSchedulerProvider, appConfigProvider, dataManager, configHelper, localeHelper, bettingHelper, footballFavoriteManagerHelper,
                fetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase)
    }

    /**
     * Base construction of NotificationsPresenter; the nullable handler passes through as
     * received.
     */
    open fun buildNotificationPresenter(androidSchedulerProvider: AndroidSchedulerProvider, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, basketTeamFavoriteHandler: BasketTeamFavoriteHandler, volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper, notificationSettingsHandler: NotificationSettingsHandler?, context: Context, languageHelper: LanguageHelper): NotificationsPresenter {
        return NotificationsPresenter(androidSchedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, volleyballFavoriteManagerHelper, notificationSettingsHandler, context, languageHelper)
    }

    /** Default explore back behaviour, the only implementation in the app. */
    protected open fun getExploreBackBehaviourProvider(): BackBehaviourProvider = MackolikBackBehaviourProvider()

    /**
     * Innovation list presenter built from DataManager, FetchInnovationUseCase, Context and
     * LanguageHelper.
     */
    @Provides
    internal fun provideInnovationListPresenter(dataManager: DataManager, fetchInnovationUseCase: FetchInnovationUseCase, context: Context, languageHelper: LanguageHelper): InnovationListPresenter {
        return InnovationListPresenter(dataManager, fetchInnovationUseCase, context, languageHelper)
    }

    /**
     * Ranking list presenter with the scheduler provider, LocaleHelper and FetchRankingsUseCase.
     */
    @Provides
    internal fun provideRankingListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchRankingsUseCase: FetchRankingsUseCase): RankingListPresenter {
        return RankingListPresenter(androidSchedulerProvider, localeHelper, fetchRankingsUseCase)
    }

    /**
     * Legionnaires list presenter; ConfigHelper comes first in its constructor.
     */
    @Provides
    internal fun provideLegionnairesListPresenter(configHelper: ConfigHelper, androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchLegionnairesUseCase: LegionnairesUseCase): LegionnairesListPresenter {
        return LegionnairesListPresenter(configHelper, androidSchedulerProvider, localeHelper, fetchLegionnairesUseCase)
    }

    /**
     * Same shape as the legionnaires presenter, with CotesBooteesUseCase.
     */
    @Provides
    internal fun provideCotesBooteesListPresenter(configHelper: ConfigHelper, androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchCotesBooteesUseCase: CotesBooteesUseCase): CotesBooteesListPresenter {
        return CotesBooteesListPresenter(configHelper, androidSchedulerProvider, localeHelper, fetchCotesBooteesUseCase)
    }

    /**
     * MyTeamLineupPresenter with the formations and selected team players use cases.
     */
    @Provides
    internal fun provideMyTeamLineupPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchMyTeamLineupFormationsUseCase: FetchMyTeamLineupFormationsUseCase, fetchMyTeamLineupSelectedTeamPlayersUseCase: FetchMyTeamLineupSelectedTeamPlayersUseCase): MyTeamLineupPresenter {
        return MyTeamLineupPresenter(androidSchedulerProvider, localeHelper, fetchMyTeamLineupFormationsUseCase, fetchMyTeamLineupSelectedTeamPlayersUseCase)
    }

    /**
     * Volleyball player presenter built from the profile use case and
     * VolleyballFavoriteManagerHelper.
     */
    @Provides
    internal fun provideVolleyballPlayerPresenter(androidSchedulerProvider: AndroidSchedulerProvider, volleyballPlayerProfileUseCase: FetchVolleyballPlayerProfileUseCase, volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper, localeHelper: LocaleHelper): VolleyballPlayerPresenter {
        return VolleyballPlayerPresenter(androidSchedulerProvider, volleyballPlayerProfileUseCase, volleyballFavoriteManagerHelper, localeHelper)
    }

    /**
     * Standings list presenter fed by FetchFormula1StandingsUseCase.
     */
    @Provides
    internal fun provideStandingsListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchStandingsUseCase: FetchFormula1StandingsUseCase): StandingsListPresenter {
        return StandingsListPresenter(androidSchedulerProvider, localeHelper, fetchStandingsUseCase)
    }

    /**
     * Report list presenter fed by FetchTransferAgendaUseCase, with ConfigHelper and Context.
     */
    @Provides
    internal fun provideReportListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchTransferAgendaUseCase: FetchTransferAgendaUseCase, configHelper: ConfigHelper, context: Context): ReportListPresenter {
        return ReportListPresenter(androidSchedulerProvider, localeHelper, fetchTransferAgendaUseCase, configHelper, context)
    }

    /**
     * Returns the injected CompetitionMatchesContextResources as the CompetitionMatchesResources
     * interface, binding the interface to that implementation.
     */
    @Provides
    fun provideCompetitionMatchesResources(competitionMatchesContextResources: CompetitionMatchesContextResources, languageHelper: LanguageHelper): CompetitionMatchesResources {
        return competitionMatchesContextResources
    }

    @Provides
    internal fun provideCompetitionVideosPresenter(competitionVideosPresenter: CompetitionVideosPresenter): CompetitionVideosContract.Presenter {
        return competitionVideosPresenter
    }

    /**
     * Binds NavigationAction for DaznDynamicLinkContent to DaznNavigationAction; the type argument
     * is part of the key, so NavigationAction with any other type argument is a separate binding.
     */
    @Provides
    internal fun provideDazNavigationAction(daznNavigationAction: DaznNavigationAction): NavigationAction<DaznDynamicLinkContent> {
        return daznNavigationAction
    }

    /**
     * Binds ExploreAreaContract.Presenter to ExploreAreaPresenter.
     */
    @Provides
    internal fun provideExploreAreaPresenter(exploreAreaPresenter: ExploreAreaPresenter): ExploreAreaContract.Presenter {
        return exploreAreaPresenter
    }

    /**
     * Binds ExploreContract.Presenter to ExplorePresenter.
     */
    @Provides
    internal fun provideExplorePresenter(explorePresenter: ExplorePresenter): ExploreContract.Presenter {
        return explorePresenter
    }

    /**
     * Binds MatchVideosContract.Presenter to MatchVideosPresenter.
     */
    @Provides
    internal fun provideMatchVideosPresenter(matchVideosPresenter: MatchVideosPresenter): MatchVideosContract.Presenter {
        return matchVideosPresenter
    }

    /**
     * Binds MatchesListRowResources to MatchesListRowContextResources.
     */
    @Provides
    fun provideMatchesListRowResources(matchesListRowResources: MatchesListRowContextResources): MatchesListRowResources {
        return matchesListRowResources
    }

    /**
     * Binds the Converter from PaperMatchDto to a list of DisplayableItem; the full generic type
     * is the key, so a Converter with other type arguments is a separate binding.
     */
    @Provides
    fun providePaperMatchSummaryConverter(paperMatchSummaryConverter: PaperMatchSummaryConverter): Converter<PaperMatchDto, List<DisplayableItem>> {
        return paperMatchSummaryConverter
    }

    /**
     * Binds PopupFactory to DefaultPopupFactory.
     */
    @Provides
    fun providePopupFactory(defaultPopupFactory: DefaultPopupFactory): PopupFactory {
        return defaultPopupFactory
    }

    /**
     * Binds PopupManager to PopupManagerService.
     */
    @Provides
    fun providePopupManager(popupManagerService: PopupManagerService): PopupManager {
        return popupManagerService
    }

    /**
     * Binds PopupPositionHelper to FragmentRootChildPopupPositionHelper.
     */
    @Provides
    fun providePopupPositionHelper(rootChildPopupPositionHelper: FragmentRootChildPopupPositionHelper): PopupPositionHelper {
        return rootChildPopupPositionHelper
    }

    /**
     * The method is named as a tooltip container factory, but the bound type is TooltipFactory
     * and DefaultTooltipFactory is returned as it stands.
     */
    @Provides
    fun provideTooltipContainerFactory(defaultTooltipFactory: DefaultTooltipFactory): TooltipFactory {
        return defaultTooltipFactory
    }

    /**
     * Binds TutorialAreaListContract.Presenter to TutorialAreaPresenter.
     */
    @Provides
    internal fun provideTutorialAreaPresenter(tutorialAreaPresenter: TutorialAreaPresenter): TutorialAreaListContract.Presenter {
        return tutorialAreaPresenter
    }

    /**
     * Binds the tutorial team Converter; like the paper match converter, its key includes both
     * type arguments.
     */
    @Provides
    internal fun provideTutorialTeamConverter(tutorialTeamContentsConverter: TutorialTeamContentsConverter): Converter<TutorialTeamContents, List<DisplayableItem>> {
        return tutorialTeamContentsConverter
    }

    /**
     * Binds VideosContract.Presenter to VideosPresenter; the interface follows whatever scoping
     * the concrete type has, since this method adds none.
     */
    @Provides
    internal fun provideVideosPresenter(videosPresenter: VideosPresenter): VideosContract.Presenter {
        return videosPresenter
    }
}
