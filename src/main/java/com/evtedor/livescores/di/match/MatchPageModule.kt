/*
 * Wires the football match page. Tab fragment factories go into a Dagger map from SummaryCardType
 * to FragmentFactory<PaperMatchDto>. Summary card factories go into a second map from
 * SummaryCardType to DisplayableItemFactory<PaperMatchDto>. Both maps take their keys from the
 * SummaryCardTypeKey annotation. Dagger also offers each map with Provider values, so a factory
 * need only be created when its entry is read.
 */
package com.evtedor.livescores.di.match

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.commenting.view.tab.MatchUserReactionsFragmentFactory
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.match.summary.SummaryCardType
import com.evtedor.livescores.presentation.ui.football.match.FactoriesBasedMatchFragmentsProvider
import com.evtedor.livescores.presentation.ui.football.match.MatchBracketFactory
import com.evtedor.livescores.presentation.ui.football.match.MatchFragmentsProvider
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchAtmosphereFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchCommentariesFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchH2HFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchLineUpFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchStatsFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.MatchTableFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.SonuclarMatchBettingFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.SonuclarMatchPredictionFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.factory.SonuclarMatchVideosFragmentFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.MpuAdsCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.cast.CommonMatchCastCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.SonuclarMatchDetailsCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.keyevents.CommonKeyEventsCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.momentum.CommonMomentumItemFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.playerOfTheMatchSurvey.CommonPlayerOfTheMatchSurveyFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.podcast.CommonPodcastCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.CommonPredictorCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.SonuclarPredictorCardsFactory
import com.evtedor.livescores.presentation.ui.match.MatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.SonuclarMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

/** The football match page: its tab order and the factory of each tab and of each summary card, keyed by card type. */
@Module
@InstallIn(SingletonComponent::class)
abstract class MatchPageModule {

    /**
     * Anything that injects MatchFragmentsProvider gets FactoriesBasedMatchFragmentsProvider,
     * which Dagger must be able to construct.
     */
    @Binds abstract fun bindMatchFragmentsProvider(provider: FactoriesBasedMatchFragmentsProvider): MatchFragmentsProvider

    /**
     * The summary card order type is bound to the Sonuclar variant. BasketMatchModule binds the
     * basketball order provider separately.
     */
    @Binds abstract fun bindCardOrderProvider(provider: SonuclarMatchSummaryCardOrderProvider): MatchSummaryCardOrderProvider

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.VIDEOS)
    abstract fun bindVideos(factory: SonuclarMatchVideosFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.LINEUPS)
    abstract fun bindLineups(factory: MatchLineUpFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.COMMENTARIES)
    abstract fun bindCommentaries(factory: MatchCommentariesFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.STATS)
    abstract fun bindStats(factory: MatchStatsFragmentFactory): FragmentFactory<PaperMatchDto>

    /**
     * The HEAD_TO_HEAD key is served by the H2H factory. Key names and factory names need not
     * match, because only the annotation decides the map entry.
     */
    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.HEAD_TO_HEAD)
    abstract fun bindHeadToHead(factory: MatchH2HFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.BETTING)
    abstract fun bindBetting(factory: SonuclarMatchBettingFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.TABLES)
    abstract fun bindTables(factory: MatchTableFragmentFactory): FragmentFactory<PaperMatchDto>

    /**
     * MatchBracketFactory sits in a different package from the other tab factories. It joins the
     * same map because its return type is FragmentFactory<PaperMatchDto>.
     */
    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.BRACKET)
    abstract fun bindBracket(factory: MatchBracketFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.PREDICTION)
    abstract fun bindPrediction(factory: SonuclarMatchPredictionFragmentFactory): FragmentFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.ATMOSPHERE)
    abstract fun bindAtmosphere(factory: MatchAtmosphereFragmentFactory): FragmentFactory<PaperMatchDto>

    /**
     * MatchUserReactionsFragmentFactory comes from the commenting package. It enters this map only
     * because its binding declares FragmentFactory<PaperMatchDto>.
     */
    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.USER_REACTIONS)
    abstract fun bindUserReactions(factory: MatchUserReactionsFragmentFactory): FragmentFactory<PaperMatchDto>

    /**
     * This is a single binding, not a map entry. The PredictorCardFactory type is served by
     * SonuclarPredictorCardsFactory, while the PREDICTOR map entry below uses
     * CommonPredictorCardFactory. The two are separate bindings of different types.
     */
    @Binds abstract fun bindPredictorCardFactory(factory: SonuclarPredictorCardsFactory): PredictorCardFactory

    /**
     * Ads cards are not keyed by card type. AdsCardFactory as a whole resolves to the MPU
     * implementation.
     */
    @Binds abstract fun bindAdsCardFactory(factory: MpuAdsCardFactory): AdsCardFactory

    /**
     * From here on, entries go into the second map because their return type is
     * DisplayableItemFactory<PaperMatchDto>. The same SummaryCardType could key an entry in each
     * map without a clash.
     */
    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.PODCAST)
    abstract fun bindPodcastCard(factory: CommonPodcastCardFactory): DisplayableItemFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.MATCHCAST)
    abstract fun bindMatchCastCard(factory: CommonMatchCastCardFactory): DisplayableItemFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.KEY_EVENTS)
    abstract fun bindKeyEventsCard(factory: CommonKeyEventsCardFactory): DisplayableItemFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.MOMENTUM)
    abstract fun bindMomentumCard(factory: CommonMomentumItemFactory): DisplayableItemFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.PLAYER_OF_THE_MATCH_SURVEY)
    abstract fun bindPlayerOfTheMatchSurveyCard(factory: CommonPlayerOfTheMatchSurveyFactory): DisplayableItemFactory<PaperMatchDto>

    /**
     * MATCH_DETAILS uses the Sonuclar factory, while the neighbouring cards use Common ones. To
     * swap a card's factory, change only the parameter type of its method.
     */
    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.MATCH_DETAILS)
    abstract fun bindMatchDetailsCard(factory: SonuclarMatchDetailsCardFactory): DisplayableItemFactory<PaperMatchDto>

    @Binds @IntoMap @SummaryCardTypeKey(SummaryCardType.PREDICTOR)
    abstract fun bindPredictorCard(factory: CommonPredictorCardFactory): DisplayableItemFactory<PaperMatchDto>
}
