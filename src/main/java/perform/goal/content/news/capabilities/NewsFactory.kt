/*
 * Builds a News from feed-style argument names, renaming each one to its News field and turning
 * empty or null optional strings into absent values.
 */
package perform.goal.content.news.capabilities

import android.net.Uri
import com.google.common.base.Optional
import org.joda.time.DateTime

object NewsFactory {
    /**
     * newsPage defaults to article, so articleHtml holds the article text unless a separate page
     * is given. editUrl becomes newsUuid, shortHeadline becomes title, and teaser becomes summary.
     * For example, an externalUrl of "" or null gives Optional.absent(), while any non-empty value
     * is kept as present.
     */
    fun getNews(id: String,
                editUrl: String = "",
                thumbnailUri: Uri = Uri.EMPTY,
                shortHeadline: String = "",
                headline: String = "",
                teaser: String = "",
                sectionName: String = "",
                sectionId: String = "",
                authorName: String = "",
                authorId: String = "",
                article: String = "",
                dateTimePublished: DateTime = DateTime(0L),
                ePlayerHtml: String? = null,
                externalUrl: String? = null,
                articleUrl: String = "",
                tags: List<Tag> = emptyList(),
                type: NewsType = NewsType.DEFAULT,
                newsPage: String = article): News =
            News(id = id, imageUri = thumbnailUri, title = shortHeadline, headline = headline, summary = teaser,
                    sectionName = sectionName, articleHtml = newsPage, publishDate = dateTimePublished,
                    articleUrl = articleUrl, externalUrl = Optional.fromNullable(externalUrl?.takeIf { it.isNotEmpty() }),
                    newsType = type, newsUuid = editUrl, sectionId = sectionId, authorName = authorName, authorId = authorId,
                    ePlayerHtml = Optional.fromNullable(ePlayerHtml?.takeIf { it.isNotEmpty() }), tags = tags)
}
