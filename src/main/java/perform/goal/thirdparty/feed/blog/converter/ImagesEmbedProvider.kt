/*
 * Produces an image embed string for an item of type T.
 */
package perform.goal.thirdparty.feed.blog.converter

interface ImagesEmbedProvider<T> {
    fun getImagesEmbed(item: T): String
}
