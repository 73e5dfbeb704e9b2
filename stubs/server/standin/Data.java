// Backend stand-in: its small data set (areas, competitions, seasons, teams, players, matches over
// a week around the start day) and the state that writes change. Everything is made in code from
// the short lists below, with a fixed seed, so two starts on the same day give the same data.
package standin;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Data {
    static final Object LOCK = new Object();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The day of a list article or a quiz (publishedAt), as the app reads it (NewUtils.changeDateFormat). */
    static final DateTimeFormatter LIST_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static ZonedDateTime now() { return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS); }
    static String fmt(ZonedDateTime t) { return t.format(DT); }
    static String uuid(String kind, int id) { return UUID.nameUUIDFromBytes((kind + id).getBytes(StandardCharsets.UTF_8)).toString(); }

    /** Sports by their names in paths: the app says "soccer", "football", "basket", ... */
    enum Sport {
        FOOTBALL("soccer", 11, 90), BASKETBALL("basketball", 5, 40), VOLLEYBALL("volleyball", 6, 0), RUGBY("rugby", 15, 80), TENNIS("tennis", 1, 0);
        final String room; final int lineup, length;
        Sport(String room, int lineup, int length) { this.room = room; this.lineup = lineup; this.length = length; }
        static Sport of(String s) {
            if (s == null) return null;
            return switch (s.toLowerCase()) {
                case "soccer", "football", "futbol" -> FOOTBALL;
                case "basket", "basketball", "basketbol" -> BASKETBALL;
                case "volley", "volleyball", "voleybol" -> VOLLEYBALL;
                case "rugby" -> RUGBY;
                case "tennis", "tenis" -> TENNIS;
                default -> null;
            };
        }
    }

    static final class Area {
        final int id; final String uuid, name, code;
        Area(int id, String name, String code) { this.id = id; this.uuid = Data.uuid("area", id); this.name = name; this.code = code; }
    }

    static final class Comp {
        final int id, seasonId; final String uuid, name, seasonUuid, seasonName; final Sport sport; final Area area;
        final List<Team> teams = new ArrayList<>();
        Comp(int id, Sport sport, Area area, String name) {
            this.id = id; this.sport = sport; this.area = area; this.name = name; this.uuid = Data.uuid("competition", id);
            seasonId = id * 10 + 1; seasonUuid = Data.uuid("season", seasonId);
            int y = LocalDate.now(ZoneOffset.UTC).getYear() - (LocalDate.now(ZoneOffset.UTC).getMonthValue() < 7 ? 1 : 0);
            seasonName = y + "/" + (y + 1);
        }
    }

    static final class Team {
        final int id; final String uuid, name, tla, city; final Comp comp;
        final List<Player> players = new ArrayList<>();
        Team(int id, Comp comp, String city, String name) {
            this.id = id; this.comp = comp; this.city = city; this.name = name; this.uuid = Data.uuid("team", id);
            this.tla = city.substring(0, 3).toUpperCase();
        }
    }

    static final class Player {
        final int id, number; final String uuid, firstName, lastName, position, birthDate, nationality; final Team team;
        Player(int id, Team team, int number, String first, String last, String position, String birth) {
            this.id = id; this.team = team; this.number = number; this.firstName = first; this.lastName = last;
            this.position = position; this.birthDate = birth; this.uuid = Data.uuid("player", id);
            this.nationality = team.comp.area.name;
        }
        String name() { return firstName + " " + lastName; }
    }

    static final class Event {
        final int id, minute, team; final String type; final Player player, second; int scoreA, scoreB;
        Event(int id, int minute, int team, String type, Player player, Player second) {
            this.id = id; this.minute = minute; this.team = team; this.type = type; this.player = player; this.second = second;
        }
    }

    static final class Match {
        final int id, round; final String uuid; final Sport sport; final Comp comp; final Team home, away;
        final ZonedDateTime start;
        String status, period; int minute, scoreA, scoreB;
        final List<int[]> parts = new ArrayList<>();
        final List<Event> events = new ArrayList<>();
        Match(int id, Comp comp, Team home, Team away, ZonedDateTime start, int round) {
            this.id = id; this.comp = comp; this.sport = comp.sport; this.home = home; this.away = away;
            this.start = start; this.round = round; this.uuid = Data.uuid("match", id);
        }
        boolean live() { return "Playing".equals(status); }
        boolean played() { return "Played".equals(status); }
        String sgEventId() { return "sg" + id; }
    }

    // ---- the data set

    static final String[] FIRST = {"Hugo", "Lucas", "Emre", "Oliver", "Jules", "Can", "Noah", "Leo", "Arda", "Tom", "Enzo", "Kerem", "Jack", "Louis", "Mert", "Sam", "Nathan", "Baran"};
    static final String[] LAST = {"Martin", "Yilmaz", "Smith", "Bernard", "Demir", "Taylor", "Petit", "Kaya", "Brown", "Durand", "Sahin", "Wilson", "Moreau", "Celik", "Evans", "Laurent"};
    static final String[] POS = {"Goalkeeper", "Defender", "Defender", "Defender", "Defender", "Midfielder", "Midfielder", "Midfielder", "Forward", "Forward", "Forward"};

    final List<Area> areas = new ArrayList<>();
    final List<Comp> comps = new ArrayList<>();
    final List<Team> teams = new ArrayList<>();
    final List<Player> players = new ArrayList<>();
    final List<Match> matches = new ArrayList<>();
    final ZonedDateTime created = now();
    private int nextEvent = 1;

    Data() {
        Area fr = area(1, "France", "FR"), en = area(2, "England", "GB"), tr = area(3, "Turkey", "TR"), world = area(4, "World", "WW");
        String[] frC = {"Paris", "Lyon", "Nantes", "Lille", "Rennes", "Brest"}, enC = {"Leeds", "Bristol", "York", "Derby", "Hull", "Bath"}, trC = {"Ankara", "Izmir", "Bursa", "Konya", "Mersin", "Samsun"};
        comp(101, Sport.FOOTBALL, fr, "Championnat Demo", frC, " FC");
        comp(102, Sport.FOOTBALL, en, "Demo Premier Division", enC, " United");
        comp(103, Sport.FOOTBALL, tr, "Demo Super Lig", trC, "spor");
        comp(201, Sport.BASKETBALL, fr, "Basket Elite Demo", frC, " Basket");
        comp(202, Sport.BASKETBALL, tr, "Demo Basketbol Ligi", trC, " BK");
        comp(301, Sport.VOLLEYBALL, fr, "Volley Ligue Demo", frC, " Volley");
        comp(302, Sport.VOLLEYBALL, tr, "Demo Voleybol Ligi", trC, " VK");
        comp(401, Sport.RUGBY, fr, "Top Rugby Demo", frC, " Rugby");
        comp(402, Sport.RUGBY, en, "Demo Rugby League", enC, " RFC");
        comp(501, Sport.TENNIS, world, "Demo Open Men", null, null);
        comp(502, Sport.TENNIS, world, "Demo Open Women", null, null);
        LocalDate today = created.toLocalDate();
        int id = 1000;
        for (Comp c : comps) {
            for (int day = -3; day <= 3; day++) {
                int[][] pairs = {{0, 1}, {2, 3}, {4, 5}};
                int rot = day + 3;
                for (int k = 0; k < 3; k++) {
                    Team h = c.teams.get((pairs[k][0] + rot) % 6), a = c.teams.get((pairs[k][1] + rot * 2 + 1) % 6);
                    if (h == a) a = c.teams.get((pairs[k][1] + rot * 2 + 2) % 6);
                    ZonedDateTime start = today.plusDays(day).atTime(12 + 4 * k, c.id % 2 == 0 ? 30 : 0).atZone(ZoneOffset.UTC);
                    Match m = new Match(++id, c, h, a, start, rot + 1);
                    if (day == 0 && k == 0) m = new Match(id, c, h, a, max(created.minusMinutes(30 + c.id % 20).withSecond(0), today.atStartOfDay(ZoneOffset.UTC)), rot + 1);
                    matches.add(m);
                    play(m);
                }
            }
        }
    }

    private static ZonedDateTime max(ZonedDateTime a, ZonedDateTime b) { return a.isAfter(b) ? a : b; }

    private Area area(int id, String name, String code) { Area a = new Area(id, name, code); areas.add(a); return a; }

    private void comp(int id, Sport sport, Area area, String name, String[] cities, String suffix) {
        Comp c = new Comp(id, sport, area, name);
        comps.add(c);
        Random r = new Random(id);
        for (int t = 0; t < 6; t++) {
            int tid = id * 10 + t;
            String first = FIRST[(t * 5 + id) % FIRST.length], last = LAST[(t * 3 + id) % LAST.length];
            Team team = sport == Sport.TENNIS
                    ? new Team(tid, c, last, first.charAt(0) + ". " + last)
                    : new Team(tid, c, cities[t], cities[t] + suffix);
            c.teams.add(team);
            teams.add(team);
            int n = sport == Sport.TENNIS ? 1 : Math.max(sport.lineup + 3, 8);
            for (int p = 0; p < n; p++) {
                int pid = tid * 100 + p;
                String pos = sport == Sport.FOOTBALL ? POS[p % POS.length] : sport == Sport.TENNIS ? "Player" : p < sport.lineup ? "Starter" : "Substitute";
                Player pl = sport == Sport.TENNIS ? new Player(pid, team, 0, first, last, pos, (1990 + r.nextInt(12)) + "-0" + (1 + r.nextInt(9)) + "-1" + r.nextInt(9))
                        : new Player(pid, team, p + 1, FIRST[(p + t * 7 + id) % FIRST.length], LAST[(p * 5 + t + id) % LAST.length], pos, (1988 + r.nextInt(16)) + "-0" + (1 + r.nextInt(9)) + "-1" + r.nextInt(9));
                team.players.add(pl);
                players.add(pl);
            }
        }
    }

    /** Sets the status and score of a match from its start time and a seed. */
    private void play(Match m) {
        Random r = new Random(m.id * 31L);
        long mins = ChronoUnit.MINUTES.between(m.start, created);
        int length = m.sport == Sport.FOOTBALL ? 105 : m.sport == Sport.BASKETBALL ? 120 : m.sport == Sport.RUGBY ? 100 : 110;
        if (mins < 0) { m.status = "Fixture"; return; }
        boolean live = mins < length;
        m.status = live ? "Playing" : "Played";
        double done = live ? Math.max(0.05, mins / (double) length) : 1;
        switch (m.sport) {
            case FOOTBALL -> {
                m.minute = live ? (int) Math.min(90, mins > 45 ? mins - 15 : mins) : 90;
                m.period = live ? (mins <= 45 ? "First Half" : mins < 60 ? "Half Time" : "Second Half") : null;
                int goals = (int) Math.round(r.nextInt(5) * done);
                for (int g = 0; g < goals; g++) {
                    int minute = 1 + r.nextInt(Math.max(1, m.minute));
                    goal(m, r.nextBoolean() ? 1 : 2, minute, r);
                }
                m.events.sort((a, b) -> a.minute - b.minute);
                int sa = 0, sb = 0;
                for (Event e : m.events) { if (e.team == 1) sa++; else sb++; e.scoreA = sa; e.scoreB = sb; }
                m.scoreA = sa; m.scoreB = sb;
                Player booked = m.home.players.get(1 + r.nextInt(9));
                if (m.minute > 20) m.events.add(ev(m, 20 + r.nextInt(m.minute - 19), 1, "yellow_card", booked, null));
                if (m.minute > 60) m.events.add(ev(m, 60 + r.nextInt(m.minute - 59), 2, "substitution", m.away.players.get(11), m.away.players.get(9)));
                m.events.sort((a, b) -> a.minute - b.minute);
            }
            case BASKETBALL -> {
                int q = live ? Math.min(4, 1 + (int) (mins / 30)) : 4;
                for (int i = 0; i < q; i++) m.parts.add(new int[]{14 + r.nextInt(16), 14 + r.nextInt(16)});
                m.period = live ? new String[]{"First Quarter", "Second Quarter", "Third Quarter", "Fourth Quarter"}[q - 1] : null;
                m.minute = live ? Math.min(40, (int) (mins / 3)) : 40;
                total(m);
            }
            case VOLLEYBALL, TENNIS -> {
                int sets = live ? 1 + (int) (mins / 35) : 3 + r.nextInt(2);
                int toWin = m.sport == Sport.TENNIS ? 6 : 25;
                for (int i = 0; i < sets; i++) {
                    int loser = r.nextInt(toWin - 1);
                    boolean homeWins = (i % 2 == 0) == (r.nextInt(3) > 0);
                    boolean current = live && i == sets - 1;
                    int w = current ? Math.min(toWin - 1, r.nextInt(toWin)) : toWin, l = current ? r.nextInt(toWin - 1) : loser;
                    m.parts.add(homeWins ? new int[]{w, l} : new int[]{l, w});
                }
                m.period = live ? "Set " + sets : null;
                sets(m);
            }
            case RUGBY -> {
                int halves = live && mins < 50 ? 1 : 2;
                for (int i = 0; i < halves; i++) m.parts.add(new int[]{3 * r.nextInt(5) + 7 * r.nextInt(2), 3 * r.nextInt(4) + 7 * r.nextInt(2)});
                m.minute = live ? (int) Math.min(80, mins > 40 ? mins - 10 : mins) : 80;
                m.period = live ? halves == 1 ? "First Half" : "Second Half" : null;
                total(m);
            }
        }
    }

    static void total(Match m) { m.scoreA = 0; m.scoreB = 0; for (int[] p : m.parts) { m.scoreA += p[0]; m.scoreB += p[1]; } }

    static void sets(Match m) {
        m.scoreA = 0; m.scoreB = 0;
        int toWin = m.sport == Sport.TENNIS ? 6 : 25;
        for (int i = 0; i < m.parts.size(); i++) {
            int[] p = m.parts.get(i);
            if (m.live() && i == m.parts.size() - 1) break;
            if (Math.max(p[0], p[1]) >= toWin) { if (p[0] > p[1]) m.scoreA++; else m.scoreB++; }
        }
    }

    Event goal(Match m, int team, int minute, Random r) {
        Team t = team == 1 ? m.home : m.away;
        Player scorer = t.players.get(8 + r.nextInt(3)), assist = t.players.get(5 + r.nextInt(3));
        Event e = ev(m, minute, team, "goal", scorer, assist);
        m.events.add(e);
        return e;
    }

    Event ev(Match m, int minute, int team, String type, Player p, Player second) { return new Event(nextEvent++, minute, team, type, p, second); }

    // ---- look-ups

    Match match(String key) {
        if (key == null) return null;
        for (Match m : matches) if (key.equals(m.uuid) || key.equals("" + m.id) || key.equals(m.sgEventId())) return m;
        return null;
    }
    Comp comp(String key) {
        if (key == null) return null;
        for (Comp c : comps) if (key.equals(c.uuid) || key.equals("" + c.id) || key.equals(c.seasonUuid) || key.equals("" + c.seasonId)) return c;
        return null;
    }
    Team team(String key) {
        if (key == null) return null;
        for (Team t : teams) if (key.equals(t.uuid) || key.equals("" + t.id)) return t;
        return null;
    }
    Player player(String key) {
        if (key == null) return null;
        for (Player p : players) if (key.equals(p.uuid) || key.equals("" + p.id)) return p;
        return null;
    }
    Area area(String key) {
        if (key == null) return null;
        for (Area a : areas) if (key.equals(a.uuid) || key.equals("" + a.id) || key.equalsIgnoreCase(a.code)) return a;
        return null;
    }

    List<Match> matchesOf(Sport s, LocalDate day) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.sport == s && (day == null || m.start.toLocalDate().equals(day))) out.add(m);
        return out;
    }
    List<Match> matchesOf(Comp c) { List<Match> out = new ArrayList<>(); for (Match m : matches) if (m.comp == c) out.add(m); return out; }
    List<Match> matchesOf(Team t) { List<Match> out = new ArrayList<>(); for (Match m : matches) if (m.home == t || m.away == t) out.add(m); return out; }
    List<Comp> compsOf(Sport s) { List<Comp> out = new ArrayList<>(); for (Comp c : comps) if (c.sport == s) out.add(c); return out; }

    /** The table of a competition, made from its played matches (and live ones, as they stand). */
    List<int[]> table(Comp c) {
        Map<Team, int[]> rows = new LinkedHashMap<>();
        for (Team t : c.teams) rows.put(t, new int[]{t.id, 0, 0, 0, 0, 0, 0, 0});
        for (Match m : matchesOf(c)) {
            if (!m.played() && !m.live()) continue;
            int[] h = rows.get(m.home), a = rows.get(m.away);
            h[1]++; a[1]++;
            h[5] += m.scoreA; h[6] += m.scoreB; a[5] += m.scoreB; a[6] += m.scoreA;
            if (m.scoreA > m.scoreB) { h[2]++; a[4]++; } else if (m.scoreA < m.scoreB) { a[2]++; h[4]++; } else { h[3]++; a[3]++; }
        }
        boolean draws = c.sport == Sport.FOOTBALL || c.sport == Sport.RUGBY;
        for (int[] r : rows.values()) r[7] = draws ? r[2] * 3 + r[3] : r[2] * 2 + r[4];
        List<int[]> out = new ArrayList<>(rows.values());
        out.sort((x, y) -> y[7] != x[7] ? y[7] - x[7] : (y[5] - y[6]) - (x[5] - x[6]));
        return out;
    }

    // ---- state changed by writes

    final State state = new State();

    static final class State {
        int nextId = 1;
        final Map<String, JsonUser> usersByEmail = new LinkedHashMap<>();
        final Map<String, JsonUser> usersByToken = new LinkedHashMap<>();
        final Map<String, JsonUser> usersByRefresh = new LinkedHashMap<>();
        final Map<String, List<Comment>> comments = new LinkedHashMap<>();
        final Map<String, Map<String, int[]>> polls = new LinkedHashMap<>();
        final Map<String, String> pollVoteOf = new LinkedHashMap<>();
        final Map<String, List<Post>> atmosphere = new LinkedHashMap<>();
        final Map<String, int[]> transferLikes = new LinkedHashMap<>();
        final Map<String, List<String>> favourites = new LinkedHashMap<>();
        final List<com.google.gson.JsonObject> contactUs = new ArrayList<>();
        final Map<String, String> deviceTokens = new LinkedHashMap<>();
        final Map<String, Integer> quizAnswers = new LinkedHashMap<>();
    }

    static final class JsonUser {
        int id; String email, password, firstName, lastName, username, phoneNumber, gender, dateOfBirth, city, favTeamId, token, refreshToken, deviceId;
        boolean verified = true, deleted;
    }

    static final class Comment {
        int id, userId, likes, replyTo; String username, body, date; final List<Comment> replies = new ArrayList<>();
        final java.util.Set<Integer> likedBy = new java.util.LinkedHashSet<>();
    }

    static final class Post {
        int id, likes; String matchUuid, userName, text, image, date; final java.util.Set<String> likedBy = new java.util.LinkedHashSet<>();
    }
}
