/*
 * Keeps only the News items whose newsType is among the supported types and keeps their original
 * order.
 */
package perform.goal.thirdparty.feed.news.filter

import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.Filter
import perform.goal.content.SupportedNewsTypesProvider
import perform.goal.content.news.capabilities.News

@Singleton
class ArticlesNewsFilter @Inject constructor(private val supportedNewsTypesProvider: SupportedNewsTypesProvider)
    : Filter<List<News>, List<News>> {

    /**
     * supportedNewsTypes() is called again for every item rather than once per call to filter.
     */
    override fun filter(input: List<News>): List<News> = input.filter { supportedNewsTypesProvider.supportedNewsTypes().contains(it.newsType) }

}
