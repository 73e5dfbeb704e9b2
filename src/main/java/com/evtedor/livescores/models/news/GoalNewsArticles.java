/*
 * Gson model for one home-page news item: its article, title, image, section name and date.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

public class GoalNewsArticles {

    @SerializedName("article")
    public Article article;
    @SerializedName("mainHpId")
    public int mainHpId;
    @SerializedName("title")
    public String title;
    @SerializedName("imageUrl")
    public ImageUrl imageUrl;
    @SerializedName("sectionName")
    public String sectionName;
    /**
     * Filled from the JSON key "date", not "timestamp".
     */
    @SerializedName("date")
    public long timestamp;
}
