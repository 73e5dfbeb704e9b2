/*
 * Gson-mapped form record for one team; missing goal_pro or goal_against read as 0, and serie and
 * matches stay null.
 */
package com.evtedor.livescores.models.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormTeam {

    @SerializedName("serie")
    public String serie;

    @SerializedName("goal_pro")
    public int goalPro;

    @SerializedName("goal_against")
    public int goalAgainst;

    @SerializedName("matches")
    public List<Match> matches;

    public FormTeam() {

    }

}
