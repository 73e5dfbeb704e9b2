/*
 * Gson model of an official without ids; its nationality key accepts both nationality_id and
 * nationalityId.
 */
package com.evtedor.livescores.data.entities.shared.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefereeItem implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName(value = "nationality_id", alternate = "nationalityId")
    public Integer nationality_id;
}
