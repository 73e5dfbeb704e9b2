/*
 * Carries a season between screens as a Parcelable, and toString returns the name, so anything
 * that prints the object shows the season name. A Builder fills one instance in place, and the
 * creator reads the parcel back through it in writeToParcel's order.
 */
package com.evtedor.livescores.domain.capabilities.shared.competition;

import android.os.Parcel;
import android.os.Parcelable;

/** A season of a competition, as the season picker lists it. */
public class SeasonContent implements Parcelable {
    public String id = "";
    public String uuid = "";
    public String name = "";
    /**
     * Boxed so that a parcel can carry null; it starts false, and a null value stays null after a
     * round trip.
     */
    public Boolean isActive = false;
    public Integer seasonMatches;

    @Override
    public String toString() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
        // writeValue tags each boxed value with its type, so a null isActive or seasonMatches
        // comes back as null rather than false or 0.
        dest.writeValue(isActive);
        dest.writeValue(seasonMatches);
    }

    public static final Creator<SeasonContent> CREATOR = new Creator<SeasonContent>() {
        public SeasonContent createFromParcel(Parcel in) {
            return new Builder().setId(in.readString()).setUuid(in.readString()).setName(in.readString())
                    .setIsActive((Boolean) in.readValue(Boolean.class.getClassLoader()))
                    .setSeasonMatches((Integer) in.readValue(Integer.class.getClassLoader())).build();
        }

        public SeasonContent[] newArray(int size) { return new SeasonContent[size]; }
    };

    public static class Builder {
        private final SeasonContent season = new SeasonContent();

        public Builder setId(String id) { season.id = id; return this; }

        public Builder setUuid(String uuid) { season.uuid = uuid; return this; }

        public Builder setName(String name) { season.name = name; return this; }

        public Builder setIsActive(Boolean active) { season.isActive = active; return this; }

        public Builder setSeasonMatches(Integer matches) { season.seasonMatches = matches; return this; }

        /**
         * Returns the instance the setters changed, so building twice gives the same object.
         */
        public SeasonContent build() { return season; }
    }
}
