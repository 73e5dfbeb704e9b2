/*
 * Gson model keeping only the "medium" image address from its JSON object.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

public class ImageUrl {

    @SerializedName("medium")
    public String imageUrl;
}
