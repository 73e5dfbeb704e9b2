/*
 * Holds a team's uuid, name, season uuid, four colour strings and its competitions, and carries
 * them through a Parcel. The Builder fills one instance and turns null for the first three fields
 * into "". The Creator reads those three through the Builder, assigns the colours directly and
 * rebuilds the competition list with the competition type's CREATOR, in the same order
 * writeToParcel used.
 */
package com.evtedor.livescores.domain.capabilities.basketball.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import java.util.ArrayList;
import java.util.List;

/** A basketball team: uuid, name, the season it is shown for and its shirt colours. */
public class BasketTeamContent implements Parcelable {

    /**
     * No setters are called: three empty strings, null colours and an empty list. This single
     * instance is shared by all callers.
     */
    public static final BasketTeamContent EMPTY_TEAM = new Builder().build();

    public String uuid = "";
    public String name = "";
    public String seasonUuid = "";
    /**
     * The colours have no default and no Builder setter, so they stay null unless assigned
     * directly.
     */
    public String homeTeamColor1;
    public String homeTeamColor2;
    public String awayTeamColor1;
    public String awayTeamColor2;
    public List<BasketCompetitionContent> basketCompetitionContents = new ArrayList<>();

    public String getUuid() { return uuid; }

    public String getName() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(seasonUuid);
        dest.writeString(homeTeamColor1);
        dest.writeString(homeTeamColor2);
        dest.writeString(awayTeamColor1);
        dest.writeString(awayTeamColor2);
        // Each element is written through its own writeToParcel. A null list reads back as null
        // from createTypedArrayList.
        dest.writeTypedList(basketCompetitionContents);
    }

    public static final Creator<BasketTeamContent> CREATOR = new Creator<BasketTeamContent>() {
        public BasketTeamContent createFromParcel(Parcel in) {
            // Going through the Builder turns a null uuid, name or season read from the Parcel
            // into "".
            BasketTeamContent team = new Builder().setUuid(in.readString()).setName(in.readString()).setSeasonName(in.readString()).build();
            team.homeTeamColor1 = in.readString();
            team.homeTeamColor2 = in.readString();
            team.awayTeamColor1 = in.readString();
            team.awayTeamColor2 = in.readString();
            team.basketCompetitionContents = in.createTypedArrayList(BasketCompetitionContent.CREATOR);
            return team;
        }

        public BasketTeamContent[] newArray(int size) { return new BasketTeamContent[size]; }
    };

    public static class Builder {
        private final BasketTeamContent team = new BasketTeamContent();

        public Builder setUuid(String uuid) { team.uuid = uuid == null ? "" : uuid; return this; }

        public Builder setName(String name) { team.name = name == null ? "" : name; return this; }

        /** The season the team page opens on, given by its uuid. */
        public Builder setSeasonName(String seasonUuid) { team.seasonUuid = seasonUuid == null ? "" : seasonUuid; return this; }

        public BasketTeamContent build() { return team; }
    }
}
