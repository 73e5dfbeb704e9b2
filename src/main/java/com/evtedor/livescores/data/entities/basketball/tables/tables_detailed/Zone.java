/*
 * A table zone that Gson reads from JSON and Android passes through a Parcel. writeToParcel and
 * CREATOR move the same three strings in the same order.
 */
package com.evtedor.livescores.data.entities.basketball.tables.tables_detailed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A table zone (play-offs, relegation, ...): its colour, name and rank code. */
public class Zone implements Parcelable {
    @SerializedName("color")
    public String color;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "rankId", alternate = {"rank_id", "id"})
    public String rankId;

    public Zone() {
    }

    /** A zone drawn in a real colour: not blank and not fully transparent (#00xxxxxx). */
    public boolean isNotTransparencyColor() {
        // Example: "#00FF0000" has 9 characters and starts with "#00", so it gives false.
        // "#00FF00" gives true, because only the 9-character form is tested.
        return color != null && !color.trim().isEmpty() && !(color.length() == 9 && color.startsWith("#00"));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order color, name, rankId must match createFromParcel, which reads the strings back
        // by position.
        dest.writeString(color);
        dest.writeString(name);
        dest.writeString(rankId);
    }

    public static final Creator<Zone> CREATOR = new Creator<Zone>() {
        public Zone createFromParcel(Parcel in) {
            Zone zone = new Zone();
            zone.color = in.readString();
            zone.name = in.readString();
            zone.rankId = in.readString();
            return zone;
        }

        public Zone[] newArray(int size) { return new Zone[size]; }
    };
}
