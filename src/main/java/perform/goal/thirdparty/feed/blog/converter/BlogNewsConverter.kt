/*
 * Builds a Blog from a feed BlogWrapper by rendering its messages into one HTML article, and
 * merges a fetched blog with a regular news item. Each message becomes a headline, a timestamp
 * line, its text and its image embeds. Messages are joined by dividers and preceded by a font
 * style block. Every fragment starts by clearing the shared web builders, so fragments are built
 * one at a time.
 */
package perform.goal.thirdparty.feed.blog.converter

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import perform.goal.android.ui.font.FontNameProvider
import perform.goal.android.ui.font.FontType
import perform.goal.content.news.capabilities.Blog
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsFactory
import perform.goal.content.news.capabilities.NewsType
import perform.goal.thirdparty.feed.blog.dto.BlogWrapper
import perform.goal.thirdparty.feed.blog.dto.Message
import perform.goal.thirdparty.feed.news.converter.BlogConverter
import perform.goal.thirdparty.feed.web.WebContentBuilder
import perform.goal.thirdparty.feed.web.WebStyleBuilder

class BlogNewsConverter(private val fontNameProvider: FontNameProvider,
                        private val webStyleBuilder: WebStyleBuilder,
                        private val webContentBuilder: WebContentBuilder,
                        internal val blogPostTimestampConverter: BlogPostTimestampConverter,
                        private val imagesEmbedProvider: ImagesEmbedProvider<Message>) : BlogConverter<BlogWrapper>, BlogNewsZipper {

    /**
     * zipWith pairs emissions one to one in order. Metadata comes from the news item, while the
     * article HTML and key events come from the blog. The type is forced to BLOG.
     */
    override fun zip(blogNewsItem: Observable<Blog>, defaultNewsItem: Observable<News>): Observable<Blog> =
            blogNewsItem.zipWith<News, Blog>(defaultNewsItem,
                    BiFunction { blog, article ->
                        Blog(
                                NewsFactory.getNews(article.id, article.newsUuid, article.imageUri, article.title,
                                        article.headline, article.summary, article.sectionName,
                                        article.sectionId, article.authorName, article.authorId, blog.news.articleHtml,
                                        article.publishDate, article.ePlayerHtml.orNull(), article.externalUrl.orNull(),
                                        article.articleUrl, article.tags, NewsType.BLOG),
                                blog.keyEvents
                        )
                    })

    override fun getBlog(blogDTO: BlogWrapper): Blog {
        val blog = blogDTO.blog
        // A missing blog gives an empty id, an article rendered from a default-constructed Blog
        // DTO, and no key events.
        return Blog(NewsFactory.getNews(blog?.articleId ?: "",
                article = article(blog ?: perform.goal.thirdparty.feed.blog.dto.Blog())),
                keyEvents(blog?.messages))
    }

    // Headlines of the important messages, at most five
    private fun keyEvents(messages: List<Message?>?): List<String> =
            messages?.filter { it?.important == true }?.mapNotNull { it?.headline }.orEmpty().take(5)

    private fun article(blog: perform.goal.thirdparty.feed.blog.dto.Blog): String =
            styleDeclaration() + messages(blog).joinToString(separator = divider())

    private fun messages(blog: perform.goal.thirdparty.feed.blog.dto.Blog): List<String> = blog.messages?.let {
        // Null entries are filtered out first, so the !! never meets a null.
        it.filter { it != null }.map { message(it!!) }
    } ?: emptyList()

    private fun styleDeclaration(): String = webContentBuilder.clear().style(style()).build()

    private fun divider(): String = webContentBuilder.clear().divider("#e3e5e6").build()

    private fun style(): String {
        // The same regular font name is both declared and applied.
        val fontName = fontNameProvider.getFontName(FontType.REGULAR)
        return webStyleBuilder.clear()
                .declareFont(fontName)
                .useFont(fontName)
                .build()
    }

    private fun message(message: Message): String = headline(message) +
            timeStamp(message) +
            messageText(message) +
            imageEmbed(message)

    private fun messageText(message: Message): String =
            content({ message.text.orEmpty() })

    private fun timeStamp(message: Message): String =
            webContentBuilder.clear().paragraph().font("3") {
                bold({ blogPostTimestampConverter.getTimestamp(message.created.orEmpty()) })
                        .content({ " " })
                        .italics({ blogPostTimestampConverter.getPeriodSincePublication(message.created.orEmpty()) })
            }.build()

    private fun headline(message: Message): String =
            webContentBuilder.clear().paragraph("26pt").font("5") { bold({ message.headline.orEmpty() }) }.build()

    private fun imageEmbed(message: Message): String =
            content({ imagesEmbedProvider.getImagesEmbed(message) })

    /**
     * Wraps a lazily supplied string in a plain paragraph; message text and image embeds both go
     * through here.
     */
    private fun content(contentBlock : () -> String) : String = webContentBuilder.clear().paragraph().content(contentBlock).build()

    companion object
}
