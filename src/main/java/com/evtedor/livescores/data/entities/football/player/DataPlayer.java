/*
 * Holds the player page answer: a profile plus three career lists.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The player page answer. */
public class DataPlayer implements Serializable {
    /**
     * Accepts three keys for the profile.
     */
    @SerializedName(value = "profilePlayer", alternate = {"profile", "profile_player"})
    public ProfilePlayer profilePlayer;

    /**
     * Club, international and coach careers all use ClubsCareer, so one renderer can show any of
     * them.
     */
    @SerializedName(value = "clubsCareer", alternate = "clubs_career")
    public List<ClubsCareer> clubsCareer;

    @SerializedName(value = "internationalsCareer", alternate = "internationals_career")
    public List<ClubsCareer> internationalsCareer;

    @SerializedName(value = "coachCareer", alternate = "coach_career")
    public List<ClubsCareer> coachCareer;
}
