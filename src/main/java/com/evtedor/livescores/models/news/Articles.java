/*
 * Gson model for one news article with headline, teaser, categories and attached links.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Articles {

    @SerializedName("id")
    public String id;
    @SerializedName("categories")
    public List<Categories> categories;
    @SerializedName("headline")
    public String headline;
    @SerializedName("teaser")
    public String teaser;
    /**
     * Boxed Long, so it stays null when the JSON has no publishedTime.
     */
    @SerializedName("publishedTime")
    public Long publishedTime;
    @SerializedName("links")
    public List<Links> links;
}
