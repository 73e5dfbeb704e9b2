/*
 * Holds one squad member: the player's identity, jersey, appearance count, three per-match
 * averages, nationality id and position. from() turns feed text into a BasketPitchPosition. The
 * object passes through a Parcel with the nested player first, six strings next and the position's
 * ordinal last, and is read back in that order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

/** A squad member with his shirt, position, nationality and season averages. */
public class BasketSquadPlayer implements Parcelable {

    public enum BasketPitchPosition {
        POINT_GUARD, SHOOTING_GUARD, SMALL_FORWARD, POWER_FORWARD, CENTER, UNKNOWN;

        /** The position named by the feed ("Point Guard", "center", "PG", ...). */
        public static BasketPitchPosition from(String position) {
            // Null gives UNKNOWN, and so do an empty string and any text that matches nothing
            // below.
            if (position == null) return UNKNOWN;
            // Locale.ROOT keeps the upper-casing independent of the device locale. For example, "
            // point-guard " becomes "POINT_GUARD".
            String key = position.trim().toUpperCase(java.util.Locale.ROOT).replace(' ', '_').replace('-', '_');
            switch (key) {
                case "PG": return POINT_GUARD;
                case "SG": return SHOOTING_GUARD;
                case "SF": return SMALL_FORWARD;
                case "PF": return POWER_FORWARD;
                case "C": return CENTER;
                default:
                    // Full names match constant names, so "Small Forward" gives SMALL_FORWARD.
                    // "Guard" matches nothing and falls through to UNKNOWN.
                    for (BasketPitchPosition p : values()) if (p.name().equals(key)) return p;
                    return UNKNOWN;
            }
        }
    }

    public BasketPlayerContent basketPlayerContent;
    public String jerseyNumber;
    public String appearances;
    public String averagePointsPerMatch;
    public String averageAssistsPerMatch;
    public String averageReboundsPerMatch;
    public String nationalityId;
    public BasketPitchPosition position = BasketPitchPosition.UNKNOWN;

    public BasketSquadPlayer() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(basketPlayerContent, flags);
        dest.writeString(jerseyNumber);
        dest.writeString(appearances);
        dest.writeString(averagePointsPerMatch);
        dest.writeString(averageAssistsPerMatch);
        dest.writeString(averageReboundsPerMatch);
        dest.writeString(nationalityId);
        // position must be non-null. Its declaration index is stored here and mapped back through
        // values() when reading.
        dest.writeInt(position.ordinal());
    }

    public static final Creator<BasketSquadPlayer> CREATOR = new Creator<BasketSquadPlayer>() {
        public BasketSquadPlayer createFromParcel(Parcel in) {
            BasketSquadPlayer p = new BasketSquadPlayer();
            // The class loader lets the Parcel locate the Creator for the nested player.
            p.basketPlayerContent = in.readParcelable(BasketPlayerContent.class.getClassLoader());
            p.jerseyNumber = in.readString();
            p.appearances = in.readString();
            p.averagePointsPerMatch = in.readString();
            p.averageAssistsPerMatch = in.readString();
            p.averageReboundsPerMatch = in.readString();
            p.nationalityId = in.readString();
            p.position = BasketPitchPosition.values()[in.readInt()];
            return p;
        }

        public BasketSquadPlayer[] newArray(int size) { return new BasketSquadPlayer[size]; }
    };
}
