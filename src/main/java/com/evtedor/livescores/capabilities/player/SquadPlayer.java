/*
 * Holds one squad member's details as display strings plus a pitch-position enum, and passes them
 * between Android components as a Parcelable. The Builder starts every string at empty and the
 * position at UNDEFINED. It converts numeric counts to text and maps position labels to the enum
 * before handing all values to the protected constructor. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them.
 */
package com.evtedor.livescores.capabilities.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.utils.StringUtils;

public class SquadPlayer implements Parcelable {
    public String id;
    public String name;
    public String age;
    public String number;
    public String appearances;
    public String goals;
    public String teamId;
    public PitchPosition position;

    /**
     * Positions travel through a Parcel as ordinals. Reordering or inserting constants changes
     * which position an already-written value decodes to, while appending new constants at the end
     * keeps old values valid.
     */
    public enum PitchPosition{GOALKEEPER, DEFENDER, MIDFIELDER, ATTACKER, UNDEFINED}

    protected SquadPlayer(String id,  String name, String number,
                          String age,  String appearances,  String goals, String teamId,
                          PitchPosition position) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.age=age;
        this.appearances = appearances;
        this.goals = goals;
        this.teamId = teamId;
        this. position = position;
    }

    /**
     * Must read in the same order writeToParcel writes: id, name, number, age, appearances, goals,
     * teamId, then the position ordinal. Swapping any two string reads silently mixes up fields.
     */
    protected SquadPlayer(Parcel in) {
        id = in.readString();
        name = in.readString();
        number = in.readString();
        age = in.readString();
        appearances = in.readString();
        goals = in.readString();
        teamId = in.readString();
        // Indexes values() with the stored ordinal; an int outside 0 to 4 would throw
        // ArrayIndexOutOfBoundsException.
        position = SquadPlayer.PitchPosition.values()[in.readInt()];
    }

    public static final Creator<SquadPlayer> CREATOR = new Creator<SquadPlayer>() {
        @Override
        public SquadPlayer createFromParcel(Parcel in) {
            return new SquadPlayer(in);
        }

        @Override
        public SquadPlayer[] newArray(int size) {
            return new SquadPlayer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(age);
        dest.writeString(appearances);
        dest.writeString(goals);
        dest.writeString(teamId);
        dest.writeInt(position.ordinal());
    }

    public static class Builder {
        private String id;
        private String name;
        private String age;
        private String number;
        private String appearances;
        private String goals;
        private String teamId;
        private PitchPosition position;

        /**
         * These non-null defaults mean build() yields empty strings and UNDEFINED for any field
         * that no setter changed.
         */
        public Builder() {
            this.id = "";
            this.name = "";
            this.number = "";
            this.age = "";
            this.appearances = "";
            this.goals = "";
            this.teamId = "";
            this.position = PitchPosition.UNDEFINED;
        }


        /**
         * Ignores null or empty input and keeps the current name instead of clearing it.
         */
        public SquadPlayer.Builder setName(String name) {
            if (StringUtils.isNotNullOrEmpty(name)) {
                this.name = name;
            }
            return this;
        }

        /**
         * Stores the number as text, so 23 becomes "23"; negative values are not rejected.
         */
        public SquadPlayer.Builder setAge(int age) {
            this.age = String.valueOf(age);
            return this;
        }


        public SquadPlayer.Builder setAppearances(int appearances) {
            this.appearances = String.valueOf(appearances);
            return this;
        }

        public SquadPlayer.Builder setGoals(int goals) {
            this.goals = String.valueOf(goals);
            return this;
        }


        /**
         * Matches only the exact capitalised labels: "Goalkeeper" gives GOALKEEPER, while
         * "goalkeeper" or any other text gives UNDEFINED. Null or empty input leaves the previous
         * position untouched.
         */
        public SquadPlayer.Builder setPositions (String position) {
            if (StringUtils.isNotNullOrEmpty(position)) {
                switch (position) {
                    case "Goalkeeper":
                        this.position = PitchPosition.GOALKEEPER;
                        break;
                    case "Defender":
                        this.position = PitchPosition.DEFENDER;
                        break;
                    case "Midfielder":
                        this.position = PitchPosition.MIDFIELDER;
                        break;
                    case "Attacker":
                        this.position = PitchPosition.ATTACKER;
                        break;
                    default:
                        this.position = PitchPosition.UNDEFINED;
                        break;
                }
            }
            return this;
        }


        public SquadPlayer build() {
            return new SquadPlayer(id, name, number, age,
                    appearances, goals, teamId, position);
        }
    }
}
