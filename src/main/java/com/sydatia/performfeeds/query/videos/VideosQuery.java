/*
 * Collects filter, paging, field and ordering options for a video list request. The nested Builder
 * stores values through chained setters, and build() passes all of them positionally to the
 * constructor. The constructor is public here, so a query can also be made directly. The Builder
 * has setters for only some fields (channel, locale, country, fields, ordering, paging), so every
 * other option is null in a query made through it. Getters return the paging values, the channel
 * id, and the locale and country as strings.
 */
package com.sydatia.performfeeds.query.videos;

import androidx.annotation.Nullable;

import com.sydatia.performfeeds.query.JoinedQuery;
import com.sydatia.performfeeds.query.LinkQuery;

import java.util.Date;
import java.util.List;

public class VideosQuery {

    private Date fromDateDelta;
    private Integer pageSize;
    private Integer pageNumber;
    private String textSearch;
    private List<JoinedQuery<String>> keywordTextSearch;
    /**
     * Typed by VideoField rather than String, unlike every other JoinedQuery field here.
     */
    private JoinedQuery<VideoField> fields;
    private JoinedQuery<String> uuids;
    private List<JoinedQuery<String>> titleKeywordSearch;
    private List<JoinedQuery<String>> descriptionKeywordSearch;
    private List<JoinedQuery<String>> channelTitleKeywordSearch;
    private String channelId;
    private List<JoinedQuery<String>> categoryIds;
    /**
     * feedLocale and feedLocaleCountry are kept apart from localeQuery; of the three, only
     * feedLocaleCountry and localeQuery have string getters.
     */
    private JoinedQuery<String> feedLocale;
    private JoinedQuery<String> feedLocaleCountry;
    private List<JoinedQuery<LinkQuery.GsmEntity>> associatedLinks;
    private MediaContentType mediaContentType;
    private OmnisportFeed omnisportFeed;
    private Date expireDateStart;
    private Date expireDateEnd;
    private Date publicationDateStart;
    private Date publicationDateEnd;
    private VideosOrderByQuery orderByQuery;
    private JoinedQuery<String> localeQuery;


    /**
     * Argument order matches field declaration order. Because of the long runs of same-typed
     * parameters (Date pairs, List<JoinedQuery<String>> groups), a misplaced argument still
     * compiles, so build() must be kept in step whenever a parameter is added or moved.
     */
    public VideosQuery(Date fromDateDelta, Integer pageSize, Integer pageNumber, String textSearch,
                       List<JoinedQuery<String>> keywordTextSearch, JoinedQuery<VideoField> fields, JoinedQuery<String> uuids,
                       List<JoinedQuery<String>> titleKeywordSearch, List<JoinedQuery<String>> descriptionKeywordSearch,
                       List<JoinedQuery<String>> channelTitleKeywordSearch, String channelId, List<JoinedQuery<String>> categoryIds,
                       JoinedQuery<String> feedLocale, JoinedQuery<String> feedLocaleCountry, List<JoinedQuery<LinkQuery.GsmEntity>> associatedLinks,
                       MediaContentType mediaContentType, OmnisportFeed omnisportFeed, Date expireDateStart, Date expireDateEnd,
                       Date publicationDateStart, Date publicationDateEnd, VideosOrderByQuery orderByQuery, JoinedQuery<String> localeQuery) {
        this.fromDateDelta = fromDateDelta;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.textSearch = textSearch;
        this.keywordTextSearch = keywordTextSearch;
        this.fields = fields;
        this.uuids = uuids;
        this.titleKeywordSearch = titleKeywordSearch;
        this.descriptionKeywordSearch = descriptionKeywordSearch;
        this.channelTitleKeywordSearch = channelTitleKeywordSearch;
        this.channelId = channelId;
        this.categoryIds = categoryIds;
        this.feedLocale = feedLocale;
        this.feedLocaleCountry = feedLocaleCountry;
        this.associatedLinks = associatedLinks;
        this.mediaContentType = mediaContentType;
        this.omnisportFeed = omnisportFeed;
        this.expireDateStart = expireDateStart;
        this.expireDateEnd = expireDateEnd;
        this.publicationDateStart = publicationDateStart;
        this.publicationDateEnd = publicationDateEnd;
        this.orderByQuery = orderByQuery;
        this.localeQuery = localeQuery;
    }

    /**
     * Returns null when no country was set; otherwise it returns JoinedQuery.getQuery's string, so
     * callers need no null check of their own on the JoinedQuery.
     */
    public String getFeedLocaleCountry() {
        if (feedLocaleCountry == null) {
            return null;
        }

        return feedLocaleCountry.getQuery();
    }

    /**
     * Same null-or-string behaviour as getFeedLocaleCountry, for the general locale filter.
     */
    public String getLocaleQuery() {
        if (localeQuery == null) {
            return null;
        }

        return localeQuery.getQuery();
    }

    public String getChannelId() {
        return channelId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }


    public static class Builder {

        private Date fromDateDelta;
        private Integer pageSize;
        private Integer pageNumber;
        private String textSearch;
        private List<JoinedQuery<String>> keywordTextSearch;
        private JoinedQuery<VideoField> fields;
        private JoinedQuery<String> uuids;
        private List<JoinedQuery<String>> titleKeywordSearch;
        private List<JoinedQuery<String>> descriptionKeywordSearch;
        private List<JoinedQuery<String>> channelTitleKeywordSearch;
        private String channelId;
        private List<JoinedQuery<String>> categoryIds;
        private JoinedQuery<String> feedLocale;
        private JoinedQuery<String> feedLocaleCountry;
        private List<JoinedQuery<LinkQuery.GsmEntity>> associatedLinks;
        private MediaContentType mediaContentType;
        private OmnisportFeed omnisportFeed;
        private Date expireDateStart;
        private Date expireDateEnd;
        private Date publicationDateStart;
        private Date publicationDateEnd;
        private VideosOrderByQuery orderByQuery;
        private JoinedQuery<String> localeQuery;


        /**
         * Fields with no setter on this Builder are always passed as null. For example, a query
         * built only with setPageSize(20) carries pageSize 20, with pageNumber and every filter
         * null.
         */
        public VideosQuery build() {
            return new VideosQuery(fromDateDelta, pageSize, pageNumber, textSearch, keywordTextSearch, fields,
                    uuids, titleKeywordSearch, descriptionKeywordSearch, channelTitleKeywordSearch, channelId,
                    categoryIds, feedLocale, feedLocaleCountry, associatedLinks, mediaContentType, omnisportFeed,
                    expireDateStart, expireDateEnd, publicationDateStart, publicationDateEnd, orderByQuery, localeQuery);

        }

        /**
         * Each setter overwrites any previous value and accepts null, which clears it; nothing is
         * validated before build().
         */
        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setFeedLocaleCountry(JoinedQuery<String> feedLocaleCountry) {
            this.feedLocaleCountry = feedLocaleCountry;
            return this;
        }

        public Builder setFields(JoinedQuery<VideoField> fields) {
            this.fields = fields;
            return this;
        }

        public Builder setLocaleQuery(@Nullable JoinedQuery<String> locales) {
            this.localeQuery = locales;
            return this;
        }

        public Builder setOrderByQuery(VideosOrderByQuery orderByQuery) {
            this.orderByQuery = orderByQuery;
            return this;
        }

        /**
         * Stored as given: null, 0 and negative values are not rejected here.
         */
        public Builder setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Builder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }
    }
}
