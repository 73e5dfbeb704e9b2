/*
 * Each provider exposes an injected concrete class under the interface or Converter type its
 * consumers ask for, so those consumers depend on Converter types and presenter contracts, not on
 * implementations. Only the overlay converter adds behaviour: it wraps CommentsOverlayConverter
 * and removes null rows from its output. Dagger tells the sport converters apart by their input
 * type, so asking for a Converter from TennisMatchContent to CommentEvent yields the tennis one.
 * No provider is scoped, so each injection gets whatever Hilt builds for the underlying class.
 */
package com.evtedor.commenting.composition

import com.evtedor.commenting.data.BasketMatchCommentConverter
import com.evtedor.commenting.data.CommentTimestamp
import com.evtedor.commenting.data.CommentTimestampConverter
import com.evtedor.commenting.data.CommentsOverlayConverter
import com.evtedor.commenting.data.MatchCommentConverter
import com.evtedor.commenting.data.RugbyMatchCommentConverter
import com.evtedor.commenting.data.TennisMatchCommentConverter
import com.evtedor.commenting.data.VolleyBallMatchCommentConverter
import com.evtedor.commenting.presentation.card.CommentingCardContract
import com.evtedor.commenting.presentation.card.CommentingCardPresenter
import com.evtedor.commenting.presentation.summary.delegate.CommentsSummaryCardContract
import com.evtedor.commenting.presentation.summary.delegate.CommentsSummaryCardPresenter
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.resources.CommentTimeUnitTextResources
import com.evtedor.livescores.resources.DefaultCommentTimeUnitTextResources
import com.evtedor.user.data.TopComment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The comments screens' converters (threads to rows, comment ages, each sport's match to the comment
 * analytics event) and the presenters of the comment cards.
 */
@Module
@InstallIn(SingletonComponent::class)
class CommentingModule {
    /**
     * Wraps the converter instead of returning it, so nulls are dropped: rows a, null, b come out
     * as a, b, and an all-null result becomes an empty list.
     */
    @Provides
    fun provideCommentsOverlayConverter(converter: CommentsOverlayConverter): Converter<List<TopComment>, List<DisplayableItem>> =
            Converter { converter.convert(it).filterNotNull() }

    /**
     * Formats a comment's timestamp as display text through the Converter type its consumers
     * inject.
     */
    @Provides
    fun provideCommentTimestampConverter(converter: CommentTimestampConverter): Converter<CommentTimestamp, String> = converter

    /**
     * The default text resources back the time unit words of comment ages.
     */
    @Provides
    fun provideCommentTimeUnitTextResources(resources: DefaultCommentTimeUnitTextResources): CommentTimeUnitTextResources = resources

    /**
     * Football match converter. Dagger matches it, like the four sport converters below, by its
     * full type, so two providers for the same input and output pair would conflict.
     */
    @Provides
    fun provideMatchCommentConverter(converter: MatchCommentConverter): Converter<MatchContent, CommentEvent> = converter

    /**
     * Basketball matches become comment events through this converter.
     */
    @Provides
    fun provideBasketMatchCommentConverter(converter: BasketMatchCommentConverter): Converter<BasketMatchContent, CommentEvent> = converter

    /**
     * Rugby matches become comment events through this converter.
     */
    @Provides
    fun provideRugbyMatchCommentConverter(converter: RugbyMatchCommentConverter): Converter<RugbyMatchContent, CommentEvent> = converter

    /**
     * Volleyball matches become comment events through this converter.
     */
    @Provides
    fun provideVolleyBallMatchCommentConverter(converter: VolleyBallMatchCommentConverter): Converter<VolleyballMatchContent, CommentEvent> = converter

    /**
     * Tennis matches become comment events through this converter.
     */
    @Provides
    fun provideTennisMatchCommentConverter(converter: TennisMatchCommentConverter): Converter<TennisMatchContent, CommentEvent> = converter

    /**
     * Comment card views get the presenter through its contract, so they never name the class.
     */
    @Provides
    fun provideCommentingCardPresenter(presenter: CommentingCardPresenter): CommentingCardContract.Presenter = presenter

    /**
     * Comments summary cards get their presenter through its contract interface in the same way.
     */
    @Provides
    fun provideCommentsSummaryCardPresenter(presenter: CommentsSummaryCardPresenter): CommentsSummaryCardContract.Presenter = presenter
}
