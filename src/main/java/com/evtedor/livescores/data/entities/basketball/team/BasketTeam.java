/*
 * A team whose private fields are set only by Gson or by CREATOR and read through getters.
 * displayName is also filled from "display_name" or "name".
 */
package com.evtedor.livescores.data.entities.basketball.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A basketball team as match lists and tables name it. */
public class BasketTeam implements Parcelable {
    @SerializedName("uuid")
    private String uuid;

    @SerializedName(value = "displayName", alternate = {"display_name", "name"})
    private String displayName;

    public String getUuid() { return uuid; }

    public String getDisplayName() { return displayName; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uuid is written first, then displayName. createFromParcel reads them in that order, so
        // both sides must change together.
        dest.writeString(uuid);
        dest.writeString(displayName);
    }

    public static final Creator<BasketTeam> CREATOR = new Creator<BasketTeam>() {
        public BasketTeam createFromParcel(Parcel in) {
            // Built with the implicit no-arg constructor, then filled field by field from the
            // Parcel.
            BasketTeam team = new BasketTeam();
            team.uuid = in.readString();
            team.displayName = in.readString();
            return team;
        }

        public BasketTeam[] newArray(int size) { return new BasketTeam[size]; }
    };
}
