// Backend stand-in: the sports answers (match lists, match pages, competitions, teams, players,
// tables, odds, polls, search, TV listings), each built from Data by the request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Area;
import standin.Data.Comp;
import standin.Data.Event;
import standin.Data.Match;
import standin.Data.Player;
import standin.Data.Sport;
import standin.Data.Team;
import standin.Web.Req;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.Web.arr;
import static standin.Web.o;
import static standin.Web.put;
import static standin.Web.raw;
import static standin.Web.wrap;

final class Sports {
    final Data d;
    Sports(Data d) { this.d = d; }

    static final String IMG = "https://www.scoresapp.example/ad-img/";
    /** Video and audio files, served by the stand-in itself at /stream/{file}. */
    static final String MEDIA = "https://api.scoredata.example/stream/";

    // ---- small shapes

    JsonObject area(Area a, String lang) {
        return o("id", a.id, "uuid", a.uuid, "name", Lang.area(a.name, lang), "code", a.code, "countryCode", a.code.toLowerCase(),
                "flag", "https://flags.example/flags/areas/50/" + a.id + ".png");
    }

    JsonObject comp(Comp c, String lang) {
        return o("id", c.id, "uuid", c.uuid, "mid", "" + c.id, "name", c.name, "title", c.name, "shortName", c.name, "sport", c.sport.room,
                "areaId", c.area.uuid, "areaUuid", c.area.uuid, "areaName", Lang.area(c.area.name, lang), "area", area(c.area, lang),
                "seasonId", c.seasonId, "seasonUuid", c.seasonUuid, "seasonName", c.seasonName, "sort", c.id, "isCup", false,
                "logo", "https://images.sportsdata.example/competitions/" + c.uuid, "logoUrl", "https://images.sportsdata.example/competitions/" + c.uuid);
    }

    JsonObject team(Team t) {
        return o("id", t.id, "uuid", t.uuid, "mid", "" + t.id, "name", t.name, "shortName", t.name, "tlaName", t.tla, "code", t.tla,
                "type", "male", "coach", "Coach " + Data.LAST[t.id % Data.LAST.length], "city", t.city, "areaId", t.comp.area.uuid,
                "logo", "https://files.example/teams/" + t.uuid, "logoUrl", "https://files.example/teams/" + t.uuid,
                "headerLastUpdateDate", null, "hasCustomHeaderProvided", false, "national", false, "displayName", t.name);
    }

    JsonObject player(Player p) {
        return o("id", p.id, "uuid", p.uuid, "mid", "" + p.id, "name", p.name(), "firstName", p.firstName, "lastName", p.lastName,
                "shortName", p.firstName.charAt(0) + ". " + p.lastName, "number", p.number, "shirtNumber", p.number, "position", p.position,
                "birthDate", p.birthDate, "nationality", p.nationality, "teamId", p.team.id, "teamUuid", p.team.uuid, "teamName", p.team.name,
                "photo", "https://media.scoreboard.example/people/" + p.uuid, "image", "https://media.scoreboard.example/people/" + p.uuid,
                "displayName", p.name(), "nationalityId", p.team.comp.area.id, "formationName", p.lastName, "type", p.position, "country", p.team.comp.area.code);
    }

    // ---- a match, in one shape for every list and page; the sport adds its own score fields

    JsonObject match(Match m, String lang) {
        JsonObject home = team(m.home), away = team(m.away);
        JsonObject j = o("id", m.id, "uuid", m.uuid, "matchUuid", m.uuid, "mid", "" + m.id, "rbId", m.id, "sport", m.sport.room,
                "status", m.status, "period", m.period, "minute", m.minute, "minuteExtra", 0, "second", m.minute * 60, "secondExtra", 0,
                "dateTimeUtc", Data.fmt(m.start), "dateTime", Data.fmt(m.start), "date", m.start.format(Data.DAY), "matchTime", m.start.toLocalTime() + ":00",
                "time", m.start.toLocalTime().toString(), "timestamp", m.start.toEpochSecond(), "eventDateUtc", Data.fmt(Data.now()),
                "matchDay", m.round, "round", o("id", m.comp.id * 100 + m.round, "name", Lang.t("round", lang) + " " + m.round, "number", m.round),
                "group", null, "seasonId", m.comp.seasonId, "seasonUuid", m.comp.seasonUuid,
                "competitionId", m.comp.id, "competitionUuid", m.comp.uuid, "competitionName", m.comp.name,
                "areaId", m.comp.area.id, "areaUuid", m.comp.area.uuid, "areaName", Lang.area(m.comp.area.name, lang),
                "homeTeam", home, "awayTeam", away, "teamHome", home, "teamAway", away,
                "homeScore", score(m, 1), "awayScore", score(m, 2), "scoreA", score(m, 1), "scoreB", score(m, 2),
                "ftsA", score(m, 1), "ftsB", score(m, 2),
                "winner", m.played() ? m.scoreA > m.scoreB ? 1 : m.scoreA < m.scoreB ? 2 : 0 : null,
                "venue", o("id", m.home.id, "name", m.home.city + " Arena", "city", m.home.city), "attendance", m.played() ? 12000 + m.id % 9000 : null,
                "referee", "Ref " + Data.LAST[m.id % Data.LAST.length],
                "referees", List.of(o("name", "Ref " + Data.LAST[m.id % Data.LAST.length], "type", "main", "nationality_id", m.comp.area.id)),
                "varReferees", List.of(),
                "tvChannels", Map.of(m.comp.area.code.toLowerCase(), List.of(o("id", m.comp.id, "channel", "Demo Sport " + (m.id % 3 + 1)))),
                "weather", null, "provider", "ms", "isAtmosphereEnabled", m.sport == Sport.FOOTBALL, "hasVideo", m.played(), "isAwarded", false,
                "videoUrl", m.played() ? MEDIA + "play_480p.mp4" : null, "videoTitle", m.played() ? m.home.name + " - " + m.away.name : null,
                "headerBgUrl", "", "headerImages", List.of(), "podcastLink", null, "forumPodcastLink", null, "audioCommentaryLink", m.sport == Sport.FOOTBALL && m.live() ? MEDIA + "radio_" + m.id + ".wav" : null,
                "matchPodcast", m.sport == Sport.FOOTBALL && !"Fixture".equals(m.status) ? o("url", MEDIA + "podcast_match_" + m.id + ".wav", "title", m.home.name + " - " + m.away.name, "image", IMG + "podcasts/" + m.comp.id + ".jpg") : null,
                "sgEventId", m.sgEventId(), "enablePlayerOfTheMatchSurveySelection", m.sport == Sport.FOOTBALL && m.played(),
                "extras", o("redCardsA", red(m, 1), "redCardsB", red(m, 2), "iddaa", 1, "iddaaCode", "" + (10000 + m.id), "isIddaaLive", m.live(), "mostPlayedIddaa", o("eventPlayedCount", 1000 + m.id * 7)));
        put(j, "teamA", home); put(j, "teamB", away); put(j, "teamAId", m.home.id); put(j, "teamBId", m.away.id);
        put(j, "teamAName", m.home.name); put(j, "teamBName", m.away.name); put(j, "title", m.home.name + " - " + m.away.name);
        put(j, "eventDate", Data.fmt(Data.now())); put(j, "dataCached", Data.fmt(Data.now())); put(j, "hasBet", true); put(j, "hasLiveBet", m.live());
        Integer winner = !m.played() || m.scoreA == m.scoreB ? null : Integer.valueOf(m.scoreA > m.scoreB ? m.home.id : m.away.id);
        put(j, "finalWinner", winner); put(j, "roundWinner", winner); put(j, "finalWinnerTeamId", winner == null ? 0 : winner); put(j, "roundWinnerTeamId", winner == null ? 0 : winner);
        put(j, "aggr", null);
        raw(j, "team_A", home, "team_B", away, "team_a", home, "team_b", away, "match_uuid", m.uuid, "date_time_utc", Data.fmt(m.start),
                "event_date", Data.fmt(Data.now()), "clock_running", m.live());
        switch (m.sport) {
            case FOOTBALL -> {
                int ha = 0, hb = 0;
                for (Event e : m.events) if (e.type.equals("goal") && e.minute <= 45) { if (e.team == 1) ha++; else hb++; }
                boolean ht = m.played() || m.minute > 45;
                put(j, "htsA", ht ? ha : null); put(j, "htsB", ht ? hb : null);
                put(j, "etsA", null); put(j, "etsB", null); put(j, "psA", null); put(j, "psB", null);
            }
            case BASKETBALL -> {
                for (int q = 0; q < 4; q++) {
                    int[] p = q < m.parts.size() ? m.parts.get(q) : null;
                    put(j, "q" + (q + 1) + "A", p == null ? null : p[0]); put(j, "q" + (q + 1) + "B", p == null ? null : p[1]);
                }
                put(j, "etsA", 0); put(j, "etsB", 0); raw(j, "isAtmosphereEnabled", 0, "is_atmosphere_enabled", 0);
            }
            default -> {
                JsonArray sets = new JsonArray();
                for (int i = 0; i < m.parts.size(); i++) {
                    int[] p = m.parts.get(i);
                    sets.add(o("set", i + 1, "home", p[0], "away", p[1], "homeScore", p[0], "awayScore", p[1]));
                    put(j, (m.sport == Sport.RUGBY ? "p" : "s") + (i + 1) + "A", p[0]); put(j, (m.sport == Sport.RUGBY ? "p" : "s") + (i + 1) + "B", p[1]);
                }
                put(j, m.sport == Sport.RUGBY ? "periods" : "sets", sets);
                if (m.sport == Sport.RUGBY) { raw(j, "sd_A", m.parts.isEmpty() ? null : m.parts.get(0)[0], "sd_B", m.parts.isEmpty() ? null : m.parts.get(0)[1]); put(j, "etsA", null); put(j, "etsB", null); }
                else { put(j, "setA", score(m, 1)); put(j, "setB", score(m, 2)); put(j, "fsA", score(m, 1)); put(j, "fsB", score(m, 2)); put(j, "numberOfSets", m.sport == Sport.TENNIS ? 3 : 5); }
                if (m.sport == Sport.TENNIS) tennis(j, m, lang);
            }
        }
        if (VolleyRugby.ours(m.sport)) VolleyRugby.adapt(j, m);
        return j;
    }

    // Tennis: contestants by position (1 home, 2 away), sets as {number, score: [home, away]} with games,
    // the current game's points, the tournament with its draw and round, and each side's last matches.
    static final String[] SETS = {"First Set", "Second Set", "Third Set", "Fourth Set", "Fifth Set"};

    private void tennis(JsonObject j, Match m, String lang) {
        put(j, "period", m.live() ? SETS[Math.min(4, m.parts.size() - 1)] : null);
        put(j, "contestants", List.of(contestant(m.home, 1, m), contestant(m.away, 2, m)));
        JsonArray sets = new JsonArray();
        for (int i = 0; i < m.parts.size(); i++) {
            int[] p = m.parts.get(i);
            boolean tb = Math.min(p[0], p[1]) == 6;
            sets.add(o("number", i + 1, "score", List.of(o("games", p[0], "tieBreakScore", tb ? 7 : null), o("games", p[1], "tieBreakScore", tb ? 5 : null))));
        }
        put(j, "sets", sets);
        int[] cur = m.live() && !m.parts.isEmpty() ? m.parts.get(m.parts.size() - 1) : null;
        put(j, "assA", cur == null ? null : cur[0]); put(j, "assB", cur == null ? null : cur[1]);
        put(j, "tournament", tournament(m.comp, lang, m.round));
        put(j, "court", "Court " + (m.id % 4 + 1)); put(j, "startTime", Data.fmt(m.start));
        put(j, "pointA", m.live() ? "15" : null); put(j, "pointB", m.live() ? "30" : null);
        put(j, "servingPlayerId", m.live() ? m.home.players.get(0).uuid : null);
        put(j, "winningContestantId", m.played() ? (m.scoreA > m.scoreB ? m.home : m.away).uuid : null); put(j, "resultType", m.played() ? "normal" : null);
    }

    /** A tennis tournament; with round > 0 its category carries that round (a match page). */
    JsonObject tournament(Comp c, String lang, int round) {
        JsonObject t = comp(c, lang);
        put(t, "country", o("uuid", c.area.uuid, "name", Lang.area(c.area.name, lang)));
        put(t, "competition", o("uuid", c.uuid, "name", c.name)); put(t, "surface", "hard");
        put(t, "winnerPrizeMoney", "100000"); put(t, "winnerPrizeCurrency", "EUR");
        put(t, "category", o("uuid", c.seasonUuid, "name", c.name, "round", round > 0 ? tennisRound(c, round, lang) : null));
        return t;
    }

    JsonObject tennisRound(Comp c, int round, String lang) { return o("uuid", Data.uuid("round", c.id * 100 + round), "name", Lang.t("round", lang) + " " + round); }

    /** The side's last three played matches before this one, newest first, and their W/L series. */
    JsonObject tennisForm(Match m, Team t, String lang) {
        JsonArray ms = new JsonArray();
        StringBuilder series = new StringBuilder();
        List<Match> past = new ArrayList<>();
        for (Match x : d.matches) if (x != m && x.played() && x.start.isBefore(m.start) && (x.home == t || x.away == t)) past.add(x);
        past.sort((a, b) -> b.start.compareTo(a.start));
        for (Match x : past.subList(0, Math.min(3, past.size()))) {
            ms.add(match(x, lang));
            series.append((x.home == t) == (x.scoreA > x.scoreB) ? "W" : "L");
        }
        return o("series", series.toString(), "matches", ms);
    }

    private JsonObject contestant(Team t, int side, Match m) {
        Player p = t.players.get(0);
        JsonObject country = o("uuid", t.comp.area.uuid, "name", t.comp.area.name);
        return o("uuid", t.uuid, "name", t.name, "position", side, "seedPosition", 1 + t.id % 8, "isServing", m.live() && side == 1,
                "players", List.of(o("uuid", p.uuid, "firstName", p.firstName, "lastName", p.lastName, "displayName", p.name(),
                        "shortName", p.firstName.charAt(0) + ". " + p.lastName, "country", country)));
    }

    static Integer score(Match m, int side) { return "Fixture".equals(m.status) ? null : side == 1 ? m.scoreA : m.scoreB; }
    static int red(Match m, int side) { int n = 0; for (Event e : m.events) if (e.team == side && e.type.equals("red_card")) n++; return n; }

    // ---- lists of matches

    LocalDate day(Req r) {
        String s = r.qa("date", "start_date", "day", "startDate");
        try { return s == null ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(s.substring(0, 10)); } catch (RuntimeException e) { return LocalDate.now(ZoneOffset.UTC); }
    }

    /** Matches of a sport on the asked day (or between start_date and end_date), filtered by competition, team, status. */
    List<Match> select(Sport s, Req r) {
        LocalDate from = day(r), to = from;
        String end = r.qa("end_date", "endDate");
        try { if (end != null) to = LocalDate.parse(end.substring(0, 10)); } catch (RuntimeException ignored) { }
        Comp c = d.comp(r.qa("competition_id", "competitionId", "competition_uuid", "seasonid", "season_id"));
        Team t = d.team(r.qa("team_id", "teamId", "team_uuid"));
        String status = r.q("status");
        List<Match> out = new ArrayList<>();
        for (Match m : d.matches) {
            if (m.sport != s) continue;
            LocalDate md = m.start.toLocalDate();
            boolean inDay = !md.isBefore(from) && !md.isAfter(to);
            if (!inDay && !("1".equals(r.q("add_playing")) && m.live())) continue;
            if (c != null && m.comp != c) continue;
            if (t != null && m.home != t && m.away != t) continue;
            if (status != null && !status.equalsIgnoreCase(m.status)) continue;
            out.add(m);
        }
        if ("time".equals(r.q("order")) || "date".equals(r.q("order"))) out.sort((a, b) -> a.start.compareTo(b.start));
        return out;
    }

    /** One list, nested three ways: areas > competitions > matches, competitions > matches, tournaments > categories > rounds > matches. */
    JsonObject matchList(List<Match> ms, String lang) {
        // One entry per run of matches of one competition, so a list ordered by time stays in that order.
        Map<List<Object>, Map<Comp, List<Match>>> byArea = new LinkedHashMap<>();
        int run = 0;
        for (int i = 0; i < ms.size(); i++) {
            Match m = ms.get(i);
            if (i > 0 && ms.get(i - 1).comp != m.comp) run++;
            byArea.computeIfAbsent(List.of(m.comp.area, run), x -> new LinkedHashMap<>()).computeIfAbsent(m.comp, x -> new ArrayList<>()).add(m);
        }
        JsonArray areas = new JsonArray(), comps = new JsonArray(), tournaments = new JsonArray();
        byArea.forEach((k, cm) -> {
            Area a = (Area) k.get(0);
            JsonArray ac = new JsonArray();
            cm.forEach((c, list) -> {
                JsonArray mj = new JsonArray();
                list.forEach(m -> mj.add(match(m, lang)));
                JsonObject cj = comp(c, lang);
                put(cj, "matches", mj);
                ac.add(cj);
                comps.add(cj);
                JsonObject round = tennisRound(c, list.get(0).round, lang);
                put(round, "id", c.id); put(round, "matches", mj);
                JsonObject tj = c.sport == Sport.TENNIS ? tournament(c, lang, 0) : comp(c, lang);
                put(tj, "categories", List.of(o("id", c.id, "uuid", c.seasonUuid, "name", c.name, "rounds", List.of(round))));
                tournaments.add(tj);
            });
            JsonObject aj = area(a, lang);
            put(aj, "competitions", ac);
            areas.add(aj);
        });
        return o("areas", areas, "competitions", comps, "tournaments", tournaments, "count", ms.size());
    }

    // ---- a match page

    JsonObject event(Match m, Event e, String lang) {
        JsonObject p = e.player == null ? null : player(e.player), s = e.second == null ? null : player(e.second);
        boolean goal = e.type.equals("goal"), sub = e.type.equals("substitution");
        return o("id", e.id, "matchId", m.id, "matchUuid", m.uuid, "type", e.type, "team", e.team, "teamUuid", (e.team == 1 ? m.home : m.away).uuid,
                "minute", e.minute, "minuteExtra", 0, "second", e.minute * 60, "period", e.minute <= 45 ? "First Half" : "Second Half",
                "scoreA", goal ? "" + e.scoreA : null, "scoreB", goal ? "" + e.scoreB : null,
                "player", p, "scorer", goal ? p : null, "assist", goal ? s : null, "playerOn", sub ? p : null, "playerOff", sub ? s : null,
                "isBench", false, "isCoach", false, "videoUrl", null, "text", Lang.event(e.type, lang));
    }

    JsonObject lineups(Match m) {
        JsonObject out = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            JsonArray starters = new JsonArray(), subs = new JsonArray();
            for (int i = 0; i < t.players.size(); i++) {
                JsonObject p = player(t.players.get(i));
                put(p, "x", 10 + (i * 37) % 80); put(p, "y", 10 + (i * 23) % 80); put(p, "rating", 6 + (t.players.get(i).id % 30) / 10.0);
                (i < m.sport.lineup ? starters : subs).add(p);
            }
            JsonObject l = o("team", team(t), "formation", m.sport == Sport.FOOTBALL ? "4-3-3" : null, "players", starters, "lineup", starters,
                    "substitutes", subs, "coach", o("name", "Coach " + Data.LAST[t.id % Data.LAST.length]), "injuries", List.of(), "suspensions", List.of(),
                    "staff", List.of(o("name", "Coach " + Data.LAST[t.id % Data.LAST.length], "role", "coach")));
            put(out, side == 1 ? "home" : "away", l);
            put(out, side == 1 ? "homeTeam" : "awayTeam", l);
            put(out, side == 1 ? "teamA" : "teamB", l);
        }
        return out;
    }

    /** Football's lineup shape: per side the formation and each player with number, positions, pitch place and rating. */
    JsonObject footballLineup(Match m) {
        JsonObject out = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            JsonArray players = new JsonArray();
            for (int i = 0; i < t.players.size(); i++) {
                Player p = t.players.get(i);
                boolean starter = i < m.sport.lineup;
                players.add(o("player", player(p), "number", p.number, "position", List.of(starter ? p.position : "Substitute"),
                        "x", starter ? 10 + (i * 37) % 80 : null, "y", starter ? 10 + (i * 23) % 80 : null, "rating", 6 + (p.id % 30) / 10.0, "captain", i == 0));
            }
            put(out, side == 1 ? "lineupTeamA" : "lineupTeamB", o("formation", "4-3-3", "players", players,
                    "staff", List.of(o("name", "Coach " + Data.LAST[t.id % Data.LAST.length], "role", "coach"))));
        }
        return out;
    }

    /** Football's standings shape: total, home and away lists of one competition table each. */
    JsonObject filterRankings(Comp c, String lang) {
        JsonObject table = o("competition", comp(c, lang), "maxWeek", 7, "tables", table(c, lang));
        return o("total", List.of(table), "home", List.of(table), "away", List.of(table));
    }

    JsonArray stats(Match m, String lang) {
        Random r = new Random(m.id * 7L);
        double f = "Fixture".equals(m.status) ? 0 : m.played() ? 1 : Math.max(0.1, m.minute / (double) Math.max(1, m.sport.length));
        String[] names = switch (m.sport) {
            case FOOTBALL -> new String[]{"possession", "shots", "shots_on_target", "corners", "fouls", "offsides", "yellow_cards"};
            case BASKETBALL -> new String[]{"rebounds", "assists", "steals", "blocks", "turnovers", "fouls"};
            case VOLLEYBALL -> new String[]{"attack_points", "block_points", "serve_points", "errors"};
            case RUGBY -> new String[]{"possession", "tries", "conversions", "penalties", "tackles"};
            case TENNIS -> new String[]{"aces", "double_faults", "first_serve_percentage", "break_points_won"};
        };
        JsonArray out = new JsonArray();
        for (String n : names) {
            int h, a;
            if (n.equals("possession") || n.endsWith("percentage")) { h = 35 + r.nextInt(31); a = 100 - h; }
            else { h = (int) Math.round((2 + r.nextInt(15)) * f); a = (int) Math.round((2 + r.nextInt(15)) * f); }
            out.add(o("type", n, "name", Lang.t(n, lang), "key", n, "home", h, "away", a, "homeValue", "" + h, "awayValue", "" + a, "teamAValue", h, "teamBValue", a));
        }
        return out;
    }

    JsonArray table(Comp c, String lang) {
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (int[] r : d.table(c)) {
            Team t = d.team("" + r[0]);
            List<String> form = new ArrayList<>();
            for (Match m : d.matchesOf(t)) if (m.played()) {
                int us = m.home == t ? m.scoreA : m.scoreB, them = m.home == t ? m.scoreB : m.scoreA;
                form.add(us > them ? "W" : us < them ? "L" : "D");
            }
            rows.add(o("rank", ++rank, "position", rank, "team", team(t), "teamId", t.id, "teamUuid", t.uuid, "teamName", t.name,
                    "played", r[1], "won", r[2], "drawn", r[3], "lost", r[4], "goalsFor", r[5], "goalsAgainst", r[6], "goalDifference", r[5] - r[6],
                    "points", r[7], "form", String.join("", form), "zone", rank == 1 ? "promotion" : rank == 6 ? "relegation" : null,
                    "win", r[2], "draw", r[3], "lost", r[4], "pro", r[5], "against", r[6], "pts", r[7], "pointsExtra", 0, "lastRank", rank, "serie", String.join("", form)));
        }
        return rows;
    }

    JsonObject standings(Comp c, String lang) {
        JsonArray rows = table(c, lang);
        List<JsonObject> zones = List.of(o("id", 1, "name", "promotion", "color", "#2e7d32"), o("id", 2, "name", "relegation", "color", "#c62828"));
        JsonObject standing = o("title", c.name, "total", rows, "home", rows, "away", rows, "week", currentRound(c), "maxWeek", 7, "zones", zones,
                "column", List.of("rank", "team", "played", "win", "draw", "lost", "pro", "against", "pts"));
        raw(standing, "round_id", c.id, "group_id", c.id);
        put(standing, "areaGroup", o("type", "league", "name", c.name)); put(standing, "competition", comp(c, lang)); put(standing, "basketFilterRankings", o("all", rows, "home", rows, "away", rows));
        return o("competition", comp(c, lang), "season", season(c), "groups", List.of(o("id", c.id, "name", c.name, "rows", rows, "table", rows)),
                "rows", rows, "table", rows, "rankings", rows, "weeks", rounds(c), "currentWeek", currentRound(c), "zones", zones,
                "standings", List.of(standing), "standingsList", List.of(standing), "liveStandings", List.of(), "areaTables", List.of(standing));
    }

    JsonObject season(Comp c) { return o("id", c.seasonId, "uuid", c.seasonUuid, "name", c.seasonName, "current", true); }

    List<Integer> rounds(Comp c) { List<Integer> out = new ArrayList<>(); for (int i = 1; i <= 7; i++) out.add(i); return out; }
    int currentRound(Comp c) { return 4; }

    JsonObject h2h(Match m, String lang) {
        JsonArray games = new JsonArray();
        int w1 = 0, w2 = 0, dr = 0;
        for (Match x : d.matchesOf(m.comp)) {
            if (x == m || !x.played()) continue;
            if (x.home != m.home && x.away != m.home && x.home != m.away && x.away != m.away) continue;
            games.add(match(x, lang));
            Team win = x.scoreA > x.scoreB ? x.home : x.scoreA < x.scoreB ? x.away : null;
            if (win == null) dr++; else if (win == m.home) w1++; else if (win == m.away) w2++;
        }
        return o("homeTeam", team(m.home), "awayTeam", team(m.away), "homeWins", w1, "awayWins", w2, "draws", dr, "h2h", games,
                "winColor", "#2e7d32", "drawnColor", "#9e9e9e", "lostColor", "#c62828",
                "matches", games, "lastMatches", games, "homeLastMatches", last(m.home, lang), "awayLastMatches", last(m.away, lang));
    }

    /** The football match page's head-to-head (the two teams' played meetings) and both teams' recent form. */
    void footballH2hAndForms(JsonObject j, Match m, String lang) {
        JsonArray games = new JsonArray();
        int[] win = new int[3], goals = new int[3];
        for (Match x : d.matchesOf(m.comp)) {
            if (x == m || !x.played() || !((x.home == m.home && x.away == m.away) || (x.home == m.away && x.away == m.home))) continue;
            games.add(match(x, lang));
            int h = x.home == m.home ? x.scoreA : x.scoreB, a = x.home == m.home ? x.scoreB : x.scoreA;
            win[h > a ? 1 : h < a ? 2 : 0]++; goals[1] += h; goals[2] += a;
        }
        put(j, "headToHead", o("matches", games, "allMatches", games, "teamHome", o("win", win[1], "goalPro", goals[1]), "teamAway", o("win", win[2], "goalPro", goals[2]), "draw", win[0]));
        JsonObject forms = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            StringBuilder serie = new StringBuilder();
            for (Match x : d.matchesOf(t)) if (x.played() && x != m) { int f = x.home == t ? x.scoreA : x.scoreB, g = x.home == t ? x.scoreB : x.scoreA; serie.append(f > g ? 'W' : f < g ? 'L' : 'D'); }
            forms.add(side == 1 ? "home" : "away", o("allCompetitions", o("serie", serie.toString(), "matches", last(t, lang))));
        }
        put(j, "forms", forms);
    }

    /** The basketball match page's own parts: players' numbers, the teams' recent form, the detailed tables. */
    void basketballPage(JsonObject j, Match m, String lang) {
        JsonObject stats = new JsonObject(), forms = new JsonObject(), lineups = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            JsonArray a = new JsonArray(), players = new JsonArray();
            for (int i = 0; i < t.players.size(); i++) players.add(o("player", player(t.players.get(i)), "started", i < m.sport.lineup));
            lineups.add(side == 1 ? "teamA" : "teamB", o("players", players, "coach", o("name", "Coach " + Data.LAST[t.id % Data.LAST.length])));
            if (!"Fixture".equals(m.status)) for (Player p : t.players) {
                int k = p.id % 7;
                a.add(o("player", player(p), "minutesPlayed", (12 + k * 3) + ":00", "pointScored", 2 + k * 3, "totalRebounds", k + 1, "defensiveRebounds", k,
                        "offensiveRebounds", 1, "assists", k % 4, "fouls", k % 3, "twoPointsAttempts", 4 + k, "twoPointsSuccessful", 2 + k / 2, "threePointsAttempts", 3,
                        "threePointsSuccessful", k % 3, "freeThrowsAttempts", 2, "freeThrowsSuccessful", 1 + k % 2, "blocks", k % 2, "steals", k % 3, "turnovers", k % 2, "moreLess", k - 3));
            }
            stats.add(side == 1 ? "teamA" : "teamB", a);
            StringBuilder serie = new StringBuilder();
            for (Match x : d.matchesOf(t)) if (x.played() && x != m) serie.append((x.home == t) == (x.scoreA > x.scoreB) ? 'W' : 'L');
            forms.add(side == 1 ? "home" : "away", o("allCompetitions", o("serie", serie.toString(), "matches", last(t, lang))));
        }
        put(j, "playerStats", stats); put(j, "forms", forms); put(j, "lineups", lineups); put(j, "tablesDetailed", standings(m.comp, lang).get("standings"));
    }

    JsonArray last(Team t, String lang) { JsonArray a = new JsonArray(); for (Match m : d.matchesOf(t)) if (m.played()) a.add(match(m, lang)); return a; }

    JsonObject odds(Match m) {
        double strength = 1 + (m.home.id % 5) / 4.0, other = 1 + (m.away.id % 5) / 4.0;
        int lead = m.live() ? m.scoreA - m.scoreB : 0;
        double pH = Math.max(0.08, Math.min(0.85, strength / (strength + other) * 0.8 + lead * 0.12)), pA = Math.max(0.08, Math.min(0.85, other / (strength + other) * 0.8 - lead * 0.12));
        double pD = Math.max(0.05, 1 - pH - pA);
        JsonArray bookies = new JsonArray();
        for (int b = 1; b <= 2; b++) {
            double margin = 1.05 + b * 0.02;
            JsonArray outcomes = new JsonArray();
            String[][] o3 = {{"1", fmt(1 / (pH * margin))}, {"X", fmt(1 / (pD * margin))}, {"2", fmt(1 / (pA * margin))}};
            for (String[] oc : o3) if (m.sport == Sport.FOOTBALL || !oc[0].equals("X")) outcomes.add(o("id", m.id * 10 + oc[0].hashCode() % 10, "outcomeId", oc[0], "name", oc[0], "odd", oc[1], "value", oc[1], "percent", 33, "bookmakerId", b, "selectionId", oc[0]));
            JsonArray markets = new JsonArray();
            markets.add(o("id", 1, "code", "1", "name", m.sport == Sport.FOOTBALL ? "1X2" : "Winner", "outcomes", outcomes, "marketOutcomes", outcomes, "odds", outcomes, "isLive", m.live()));
            markets.add(o("id", 2, "name", "Over/Under 2.5", "outcomes", List.of(o("id", 21, "name", "Over", "odd", fmt(1.6 + m.id % 5 / 10.0)), o("id", 22, "name", "Under", "odd", fmt(2.4 - m.id % 5 / 10.0)))));
            for (com.google.gson.JsonElement k : markets) { JsonObject mk = k.getAsJsonObject(); put(mk, "groups", List.of(o("name", mk.get("name"), "markets", List.of(o("id", mk.get("id"), "code", mk.get("code"), "name", mk.get("name"),
                    "itemPerRow", mk.getAsJsonArray("outcomes").size(), "openMarket", true, "outcomes", mk.get("outcomes")))))); }
            bookies.add(o("id", b, "bookmakerId", b, "name", "Demo Bookmaker " + b, "logo", IMG + "betting-provider/" + b + ".png", "markets", markets,
                    "liveMarkets", m.live() ? markets : new JsonArray(), "odds", outcomes));
        }
        return o("matchId", m.id, "matchUuid", m.uuid, "sgEventId", m.sgEventId(), "bookmakers", bookies, "bookies", bookies,
                "titleBgc", "#1b1b1b", "titleTc", "#ffffff", "bodyBgc", "#ffffff", "bodyTc", "#1b1b1b", "highlightC", "#ffcc00", "markets", ((JsonObject) bookies.get(0)).get("markets"));
    }

    static String fmt(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    JsonArray commentary(Match m, String lang) {
        JsonArray out = new JsonArray();
        if ("Fixture".equals(m.status)) return out;
        List<JsonObject> items = new ArrayList<>();
        items.add(o("id", m.id * 1000, "minute", 0, "type", "start", "text", Lang.t("kick_off", lang) + ": " + m.home.name + " - " + m.away.name));
        for (Event e : m.events) items.add(o("id", m.id * 1000 + e.id, "minute", e.minute, "type", e.type,
                "text", Lang.event(e.type, lang) + (e.player == null ? "" : ": " + e.player.name()) + " (" + (e.team == 1 ? m.home : m.away).name + ")"));
        if (m.played()) items.add(o("id", m.id * 1000 + 999, "minute", m.sport.length, "type", "end", "text", Lang.t("full_time", lang) + " " + m.scoreA + "-" + m.scoreB));
        for (int i = items.size() - 1; i >= 0; i--) out.add(items.get(i));
        return out;
    }

    // ---- polls and predictions (votes are state)

    JsonObject poll(Match m, String device, String lang) {
        Map<String, int[]> votes = d.state.polls.computeIfAbsent(m.uuid, k -> {
            Map<String, int[]> v = new LinkedHashMap<>();
            Random r = new Random(m.id);
            v.put("1", new int[]{10 + r.nextInt(40)}); if (m.sport == Sport.FOOTBALL || m.sport == Sport.RUGBY) v.put("X", new int[]{5 + r.nextInt(20)}); v.put("2", new int[]{10 + r.nextInt(40)});
            return v;
        });
        int total = votes.values().stream().mapToInt(a -> a[0]).sum();
        JsonArray outcomes = new JsonArray();
        int i = 0;
        for (Map.Entry<String, int[]> e : votes.entrySet()) {
            i++;
            outcomes.add(o("id", i, "outcomeId", i, "name", e.getKey(), "key", e.getKey(), "votes", e.getValue()[0], "count", e.getValue()[0],
                    "percentage", total == 0 ? 0 : Math.round(e.getValue()[0] * 100f / total), "odd", fmt(1.5 + i * 0.6)));
        }
        String mine = device == null ? null : d.state.pollVoteOf.get(m.uuid + "/" + device);
        return o("id", m.id, "pollId", m.id, "matchUuid", m.uuid, "question", Lang.t("who_will_win", lang), "outcomes", outcomes, "totalVotes", total,
                "userVote", mine, "voted", mine != null, "isVoted", mine != null, "homeTeam", team(m.home), "awayTeam", team(m.away), "bookmaker", null);
    }

    JsonObject vote(Match m, String device, String outcome) {
        Map<String, int[]> votes = d.state.polls.get(m.uuid);
        if (votes == null) { poll(m, device, "fr"); votes = d.state.polls.get(m.uuid); }
        String key = outcome;
        List<String> keys = new ArrayList<>(votes.keySet());
        try { int n = Integer.parseInt(outcome); if (n >= 1 && n <= keys.size() && !votes.containsKey(outcome)) key = keys.get(n - 1); else if (n == 0 || n == 3 && keys.size() == 3) key = n == 0 ? "X" : "2"; } catch (RuntimeException ignored) { }
        if (!votes.containsKey(key)) key = keys.get(0);
        String prev = d.state.pollVoteOf.put(m.uuid + "/" + device, key);
        if (prev != null && votes.containsKey(prev)) votes.get(prev)[0]--;
        votes.get(key)[0]++;
        return poll(m, device, "fr");
    }

    // ---- competition, team, player pages

    JsonObject competitionPage(Comp c, String lang) {
        List<Match> ms = d.matchesOf(c);
        return o("competition", comp(c, lang), "area", area(c.area, lang), "season", season(c), "seasons", List.of(season(c)),
                "currentRound", currentRound(c), "rounds", rounds(c), "teams", c.teams.stream().map(this::team).toList(),
                "table", table(c, lang), "matches", ms.stream().map(m -> match(m, lang)).toList(), "tabs", List.of("matches", "table", "stats"),
                "name", c.name, "id", c.id, "uuid", c.uuid, "flag", "https://flags.example/flags/areas/50/" + c.area.id + ".png", "bracket", null);
    }

    /** Football's competition page: the competition with its seasons, its standings and its matches per game week (gamesets). */
    JsonObject footballCompetitionPage(Comp c, String lang) {
        JsonObject j = competitionPage(c, lang), comp = comp(c, lang);
        JsonObject season = season(c);
        put(season, "active", true);
        put(comp, "seasons", List.of(season));
        put(j, "competition", comp); put(j, "filterRankings", filterRankings(c, lang)); put(j, "topPlayers", topPlayers(c.teams));
        put(j, "playingMatchCount", (int) d.matchesOf(c).stream().filter(Match::live).count());
        Map<Integer, JsonArray> byRound = new java.util.TreeMap<>();
        for (Match m : d.matchesOf(c)) byRound.computeIfAbsent(m.round, k -> new JsonArray()).add(match(m, lang));
        JsonArray gamesets = new JsonArray();
        byRound.forEach((k, v) -> gamesets.add(o("name", "" + k, "gameweek", true, "active", k == currentRound(c), "matches", v)));
        put(j, "gamesets", gamesets);
        return j;
    }

    /** The teams' top scorers and booked players (rate: their count), from their matches' events. */
    JsonObject topPlayers(List<Team> teams) {
        JsonObject out = new JsonObject();
        for (String type : new String[]{"goal", "yellow_card"}) out.add(type.equals("goal") ? "goals" : "yellowCards", ranked(teams, type).stream()
                .map(e -> o("player", player(e.getKey()), "team", team(e.getKey().team), "rate", (double) e.getValue())).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        return out;
    }

    /** The same rankings as a team page's player statistics (key, players: id, name n, value v). */
    List<JsonObject> playerStatsOf(Team t) {
        return List.of("goal", "yellow_card").stream().map(type -> o("key", type.equals("goal") ? "ps_g" : "ps_yc", "players", ranked(List.of(t), type).stream()
                .map(e -> o("id", e.getKey().id, "n", e.getKey().name(), "v", "" + e.getValue(), "teamId", t.id)).toList())).toList();
    }

    /** Players with events of a type in their team's matches, most first. */
    List<Map.Entry<Player, Integer>> ranked(List<Team> teams, String type) {
        Map<Player, Integer> n = new LinkedHashMap<>();
        for (Team t : teams) for (Match m : d.matchesOf(t)) for (Event e : m.events) if (e.type.equals(type) && e.player != null && e.player.team == t) n.merge(e.player, 1, Integer::sum);
        return n.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).toList();
    }

    /** Football's team page: the team, its competition with the team's matches, its squad and its standings. */
    JsonObject footballTeamPage(Team t, String lang) {
        JsonObject j = teamPage(t, lang), comp = comp(t.comp, lang);
        put(comp, "matches", d.matchesOf(t).stream().map(m -> match(m, lang)).toList());
        JsonArray squads = new JsonArray();
        for (Player p : t.players) squads.add(o("player", player(p), "position", List.of(p.position), "number", p.number, "age", LocalDate.now().getYear() - Integer.parseInt(p.birthDate.substring(0, 4))));
        put(j, "team", team(t)); put(j, "competitions", List.of(comp)); put(j, "squads", squads); put(j, "filterRankings", filterRankings(t.comp, lang));
        put(j, "allSeasons", List.of(t.comp.seasonName)); put(j, "topPlayers", topPlayers(List.of(t))); put(j, "playerStats", playerStatsOf(t));
        return j;
    }

    int apps(Player p) { return (int) d.matchesOf(p.team).stream().filter(m -> m.played() || m.live()).count(); }

    int goals(Player p) { int n = 0; for (Match m : d.matchesOf(p.team)) for (Event e : m.events) if (e.type.equals("goal") && e.player == p) n++; return n; }

    /** Football's player page: the profile and the clubs career. */
    JsonObject footballPlayerPage(Player p, String lang) {
        JsonObject j = playerPage(p, lang);
        put(j, "profilePlayer", o("id", p.id, "uuid", p.uuid, "name", p.name(), "firstName", p.firstName, "lastName", p.lastName, "nationality", p.nationality,
                "birthdate", p.birthDate, "position", p.position, "height", "" + (170 + p.id % 25), "weight", "" + (65 + p.id % 25),
                "foot", p.id % 3 == 0 ? "left" : "right", "club", p.team.name, "nationalityId", p.team.comp.area.id, "activeTeamId", p.team.id, "shirtNumber", "" + p.number));
        JsonObject league = o("competition", o("id", p.team.comp.id, "uuid", p.team.comp.uuid, "name", p.team.comp.name), "friendly", 0, "domesticLeague", 1,
                "seasonId", p.team.comp.seasonId, "appearances", apps(p), "goals", goals(p), "assists", 0);
        put(j, "clubsCareer", List.of(o("team", team(p.team), "startDate", "2022-07-01", "type", "club", "isLoaned", false,
                "seasons", List.of(o("seasonName", p.team.comp.seasonName, "competitions", List.of(league))))));
        return j;
    }

    JsonObject fixture(List<Match> ms, String lang) {
        Map<Integer, JsonArray> byRound = new LinkedHashMap<>();
        for (Match m : ms) byRound.computeIfAbsent(m.round, k -> new JsonArray()).add(match(m, lang));
        JsonArray rounds = new JsonArray();
        byRound.forEach((k, v) -> rounds.add(o("round", k, "id", k, "name", Lang.t("round", lang) + " " + k, "matches", v)));
        JsonArray all = new JsonArray();
        byRound.values().forEach(all::addAll);
        return o("rounds", rounds, "weeks", rounds, "matches", all, "fixture", all, "fixtureGroups", rounds);
    }

    JsonObject teamPage(Team t, String lang) {
        JsonObject j = team(t);
        put(j, "competition", comp(t.comp, lang)); put(j, "competitions", List.of(comp(t.comp, lang)));
        put(j, "squad", t.players.stream().map(p -> { JsonObject pj = player(p); long apps = d.matchesOf(t).stream().filter(Match::played).count();
            put(pj, "appearances", apps); put(pj, "averagePoints", apps == 0 ? 0 : 4 + p.id % 20); put(pj, "averageAssists", apps == 0 ? 0 : p.id % 8); put(pj, "averageRebounds", apps == 0 ? 0 : 1 + p.id % 10); return pj; }).toList());
        put(j, "players", t.players.stream().map(this::player).toList());
        put(j, "matches", d.matchesOf(t).stream().map(m -> match(m, lang)).toList()); put(j, "season", season(t.comp));
        put(j, "seasons", List.of(season(t.comp))); put(j, "venue", o("name", t.city + " Arena", "city", t.city, "capacity", 20000 + t.id % 10000));
        put(j, "founded", 1900 + t.id % 100); put(j, "table", table(t.comp, lang));
        put(j, "fixture", fixture(d.matchesOf(t), lang).get("fixture")); put(j, "standings", standings(t.comp, lang).get("standings"));
        return j;
    }

    JsonObject playerPage(Player p, String lang) {
        JsonObject j = player(p);
        int apps = 0, goals = 0, assists = 0;
        for (Match m : d.matchesOf(p.team)) if (m.played() || m.live()) {
            apps++;
            for (Event e : m.events) { if (e.type.equals("goal") && e.player == p) goals++; if (e.type.equals("goal") && e.second == p) assists++; }
        }
        JsonObject stats = o("appearances", apps, "goals", goals, "assists", assists, "minutesPlayed", apps * 90, "yellowCards", 0, "redCard", 0, "secondYellowCard", 0);
        put(j, "team", team(p.team)); put(j, "competition", comp(p.team.comp, lang)); put(j, "stats", stats); put(j, "statistics", stats);
        put(j, "matches", d.matchesOf(p.team).stream().map(m -> match(m, lang)).toList());
        put(j, "height", 170 + p.id % 25); put(j, "weight", 65 + p.id % 25); put(j, "foot", p.id % 3 == 0 ? "left" : "right");
        put(j, "career", List.of(o("team", team(p.team), "competition", comp(p.team.comp, lang), "season", p.team.comp.seasonName, "startDate", "2022-07-01", "endDate", null,
                "gamesPlayed", apps, "averageMinutes", apps == 0 ? 0 : 18 + p.id % 20, "averagePoints", apps == 0 ? 0 : 4 + p.id % 20, "averageAssists", apps == 0 ? 0 : p.id % 8,
                "domestic", true, "international", false)));
        put(j, "transfers", List.of(o("from", "Demo Academy", "to", p.team.name, "date", "2022-07-01", "fee", "Free")));
        put(j, "profile", o("fields", List.of(List.of(Lang.t("age", lang), "" + (LocalDate.now().getYear() - Integer.parseInt(p.birthDate.substring(0, 4)))), List.of(Lang.t("position", lang), p.position)), "title", p.name()));
        return j;
    }

    /** Player stats in the PlayerStatsResponse shape (data/entities/football/player/stats). */
    JsonObject playerStats(Player p) {
        JsonObject page = playerPage(p, "fr");
        JsonObject s = page.getAsJsonObject("stats");
        JsonArray groups = new JsonArray();
        groups.add(raw(new JsonObject(), "name", "general", "stats", List.of(raw(new JsonObject(), "name", "appearances", "value", "" + s.get("appearances").getAsInt()), raw(new JsonObject(), "name", "goals", "value", "" + s.get("goals").getAsInt()))));
        return raw(new JsonObject(), "assists", s.get("assists"), "goals", s.get("goals"), "groups", groups, "minutesPlayed", s.get("minutesPlayed"),
                "redCard", 0, "secondYellowCard", 0, "yellowCards", 0, "touchMap", raw(new JsonObject(), "positions", List.of(raw(new JsonObject(), "x", 40, "y", 60, "count", 3))));
    }

    // ---- explore, search, tables, favourites, populars

    JsonObject explore(Sport s, Req r) {
        String lang = r.lang();
        Area a = d.area(r.q("area_id"));
        Comp c = d.comp(r.q("competition_id"));
        List<Comp> comps = d.compsOf(s);
        JsonArray areas = new JsonArray();
        for (Area x : d.areas) {
            List<Comp> in = comps.stream().filter(k -> k.area == x).toList();
            if (in.isEmpty()) continue;
            JsonObject aj = area(x, lang);
            put(aj, "competitions", in.stream().map(k -> comp(k, lang)).toList());
            areas.add(aj);
        }
        JsonObject j = o("areas", areas, "sport", s.room);
        if (a != null) put(j, "competitions", comps.stream().filter(k -> k.area == a).map(k -> comp(k, lang)).toList());
        if (c != null) put(j, "teams", c.teams.stream().map(this::team).toList());
        if (r.q("top") != null) { put(j, "competitions", comps.stream().map(k -> comp(k, lang)).toList()); put(j, "teams", comps.get(0).teams.stream().limit(4).map(this::team).toList()); }
        return j;
    }

    JsonObject search(Sport s, String text, String lang) {
        String q = text == null ? "" : text.toLowerCase();
        List<JsonObject> teams = new ArrayList<>(), comps = new ArrayList<>(), players = new ArrayList<>();
        for (Comp c : d.comps) if ((s == null || c.sport == s) && c.name.toLowerCase().contains(q)) comps.add(comp(c, lang));
        for (Team t : d.teams) if ((s == null || t.comp.sport == s) && t.name.toLowerCase().contains(q)) teams.add(team(t));
        if (q.length() >= 2) for (Player p : d.players) if ((s == null || p.team.comp.sport == s) && p.name().toLowerCase().contains(q) && players.size() < 20) players.add(player(p));
        return o("competitions", comps, "teams", teams, "players", players, "query", text);
    }

    JsonObject tables(Sport s, Req r) {
        String lang = r.lang();
        Area only = d.area(r.q("area_id"));
        JsonArray areas = new JsonArray(), comps = new JsonArray();
        for (Area a : d.areas) {
            if (only != null && a != only) continue;
            List<JsonObject> in = new ArrayList<>();
            for (Comp c : d.compsOf(s)) if (c.area == a) { JsonObject cj = comp(c, lang); put(cj, "table", table(c, lang)); in.add(cj); comps.add(cj); }
            if (in.isEmpty()) continue;
            JsonObject aj = area(a, lang);
            put(aj, "competitions", in);
            areas.add(aj);
        }
        JsonArray areaTables = new JsonArray();
        for (com.google.gson.JsonElement e : areas) {
            JsonObject aj = e.getAsJsonObject();
            for (com.google.gson.JsonElement c : aj.getAsJsonArray("competitions"))
                { JsonArray t = c.getAsJsonObject().getAsJsonArray("table");
                    areaTables.add(o("name", c.getAsJsonObject().get("name"), "areaGroup", o("type", "area", "name", aj.get("name")), "competition", c, "basketFilterRankings", o("all", t, "home", t, "away", t))); }
        }
        JsonArray tables = new JsonArray();
        if (s == Sport.FOOTBALL) for (Comp c : d.compsOf(s)) if (only == null || c.area == only) tables.add(o("competition", comp(c, lang), "maxWeek", 7, "tables", table(c, lang)));
        return o("areas", areas, "competitions", comps, "areaTables", areaTables, "tables", tables);
    }

    JsonObject favourites(Sport s, Req r) {
        String lang = r.lang();
        List<JsonObject> comps = new ArrayList<>(), teams = new ArrayList<>();
        for (String id : r.qs("competition_ids")) { Comp c = d.comp(id); if (c != null) comps.add(comp(c, lang)); }
        for (String id : r.qs("team_ids")) { Team t = d.team(id); if (t != null) teams.add(team(t)); }
        for (String id : r.qs("ids")) { Comp c = d.comp(id); Team t = d.team(id); if (c != null) comps.add(comp(c, lang)); if (t != null) teams.add(team(t)); }
        List<Match> ms = new ArrayList<>();
        for (Match m : d.matches) if (s == null || m.sport == s) for (JsonObject t : teams) if (t.get("uuid").getAsString().equals(m.home.uuid) || t.get("uuid").getAsString().equals(m.away.uuid)) ms.add(m);
        return o("competitions", comps, "teams", teams, "teamFavorites", teams, "matches", ms.stream().map(m -> match(m, lang)).toList());
    }

    JsonObject populars(Sport s, String lang) {
        List<Comp> comps = d.compsOf(s);
        List<JsonObject> teams = new ArrayList<>();
        for (Comp c : comps) teams.add(team(c.teams.get(0)));
        List<JsonObject> players = new ArrayList<>();
        for (Comp c : comps) players.add(player(c.teams.get(0).players.get(0)));
        return o("competitions", comps.stream().map(c -> comp(c, lang)).toList(), "teams", teams, "players", players, "items",
                comps.stream().map(c -> o("type", "competition", "id", c.id, "uuid", c.uuid, "name", c.name)).toList());
    }

    /** TV listings: the matches between two days with their channels, by day. */
    JsonObject broadcasts(Sport s, Req r) {
        String lang = r.lang();
        List<Match> ms = new ArrayList<>();
        for (Sport sp : s == null ? Sport.values() : new Sport[]{s}) ms.addAll(select(sp, r));
        ms.sort((a, b) -> a.start.compareTo(b.start));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (Match m : ms) {
            JsonObject j = match(m, lang);
            List<JsonObject> channels = List.of(o("id", m.comp.id, "slug", "demo-sport-" + (m.id % 3 + 1), "name", "Demo Sport " + (m.id % 3 + 1),
                    "logo", IMG + "tv/" + (m.id % 3 + 1) + ".png", "has_highlights", m.played()));
            put(j, "channels", channels); put(j, "tv_channels", channels); put(j, "match", match(m, lang));
            byDay.computeIfAbsent(m.start.format(Data.DAY), k -> new JsonArray()).add(j);
        }
        JsonArray days = new JsonArray(), all = new JsonArray();
        byDay.forEach((k, v) -> { days.add(o("date", k, "matches", v)); all.addAll(v); });
        return o("days", days, "matches", all, "broadcasts", all, "country", r.q("country", "fr"));
    }

    JsonObject bettingList(Sport s, Req r) {
        List<Match> ms = select(s, r);
        JsonObject list = matchList(ms, r.lang());
        put(list, "odds", ms.stream().map(this::odds).toList());
        if (s == Sport.FOOTBALL) for (com.google.gson.JsonElement a : list.getAsJsonArray("areas"))
            for (com.google.gson.JsonElement c : a.getAsJsonObject().getAsJsonArray("competitions"))
                for (com.google.gson.JsonElement mj : c.getAsJsonObject().getAsJsonArray("matches")) {
                    Match m = d.match(mj.getAsJsonObject().get("uuid").getAsString());
                    JsonArray bettings = new JsonArray();
                    for (com.google.gson.JsonElement b : odds(m).getAsJsonArray("bookmakers")) {
                        JsonArray os = new JsonArray();
                        for (com.google.gson.JsonElement oc : b.getAsJsonObject().getAsJsonArray("odds")) {
                            JsonObject x = oc.getAsJsonObject();
                            os.add(o("type", x.get("name").getAsString(), "name", x.get("name").getAsString(), "value", x.get("odd").getAsString()));
                        }
                        bettings.add(o("bookmakerId", b.getAsJsonObject().get("id").getAsInt(), "eventId", m.sgEventId(), "market", "1", "isLive", m.live(), "odds", os));
                    }
                    put(mj.getAsJsonObject(), "bettings", bettings);
                }
        return list;
    }

    /** The betting bulletin (sport_type 1 football, 2 basketball, 3 tennis, 4 volleyball, 0 the live matches of all four). */
    JsonObject bulletin(Req r) {
        String type = r.q("sport_type", "1");
        boolean live = "0".equals(type);
        LocalDate day = day(r);
        JsonObject out = o("markets", List.of(o("id", 1, "name", "1X2"), o("id", 2, "name", "Over/Under 2.5")),
                "links", o("b1", "https://www.scoreportal.example/bet/1?event={0}&odd={1}", "b2", "https://www.scoreportal.example/bet/2?event={0}&odd={1}"),
                "imageLinks", o("1", "https://www.scoreportal.example/bet/1", "2", "https://www.scoreportal.example/bet/2"),
                "titleBgc", "#1b1b1b", "titleTc", "#ffffff", "bodyBgc", "#ffffff", "bodyTc", "#1b1b1b",
                "mbc1Color", "#2e7d32", "mbc2Color", "#1565c0", "mbc3Color", "#6a1b9a", "mbc4Color", "#ef6c00", "mbc5Color", "#c62828", "highlightC", "#ffcc00");
        String[][] sports = {{"1", "soccer", "Soccer"}, {"2", "basketball", "Basketball"}, {"3", "tennis", "Tennis"}, {"4", "volleyball", "Volleyball"}};
        for (String[] sp : sports) {
            if (!live && !sp[0].equals(type)) continue;
            Sport sport = Sport.of(sp[1]);
            Map<Comp, JsonArray> byComp = new LinkedHashMap<>();
            for (Match m : d.matches) {
                if (m.sport != sport || (live ? !m.live() : !m.start.toLocalDate().equals(day))) continue;
                byComp.computeIfAbsent(m.comp, c -> new JsonArray()).add(bulletinMatch(m, sp[2]));
            }
            JsonArray items = new JsonArray();
            byComp.forEach((c, ms) -> items.add(o("areaId", c.area.uuid, "title", c.area.name + " - " + c.name, "cId", String.valueOf(c.id), "cUuid", c.uuid,
                    "cMidId", String.valueOf(c.id), "time", ms.get(0).getAsJsonObject().get("matchTime").getAsString(), "matches", ms)));
            put(out, sp[1], items);
        }
        return out;
    }

    private JsonObject bulletinMatch(Match m, String sportType) {
        JsonObject odds = odds(m);
        JsonArray markets = new JsonArray();
        for (int id = 1; id <= 2; id++) {
            JsonArray outcomes = new JsonArray();
            for (com.google.gson.JsonElement b : odds.getAsJsonArray("bookmakers")) {
                int partner = b.getAsJsonObject().get("id").getAsInt();
                JsonArray list = new JsonArray();
                for (com.google.gson.JsonElement mk : b.getAsJsonObject().getAsJsonArray("markets")) {
                    if (mk.getAsJsonObject().get("id").getAsInt() != id) continue;
                    for (com.google.gson.JsonElement oc : mk.getAsJsonObject().getAsJsonArray("outcomes")) {
                        JsonObject x = oc.getAsJsonObject();
                        list.add(o("name", x.get("name").getAsString(), "value", x.get("odd").getAsString(), "highlight", false,
                                "link", List.of("b" + partner, m.sgEventId(), x.get("id").getAsString())));
                    }
                }
                outcomes.add(o("bettingPartner", partner, "bettingPartnerBonus", false, "bettingList", list));
            }
            markets.add(o("id", id, "code", String.valueOf(100 + id), "mbs", id, "outcomes", outcomes));
        }
        int elapsed = m.live() ? m.minute * 60 : 0;
        return o("id", m.id, "uuid", m.uuid, "mid", m.uuid, "teamA", m.home.name, "teamB", m.away.name,
                "matchTime", m.start.format(Data.DT),
                "status", m.live() ? 2 : m.played() ? 3 : 1, "period", m.live() ? (m.minute > 45 ? 2 : 1) : 0, "bPeriod", m.period,
                "minute", m.minute, "second", elapsed, "ftA", m.scoreA, "ftB", m.scoreB, "sportType", sportType, "markets", markets);
    }

    static JsonArray array(List<JsonObject> l) { return arr(l); }
    static JsonObject w(Object data) { return wrap(data); }
}
