/*
 * Gson model for a news category label, with a flag marking the main one.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

public class Categories {

    @SerializedName("uuid")
    public String uuid;
    @SerializedName("text")
    public String text;
    @SerializedName("main")
    public boolean main;
}
