// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the video fields to return.
package com.sydatia.performfeeds.query.videos;

import com.sydatia.performfeeds.query.FieldName;

public enum VideoField {
    ID, TITLE, DESCRIPTION, PUBLISHED_TIME, MEDIA_GROUP, MEDIA_THUMBNAIL, DURATION;

    @Override
    public String toString() { return FieldName.of(this); }
}
