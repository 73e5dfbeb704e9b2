/*
 * Gson model for one item linked to an article, with its type, relation, credit, caption, alt
 * text, order value and addresses.
 */
package com.evtedor.livescores.models.news;

import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("id")
    public String id;
    @SerializedName("credit")
    public String credit;
    @SerializedName("rel")
    public String rel;
    @SerializedName("type")
    public String type;
    @SerializedName("source")
    public String source;
    @SerializedName("caption")
    public String caption;
    @SerializedName("altText")
    public String altText;
    /**
     * Primitive int, so it reads as 0 when the JSON omits "ord".
     */
    @SerializedName("ord")
    public int ord;
    @SerializedName("href")
    public String href;
    @SerializedName("url")
    public String url;
}
