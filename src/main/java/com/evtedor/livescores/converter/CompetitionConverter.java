/*
 * Turns a competition page into an ordered list of typed CompetitionDto rows. The rows are: an
 * optional banner, the season list, a table header and the tables, then a round dropdown followed
 * by every round's matches under per-day date headers, and always a final type 2 row. Each round's
 * index is the counter stored on its date and match rows, which matches that round's position in
 * the dropdown list. Date labels come from parsing each match's UTC string into local time: today,
 * yesterday and tomorrow are shown by name, and other days through a fixed display pattern.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.competition.CompetitionPageContent;
import com.evtedor.livescores.capabilities.match.GamesetsContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.competition.CompetitionDto;
import com.evtedor.livescores.models.dto.competition.CompetitionRoundDto;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CompetitionConverter {

    /**
     * Both formatters capture the default time zone when the class loads, so a later zone change
     * won't affect them. Day and month names in displayFormatter follow the default locale.
     */
    private static final DateTimeFormatter displayFormatter = DateTimeFormat.forPattern("EEE d MMM yyyy").withZone(DateTimeZone.getDefault());
    /**
     * Parses the local-time strings returned by Utils.utcToLocalTime; input in any other shape
     * makes DateTime.parse throw.
     */
    private static final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault());

    /**
     * A null page still yields the banner row, if configured, and the trailing type 2 row.
     */
    public synchronized static List<CompetitionDto> transformCompetition(CompetitionPageContent competition, Context context) {
        List<CompetitionDto> competitionDto = new ArrayList<>();

        if("matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerCompetition") && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            competitionDto.add(new CompetitionDto(10));
        }

        if (competition != null) {
            if (competition.competitionContent != null && competition.competitionContent.seasonContents != null && competition.competitionContent.seasonContents.size() > 0) {
                competitionDto.add(new CompetitionDto(3, competition.competitionContent.seasonContents));
            }

            if (competition.tablesContent != null && competition.tablesContent.size() > 0) {

                // The header row's second value is 2 when there are several tables and 1 when
                // there is one.
                if(competition.tablesContent.size() > 1)
                    competitionDto.add(new CompetitionDto(0, 2));
                else
                    competitionDto.add(new CompetitionDto(0, 1));

                CompetitionDto table = new CompetitionDto();

                table.type = 7;

                // Reverses a copy in an RTL locale, so the caller's list keeps its order.
                table.tables = new ArrayList<>(competition.tablesContent);

                if (RTLUtils.isRTL(Locale.getDefault()))
                    Collections.reverse(table.tables);


                competitionDto.add(table);
            }

            // A non-null gamesetsContent adds the round section. Even an empty list still adds the
            // header, an empty dropdown and the type 9 row.
            if (competition.gamesetsContent != null) {

                int counter = 0;

                competitionDto.add(new CompetitionDto(0, 3));

                List<CompetitionRoundDto> rounds = new ArrayList<>();

                // Builds one dropdown entry per round, in list order. Gameweek rounds get the
                // localised gameweek label and a space as a prefix, and each entry carries its
                // round's active flag.
                for (GamesetsContent set : competition.gamesetsContent) {

                    if (set.isActive) {
                        if (set.isGameweek)
                            rounds.add(new CompetitionRoundDto(context.getString(R.string.gameweek) + " " + set.name, true));
                        else
                            rounds.add(new CompetitionRoundDto(set.name, true));
                    } else {
                        if (set.isGameweek)
                            rounds.add(new CompetitionRoundDto(context.getString(R.string.gameweek) + " " + set.name, false));
                        else
                            rounds.add(new CompetitionRoundDto(set.name, false));
                    }
                }

                CompetitionDto dropDown = new CompetitionDto();
                dropDown.type = 6;
                dropDown.competitionRoundDtos = rounds;

                competitionDto.add(dropDown);

                for (GamesetsContent gamesetsContent : competition.gamesetsContent) {

                    // date resets for each round, so every round opens with a date header, even
                    // when its first match falls on the previous round's last day.
                    String date = "";
                    int position = 0;

                    for (MatchContent match : gamesetsContent.matchContents) {
                        String compareDate = getMatchDate(match.matchDate, context);

                        // A new date header starts each day's group of matches
                        if(!compareDate.equals(date)) {
                            date = compareDate;
                            competitionDto.add(new CompetitionDto(4, date, counter));
                            position = 0;
                        }

                        // The true flag marks the first match under each date header; for example,
                        // three matches on one day give true, false, false.
                        if (position == 0) {
                            competitionDto.add(new CompetitionDto(5, counter, match, true));
                        } else
                            competitionDto.add(new CompetitionDto(5, counter, match, false));

                        position++;
                    }

                    // Incremented once per round, even for a round with no matches, so counters
                    // stay aligned with dropdown indexes.
                    counter++;
                }

                competitionDto.add(new CompetitionDto(9));
            }
        }

        competitionDto.add(new CompetitionDto(2));

        return competitionDto;
    }

    /**
     * Returns the index of the first active round, or the round count when none is active; for
     * example, rounds inactive, active, active give 1. Expects gamesetsContent to be non-null.
     */
    public static int getActiveRound(CompetitionPageContent competition) {

        int position = 0;

        for (GamesetsContent set : competition.gamesetsContent) {

            if (set.isActive) break;
            position++;
        }

        return position;
    }

    /**
     * Checks today first, then yesterday, then tomorrow, and each check reparses the string. Only
     * other days fall through to the formatted date.
     */
    private static String getMatchDate(String matchDateString, Context context) {
        String date;

        if (isToday(matchDateString))
            date = context.getResources().getString(R.string.today);

        else if (isYesterday(matchDateString))
            date = context.getResources().getString(R.string.yesterday_date);
        else if (isTomorrow(matchDateString))
            date = context.getResources().getString(R.string.tomorrow_date);
        else
            date = getDate(matchDateString);

        return date;
    }

    private static String getDate(String date){
        String newString = Utils.utcToLocalTime(date);

        DateTime dateTime = DateTime.parse(newString, formatter);

        return displayFormatter.print(dateTime);
    }

    private static boolean isYesterday(String matchDate) {
        String newString = Utils.utcToLocalTime(matchDate);

        DateTime dateTime = DateTime.parse(newString, formatter);
        Date date = dateTime.toDate();

        // Day-of-year arithmetic rolls over into the previous year. Comparing YEAR as well lets
        // the first day of a year match the previous year's last day as yesterday, and stops the
        // same day-of-year in another year from matching.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar cal = Calendar.getInstance();
        // Compared in the default time zone, the same zone the formatter parsed in.
        cal.setTime(date);
        return (cal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR));
    }

    private static boolean isTomorrow(String matchDate) {
        String newString = Utils.utcToLocalTime(matchDate);

        DateTime dateTime = DateTime.parse(newString, formatter);
        Date date = dateTime.toDate();

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return (cal.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR));
    }

    private static boolean isToday(String matchDate) {
        String newString = Utils.utcToLocalTime(matchDate);

        DateTime dateTime = DateTime.parse(newString, formatter);
        Date date = dateTime.toDate();

        // cal1 is the current moment and cal2 is the match; an equal year and day-of-year means
        // the match is today.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date);
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
}
