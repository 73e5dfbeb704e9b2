/*
 * Gson wrapper for the explore list of areas, each read into the nested ExploreArea.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataExploreList {
    @SerializedName("areas")
    public List<ExploreArea> areas;

    public static class ExploreArea {
        @SerializedName("id")
        public String id;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("name")
        public String name;
        /**
         * These two are primitives: when the key is absent or null they keep the Java defaults
         * false and 0, not null.
         */
        @SerializedName("international")
        public boolean international;
        @SerializedName("nationalTeams")
        public int nationalTeams;
    }
}
