/*
 * Carries a competition's identity, area, seasons and table-display flags between screens as a
 * Parcelable. A Builder fills one instance field by field, turns null flags into false and copies
 * an area's name into areaName, and convertPopular maps a popular-list entry onto it.
 * writeToParcel and CREATOR move the fields in one fixed order, which both must keep.
 */
package com.evtedor.livescores.domain.capabilities.football.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions;
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent;
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

/** A football competition: ids, name, area, seasons and how its table is split. */
public class CompetitionContent implements Parcelable {

    /**
     * Shared instance with default values; build returns the very object the builder filled, so
     * this and COMPETITION_INTERNATIONAL are single objects with public fields.
     */
    public static final CompetitionContent EMPTY_COMPETITION_INFO = new Builder().build();

    /** The explore list's entry for the international competitions. */
    public static final CompetitionContent COMPETITION_INTERNATIONAL = new Builder().setId("international").build();

    public String id = "";
    public String uuid = "";
    public String name = "";
    public AreaContent areaContent;
    public String areaName = "";
    public int seasonId;
    public List<SeasonContent> seasonContents = new ArrayList<>();
    /**
     * These boxed flags start false, and the Builder setters turn null into false.
     */
    public Boolean groupStageOver = false;
    public Boolean isDisplayGroup = false;
    public Boolean isDisplayRound = false;
    public RoundContent roundContent;
    public GroupContent groupContent;
    /** High-coverage competitions stay in the home list when the low-coverage filter is on. */
    public boolean hasHighCoverage;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR reads these back in exactly this order, so a field added, moved or removed here
        // must change there at the same spot.
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeParcelable(areaContent, flags);
        dest.writeString(areaName);
        dest.writeInt(seasonId);
        dest.writeTypedList(seasonContents);
        // writeValue tags the value with its type, so readValue can restore the Boolean, null
        // included.
        dest.writeValue(groupStageOver);
        dest.writeValue(isDisplayGroup);
        dest.writeValue(isDisplayRound);
        dest.writeParcelable(roundContent, flags);
        dest.writeParcelable(groupContent, flags);
        // Stored as 1 or 0 and read back as true only for 1.
        dest.writeInt(hasHighCoverage ? 1 : 0);
    }

    public static final Creator<CompetitionContent> CREATOR = new Creator<CompetitionContent>() {
        public CompetitionContent createFromParcel(Parcel in) {
            CompetitionContent c = new CompetitionContent();
            // This class's loader is used for each nested Parcelable and boxed value read below.
            ClassLoader loader = CompetitionContent.class.getClassLoader();
            c.id = in.readString();
            c.uuid = in.readString();
            c.name = in.readString();
            c.areaContent = in.readParcelable(loader);
            c.areaName = in.readString();
            c.seasonId = in.readInt();
            // Pairs with writeTypedList above; SeasonContent.CREATOR rebuilds each season.
            c.seasonContents = in.createTypedArrayList(SeasonContent.CREATOR);
            c.groupStageOver = (Boolean) in.readValue(loader);
            c.isDisplayGroup = (Boolean) in.readValue(loader);
            c.isDisplayRound = (Boolean) in.readValue(loader);
            c.roundContent = in.readParcelable(loader);
            c.groupContent = in.readParcelable(loader);
            c.hasHighCoverage = in.readInt() == 1;
            return c;
        }

        // Parcelable.Creator needs this to make arrays of this type.
        public CompetitionContent[] newArray(int size) { return new CompetitionContent[size]; }
    };

    public static class Builder {
        /**
         * All setters write into this single instance, and build hands out this same object rather
         * than a copy, so setters called after build still change it.
         */
        private final CompetitionContent c = new CompetitionContent();

        public Builder setId(String id) { c.id = id; return this; }

        public Builder setUuid(String uuid) { c.uuid = uuid; return this; }

        public Builder setName(String name) { c.name = name; return this; }

        /** The area, whose name also becomes the competition's area name. */
        public Builder setArea(AreaContent area) {
            c.areaContent = area;
            // A null area, or one without a name, leaves areaName at its earlier value, "" by
            // default.
            if (area != null && area.name != null) c.areaName = area.name;
            return this;
        }

        public Builder setSeasonId(int seasonId) { c.seasonId = seasonId; return this; }

        /**
         * Null keeps the existing list, an empty ArrayList by default.
         */
        public Builder setSeasonList(List<SeasonContent> seasons) { if (seasons != null) c.seasonContents = seasons; return this; }

        /**
         * Null counts as false, here and in the two display flags below.
         */
        public Builder setGroupStageOver(Boolean over) { c.groupStageOver = over != null && over; return this; }

        public Builder setIsDisplayGroup(Boolean display) { c.isDisplayGroup = display != null && display; return this; }

        public Builder setIsDisplayRound(Boolean display) { c.isDisplayRound = display != null && display; return this; }

        public Builder setRoundContent(RoundContent round) { c.roundContent = round; return this; }

        public Builder setGroupContent(GroupContent group) { c.groupContent = group; return this; }

        /** The competition as the popular list gives it, with its area. */
        public Builder convertPopular(PopularCompetitions popular) {
            // A null entry leaves the builder untouched.
            if (popular == null) return this;
            // The id is turned into text by toString, so 42 becomes "42"; a null id becomes "".
            setId(popular.id == null ? "" : popular.id.toString());
            setUuid(popular.uuid);
            setName(popular.name);
            // The area is built only when the entry has one, and setArea then also fills areaName
            // from it.
            if (popular.area != null) {
                setArea(new AreaContent.Builder()
                        .setId(popular.area.id == null ? "" : popular.area.id.toString())
                        .setUuid(popular.area.uuid)
                        .setName(popular.area.name)
                        .build());
            }
            return this;
        }

        public CompetitionContent build() { return c; }
    }
}
