/*
 * Gson wrapper whose JSON key "hpNews" fills the list of home-page news items.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalNewsBody {
    @SerializedName("hpNews")
    public List<GoalNewsArticles> goalNewsArticles;
}
