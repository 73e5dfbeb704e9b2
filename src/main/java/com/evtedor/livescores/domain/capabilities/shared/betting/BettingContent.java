/*
 * Holds one bookmaker's odds on one market of an event, parcelled field by field with both enums
 * carried as ordinals. MarketEnum.from maps a feed market string to a constant, and HandicapTeam
 * tells which side a handicap applies to. The odds list holds BettingOdd items parcelled through
 * their own creator. The constructor sets the four core fields; the handicap, iddaa and live
 * fields are assigned afterwards.
 */
package com.evtedor.livescores.domain.capabilities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A bookmaker's odds on one market of a match. */
public class BettingContent implements Parcelable {

    /**
     * Bookmaker 0, empty event id, UNKNOWN market and a fresh empty odds list; it is one shared
     * instance whose public fields can still be changed.
     */
    public static final BettingContent EMPTY_BETTING = new BettingContent(0, "", MarketEnum.UNKNOWN, new ArrayList<>());

    /** The markets, the first three by their feed ids (1 the result, 3 double chance, 4 half time). */
    public enum MarketEnum {
        WIN_MARKET,
        DOUBLE_CHANCE,
        HALF_TIME,
        HALF_TIME_DOUBLE_CHANCE,
        FIRST_HALF_DOUBLE_CHANCE,
        OVER_UNDER,
        OVER_UNDER_HALF_TIME,
        ODD_EVEN,
        TOTAL_GOALS,
        BOTH_TEAMS_TO_SCORE,
        HALF_TIME_FULL_TIME,
        CORRECT_SCORE,
        HANDICAPPED_SCORE,
        FIRST_TEAM_TO_SCORE,
        HIGHEST_SCORING_HALF,
        HIGHEST_SCORING_QUARTER,
        WHICH_TEAM_TO_SCORE,
        HOME_WIN_TO_ZERO,
        AWAY_WIN_TO_ZERO,
        HOME_TEAM_WIN_BOTH_HALVES,
        AWAY_TEAM_WIN_BOTH_HALVES,
        OVERTIME,
        OVERTIME_FOOTBALL,
        FIRST_CORNER,
        SECOND_HALF_RESULT,
        TOTAL_CORNER_OVER_UNDER_FULLTIME,
        TOTAL_CORNER_OVER_UNDER_HALFTIME,
        CORNER_AGGREGATED_FULLTIME,
        CORNER_AGGREGATED_HALFTIME,
        CLEAN_SHEET_HOME_TEAM,
        CLEAN_SHEET_AWAY_TEAM,
        HOME_TEAM_OVER_UNDER,
        AWAY_TEAM_OVER_UNDER,
        MATCHBET_AND_TOTAL_GOAL,
        FULL_HAND_BASKET,
        BASKET_UNDER_OVER,
        BASKET_UNDER_OVER_HALF_TIME,
        UNKNOWN;

        public static MarketEnum from(String market) {
            if (market == null) return UNKNOWN;
            // The text is trimmed first, so " 3 " gives DOUBLE_CHANCE.
            switch (market.trim()) {
                case "1": return WIN_MARKET;
                case "3": return DOUBLE_CHANCE;
                case "4": return HALF_TIME;
                default:
                    // Other text matches a constant name ignoring case, with spaces turned into
                    // underscores: "over under" gives OVER_UNDER. A digit other than 1, 3 or 4
                    // matches no name and ends as UNKNOWN.
                    for (MarketEnum m : values()) if (m.name().equalsIgnoreCase(market.trim().replace(' ', '_'))) return m;
                    return UNKNOWN;
            }
        }
    }

    /** The team a handicap is given to. */
    public enum HandicapTeam {
        HOME, AWAY, NONE;

        public boolean hasHandicap() { return this != NONE; }
    }

    public int bookmakerId;
    public String eventId;
    public MarketEnum marketEnum;
    public List<BettingOdd> odds;
    public String handicapValue;
    /**
     * NONE unless set, so hasHandicap is false for a freshly built content.
     */
    public HandicapTeam handicapTeam = HandicapTeam.NONE;
    public int iddaaCode;
    public String iddaaData;
    public boolean isLive;

    public BettingContent(int bookmakerId, String eventId, MarketEnum marketEnum, List<BettingOdd> odds) {
        this.bookmakerId = bookmakerId;
        this.eventId = eventId;
        this.marketEnum = marketEnum;
        this.odds = odds;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bookmakerId);
        dest.writeString(eventId);
        // Enums go as ordinals and come back by index into values(), so both ends must share the
        // same enum order; a null marketEnum throws here.
        dest.writeInt(marketEnum.ordinal());
        dest.writeTypedList(odds);
        dest.writeString(handicapValue);
        dest.writeInt(handicapTeam.ordinal());
        dest.writeInt(iddaaCode);
        dest.writeString(iddaaData);
        dest.writeInt(isLive ? 1 : 0);
    }

    public static final Creator<BettingContent> CREATOR = new Creator<BettingContent>() {
        public BettingContent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow writeToParcel's order:
            // bookmaker, event, market ordinal, odds list.
            BettingContent b = new BettingContent(in.readInt(), in.readString(), MarketEnum.values()[in.readInt()], in.createTypedArrayList(BettingOdd.CREATOR));
            b.handicapValue = in.readString();
            b.handicapTeam = HandicapTeam.values()[in.readInt()];
            b.iddaaCode = in.readInt();
            b.iddaaData = in.readString();
            b.isLive = in.readInt() == 1;
            return b;
        }

        public BettingContent[] newArray(int size) { return new BettingContent[size]; }
    };
}
