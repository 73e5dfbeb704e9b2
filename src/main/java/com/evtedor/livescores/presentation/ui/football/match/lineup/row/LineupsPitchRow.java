/*
 * Holds one team's lineup and pitch data as a list item that can be packed into an Android Parcel.
 * The main constructor takes the team's touch map and checks each of its four halves for non-empty
 * data. For each half that has data, it records a marker string, and it then bundles the four
 * markers into a heat map object. The Parcel constructor and writeToParcel copy every field in one
 * fixed order, and CREATOR rebuilds rows from a Parcel.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.HeatMapTeam;
import com.evtedor.livescores.data.entities.football.match.TouchMapTeam;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

import javax.annotation.Nullable;

public class LineupsPitchRow implements Parcelable, DisplayableItem {
    public List<LineupMember> lineupMembers;
    public boolean home;
    public TouchMapTeam touchMapTeam;
    public String formation;
    public boolean isPossibleLineup;
    public String teamId;
    public String teamName;
    public String mid;
    public String teamMid;
    /**
     * Boxed, so it can hold null; the constructor replaces the false default with whatever the
     * caller passes, including null.
     */
    public Boolean isClickTeamSelect = false;
    public HeatMapTeam heatMapTeam;
    /**
     * Each of these four stays null unless the constructor finds matching non-empty data in the
     * touch map.
     */
    public String heatMapFirstHalf = null;
    public String heatMapSecondHalf = null;
    public String heatMapEtFirstHalf = null;
    public String heatMapEtSecondHalf = null;

    public LineupsPitchRow(List<LineupMember> lineupMembers, @Nullable TouchMapTeam touchMapTeam, boolean home, @Nullable String formation, boolean isPossibleLineup, String teamId, String teamName, String mid, String teamMid, Boolean isClickTeamSelect) {
        this.lineupMembers = lineupMembers;
        this.touchMapTeam = touchMapTeam;

        // A half counts only when the touch map exists and its string is non-null with length
        // above zero; for example, an empty first-half string leaves heatMapFirstHalf null.
        if (touchMapTeam != null && touchMapTeam.getFirstHalf() != null && touchMapTeam.getFirstHalf().length() > 0) {
            heatMapFirstHalf = "ft";
        }

        // A present second half is marked with "sh", while the other three halves are marked with
        // "ft".
        if (touchMapTeam != null && touchMapTeam.getSecondHalf() != null && touchMapTeam.getSecondHalf().length() > 0) {
            heatMapSecondHalf = "sh";
        }

        if (touchMapTeam != null && touchMapTeam.getEtFirstHalf() != null && touchMapTeam.getEtFirstHalf().length() > 0) {
            heatMapEtFirstHalf = "ft";
        }

        if (touchMapTeam != null && touchMapTeam.getEtSecondHalf() != null && touchMapTeam.getEtSecondHalf().length() > 0) {
            heatMapEtSecondHalf = "ft";
        }

        // The heat map is always built, even with no touch map, and in that case all four markers
        // passed in are null.
        this.heatMapTeam = new HeatMapTeam("a", heatMapFirstHalf, heatMapSecondHalf, heatMapEtFirstHalf, heatMapEtSecondHalf);
        this.home = home;
        this.formation = formation;
        this.isPossibleLineup = isPossibleLineup;
        this.teamId = teamId;
        this.teamName = teamName;
        this.mid = mid;
        this.teamMid = teamMid;
        this.isClickTeamSelect = isClickTeamSelect;
    }

    /**
     * Reads must follow the exact order writeToParcel writes: member list, then home, then
     * isPossibleLineup, then the rest. Adding a field means adding it at the same position in both.
     */
    protected LineupsPitchRow(Parcel in) {
        // The markers and the heat map are read back as written rather than derived again from the
        // touch map.
        lineupMembers = in.createTypedArrayList(LineupMember.CREATOR);
        home = in.readByte() != 0;
        isPossibleLineup = in.readByte() != 0;
        touchMapTeam = (TouchMapTeam) in.readSerializable();
        formation = in.readString();
        teamId = in.readString();
        teamName = in.readString();
        mid = in.readString();
        teamMid = in.readString();
        // readValue pairs with writeValue below and keeps a null Boolean as null, which a byte
        // flag could not.
        isClickTeamSelect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        heatMapTeam = (HeatMapTeam) in.readSerializable();
        heatMapFirstHalf = in.readString();
        heatMapSecondHalf = in.readString();
        heatMapEtFirstHalf = in.readString();
        heatMapEtSecondHalf = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lineupMembers);
        dest.writeByte((byte) (home ? 1 : 0));
        dest.writeByte((byte) (isPossibleLineup ? 1 : 0));
        dest.writeSerializable(touchMapTeam);
        dest.writeString(formation);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(mid);
        dest.writeString(teamMid);
        dest.writeValue(isClickTeamSelect);
        dest.writeSerializable(heatMapTeam);
        dest.writeString(heatMapFirstHalf);
        dest.writeString(heatMapSecondHalf);
        dest.writeString(heatMapEtFirstHalf);
        dest.writeString(heatMapEtSecondHalf);
    }

    @Override
    public int describeContents() {
        // Zero signals that the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild rows from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<LineupsPitchRow> CREATOR = new Creator<LineupsPitchRow>() {
        @Override
        public LineupsPitchRow createFromParcel(Parcel in) {
            return new LineupsPitchRow(in);
        }

        @Override
        public LineupsPitchRow[] newArray(int size) {
            return new LineupsPitchRow[size];
        }
    };
}
