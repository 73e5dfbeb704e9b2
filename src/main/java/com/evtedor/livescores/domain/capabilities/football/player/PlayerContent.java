/*
 * A football player's ids and names, with each field starting as an empty string. Builder fills a
 * single instance, optionally from a PopularPlayers entry, and build hands that instance out.
 * Parcels carry the seven strings in field order.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.popular.PopularPlayers;

/** A football player as pages and lists pass it around. */
public class PlayerContent implements Parcelable {

    /**
     * Built from an empty builder, so all seven fields are empty strings; it is one shared
     * instance with public fields.
     */
    public static final PlayerContent NO_PLAYER = new Builder().build();

    public String id = "";
    public String mid = "";
    public String uuid = "";
    public String name = "";
    public String firstName = "";
    public String lastName = "";
    public String areaName = "";

    public String getId() { return id; }

    public String getName() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR reads the strings in this same order, so the two must change together.
        for (String s : new String[]{id, mid, uuid, name, firstName, lastName, areaName}) dest.writeString(s);
    }

    public static final Creator<PlayerContent> CREATOR = new Creator<PlayerContent>() {
        public PlayerContent createFromParcel(Parcel in) {
            PlayerContent p = new PlayerContent();
            // A null set through the builder comes back as null, not as the empty default.
            p.id = in.readString();
            p.mid = in.readString();
            p.uuid = in.readString();
            p.name = in.readString();
            p.firstName = in.readString();
            p.lastName = in.readString();
            p.areaName = in.readString();
            return p;
        }

        public PlayerContent[] newArray(int size) { return new PlayerContent[size]; }
    };

    public static class Builder {
        private final PlayerContent p = new PlayerContent();

        public Builder setId(String id) { p.id = id; return this; }

        public Builder setMid(String mid) { p.mid = mid; return this; }

        public Builder setUuid(String uuid) { p.uuid = uuid; return this; }

        public Builder setName(String name) { p.name = name; return this; }

        public Builder setFirstName(String firstName) { p.firstName = firstName; return this; }

        public Builder setLastName(String lastName) { p.lastName = lastName; return this; }

        public Builder convertPopular(PopularPlayers popular) {
            // A null entry leaves the builder unchanged.
            if (popular == null) return this;
            setId(popular.id == null ? "" : popular.id.toString());
            // The uuid and names pass through as given, null included, whereas areaName turns null
            // into an empty string; mid is not touched.
            setUuid(popular.uuid);
            setName(popular.name);
            setFirstName(popular.firstName);
            setLastName(popular.lastName);
            p.areaName = popular.areaName == null ? "" : popular.areaName;
            return this;
        }

        /**
         * Returns the builder's own instance, so setter calls made after build change the built
         * object.
         */
        public PlayerContent build() { return p; }
    }
}
