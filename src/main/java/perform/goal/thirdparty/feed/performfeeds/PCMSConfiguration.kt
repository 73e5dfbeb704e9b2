/*
 * Settings for content system requests: token, image path, domain, mode and referer header.
 */
package perform.goal.thirdparty.feed.performfeeds

import com.sydatia.performfeeds.query.OperationMode

interface PCMSConfiguration {
    val outletAuthToken: String
    val imagePath: String
    val requestDomain: String
    val operationMode: OperationMode
    val refererHeader: String
}
