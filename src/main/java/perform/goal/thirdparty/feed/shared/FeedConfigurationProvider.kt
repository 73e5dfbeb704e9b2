/*
 * Supplies the base URL that feed requests are built against.
 */
package perform.goal.thirdparty.feed.shared

interface FeedConfigurationProvider {
    val feedUrl: String
}
