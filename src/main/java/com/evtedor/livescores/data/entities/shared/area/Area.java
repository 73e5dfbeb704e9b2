/*
 * Holds an area that Gson reads into public fields. Serializable lets it be passed through Java
 * serialization, and the boxed id can be null.
 */
package com.evtedor.livescores.data.entities.shared.area;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Area implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;
}
