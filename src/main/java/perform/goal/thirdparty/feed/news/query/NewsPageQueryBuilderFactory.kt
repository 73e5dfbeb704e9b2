/*
 * Builds the ArticlesQuery.Builder for one page of news. The article type filter is limited to the
 * supported news types, converted to a JoinedQuery of type ids. The builder also gets the field
 * selection, page number and size, the selected language as its locale, and newest-first ordering.
 * It then goes through the targeting-category provider and then the excluded-category provider,
 * and the last of these returns the result.
 */
package perform.goal.thirdparty.feed.news.query

import com.evtedor.components.content.Converter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.sydatia.performfeeds.query.JoinedQuery
import com.sydatia.performfeeds.query.SortType
import com.sydatia.performfeeds.query.articles.ArticlesQuery
import com.sydatia.performfeeds.query.articles.FieldsQuery
import com.sydatia.performfeeds.query.articles.OrderByQuery
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.Provider
import perform.goal.content.SupportedNewsTypesProvider
import perform.goal.content.news.capabilities.NewsType
import perform.goal.preferences.locale.UserLocaleRepository
import perform.goal.thirdparty.feed.shared.FeedExcludedTargetingCategoryProvider
import perform.goal.thirdparty.feed.shared.FeedTargetingCategoryProvider

@Singleton
class NewsPageQueryBuilderFactory @Inject constructor(
        private val supportedNewsTypesProvider: SupportedNewsTypesProvider,
        private val newsTypesQueryConverter: Converter<Collection<NewsType>, JoinedQuery<String>>,
        private val fieldsQueryProvider: Provider<FieldsQuery>,
        private val userLocaleRepository: UserLocaleRepository,
        private val feedTargetingCategoryProvider: FeedTargetingCategoryProvider, private val feedExcludedTargetingCategoryProvider: FeedExcludedTargetingCategoryProvider,
        private val languageHelper: LanguageHelper
) : ArticlesPageQueryBuilderFactory {
    /**
     * A fresh builder is made on every call, so supported types, fields and language are read at
     * call time. pageSize and pageNumber are passed on as given, with no range check.
     */
    override fun create(pageSize: Int, pageNumber: Int) = ArticlesQuery.Builder()
            .filterByArticelTypeId(newsTypesQueryConverter.convert(supportedNewsTypesProvider.supportedNewsTypes()))
            .setFieldsQuery(fieldsQueryProvider.get())
            .setPageNumber(pageNumber)
            .setPageSize(pageSize)
            .setLocaleQuery(JoinedQuery<String>().apply {
                // The locale query holds exactly one entry, the currently selected language code.
                add(languageHelper.getSelectedLanguageCode())
            })
            .setOrderByQuery(OrderByQuery(SortType.DESCENDING).apply {
                // Sorting published time in DESCENDING order puts the most recent articles first
                // in each page.
                add(OrderByQuery.Field.PUBLISHED_TIME)
            })
            .let { feedTargetingCategoryProvider.filterByCategoryIds(it) }
            .let { feedExcludedTargetingCategoryProvider.filterByExcludingCategoryIds(it) }
}
