/*
 * Mirrors the news feed JSON for Gson. A response carries a list of featured items, a single news
 * item, or both. Every field is nullable with a null default, so absent keys leave nulls that
 * converters must handle. The nested classes hold the shared parts: the image address, the player
 * HTML, the section and the tags.
 */
package perform.goal.thirdparty.feed.news

class NewsFeedSchema(val featuredNewsList: List<FeaturedNewsItem>? = null, val news: NewsItem? = null) {

    /**
     * A featured item whose article reference holds the id, URL and tags of the underlying
     * article.
     */
    class FeaturedNewsItem(val mainHpId: Long? = null,
                           val mainHpType: String? = null,
                           val title: String? = null,
                           val headline: String? = null,
                           val summary: String? = null,
                           val sectionName: String? = null,
                           val sectionId: String? = null,
                           val date: Long? = null,
                           val imageUrl: ImageUrl? = null,
                           val eplayer: EPlayer? = null,
                           val article: Article? = null)

    /**
     * The full article; newsId and date are Longs, while newsUuid and authorId are strings.
     */
    class NewsItem(val newsId: Long? = null,
                   val newsUuid: String? = null,
                   val newsType: String? = null,
                   val shortHeadline: String? = null,
                   val headline: String? = null,
                   val summary: String? = null,
                   val author: String? = null,
                   val authorId: String? = null,
                   val article: String? = null,
                   val date: Long? = null,
                   val externalLink: String? = null,
                   val newsUrl: String? = null,
                   val section: Section? = null,
                   val imageUrl: ImageUrl? = null,
                   val eplayer: EPlayer? = null,
                   val tags: List<Tag>? = null)

    class Article(val id: Long? = null, val url: String? = null, val tags: List<Tag>? = null)

    class ImageUrl(val medium: String? = null)

    class EPlayer(val html: String? = null)

    class Section(val id: String? = null, val name: String? = null)

    /**
     * A tag given as a type string and a numeric entity id.
     */
    class Tag(val type: String? = null, val entityId: Long? = null)
}
