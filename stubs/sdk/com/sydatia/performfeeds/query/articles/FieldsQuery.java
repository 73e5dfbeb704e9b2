// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the article fields to return.
package com.sydatia.performfeeds.query.articles;

import com.sydatia.performfeeds.query.FieldName;
import com.sydatia.performfeeds.query.JoinedQuery;

public class FieldsQuery extends JoinedQuery<FieldsQuery.Field> {
    public enum Field {
        UUID, HEADLINE, SHORT_HEADLINE, TEASER, BODY, KEYWORD, ARTICLE_TYPE, ARTICLE_TYPE_SLIDELIST, EXTERNAL_URL, IMAGE,
        LAST_UPDATE_TIME, PUBLISHED_TIME, LANGUAGE;

        @Override
        public String toString() { return FieldName.of(this); }
    }
}
