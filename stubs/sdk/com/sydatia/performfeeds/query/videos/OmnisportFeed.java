// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the Omnisport feed filter.
package com.sydatia.performfeeds.query.videos;

public enum OmnisportFeed {
}
