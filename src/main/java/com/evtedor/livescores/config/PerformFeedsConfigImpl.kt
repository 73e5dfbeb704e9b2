/*
 * Supplies the feeds configuration: the tenant ID, read from a string resource on each call, and
 * the endpoint given at construction.
 */
package com.evtedor.livescores.config

import android.content.Context
import com.activaweb.matchendirect.R
import com.sydatia.performfeeds.core.PerformFeedsConfig

class PerformFeedsConfigImpl(
    private val context: Context,
    private val baseUrl: String
) : PerformFeedsConfig {
    override fun getTenantId(): String = context.getString(R.string.native_forum_tenant_identifier)

    override fun getEndpoint(): String = baseUrl
}
