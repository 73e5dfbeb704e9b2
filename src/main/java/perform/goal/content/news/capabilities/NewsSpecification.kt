/*
 * Identifies one news item to fetch by its id and type, which is DEFAULT unless given.
 */
package perform.goal.content.news.capabilities

data class NewsSpecification(val newsId: String, val newsType: NewsType = NewsType.DEFAULT)
