/*
 * One video of the list: identifier, title, address, image, date, linked match, rating and
 * provider.
 */
package com.evtedor.livescores.data.entities.football.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A video as the video service lists it. */
public class VideoItem implements Serializable {
    /**
     * uuid also reads an id key, and a numeric id in the JSON is still stored in this String field
     * as text.
     */
    @SerializedName(value = "uuid", alternate = "id")
    public String uuid;

    @SerializedName("title")
    public String title;

    @SerializedName(value = "url", alternate = "videoUrl")
    public String url;

    @SerializedName(value = "image", alternate = "thumbnail")
    public String image;

    @SerializedName(value = "date", alternate = "publishDate")
    public String date;

    @SerializedName(value = "matchUuid", alternate = "match_uuid")
    public String matchUuid;

    @SerializedName("rating")
    public Integer rating;

    @SerializedName("provider")
    public String provider;
}
