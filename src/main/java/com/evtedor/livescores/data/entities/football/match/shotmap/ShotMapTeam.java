/*
 * Holds one team's shots as a list per period, including both extra-time halves.
 */
package com.evtedor.livescores.data.entities.football.match.shotmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShotMapTeam implements Serializable {
    /**
     * An absent period gives null, not an empty list.
     */
    @SerializedName(value = "fhShotList", alternate = "fh_shot_list")
    public List<Shot> fhShotList;

    @SerializedName(value = "shShotList", alternate = "sh_shot_list")
    public List<Shot> shShotList;

    @SerializedName(value = "etFhShotList", alternate = "et_fh_shot_list")
    public List<Shot> etFhShotList;

    @SerializedName(value = "etShShotList", alternate = "et_sh_shot_list")
    public List<Shot> etShShotList;
}
