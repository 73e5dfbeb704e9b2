/*
 * Settings for article requests: image base URL, token, domain and referer.
 */
package perform.goal.thirdparty.feed.performfeeds

interface PerformFeedsConfiguration {
    val articlesImagesBaseUrl: String
    val articlesOutletAuthToken: String
    val articlesRequestDomain: String
    val articlesRefererHeader: String
}
