/*
 * Holds one round of a competition and passes it between Android components through a Parcel.
 * writeToParcel and CREATOR must stay in step: first the name, then the two flags as 1 or 0 ints,
 * then the matches as a typed list rebuilt through MatchContent.CREATOR. The Builder fills a
 * single instance, turning a null name into "" and null flags into false, while the match list is
 * kept exactly as given.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A round (gameweek or cup stage) of a competition with its matches. */
public class GamesetsContent implements Parcelable {
    public String name = "";
    public boolean isGameweek;
    public boolean isActive;
    public List<MatchContent> matchContents = new ArrayList<>();

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(isGameweek ? 1 : 0);
        dest.writeInt(isActive ? 1 : 0);
        dest.writeTypedList(matchContents);
    }

    public static final Creator<GamesetsContent> CREATOR = new Creator<GamesetsContent>() {
        public GamesetsContent createFromParcel(Parcel in) {
            GamesetsContent g = new GamesetsContent();
            g.name = in.readString();
            g.isGameweek = in.readInt() == 1;
            g.isActive = in.readInt() == 1;
            g.matchContents = in.createTypedArrayList(MatchContent.CREATOR);
            return g;
        }

        public GamesetsContent[] newArray(int size) { return new GamesetsContent[size]; }
    };

    public static class Builder {
        private final GamesetsContent g = new GamesetsContent();

        public Builder setName(String name) { g.name = name == null ? "" : name; return this; }

        /**
         * A null Boolean becomes false, as in isActive below.
         */
        public Builder isGameweek(Boolean gameweek) { g.isGameweek = gameweek != null && gameweek; return this; }

        public Builder isActive(Boolean active) { g.isActive = active != null && active; return this; }

        /**
         * Stored as given; a null list is written as an absent typed list and read back as null.
         */
        public Builder setMatchList(List<MatchContent> matches) { g.matchContents = matches; return this; }

        /**
         * Returns the Builder's own instance, so setters called after build still change it.
         */
        public GamesetsContent build() { return g; }
    }
}
