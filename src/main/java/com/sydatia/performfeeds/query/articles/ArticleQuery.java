/*
 * Describes a request for a single article, created only through the nested Builder, which refuses
 * to start without an article id. Callers read back the id and whether tag names are wanted; the
 * built object has no setters.
 */
package com.sydatia.performfeeds.query.articles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleQuery {

    private String textSearchQuery;
    private FieldsQuery fieldsQuery;
    private String articleId;
    private boolean isTagNamesRequired;


    private ArticleQuery(String textSearchQuery, FieldsQuery fieldsQuery, String articleId, boolean isTagNamesRequired) {
        this.textSearchQuery = textSearchQuery;
        this.fieldsQuery = fieldsQuery;
        this.articleId = articleId;
        this.isTagNamesRequired = isTagNamesRequired;
    }


    public static class Builder {

        private String textSearchQuery;
        private FieldsQuery fieldsQuery;
        private String articleId;
        private boolean isTagNamesRequired;


        public Builder(@NonNull String articleId) {
            if (articleId == null) {
                throw new IllegalArgumentException("You must provide article id");
            }
            this.articleId = articleId;
        }


        public ArticleQuery build() {
            return new ArticleQuery(textSearchQuery, fieldsQuery, articleId, isTagNamesRequired);
        }

        public Builder setFieldsQuery(@Nullable FieldsQuery fieldsQuery) {
            this.fieldsQuery = fieldsQuery;
            return this;
        }

        /**
         * Left unset, the flag stays false.
         */
        public Builder setIsTagNamesRequired(boolean tagNamesRequired) {
            isTagNamesRequired = tagNamesRequired;
            return this;
        }

    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isTagNamesRequired() {
        return isTagNamesRequired;
    }
}
