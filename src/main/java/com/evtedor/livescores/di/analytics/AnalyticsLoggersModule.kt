/*
 * Binds the analytics loggers the app injects. The Firebase and Crashlytics loggers go into a
 * Dagger set of the framework's AnalyticsLogger, and each page-specific logger interface gets one
 * implementation through a plain @Binds. The app's own AnalyticsLogger has a separate binding and
 * is imported as AppAnalyticsLogger because its simple name clashes with the framework type. The
 * last three bindings turn football, rugby and volleyball match content into the MatchPageContent
 * that analytics uses; the basketball converter is bound in BasketMatchModule. Because the module
 * is an interface with only abstract @Binds methods, Dagger must be able to construct each
 * implementation, for example through an @Inject constructor.
 */
package com.evtedor.livescores.di.analytics

import com.evtedor.components.content.Converter
import com.evtedor.dependency.analytics.crashlytics.CrashlyticsAnalyticsLogger
import com.evtedor.dependency.analytics.firebase.FirebaseAnalyticsLogger
import com.evtedor.framework.analytics.AnalyticsLogger
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.competition.DefaultCompetitionAnalyticsLogger
import com.evtedor.framework.analytics.csb.CsbAnalyticsLogger
import com.evtedor.framework.analytics.csb.DefaultCsbAnalyticsLogger
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.dazn.DaznAnalyticsLogger
import com.evtedor.framework.analytics.dazn.DefaultDaznAnalyticsLogger
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.atmosphere.DefaultAtmosphereEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.comment.DefaultCommentEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.registration.DefaultRegistrationEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.analytics.exclusiveads.DefaultExclusiveAdsAnalyticsLogger
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger
import com.evtedor.framework.analytics.explore.DefaultExploreAnalyticsLogger
import com.evtedor.framework.analytics.explore.ExploreAnalyticsLogger
import com.evtedor.framework.analytics.iddaa.DefaultIddaaAnalyticsLogger
import com.evtedor.framework.analytics.iddaa.IddaaAnalyticsLogger
import com.evtedor.framework.analytics.match.DefaultMatchAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.framework.analytics.more.DefaultMorePageAnalyticsLogger
import com.evtedor.framework.analytics.more.MorePageAnalyticsLogger
import com.evtedor.framework.analytics.mylineup.DefaultMyTeamLineupAnalyticsLogger
import com.evtedor.framework.analytics.mylineup.MyTeamLineupAnalyticsLogger
import com.evtedor.framework.analytics.notifications.DefaultNotificationAnalyticsLogger
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger
import com.evtedor.framework.analytics.player.DefaultPlayerAnalyticsLogger
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.framework.analytics.settings.DefaultSettingsAnalyticsLogger
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger
import com.evtedor.framework.analytics.socios.DefaultSociosAnalyticsLogger
import com.evtedor.framework.analytics.socios.SociosAnalyticsLogger
import com.evtedor.framework.analytics.socios.SociosNewsAnalyticsLogger
import com.evtedor.framework.analytics.tables.DefaultTablesAnalyticsLogger
import com.evtedor.framework.analytics.tables.TablesAnalyticsLogger
import com.evtedor.framework.analytics.team.DefaultTeamAnalyticsLogger
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger
import com.evtedor.framework.analytics.tvchannels.DefaultTvChannelsAnalyticsLogger
import com.evtedor.framework.analytics.tvchannels.TvChannelsAnalyticsLogger
import com.evtedor.livescores.analytics.DaznIdAnalyticsLogger
import com.evtedor.livescores.analytics.DefaultVideoAnalyticsLogger
import com.evtedor.livescores.analytics.EmptyAnalyticsLogger
import com.evtedor.livescores.analytics.VideoAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.football.match.MatchContentConverter
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchContentConverter
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchContentConverter
import com.evtedor.user.analytics.GigyaDaznIDLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import com.evtedor.livescores.analytics.AnalyticsLogger as AppAnalyticsLogger

/** The analytics back ends the mediator sends to, each page's logger, and the match contents as analytics see them. */
@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsLoggersModule {
    @Binds @IntoSet fun bindFirebase(logger: FirebaseAnalyticsLogger): AnalyticsLogger
    @Binds @IntoSet fun bindCrashlytics(logger: CrashlyticsAnalyticsLogger): AnalyticsLogger
    /**
     * Binds the app's own logger type, not the framework one, to EmptyAnalyticsLogger. It does not
     * join the set above.
     */
    @Binds fun bindAppLogger(logger: EmptyAnalyticsLogger): AppAnalyticsLogger
    /**
     * Anything that injects DaznIdAnalyticsLogger receives GigyaDaznIDLogger, which comes from the
     * user module's analytics package.
     */
    @Binds fun bindDaznId(logger: GigyaDaznIDLogger): DaznIdAnalyticsLogger
    @Binds fun bindVideo(logger: DefaultVideoAnalyticsLogger): VideoAnalyticsLogger
    /**
     * From here on, each framework logger interface is bound to its Default implementation. Pages
     * request the interface, so replacing a logger means changing only the parameter type of its
     * method.
     */
    @Binds fun bindMatch(logger: DefaultMatchAnalyticsLogger): MatchAnalyticsLogger
    @Binds fun bindSocios(logger: DefaultSociosAnalyticsLogger): SociosAnalyticsLogger
    /**
     * Both this binding and the one above use DefaultSociosAnalyticsLogger, so that class
     * implements both SociosAnalyticsLogger and SociosNewsAnalyticsLogger. Whether the two
     * injections share one instance depends on how that class is scoped.
     */
    @Binds fun bindSociosNews(logger: DefaultSociosAnalyticsLogger): SociosNewsAnalyticsLogger
    @Binds fun bindComment(logger: DefaultCommentEventsAnalyticsLogger): CommentEventsAnalyticsLogger
    @Binds fun bindRegistration(logger: DefaultRegistrationEventsAnalyticsLogger): RegistrationEventsAnalyticsLogger
    @Binds fun bindExclusiveAds(logger: DefaultExclusiveAdsAnalyticsLogger): ExclusiveAdsAnalyticsLogger
    @Binds fun bindAtmosphere(logger: DefaultAtmosphereEventsAnalyticsLogger): AtmosphereEventsAnalyticsLogger
    @Binds fun bindCompetition(logger: DefaultCompetitionAnalyticsLogger): CompetitionAnalyticsLogger
    @Binds fun bindPlayer(logger: DefaultPlayerAnalyticsLogger): PlayerAnalyticsLogger
    @Binds fun bindTeam(logger: DefaultTeamAnalyticsLogger): TeamAnalyticsLogger
    @Binds fun bindIddaa(logger: DefaultIddaaAnalyticsLogger): IddaaAnalyticsLogger
    @Binds fun bindExplore(logger: DefaultExploreAnalyticsLogger): ExploreAnalyticsLogger
    @Binds fun bindDazn(logger: DefaultDaznAnalyticsLogger): DaznAnalyticsLogger
    @Binds fun bindCsb(logger: DefaultCsbAnalyticsLogger): CsbAnalyticsLogger
    @Binds fun bindMyTeamLineup(logger: DefaultMyTeamLineupAnalyticsLogger): MyTeamLineupAnalyticsLogger
    @Binds fun bindTables(logger: DefaultTablesAnalyticsLogger): TablesAnalyticsLogger
    @Binds fun bindMorePage(logger: DefaultMorePageAnalyticsLogger): MorePageAnalyticsLogger
    @Binds fun bindSettings(logger: DefaultSettingsAnalyticsLogger): SettingsAnalyticsLogger
    @Binds fun bindNotification(logger: DefaultNotificationAnalyticsLogger): NotificationAnalyticsLogger
    @Binds fun bindTvChannels(logger: DefaultTvChannelsAnalyticsLogger): TvChannelsAnalyticsLogger
    /**
     * Dagger keys each converter by its full generic type, so this binding and the rugby and
     * volleyball ones below are three distinct bindings that never clash.
     */
    @Binds fun bindMatchConverter(converter: MatchContentConverter): Converter<MatchContent, MatchPageContent>
    @Binds fun bindRugbyMatchConverter(converter: RugbyMatchContentConverter): Converter<RugbyMatchContent, MatchPageContent>
    /**
     * If a sport has no Converter to MatchPageContent bound anywhere in the graph, any injection
     * of that converter fails at compile time.
     */
    @Binds fun bindVolleyballMatchConverter(converter: VolleyballMatchContentConverter): Converter<VolleyballMatchContent, MatchPageContent>
}
