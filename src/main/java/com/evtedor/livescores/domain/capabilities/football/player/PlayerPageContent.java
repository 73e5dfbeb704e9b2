/*
 * Bundles everything the player page shows into one Parcelable: a profile, two lists of team
 * spells (the second named for the coaching career), career rows and the report. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so both must change
 * together or fields read back into the wrong places.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Everything the player page shows. */
public class PlayerPageContent implements Parcelable {
    /**
     * One shared page with the profile set to NO_PLAYER and every list and the report left null.
     */
    public static final PlayerPageContent EMPTY_PAGE = new PlayerPageContent();

    public PlayerProfileContent playerProfileContent = PlayerProfileContent.NO_PLAYER;
    public List<PlayerTeamsContent> playerTeamsContents;
    public List<PlayerTeamsContent> coachCareerContents;
    public List<PlayerCareerContent> playerCareerContents;
    public PlayerReportTabResponse playerReportContents;

    public PlayerPageContent() {
    }

    protected PlayerPageContent(Parcel in) {
        playerProfileContent = in.readParcelable(PlayerProfileContent.class.getClassLoader());
        // createTypedArrayList gives back null when writeTypedList was given a null list, so lists
        // that were never set stay null after the round trip.
        playerTeamsContents = in.createTypedArrayList(PlayerTeamsContent.CREATOR);
        coachCareerContents = in.createTypedArrayList(PlayerTeamsContent.CREATOR);
        playerCareerContents = in.createTypedArrayList(PlayerCareerContent.CREATOR);
        playerReportContents = in.readParcelable(PlayerReportTabResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(playerProfileContent, flags);
        dest.writeTypedList(playerTeamsContents);
        dest.writeTypedList(coachCareerContents);
        dest.writeTypedList(playerCareerContents);
        dest.writeParcelable(playerReportContents, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerPageContent> CREATOR = new Creator<PlayerPageContent>() {
        @Override
        public PlayerPageContent createFromParcel(Parcel in) {
            return new PlayerPageContent(in);
        }

        @Override
        public PlayerPageContent[] newArray(int size) {
            return new PlayerPageContent[size];
        }
    };
}
