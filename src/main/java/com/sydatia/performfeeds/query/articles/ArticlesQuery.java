/*
 * Collects filter, paging and ordering options for an article list request. The nested Builder
 * gathers them through chained calls, and build() copies them by position into the private
 * constructor, so instances come only from the Builder. The filterBy methods reject null or empty
 * arguments through checkIfNotNull. The list-valued ones append on each call, while the set
 * methods overwrite and accept null. The built object exposes only paging, locale and the sport,
 * team, competition and player strings through getters.
 */
package com.sydatia.performfeeds.query.articles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydatia.performfeeds.query.JoinedQuery;
import com.sydatia.performfeeds.query.LinkQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ArticlesQuery {

    private Integer pageSize;
    private Integer pageNumber;
    private Date fromDateDelta;
    private OrderByQuery orderByQuery;
    private FieldsQuery fieldsQuery;
    /**
     * Held as a JoinedQuery and turned into a string only when read through getLocaleQuery.
     */
    private JoinedQuery<String> localeQuery;
    /**
     * List-valued filters stay null until a builder method first adds to them, so null rather than
     * an empty list means no such filter.
     */
    private List<JoinedQuery<String>> keywordSearchQuery;
    private List<JoinedQuery<String>> categoryQuery;
    private List<JoinedQuery<String>> keywordTypeIdQuery;
    private List<JoinedQuery<String>> keywordTypeNameQuery;
    private List<JoinedQuery<String>> categoryIdQuery;
    private JoinedQuery<String> articlesTypeId;
    private List<JoinedQuery<LinkQuery.GsmEntity>> associatedLink;
    private Date publicationRangeStart;
    private Date publicationRangeEnd;
    private JoinedQuery<String> articlesUuids;
    private String orderListId;
    private String textSearchQuery;
    private String sport;
    private String team;
    private String competition;
    private String player;
    

    /**
     * Parameter order differs from field declaration order: textSearchQuery comes fourth and the
     * keywordType lists come near the end. build() passes arguments positionally, and many
     * neighbours share the type List<JoinedQuery<String>> or String, so a swap would compile and
     * silently send a filter to the wrong field.
     */
    private ArticlesQuery(Integer pageSize, Integer pageNumber, Date fromDateDelta, String textSearchQuery, OrderByQuery orderByQuery,
                          FieldsQuery fieldsQuery, JoinedQuery<String> localeQuery, List<JoinedQuery<String>> keywordSearchQuery,
                          List<JoinedQuery<String>> categoryQuery, List<JoinedQuery<String>> categoryIdQuery,
                          List<JoinedQuery<LinkQuery.GsmEntity>> associatedLink, Date publicationRangeStart, Date publicationRangeEnd, JoinedQuery<String> articlesUuids,
                          JoinedQuery<String> articlesTypeId, String orderListId, List<JoinedQuery<String>> keywordTypeIdQuery,
                          List<JoinedQuery<String>> keywordTypeNameQuery,String sport, String team, String competition, String player) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.fromDateDelta = fromDateDelta;
        this.textSearchQuery = textSearchQuery;
        this.orderByQuery = orderByQuery;
        this.fieldsQuery = fieldsQuery;
        this.localeQuery = localeQuery;
        this.keywordSearchQuery = keywordSearchQuery;
        this.categoryQuery = categoryQuery;
        this.keywordTypeIdQuery = keywordTypeIdQuery;
        this.keywordTypeNameQuery = keywordTypeNameQuery;
        this.categoryIdQuery = categoryIdQuery;
        this.associatedLink = associatedLink;
        this.publicationRangeStart = publicationRangeStart;
        this.publicationRangeEnd = publicationRangeEnd;
        this.articlesUuids = articlesUuids;
        this.articlesTypeId = articlesTypeId;
        this.orderListId = orderListId;
        this.sport = sport;
        this.team = team;
        this.competition = competition;
        this.player = player;

    }

    /**
     * Returns null when no locale was set; otherwise it returns whatever JoinedQuery.getQuery
     * gives for the stored value.
     */
    public String getLocaleQuery() {

        if (localeQuery == null) {
            return null;
        }

        return localeQuery.getQuery();
    }

    public String getCompetition() {
        return competition;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPlayer() {
        return player;
    }

    public String getSport() {
        return sport;
    }

    public String getTeam() {
        return team;
    }

    public static class Builder {

        private Integer pageSize;
        private Integer pageNumber;
        private Date fromDateDelta;
        private OrderByQuery orderByQuery;
        private FieldsQuery fieldsQuery;
        private JoinedQuery<String> localeQuery;
        private List<JoinedQuery<String>> keywordSearchQuery;
        private List<JoinedQuery<String>> categoryQuery;
        private List<JoinedQuery<String>> keywordTypeIdQuery;
        private List<JoinedQuery<String>> keywordTypeNameQuery;
        private List<JoinedQuery<String>> categoryIdQuery;
        private JoinedQuery<String> articlesTypeId;
        private List<JoinedQuery<LinkQuery.GsmEntity>> associatedLink;
        private Date publicationRangeStart;
        private Date publicationRangeEnd;
        private JoinedQuery<String> articlesUuids;
        private String orderListId;
        private String textSearchQuery;
        private String sport;
        private String team;
        private String competition;
        private String player;

        public ArticlesQuery build() {
            return new ArticlesQuery(pageSize, pageNumber, fromDateDelta, textSearchQuery, orderByQuery, fieldsQuery,
                    localeQuery, keywordSearchQuery, categoryQuery, categoryIdQuery, associatedLink, publicationRangeStart,
                    publicationRangeEnd, articlesUuids, articlesTypeId, orderListId, keywordTypeIdQuery, keywordTypeNameQuery,
                    sport, team, competition, player);
        }

        /**
         * Each call adds a separate JoinedQuery group rather than merging into an earlier one. For
         * example, filterByCategoryId(a) followed by filterByCategoryId(b) leaves categoryIdQuery
         * as [a, b].
         */
        public Builder filterByCategoryId(@NonNull JoinedQuery<String> categoryIds) throws IllegalArgumentException {
            checkIfNotNull(categoryIds, "Category ids");
            if (categoryIdQuery == null) {
                categoryIdQuery = new ArrayList<>();
            }
            categoryIdQuery.add(categoryIds);
            return this;
        }

        /**
         * Same append-on-each-call behaviour as filterByCategoryId, here for LinkQuery.GsmEntity
         * links.
         */
        public Builder filterByAssociatedLinks(@NonNull JoinedQuery<LinkQuery.GsmEntity> associatedLinks) throws IllegalArgumentException {
            checkIfNotNull(associatedLinks, "Associated links");
            if (associatedLink == null) {
                associatedLink = new ArrayList<>();
            }
            associatedLink.add(associatedLinks);
            return this;
        }

        /**
         * Unlike the list filters, this keeps only the most recent argument: a second call
         * replaces the first.
         */
        public Builder filterByArticelTypeId(@NonNull JoinedQuery<String> articlesTypeId) throws IllegalArgumentException {
            checkIfNotNull(articlesTypeId, "Articles types");
            if (this.articlesTypeId == null) {
                this.articlesTypeId = new JoinedQuery<>();
            }
            this.articlesTypeId = articlesTypeId;
            return this;
        }

        /**
         * Accepts a JoinedQuery because that type is a List. It rejects both null and an empty
         * list, so the "cannot be null" message also covers an empty argument. Being raw-typed, it
         * checks only the size, not the elements.
         */
        private void checkIfNotNull(List list, String name) throws IllegalArgumentException {
            if (list == null || list.size() == 0) {
                throw new IllegalArgumentException(name + " params cannot be null");
            }
        }

        /**
         * The sport, team, competition and player setters store plain strings as given, with no
         * validation; a later call overwrites the earlier value, and null clears it.
         */
        public Builder setCompetition(String competition) {
            this.competition = competition;
            return this;
        }

        public Builder setFieldsQuery(@Nullable FieldsQuery fieldsQuery) {
            this.fieldsQuery = fieldsQuery;
            return this;
        }

        public Builder setLocaleQuery(@Nullable JoinedQuery<String> locales) {
            this.localeQuery = locales;
            return this;
        }

        public Builder setOrderByQuery(@Nullable OrderByQuery orderByQuery) {
            this.orderByQuery = orderByQuery;
            return this;
        }

        /**
         * Null leaves the page number unset, and getPageNumber then returns null. No range check
         * is made, so 0 or negative values pass through to the built query.
         */
        public Builder setPageNumber(@Nullable Integer pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        /**
         * Like setPageNumber, the value is stored as given with no bounds check.
         */
        public Builder setPageSize(@Nullable Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPlayer(String player) {
            this.player = player;
            return this;
        }

        public Builder setSport(String sport) {
            this.sport = sport;
            return this;
        }

        public Builder setTeam(String team) {
            this.team = team;
            return this;
        }
    }
}
