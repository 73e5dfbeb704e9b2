/*
 * Converts a blog DTO of type T into the app's Blog.
 */
package perform.goal.thirdparty.feed.news.converter

import perform.goal.content.news.capabilities.Blog

interface BlogConverter<T> {
    fun getBlog(blogDTO: T): Blog
}
