/*
 * A Gson model of one recommended item: type, name, link url, branding text, and a thumbnails list
 * read from the JSON key "thumbnail".
 */
package com.evtedor.livescores.models.taboola;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One recommendation of a Taboola response. */
public class Recommendation {
    public String type;
    public String name;
    public String url;
    public String branding;
    @SerializedName("thumbnail")
    public List<Thumbnail> thumbnails;

    public static class Thumbnail {
        public String url;
    }
}
