/*
 * Supplies the base path used for content system images.
 */
package perform.goal.thirdparty.feed.performfeeds

interface PCMSImageConfiguration {
    fun getImagePath(): String
}
