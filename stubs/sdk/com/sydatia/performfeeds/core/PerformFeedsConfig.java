// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the client's configuration.
package com.sydatia.performfeeds.core;

public interface PerformFeedsConfig {
    String getTenantId();

    String getEndpoint();
}
