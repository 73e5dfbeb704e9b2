/*
 * Wires the app's network and configuration dependencies into the Hilt singleton graph. A short
 * chain of providers starts from the Application: AssetsTextFileProvider feeds both the Akamai key
 * provider and the Admost key provider, and AkamaiService is built on the Akamai key provider.
 * Most of the other providers take one Retrofit binding, chosen by its @Named qualifier, and
 * return retrofit.create for a single API interface, so the qualifier string decides which
 * Retrofit backs that API. The last provider exposes RemoteConfigDefaultValuesProvider under the
 * FirebaseConfigProvider type. Dagger matches everything by return type plus qualifier, so the
 * order of declarations here has no effect.
 */
package com.evtedor.livescores.di

import admost.sdk.base.AdMostConfiguration

import android.app.Application

import com.evtedor.config.FirebaseConfigProvider
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.ads.admost.AdmostFileProvider
import com.evtedor.livescores.ads.admost.AdmostKeyProvider
import com.evtedor.livescores.ads.admost.AssetsAdmostFileProvider
import com.evtedor.livescores.ads.admost.AssetsAdmostKeyProvider
import com.evtedor.livescores.data.api.AdmostHitApi
import com.evtedor.livescores.data.api.CotesBooteesApi
import com.evtedor.livescores.data.api.Formula1StandingsApi
import com.evtedor.livescores.data.api.InnovationApi
import com.evtedor.livescores.data.api.LegionnairesApi
import com.evtedor.livescores.data.api.RankingApi
import com.evtedor.livescores.data.api.SportsOnTvBroadcastApi
import com.evtedor.livescores.data.api.TransferAgendaApi
import com.evtedor.livescores.data.api.atmosphere.AtmosphereApi
import com.evtedor.livescores.data.api.basketball.BasketBettingApi
import com.evtedor.livescores.data.api.basketball.BasketCompetitionApi
import com.evtedor.livescores.data.api.basketball.BasketExploreApi
import com.evtedor.livescores.data.api.basketball.BasketFavoriteApi
import com.evtedor.livescores.data.api.basketball.BasketMatchApi
import com.evtedor.livescores.data.api.basketball.BasketMatchesApi
import com.evtedor.livescores.data.api.basketball.BasketPlayerApi
import com.evtedor.livescores.data.api.basketball.BasketPredictorApi
import com.evtedor.livescores.data.api.basketball.BasketTablesApi
import com.evtedor.livescores.data.api.basketball.BasketTeamApi
import com.evtedor.livescores.data.api.bettingbulletin.BettingBulletinApi
import com.evtedor.livescores.data.api.deleteAccount.DeleteAccountAPI
import com.evtedor.livescores.data.api.football.ConfigApi
import com.evtedor.livescores.data.api.football.DaznApi
import com.evtedor.livescores.data.api.football.FavoriteApi
import com.evtedor.livescores.data.api.football.FootballAtmosphereApi
import com.evtedor.livescores.data.api.football.FootballBettingApi
import com.evtedor.livescores.data.api.football.FootballCompetitionApi
import com.evtedor.livescores.data.api.football.FootballExploreApi
import com.evtedor.livescores.data.api.football.FootballMatchApi
import com.evtedor.livescores.data.api.football.FootballMatchesApi
import com.evtedor.livescores.data.api.football.FootballPlayerApi
import com.evtedor.livescores.data.api.football.FootballTablesApi
import com.evtedor.livescores.data.api.football.FootballTeamApi
import com.evtedor.livescores.data.api.football.FootballWeeklyStandingApi
import com.evtedor.livescores.data.api.football.OnboardApi
import com.evtedor.livescores.data.api.football.PlayerReportTabApi
import com.evtedor.livescores.data.api.football.PopularApi
import com.evtedor.livescores.data.api.football.TokenApi
import com.evtedor.livescores.data.api.football.VideoApi
import com.evtedor.livescores.data.api.language.LanguageApi
import com.evtedor.livescores.data.api.mylineup.MyTeamLineupApi
import com.evtedor.livescores.data.api.onedio.OnedioApi
import com.evtedor.livescores.data.api.payment.PaymentApi
import com.evtedor.livescores.data.api.player.PlayerStatsApi
import com.evtedor.livescores.data.api.predictor.PredictorApi
import com.evtedor.livescores.data.api.rugby.RugbyCompetitionFixtureApi
import com.evtedor.livescores.data.api.rugby.RugbyCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.api.rugby.RugbyCompetitionStandingsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailBettingApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailCommentariesApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailInfoApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailLineupsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailPredictionApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailScoresApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStatsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchesApi
import com.evtedor.livescores.data.api.rugby.RugbyPredictorApi
import com.evtedor.livescores.data.api.rugby.RugbyTablesApi
import com.evtedor.livescores.data.api.settings.ContactUsApi
import com.evtedor.livescores.data.api.slidenews.SlideNewsApi
import com.evtedor.livescores.data.api.socios.SociosApi
import com.evtedor.livescores.data.api.survey.PlayerOfTheMatchSurveyApi
import com.evtedor.livescores.data.api.tennis.TennisBettingApi
import com.evtedor.livescores.data.api.tennis.TennisMatchApi
import com.evtedor.livescores.data.api.tennis.TennisMatchesApi
import com.evtedor.livescores.data.api.tennis.TennisPredictorApi
import com.evtedor.livescores.data.api.transferagendahomepage.TransferAgendaHomePageApi
import com.evtedor.livescores.data.api.volleyball.VolleyBallPredictorApi
import com.evtedor.livescores.data.api.volleyball.VolleyFavoriteApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionStandingsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballExploreApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailBettingApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailCommentariesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeaderApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailLineupsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailScoresApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStatsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballPlayerProfileApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTablesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamDetailApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamStandingsAndFixtureApi
import com.evtedor.livescores.data.entities.RemoteConfigDefaultValuesProvider
import com.evtedor.livescores.io.AssetsTextFileProvider
import com.evtedor.livescores.network.akamai.AkamaiKeyProvider
import com.evtedor.livescores.network.akamai.AkamaiService
import com.evtedor.livescores.network.akamai.AssetsAkamaiKeyProvider
import com.evtedor.livescores.socket.cachedevents.CachedEventsApi
import com.evtedor.user.favourite.FavouriteAPI

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
class ThirdPartyModule {

    /**
     * Root of the assets chain: both key providers below receive this one instance, so anything it
     * holds is shared between the Akamai and Admost paths; Hilt supplies Application as a default
     * binding of SingletonComponent.
     */
    @Provides
    @Singleton
    internal fun providesAssetsTextFileProvider(context: Application): AssetsTextFileProvider =
        AssetsTextFileProvider(context)

    /**
     * Anything that injects AkamaiKeyProvider receives the assets-backed implementation, so
     * changing where the key comes from means changing only this return expression.
     */
    @Provides
    @Singleton
    internal fun providesAkamaiKeyProvider(assetsTextFileProvider: AssetsTextFileProvider): AkamaiKeyProvider =
        AssetsAkamaiKeyProvider(assetsTextFileProvider)

    /**
     * AkamaiService gets the key provider through its constructor; since both bindings are
     * singletons, every AkamaiService user shares the same key provider instance.
     */
    @Provides
    @Singleton
    internal fun providesAkamaiService(akamaiKeyProvider: AkamaiKeyProvider): AkamaiService =
        AkamaiService(akamaiKeyProvider)

    /**
     * Depends on AdmostFileProvider, declared just below, which Dagger resolves by type regardless
     * of order; the AdmostConfigProvider dependency must be bound with exactly the type argument
     * AdMostConfiguration, because Dagger treats another type argument as a different key and
     * fails the build.
     */
    @Provides
    @Singleton
    internal fun providesAdmostKeyProvider(
        assetsTextFileProvider: AssetsTextFileProvider,
        provider: AdmostConfigProvider<AdMostConfiguration>,
        fileProvider: AdmostFileProvider
    ): AdmostKeyProvider = AssetsAdmostKeyProvider(assetsTextFileProvider, provider, fileProvider)

    /**
     * Binds the AdmostFileProvider type to the assets-based implementation built from
     * MobileServiceProvider; within this module its only consumer is the Admost key provider
     * above.
     */
    @Provides
    @Singleton
    internal fun providesAdmostFileProvider(mobileServiceProvider: MobileServiceProvider): AdmostFileProvider =
        AssetsAdmostFileProvider(mobileServiceProvider)

    /**
     * API List
     */

    @Provides
    @Singleton
    internal fun provideTokenApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): TokenApi =
        retrofit.create(TokenApi::class.java)

    /**
     * Pattern for every API provider: the qualifier picks the Retrofit binding and retrofit.create
     * returns a proxy implementing the interface; singletons are built lazily on first request, so
     * an IllegalArgumentException from create for a non-interface type appears then, not at
     * startup.
     */
    @Provides
    @Singleton
    internal fun provideConfigApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): ConfigApi =
        retrofit.create(ConfigApi::class.java)

    /**
     * Football match listings use matchesRetrofit rather than sportfeedsRetrofit; a qualifier that
     * no Retrofit binding carries fails the Hilt build instead of failing at runtime.
     */
    @Provides
    @Singleton
    internal fun provideFootballMatchesApi(@Named("matchesRetrofit") retrofit: Retrofit): FootballMatchesApi =
        retrofit.create(FootballMatchesApi::class.java)

    /**
     * Single-match football data uses the same matchesRetrofit qualifier as the listings provider
     * above.
     */
    @Provides
    @Singleton
    internal fun provideFootballMatchApi(@Named("matchesRetrofit") retrofit: Retrofit): FootballMatchApi =
        retrofit.create(FootballMatchApi::class.java)

    /**
     * The competition, team, player, atmosphere, weekly standing, betting and tables football APIs
     * that follow all go through sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideFootballCompetitionApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballCompetitionApi =
        retrofit.create(FootballCompetitionApi::class.java)

    @Provides
    @Singleton
    internal fun provideFootballTeamApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballTeamApi =
        retrofit.create(FootballTeamApi::class.java)

    @Provides
    @Singleton
    internal fun provideFootballPlayerApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballPlayerApi =
        retrofit.create(FootballPlayerApi::class.java)

    /**
     * FootballAtmosphereApi is a different type from AtmosphereApi further down, which is unscoped
     * and uses atmosphereRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideFootballAtmosphereApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballAtmosphereApi =
        retrofit.create(FootballAtmosphereApi::class.java)

    @Provides
    @Singleton
    internal fun provideFootballWeeklyStandingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballWeeklyStandingApi =
        retrofit.create(FootballWeeklyStandingApi::class.java)

    /**
     * Betting APIs for football, basketball, volleyball, tennis and rugby all use
     * sportfeedsRetrofit, even where that sport's match-detail APIs use matchesRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideFootballBettingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballBettingApi =
        retrofit.create(FootballBettingApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketBettingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketBettingApi =
        retrofit.create(BasketBettingApi::class.java)

    /**
     * Method name and return type differ; the binding key is only the return type plus qualifier,
     * so injection sites must ask for VolleyballMatchDetailBettingApi.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballBettingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyballMatchDetailBettingApi =
        retrofit.create(VolleyballMatchDetailBettingApi::class.java)

    @Provides
    @Singleton
    internal fun provideTennisBettingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): TennisBettingApi =
        retrofit.create(TennisBettingApi::class.java)

    @Provides
    @Singleton
    internal fun provideFootballTablesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballTablesApi =
        retrofit.create(FootballTablesApi::class.java)

    /**
     * Each interface is bound once; a second provider for the same type and qualifier anywhere in
     * SingletonComponent is a duplicate-binding compile error.
     */
    @Provides
    @Singleton
    internal fun providePopularsApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): PopularApi =
        retrofit.create(PopularApi::class.java)

    @Provides
    @Singleton
    internal fun provideSlidingNewssApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): SlideNewsApi =
        retrofit.create(SlideNewsApi::class.java)

    @Provides
    @Singleton
    internal fun provideOnedioApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): OnedioApi =
        retrofit.create(OnedioApi::class.java)

    @Provides
    @Singleton
    internal fun provideFootballExploreApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballExploreApi =
        retrofit.create(FootballExploreApi::class.java)

    /**
     * FavoriteApi here and FavouriteAPI in the next provider are distinct types from different
     * packages, so both bindings coexist and injecting one never yields the other.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FavoriteApi =
        retrofit.create(FavoriteApi::class.java)

    @Provides
    @Singleton
    internal fun provideFavouriteAPI(@Named("sportfeedsRetrofit") retrofit: Retrofit): FavouriteAPI =
        retrofit.create(FavouriteAPI::class.java)

    /**
     * Basketball and volleyball favourites have their own interfaces, both on sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideBasketFavoriteApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketFavoriteApi =
        retrofit.create(BasketFavoriteApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyFavoriteApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyFavoriteApi =
        retrofit.create(VolleyFavoriteApi::class.java)

    @Provides
    @Singleton
    internal fun provideSociosApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): SociosApi =
        retrofit.create(SociosApi::class.java)

    /**
     * The basketball list and single-match APIs follow football in using matchesRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideBasketMatchesApi(@Named("matchesRetrofit") retrofit: Retrofit): BasketMatchesApi =
        retrofit.create(BasketMatchesApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketMatchApi(@Named("matchesRetrofit") retrofit: Retrofit): BasketMatchApi =
        retrofit.create(BasketMatchApi::class.java)

    /**
     * TennisMatchApi uses matchesRetrofit; the tennis list API is bound further down with the same
     * qualifier.
     */
    @Provides
    @Singleton
    internal fun provideTennisMatchApi(@Named("matchesRetrofit") retrofit: Retrofit): TennisMatchApi =
        retrofit.create(TennisMatchApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketCompetitionApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketCompetitionApi =
        retrofit.create(BasketCompetitionApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketPlayerApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketPlayerApi =
        retrofit.create(BasketPlayerApi::class.java)

    /**
     * The four per-sport predictor APIs and the generic PredictorApi are separate singletons on
     * sportfeedsRetrofit; each is created directly from Retrofit, not from another binding.
     */
    @Provides
    @Singleton
    internal fun provideBasketPredictorApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketPredictorApi =
        retrofit.create(BasketPredictorApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyBallPredictorApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyBallPredictorApi =
        retrofit.create(VolleyBallPredictorApi::class.java)

    @Provides
    @Singleton
    internal fun provideTennisPredictorApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): TennisPredictorApi =
        retrofit.create(TennisPredictorApi::class.java)

    @Provides
    @Singleton
    internal fun providePredictorApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): PredictorApi =
        retrofit.create(PredictorApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketTeamApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketTeamApi =
        retrofit.create(BasketTeamApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketTablesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketTablesApi =
        retrofit.create(BasketTablesApi::class.java)

    /**
     * VolleyballTablesApi goes through sportfeedsRetrofit, while the volleyball competition
     * standings API below uses matchesRetrofit, so the qualifier is not chosen by sport alone.
     */
    @Provides
    @Singleton
    internal fun provideVolleyTablesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyballTablesApi =
        retrofit.create(VolleyballTablesApi::class.java)

    @Provides
    @Singleton
    internal fun provideBasketExploreApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketExploreApi =
        retrofit.create(BasketExploreApi::class.java)

    /**
     * The tennis list API is a separate singleton from TennisMatchApi above, though both use
     * matchesRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideTennisMatchesApi(@Named("matchesRetrofit") retrofit: Retrofit): TennisMatchesApi =
        retrofit.create(TennisMatchesApi::class.java)

    /**
     * From here through VolleyballTeamFixtureApi every volleyball provider uses matchesRetrofit,
     * including player profile and team detail; VolleyballExploreApi after that block returns to
     * sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchesApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchesApi =
        retrofit.create(VolleyballMatchesApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballPlayerProfileApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballPlayerProfileApi =
        retrofit.create(VolleyballPlayerProfileApi::class.java)

    /**
     * Method names are not part of the binding key, so renaming methods such as this one changes
     * nothing for injection sites, which ask for VolleyballMatchDetailHeaderApi.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatcheDetailHeaderApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailHeaderApi =
        retrofit.create(VolleyballMatchDetailHeaderApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballMatcheDetailHeadToHeadApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailHeadToHeadApi =
        retrofit.create(VolleyballMatchDetailHeadToHeadApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballMatcheDetailLineupsApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailLineupsApi =
        retrofit.create(VolleyballMatchDetailLineupsApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballMatcheDetailScoresApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailScoresApi =
        retrofit.create(VolleyballMatchDetailScoresApi::class.java)

    /**
     * Like its neighbours, this commentary interface uses matchesRetrofit and is created once, on
     * first injection.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchDetailCommentariesApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailCommentariesApi =
        retrofit.create(VolleyballMatchDetailCommentariesApi::class.java)

    /**
     * A rugby binding placed among the volleyball providers; position inside the module has no
     * effect on how it is resolved.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailCommentariesApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailCommentariesApi =
        retrofit.create(RugbyMatchDetailCommentariesApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballMatcheDetailStatsApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailStatsApi =
        retrofit.create(VolleyballMatchDetailStatsApi::class.java)

    /**
     * The match-detail standings-and-fixture interface is separate from the competition and team
     * standings types below, and each is its own singleton.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchDetailStandingsAndFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballMatchDetailStandingsAndFixtureApi =
        retrofit.create(VolleyballMatchDetailStandingsAndFixtureApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballCompetitionSeasonHeaderApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballCompetitionSeasonHeaderApi =
        retrofit.create(VolleyballCompetitionSeasonHeaderApi::class.java)

    /**
     * Returns VolleyballCompetitionStandingsApi although the method name also mentions fixtures;
     * the competition fixture interface is a separate binding in the next provider.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballCompetitionStandingsAndFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballCompetitionStandingsApi =
        retrofit.create(VolleyballCompetitionStandingsApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballCompetitionFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballCompetitionFixtureApi =
        retrofit.create(VolleyballCompetitionFixtureApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballTeamDetailApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballTeamDetailApi =
        retrofit.create(VolleyballTeamDetailApi::class.java)

    /**
     * Returns VolleyballTeamStandingsAndFixtureApi, not a team-detail type, so consumers must
     * request it by that return type.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballTeamDetailStandingsAndFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballTeamStandingsAndFixtureApi =
        retrofit.create(VolleyballTeamStandingsAndFixtureApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballTeamFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): VolleyballTeamFixtureApi =
        retrofit.create(VolleyballTeamFixtureApi::class.java)

    @Provides
    @Singleton
    internal fun provideVolleyballExploreApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyballExploreApi =
        retrofit.create(VolleyballExploreApi::class.java)

    /**
     * The rugby block mirrors volleyball: list and match-detail interfaces on matchesRetrofit,
     * with betting, predictor and tables on sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchesApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchesApi =
        retrofit.create(RugbyMatchesApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailScoresApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailScoresApi =
        retrofit.create(RugbyMatchDetailScoresApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailInfoApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailInfoApi =
        retrofit.create(RugbyMatchDetailInfoApi::class.java)

    /**
     * Rugby match-detail prediction uses matchesRetrofit, whereas RugbyPredictorApi below uses
     * sportfeedsRetrofit; they are distinct types with distinct bindings.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailPredictionApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailPredictionApi =
        retrofit.create(RugbyMatchDetailPredictionApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailLineupsApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailLineupsApi =
        retrofit.create(RugbyMatchDetailLineupsApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailStatsApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailStatsApi =
        retrofit.create(RugbyMatchDetailStatsApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailHeadToHeadApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailHeadToHeadApi =
        retrofit.create(RugbyMatchDetailHeadToHeadApi::class.java)

    /**
     * Rugby betting switches to sportfeedsRetrofit in the middle of the matchesRetrofit detail
     * providers.
     */
    @Provides
    @Singleton
    internal fun provideRugbyBettingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): RugbyMatchDetailBettingApi =
        retrofit.create(RugbyMatchDetailBettingApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyMatchDetailStandingsAndFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyMatchDetailStandingsAndFixtureApi =
        retrofit.create(RugbyMatchDetailStandingsAndFixtureApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyPredictorApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): RugbyPredictorApi =
        retrofit.create(RugbyPredictorApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyTablesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): RugbyTablesApi =
        retrofit.create(RugbyTablesApi::class.java)

    /**
     * LanguageApi is the only interface in this module that uses languageRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideLanguageApi(@Named("languageRetrofit") retrofit: Retrofit): LanguageApi =
        retrofit.create(LanguageApi::class.java)

    @Provides
    @Singleton
    internal fun provideDaznApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): DaznApi =
        retrofit.create(DaznApi::class.java)

    @Provides
    @Singleton
    internal fun provideVideoApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VideoApi =
        retrofit.create(VideoApi::class.java)

    /**
     * AdmostHitApi alone uses admostRetrofit; nothing here links it to the Admost key or file
     * providers above.
     */
    @Provides
    @Singleton
    internal fun provideAdmostApi(@Named("admostRetrofit") retrofit: Retrofit): AdmostHitApi =
        retrofit.create(AdmostHitApi::class.java)

    @Provides
    internal fun provideContactUsApi(@Named("contactUsRetrofit") retrofit: Retrofit): ContactUsApi =
        retrofit.create(ContactUsApi::class.java)

    /**
     * Also unscoped; OnboardApi and CachedEventsApi below share onboardRetrofit, yet only
     * CachedEventsApi is kept as a singleton.
     */
    @Provides
    internal fun provideOnboardApi(@Named("onboardRetrofit") retrofit: Retrofit): OnboardApi =
        retrofit.create(OnboardApi::class.java)

    /**
     * Third and last unscoped API provider; its name lacks the provide prefix, which Dagger does
     * not require.
     */
    @Provides
    internal fun atmosphereApi(@Named("atmosphereRetrofit") retrofit: Retrofit): AtmosphereApi =
        retrofit.create(AtmosphereApi::class.java)

    /**
     * BettingBulletinApi uses matchesRetrofit, unlike the per-sport betting APIs, which use
     * sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideIddaaBulletinApi(@Named("matchesRetrofit") retrofit: Retrofit): BettingBulletinApi =
        retrofit.create(BettingBulletinApi::class.java)

    /**
     * From here through CotesBooteesApi every API uses sportfeedsRetrofit; another endpoint on
     * that Retrofit needs only the two annotations, the qualifier and a retrofit.create call like
     * these.
     */
    @Provides
    @Singleton
    internal fun providePlayerStatsApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): PlayerStatsApi =
        retrofit.create(PlayerStatsApi::class.java)

    @Provides
    @Singleton
    internal fun provideInnovationApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): InnovationApi =
        retrofit.create(InnovationApi::class.java)

    @Provides
    @Singleton
    internal fun provideMyTeamLineupApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): MyTeamLineupApi =
        retrofit.create(MyTeamLineupApi::class.java)

    @Provides
    @Singleton
    internal fun provideRankingApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): RankingApi =
        retrofit.create(RankingApi::class.java)

    @Provides
    @Singleton
    internal fun provideFormula1StandingsApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): Formula1StandingsApi =
        retrofit.create(Formula1StandingsApi::class.java)

    @Provides
    @Singleton
    internal fun provideLegionnairesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): LegionnairesApi =
        retrofit.create(LegionnairesApi::class.java)

    @Provides
    @Singleton
    internal fun provideCotesBooteesApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): CotesBooteesApi =
        retrofit.create(CotesBooteesApi::class.java)

    /**
     * Returns RugbyCompetitionStandingsApi although the method name mentions fixtures;
     * RugbyCompetitionFixtureApi is bound separately further down.
     */
    @Provides
    @Singleton
    internal fun provideRugbyCompetitionStandingsAndFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyCompetitionStandingsApi =
        retrofit.create(RugbyCompetitionStandingsApi::class.java)

    @Provides
    @Singleton
    internal fun provideTransferAgendaHomePageApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): TransferAgendaHomePageApi =
        retrofit.create(TransferAgendaHomePageApi::class.java)

    /**
     * The rugby competition header and fixture interfaces go through matchesRetrofit, as the
     * volleyball competition providers do.
     */
    @Provides
    @Singleton
    internal fun provideRugbyCompetitionSeasonHeaderApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyCompetitionSeasonHeaderApi =
        retrofit.create(RugbyCompetitionSeasonHeaderApi::class.java)

    @Provides
    @Singleton
    internal fun provideRugbyCompetitionFixtureApi(@Named("matchesRetrofit") retrofit: Retrofit): RugbyCompetitionFixtureApi =
        retrofit.create(RugbyCompetitionFixtureApi::class.java)

    /**
     * CachedEventsApi uses onboardRetrofit and is scoped, so it is created once, even though
     * OnboardApi on the same qualifier is rebuilt per injection.
     */
    @Provides
    @Singleton
    internal fun provideCachedEventsApi(@Named("onboardRetrofit") retrofit: Retrofit): CachedEventsApi =
        retrofit.create(CachedEventsApi::class.java)

    /**
     * deleteAccountRetrofit and paymentRetrofit each back exactly one interface in this module.
     */
    @Provides
    @Singleton
    internal fun provideDeleteAccountApi(@Named("deleteAccountRetrofit") retrofit: Retrofit): DeleteAccountAPI =
        retrofit.create(DeleteAccountAPI::class.java)

    @Provides
    @Singleton
    internal fun providePaymentApi(@Named("paymentRetrofit") retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    /**
     * The remaining API providers, up to the config binding, all use sportfeedsRetrofit.
     */
    @Provides
    @Singleton
    internal fun provideSportsOnTvBroadcastApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): SportsOnTvBroadcastApi =
        retrofit.create(SportsOnTvBroadcastApi::class.java)

    @Provides
    @Singleton
    internal fun provideTransferAgendaApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): TransferAgendaApi =
        retrofit.create(TransferAgendaApi::class.java)

    @Provides
    @Singleton
    internal fun providePlayerReportTabApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): PlayerReportTabApi =
        retrofit.create(PlayerReportTabApi::class.java)

    @Provides
    @Singleton
    internal fun providePlayerOfTheMatchSurveyApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): PlayerOfTheMatchSurveyApi =
        retrofit.create(PlayerOfTheMatchSurveyApi::class.java)

    @Provides
    @Singleton
    internal fun provideFirebaseRemoteConfigProvider(provider: RemoteConfigDefaultValuesProvider): FirebaseConfigProvider =
        provider
}
