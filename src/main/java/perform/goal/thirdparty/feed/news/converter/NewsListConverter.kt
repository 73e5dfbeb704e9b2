/*
 * Maps a list of feed Articles to News, one per element and in the same order, by handing each
 * element to the injected single-item converter.
 */
package perform.goal.thirdparty.feed.news.converter

import com.evtedor.components.content.Converter
import com.sydatia.performfeeds.models.editorial.Article
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.news.capabilities.News

@Singleton
class NewsListConverter @Inject constructor(private val newsItemConverter: Converter<Article, News>) : Converter<List<Article>, List<News>> {
    /**
     * An empty input gives an empty list, and an exception from the item converter ends the whole
     * conversion.
     */
    override fun convert(input: List<Article>): List<News> = input.map { newsItemConverter.convert(it) }
}
