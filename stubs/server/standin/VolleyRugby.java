// Backend stand-in: the volleyball and rugby answers in the shapes their entities read
// (data/entities/volleyball, data/entities/rugby): numeric status (1 fixture, 2 playing, 3 played),
// the period as a code, team names in teamA/teamB, set or period scores, and each page's parts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Comp;
import standin.Data.Match;
import standin.Data.Player;
import standin.Data.Sport;
import standin.Data.Team;
import standin.Web.Req;
import standin.Web.Router;

import java.util.ArrayList;
import java.util.List;

import static standin.Web.NEXT;
import static standin.Web.o;
import static standin.Web.put;
import static standin.Web.raw;
import static standin.Web.wrap;

final class VolleyRugby {
    private final Data d;
    private final Sports s;

    VolleyRugby(Data d, Sports s) { this.d = d; this.s = s; }

    static boolean ours(Sport sp) { return sp == Sport.VOLLEYBALL || sp == Sport.RUGBY; }

    static int status(Match m) { return m.played() ? 3 : m.live() ? 2 : 1; }

    /** Volleyball: the set being played; rugby: "1" first half, "3" second half. */
    static String period(Match m) {
        if (!m.live()) return null;
        return m.sport == Sport.VOLLEYBALL ? "" + m.parts.size() : m.parts.size() == 1 ? "1" : "3";
    }

    /** Turns the shared match shape into the one the volleyball and rugby match entities read. */
    static void adapt(JsonObject j, Match m) {
        int winner = !m.played() || m.scoreA == m.scoreB ? 0 : m.scoreA > m.scoreB ? 1 : 2;
        raw(j, "status", status(m), "period", period(m), "teamA", m.home.name, "teamB", m.away.name,
                "teamAId", m.home.uuid, "teamBId", m.away.uuid, "finalWinner", winner, "roundWinner", winner,
                "headerImages", new JsonArray(), "hasVideo", false, "round", "" + m.round);
        if (m.sport == Sport.RUGBY) {
            raw(j, "sd_A", null, "sd_B", null, "etsA", null, "etsB", null);
        } else if (!m.parts.isEmpty()) {
            int[] last = m.parts.get(m.parts.size() - 1);
            raw(j, "setA", last[0], "setB", last[1]);
        }
    }

    void install(Router rt) {
        for (String sp : new String[]{"volleyball", "rugby"}) {
            String ms = "/match-service/" + sp + "/match/{id}", st = "/statistics-service/" + sp;
            rt.on("GET", ms + "/info", r -> page(r, m -> m.sport == Sport.VOLLEYBALL ? header(m) : info(m)));
            rt.on("GET", ms + "/scores", r -> page(r, m -> m.sport == Sport.VOLLEYBALL ? setScores(m) : rugbyScores(m)));
            rt.on("GET", ms + "/lineups", r -> page(r, m -> m.sport == Sport.VOLLEYBALL ? vbLineups(m) : rugbyLineups(m)));
            rt.on("GET", st + "/match/{id}", r -> page(r, m -> m.sport == Sport.VOLLEYBALL ? vbStats(m) : rugbyStats(m)));
            rt.on("GET", st + "/match/{id}/h2h", r -> page(r, this::h2h));
            rt.on("GET", st + "/match/{id}/standings-and-fixture", r -> page(r, m -> o("standings", standing(m.comp, m.sport), "fixture", List.of(fixture(d.matchesOf(m.comp), m.round)), "fixtureGroups", List.of("" + m.round))));
            rt.on("GET", "/cms/live-commentaries/" + sp + "/{id}", r -> { Match m = d.match(r.v("id")); return m == null ? NEXT : commentary(m); });
            rt.on("GET", "/competition-service/" + sp + "/{id}/info", r -> comp(r, c -> o("id", c.uuid, "name", c.name, "areaId", c.area.uuid,
                    "seasons", List.of(o("id", c.seasonUuid, "name", c.seasonName, "selected", true)), "headerImages", new JsonArray())));
            rt.on("GET", "/competition-service/" + sp + "/{id}/fixture", r -> comp(r, c -> o("fixture", rounds(c), "bracket", null)));
            rt.on("GET", st + "/competition/{id}/standings", r -> comp(r, c -> standings(c)));
            rt.on("GET", st + "/team/{id}/standings", r -> team(r, t -> standings(t.comp)));
        }
        rt.on("GET", "/team-service/volleyball/team/{id}", r -> team(r, this::vbTeam));
        rt.on("GET", "/team-service/volleyball/team/{id}/fixture", r -> team(r, t -> o("competitions", List.of(o("id", t.comp.uuid, "name", t.comp.name,
                "area_id", t.comp.area.uuid, "rounds", teamRounds(t))))));
        rt.on("GET", "/player-service/volleyball/player/{id}", r -> { Player p = d.player(r.v("id")); return p == null ? NEXT : wrap(vbPlayer(p)); });
    }

    interface F<T> { Object apply(T t); }

    private Object page(Req r, F<Match> f) { Match m = d.match(r.v("id")); return m == null || !ours(m.sport) ? NEXT : wrap(f.apply(m)); }
    private Object comp(Req r, F<Comp> f) { Comp c = d.comp(r.v("id")); return c == null || !ours(c.sport) ? NEXT : wrap(f.apply(c)); }
    private Object team(Req r, F<Team> f) { Team t = d.team(r.v("id")); return t == null || !ours(t.comp.sport) ? NEXT : wrap(f.apply(t)); }

    private JsonObject common(Match m) {
        return o("competitionId", m.comp.uuid, "areaId", m.comp.area.uuid, "seasonId", m.comp.seasonUuid, "title", m.comp.name, "shortTitle", m.comp.name,
                "dateTime", Data.fmt(m.start), "teamAId", m.home.uuid, "teamAName", m.home.name, "teamBId", m.away.uuid, "teamBName", m.away.name,
                "teamAColor1", "#1b5e20", "teamAColor2", "#ffffff", "teamBColor1", "#0d47a1", "teamBColor2", "#ffffff",
                "venue", m.home.city + " Arena", "videoUrl", null, "videoTitle", null, "aggr", null, "headerImages", new JsonArray());
    }

    JsonObject header(Match m) { JsonObject j = common(m); raw(j, "referees", "Ref " + Data.LAST[m.id % Data.LAST.length], "broadcasts", "Demo Sport " + (m.id % 3 + 1)); return j; }

    JsonObject info(Match m) {
        JsonObject j = common(m);
        raw(j, "attendance", m.played() ? 12000 + m.id % 9000 : null, "weatherCondition", "clear", "weatherConditionId", 1, "temperature", 18,
                "referees", List.of("Ref " + Data.LAST[m.id % Data.LAST.length], "Ref " + Data.LAST[(m.id + 1) % Data.LAST.length]),
                "tmoReferee", "Tmo " + Data.LAST[(m.id + 2) % Data.LAST.length], "tvChannels", "Demo Sport " + (m.id % 3 + 1), "matchInfoAd", null, "brackets", null);
        return j;
    }

    /** scoreList: sets won by A and B, then the points of sets 1 to 6 as A/B pairs, null for a set not played. */
    JsonObject setScores(Match m) {
        JsonArray list = new JsonArray();
        boolean started = status(m) > 1;
        list.add(started ? m.scoreA : null); list.add(started ? m.scoreB : null);
        for (int i = 0; i < 6; i++) { int[] p = i < m.parts.size() ? m.parts.get(i) : null; list.add(p == null ? null : p[0]); list.add(p == null ? null : p[1]); }
        return o("scoreList", list, "period", period(m), "status", status(m), "goldenSetScores", new JsonArray());
    }

    /** Each half's points as converted tries (7), then penalty goals (3), spread over its 40 minutes. */
    List<JsonObject> rugbyEvents(Match m) {
        List<JsonObject> out = new ArrayList<>();
        int a = 0, b = 0;
        for (int h = 0; h < m.parts.size(); h++) {
            for (int side = 1; side <= 2; side++) {
                int pts = m.parts.get(h)[side - 1], tries = pts / 7;
                while (tries > 0 && (pts - 7 * tries) % 3 != 0) tries--;
                int pens = (pts - 7 * tries) / 3, n = 0;
                Team t = side == 1 ? m.home : m.away;
                for (int k = 0; k < tries + pens; k++) {
                    boolean tr = k < tries;
                    int minute = h * 40 + 5 + (k * 11 + side * 7) % 35;
                    Player p = t.players.get((k + side) % t.players.size());
                    if (side == 1) a += tr ? 5 : 3; else b += tr ? 5 : 3;
                    out.add(event(m, ++n, tr ? 4 : 2, side, minute, h, a + "-" + b, p));
                    if (tr) { if (side == 1) a += 2; else b += 2; out.add(event(m, ++n, 1, side, minute + 1, h, a + "-" + b, p)); }
                }
            }
        }
        out.sort((x, y) -> x.get("minute").getAsInt() - y.get("minute").getAsInt());
        return out;
    }

    private JsonObject event(Match m, int n, int type, int side, int minute, int half, String score, Player p) {
        return o("id", m.id + "-" + half + side + n, "type", type, "team", side == 1 ? "A" : "B", "minute", minute, "period", half == 0 ? 1 : 3,
                "score", score, "player", o("id", p.uuid, "name", p.name()));
    }

    JsonObject rugbyScores(Match m) {
        boolean started = status(m) > 1;
        return o("status", status(m), "period", period(m), "minute", m.minute, "ftsA", started ? m.scoreA : null, "ftsB", started ? m.scoreB : null,
                "etsA", null, "etsB", null, "sd_A", null, "sd_B", null, "events", rugbyEvents(m), "kicking_competition", new JsonArray());
    }

    JsonObject vbLineups(Match m) {
        JsonObject out = o("lineupDetailNames", List.of(Lang.t("number", "fr"), Lang.t("player", "fr")));
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            List<JsonObject> players = new ArrayList<>();
            for (Player p : t.players) players.add(o("id", p.uuid, "name", p.name(), "detail", List.of("" + p.number, p.name())));
            put(out, side == 1 ? "teamA" : "teamB", o("players", players, "coachName", "Coach " + Data.LAST[t.id % Data.LAST.length]));
        }
        return out;
    }

    JsonObject rugbyLineups(Match m) {
        JsonObject out = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            List<JsonObject> starters = new ArrayList<>(), subs = new ArrayList<>();
            for (int i = 0; i < t.players.size(); i++) {
                Player p = t.players.get(i);
                (i < m.sport.lineup ? starters : subs).add(o("id", p.uuid, "name", p.name(), "number", p.number, "nationality_id", "" + t.comp.area.id, "isCaptain", i == 0));
            }
            put(out, side == 1 ? "teamA" : "teamB", o("starters", starters, "subs", subs, "coach", o("id", "coach-" + t.uuid, "name", "Coach " + Data.LAST[t.id % Data.LAST.length], "nationality_id", "" + t.comp.area.id)));
        }
        if (m.played()) {
            Team t = m.scoreA >= m.scoreB ? m.home : m.away;
            Player p = t.players.get(0);
            put(out, "player", o("playerId", p.uuid, "playerName", p.name(), "teamId", t.uuid, "teamName", t.name));
        }
        return out;
    }

    /** Per stat: general, then sets 1 to 5, each as home/away, null for a set not played. */
    JsonObject vbStats(Match m) {
        String[] names = {"attack_points", "block_points", "serve_points", "errors"};
        List<JsonObject> teamStats = new ArrayList<>();
        for (int n = 0; n < names.length; n++) {
            JsonArray v = new JsonArray();
            int ta = 0, tb = 0;
            List<int[]> sets = new ArrayList<>();
            for (int i = 0; i < m.parts.size(); i++) { int[] p = m.parts.get(i); int x = p[0] * (n + 2) / 6, y = p[1] * (n + 2) / 6; sets.add(new int[]{x, y}); ta += x; tb += y; }
            boolean started = status(m) > 1;
            v.add(started ? ta : null); v.add(started ? tb : null);
            for (int i = 0; i < 5; i++) { v.add(i < sets.size() ? sets.get(i)[0] : null); v.add(i < sets.size() ? sets.get(i)[1] : null); }
            teamStats.add(o("title", Lang.t(names[n], "fr"), "stats", v));
        }
        List<String> tabs = new ArrayList<>(List.of("Match"));
        for (int i = 1; i <= Math.min(5, m.parts.size()); i++) tabs.add("Set " + i);
        JsonObject ps = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            Team t = side == 1 ? m.home : m.away;
            List<JsonObject> list = new ArrayList<>();
            int total = 0;
            for (Player p : t.players) { int pts = status(m) > 1 ? (p.id % 7) : 0; total += pts; list.add(o("playerId", p.uuid, "stats", List.of("" + pts))); }
            raw(ps, side == 1 ? "team_a" : "team_b", list, side == 1 ? "team_a_total" : "team_b_total", o("stats", List.of("" + total)));
        }
        return o("teamStatsTabs", tabs, "teamStats", teamStats, "playerStatsNames", List.of("points"), "playerStats", ps);
    }

    JsonObject rugbyStats(Match m) {
        boolean started = status(m) > 1;
        List<JsonObject> stats = new ArrayList<>();
        int poss = 40 + m.id % 21;
        stats.add(o("name", Lang.t("possession", "fr"), "a", started ? poss : null, "b", started ? 100 - poss : null, "isPossession", true));
        String[] names = {"tries", "conversions", "penalties", "tackles"};
        for (int n = 0; n < names.length; n++) stats.add(o("name", Lang.t(names[n], "fr"), "a", started ? (m.id * (n + 3)) % 9 : -1, "b", started ? (m.id * (n + 5)) % 9 : -1, "isPossession", false));
        return o("teamStats", List.of(o("title", "Match", "stats", stats)));
    }

    JsonObject h2h(Match m) {
        List<JsonObject> groups = new ArrayList<>();
        List<Integer> seriesA = new ArrayList<>(), seriesB = new ArrayList<>();
        for (Team t : new Team[]{m.home, m.away}) {
            List<JsonObject> ms = new ArrayList<>();
            for (Match x : d.matchesOf(t)) if (x.played()) {
                ms.add(past(x, t));
                int us = x.home == t ? x.scoreA : x.scoreB, them = x.home == t ? x.scoreB : x.scoreA;
                (t == m.home ? seriesA : seriesB).add(us > them ? 1 : us == them ? 2 : 3);
            }
            groups.add(o("title", t.name, "teamId", t.uuid, "matches", ms));
        }
        List<JsonObject> between = new ArrayList<>();
        for (Match x : d.matchesOf(m.comp)) if (x != m && x.played() && (x.home == m.home || x.away == m.home) && (x.home == m.away || x.away == m.away)) between.add(past(x, m.home));
        groups.add(o("title", m.comp.name, "teamId", null, "matches", between));
        return o("h2h", groups, "teamASeries", seriesA, "teamBSeries", seriesB, "winCode", "W", "winColor", "#2e7d32",
                "lostCode", "L", "lostColor", "#c62828", "drawnCode", "D", "drawnColor", "#9e9e9e");
    }

    private JsonObject past(Match x, Team t) {
        int us = x.home == t ? x.scoreA : x.scoreB, them = x.home == t ? x.scoreB : x.scoreA;
        return o("id", x.uuid, "dateTime", Data.fmt(x.start), "status", status(x), "teamAName", x.home.name, "teamBName", x.away.name,
                "ftsA", x.scoreA, "ftsB", x.scoreB, "hts_A", x.parts.isEmpty() ? null : x.parts.get(0)[0], "hts_B", x.parts.isEmpty() ? null : x.parts.get(0)[1],
                "wdl", us > them ? "W" : us == them ? "D" : "L");
    }

    JsonObject fixtureMatch(Match m) {
        return o("id", m.uuid, "dateTime", Data.fmt(m.start), "status", status(m), "period", period(m), "minute", m.minute,
                "teamAId", m.home.uuid, "teamAName", m.home.name, "teamBId", m.away.uuid, "teamBName", m.away.name,
                "ftsA", status(m) > 1 ? m.scoreA : null, "ftsB", status(m) > 1 ? m.scoreB : null, "round_winner", null, "final_winner", null);
    }

    List<JsonObject> fixture(List<Match> ms, int round) { List<JsonObject> out = new ArrayList<>(); for (Match m : ms) if (m.round == round) out.add(fixtureMatch(m)); return out; }

    List<JsonObject> rounds(Comp c) {
        List<JsonObject> out = new ArrayList<>();
        for (int r = 1; r <= 7; r++) out.add(o("title", Lang.t("round", "fr") + " " + r, "selected", r == 4, "matches", fixture(d.matchesOf(c), r)));
        return out;
    }

    List<JsonObject> teamRounds(Team t) {
        List<JsonObject> out = new ArrayList<>();
        for (Match m : d.matchesOf(t)) {
            int us = m.home == t ? m.scoreA : m.scoreB, them = m.home == t ? m.scoreB : m.scoreA;
            JsonObject j = fixtureMatch(m);
            raw(j, "winLose", m.played() ? us > them ? 1 : 2 : 0);
            out.add(o("id", "" + m.round, "name", Lang.t("round", "fr") + " " + m.round, "matches", List.of(j)));
        }
        return out;
    }

    /** Table rows as the standings columns show them: volleyball 7 columns, rugby 10. */
    List<JsonObject> rankings(Comp c) {
        List<JsonObject> out = new ArrayList<>();
        int rank = 0;
        for (int[] r : d.table(c)) {
            Team t = d.team("" + r[0]);
            rank++;
            List<String> cols = c.sport == Sport.VOLLEYBALL
                    ? List.of("" + rank, t.name, "" + r[1], "" + r[2], "" + r[4], r[5] + ":" + r[6], "" + r[7])
                    : List.of("" + rank, t.name, "" + r[1], "" + r[2], "" + r[3], "" + r[4], "" + r[5], "" + (r[5] - r[6]), "" + r[6], "" + r[7]);
            out.add(o("columns", cols, "teamId", t.uuid, "zoneId", rank == 1 ? "1" : rank == 6 ? "2" : null));
        }
        return out;
    }

    static final List<String> VB_COLUMNS = List.of("#", "Team", "P", "W", "L", "Sets", "Pts"), RB_COLUMNS = List.of("#", "Team", "P", "W", "D", "L", "PF", "+/-", "PA", "Pts");

    List<JsonObject> zones() { return List.of(o("id", "1", "name", "promotion", "color", "#2e7d32"), o("id", "2", "name", "relegation", "color", "#c62828")); }

    /** The match page's table: volleyball rankings inline, rugby under standings and liveStandings. */
    JsonObject standing(Comp c, Sport sp) {
        List<JsonObject> rows = rankings(c);
        JsonObject tables = o("total", rows, "home", rows, "away", rows);
        JsonObject j = sp == Sport.VOLLEYBALL ? tables : o("standings", tables, "liveStandings", tables);
        raw(j, "zones", zones(), "column", sp == Sport.VOLLEYBALL ? VB_COLUMNS : RB_COLUMNS, "week", 4, "maxWeek", 7);
        return j;
    }

    /** The competition and team tables: one group, the columns and the zones. */
    JsonObject standings(Comp c) {
        List<JsonObject> rows = rankings(c);
        JsonObject group = o("title", c.name, "week", 4, "maxWeek", 7);
        raw(group, "round_id", "" + c.id, "group_id", "" + c.id);
        if (c.sport == Sport.VOLLEYBALL) raw(group, "total", rows, "home", rows, "away", rows, "zones", zones(), "column", VB_COLUMNS);
        else raw(group, "standings", o("total", rows, "home", rows, "away", rows));
        return o("standingsList", List.of(group), "column", c.sport == Sport.VOLLEYBALL ? VB_COLUMNS : RB_COLUMNS, "zones", zones());
    }

    JsonArray commentary(Match m) {
        JsonArray out = new JsonArray();
        if (status(m) == 1) return out;
        if (m.sport == Sport.VOLLEYBALL) {
            for (int i = m.parts.size() - 1; i >= 0; i--) {
                int[] p = m.parts.get(i);
                out.add(o("commentary", "Set " + (i + 1) + ": " + m.home.name + " " + p[0] + " - " + p[1] + " " + m.away.name, "set", i + 1, "type", "C"));
            }
            out.add(o("commentary", "Coup d'envoi: " + m.home.name + " - " + m.away.name, "type", "C"));
            return out;
        }
        List<JsonObject> events = rugbyEvents(m);
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject e = events.get(i);
            int type = e.get("type").getAsInt();
            String name = e.getAsJsonObject("player").get("name").getAsString();
            out.add(o("commentary", (type == 4 ? "Try" : type == 1 ? "Conversion" : "Penalty goal") + ": " + name + " (" + e.get("score").getAsString() + ")",
                    "second", e.get("minute").getAsInt() * 60, "minuteExtra", 0, "type", type == 4 ? "try" : type == 1 ? "conversion" : "penalty_goal"));
        }
        return out;
    }

    JsonObject vbTeam(Team t) {
        List<JsonObject> players = new ArrayList<>();
        for (Player p : t.players) players.add(o("id", p.uuid, "columns", List.of("" + p.number, p.name(), p.position, "" + (p.id % 20), "" + (p.id % 9), "" + (p.id % 5), "" + (p.id % 4)), "nationalityId", "" + t.comp.area.id));
        return o("id", t.uuid, "name", t.name, "season", t.comp.seasonUuid, "seasons", List.of(t.comp.seasonName),
                "columnNames", List.of("#", "Player", "Position", "Matches", "Points", "Blocks", "Aces"), "players", players,
                "coach", o("id", "coach-" + t.uuid, "name", "Coach " + Data.LAST[t.id % Data.LAST.length], "nationalityId", "" + t.comp.area.id));
    }

    JsonObject vbPlayer(Player p) {
        Team t = p.team;
        List<String> season = List.of(t.comp.seasonName, t.name, "" + (p.id % 20), "" + (p.id % 90), "" + (p.id % 12));
        return o("id", p.uuid, "name", p.name(), "teamId", t.uuid, "shirtNumber", "" + p.number,
                "profile", o("title", p.name(), "fields", List.of(List.of("3", "Date of birth", p.birthDate), List.of("5", "Nationality", "" + t.comp.area.id, p.nationality),
                        List.of("6", "Height", (170 + p.id % 30) + " cm"), List.of("7", "Weight", (65 + p.id % 30) + " kg"), List.of("8", "Position", p.position))),
                "career", o("columnNames", List.of("Season", "Team", "Matches", "Points", "Blocks"), "seasons", List.of(raw(o("columns", season), "team_id", t.uuid))),
                "clubTabNames", List.of("Season", "Club", "Matches", "Points", "Blocks"), "clubs", List.of(o("columns", season, "teamId", t.uuid)), "nationalTeams", List.of());
    }
}
