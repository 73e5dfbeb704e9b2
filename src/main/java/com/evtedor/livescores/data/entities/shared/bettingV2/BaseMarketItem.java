/*
 * Holds a tab of markets. Its name comes from tabName, name or tab_name, and Gson puts the groups
 * of markets under it.
 */
package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A tab of a bookmaker's markets. */
public class BaseMarketItem implements Serializable {
    @SerializedName(value = "tabName", alternate = {"name", "tab_name"})
    public String tabName;

    @SerializedName("groups")
    public List<GroupsItem> groups;
}
