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
        // ---- start-up: pre-config, config, token, socket address, location, onboarding, language files
        for (String p : new String[]{"/pre-config", "/preconfig", "/config/pre", "/api/pre-config"}) rt.on("GET", p, a::preConfig);
        for (String p : new String[]{"/config", "/api/config", "/config/{app}"}) rt.on("GET", p, r -> wrap(a.config(r)));
        for (String p : new String[]{"/register/device/{app}/{device}", "/api/register/device/{app}/{device}", "/token/{app}/{device}"}) rt.on("GET", p, r -> wrap(a.token(r)));
        for (String p : new String[]{"/socket", "/api/socket"}) rt.on("GET", p, r -> wrap(a.socket(r)));
        for (String p : new String[]{"/location", "/location/{x*}"}) rt.on("GET", p, a::location);
        rt.host("location.scoredata.example", a::location);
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
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : s.poll(m, r.qa("device_id", "deviceId"), r.lang()); },
                "/betting/polls/{sp}/{id}");
        each(rt, "POST", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : s.vote(m, devOf(r), String.valueOf(r.b("outcomeId", "outcome", "prediction", "answer", "vote"))); },
                "/betting/polls/{sp}/{id}/vote");
        each(rt, "GET", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(s.poll(m, r.qa("device_id", "deviceId"), r.lang())); },
                "/{sp}/api/predictor/match", "/api/predictor/match", "/predictor-service/{sp}/match/{id}");
        each(rt, "POST", (r, sp) -> { Match m = match(r); return m == null ? notFound("match") : wrap(s.vote(m, devOf(r), r.qa("prediction_1x2", "prediction") == null ? String.valueOf(r.b("prediction", "prediction_1x2")) : r.qa("prediction_1x2", "prediction"))); },
                "/{sp}/api/predictor/match", "/api/predictor/match", "/predictor-service/{sp}/match/{id}");
        rt.on("GET", "/match-service/soccer/{id}/motm", r -> { Match m = match(r); return m == null ? notFound("match") : motm(m, r.qa("device_id", "deviceId")); });
        rt.on("POST", "/match-service/soccer/motm", r -> {
            Match m = d.match(r.b("matchUuid", "match_uuid", "matchId"));
            if (m == null) return notFound("match");
            String answer = r.b("answerId", "playerId", "answer");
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
        each(rt, "GET", (r, sp) -> { Comp c = d.comp(r.vars.containsKey("id") ? r.v("id") : r.qa("competition_id", "competition_uuid", "competitionId", "id")); return c == null ? notFound("competition") : wrap(s.competitionPage(c, r.lang())); },
                "/api/competition", "/{sp}/api/competition", "/competition-service/{sp}/{id}", "/competition-service/{sp}/{id}/info");
        each(rt, "GET", (r, sp) -> { Comp c = d.comp(r.v("id")); return c == null ? notFound("competition") : wrap(s.fixture(d.matchesOf(c), r.lang())); },
                "/competition-service/{sp}/{id}/fixture", "/competition-service/{sp}/{id}/matches");
        each(rt, "GET", (r, sp) -> { Team t = d.team(r.vars.containsKey("id") ? r.v("id") : r.qa("team_id", "team_uuid", "teamId", "id")); return t == null ? notFound("team") : wrap(s.teamPage(t, r.lang())); },
                "/api/team", "/{sp}/api/team", "/team-service/{sp}/team/{id}", "/team-service/{sp}/team/{id}/info", "/team-service/{sp}/team/{id}/squad");
        each(rt, "GET", (r, sp) -> { Team t = d.team(r.v("id")); return t == null ? notFound("team") : wrap(s.fixture(d.matchesOf(t), r.lang())); },
                "/team-service/{sp}/team/{id}/fixture", "/team-service/{sp}/team/{id}/matches");
        each(rt, "GET", (r, sp) -> { Player p = d.player(r.vars.containsKey("id") ? r.v("id") : r.qa("player_id", "player_uuid", "playerId", "id")); return p == null ? notFound("player") : wrap(s.playerPage(p, r.lang())); },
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
            Sport sp = Sport.of(r.v("id"));
            List<JsonObject> items = a.news(sp, null, null, null, r.lang());
            List<JsonObject> pageItems = App.paged(r, items);
            for (JsonObject n : pageItems) { put(n, "type", "news"); put(n, "url", n.get("url")); }
            return o("id", r.v("id"), "title", Lang.t("news", r.lang()), "items", pageItems, "news", pageItems, "newsItems", pageItems, "total", items.size());
        });
        for (String p : new String[]{"/cms/videos/{channel}", "/cms/videos"}) rt.on("GET", p, r -> App.paged(r, a.videos(r.v("channel") == null ? r.q("channel") : r.v("channel"), r.lang())));
        for (String p : new String[]{"/cms/podcasts", "/cms/podcasts/{id}"}) rt.on("GET", p, r -> App.paged(r, a.podcasts(r.lang())));
        rt.on("GET", "/cms/quiz/{id}", r -> a.quiz(r.v("id"), r.lang()));
        rt.on("POST", "/cms/quiz", r -> {
            String id = String.valueOf(r.b("quizId", "id", "listId"));
            d.state.quizAnswers.merge(id, 1, Integer::sum);
            return a.quiz(id, r.lang());
        });
        rt.on("GET", "/cms/transfer-agenda/homepage", r -> a.transfers(r.lang()).stream().limit(8).toList());
        rt.on("GET", "/cms/transfer-agenda", r -> { List<JsonObject> all = App.paged(r, a.transfers(r.lang())); return o("items", all, "groups", List.of(o("name", Lang.t("transfers", r.lang()), "items", all)), "columns", List.of("player", "fromTeam", "toTeam", "fee")); });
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
        rt.on("GET", "/cms/rankings", r -> o("clubs", rankings(r), "countries", List.of(), "lastUpdate", Data.fmt(d.created), "rankings", rankings(r)));
        rt.on("GET", "/cms/innovation", r -> List.of(o("id", 1, "headline", Lang.t("more", r.lang()), "text", Lang.t("about", r.lang()), "version", 1, "os", r.q("os", "android"),
                "imageUrl", Sports.IMG + "innovation/1.png", "videoUrl", null, "url", "https://www.livescores.example/")));
        rt.on("GET", "/cms/legionnaires", r -> o("items", legionnaires(r)));
        rt.on("GET", "/cms/socios/news", r -> App.paged(r, a.news(null, null, null, null, r.lang())));
        rt.on("GET", "/cms/cotes-bootees/{id}", r -> { Match m = d.match(r.v("id")); return o("content", m == null ? a.news(null, null, null, null, r.lang()).stream().limit(3).toList() : List.of(s.odds(m))); });
        rt.on("GET", "/formula1/standings", r -> o("pilots", List.of(), "teams", List.of(), "year", r.q("year")));
        rt.on("GET", "/dazn/status", r -> o("available", false, "url", null));

        // ---- atmosphere, favourites, contact-us
        rt.on("GET", "/atmosphere/{match}", r -> {
            Match m = d.match(r.v("match"));
            if (m == null) return notFound("match");
            String who = r.q("device_id", r.q("deviceId", String.valueOf(r.header("Authorization"))));
            List<JsonObject> all = new ArrayList<>();
            for (Data.Post p : a.posts(m.uuid)) all.add(a.post(p, who));
            return o("matchUuid", m.uuid, "posts", App.paged(r, all), "items", App.paged(r, all), "total", all.size(), "page", r.qi("page", 1));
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
            return Res.of(201, o("id", d.state.contactUs.size(), "success", true));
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
        JsonObject wrapper = o("match", j, "competition", s.comp(m.comp, lang), "area", s.area(m.comp.area, lang));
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

    JsonObject motm(Match m, String device) {
        List<JsonObject> players = new ArrayList<>();
        Map<String, int[]> votes = d.state.polls.getOrDefault("motm:" + m.uuid, Map.of());
        int total = votes.values().stream().mapToInt(x -> x[0]).sum();
        for (Team t : new Team[]{m.home, m.away}) for (Player p : t.players.subList(0, Math.min(3, t.players.size()))) {
            int n = votes.getOrDefault(p.uuid, votes.getOrDefault("" + p.id, new int[1]))[0];
            JsonObject pj = s.player(p);
            put(pj, "votes", n); put(pj, "percentage", total == 0 ? 0 : Math.round(n * 100f / total)); put(pj, "answerId", p.uuid);
            players.add(pj);
        }
        String mine = device == null ? null : d.state.pollVoteOf.get("motm:" + m.uuid + "/" + device);
        return o("matchUuid", m.uuid, "isActive", m.played() || m.live(), "showResult", mine != null || m.played(), "question", Lang.t("player", "fr"),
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

    List<JsonObject> legionnaires(Req r) {
        String country = r.q("country", "fr").toUpperCase();
        List<JsonObject> out = new ArrayList<>();
        for (Player p : d.players) if (p.team.comp.sport == Sport.FOOTBALL && !p.team.comp.area.code.equals(country) && p.number == 10) {
            JsonObject j = s.player(p);
            put(j, "team", s.team(p.team));
            out.add(j);
        }
        return out;
    }

    static JsonObject rawObject(Object... kv) { return raw(new JsonObject(), kv); }
}
