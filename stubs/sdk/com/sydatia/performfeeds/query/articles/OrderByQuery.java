// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: article sort order, e.g. "publishedTime desc".
package com.sydatia.performfeeds.query.articles;

import com.sydatia.performfeeds.query.FieldName;
import com.sydatia.performfeeds.query.JoinedQuery;
import com.sydatia.performfeeds.query.SortType;

public class OrderByQuery extends JoinedQuery<OrderByQuery.Field> {
    public enum Field {
        PUBLISHED_TIME;

        @Override
        public String toString() { return FieldName.of(this); }
    }

    private final SortType sortType;

    public OrderByQuery(SortType sortType) { this.sortType = sortType; }

    @Override
    public String toString() { return super.toString() + " " + sortType; }
}
