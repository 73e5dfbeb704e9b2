// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: video sort order, e.g. "publishedTime desc".
package com.sydatia.performfeeds.query.videos;

import com.sydatia.performfeeds.query.FieldName;
import com.sydatia.performfeeds.query.JoinedQuery;
import com.sydatia.performfeeds.query.SortType;

public class VideosOrderByQuery extends JoinedQuery<VideosOrderByQuery.Field> {
    public enum Field {
        PUBLISHED_TIME;

        @Override
        public String toString() { return FieldName.of(this); }
    }

    private final SortType sortType;

    public VideosOrderByQuery(SortType sortType) { this.sortType = sortType; }

    @Override
    public String toString() { return super.toString() + " " + sortType; }
}
