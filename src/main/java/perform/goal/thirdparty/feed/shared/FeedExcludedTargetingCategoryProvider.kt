/*
 * Adds category exclusions to an articles query builder and returns a builder.
 */
package perform.goal.thirdparty.feed.shared

import com.sydatia.performfeeds.query.articles.ArticlesQuery

interface FeedExcludedTargetingCategoryProvider {
    fun filterByExcludingCategoryIds(builder: ArticlesQuery.Builder): ArticlesQuery.Builder
}
