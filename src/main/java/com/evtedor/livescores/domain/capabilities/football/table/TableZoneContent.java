/*
 * Describes one coloured zone of a league table and the competition it leads to, and carries it
 * between Android components as a Parcelable. Builder fills a single instance and turns null
 * strings into empty ones. CREATOR rebuilds through Builder, so a parcelled zone comes back with
 * no null fields. isNotTransparencyColor decides whether the colour is worth drawing.
 */
package com.evtedor.livescores.domain.capabilities.football.table;

import android.os.Parcel;
import android.os.Parcelable;

/** A coloured band of a table (qualification, relegation), with the competition it leads to. */
public class TableZoneContent implements Parcelable {

    public static final TableZoneContent NO_ZONE = new Builder().build();

    public String color = "";
    public String competitionName = "";
    public String competitionCode = "";

    public String getColor() { return color; }

    public String getCompetitionName() { return competitionName; }

    /** A zone is drawn only when it has a colour with some opacity ("#00xxxxxx" is see-through). */
    public boolean isNotTransparencyColor() {
        // A colour passes only if it is non-blank, is not the word transparent in any case, and is
        // not a nine-character value starting "#00". So "#00FF0000" fails, while "#80FF0000" and
        // the seven-character "#00FF00" pass.
        return color != null && !color.trim().isEmpty() && !(color.trim().length() == 9 && color.trim().toLowerCase().startsWith("#00")) && !"transparent".equalsIgnoreCase(color.trim());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(competitionName);
        dest.writeString(competitionCode);
    }

    public static final Creator<TableZoneContent> CREATOR = new Creator<TableZoneContent>() {
        public TableZoneContent createFromParcel(Parcel in) {
            return new Builder().setColor(in.readString()).setCompetitionName(in.readString()).setCompetitionCode(in.readString()).build();
        }

        public TableZoneContent[] newArray(int size) { return new TableZoneContent[size]; }
    };

    public static class Builder {
        /**
         * build returns this same instance, so setters called after build still change the zone
         * already handed out.
         */
        private final TableZoneContent z = new TableZoneContent();

        public Builder setColor(String color) { z.color = color == null ? "" : color; return this; }

        public Builder setCompetitionName(String name) { z.competitionName = name == null ? "" : name; return this; }

        public Builder setCompetitionCode(String code) { z.competitionCode = code == null ? "" : code; return this; }

        public TableZoneContent build() { return z; }
    }
}
