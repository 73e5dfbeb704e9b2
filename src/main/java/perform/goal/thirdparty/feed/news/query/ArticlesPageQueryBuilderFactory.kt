/*
 * Starts an articles query builder for a given page size and page number.
 */
package perform.goal.thirdparty.feed.news.query

import com.sydatia.performfeeds.query.articles.ArticlesQuery

interface ArticlesPageQueryBuilderFactory {
    fun create(pageSize: Int, pageNumber: Int): ArticlesQuery.Builder
}
