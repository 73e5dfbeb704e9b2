/*
 * Holds one basketball competition and carries it between screens as a Parcelable. Every reference
 * field starts non-null: "" strings, EMPTY_ placeholders and an empty list. The Builder keeps them
 * non-null by turning null strings into "" and ignoring null objects. writeToParcel and CREATOR
 * must handle the fields in the same order. The two booleans have no Builder setters and travel
 * last, as 1/0 ints.
 */
package com.evtedor.livescores.domain.capabilities.basketball.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.GroupContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketRoundContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

/** A basketball competition: uuid, name, area, its seasons, and the round or group a match is in. */
public class BasketCompetitionContent implements Parcelable {

    /**
     * This placeholder is shared by reference, for example as BasketCompetitionPageContent's
     * default, so its public fields must not be written.
     */
    public static final BasketCompetitionContent EMPTY_COMPETITION = new Builder().build();
    /** The explore list's "international" entry, told apart by identity. */
    public static final BasketCompetitionContent COMPETITION_INTERNATIONAL = new Builder().build();

    public String id = "";
    public String uuid = "";
    public String name = "";
    public AreaContent areaContent = AreaContent.EMPTY_AREA;
    public List<SeasonContent> seasonContents = new ArrayList<>();
    public BasketRoundContent roundContent = BasketRoundContent.EMPTY_ROUND_CONTENT;
    public GroupContent groupContent = GroupContent.EMPTY_GROUP_CONTENT;
    /**
     * Defaults to false. It can be set only by direct assignment, as CREATOR does, not through the
     * Builder.
     */
    public boolean groupStageOver;
    /** High-coverage competitions stay in the home list when the low-coverage filter is on. */
    public boolean hasHighCoverage;

    public String getId() { return id; }

    public String getUuid() { return uuid; }

    public String getName() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three strings, then area, seasons, round and group, then two ints.
        // CREATOR reads in exactly this order. A new field must go in the same place in both, or
        // every later read picks up the wrong value.
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
        // Parcel.writeParcelable with null writes a null marker, and readParcelable then returns
        // null. setArea ignores that null and keeps EMPTY_AREA.
        dest.writeParcelable(areaContent, flags);
        // writeTypedList writes the size and then each season. A null list writes -1, which
        // createTypedArrayList reads back as null, and setSeasons then keeps the empty default
        // list.
        dest.writeTypedList(seasonContents);
        dest.writeParcelable(roundContent, flags);
        dest.writeParcelable(groupContent, flags);
        // Booleans go as ints: true as 1, false as 0. The reader compares with 1, so any other
        // value reads back as false.
        dest.writeInt(groupStageOver ? 1 : 0);
        dest.writeInt(hasHighCoverage ? 1 : 0);
    }

    public static final Creator<BasketCompetitionContent> CREATOR = new Creator<BasketCompetitionContent>() {
        public BasketCompetitionContent createFromParcel(Parcel in) {
            // A fresh Builder is used, so strings read back as null become "" rather than null.
            Builder builder = new Builder().setId(in.readString()).setUuid(in.readString()).setName(in.readString())
                    .setArea(in.readParcelable(AreaContent.class.getClassLoader()));
            BasketCompetitionContent competition = builder.setSeasons(in.createTypedArrayList(SeasonContent.CREATOR))
                    .setRoundContent(in.readParcelable(BasketRoundContent.class.getClassLoader()))
                    .setGroupContent(in.readParcelable(GroupContent.class.getClassLoader())).build();
            // These reads must come after the group parcelable, matching the write order. They are
            // set on the built object because the Builder offers no setters for them.
            competition.groupStageOver = in.readInt() == 1;
            competition.hasHighCoverage = in.readInt() == 1;
            return competition;
        }

        public BasketCompetitionContent[] newArray(int size) { return new BasketCompetitionContent[size]; }
    };

    public static class Builder {
        /**
         * Each Builder owns one instance, and build returns that same instance rather than a copy.
         * A setter called after build changes the object already returned, and a second build
         * returns that same object.
         */
        private final BasketCompetitionContent competition = new BasketCompetitionContent();

        /**
         * setId(null) stores "", so an id set through the Builder is never null. The uuid and name
         * setters below behave the same way.
         */
        public Builder setId(String id) { competition.id = id == null ? "" : id; return this; }

        public Builder setUuid(String uuid) { competition.uuid = uuid == null ? "" : uuid; return this; }

        public Builder setName(String name) { competition.name = name == null ? "" : name; return this; }

        /**
         * A null area leaves the current value unchanged: EMPTY_AREA on a fresh builder, or an
         * earlier area if one was set. Unlike the string setters, null never resets the field.
         */
        public Builder setArea(AreaContent area) {
            if (area != null) competition.areaContent = area;
            return this;
        }

        public Builder setSeasons(List<SeasonContent> seasons) {
            // The list is kept by reference, not copied, so later changes to the caller's list
            // show up in the competition.
            if (seasons != null) competition.seasonContents = seasons;
            return this;
        }

        public Builder setRoundContent(BasketRoundContent round) {
            if (round != null) competition.roundContent = round;
            return this;
        }

        public Builder setGroupContent(GroupContent group) {
            if (group != null) competition.groupContent = group;
            return this;
        }

        public BasketCompetitionContent build() { return competition; }
    }
}
