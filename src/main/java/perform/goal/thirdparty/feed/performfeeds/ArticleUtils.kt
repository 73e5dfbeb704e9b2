/*
 * Static helpers that pull values out of a feed Article for the app's own news types. They cover
 * gallery image links, publish and update dates, URLs, tags, the first author and related
 * articles. Null lists are treated as empty, and a missing date falls back to another value
 * instead of failing.
 */
package perform.goal.thirdparty.feed.performfeeds

import android.text.TextUtils

import com.sydatia.performfeeds.models.Link
import com.sydatia.performfeeds.models.editorial.Article
import com.sydatia.performfeeds.models.editorial.RelatedArticle

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

import perform.goal.content.news.capabilities.NewsTag
import perform.goal.content.news.capabilities.Tag

object ArticleUtils {
    /**
     * Parses ISO-8601 date-times without milliseconds, and the parsed values are in UTC.
     */
    private val DATE_TIME_FORMATTER = ISODateTimeFormat.dateTimeNoMillis().withZone(DateTimeZone.UTC)

    fun getGalleryArticlePhotoLinks(article: Article): List<Link> {
        val imageLinks = article.getLinksByName("IMAGE_GALLERY")
        // getLinksByName also returns IMAGE_SOURCE links, so this second filter keeps only the
        // IMAGE_GALLERY ones. The result is sorted by href in string order.
        val filteredList = imageLinks.filterTo(mutableListOf<Link>(), { "IMAGE_GALLERY" == it.rel })
        return filteredList.sortedBy { it.href }
    }

    // Links with the given rel, plus any image source links
    private fun Article.getLinksByName(rel: String) = this.links.orEmpty().filterTo(mutableListOf<Link>(), {
        rel == it.rel || "IMAGE_SOURCE" == it.rel
    })

    /**
     * A null or empty publishedAt gives the current time. A malformed string makes the parser
     * throw.
     */
    fun getPublishDate(article: Article) = if (article.publishedAt != null && !TextUtils.isEmpty(article.publishedAt)) {
        DATE_TIME_FORMATTER.parseDateTime(article.publishedAt)
    } else DateTime()

    fun getLastUpdateDate(article: Article) = if (article.lastUpdateTime != null && !TextUtils.isEmpty(article.lastUpdateTime)) {
        // lastUpdateTime is read as epoch milliseconds written in decimal, and non-numeric text
        // throws NumberFormatException. When it is missing, the publish date is used, which may
        // itself fall back to now.
        DateTime(java.lang.Long.parseLong(article.lastUpdateTime))
    } else getPublishDate(article)

    fun getArticleUrl(article: Article) = "http://www.sportsnews.example/article/uuid/" + article.id

    fun getExternalUrl(article: Article) = article.externalUrl

    /**
     * Teams come before competitions, and each becomes a Tag built from its type and id.
     */
    fun getTags(article: Article) = (article.teams.orEmpty() + article.competitions.orEmpty()).map {
        Tag(it.type, it.id)
    }

    /**
     * With no authors, or a first author with a null name, this returns an empty string.
     */
    fun getFirstAuthor(performFeedsArticle: Article) = performFeedsArticle.authors.orEmpty().firstOrNull()?.name ?: ""

    fun getFirstAuthorId(performFeedsArticle: Article) = performFeedsArticle.authors.orEmpty().firstOrNull()?.authorId ?: ""

    fun getRelatedArticles(list: List<RelatedArticle>?) =
            list.orEmpty().map { perform.goal.content.news.capabilities.RelatedArticle(it.id, it.shortHeadline, it.deeplink) }

    fun getNewsTags(list: List<com.sydatia.performfeeds.models.editorial.Tag>?) =
            list.orEmpty().map { NewsTag(it.id, it.type, it.sport, it.name, it.match_gsm_id, it.person_gsm_id) }
}
