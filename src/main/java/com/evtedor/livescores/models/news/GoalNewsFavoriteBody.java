/*
 * Gson wrapper for a list of articles plus an asset count kept as text.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalNewsFavoriteBody {
    @SerializedName("articles")
    public List<Articles> articles;
    @SerializedName("assetCount")
    public String assetCount;

}
