/*
 * Holds a player's uuid, name and jersey number as strings and carries them through a Parcel.
 * Builder setters turn null into an empty string. The Creator rebuilds the object through those
 * same setters, so a null read from the Parcel comes back as "".
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

/** A basketball player (or coach) as lists and links name him. */
public class BasketPlayerContent implements Parcelable {

    /**
     * Built with no setters, so all three fields are "". This one instance is shared by every
     * caller.
     */
    public static final BasketPlayerContent NO_PLAYER = new Builder().build();

    public String uuid = "";
    public String name = "";
    public String jerseyNo = "";

    public String getUuid() { return uuid; }

    public String getName() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in createFromParcel.
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(jerseyNo);
    }

    public static final Creator<BasketPlayerContent> CREATOR = new Creator<BasketPlayerContent>() {
        public BasketPlayerContent createFromParcel(Parcel in) {
            return new Builder().setUuid(in.readString()).setName(in.readString()).setJerseyNo(in.readString()).build();
        }

        public BasketPlayerContent[] newArray(int size) { return new BasketPlayerContent[size]; }
    };

    public static class Builder {
        private final BasketPlayerContent player = new BasketPlayerContent();

        public Builder setUuid(String uuid) { player.uuid = uuid == null ? "" : uuid; return this; }

        public Builder withPlayerId(String uuid) { return setUuid(uuid); }

        public Builder setName(String name) { player.name = name == null ? "" : name; return this; }

        public Builder setJerseyNo(String jerseyNo) { player.jerseyNo = jerseyNo == null ? "" : jerseyNo; return this; }

        /**
         * Returns the one instance the Builder fills, so setter calls made after build still
         * change it.
         */
        public BasketPlayerContent build() { return player; }
    }
}
