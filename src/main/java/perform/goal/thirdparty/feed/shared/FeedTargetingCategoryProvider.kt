/*
 * Restricts an articles query builder to certain category ids and returns a builder.
 */
package perform.goal.thirdparty.feed.shared

import com.sydatia.performfeeds.query.articles.ArticlesQuery

interface FeedTargetingCategoryProvider {
    fun filterByCategoryIds(builder: ArticlesQuery.Builder): ArticlesQuery.Builder
}
