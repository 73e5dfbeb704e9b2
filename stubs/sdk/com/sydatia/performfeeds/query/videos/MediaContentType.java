// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: video media types.
package com.sydatia.performfeeds.query.videos;

public enum MediaContentType {
}
