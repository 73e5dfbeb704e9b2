/*
 * Serves slide-list news items from a PCMS source, looked up by the specification's news id, and
 * accepts only specifications of type SLIDE_LIST.
 */
package perform.goal.content.news.provider

import io.reactivex.Observable
import perform.goal.content.news.capabilities.NewsSpecification
import perform.goal.content.news.capabilities.NewsType
import perform.goal.content.news.capabilities.slidelist.SlideList
import perform.goal.thirdparty.feed.pcms.PcmsApi

/**
 * A [NewsProvider] provides a news item specified in [NewsSpecification]
 */
class SlideListDataProvider(private val slideListPcms: PcmsApi<String,SlideList>) : NewsProvider<SlideList> {
    override fun provideNewsItem(specification: NewsSpecification): Observable<SlideList> {
        // Any other type throws here, before an Observable exists, so the error reaches the caller
        // directly and not through onError.
        if(specification.newsType != NewsType.SLIDE_LIST) throw IllegalArgumentException("SlideListDataProvider provides only data of type NewsType.SLIDE_LIST")
        return slideListPcms.getItem(specification.newsId)
    }
}
