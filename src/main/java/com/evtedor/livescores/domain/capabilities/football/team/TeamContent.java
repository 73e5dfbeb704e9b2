/*
 * Carries a team's ids, names and page state between Android components as a Parcelable. Builder
 * fills one instance field by field, and convertPopular copies a popular-list entry into it.
 * writeToParcel and CREATOR move the same thirteen values in the same order: eleven strings, then
 * two ints.
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.popular.PopularTeams;

/** A football team as pages and lists pass it around. */
public class TeamContent implements Parcelable {

    /**
     * One shared instance with public, writable fields, so writing to it changes it for every
     * holder.
     */
    public static final TeamContent EMPTY_TEAM = new Builder().build();

    public String id = "";
    public String mid = "";
    public String uuid = "";
    public String name = "";
    public String shortName = "";
    public String gender = "";
    public String coachName = "";
    /**
     * This is the only string field left null by default; setHeaderUploadDate sets it.
     */
    public String headerLastUpdateDate;
    public boolean hasCustomHeaderProvided;
    public String seasonName = "";
    public int selectedIndex;
    public String nationalType = "";
    public String areaName = "";

    public String getId() { return id; }

    public String getUuid() { return uuid; }

    public String getName() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in CREATOR must follow this array's order exactly. Moving a field here without
        // moving its read shifts every later string into the wrong field.
        for (String s : new String[]{id, mid, uuid, name, shortName, gender, coachName, headerLastUpdateDate, seasonName, nationalType, areaName}) {
            dest.writeString(s);
        }
        dest.writeInt(hasCustomHeaderProvided ? 1 : 0);
        dest.writeInt(selectedIndex);
    }

    public static final Creator<TeamContent> CREATOR = new Creator<TeamContent>() {
        public TeamContent createFromParcel(Parcel in) {
            TeamContent t = new TeamContent();
            t.id = in.readString();
            t.mid = in.readString();
            t.uuid = in.readString();
            t.name = in.readString();
            t.shortName = in.readString();
            t.gender = in.readString();
            t.coachName = in.readString();
            t.headerLastUpdateDate = in.readString();
            t.seasonName = in.readString();
            t.nationalType = in.readString();
            t.areaName = in.readString();
            // The flag is written as 0 or 1; any value other than 1 reads back as false.
            t.hasCustomHeaderProvided = in.readInt() == 1;
            t.selectedIndex = in.readInt();
            return t;
        }

        public TeamContent[] newArray(int size) { return new TeamContent[size]; }
    };

    public static class Builder {
        /**
         * Setters write straight into this instance and build returns it, so one builder serves
         * one team only. Only setSeasonName turns null into an empty string; the other setters
         * store null as given.
         */
        private final TeamContent t = new TeamContent();

        public Builder setId(String id) { t.id = id; return this; }

        public Builder withTeamId(String id) { return setId(id); }

        public Builder setMid(String mid) { t.mid = mid; return this; }

        public Builder setUuid(String uuid) { t.uuid = uuid; return this; }

        public Builder withTeamUuid(String uuid) { return setUuid(uuid); }

        public Builder setName(String name) { t.name = name; return this; }

        public Builder setShortName(String shortName) { t.shortName = shortName; return this; }

        public Builder setGender(String gender) { t.gender = gender; return this; }

        public Builder setCoachName(String coachName) { t.coachName = coachName; return this; }

        public Builder setHeaderUploadDate(String date) { t.headerLastUpdateDate = date; return this; }

        public Builder setHasCustomHeaderProvided(boolean provided) { t.hasCustomHeaderProvided = provided; return this; }

        public Builder setSeasonName(String seasonName) { t.seasonName = seasonName == null ? "" : seasonName; return this; }

        public Builder setSeasonIndex(int index) { t.selectedIndex = index; return this; }

        /** The team as the popular list gives it: national teams carry their type, clubs their area. */
        public Builder convertPopular(PopularTeams popular) {
            // A null entry leaves the builder unchanged. Otherwise the id goes through toString,
            // so an id of 42 gives "42", and a missing id, type or area gives an empty string.
            if (popular == null) return this;
            setId(popular.id == null ? "" : popular.id.toString());
            setUuid(popular.uuid);
            setName(popular.name);
            t.nationalType = popular.type == null ? "" : popular.type;
            t.areaName = popular.areaName == null ? "" : popular.areaName;
            return this;
        }

        public TeamContent build() { return t; }
    }
}
