/*
 * Converts a feed Article into a News value by passing each field to NewsFactory.getNews. Null
 * text fields become empty strings and a missing header image becomes Uri.EMPTY, while author,
 * publish date, tags and URLs come from ArticleUtils and the type from NewsType.forArticleTypeId.
 */
package perform.goal.thirdparty.feed.news.converter

import android.net.Uri
import com.evtedor.components.content.Converter
import com.sydatia.performfeeds.models.editorial.Article
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsFactory
import perform.goal.content.news.capabilities.NewsType
import perform.goal.thirdparty.feed.FeedUtils
import perform.goal.thirdparty.feed.gallery.PhotoSpecification
import perform.goal.thirdparty.feed.performfeeds.ArticleUtils
import perform.goal.thirdparty.feed.performfeeds.PerformFeedsConfiguration

@Singleton
class NewsConverter @Inject constructor(
        private val photoSpecification: PhotoSpecification,
        private val feedConfiguration: PerformFeedsConfiguration
) : Converter<Article, News> {

    override fun convert(input: Article) =
            with(input) {
                // The article text puts the embed code before the body, so a null embed code
                // leaves just the body, and two nulls give an empty string. The short headline is
                // handed to FeedUtils with the full headline as the second candidate.
                NewsFactory.getNews(id = id,
                        thumbnailUri = headerImage?.let { Uri.parse(it) } ?: Uri.EMPTY,
                        shortHeadline = FeedUtils.emptyStringOrFirstNotNull(shortHeadline, headline),
                        headline = headline ?: "",
                        teaser = teaser ?: "",
                        authorName = ArticleUtils.getFirstAuthor(this),
                        authorId = ArticleUtils.getFirstAuthorId(this),
                        article = (ePlayerEmbedCode ?: "") + (body ?: ""),
                        dateTimePublished = ArticleUtils.getPublishDate(this),
                        tags = ArticleUtils.getTags(this),
                        articleUrl = ArticleUtils.getArticleUrl(this),
                        externalUrl = ArticleUtils.getExternalUrl(this),
                        type = NewsType.forArticleTypeId(articleTypeId))
            }
}
