package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketMatchApi
import com.evtedor.livescores.data.entities.basketball.match.BasketCommentary
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.factory.basketball.BasketMatchPageFactory
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class BasketMatchService @Inject constructor(private val api: BasketMatchApi) {

    /**
     * The match page, with the live commentary feed's lines when the page carries none. A failing
     * commentary feed leaves the page as it is.
     */
    fun getMatch(language: String?, country: String?, matchUuid: String?): Observable<BasketMatchPageContent> =
        Observable.zip(api.getMatchByUuid(language, country, matchUuid),
            api.getLiveCommentaries(matchUuid, language).onErrorReturn { emptyList() },
            BiFunction { wrapper, commentaries: List<BasketCommentary> ->
                wrapper.data?.takeIf { it.liveCommentaries == null && commentaries.isNotEmpty() }?.liveCommentaries = commentaries
                BasketMatchPageFactory.transformMatchPage(wrapper) ?: BasketMatchPageContent.EMPTY_PAGE
            })
}
