/*
 * A tag on a news item; every field may be null.
 */
package perform.goal.content.news.capabilities

data class NewsTag(val id: String?, val type: String?, val sport: String?, val name: String?, val matchGsmId: String?, val personGsmId: String?)
