/*
 * Gson model of a round reference: id, uuid and name, each left null when its key is absent.
 */
package com.evtedor.livescores.data.entities.shared.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Round implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;
}
