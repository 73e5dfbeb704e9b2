/*
 * Pairs the home and away form tables. Each side accepts three keys, including the short "home"
 * and "away", and stays null when none is present.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Forms implements Serializable {
    @SerializedName(value = "formsTypeHome", alternate = {"home", "forms_type_home"})
    public FormsType formsTypeHome;

    @SerializedName(value = "formsTypeAway", alternate = {"away", "forms_type_away"})
    public FormsType formsTypeAway;
}
