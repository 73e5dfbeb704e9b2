/*
 * Loads news lists and single articles from NewsApi in the app's current language and maps list
 * items to the News model. The conversion lives in the public companion functions toNews and
 * parseDate.
 */
package com.evtedor.livescores.data.repository.news

import android.net.Uri
import com.evtedor.livescores.data.api.news.NewsApi
import com.evtedor.livescores.data.entities.shared.news.NewsItem
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.google.common.base.Optional
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsType

class NewsService @Inject constructor(private val newsApi: NewsApi, private val localeHelper: LocaleHelper) {

    /**
     * Each request asks for PAGE_SIZE items in localeHelper.language, which is read on every call;
     * page is passed through unchanged.
     */
    fun getSportNews(sport: String?, page: Int): Observable<List<News>> =
        newsApi.getNews(sport, page, PAGE_SIZE, localeHelper.language).map { it.map(::toNews) }

    /**
     * Every sport's news but football's and basketball's, which have tabs of their own. A page can
     * so hold fewer than PAGE_SIZE articles.
     */
    fun getOtherSportsNews(page: Int): Observable<List<News>> =
        newsApi.getNews(null, page, PAGE_SIZE, localeHelper.language)
            .map { list -> list.filter { it.sport !in MAIN_SPORTS }.map(::toNews) }

    /**
     * entity and id are forwarded as given, and the answer is mapped like the sport lists.
     */
    fun getEntityNews(entity: String, id: String, page: Int): Observable<List<News>> =
        newsApi.getEntityNews(entity, id, page, PAGE_SIZE, localeHelper.language).map { it.map(::toNews) }

    /**
     * Returns the raw NewsItem, without toNews.
     */
    fun getArticleItem(id: String): Observable<NewsItem> = newsApi.getArticle(id, localeHelper.language)

    companion object {
        const val PAGE_SIZE = 20
        // Compared exactly, case included, with each item's sport; a null sport is not in the set,
        // so such items are kept.
        private val MAIN_SPORTS = setOf("soccer", "football", "basket", "basketball")
        private val DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

        /** Dates come as "yyyy-MM-dd HH:mm:ss" in UTC or as ISO-8601; anything else is the epoch. */
        fun parseDate(date: String?): DateTime = date?.let {
            // Tries the fixed pattern first and then DateTime.parse. getOrNull turns a failure of
            // both into null, which the elvis maps to the epoch, as it does a null input.
            runCatching { DATE_FORMAT.parseDateTime(it) }.recoverCatching { _ -> DateTime.parse(it) }.getOrNull()
        } ?: DateTime(0L)

        fun toNews(item: NewsItem): News {
            // headline falls back to title, then to an empty string; title prefers shortHeadline
            // over this headline.
            val headline = item.headline ?: item.title.orEmpty()
            // The image prefers headerImage over image and gives Uri.EMPTY when both are null. An
            // empty externalUrl counts as absent. A null articleTypeId takes the default type's
            // id, and an id that maps to NewsType.UNKNOWN becomes NewsType.DEFAULT.
            return News(
                id = item.id.orEmpty(),
                imageUri = (item.headerImage ?: item.image)?.let { Uri.parse(it) } ?: Uri.EMPTY,
                title = item.shortHeadline ?: headline,
                headline = headline,
                summary = item.summary.orEmpty(),
                sectionName = item.category.orEmpty(),
                articleHtml = item.body.orEmpty(),
                publishDate = parseDate(item.publishedAt),
                articleUrl = item.url.orEmpty(),
                externalUrl = Optional.fromNullable(item.externalUrl?.takeIf { it.isNotEmpty() }),
                newsType = NewsType.forArticleTypeId(item.articleTypeId ?: NewsType.DEFAULT.articleTypeId)
                    .takeIf { it != NewsType.UNKNOWN } ?: NewsType.DEFAULT
            )
        }
    }
}
