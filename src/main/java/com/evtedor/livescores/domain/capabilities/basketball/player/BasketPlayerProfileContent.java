/*
 * Holds a player's profile-card fields and carries them through a Parcel in a fixed sequence: the
 * name, the shirt number as an int, eight nullable strings, then the position as its enum ordinal.
 * createFromParcel reads the same sequence back, so the write and read order must change together.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

/** The profile card of a player. A shirt number of 0 means none. */
public class BasketPlayerProfileContent implements Parcelable {

    /**
     * The no-argument instance has name "", shirtNumber 0, position UNKNOWN and the other strings
     * null. It is shared by every user of EMPTY_PROFILE.
     */
    public static final BasketPlayerProfileContent EMPTY_PROFILE = new BasketPlayerProfileContent();

    public String name = "";
    public int shirtNumber;
    public String teamUuid;
    public String club;
    public String nationality;
    public String nationalityId;
    public String placeOfBirth;
    public String birthdate;
    public String height;
    public String weight;
    public BasketPlayerPosition position = BasketPlayerPosition.UNKNOWN;

    public BasketPlayerProfileContent() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(shirtNumber);
        for (String s : new String[]{teamUuid, club, nationality, nationalityId, placeOfBirth, birthdate, height, weight}) {
            dest.writeString(s);
        }
        // position must not be null here, because ordinal() is called on it. The int stores the
        // constant's index in declaration order.
        dest.writeInt(position.ordinal());
    }

    public static final Creator<BasketPlayerProfileContent> CREATOR = new Creator<BasketPlayerProfileContent>() {
        public BasketPlayerProfileContent createFromParcel(Parcel in) {
            BasketPlayerProfileContent p = new BasketPlayerProfileContent();
            p.name = in.readString();
            p.shirtNumber = in.readInt();
            p.teamUuid = in.readString();
            p.club = in.readString();
            p.nationality = in.readString();
            p.nationalityId = in.readString();
            p.placeOfBirth = in.readString();
            p.birthdate = in.readString();
            p.height = in.readString();
            p.weight = in.readString();
            // Maps the index back through values(); for example, a written ordinal of 2 gives the
            // third declared constant.
            p.position = BasketPlayerPosition.values()[in.readInt()];
            return p;
        }

        public BasketPlayerProfileContent[] newArray(int size) { return new BasketPlayerProfileContent[size]; }
    };
}
