/*
 * Pairs the two team names with each team's TeamFormContent and carries them between Android
 * components as a Parcelable. The no-argument constructor gives empty names and EMPTY_TEAM_FORM on
 * both sides. The private Parcel constructor reads the fields in the order writeToParcel writes
 * them.
 */
package com.evtedor.livescores.capabilities.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.capabilities.team.TeamFormContent;

/**
 * MatchFormContent, names of both teams and their forms
 */
public class MatchFormContent implements Parcelable {

    /**
     * Both sides reference the same TeamFormContent.EMPTY_TEAM_FORM instance.
     */
    static public final MatchFormContent EMPTY_FORM = new MatchFormContent();

    public String homeName;

    public String awayName;

    public TeamFormContent homeFormContent;

    public TeamFormContent awayFormContent;

    public MatchFormContent(String homeName, String awayName, TeamFormContent homeFormContent, TeamFormContent awayFormContent){
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeFormContent = homeFormContent;
        this.awayFormContent = awayFormContent;
    }

    public MatchFormContent(){
        homeName = "";
        awayName = "";
        homeFormContent = TeamFormContent.EMPTY_TEAM_FORM;
        awayFormContent = TeamFormContent.EMPTY_TEAM_FORM;
    }

    /* Parcelable behavior */

    private MatchFormContent(Parcel in){
        // Names come first, then the home and away forms; this order must match writeToParcel.
        homeName = in.readString();
        awayName = in.readString();
        homeFormContent = in.readParcelable(TeamFormContent.class.getClassLoader());
        awayFormContent = in.readParcelable(TeamFormContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeName);
        dest.writeString(awayName);

        // writeParcelable records each form's class name, which readParcelable resolves with
        // TeamFormContent's class loader.
        dest.writeParcelable(homeFormContent, flags);
        dest.writeParcelable(awayFormContent, flags);
    }

    public static final Creator<MatchFormContent> CREATOR = new Creator<MatchFormContent>() {
        @Override
        public MatchFormContent createFromParcel(Parcel source) {
            return new MatchFormContent(source);
        }

        @Override
        public MatchFormContent[] newArray(int size) {
            return new MatchFormContent[size];
        }
    };
}
