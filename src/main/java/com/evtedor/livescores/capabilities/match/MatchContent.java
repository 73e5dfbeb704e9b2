/*
 * Holds a flattened view of one match for display and for transfer between Android components.
 * Identifiers, names, dates, minutes, officials and venue are held as strings, alongside a
 * MatchStatus and a MatchScore. The constructor is private, so instances come only from the nested
 * Builder or from CREATOR. The Builder starts every string at "" and copies values out of entity
 * objects such as Team, Area and Competition, converting numbers with String.valueOf and skipping
 * null inputs so defaults stay. writeToParcel and createFromParcel list the 27 fields in one
 * order, and the constructor's parameters follow that same order.
 */
package com.evtedor.livescores.capabilities.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.models.entities.Area;
import com.evtedor.livescores.models.entities.Competition;
import com.evtedor.livescores.models.entities.Group;
import com.evtedor.livescores.models.entities.Referee;
import com.evtedor.livescores.models.entities.Round;
import com.evtedor.livescores.models.entities.Team;
import com.evtedor.livescores.models.entities.Venue;
import com.evtedor.livescores.utils.StringUtils;

public class MatchContent implements Parcelable {

    /**
     * Every string is empty, matchStatus is PRE_MATCH_TODAY and matchScore is
     * MatchScore.INIT_SCORE, taken straight from the Builder defaults.
     */
    static public MatchContent EMPTY_MATCH = new Builder().build();

    public String dateCached;
    public String eventDate;
    public String matchId;
    /**
     * Ids such as areaId, competitionId, homeId and awayId are held as strings produced by
     * String.valueOf in the Builder.
     */
    public String areaId;
    public String areaName;
    public String runningBallId;
    public String competitionId;
    public String competitionName;
    public String homeName;
    public String awayName;
    public String homeShortName;
    public String awayShortName;
    public String homeId;
    public String awayId;
    public String matchDate;
    public String matchDay;
    public String group;
    public String round;
    /**
     * minutes and extraMinutes hold the text passed to withMinutes, without any parsing.
     */
    public String minutes;
    public String extraMinutes;
    /**
     * status is the raw string given to Builder.status, while matchStatus is the enum given to
     * withStatus; the Builder never derives one from the other.
     */
    public String status;
    public MatchStatus matchStatus;
    public MatchScore matchScore;
    public String referee;
    public String stadium;
    public String attendance;
    public String weather;

    /**
     * Parameter order matches both build() and the CREATOR call; swapping two String parameters
     * would still compile but would mix up fields.
     */
    private MatchContent(String dateCached,
                             String eventDate,
                             String matchId,
                             String areaId,
                             String areaName,
                             String runningBallId,
                             String competitionId,
                             String competitionName,
                             String homeName,
                             String awayName,
                             String homeShortName,
                             String awayShortName,
                             String homeId,
                             String awayId,
                             String matchDate,
                             String matchDay,
                             String group,
                             String round,
                             String minutes,
                             String extraMinutes,
                             String status,
                             MatchStatus matchStatus,
                             MatchScore matchScore,
                             String referee,
                             String stadium,
                             String attendance,
                             String weather) {
        this.dateCached = dateCached;
        this.eventDate = eventDate;
        this.matchId = matchId;
        this.areaId = areaId;
        this.areaName = areaName;
        this.runningBallId = runningBallId;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
        this.homeId = homeId;
        this.awayId = awayId;
        this.matchDate = matchDate;
        this.matchDay = matchDay;
        this.group = group;
        this.round = round;
        this.minutes = minutes;
        this.extraMinutes = extraMinutes;
        this.status = status;
        this.matchStatus = matchStatus;
        this.matchScore = matchScore;
        this.referee = referee;
        this.stadium = stadium;
        this.attendance = attendance;
        this.weather = weather;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(dateCached);
        dest.writeString(eventDate);
        dest.writeString(matchId);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(runningBallId);
        dest.writeString(competitionId);
        dest.writeString(competitionName);
        dest.writeString(homeName);
        dest.writeString(awayName);
        dest.writeString(homeShortName);
        dest.writeString(awayShortName);
        dest.writeString(homeId);
        dest.writeString(awayId);
        dest.writeString(matchDate);
        dest.writeString(matchDay);
        dest.writeString(group);
        dest.writeString(round);
        dest.writeString(minutes);
        dest.writeString(extraMinutes);
        dest.writeString(status);
        dest.writeParcelable(matchStatus, flag);
        dest.writeParcelable(matchScore, flag);
        dest.writeString(referee);
        dest.writeString(stadium);
        dest.writeString(attendance);
        dest.writeString(weather);
    }

    public static final Creator<MatchContent> CREATOR = new Creator<MatchContent>() {

        @Override
        public MatchContent createFromParcel(Parcel in) {
            // Reads into locals in write order first, then passes them to the constructor in its
            // parameter order, which is the same sequence.
            String dateCached = in.readString();
            String eventDate = in.readString();
            String matchId = in.readString();
            String areaId = in.readString();
            String areaName = in.readString();
            String runningBallId = in.readString();
            String competitionId = in.readString();
            String competitionName = in.readString();
            String homeName = in.readString();
            String awayName = in.readString();
            String homeShortName = in.readString();
            String awayShortName = in.readString();
            String homeId = in.readString();
            String awayId = in.readString();
            String matchDate = in.readString();
            String matchDay = in.readString();
            String group = in.readString();
            String round = in.readString();
            String minutes = in.readString();
            String extraMinutes = in.readString();
            String status = in.readString();
            MatchStatus matchStatus = in.readParcelable(MatchStatus.class.getClassLoader());
            MatchScore matchScore = in.readParcelable(MatchScore.class.getClassLoader());
            String referee = in.readString();
            String stadium = in.readString();
            String attendance = in.readString();
            String weather = in.readString();

            return new MatchContent(dateCached, eventDate, matchId, areaId, areaName, runningBallId, competitionId, competitionName,
                    homeName, awayName, homeShortName, awayShortName, homeId, awayId, matchDate, matchDay, group, round,
                    minutes, extraMinutes, status, matchStatus, matchScore, referee, stadium, attendance, weather);
        }

        @Override
        public MatchContent[] newArray(int size) {
            return new MatchContent[size];
        }
    };

    /**
     * The defaults let build() run after any subset of setters, giving empty strings, status
     * PRE_MATCH_TODAY and score INIT_SCORE for anything not set.
     */
    public static class Builder {
        private String dateCached = "";
        private String eventDate = "";
        private String matchId = "";
        private String areaId = "";
        private String areaName = "";
        private String runningBallId = "";
        private String competitionId = "";
        private String competitionName = "";
        private String homeName = "";
        private String awayName = "";
        private String homeShortName = "";
        private String awayShortName = "";
        private String homeId = "";
        private String awayId = "";
        private String matchDate = "";
        private String matchDay = "";
        private String group = "";
        private String round = "";
        private String minutes = "";
        private String extraMinutes = "";
        private String status = "";
        private MatchStatus matchStatus = MatchStatus.PRE_MATCH_TODAY;
        private MatchScore matchScore = MatchScore.INIT_SCORE;
        private String referee = "";
        private String stadium = "";
        private String attendance = "";
        private String weather = "";

        public Builder withDateCached(String dateCached) {
            // Here and in withEventDate, empty input is ignored as well as null, so a later ""
            // never clears an earlier value. The other string setters check only for null, so
            // there an empty string overwrites.
            if (StringUtils.isNotNullOrEmpty(dateCached)) {
                this.dateCached = dateCached;
            }
            return this;
        }

        public Builder withEventDate(String eventDate) {
            if(StringUtils.isNotNullOrEmpty(eventDate)){
                this.eventDate = eventDate;
            }
            return this;
        }

        public Builder withHomeTeam(Team homeTeam) {
            // A null team changes nothing. For a non-null team, homeId is always set from its id,
            // while the name and short name are copied only when non-null and otherwise stay "".
            if (homeTeam != null) {
                if (homeTeam.name != null) {
                    this.homeName = homeTeam.name;
                }
                if (homeTeam.tlaName != null) {
                    this.homeShortName = homeTeam.tlaName;
                }
                this.homeId = String.valueOf(homeTeam.id);
            }
            return this;
        }

        public Builder withAwayTeam(Team awayTeam) {
            // Same rules as withHomeTeam, applied to the away fields.
            if (awayTeam != null) {
                if (awayTeam.name != null) {
                    this.awayName = awayTeam.name;
                }
                if (awayTeam.tlaName != null) {
                    this.awayShortName = awayTeam.tlaName;
                }
                this.awayId = String.valueOf(awayTeam.id);
            }
            return this;
        }

        public Builder withMatchId(int id, Integer runningBallId) {
            // matchId is always replaced, while runningBallId changes only when given. For
            // example, withMatchId(1234, null) sets matchId to "1234" and leaves runningBallId as
            // it was.
            this.matchId = String.valueOf(id);
            if (runningBallId != null) {
                this.runningBallId = String.valueOf(runningBallId);
            }
            return this;
        }

        public Builder withArea(Area area) {
            // areaId is set whenever area is non-null; areaName is set only when the name is also
            // non-null.
            if (area != null) {
                this.areaId = String.valueOf(area.id);
                if (area.name != null) {
                    this.areaName = area.name;
                }
            }
            return this;
        }

        public Builder withMatchDate(String matchDate) {
            if (matchDate != null) {
                this.matchDate = matchDate;
            }
            return this;
        }

        public Builder withMatchDay(Integer matchDay) {
            if (matchDay != null) {
                this.matchDay = String.valueOf(matchDay);
            }
            return this;
        }

        public Builder withGroup(Group group) {
            // Both the group and its name must be non-null for the group field to change.
            if (group != null && group.name != null) {
                this.group = group.name;
            }
            return this;
        }

        public Builder withRound(Round round) {
            if (round != null) {
                this.round = round.name;
            }
            return this;
        }

        public Builder forCompetition(Competition competition) {
            // Follows the same pattern as withArea: the id is always taken from a non-null
            // competition, and the name only when present.
            if (competition != null) {
                this.competitionId = String.valueOf(competition.id);
                if (competition.name != null) {
                    this.competitionName = competition.name;
                }
            }
            return this;
        }

        public Builder withMinutes(String minutes, String extraMinutes) {
            // Each value is applied independently, so withMinutes(null, "3") keeps minutes and
            // sets extraMinutes to "3".
            if (minutes != null) {
                this.minutes = minutes;
            }
            if (extraMinutes != null) {
                this.extraMinutes = extraMinutes;
            }
            return this;
        }

        public Builder status(String status) {
            if (status != null) {
                this.status = status;
            }
            return this;
        }

        public Builder withStatus(MatchStatus matchStatus) {
            // No null check here or in withScore, so a null replaces the default and is carried
            // as-is into build() and the parcel.
            this.matchStatus = matchStatus;
            return this;
        }

        public Builder withScore(MatchScore matchScore) {
            this.matchScore = matchScore;
            return this;
        }

        public Builder withReferee(Referee referee) {
            // Both the referee object and its name must be non-null; withStadium applies the same
            // rule to the venue.
            if (referee != null && referee.name != null) {
                this.referee = referee.name;
            }
            return this;
        }

        public Builder withStadium(Venue stadium) {
            if (stadium != null && stadium.name != null) {
                this.stadium = stadium.name;
            }
            return this;
        }

        public Builder withAttendance(Integer attendance) {
            if (attendance != null) {
                // An attendance of 45000 becomes "45000"; null leaves the previous value.
                this.attendance = String.valueOf(attendance);
            }
            return this;
        }

        public Builder withWeather(String weather) {
            if (weather != null) {
                this.weather = weather;
            }
            return this;
        }

        public MatchContent build() {
            // Each call creates a new MatchContent from the current builder state, so the builder
            // can be reused.
            return new MatchContent(dateCached, eventDate, matchId, areaId, areaName, runningBallId, competitionId, competitionName,
                    homeName, awayName, homeShortName, awayShortName, homeId, awayId, matchDate, matchDay, group,
                    round, minutes, extraMinutes, status, matchStatus, matchScore, referee, stadium, attendance, weather);
        }
    }


}
