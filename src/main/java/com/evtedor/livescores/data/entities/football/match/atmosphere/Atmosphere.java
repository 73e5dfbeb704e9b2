/*
 * Holds one post on a match's atmosphere wall: id, author name, headline, likes, date, an
 * interactable flag and attached media.
 */
package com.evtedor.livescores.data.entities.football.match.atmosphere;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A fan's post on a match's atmosphere wall. */
public class Atmosphere implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName(value = "userName", alternate = {"username", "user_name"})
    public String userName;

    /**
     * Accepts "text" as well, so either payload shape fills the headline.
     */
    @SerializedName(value = "headline", alternate = "text")
    public String headline;

    /**
     * likes and isInteractable are primitives, so absent keys read as 0 and false.
     */
    @SerializedName("likes")
    public int likes;

    /**
     * The date stays the raw string from the feed.
     */
    @SerializedName("date")
    public String date;

    @SerializedName(value = "isInteractable", alternate = "is_interactable")
    public boolean isInteractable;

    @SerializedName(value = "mediaList", alternate = {"media", "media_list"})
    public List<AtmosphereMedia> mediaList;
}
