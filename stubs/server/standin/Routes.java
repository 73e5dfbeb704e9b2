// Backend stand-in: the path table. {sp} is a sport as the app writes it (soccer, football, basket,
// basketball, volleyball, rugby, tennis); a path whose {sp} is none of them falls through.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Comp;
import standin.Data.Match;
import standin.Data.Player;
import standin.Data.Sport;
import standin.Data.Team;
import standin.Web.H;
import standin.Web.Req;
import standin.Web.Res;
import standin.Web.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Web.NEXT;
import static standin.Web.o;
import static standin.Web.put;
import static standin.Web.raw;
import static standin.Web.wrap;

final class Routes {
    private final Data d;
    private final Sports s;
    private final App a;
    private final StandInServer server;

    Routes(Data d, Sports s, App a, StandInServer server) { this.d = d; this.s = s; this.a = a; this.server = server; }

    interface SH { Object handle(Req r, Sport sp) throws Exception; }

    /** A handler for paths with a sport: {sp} in the path, or football where the path has none. */
    private static H sport(SH h) {
        return r -> {
            String name = r.v("sp");
            Sport sp = name == null ? Sport.FOOTBALL : Sport.of(name);
            return sp == null ? NEXT : h.handle(r, sp);
        };
    }

    /** The same handler for the old "/api/x", the per-sport "/{sp}/api/x" and any extra forms. */
    private void each(Router rt, String method, SH h, String... patterns) { for (String p : patterns) rt.on(method, p, sport(h)); }

    private static Res notFound(String what) { return Res.of(404, o("error", what + " not found")); }

    private Match match(Req r) {
        return d.match(r.vars.containsKey("id") ? r.v("id") : r.qa("match_id", "match_uuid", "matchId", "matchUuid", "id", "uuid", "eventId"));
    }

    void install(Router rt) {
        new VolleyRugby(d, s).install(rt);
        // ---- start-up: pre-config, config, token, socket address, location, onboarding, language files
        for (String p : new String[]{"/pre-config", "/preconfig", "/config/pre", "/api/pre-config"}) rt.on("GET", p, a::preConfig);
        for (String p : new String[]{"/config", "/api/config", "/config/{app}"}) rt.on("GET", p, r -> wrap(a.config(r)));
        for (String p : new String[]{"/register/device/{app}/{device}", "/api/register/device/{app}/{device}", "/token/{app}/{device}"}) rt.on("GET", p, r -> wrap(a.token(r)));
        for (String p : new String[]{"/socket", "/api/socket"}) rt.on("GET", p, r -> wrap(a.socket(r)));
        for (String p : new String[]{"/location", "/location/{x*}"}) rt.on("GET", p, a::location);
        rt.host("location.scoredata.example", a::location);
        for (String h : new String[]{"hr.racing.example", "www.horseracing.example"}) rt.host(h, r -> racePage("Horse racing", "hr", r.path));
        for (String h : new String[]{"f1.livescores.example", "f1.sportsapp.example"}) rt.host(h, r -> racePage("Formula 1", "f1", r.path));
        for (String p : new String[]{"/onboard", "/onboarding", "/onboard/{country}", "/cms/onboarding"}) rt.on("GET", p, r -> {
            if (r.v("country") != null) r.query.put("country", List.of(r.v("country")));
            return wrap(a.onboarding(r));
        });
        rt.on("GET", "/static-files/android_{code}.json", r -> Lang.file(r.v("code").replace(".json", "")));
        rt.on("GET", "/android_{code}.json", r -> Lang.file(r.v("code").replace(".json", "")));

        // ---- match lists
        each(rt, "GET", (r, sp) -> wrap(s.matchList(s.select(sp, r), r.lang())),
                "/matches-service/{sp}", "/api/matches", "/{sp}/api/matches", "/matches/{sp}");
        each(rt, "GET", (r, sp) -> wrap(s.bettingList(sp, r)),
                "/api/odd/matches", "/{sp}/api/odd/matches", "/betting-service/{sp}/odds/matches", "/betting-service/{sp}/matches");

        // ---- a match page and its parts
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(matchPage(m, r.lang())); },
                "/api/match", "/{sp}/api/match", "/match-service/{sp}/match/{id}", "/match-service/{sp}/{id}/detail");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(part(m, r.v("part"), r)); },
                "/match-service/{sp}/match/{id}/{part}", "/statistics-service/{sp}/match/{id}/{part}", "/{sp}/api/match/{id}/{part}", "/api/match/{id}/{part}");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(o("homeTeam", s.team(m.home), "awayTeam", s.team(m.away), "stats", s.stats(m, r.lang()), "statistics", s.stats(m, r.lang()))); },
                "/statistics-service/{sp}/match/{id}");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : s.commentary(m, r.lang()); },
                "/cms/live-commentaries/{sp}/{id}", "/commentaries/{sp}/{id}");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(s.odds(m)); },
                "/api/odd/match", "/{sp}/api/odd/match", "/betting-service/{sp}/odds/match", "/betting-service/{sp}/{id}/odds", "/betting-service/{sp}/odds/match/{id}");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : predictions(m, r.lang()); },
                "/betting-service/predictions/{sp}/match/{id}");
        rt.on("GET", "/betting-service/bulletin", r -> wrap(s.bulletin(r)));
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : s.poll(m, r.qa("device_id", "deviceId"), r.lang()); },
                "/betting/polls/{sp}/{id}");
        each(rt, "POST", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : s.vote(m, devOf(r), String.valueOf(r.b("outcomeId", "outcome", "prediction", "answer", "vote"))); },
                "/betting/polls/{sp}/{id}/vote");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(s.poll(m, r.qa("device_id", "deviceId"), r.lang())); },
                "/{sp}/api/predictor/match", "/api/predictor/match", "/predictor-service/{sp}/match/{id}");
        each(rt, "POST", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(s.vote(m, devOf(r), r.qa("prediction_1x2", "prediction") == null ? String.valueOf(r.b("prediction", "prediction_1x2")) : r.qa("prediction_1x2", "prediction"))); },
                "/{sp}/api/predictor/match", "/api/predictor/match", "/predictor-service/{sp}/match/{id}");
        // ---- my-team lineup: the pitch's formations (slot places as x, y percent pairs) and a team's players to pick from
        rt.on("GET", "/my-team-lineup/formations", r -> List.of(
                o("title", "4-4-2", "xy", List.of(50, 88, 15, 68, 38, 72, 62, 72, 85, 68, 15, 42, 38, 46, 62, 46, 85, 42, 38, 16, 62, 16)),
                o("title", "4-3-3", "xy", List.of(50, 88, 15, 68, 38, 72, 62, 72, 85, 68, 28, 46, 50, 50, 72, 46, 18, 18, 50, 14, 82, 18)),
                o("title", "3-5-2", "xy", List.of(50, 88, 28, 70, 50, 72, 72, 70, 12, 46, 34, 48, 50, 52, 66, 48, 88, 46, 38, 16, 62, 16))));
        rt.on("GET", "/my-team-lineup/team/{id}/players", r -> {
            Team t = d.team(r.v("id"));
            return t == null ? notFound("team") : t.players.stream().map(s::player).toList();
        });
        rt.on("GET", "/match-service/soccer/{id}/motm", r -> { Match m = match(r); return m == null ? notFound("match") : motm(m, r.qa("device_id", "deviceId")); });
        rt.on("POST", "/match-service/soccer/motm", r -> {
            String answer = r.b("answerId", "playerId", "answer", "id");
            Match m = d.match(r.b("matchUuid", "match_uuid", "matchId"));
            if (m == null && answer != null && answer.matches("\\d{3,}")) m = d.match("" + Long.parseLong(answer) / 100);
            if (m == null) return notFound("match");
            Map<String, int[]> votes = d.state.polls.computeIfAbsent("motm:" + m.uuid, k -> new java.util.LinkedHashMap<>());
            String prev = d.state.pollVoteOf.put("motm:" + m.uuid + "/" + devOf(r), answer);
            if (prev != null && votes.containsKey(prev)) votes.get(prev)[0]--;
            votes.computeIfAbsent(String.valueOf(answer), k -> new int[1])[0]++;
            return motm(m, devOf(r));
        });

        // ---- tables and standings
        each(rt, "GET", (r, sp) -> { Comp c = d.comp(r.v("id")); return c == null ? notFound("competition") : wrap(s.standings(c, r.lang())); },
                "/statistics-service/{sp}/competition/{id}/standings", "/competition-service/{sp}/{id}/standings");
        each(rt, "GET", (r, sp) -> { Team t = d.team(r.v("id")); return t == null ? notFound("team") : wrap(s.standings(t.comp, r.lang())); },
                "/statistics-service/{sp}/team/{id}/standings");
        rt.on("GET", "/statistics-service/soccer/weekly-standings", r -> {
            Comp c = d.comp(r.qa("roundId", "groupId", "competitionId"));
            if (c == null) c = d.compsOf(Sport.FOOTBALL).get(0);
            JsonObject j = s.standings(c, r.lang());
            put(j, "week", r.qi("week", s.currentRound(c)));
            return wrap(j);
        });
        each(rt, "GET", (r, sp) -> wrap(s.tables(sp, r)), "/api/tables", "/{sp}/api/tables", "/search-service/{sp}/competitions", "/search-service/{sp}/tables");

        // ---- competitions, teams, players
        each(rt, "GET", (r, sp) -> { Comp c = d.comp(r.vars.containsKey("id") ? r.v("id") : r.qa("competition_id", "competition_uuid", "competitionId", "id")); return c == null ? notFound("competition") : wrap(c.sport == Sport.FOOTBALL ? s.footballCompetitionPage(c, r.lang()) : s.competitionPage(c, r.lang())); },
                "/api/competition", "/{sp}/api/competition", "/competition-service/{sp}/{id}", "/competition-service/{sp}/{id}/info");
        each(rt, "GET", (r, sp) -> { Comp c = d.comp(r.v("id")); return c == null ? notFound("competition") : wrap(s.fixture(d.matchesOf(c), r.lang())); },
                "/competition-service/{sp}/{id}/fixture", "/competition-service/{sp}/{id}/matches");
        each(rt, "GET", (r, sp) -> { Team t = d.team(r.vars.containsKey("id") ? r.v("id") : r.qa("team_id", "team_uuid", "teamId", "id")); return t == null ? notFound("team") : wrap(t.comp.sport == Sport.FOOTBALL ? s.footballTeamPage(t, r.lang()) : s.teamPage(t, r.lang())); },
                "/api/team", "/{sp}/api/team", "/team-service/{sp}/team/{id}", "/team-service/{sp}/team/{id}/info", "/team-service/{sp}/team/{id}/squad");
        each(rt, "GET", (r, sp) -> { Team t = d.team(r.v("id")); return t == null ? notFound("team") : wrap(s.fixture(d.matchesOf(t), r.lang())); },
                "/team-service/{sp}/team/{id}/fixture", "/team-service/{sp}/team/{id}/matches");
        each(rt, "GET", (r, sp) -> { Player p = d.player(r.vars.containsKey("id") ? r.v("id") : r.qa("player_id", "player_uuid", "playerId", "id")); return p == null ? notFound("player") : wrap(p.team.comp.sport == Sport.FOOTBALL ? s.footballPlayerPage(p, r.lang()) : s.playerPage(p, r.lang())); },
                "/api/player", "/{sp}/api/player", "/player-service/{sp}/player/{id}", "/player-service/{sp}/player/{id}/info", "/player-service/{sp}/player/{id}/profile");
        each(rt, "GET", (r, sp) -> { Player p = d.player(r.v("id")); return p == null ? notFound("player") : wrap(s.playerStats(p)); },
                "/player-service/{sp}/player/{id}/stats", "/statistics-service/{sp}/player/{id}");
        each(rt, "GET", (r, sp) -> { Player p = d.player(r.v("id")); return p == null ? notFound("player") : wrap(s.fixture(d.matchesOf(p.team), r.lang())); },
                "/player-service/{sp}/player/{id}/matches");

        // ---- explore, search, favourites, populars, TV
        each(rt, "GET", (r, sp) -> wrap(s.explore(sp, r)), "/api/explore", "/{sp}/api/explore", "/search-service/{sp}/explore");
        each(rt, "GET", (r, sp) -> wrap(s.search(r.v("sp") == null && r.path.startsWith("/api/") ? null : sp, r.qa("search", "q", "query", "text"), r.lang())),
                "/api/search", "/{sp}/api/search", "/search-service/{sp}/search");
        each(rt, "GET", (r, sp) -> { JsonObject f = s.favourites(sp, r); return r.path.contains("search-service") ? f : wrap(f); },
                "/api/favorite", "/{sp}/api/favorite", "/search-service/{sp}/entities");
        each(rt, "GET", (r, sp) -> wrap(s.populars(sp, r.lang())), "/api/populars", "/{sp}/api/populars", "/search-service/{sp}/populars");
        rt.on("GET", "/mackolik/competition", r -> s.favourites(Sport.FOOTBALL, r));
        rt.on("GET", "/mackolik/team", r -> s.favourites(Sport.FOOTBALL, r));
        rt.on("GET", "/broadcast-service/broadcast/matches", r -> wrap(s.broadcasts(null, r)));
        each(rt, "GET", (r, sp) -> wrap(s.broadcasts(sp, r)), "/{sp}/api/broadcast/matches", "/broadcast-service/{sp}/broadcast/matches", "/api/broadcast/matches");

        // ---- content
        rt.on("GET", "/cms/news/homepage", r -> a.news(null, null, null, null, r.lang()).stream().limit(5).toList());
        rt.on("GET", "/cms/news/player/{id}", r -> { Player p = d.player(r.v("id")); return p == null ? notFound("player") : App.paged(r, a.news(null, null, null, p, r.lang())); });
        rt.on("GET", "/cms/news/competition/{id}", r -> { Comp c = d.comp(r.v("id")); return c == null ? notFound("competition") : App.paged(r, a.news(null, null, c, null, r.lang())); });
        rt.on("GET", "/cms/news/team/{id}", r -> { Team t = d.team(r.v("id")); return t == null ? notFound("team") : App.paged(r, a.news(null, t, null, null, r.lang())); });
        rt.on("GET", "/cms/news/{id}", r -> {
            Sport sp = Sport.of(r.v("id"));
            if (sp != null) return App.paged(r, a.news(sp, null, null, null, r.lang()));
            JsonObject art = a.articleById(r.v("id"), r.lang());
            return art == null ? notFound("article") : art;
        });
        rt.on("GET", "/cms/news", r -> App.paged(r, a.news(Sport.of(r.q("sport")), null, null, null, r.lang())));
        rt.on("GET", "/cms/lists/{id}", r -> {
            Comp c = d.comp(r.v("id"));
            List<JsonObject> items = a.news(c == null ? Sport.of(r.v("id")) : null, null, c, null, r.lang());
            items.removeIf(n -> n.get("isOnedio").getAsBoolean());
            List<JsonObject> pageItems = App.paged(r, items);
            for (JsonObject n : pageItems) { put(n, "type", "news"); put(n, "url", n.get("url")); }
            // A list article: its intro (type 10), one entry per article (11) and the partner's block (12).
            List<JsonObject> entries = new ArrayList<>();
            entries.add(o("type", 10, "headline", Lang.t("news", r.lang()), "image", Sports.IMG + "lists/logo.png", "url", "https://www.partner.example/",
                    "body", "<p>" + pageItems.size() + " " + Lang.t("news", r.lang()) + "</p>"));
            for (JsonObject n : pageItems) entries.add(o("type", 11, "headline", n.get("headline"), "image", n.get("image"), "url", n.get("url"), "body", n.get("body")));
            entries.add(o("type", 12, "headline", "Partner", "image", Sports.IMG + "lists/partner.png", "url", "https://www.partner.example/", "body", "<p>Partner</p>"));
            return o("id", r.v("id"), "title", Lang.t("news", r.lang()), "items", entries, "news", pageItems, "newsItems", pageItems, "total", items.size(),
                    "hasAds", false, "publishedAt", d.created.format(Data.LIST_DAY), "seoPageUrl", "https://news.example/lists/" + r.v("id"));
        });
        for (String p : new String[]{"/cms/videos/{channel}", "/cms/videos"}) rt.on("GET", p, r -> App.paged(r, a.videos(r.v("channel") == null ? r.q("channel") : r.v("channel"), r.lang())));
        for (String p : new String[]{"/cms/podcasts", "/cms/podcasts/{id}"}) rt.on("GET", p, r -> App.paged(r, a.podcasts(r.lang())));
        rt.on("GET", "/cms/quiz/{id}", r -> a.quiz(r.v("id"), r.lang()));
        rt.on("POST", "/cms/quiz", r -> {
            String id = String.valueOf(r.b("quizId", "id", "listId"));
            // The app sends only the chosen option ids ("quiz-question-answer"); the quiz is named by their prefix.
            com.google.gson.JsonArray chosen = r.json().has("options") ? r.json().getAsJsonArray("options") : new com.google.gson.JsonArray();
            if (chosen.size() > 0) id = chosen.get(0).getAsString().replaceFirst("-\\d+-\\d+$", "");
            d.state.quizAnswers.merge(id, 1, Integer::sum);
            int correct = 0;
            for (com.google.gson.JsonElement o : chosen) if (o.getAsString().endsWith("-1")) correct++;
            JsonObject quiz = a.quiz(id, r.lang());
            put(quiz, "body", "<h2>" + correct + " / " + quiz.getAsJsonArray("questions").size() + "</h2><p>" + quiz.get("submissions").getAsInt() + "</p>");
            return quiz;
        });
        rt.on("GET", "/cms/transfer-agenda/homepage", r -> a.transfers(r.lang()).stream().limit(8).toList());
        rt.on("GET", "/cms/transfer-agenda", r -> { List<JsonObject> all = App.paged(r, a.transfers(r.lang())); return o("items", all, "groups", List.of(o("name", Lang.t("transfers", r.lang()), "title", Lang.t("transfers", r.lang()), "items", all, "transfers", all)),
                "columns", List.of("player", "fromTeam", "toTeam", "fee")); });
        rt.on("GET", "/cms/transfer-agenda/player/{id}", r -> {
            Player p = d.player(r.v("id"));
            if (p == null) return notFound("player");
            for (JsonObject t : a.transfers(r.lang())) if (t.get("playerUuid").getAsString().equals(p.uuid)) return t;
            return o("id", p.uuid, "player", s.player(p), "transfers", List.of(), "news", App.paged(r, a.news(null, null, null, p, r.lang())));
        });
        for (String kind : new String[]{"like", "dislike"}) rt.on("POST", "/cms/transfer-agenda/{id}/" + kind, r -> {
            Player p = d.player(r.v("id"));
            if (p == null) return notFound("player");
            a.transfers(r.lang());
            d.state.transferLikes.get(p.uuid)[kind.equals("like") ? 0 : 1]++;
            return Res.empty(204);
        });
        rt.on("GET", "/stream/{file}", r -> media(r.v("file")));
        rt.on("GET", "/matchcast/{match}", r -> { Match m = d.match(r.v("match")); return m == null ? notFound("match") : new Res(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><body><h1>" + m.home.name + " " + m.scoreA + " - " + m.scoreB + " " + m.away.name + "</h1><p>" + m.minute + "'</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)); });
        rt.on("GET", "/cms/rankings", r -> o("clubs", clubRankings(), "countries", countryRankings(), "lastUpdate", Data.fmt(d.created), "rankings", rankings(r)));
        rt.on("GET", "/cms/innovation", r -> List.of(o("id", 1, "headline", Lang.t("more", r.lang()), "text", Lang.t("about", r.lang()), "version", 1, "os", r.q("os", "android"),
                "imageUrl", Sports.IMG + "innovation/1.png", "videoUrl", null, "url", "https://www.livescores.example/")));
        rt.on("GET", "/cms/legionnaires", r -> o("items", legionnaires(r)));
        rt.on("GET", "/cms/socios", r -> wrap(socios()));
        rt.on("GET", "/cms/socios/news", r -> wrap(sociosNews(App.paged(r, a.news(null, null, null, null, r.lang())))));
        rt.on("GET", "/cms/cotes-bootees/{id}", r -> o("content", cotesBootees(r)));
        rt.on("GET", "/formula1/standings", r -> f1Standings(r.q("year")));
        rt.on("GET", "/dazn/status", r -> o("available", false, "url", null));

        // ---- atmosphere, favourites, contact-us
        rt.on("GET", "/atmosphere/{match}", r -> {
            Match m = d.match(r.v("match"));
            if (m == null) return notFound("match");
            String who = r.q("device_id", r.q("deviceId", String.valueOf(r.header("Authorization"))));
            List<JsonObject> all = new ArrayList<>();
            for (Data.Post p : a.posts(m.uuid)) all.add(a.post(p, who));
            return App.paged(r, all);
        });
        rt.on("POST", "/atmosphere/{match}", a::upload);
        rt.on("POST", "/atmosphere", a::upload);
        rt.on("POST", "/atmosphere/{match}/{post}/like", r -> a.likePost(r, true));
        rt.on("DELETE", "/atmosphere/{match}/{post}/like", r -> a.likePost(r, false));
        rt.on("GET", "/favorites/{device}", r -> a.favouritesOf(r.v("device")));
        rt.on("POST", "/favorites/{device}/{type}/{id}", r -> { List<String> l = d.state.favourites.computeIfAbsent(r.v("device"), k -> new ArrayList<>()); String k = r.v("type") + ":" + r.v("id"); if (!l.contains(k)) l.add(k); return a.favouritesOf(r.v("device")); });
        rt.on("DELETE", "/favorites/{device}/{type}/{id}", r -> { d.state.favourites.getOrDefault(r.v("device"), new ArrayList<>()).remove(r.v("type") + ":" + r.v("id")); return a.favouritesOf(r.v("device")); });
        for (String p : new String[]{"/contact-us", "/api/contact-us", "/contact"}) rt.on("GET", p, r -> {
            String who = r.qa("email", "deviceId", "device_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : d.state.contactUs) if (who == null || who.equals(String.valueOf(m.has("email") ? m.get("email").getAsString() : null)) || who.equals(String.valueOf(m.has("deviceId") ? m.get("deviceId").getAsString() : null))) out.add(m);
            return out;
        });
        for (String p : new String[]{"/contact-us", "/api/contact-us", "/contact"}) rt.on("POST", p, r -> {
            JsonObject m = r.json().deepCopy();
            if (!m.has("message") && !m.has("text")) return Res.of(400, o("error", "message required"));
            put(m, "id", d.state.contactUs.size() + 1); put(m, "receivedAt", Data.fmt(Data.now()));
            d.state.contactUs.add(m);
            return o("id", d.state.contactUs.size(), "success", true);
        });

        // ---- accounts (auth.service.example), payment and account deletion (auth-api.scoredata.example)
        rt.on("POST", "/register", a::register);
        rt.on("POST", "/register-with-phone", r -> {
            Object res = a.register(r);
            if (res instanceof JsonObject j && j.get("status").getAsInt() == 0) { put(j, "verificationRequired", true); put(j, "error", 0); }
            return res;
        });
        rt.on("POST", "/login", a::login);
        rt.on("POST", "/social/{provider}", r -> { r.vars.put("provider", r.v("provider").replace("-login", "")); return a.social(r); });
        rt.on("POST", "/refresh-token", a::refresh);
        rt.on("GET", "/user", r -> { Data.JsonUser u = a.user(r); return u == null ? Res.of(401, o("error", "login required")) : a.userJson(u); });
        rt.on("POST", "/user", r -> { Data.JsonUser u = a.user(r); if (u == null) return Res.of(401, o("error", "login required")); a.update(u, r); return a.authAnswer(u); });
        rt.on("POST", "/resend-verification", r -> Res.empty(204));
        rt.on("POST", "/resend-phone-verification", r -> a.user(r) == null ? Res.of(401, o("error", "login required")) : Res.empty(204));
        rt.on("POST", "/verify-phone-number", r -> { Data.JsonUser u = a.user(r); return u == null ? Res.of(401, o("error", "login required")) : o("isVerified", true, "verified", true, "email", u.email, "status", "verified"); });
        rt.on("POST", "/reset-password", r -> d.state.usersByEmail.containsKey(String.valueOf(r.b("email", "loginId")).toLowerCase()) ? Res.empty(204) : notFound("user"));
        for (String p : new String[]{"/cities", "/search-service/cities"}) rt.on("GET", p, r -> {
            List<String> cities = new ArrayList<>();
            for (Team t : d.teams) if (t.comp.sport != Sport.TENNIS && !cities.contains(t.city) && (r.q("country") == null || t.comp.area.code.equalsIgnoreCase(r.q("country")))) cities.add(t.city);
            return cities;
        });
        rt.on("GET", "/favorite-teams", r -> o("teams", d.compsOf(Sport.FOOTBALL).stream().flatMap(c -> c.teams.stream()).map(s::team).toList()));
        rt.on("DELETE", "/account/{userId}", a::deleteAccount);
        for (String p : new String[]{"/verify-purchase", "/check-pro-account", "/restore-pro-account"}) rt.on("POST", p, r -> o("isValid", false, "isPro", false, "deviceId", r.b("deviceId"), "productId", r.b("productId")));
        rt.on("POST", "/verify-campaign-code", r -> o("isValid", false, "transactionId", null, "code", r.b("code")));

        // ---- comments (forum-api.example)
        rt.on("GET", "/channel/{channel}/messages/{page}", r -> {
            List<Data.Comment> all = a.channel(r.v("channel"));
            Data.JsonUser viewer = a.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (Data.Comment c : Web.page(all, Integer.parseInt(r.v("page")), 20, all.size() > 0 && r.v("page").equals("0") ? 0 : 1)) out.add(a.comment(c, viewer));
            return out;
        });
        rt.on("POST", "/channel/{channel}/messages", r -> a.postComment(r, false));
        rt.on("POST", "/channel/{channel}/messages/{message}/reply", r -> a.postComment(r, true));
        rt.on("POST", "/channel/{channel}/messages/{message}/like", r -> a.like(r, true));
        rt.on("DELETE", "/channel/{channel}/messages/{message}/like", r -> a.like(r, false));
        rt.on("GET", "/latest-likes", a::latestLikes);

        // ---- recommendations widget and ad hits: empty lists
        rt.on("GET", "/{feed}/recommendations.get", r -> o("list", List.of(), "id", r.q("user.session", "session")));
        rt.on("GET", "/recommendations.get", r -> o("list", List.of(), "id", r.q("user.session", "session")));
        rt.on("GET", "/{feed}/recommendations.notify-visible", r -> Res.empty(204));
        rt.on("GET", "/recommendations.notify-visible", r -> Res.empty(204));

        // ---- admin: change a match by hand (the socket sends it), read state
        rt.on("POST", "/admin/match/{id}", r -> {
            Match m = d.match(r.v("id"));
            return m == null ? notFound("match") : server.changeMatch(m, r.json());
        });
        rt.on("GET", "/admin/state", r -> o("users", d.state.usersByEmail.size(), "contactUs", d.state.contactUs, "favourites", d.state.favourites,
                "socketClients", server.socket().clients(), "matches", d.matches.size()));
        rt.on("GET", "/admin/paths", r -> rt.catalogue);
    }

    private static String devOf(Req r) {
        String v = r.qa("device_id", "deviceId");
        if (v == null) v = r.b("deviceId", "device_id", "userId");
        return v == null ? "anonymous" : v;
    }

    JsonObject matchPage(Match m, String lang) {
        JsonObject j = s.match(m, lang);
        put(j, "competition", s.comp(m.comp, lang)); put(j, "area", s.area(m.comp.area, lang));
        put(j, "events", events(m, lang)); put(j, "lineups", s.lineups(m)); put(j, "stats", s.stats(m, lang));
        put(j, "table", s.table(m.comp, lang)); put(j, "h2h", s.h2h(m, lang));
        put(j, "temperature", 18); put(j, "weatherCondition", "clear"); put(j, "weatherConditionId", 1); put(j, "tmoReferee", null);
        put(j, "broadcasts", List.of()); put(j, "matchInfoAd", null); put(j, "seasons", List.of(s.season(m.comp)));
        if (m.sport == Sport.FOOTBALL) { put(j, "lineup", s.footballLineup(m)); JsonObject rankings = s.filterRankings(m.comp, lang); put(j, "filterRankings", rankings); put(j, "preRankings", rankings); s.footballH2hAndForms(j, m, lang); put(j, "commentaries", s.commentary(m, lang)); put(j, "predictions", expertPicks(m, lang));
            if (m.live()) put(j, "csb", o("url", "https://api.scoredata.example/matchcast/" + m.uuid, "ratio", 1.5, "urlWithStats", null, "ratioWithStats", 0)); }
        if (m.sport == Sport.BASKETBALL) s.basketballPage(j, m, lang);
        if (m.sport == Sport.TENNIS) put(j, "forms", o("homeContestant", s.tennisForm(m, m.home, lang), "awayContestant", s.tennisForm(m, m.away, lang)));
        JsonObject wrapper = o("match", j, "competition", s.comp(m.comp, lang), "area", s.area(m.comp.area, lang));
        if (m.sport == Sport.TENNIS) { put(wrapper, "tennisMatch", j); put(wrapper, "predictions", List.of()); }
        for (Map.Entry<String, com.google.gson.JsonElement> e : j.entrySet()) if (!wrapper.has(e.getKey())) wrapper.add(e.getKey(), e.getValue());
        return wrapper;
    }

    JsonArray events(Match m, String lang) { JsonArray a = new JsonArray(); for (Data.Event e : m.events) a.add(s.event(m, e, lang)); return a; }

    Object part(Match m, String part, Req r) {
        String lang = r.lang();
        return switch (part) {
            case "info", "header", "detail", "details" -> matchPage(m, lang);
            case "scores", "score" -> {
                JsonObject j = s.match(m, lang);
                JsonArray periods = new JsonArray();
                for (int i = 0; i < m.parts.size(); i++) periods.add(o("period", i + 1, "home", m.parts.get(i)[0], "away", m.parts.get(i)[1]));
                put(j, "periods", periods); put(j, "scoreList", periods); put(j, "scoreLists", periods); put(j, "hasGoldenSet", false); put(j, "goldenSetScores", null);
                yield j;
            }
            case "lineups", "lineup", "squads" -> s.lineups(m);
            case "events", "incidents" -> events(m, lang);
            case "stats", "statistics" -> o("homeTeam", s.team(m.home), "awayTeam", s.team(m.away), "stats", s.stats(m, lang), "statistics", s.stats(m, lang));
            case "h2h" -> s.h2h(m, lang);
            case "standings-and-fixture", "standings", "table" -> {
                JsonObject j = s.standings(m.comp, lang);
                put(j, "fixture", s.fixture(d.matchesOf(m.comp), lang).get("rounds"));
                yield j;
            }
            case "odds" -> s.odds(m);
            case "commentaries", "commentary" -> s.commentary(m, lang);
            default -> matchPage(m, lang);
        };
    }

    List<JsonObject> predictions(Match m, String lang) {
        JsonObject poll = s.poll(m, null, lang);
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (com.google.gson.JsonElement e : poll.getAsJsonArray("outcomes")) {
            JsonObject oc = e.getAsJsonObject();
            out.add(o("id", ++i, "title", Lang.t("who_will_win", lang), "outcome", oc.get("name").getAsString(), "percentage", oc.get("percentage"),
                    "odd", oc.get("odd"), "bookmakerId", 1, "type", "text", "videoUrl", null, "matchUuid", m.uuid));
        }
        return out;
    }

    /** A tipster's pick per bookmaker: the outcome its 1X2 market makes favourite (the lowest odd), with that odd. */
    List<JsonObject> expertPicks(Match m, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement b : s.odds(m).getAsJsonArray("bookmakers")) {
            JsonObject market = b.getAsJsonObject().getAsJsonArray("markets").get(0).getAsJsonObject(), pick = null;
            for (com.google.gson.JsonElement oc : market.getAsJsonArray("outcomes"))
                if (pick == null || Double.parseDouble(oc.getAsJsonObject().get("odd").getAsString()) < Double.parseDouble(pick.get("odd").getAsString())) pick = oc.getAsJsonObject();
            String team = pick.get("name").getAsString().equals("1") ? m.home.name : pick.get("name").getAsString().equals("2") ? m.away.name : Lang.t("draw", lang);
            int bookmaker = b.getAsJsonObject().get("id").getAsInt();
            out.add(o("predictionId", m.id * 10 + bookmaker, "predictor", "Tipster " + bookmaker, "text", Lang.t("who_will_win", lang) + " " + team, "marketId", 1, "live", m.live() ? 1 : 0,
                    "outcomeKey", pick.get("name").getAsString(), "market", o("id", "1", "name", market.get("name").getAsString(), "marketOutcomes", List.of(o("title", team, "odd", pick.get("odd").getAsString(), "bookmakerId", bookmaker))),
                    "initialOdd", pick.get("odd").getAsString(), "order", bookmaker, "bookmaker", bookmaker));
        }
        return out;
    }

    JsonObject motm(Match m, String device) {
        List<JsonObject> players = new ArrayList<>();
        Map<String, int[]> votes = d.state.polls.getOrDefault("motm:" + m.uuid, Map.of());
        int total = votes.values().stream().mapToInt(x -> x[0]).sum();
        String mine = device == null ? null : d.state.pollVoteOf.get("motm:" + m.uuid + "/" + device);
        boolean shown = mine != null || m.played();
        for (Team t : new Team[]{m.home, m.away}) for (Player p : t.players.subList(0, Math.min(3, t.players.size()))) {
            String answerId = "" + (m.id * 100L + players.size());
            int n = votes.getOrDefault(answerId, votes.getOrDefault(p.uuid, votes.getOrDefault("" + p.id, new int[1])))[0];
            JsonObject pj = s.player(p);
            put(pj, "votes", n); if (shown) put(pj, "percentage", total == 0 ? 0 : Math.round(n * 100f / total)); put(pj, "answerId", answerId);
            put(pj, "id", answerId); put(pj, "personId", p.id);
            players.add(pj);
        }
        return o("matchUuid", m.uuid, "isActive", m.played() || m.live(), "showResult", shown, "validUntil", m.start.plusHours(2).format(Data.DT), "question", Lang.t("player", "fr"),
                "answers", players, "players", players, "totalVotes", total, "userAnswerId", mine);
    }

    List<JsonObject> rankings(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Comp c : d.compsOf(Sport.TENNIS)) {
            List<JsonObject> rows = new ArrayList<>();
            int rank = 0;
            for (int[] row : d.table(c)) {
                Team t = d.team("" + row[0]);
                rows.add(o("rank", ++rank, "player", s.team(t), "name", t.name, "points", 1000 + row[7] * 90 + (6 - rank) * 45, "country", "FR"));
            }
            out.add(o("id", c.id, "name", c.name, "rankings", rows));
        }
        return out;
    }

    // Coefficient rankings from the football areas and teams: five seasons of points each, newest first.
    static final String[] SEASONS = {"2021/22", "2022/23", "2023/24", "2024/25", "2025/26"};

    List<JsonObject> seasonPoints(int seed) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = SEASONS.length - 1; i >= 0; i--) out.add(o("label", SEASONS[i], "valX", String.format(java.util.Locale.ROOT, "%.3f", 4 + (seed * 7 + i * 3) % 17 + (seed + i) % 8 / 8.0)));
        return out;
    }

    static double total(List<JsonObject> points) { double t = 0; for (JsonObject p : points) t += Double.parseDouble(p.get("valX").getAsString()); return t; }

    List<JsonObject> countryRankings() {
        List<JsonObject[]> rows = new ArrayList<>();
        for (Data.Area a : d.areas) {
            int clubs = 0;
            for (Data.Team t : d.teams) if (t.comp.area == a && t.comp.sport == Sport.FOOTBALL) clubs++;
            if (clubs == 0) continue;
            List<JsonObject> pts = seasonPoints(a.id);
            rows.add(new JsonObject[]{o("id", a.code, "name", a.name, "teams", Math.max(1, clubs / 2) + "/" + clubs, "points", pts,
                    "totalPoints", String.format(java.util.Locale.ROOT, "%.3f", total(pts)))});
        }
        return ranked(rows);
    }

    List<JsonObject> clubRankings() {
        List<JsonObject[]> rows = new ArrayList<>();
        for (Data.Team t : d.teams) if (t.comp.sport == Sport.FOOTBALL) {
            List<JsonObject> pts = seasonPoints(t.id);
            rows.add(new JsonObject[]{o("id", t.uuid, "name", t.name, "coefficient", pts.get(0).get("valX").getAsString(), "points", pts,
                    "totalPoints", String.format(java.util.Locale.ROOT, "%.3f", total(pts)))});
        }
        return ranked(rows);
    }

    /** Sorted by total, best first; rank is the place now, prevRank the place by all seasons but the newest. */
    List<JsonObject> ranked(List<JsonObject[]> rows) {
        List<JsonObject> now = new ArrayList<>(), before = new ArrayList<>();
        for (JsonObject[] r : rows) { now.add(r[0]); before.add(r[0]); }
        java.util.function.ToDoubleFunction<JsonObject> tot = j -> Double.parseDouble(j.get("totalPoints").getAsString());
        java.util.function.ToDoubleFunction<JsonObject> prev = j -> tot.applyAsDouble(j) - Double.parseDouble(j.getAsJsonArray("points").get(0).getAsJsonObject().get("valX").getAsString());
        now.sort((a, b) -> Double.compare(tot.applyAsDouble(b), tot.applyAsDouble(a)));
        before.sort((a, b) -> Double.compare(prev.applyAsDouble(b), prev.applyAsDouble(a)));
        for (int i = 0; i < now.size(); i++) { put(now.get(i), "rank", i + 1); put(now.get(i), "prevRank", before.indexOf(now.get(i)) + 1); }
        return now;
    }

    // Formula 1 standings: ten drivers in five teams; the points of a season follow from its year.
    static final String[] F1_TEAMS = {"Demo Racing", "Vitesse GP", "Kartal Motors", "Blue Arrow", "Atlas F1"};

    JsonObject f1Standings(String year) {
        int last = Data.now().getYear();
        List<String> seasons = new ArrayList<>();
        for (int y = last; y > last - 3; y--) seasons.add(String.valueOf(y));
        int season = year == null || year.isEmpty() || !seasons.contains(year) ? last : Integer.parseInt(year);
        boolean first = season == last - 2; // the oldest season on record has no previous ranking
        List<int[]> pilots = new ArrayList<>();
        for (int i = 0; i < 10; i++) pilots.add(new int[]{i, 40 + (i * 37 + season * 11) % 300, (i * 37 + (season - 1) * 11) % 300});
        List<JsonObject> pj = new ArrayList<>();
        int[] teamPts = new int[F1_TEAMS.length], teamPrev = new int[F1_TEAMS.length], teamWins = new int[F1_TEAMS.length];
        List<int[]> byNow = new ArrayList<>(pilots), byPrev = new ArrayList<>(pilots);
        byNow.sort((a, b) -> b[1] - a[1]); byPrev.sort((a, b) -> b[2] - a[2]);
        for (int[] p : byNow) {
            int team = p[0] / 2, wins = p[1] / 60;
            teamPts[team] += p[1]; teamPrev[team] += p[2]; teamWins[team] += wins;
            pj.add(o("ranking", byNow.indexOf(p) + 1, "prevRanking", first ? null : byPrev.indexOf(p) + 1, "pilot", Data.FIRST[p[0]] + " " + Data.LAST[p[0] + 3],
                    "pilotId", Data.uuid("pilot", p[0]), "nationality", d.areas.get(p[0] % d.areas.size()).code, "teamId", Data.uuid("f1team", team),
                    "podium", p[1] / 25, "won", wins, "points", String.valueOf(p[1])));
        }
        Integer[] teams = {0, 1, 2, 3, 4}, prev = {0, 1, 2, 3, 4};
        java.util.Arrays.sort(teams, (a, b) -> teamPts[b] - teamPts[a]); java.util.Arrays.sort(prev, (a, b) -> teamPrev[b] - teamPrev[a]);
        List<JsonObject> tj = new ArrayList<>();
        for (int i = 0; i < teams.length; i++) tj.add(o("ranking", i + 1, "prevRanking", first ? null : java.util.Arrays.asList(prev).indexOf(teams[i]) + 1, "team", F1_TEAMS[teams[i]],
                "teamId", Data.uuid("f1team", teams[i]), "won", teamWins[teams[i]], "points", String.valueOf(teamPts[teams[i]])));
        return o("year", String.valueOf(season), "seasons", seasons, "pilots", pj, "teams", tj);
    }

    /** The race-day pages shown in web views: each day has a link that favourites it and one that clears the favourites. */
    Res racePage(String title, String kind, String path) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + " " + path + "</h1><ul>");
        for (int i = 0; i < 3; i++) {
            String day = Data.now().toLocalDate().plusDays(i).toString();
            b.append("<li>").append(day).append(" <a href=\"inapp://").append(kind).append("-fav/").append(day).append("\">+</a> <a href=\"inapp://")
                    .append(kind).append("-unfav/\">-</a></li>");
        }
        return new Res(200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    List<JsonObject> legionnaires(Req r) {
        String country = r.q("country", "fr").toUpperCase();
        List<JsonObject> out = new ArrayList<>();
        for (Player p : d.players) if (p.team.comp.sport == Sport.FOOTBALL && !p.team.comp.area.code.equals(country) && p.number == 10) {
            JsonObject j = s.player(p);
            put(j, "team", s.team(p.team));
            // The player's latest match, in the flat fields the legionnaires list reads.
            List<Match> played = d.matchesOf(p.team).stream().filter(Match::played).toList();
            Match m = played.isEmpty() ? d.matchesOf(p.team).get(0) : played.get(played.size() - 1);
            for (Object[] kv : new Object[][]{{"matchName", m.home.name + " - " + m.away.name}, {"matchDate", Data.fmt(m.start)}, {"matchId", m.id},
                    {"matchMid", "" + m.id}, {"description", p.team.name + " (" + p.team.comp.name + ")"}, {"playerId", "" + p.id}, {"playerGsmId", p.id},
                    {"playerUuid", p.uuid}, {"playerName", p.name()}, {"teamId", "" + p.team.id}, {"teamGsmId", "" + p.team.id},
                    {"teamAId", "" + m.home.id}, {"teamBId", "" + m.away.id}, {"hasStats", m.played()}, {"shirtNumber", p.number}})
                put(j, (String) kv[0], kv[1]);
            out.add(j);
        }
        return out;
    }

    /** A small real MP4 (the app's onboarding clip) for videos, two seconds of a tone as WAV for audio. */
    static Res media(String file) throws java.io.IOException {
        if (file.endsWith(".mp4")) {
            java.nio.file.Path clip = java.nio.file.Path.of("src/main/res/raw/onboarding_video.mp4");
            if (java.nio.file.Files.exists(clip)) return new Res(200, "video/mp4", java.nio.file.Files.readAllBytes(clip));
        }
        int rate = 8000, n = rate * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        return new Res(200, "audio/wav", b.array());
    }

    /** Fan tokens of the football clubs. */
    List<JsonObject> socios() {
        List<JsonObject> out = new ArrayList<>();
        for (Comp c : d.compsOf(Sport.FOOTBALL)) for (Team t : c.teams) {
            int change = t.id % 7 - 3;
            out.add(o("logoUrl", Sports.IMG + "socios/" + t.id + ".png", "title", t.tla + " Fan Token", "price", String.format(java.util.Locale.US, "%.2f", 1 + t.id % 9 / 4.0),
                    "changeLabel", (change >= 0 ? "+" : "") + change + "%", "changeColor", change >= 0 ? "#2e7d32" : "#c62828", "buttonLabelColor", "#ffffff",
                    "buttonLabelText", "Buy / Sell", "buttonBgColor", "#1c90f0", "buttonClickUrl", "https://www.fantokens.example/" + t.tla, "teamName", t.name));
        }
        return out;
    }

    /** News articles as fan token news, each with a club and its token. */
    List<JsonObject> sociosNews(List<JsonObject> news) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news) {
            if (n.get("isOnedio").getAsBoolean()) continue;
            JsonObject team = n.getAsJsonArray("teams").get(0).getAsJsonObject();
            out.add(o("id", n.get("id"), "shortHeadline", n.get("headline"), "headerImage", n.get("headerImage"), "body", n.get("body"),
                    "articleTypeId", n.get("articleTypeId"), "publishedAt", n.get("publishedAt"), "imageUrl", n.get("url"), "teamName", team.get("name"),
                    "tokenName", team.get("tlaName") == null ? team.get("name") : team.get("tlaName"), "teamLogoUrl", team.get("logo"),
                    "teamLogoLink", "https://www.fantokens.example/" + team.get("id").getAsString()));
        }
        return out;
    }

    /** A match's boosted odds (or the three latest articles when the id names no match), as HTML. */
    String cotesBootees(Req r) {
        Match m = d.match(r.v("id"));
        StringBuilder html = new StringBuilder("<div class=\"cotes-bootees\">");
        if (m == null) {
            for (JsonObject n : a.news(null, null, null, null, r.lang()).stream().limit(3).toList())
                html.append("<p><b>").append(n.get("headline").getAsString()).append("</b></p>");
        } else {
            html.append("<h3>").append(m.home.name).append(" - ").append(m.away.name).append("</h3>");
            JsonObject odds = s.odds(m);
            html.append("<pre>").append(odds).append("</pre>");
        }
        return html.append("</div>").toString();
    }

    static JsonObject rawObject(Object... kv) { return raw(new JsonObject(), kv); }
}
