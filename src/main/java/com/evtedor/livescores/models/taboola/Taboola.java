/*
 * A Gson model of the response: an id, a session value, and the items read from the JSON key
 * "list".
 */
package com.evtedor.livescores.models.taboola;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A Taboola recommendations.get response. */
public class Taboola {
    public String id;
    public String session;
    @SerializedName("list")
    public List<Recommendation> recommendations;
}
