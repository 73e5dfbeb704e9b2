/*
 * Gson model for a news article reference: its link and numeric id.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

public class Article {
    @SerializedName("url")
    public String url;
    @SerializedName("newsId")
    public int newsId;
}
