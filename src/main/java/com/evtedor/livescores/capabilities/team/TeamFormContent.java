/*
 * Carries a series string, goals for and against as text, and a list of matches, and passes them
 * between Android components as a Parcelable. The Builder fills defaults of empty strings and an
 * empty list. EMPTY_TEAM_FORM is one such default instance, built when the class loads.
 */
package com.evtedor.livescores.capabilities.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamFormContent  implements Parcelable {
    public String serie;
    public String goalPro;
    public String goalAgainst;
    public List<MatchContent> matchContents;
    /**
     * Built once at class load from an untouched Builder. TeamPageContent.Builder uses this same
     * instance as its default, so every page built without a form shares it.
     */
    public static TeamFormContent EMPTY_TEAM_FORM = new Builder().build();

    protected TeamFormContent(String serie,
                           String goalPro,
                           String goalAgainst,
                           List<MatchContent> matchContents) {
        this.serie = serie;
        this.goalPro = goalPro;
        this.goalAgainst = goalAgainst;
        this.matchContents = matchContents;
    }

    /**
     * Reads in writeToParcel's order. A list written as null comes back as null, and an empty one
     * comes back as an empty ArrayList.
     */
    protected TeamFormContent(Parcel in) {
        serie = in.readString();
        goalPro = in.readString();
        goalAgainst = in.readString();
        matchContents = in.createTypedArrayList(MatchContent.CREATOR);
    }

    public static final Creator<TeamFormContent> CREATOR = new Creator<TeamFormContent>() {
        @Override
        public TeamFormContent createFromParcel(Parcel in) {
            return new TeamFormContent(in);
        }

        @Override
        public TeamFormContent[] newArray(int size) {
            return new TeamFormContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serie);
        dest.writeString(goalPro);
        dest.writeString(goalAgainst);
        dest.writeTypedList(matchContents);
    }

    public static class Builder {
        private String serie="";
        private String goalPro="";
        private String goalAgainst="";
        /**
         * Each Builder gets its own list, so one builder's default list is not shared with
         * another's.
         */
        private List<MatchContent> matchContents=new ArrayList<MatchContent>();;


        public TeamFormContent.Builder setSerie(String serie) {
            if (StringUtils.isNotNullOrEmpty(serie)) {
                this.serie = serie;
            }
            return this;
        }

        /**
         * Converts the count to text; for example, 3 becomes "3".
         */
        public TeamFormContent.Builder setGoalPro(int goalPro) {
            this.goalPro = String.valueOf(goalPro);
            return this;
        }

        public TeamFormContent.Builder setGoalAgainst(int goalAgainst) {
            this.goalAgainst = String.valueOf(goalAgainst);
            return this;
        }

       /**
        * A null or empty list is ignored, which keeps the default empty list. A non-empty list is
        * stored by reference, not copied.
        */
       public TeamFormContent.Builder setMatches(List<MatchContent> matchContents) {
            if (matchContents != null && matchContents.size() > 0) {
                this.matchContents = matchContents;
            }
            return this;
        }


        public TeamFormContent build() {
            return new TeamFormContent(serie, goalPro, goalAgainst,matchContents);
        }
    }
}
