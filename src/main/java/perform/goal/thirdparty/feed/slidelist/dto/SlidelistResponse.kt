/*
 * Models an article as a tree of classes: top-level text, times, tags and image links, then
 * optional articleTypeFields.slideList.slides, with each slide carrying its own text and image
 * links. Only the two id fields default to an empty string. Every other field, the nested objects
 * included, is nullable, so a reader must null-check each level before reaching a slide.
 */
package perform.goal.thirdparty.feed.slidelist.dto

import perform.goal.content.news.capabilities.Tag
import perform.goal.thirdparty.feed.shared.LinkDTO

class SlidelistResponse(val id: String = "",
                        val headline: String? = null,
                        val shortHeadline: String? = null,
                        val teaser: String? = null,
                        val publishedTime: String? = null,
                        val lastUpdateTime: String? = null,
                        val externalUrl: String? = null,
                        val tags: List<Tag>? = null,
                        val imageLinks: List<LinkDTO>? = null,
                        val articleTypeFields: ArticleTypeFields? = null) {

    class ArticleTypeFields(val slideList: SlideListDTO? = null)

    class SlideListDTO(val slides: List<SlideDTO>? = null)

    /**
     * index and number are separate optional values, and nothing here ties one to the other.
     */
    class SlideDTO(val id: String = "",
                   val index: Int? = null,
                   val number: Int? = null,
                   val title: String? = null,
                   val body: String? = null,
                   val imageLinks: List<LinkDTO>? = null)
}
