/*
 * A header row for a top-players list that carries a heading and an optional player type, and can
 * travel in a Parcel. writeToParcel writes the type as its enum ordinal, or -1 for null, and then
 * the heading; the Parcel constructor reads them back in that order.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class TeamTopPlayerHeaderRow implements Parcelable, DisplayableItem {
    public TopPlayerContent.Type typePlayer;
    public String heading;

    /**
     * Sets only the heading; typePlayer stays null until it is assigned directly.
     */
    public TeamTopPlayerHeaderRow(String heading) {
        this.heading = heading;
    }

    protected TeamTopPlayerHeaderRow(Parcel in) {
        int typeOrdinal = in.readInt();
        // -1 marks a row without a player type
        typePlayer = typeOrdinal == -1 ? null : TopPlayerContent.Type.values()[typeOrdinal];
        heading = in.readString();
    }

    public static final Creator<TeamTopPlayerHeaderRow> CREATOR = new Creator<TeamTopPlayerHeaderRow>() {
        @Override
        public TeamTopPlayerHeaderRow createFromParcel(Parcel in) {
            return new TeamTopPlayerHeaderRow(in);
        }

        @Override
        public TeamTopPlayerHeaderRow[] newArray(int size) {
            return new TeamTopPlayerHeaderRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stored ordinal depends on the declaration order of TopPlayerContent.Type, so
        // reordering its constants changes which type a parcelled value maps back to.
        dest.writeInt(typePlayer == null ? -1 : typePlayer.ordinal());
        dest.writeString(heading);
    }
}
