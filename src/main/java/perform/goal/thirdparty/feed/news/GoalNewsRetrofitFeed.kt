/*
 * Reads Goal news through the REST adapter supplied by GoalFeed, scoping both requests to the
 * edition code read from user preferences at call time. Featured news and single news items arrive
 * as different schema types, and separate transform methods map each into News through
 * NewsFactory. These transforms use empty strings or zero defaults for missing fields. Featured
 * items are also filtered for usability and capped, while a single-item lookup fails when the
 * response holds no news.
 */
package perform.goal.thirdparty.feed.news

import android.net.Uri

import io.reactivex.Observable

import kotlin.math.max

import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsFactory
import perform.goal.content.news.capabilities.NewsType
import perform.goal.content.news.capabilities.Tag
import perform.goal.content.news.infrastructure.GoalNewsAPI
import perform.goal.preferences.UserPreferencesAPI
import perform.goal.thirdparty.feed.FeedUtils
import perform.goal.thirdparty.feed.shared.FeedConfigurationProvider
import perform.goal.thirdparty.feed.shared.GoalFeed

open class GoalNewsRetrofitFeed(hmacProviderAction: (String) -> String,
                                feedConfigurationProvider: FeedConfigurationProvider,
                                private val userPreferencesAPI: UserPreferencesAPI) :
        GoalFeed<NewsFeedSchema>(hmacProviderAction, feedConfigurationProvider,
                NewsFeedSchema::class.java), GoalNewsAPI {


    /**
     * The stream is capped at max(1, count) items after validation, so invalid items are replaced
     * by spare valid ones; for example, count 5 requests 10 and keeps at most 5.
     */
    override fun getFeaturedNews(count: Int): Observable<List<News>> {
        // Requests twice the needed amount so that invalid items can be filtered out
        return restAdapter().latestFeaturedNews(
                userPreferencesAPI.currentEditionData.code, count * 2).flatMapIterable {
            // A missing featured list counts as empty, so the stream then emits an empty list
            // instead of failing.
            it.featuredNewsList.orEmpty()
        }.map { transformFeaturedNews(it) }
                .filter { validGoalNews(it) }
                .take(max(1, count).toLong())
                .toList()
                .toObservable()
    }

    override fun getNewsItem(newsId: String): Observable<News> {
        return restAdapter()
                .newsItem(userPreferencesAPI.currentEditionData.code, newsId).map {
                    // The exception thrown inside map reaches subscribers as an error signal, not
                    // as a null item.
                    it.news?.let { transformNews(it) }
                            ?: throw IllegalStateException("Can not find news item for given id and edition")
                }
    }

    private fun transformFeaturedNews(item: NewsFeedSchema.FeaturedNewsItem): News {
        // Prefers the article id but treats a missing id or 0 as absent; for example, article id 0
        // with mainHpId 42 gives id "42".
        val newsId = (item.article?.id.takeIf { it != 0L } ?: item.mainHpId).toString()

        // Only items whose mainHpType is "external" get an external URL, taken from the same
        // article url that also fills articleUrl; missing text fields become empty strings and a
        // missing date becomes 0 seconds.
        return NewsFactory.getNews(
                id = newsId,
                thumbnailUri = Uri.parse(item.imageUrl?.medium ?: ""),
                shortHeadline = item.title ?: "",
                headline = item.headline ?: "",
                teaser = item.summary ?: "",
                sectionName = item.sectionName ?: "",
                sectionId = item.sectionId ?: "",
                dateTimePublished = FeedUtils.transformSecondsToDateTime(item.date ?: 0),
                ePlayerHtml = item.eplayer?.html ?: "",
                externalUrl = if (item.mainHpType == "external") item.article?.url else null,
                articleUrl = item.article?.url ?: "",
                tags = validateAndTransformTags(item.article?.tags ?: emptyList()))
    }

    private fun transformNews(item: NewsFeedSchema.NewsItem): News {
        // A missing newsId becomes id "0", the short headline is drawn from shortHeadline with
        // headline as the second candidate, and every item is typed NewsType.DEFAULT.
        return NewsFactory.getNews(
                id = (item.newsId ?: 0L).toString(),
                editUrl = item.newsUuid ?: "",
                thumbnailUri = Uri.parse(item.imageUrl?.medium ?: ""),
                shortHeadline = FeedUtils.emptyStringOrFirstNotNull(item.shortHeadline, item.headline),
                headline = item.headline ?: "",
                teaser = item.summary ?: "",
                sectionName = item.section?.name ?: "",
                sectionId = item.section?.id ?: "",
                authorName = item.author ?: "",
                authorId = item.authorId ?: "",
                article = item.article ?: "",
                dateTimePublished = FeedUtils.transformSecondsToDateTime(item.date ?: 0),
                ePlayerHtml = item.eplayer?.html ?: "",
                externalUrl = if ("external" == item.newsType) {
                    // The external link is exposed only for items whose newsType is "external";
                    // every other type gets null.
                    item.externalLink
                } else {
                    null
                },
                articleUrl = item.newsUrl ?: "",
                tags = validateAndTransformTags(item.tags ?: emptyList()),
                type = NewsType.DEFAULT)
    }

    /**
     * An item survives if it has a title or an image; Uri equality compares string forms, so an
     * empty-string parsed Uri counts as Uri.EMPTY.
     */
    private fun validGoalNews(news: News): Boolean =
            news.title.isNotEmpty() || news.imageUri != Uri.EMPTY

    /**
     * Maps every tag without dropping any, keeping list order; a missing type becomes an empty
     * string.
     */
    private fun validateAndTransformTags(list: List<NewsFeedSchema.Tag>) = list.map {
        Tag(
                it.type ?: "",
                it.entityId.toString()
        )
    }

    companion object {
        private val GOAL_ID_REGEX = "[0-9]+".toRegex()
    }
}
