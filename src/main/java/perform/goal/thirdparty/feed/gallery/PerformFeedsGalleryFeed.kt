/*
 * Fetches gallery content from the PerformFeeds client and turns each returned article into a
 * Gallery. A listing request builds an articles query from the selected language, newest-first
 * ordering and the requested page. It passes that builder through the targeting provider and then
 * the excluded-category provider, and finally narrows it to the gallery article type and the
 * injected entity links. Listing and single lookups share the same fields query provider and the
 * same image base URL mapping.
 */
package perform.goal.thirdparty.feed.gallery

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.sydatia.performfeeds.core.PerformFeedsInterface
import com.sydatia.performfeeds.models.editorial.Article
import com.sydatia.performfeeds.query.JoinedQuery
import com.sydatia.performfeeds.query.LinkQuery
import com.sydatia.performfeeds.query.SortType
import com.sydatia.performfeeds.query.articles.ArticleQuery
import com.sydatia.performfeeds.query.articles.ArticlesQuery
import com.sydatia.performfeeds.query.articles.FieldsQuery
import com.sydatia.performfeeds.query.articles.OrderByQuery

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import perform.goal.content.Provider
import perform.goal.content.gallery.capabilities.Gallery
import perform.goal.content.gallery.infrastucture.GalleryFeed
import perform.goal.content.news.capabilities.NewsType
import perform.goal.preferences.locale.UserLocaleRepository
import perform.goal.thirdparty.feed.performfeeds.PerformFeedsConfiguration
import perform.goal.thirdparty.feed.shared.FeedExcludedTargetingCategoryProvider
import perform.goal.thirdparty.feed.shared.FeedTargetingCategoryProvider

@Singleton
class PerformFeedsGalleryFeed @Inject constructor(private val feedConfiguration: PerformFeedsConfiguration,
                                                  private val performFeeds: PerformFeedsInterface,
                                                  private val userLocaleRepository: UserLocaleRepository,
                                                  private val associatedEntities: MutableSet<LinkQuery.GsmEntity>,
                                                  private val feedTargetingCategoryProvider: FeedTargetingCategoryProvider,
                                                  private val feedExcludedTargetingCategoryProvider: FeedExcludedTargetingCategoryProvider,
                                                  private val fieldsQueryProvider: Provider<FieldsQuery>,
                                                  private val languageHelper: LanguageHelper)
    : GalleryFeed {

    override fun getLatestGalleries(pageNumber: Int, pageSize: Int): Observable<List<Gallery>> {
        // The locale filter holds only the currently selected language code, which is read again
        // on every call, so a language change affects the next page request.
        val localeQuery = JoinedQuery<String>()
        localeQuery.add(languageHelper.getSelectedLanguageCode())
        val orderByQuery = OrderByQuery(SortType.DESCENDING)
        orderByQuery.add(OrderByQuery.Field.PUBLISHED_TIME)

        // Copies every entity from the injected mutable set at call time, so entities added to the
        // set before a request take part in that request's link filter.
        val entitiesQuery = JoinedQuery<LinkQuery.GsmEntity>()
        associatedEntities.forEach { entitiesQuery.add(it) }

        val builder = ArticlesQuery.Builder()
                .setFieldsQuery(fieldsQueryProvider.get())
                .setPageSize(pageSize)
                .setLocaleQuery(localeQuery)
                .setPageNumber(pageNumber)
                .setOrderByQuery(orderByQuery)

        // Targeting is applied before exclusion: each provider receives a builder and returns one,
        // and the excluded-category step works on the already targeted builder.
        val targetedBuilder = feedTargetingCategoryProvider.filterByCategoryIds(builder)
        val excludedBuilder = feedExcludedTargetingCategoryProvider.filterByExcludingCategoryIds(targetedBuilder)
        // Falls back to the unfiltered query when the type or link filters are rejected
        val articlesQuery = try {
            excludedBuilder.filterByArticelTypeId(FILTER_QUERY).filterByAssociatedLinks(entitiesQuery)
                    .build()
        } catch (ex: IllegalArgumentException) {
            excludedBuilder.build()
        }


        // Each emitted article list becomes a list of galleries of the same size and order.
        return performFeeds.getArticles(articlesQuery).map { transformToGalleriesList(it) }
    }

    override fun getGallery(id: String): Observable<Gallery> =
            performFeeds.getArticle(ArticleQuery.Builder(id)
                    .setFieldsQuery(fieldsQueryProvider.get())
                    .build()).map {
                // Uses the same conversion as transformToGalleriesList, so single and listed
                // galleries resolve their images against the same base URL.
                Gallery.from(it, feedConfiguration.articlesImagesBaseUrl)
            }

    internal fun transformToGalleriesList(list: List<Article>) =
            list.map {
                Gallery.from(it, feedConfiguration.articlesImagesBaseUrl)
            }

    /**
     * Pages hold six galleries when the caller relies on the default size.
     */
    override fun getDefaultPageSize() = 6

    companion object {

        private fun defineQueryFilter(): JoinedQuery<String> {
            val query = JoinedQuery<String>()
            query.add(NewsType.GALLERY.articleTypeId)
            return query
        }

        /**
         * Built once when the companion is initialised and reused by every request; it holds only
         * the gallery article type id.
         */
        private val FILTER_QUERY = defineQueryFilter()
    }
}
