/*
 * Holds one team's attacking zone shares for the whole match and for each period, including both
 * extra-time halves. Each entry is an AttackingZoneItem.
 */
package com.evtedor.livescores.data.entities.football.match.attackingzone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttackingZonesTeam implements Serializable {
    /**
     * A period the feed leaves out stays null.
     */
    @SerializedName(value = "allAttacking", alternate = "all_attacking")
    public AttackingZoneItem allAttacking;

    @SerializedName(value = "fhAttacking", alternate = "fh_attacking")
    public AttackingZoneItem fhAttacking;

    @SerializedName(value = "shAttacking", alternate = "sh_attacking")
    public AttackingZoneItem shAttacking;

    @SerializedName(value = "etFhAttacking", alternate = "et_fh_attacking")
    public AttackingZoneItem etFhAttacking;

    @SerializedName(value = "etShAttacking", alternate = "et_sh_attacking")
    public AttackingZoneItem etShAttacking;
}
