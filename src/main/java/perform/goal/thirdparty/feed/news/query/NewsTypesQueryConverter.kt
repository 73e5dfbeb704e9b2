/*
 * Turns a collection of NewsType into a JoinedQuery of their article type ids, added in the
 * collection's iteration order.
 */
package perform.goal.thirdparty.feed.news.query

import com.evtedor.components.content.Converter
import com.sydatia.performfeeds.query.JoinedQuery
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.news.capabilities.NewsType

@Singleton
class NewsTypesQueryConverter @Inject constructor() : Converter<Collection<NewsType>, JoinedQuery<String>> {

    override fun convert(input: Collection<NewsType>) = JoinedQuery<String>().apply {
        input.forEach { newsType -> add(newsType.articleTypeId) }
        // An empty input would give an empty type filter, so NewsType.DEFAULT's id is added in
        // that case.
        if (size == 0) {
            // Add default one news type
            add(NewsType.DEFAULT.articleTypeId)
        }
    }
}
