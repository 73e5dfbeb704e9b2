/*
 * Turns a slide-list feed response into a SlideList whose news page is one self-contained HTML
 * document. convertToSlideList maps each slide record to a Slide, sorts the slides by position,
 * decides whether numbers show, and renders the HTML with the CSS and header colour from
 * SlideListDesignElements. imageUrlPath must be set before converting any response that has an
 * image link, since every image URL is built on it.
 */
package perform.goal.thirdparty.feed.slidelist.dto.converter

import android.net.Uri

import androidx.annotation.VisibleForTesting

import org.joda.time.DateTime

import perform.goal.content.news.capabilities.NewsFactory
import perform.goal.content.news.capabilities.NewsType
import perform.goal.content.news.capabilities.slidelist.Slide
import perform.goal.content.news.capabilities.slidelist.SlideList
import perform.goal.thirdparty.feed.shared.LinkDTO
import perform.goal.thirdparty.feed.slidelist.dto.SlidelistResponse

open class SlideListResponseConverter(private val designElements: SlideListDesignElements) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, but only
     * extractImageUrl reads it, and only once it has found an image link.
     */
    lateinit var imageUrlPath: String

    fun convertToSlideList(response: SlidelistResponse): SlideList {
        // Missing numbers become 0 and missing text becomes empty, and a missing slide list gives
        // no slides; the sizing parameters are appended after an ampersand only when an image URL
        // was found.
        val slides = response.articleTypeFields?.slideList?.slides?.map { slideDto ->
            Slide(slideDto.id,
                    slideDto.index ?: 0,
                    slideDto.number ?: 0,
                    slideDto.title ?: "",
                    slideDto.body ?: "",
                    (extractImageUrl(slideDto.imageLinks)).let { imageUrl ->
                        if (imageUrl.isEmpty()) imageUrl else "$imageUrl&w=1024&quality=75"
                    })
        }?.sortedBy { it.position } ?: emptyList()

        val html = generateHtml(slides, shouldDisplayNumbers(slides))

        // With no image link the thumbnail is Uri.EMPTY rather than a parsed empty string.
        return SlideList(NewsFactory.getNews(
                id = response.id,
                editUrl = response.id,
                thumbnailUri = extractImageUrl(response.imageLinks).takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY,
                shortHeadline = response.shortHeadline ?: "",
                headline = response.headline ?: "",
                teaser = response.teaser ?: "",
                newsPage = html,
                dateTimePublished = DateTime(response.publishedTime),
                externalUrl = response.externalUrl ?: "",
                tags = response.tags ?: emptyList(),
                type = NewsType.SLIDE_LIST,
        ), slides)
    }

    @VisibleForTesting
    internal fun extractImageUrl(imageLinks: List<LinkDTO>?): String {
        // The first link typed "image" wins; a null list, or one with no image link, yields an
        // empty string.
        return imageLinks?.asSequence()
                ?.firstOrNull { it.type == "image" }
                ?.let { "$imageUrlPath${it.url}" } ?: ""
    }

    /**
     * Numbers are shown unless every slide has position 0.
     */
    @VisibleForTesting
    internal fun shouldDisplayNumbers(slides: List<Slide>): Boolean {
        // Positions [0, 0] give a count of 2, which equals the size, so false; [0, 1] gives true;
        // an empty list gives 0 == 0, so false.
        return slides.count { it.position == 0 } != slides.size
    }

    @VisibleForTesting
    protected open fun generateHtml(slides: List<Slide>, shouldDisplayNumbers: Boolean): String {
        // The title is upper-cased in the default locale and the "#n " prefix is coloured
        // separately, while the slide body is inserted as raw HTML; slides are joined by newlines.
        return """<html>
<head>
  <style>
${designElements.css}  </style>
</head>
<body>
""" + slides.joinToString("\n") { slide ->
            """<img class="main_image"  src="${slide.imageUrl}" />
<div class="content_text">

<h1><b><font style="color: ${designElements.headerNumberColor};">${if (shouldDisplayNumbers) "#${slide.displayNumber} " else ""}</font>${slide.title.uppercase(java.util.Locale.getDefault())}</b></h1>
${slide.body}
</div>
"""
        } + """
</body>
</html>"""
    }

}
