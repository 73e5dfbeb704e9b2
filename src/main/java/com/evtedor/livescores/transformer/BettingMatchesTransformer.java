/*
 * Turns the betting matches reply into a flat list of MatchBettingContent, one entry per match
 * that has a bookmakers map. transformMatches walks areas, then competitions, then matches; for
 * each match it builds the odds list with transformBetting and the match view with transformMatch,
 * which derives the score, the clock minutes and a MatchStatus from raw fields. Fixture statuses
 * depend on the time left before kickoff, measured against the device clock by getTimeDifference.
 * The three transform methods are static synchronized, so they share the class lock and calls from
 * different threads run one at a time.
 */
package com.evtedor.livescores.transformer;

import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.betting.MatchBettingContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchScore;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.models.entities.Area;
import com.evtedor.livescores.models.entities.Competition;
import com.evtedor.livescores.models.entities.Odd;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.models.entities.Round;
import com.evtedor.livescores.models.entities.betting.AreaCompetitionsBetting;
import com.evtedor.livescores.models.entities.betting.CompetitionMatchBetting;
import com.evtedor.livescores.models.entities.betting.DataBettingMatches;
import com.evtedor.livescores.models.entities.betting.MatchBetting;
import com.evtedor.livescores.utils.DateDifference;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BettingMatchesTransformer {


    /**
     * Divisor used by getMinutes and getMinutesExtra to turn elapsed match seconds into minutes.
     */
    private static int SECONDS_BY_MINUTE = 60;


    /**
     * Returns an empty list, never null, when the reply, its data or its areas are null, and it
     * skips null entries at any level.
     */
    public static synchronized List<MatchBettingContent> transformMatches(ResponseWrapper<DataBettingMatches> matchesList) {
        List<MatchBettingContent> matchContents = new ArrayList<MatchBettingContent>();

        if (matchesList != null && matchesList.data != null && matchesList.data.areas != null) {
            for (AreaCompetitionsBetting areaCompetitions : matchesList.data.areas) {
                if (areaCompetitions != null && areaCompetitions.competitions != null) {
                    for (CompetitionMatchBetting competitionMatch : areaCompetitions.competitions) {
                        if (competitionMatch != null && competitionMatch.matches != null) {
                            for (MatchBetting match : competitionMatch.matches) {
                                if (match != null && match.bookmakers != null) {
                                    // Matches with no bookmakers map are dropped. The area and
                                    // competition wrappers themselves are passed as the match's
                                    // Area and Competition, and no round is set.
                                    matchContents.add(transformMatch(match, areaCompetitions, competitionMatch, null, transformBetting(match.bookmakers)));
                                }
                            }
                        }
                    }
                }
            }
        }
        return matchContents;
    }

    //region Betting
    private static synchronized List<BettingContent> transformBetting(Map<String, Map<String, Odd>> bookmakers) {
        // Flattens bookmaker name to (odd type to Odd) into one BettingContent per pair, in map
        // iteration order; for example {b1: {1: o1, X: o2}} yields (b1, 1, o1) and (b1, X, o2).
        // Null keys or values at either level are skipped.
        List<BettingContent> bettingContents = new ArrayList<BettingContent>();
        if (bookmakers != null) {
            for (Map.Entry<String, Map<String, Odd>> bookmakersEntry : bookmakers.entrySet()) {
                if (bookmakersEntry != null) {
                    if (bookmakersEntry.getKey() != null && bookmakersEntry.getValue() != null) {
                        // The inner entry is a raw Map.Entry, so the value is checked with
                        // instanceof and cast, and the key is taken through toString.
                        for (Map.Entry oddEntry : bookmakersEntry.getValue().entrySet()) {
                            if (oddEntry.getKey() != null && oddEntry.getValue() != null) {
                                if (oddEntry.getValue() instanceof Odd) {
                                    BettingContent bettingContent = new BettingContent.Builder().setBookmaker(bookmakersEntry.getKey()).setType(oddEntry.getKey().toString()).setValue((Odd) oddEntry.getValue()).build();
                                    bettingContents.add(bettingContent);
                                }
                            }
                        }
                    }
                }
            }
        }
        return bettingContents;
    }
    //endregion

    //region Match
    private static synchronized MatchBettingContent transformMatch(MatchBetting match, Area area, Competition competition, Round round, List<BettingContent> bettingContents) {


        // Both the raw status string and the MatchStatus derived from it are passed on, and the
        // minute strings come from getMinutes and getMinutesExtra.
        MatchContent matchContent = new MatchContent.Builder()
                .withMatchId(match.id, match.rbId)
                .withHomeTeam(match.teamHome)
                .withAwayTeam(match.teamAway)
                .withMatchDate(match.dateTimeUtc)
                .withMatchDay(match.matchDay)
                .forCompetition(competition)
                .withArea(area)
                .withRound(round)
                .status(match.status)
                .withStatus(getMatchStatus(match))
                .withMinutes(getMinutes(match), getMinutesExtra(match))
                .withScore(getMatchScore(match))
                .withStadium(match.venue)
                .withAttendance(match.attendance)
                .withReferee(match.referee)
                .withWeather(match.weather)
                .build();


        return new MatchBettingContent.Builder().withMatch(matchContent).withBettings(bettingContents).build();

    }


    private static MatchScore getMatchScore(MatchBetting match) {
        // An aggregate score is added only when aggr exists and has a first-leg match id;
        // otherwise the same half-time, full-time, extra-time and penalty scores are built without
        // it.
        MatchScore score = match.aggr != null && match.aggr.matchIdLeg1 != null
                ? new MatchScore.ScoreBuilder()
                .halfTimeScore(match.htsA, match.htsB)
                .fullTimeScore(match.ftsA, match.ftsB)
                .extraTimeScore(match.etsA, match.etsB)
                .penaltyScore(match.psA, match.psB)
                .aggregateScore(match.aggr.scoreA, match.aggr.scoreB)
                .build()
                : new MatchScore.ScoreBuilder()
                .halfTimeScore(match.htsA, match.htsB)
                .fullTimeScore(match.ftsA, match.ftsB)
                .extraTimeScore(match.etsA, match.etsB)
                .penaltyScore(match.psA, match.psB)
                .build();
        return score;
    }


    private static String getMinutes(MatchBetting match) {
        // Integer division plus one gives the current minute counted from 1: second 0 or 59 shows
        // "1", 60 shows "2", and 2735 gives 45 + 1 = "46".
        return String.valueOf((match.second / SECONDS_BY_MINUTE) + 1);
    }

    private static String getMinutesExtra(MatchBetting match) {
        // Zero extra seconds means no added time and yields an empty string; otherwise the same
        // rule applies, so 90 extra seconds give 1 + 1 = "2".
        return match.secondExtra == 0 ? "" : String.valueOf((match.secondExtra / SECONDS_BY_MINUTE) + 1);
    }

    /**
     * Matches the exact, case-sensitive status string. A null or unlisted value stays UNKNOWN, and
     * Fixture, Playing and Played are refined by the helpers below.
     */
    private static MatchStatus getMatchStatus(MatchBetting match) {
        MatchStatus status = MatchStatus.UNKNOWN;
        if (match.status != null) {
            switch (match.status) {
                case "Fixture":
                    status = getFixtureStatus(match);
                    break;
                case "Playing":
                    status = getPlayingStatus(match);
                    break;
                case "Played":
                    status = getPlayedStatus(match);
                    break;
                case "Cancelled":
                    status = MatchStatus.CANCELLED;
                    break;
                case "Suspended":
                    status = MatchStatus.SUSPENDED;
                    break;
                case "Postponed":
                    status = MatchStatus.POSTPONED;
                    break;
            }
        }
        return status;
    }

    private static MatchStatus getFixtureStatus(MatchBetting match) {
        MatchStatus status;
        if (match.dateTimeUtc != null) {
            DateDifference dif = getTimeDifference(match.dateTimeUtc);
            // The checks run in order, so a kickoff a year or more ahead is tagged before the
            // today test, and any other date outside the current local calendar day is
            // PRE_MATCH_BEFORE_TODAY.
            if (dif.days >= 365) {
                status = MatchStatus.PRE_MATCH_TWELVE_MONTH;
            } else if (!dif.isToday) {
                status = MatchStatus.PRE_MATCH_BEFORE_TODAY;
            } else if (dif.days == 0 && dif.hours >= 3) {
                status = MatchStatus.PRE_MATCH_TODAY;
            } else if (dif.hours >= 0 && dif.minutes >= 0 && dif.seconds >= 0) {
                status = MatchStatus.PRE_MATCH_THREE_HOURS;
            } else
                status = MatchStatus.PRE_MATCH_KICK_OFF;
        } else {
            // A missing kickoff time cannot be compared with now, so the fixture is shown as
            // PRE_MATCH_TODAY.
            status = MatchStatus.PRE_MATCH_TODAY;
        }
        return status;
    }

    private static MatchStatus getPlayingStatus(MatchBetting match) {
        MatchStatus status;
        // A missing or unrecognised period falls back to FIRST_HALF rather than UNKNOWN.
        if (match.period != null) {
            switch (match.period) {
                case "First Half":
                    status = MatchStatus.FIRST_HALF;
                    break;
                case "Second Half":
                    status = MatchStatus.SECOND_HALF;
                    break;
                case "ET First Half":
                    status = MatchStatus.EXTRA_TIME_FIRST_HALF;
                    break;
                case "ET Second Half":
                    status = MatchStatus.EXTRA_TIME_SECOND_HALF;
                    break;
                case "Half Time":
                    status = MatchStatus.HALF_TIME;
                    break;
                case "ET Half Time":
                    status = MatchStatus.EXTRA_TIME_HALF_TIME;
                    break;
                case "Penalty Shootout":
                    status = MatchStatus.PENALTY_SHOOTOUT;
                    break;
                case "ET Pending":
                    status = MatchStatus.EXTRA_TIME_PENDING;
                    break;
                case "PS Pending":
                    status = MatchStatus.PENALTY_SHOOTOUT_PENDING;
                    break;
                default:
                    status = MatchStatus.FIRST_HALF;
            }
        } else {
            status = MatchStatus.FIRST_HALF;
        }
        return status;
    }

    private static MatchStatus getPlayedStatus(MatchBetting match) {
        // Penalty scores take precedence over extra-time scores. A penalty value on either side
        // gives AFTER_PENALTY_SHOOTOUT; otherwise an extra-time value on either side gives
        // AFTER_EXTRA_TIME; otherwise the result is FULL_TIME.
        return match.psA != null || match.psB != null ? MatchStatus.AFTER_PENALTY_SHOOTOUT : match.etsA != null || match.etsB != null ? MatchStatus.AFTER_EXTRA_TIME : MatchStatus.FULL_TIME;
    }

    /**
     * Splits the time from now until the match into days, hours, minutes and seconds, and also
     * keeps the unsplit milliseconds and a same-local-day flag; a past match gives negative or
     * zero parts.
     */
    private static DateDifference getTimeDifference(String dateMatch) {

        DateTimeFormatter sdfDateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        // Starts as the current time, so if parsing fails the difference comes out close to zero
        // and the match counts as today.
        DateTime dif = new DateTime();
        String s = Utils.utcToLocalTime(dateMatch);
        try {
            dif = sdfDateTime.parseDateTime(s);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        long difference = dif.toDate().getTime() - c.getTime().getTime();
        long totalDifference = difference;
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Java division and remainder truncate toward zero, so each part keeps the sign of the
        // difference; 93,784,000 ms gives 1 day with remainder 7,384,000, then 2 h, 3 min and 4 s.
        long elapsedDays = difference / daysInMilli;
        difference = difference % daysInMilli;

        long elapsedHours = difference / hoursInMilli;
        difference = difference % hoursInMilli;

        long elapsedMinutes = difference / minutesInMilli;

        long elapsedSeconds = (difference % minutesInMilli) / secondsInMilli;

        Calendar today = Calendar.getInstance();
        today.setTime(dif.toDate());

        // Compares the local calendar day and year of now with those of the match, so a kickoff at
        // 00:30 tomorrow is not today even when it is under an hour away.
        boolean isToday = c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                c.get(Calendar.YEAR) == today.get(Calendar.YEAR);

        return new DateDifference(elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds, totalDifference, isToday);
    }

    //endregion

}
