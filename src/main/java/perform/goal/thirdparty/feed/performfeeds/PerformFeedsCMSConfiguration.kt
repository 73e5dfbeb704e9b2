/*
 * Maps the feed configuration onto PCMSConfiguration for the articles service. The auth token is
 * re-read from the feed configuration on every access. The image path, domain and referer are
 * copied once at construction, and the operation mode is always B2C.
 */
package perform.goal.thirdparty.feed.performfeeds

import com.sydatia.performfeeds.query.OperationMode

class PerformFeedsCMSConfiguration(private val performFeedsConfiguration: PerformFeedsConfiguration,
                                   pcmsImageConfiguration: PCMSImageConfiguration,
                                   private val pcmsLocaleProvider: PCMSLocaleProvider) : PCMSConfiguration {

    override val outletAuthToken: String
        get() = performFeedsConfiguration.articlesOutletAuthToken

    override val imagePath: String = pcmsImageConfiguration.getImagePath()
    override val requestDomain: String = performFeedsConfiguration.articlesRequestDomain
    override val operationMode = OperationMode.B2C
    override val refererHeader: String = performFeedsConfiguration.articlesRefererHeader

}
