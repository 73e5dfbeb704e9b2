// Backend stand-in: the app-level answers (pre-config, config, token, socket address, location,
// onboarding, language files), content (news, videos, podcasts, transfers, quizzes) and the writes
// (accounts, comments, likes, atmosphere, contact-us, favourites, payment).
package standin;

import com.google.gson.JsonObject;
import standin.Data.Comment;
import standin.Data.Comp;
import standin.Data.JsonUser;
import standin.Data.Match;
import standin.Data.Player;
import standin.Data.Post;
import standin.Data.Sport;
import standin.Data.Team;
import standin.Web.Req;
import standin.Web.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.Web.o;
import static standin.Web.page;
import static standin.Web.put;
import static standin.Web.raw;
import static standin.Web.wrap;

final class App {
    final Data d;
    final Sports s;
    final StandInServer server;

    App(Data d, Sports s, StandInServer server) { this.d = d; this.s = s; this.server = server; }

    static final String MAIN_API = "https://api.scoredata.example";

    // ---- start-up answers

    JsonObject preConfig(Req r) {
        List<JsonObject> langs = new ArrayList<>();
        for (String code : Lang.SUPPORTED) langs.add(o("code", code, "label", Lang.LABELS.get(code), "icon", "https://flags.example/flags/languages/" + code + ".png", "version", 1, "isRtl", code.equals("ar")));
        return o("locationService", "https://location.scoredata.example/location", "locationServiceCountryPropName", "country",
                "supportedLanguages", langs, "application", r.q("application", "com.activaweb.matchendirect"), "os", r.q("os", "android"));
    }

    JsonObject location(Req r) {
        String country = r.q("country", System.getProperty("standin.country", "fr"));
        return o("country", country, "countryCode", country.toUpperCase(), "ip", "127.0.0.1");
    }

    /** The app configuration: keys as in data/entities/shared/DataConfig, values by application, os, country and language. */
    JsonObject config(Req r) {
        String country = r.q("country", r.q("real_country", "fr")).toLowerCase(), lang = r.q("language", "fr");
        boolean tr = country.equals("tr");
        String bettingCountries = System.getProperty("standin.bettingCountries", tr ? "tr" : "");
        // the bookmakers whose odds the betting answers carry (Sports.odds), as partners where betting is on
        List<JsonObject> partners = !List.of(bettingCountries.split(",")).contains(country) ? List.of() : List.of(
                o("id", 1, "name", "Demo Bookmaker 1", "link", "https://www.scoreportal.example/bet/1", "backgroundColor", "#0b3d91"),
                o("id", 2, "name", "Demo Bookmaker 2", "link", "https://www.scoreportal.example/bet/2", "backgroundColor", "#1b5e20"));
        JsonObject c = new JsonObject();
        raw(c, "VpnControl", false, "UserUpdateInterval", 86400L, "UserUpdate", 0, "VideoVastTag", "", "VideoChannelVastKey", List.of(),
                "SponsorZoneId", Map.of(), "MaxSponsorZoneId", Map.of(), "CsbLogo", "", "ContentUrl", MAIN_API + "/cms/",
                "ForumMpuPlaces", List.of(5, 15), "CommentariesMpuPlaces", List.of(5), "BettingPartners", partners, "BettingPartnerDuration", 0,
                "BettingClickableLastVersion", false, "BlockingFeatures", false, "minimumVersionCode", "1", "softUpdateVersionCode", "1",
                "IsSociosEnabled", false, "transfersNavigate", true, "DefaultLanguage", lang, "DefaultCountry", country,
                "SoccerBettingMenuText", Lang.t("betting", lang), "BettingMenuText", Lang.t("betting", lang),
                "OddPushCompetitionList", d.compsOf(Sport.FOOTBALL).stream().map(k -> k.id).toList(), "CompetitionBasedOddPush", false, "EnableAllOddPush", false,
                "BettingMaxAppVersion", 6660, "multilangImageSource", Map.of(), "competitionSponsoredTabs", Map.of(), "teamSponsoredTabs", Map.of(),
                "statsRatePartner", 0, "ProCampaignCountries", "", "momentumSponsor", Map.of(), "BettingOddStyle", Map.of(),
                "VideoCompatibleCountries", "fr,tr,gb", "newsEnableLanguages", "fr,en,tr", "BettingCompatibleCountries", bettingCountries,
                "BettingCompatibleLanguages", bettingCountries, "SocketBannedCountries", "", "SocketSync", true,
                "LocationService", "https://location.scoredata.example/location", "LocationServiceCountryPropName", "country",
                "DAZNCompatibleCountries", "", "IsCSBAdEnabled", "false", "isNesineEnabled", false, "MpuVisibilityPriority", false,
                "MpuVisibilityRatioPercentage", 50, "CompatibleCountries", "fr,tr,gb,be,ch", "TvChannelsCompatibleCountries", "fr,tr,gb",
                "CompatibleLanguages", String.join(",", Lang.SUPPORTED), "application", r.q("application"), "os", r.q("os", "android"));
        raw(c, "NewsSliderAd", raw(new JsonObject(), "enable", false, "alwaysShowAds", false, "isOnedio", false, "interval", 0));
        raw(c, "FormulaEnable", raw(new JsonObject(), "enable", true));
        raw(c, "PlayStoreConfig", raw(new JsonObject(), "productID", "pro_subscription", "proMedImage", ""));
        Comp tab = d.compsOf(Sport.FOOTBALL).stream().filter(k -> k.area.code.equalsIgnoreCase(country)).findFirst().orElse(d.compsOf(Sport.FOOTBALL).get(0));
        raw(c, "LeftMenuCompetitionOrder", raw(new JsonObject(), "enable", false, "displayTabNumber", 0, "leftMenuCompetitionId", "" + tab.id,
                "leftMenuImage", "", "leftMenuTextName", tab.name, "sponsorLogo", ""));
        raw(c, "HomePageHippisme", raw(new JsonObject(), "enable", true));
        raw(c, "FormulaLeftMenu", raw(new JsonObject(), "enable", true));
        raw(c, "UefaRanking", raw(new JsonObject(), "enable", Boolean.getBoolean("standin.uefaRanking")));
        for (String k : new String[]{"FireFilterEnable", "FireFilterImage"}) raw(c, k, raw(new JsonObject(), "enable", false));
        raw(c, "legionnaires", raw(new JsonObject(), "enable", true, "tabName", Lang.t("legionnaires", lang), "sentence_1", Lang.t("players", lang), "sentence_2", Lang.t("matches", lang)));
        // Boosted odds: the next football fixture's (/cms/cotes-bootees/{match id}).
        Match next = d.matches.stream().filter(m -> m.sport == Sport.FOOTBALL && !m.played() && !m.live()).findFirst().orElseThrow();
        raw(c, "LeftMenuCotesBootees", raw(new JsonObject(), "enable", true, "articleId", "" + next.id, "leftMenuName", Lang.t("boosted_odds", lang),
                "headerImage", Sports.IMG + "cotes/header.png", "leftMenuImage", Sports.IMG + "cotes/menu.png"));
        raw(c, "StatisticNotifications", raw(new JsonObject(), "cardNotifications", true, "cornerNotifications", false));
        raw(c, "ForumPodcastImg", raw(new JsonObject(), "image", ""));
        raw(c, "MatchPodcastImg", raw(new JsonObject(), "image", ""));
        // The assigned provider is AppLovin (SplashPresenter.adProviderControl). Its bottom banner and overlay units and the
        // overlay's frequency cap (seconds) are served only when a test sets standin.ads: the banner shortens the screens' lists,
        // and an empty frequency is the app's "no overlay".
        boolean ads = Boolean.getBoolean("standin.ads");
        raw(c, "applovinUnitIds", ads ? raw(new JsonObject(), "bottomBannerUnitId", "max-bottom-banner", "overlayUnitId", "max-overlay") : new JsonObject());
        raw(c, "AdmobOverlayFrequency", ads ? "600" : "");
        raw(c, "ironSourceUnitIds", new JsonObject());
        raw(c, "Interstitial", new JsonObject());
        raw(c, "RatingSurveyLinks", new JsonObject());
        raw(c, "TransferAgenda", raw(new JsonObject(), "leftMenuEnable", true, "mainCardEnable", false, "menuText", Lang.t("transfers", lang),
                "isSponser", false));
        raw(c, "Urls", raw(new JsonObject(), "facebook", "https://www.livescores.example/facebook", "twitter", "https://www.livescores.example/twitter",
                "instagram", "https://www.livescores.example/instagram", "privacy", "https://www.site-one.example/static-gizlilik-politikasi-" + lang + ".html"));
        return c;
    }

    JsonObject token(Req r) {
        String app = r.v("app"), device = r.v("device");
        String key = app + "/" + device;
        String tok = d.state.deviceTokens.computeIfAbsent(key, k -> "dev-" + UUID.nameUUIDFromBytes(k.getBytes()).toString().replace("-", ""));
        return o("token", tok, "tokenValue", tok, "deviceUuid", device, "applicationUuid", app, "expiresIn", 86400, "createdAt", Data.fmt(Data.now()));
    }

    JsonObject socket(Req r) {
        return o("socketProtocol", "http", "socketHost", "socket.scoredata.example", "socketPort", "" + server.socketPort(), "socketNamespace", "live",
                "scheme", r.q("scheme", "https"), "rooms", List.of("soccer", "basketball", "tennis", "volleyball", "rugby"));
    }

    /** ResponseWrapper<OnboardList>: up to four teams of the country to favourite, and an item per sport. */
    JsonObject onboarding(Req r) {
        String country = r.qa("country", "countryCode", "code");
        if (country == null) country = "fr";
        String lang = r.q("language", country.equals("tr") ? "tr" : "fr");
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (Sport sp : Sport.values()) {
            i++;
            List<JsonObject> teams = new ArrayList<>();
            for (Comp c : d.compsOf(sp)) if (c.area.code.equalsIgnoreCase(country) || sp == Sport.TENNIS) c.teams.stream().limit(3).forEach(t -> teams.add(s.team(t)));
            out.add(o("id", i, "order", i, "sport", sp.room, "title", Lang.t(sp.room, lang), "description", Lang.t("favorites", lang) + " " + Lang.t(sp.room, lang),
                    "image", Sports.IMG + "onboarding/" + sp.room + ".png", "imageUrl", Sports.IMG + "onboarding/" + sp.room + ".png",
                    "country", country, "teams", teams, "competitions", d.compsOf(sp).stream().map(c -> s.comp(c, lang)).toList()));
        }
        String cc = country;
        Comp home = d.compsOf(Sport.FOOTBALL).stream().filter(c -> c.area.code.equalsIgnoreCase(cc)).findFirst().orElse(d.compsOf(Sport.FOOTBALL).get(0));
        return o("country", country, "teams", home.teams.stream().limit(4).map(s::team).toList(), "items", out);
    }

    // ---- content

    /** News articles made from the matches: a report per played match, a preview per fixture. */
    List<JsonObject> news(Sport sport, Team team, Comp comp, Player player, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (Match m : d.matches) {
            if (sport != null && m.sport != sport) continue;
            if (team != null && m.home != team && m.away != team) continue;
            if (comp != null && m.comp != comp) continue;
            if (player != null && m.home != player.team && m.away != player.team) continue;
            if (m.live()) continue;
            out.add(article(m, lang));
        }
        // Each competition's list article (its news, /cms/lists/{uuid}) and season quiz (/cms/quiz/{seasonUuid}), dated as its newest article.
        if (team == null && player == null) for (Comp c : d.comps) {
            if ((sport != null && c.sport != sport) || (comp != null && c != comp)) continue;
            String date = out.stream().filter(n -> c.name.equals(n.get("category").getAsString())).map(n -> n.get("publishDate").getAsString()).max(String::compareTo).orElse(null);
            if (date == null) continue;
            out.add(onedio(c, c.uuid, "OnedioList", c.name + ": " + Lang.t("news", lang), date, lang));
            out.add(onedio(c, c.seasonUuid, "Quiz", c.name + " quiz", date, lang));
        }
        out.sort((a, b) -> b.get("publishDate").getAsString().compareTo(a.get("publishDate").getAsString()));
        return out;
    }

    JsonObject article(Match m, String lang) {
        boolean report = m.played();
        String title = report ? m.home.name + " " + m.scoreA + "-" + m.scoreB + " " + m.away.name : m.home.name + " - " + m.away.name + ": " + Lang.t("match", lang) + " " + m.start.format(Data.DAY);
        String date = Data.fmt(report ? m.start.plusHours(2) : m.start.minusDays(1));
        return o("id", "" + m.id, "articleId", "" + m.id, "uuid", m.uuid, "title", title, "headline", title, "headLineSEO", title.toLowerCase().replaceAll("[^a-z0-9]+", "-"),
                "summary", m.comp.name + " - " + Lang.t("round", lang) + " " + m.round, "description", m.comp.name, "body", "<p>" + title + "</p>",
                "image", Sports.IMG + "news/" + m.id + ".jpg", "imageUrl", Sports.IMG + "news/" + m.id + ".jpg", "url", "https://news.example/futbol/haber/" + m.id,
                "publishDate", date, "date", date, "publishedAt", date, "shortHeadline", m.home.tla + "-" + m.away.tla, "headerImage", Sports.IMG + "news/" + m.id + ".jpg",
                "articleTypeId", report ? 1 : 2, "externalUrl", null, "isOnedio", false, "admostLink", null, "sport", m.sport.room, "type", "news", "category", m.comp.name, "matchUuid", m.uuid,
                "teams", List.of(s.team(m.home), s.team(m.away)), "competition", s.comp(m.comp, lang), "language", lang);
    }

    JsonObject onedio(Comp c, String id, String type, String title, String date, String lang) {
        return o("id", id, "articleId", id, "title", title, "headline", title, "summary", c.name, "body", "<p>" + title + "</p>", "image", Sports.IMG + "lists/" + id + ".jpg",
                "headerImage", Sports.IMG + "lists/" + id + ".jpg", "url", "https://news.example/lists/" + id, "publishDate", date, "date", date, "publishedAt", date,
                "articleTypeId", type, "externalUrl", null, "isOnedio", true, "sport", c.sport.room, "type", "news", "category", c.name, "competition", s.comp(c, lang), "language", lang);
    }

    JsonObject articleById(String id, String lang) {
        Match m = d.match(id);
        if (m == null) return news(null, null, d.comp(id), null, lang).stream().filter(n -> id.equals(n.get("id").getAsString())).findFirst().orElse(null);
        return article(m, lang);
    }

    List<JsonObject> videos(String channel, String lang) {
        List<JsonObject> out = new ArrayList<>();
        Sport sp = Sport.of(channel);
        for (Match m : d.matches) if (m.played() && (sp == null || m.sport == sp)) {
            out.add(o("id", "v" + m.id, "uuid", Data.uuid("video", m.id), "title", m.home.name + " - " + m.away.name + " " + m.scoreA + "-" + m.scoreB,
                    "channelId", channel, "duration", 120 + m.id % 200, "thumbnail", Sports.IMG + "videos/" + m.id + ".jpg", "image", Sports.IMG + "videos/" + m.id + ".jpg",
                    "url", Sports.MEDIA + "play_480p.mp4", "videoUrl", Sports.MEDIA + "play_480p.mp4", "date", Data.fmt(m.start.plusHours(3)),
                    "publishDate", Data.fmt(m.start.plusHours(3)), "matchUuid", m.uuid, "sport", m.sport.room));
        }
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return out;
    }

    List<JsonObject> podcasts(String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (Comp c : d.comps) out.add(o("id", c.id, "uuid", Data.uuid("podcast", c.id), "title", c.name + " " + Lang.t("podcasts", lang), "description", c.name,
                "image", Sports.IMG + "podcasts/" + c.id + ".jpg", "audioUrl", Sports.MEDIA + "podcast_" + c.id + ".mp3", "url", Sports.MEDIA + "podcast_" + c.id + ".mp3",
                "duration", 1200 + c.id, "date", Data.fmt(d.created.minusDays(c.id % 5)), "sport", c.sport.room));
        return out;
    }

    /** Transfers: the first player of each team moves to the next team of the competition; likes are state. */
    List<JsonObject> transfers(String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (Comp c : d.compsOf(Sport.FOOTBALL)) for (int i = 0; i < c.teams.size(); i++) {
            Team from = c.teams.get(i), to = c.teams.get((i + 1) % c.teams.size());
            Player p = from.players.get(9);
            int[] likes = d.state.transferLikes.computeIfAbsent(p.uuid, k -> new int[]{p.id % 40, p.id % 13});
            out.add(o("id", p.uuid, "playerUuid", p.uuid, "player", s.player(p), "playerName", p.name(), "fromTeam", s.team(from), "toTeam", s.team(to),
                    "status", i % 2 == 0 ? "rumour" : "done", "fee", (1 + p.id % 30) + "M", "date", Data.fmt(d.created.minusDays(i)), "likeCount", likes[0],
                    "dislikeCount", likes[1], "likes", likes[0], "dislikes", likes[1], "like", likes[0], "dislike", likes[1], "image", "https://media.scoreboard.example/people/" + p.uuid,
                    "title", p.name() + ": " + from.name + " > " + to.name, "news", List.of(article(d.matchesOf(from).get(0), lang)),
                    "playerMid", "" + p.id, "playerGsmId", p.id, "fromTeamName", from.name, "fromTeamUuid", from.uuid, "fromTeamMid", "" + from.id, "fromTeamGsmId", from.id,
                    "toTeamName", to.name, "toTeamUuid", to.uuid, "toTeamMid", "" + to.id, "toTeamGsmId", to.id, "price", (1 + p.id % 30) + "M",
                    "transferType", i % 2 == 0 ? "rumour" : "done", "hasReport", false, "videoUrl", null));
        }
        return out;
    }

    JsonObject quiz(String id, String lang) {
        Comp c = d.comp(id);
        if (c == null) c = d.comps.get(Math.abs(id.hashCode()) % d.comps.size());
        List<JsonObject> questions = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Team t = c.teams.get(i);
            questions.add(o("id", i + 1, "question", t.city + "?", "text", t.city + "?", "designType", 1, "image", null,
                    "answers", List.of(o("id", 1, "text", t.name, "isCorrect", true), o("id", 2, "text", c.teams.get(i + 3).name, "isCorrect", false)),
                    "options", List.of(o("id", id + "-" + (i + 1) + "-1", "text", t.name, "points", 1, "image", null),
                            o("id", id + "-" + (i + 1) + "-2", "text", c.teams.get(i + 3).name, "points", 0, "image", null))));
        }
        Integer submitted = d.state.quizAnswers.get(id);
        return o("id", id, "title", c.name + " quiz", "image", Sports.IMG + "quiz/" + c.id + ".jpg", "questions", questions, "submissions", submitted == null ? 0 : submitted,
                "isSponsored", false, "publishedAt", d.created.format(Data.LIST_DAY), "body", null,
                "header", o("title", c.name + " quiz", "image", Sports.IMG + "quiz/" + c.id + ".jpg", "url", "https://news.example/quiz/" + id, "body", "<p>" + c.name + "</p>"),
                "footer", o("title", "Partner", "image", Sports.IMG + "quiz/partner.png", "url", "https://www.partner.example/", "body", "<p>Partner</p>"));
    }

    // ---- accounts (auth.service.example) and payment (auth-api.scoredata.example)

    JsonUser user(Req r) {
        String h = r.header("Authorization");
        if (h == null) return null;
        JsonUser u = d.state.usersByToken.get(h.replaceFirst("(?i)^bearer\\s+", "").trim());
        return u == null || u.deleted ? null : u;
    }

    JsonObject userJson(JsonUser u) {
        return o("id", u.id, "userId", u.id, "uuid", Data.uuid("user", u.id), "email", u.email, "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                "phoneNumber", u.phoneNumber, "gender", u.gender, "dateOfBirth", u.dateOfBirth, "city", u.city, "favTeamId", u.favTeamId,
                "isVerified", u.verified, "isPhoneVerified", u.phoneNumber != null, "hasPhone", u.phoneNumber != null);
    }

    JsonObject authAnswer(JsonUser u) {
        u.token = "at-" + UUID.randomUUID();
        u.refreshToken = "rt-" + UUID.randomUUID();
        d.state.usersByToken.put(u.token, u);
        d.state.usersByRefresh.put(u.refreshToken, u);
        JsonObject j = o("token", u.token, "accessToken", u.token, "refreshToken", u.refreshToken, "expiresIn", 3600, "hasPhone", u.phoneNumber != null,
                "code", 200, "status", 0, "user", userJson(u), "id", u.id, "userId", u.id);
        return j;
    }

    Object register(Req r) {
        String email = r.b("email", "loginId");
        if (email == null || r.b("password") == null) return Res.of(400, o("code", 400, "error", "email and password are required"));
        JsonUser old = d.state.usersByEmail.get(email.toLowerCase());
        if (old != null && !old.deleted) return o("code", 409, "status", -1, "error", -5, "error_message", "user exists");
        JsonUser u = new JsonUser();
        u.id = d.state.nextId++;
        u.email = email.toLowerCase();
        update(u, r);
        if (u.username == null) u.username = email.split("@")[0];
        d.state.usersByEmail.put(u.email, u);
        return authAnswer(u);
    }

    void update(JsonUser u, Req r) {
        String v;
        if ((v = r.b("password")) != null) u.password = v;
        if ((v = r.b("firstName", "name")) != null) u.firstName = v;
        if ((v = r.b("lastName", "surname")) != null) u.lastName = v;
        if ((v = r.b("username", "nickname")) != null) u.username = v;
        if ((v = r.b("phoneNumber", "phone")) != null) u.phoneNumber = v;
        if ((v = r.b("gender")) != null) u.gender = v;
        if ((v = r.b("dateOfBirth")) != null) u.dateOfBirth = v;
        if ((v = r.b("City", "city")) != null) u.city = v;
        if ((v = r.b("FavTeamId", "favTeamId")) != null) u.favTeamId = v;
        if ((v = r.b("deviceId")) != null) u.deviceId = v;
    }

    Object login(Req r) {
        String email = r.b("loginId", "email");
        JsonUser u = email == null ? null : d.state.usersByEmail.get(email.toLowerCase());
        if (u == null || !u.password.equals(r.b("password"))) return o("code", 401, "status", -1, "error", "invalid credentials");
        if (u.deleted) return o("code", 403, "status", 4, "error", "account deleted");
        return authAnswer(u);
    }

    Object social(Req r) {
        String provider = r.v("provider");
        String token = r.b("token", "idToken", "accessToken");
        String email = r.b("email");
        if (email == null) email = provider + "-" + Math.abs(String.valueOf(token).hashCode()) + "@social.example";
        JsonUser u = d.state.usersByEmail.get(email.toLowerCase());
        if (u == null || u.deleted) {
            u = new JsonUser();
            u.id = d.state.nextId++;
            u.email = email.toLowerCase();
            u.password = UUID.randomUUID().toString();
            update(u, r);
            if (u.username == null) u.username = email.split("@")[0];
            d.state.usersByEmail.put(u.email, u);
        }
        return authAnswer(u);
    }

    Object refresh(Req r) {
        JsonUser u = d.state.usersByRefresh.remove(String.valueOf(r.b("refreshToken", "token")));
        if (u == null || u.deleted) return Res.of(401, o("code", 401, "error", "invalid refresh token"));
        d.state.usersByToken.remove(u.token);
        return authAnswer(u);
    }

    Object deleteAccount(Req r) {
        String id = r.v("userId");
        for (JsonUser u : d.state.usersByEmail.values()) if (("" + u.id).equals(id) || Data.uuid("user", u.id).equals(id) || u.email.equals(id)) {
            u.deleted = true;
            d.state.usersByToken.remove(u.token);
            return Res.empty(204);
        }
        return Res.of(404, o("error", "no such user"));
    }

    // ---- comments (forum-api.example)

    JsonObject comment(Comment c, JsonUser viewer) {
        List<JsonObject> replies = new ArrayList<>();
        for (Comment x : c.replies) replies.add(comment(x, viewer));
        return o("id", c.id, "userId", c.userId, "username", c.username, "usernameLink", "", "body", c.body, "message", c.body, "date", c.date.replace(' ', 'T') + "Z",
                "likes", c.likes, "currentVote", viewer != null && c.likedBy.contains(viewer.id) ? 1 : 0, "replies", replies, "replyTo", c.replyTo,
                "isVerified", true, "isOpen", false, "isBettingPartner", false, "icon", "", "enableReplies", true, "buttonText", "", "buttonLink", "");
    }

    List<Comment> channel(String id) {
        return d.state.comments.computeIfAbsent(id, k -> {
            List<Comment> seed = new ArrayList<>();
            Match m = d.match(k);
            for (int i = 0; i < 2; i++) {
                Comment c = new Comment();
                c.id = d.state.nextId++;
                c.userId = 0;
                c.username = Data.FIRST[(k.hashCode() & 7) + i].toLowerCase();
                c.body = m == null ? "Bonjour " + k : m.home.name + " - " + m.away.name + (i == 0 ? " !" : " ?");
                c.date = Data.fmt(d.created.minusMinutes(10 - i));
                c.likes = i;
                seed.add(0, c);
            }
            return seed;
        });
    }

    Object postComment(Req r, boolean reply) {
        JsonUser u = user(r);
        if (u == null) return Res.of(401, o("error", "login required"));
        String text = r.b("message", "body", "comment", "text");
        if (text == null || text.isBlank()) return Res.of(400, o("error", "empty message"));
        Comment c = new Comment();
        c.id = d.state.nextId++;
        c.userId = u.id;
        c.username = u.username;
        c.body = text;
        c.date = Data.fmt(Data.now());
        List<Comment> list = channel(r.v("channel"));
        if (reply) {
            Comment parent = find(list, Integer.parseInt(r.v("message")));
            if (parent == null) return Res.of(404, o("error", "no such message"));
            c.replyTo = parent.id;
            parent.replies.add(c);
        } else list.add(0, c);
        return Res.of(201, o("id", c.id));
    }

    static Comment find(List<Comment> list, int id) {
        for (Comment c : list) { if (c.id == id) return c; Comment x = find(c.replies, id); if (x != null) return x; }
        return null;
    }

    Object like(Req r, boolean on) {
        JsonUser u = user(r);
        if (u == null) return Res.of(401, o("error", "login required"));
        Comment c = find(channel(r.v("channel")), Integer.parseInt(r.v("message")));
        if (c == null) return Res.of(404, o("error", "no such message"));
        if (on ? c.likedBy.add(u.id) : c.likedBy.remove(u.id)) c.likes += on ? 1 : -1;
        return Res.empty(204);
    }

    Object latestLikes(Req r) {
        JsonUser u = user(r);
        if (u == null) return Res.of(401, o("error", "login required"));
        List<Integer> ids = new ArrayList<>();
        for (List<Comment> l : d.state.comments.values()) collectLikes(l, u.id, ids);
        return ids;
    }

    private static void collectLikes(List<Comment> l, int user, List<Integer> out) {
        for (Comment c : l) { if (c.likedBy.contains(user)) out.add(c.id); collectLikes(c.replies, user, out); }
    }

    // ---- atmosphere (photos of a match's crowd)

    List<Post> posts(String matchUuid) { return d.state.atmosphere.computeIfAbsent(matchUuid, this::fansPosts); }

    /** A started match's first posts: fans of either team cheering, with a photo each; none before kick-off. */
    private List<Post> fansPosts(String matchUuid) {
        List<Post> out = new ArrayList<>();
        Match m = d.match(matchUuid);
        if (m == null || "Fixture".equals(m.status)) return out;
        for (int i = 0; i < 3; i++) {
            Team t = i % 2 == 0 ? m.home : m.away;
            Post p = new Post();
            p.id = d.state.nextId++;
            p.matchUuid = matchUuid;
            p.userName = Data.FIRST[(m.id + i) % Data.FIRST.length] + " " + Data.LAST[(m.id * 3 + i) % Data.LAST.length];
            p.text = t.name + " " + Lang.t("atmosphere_tab", "fr");
            p.image = Sports.IMG + "atmosphere/" + p.id + ".jpg";
            p.date = isoDate(m.start.plusMinutes(5 + 10 * i));
            p.likes = i;
            out.add(0, p);
        }
        return out;
    }

    /** Post dates as the app reads them: UTC, 'T' and 'Z'. */
    static String isoDate(java.time.ZonedDateTime t) { return t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")); }

    JsonObject post(Post p, String device) {
        return o("id", p.id, "postId", p.id, "matchUuid", p.matchUuid, "userName", p.userName, "text", p.text, "image", p.image, "imageUrl", p.image,
                "date", p.date, "likes", p.likes, "likeCount", p.likes, "isLiked", device != null && p.likedBy.contains(device),
                "headline", p.text, "isInteractable", true, "mediaList", List.of(o("url", p.image, "thumbnailUrl", p.image, "type", "image")));
    }

    Object upload(Req r) {
        Match m = d.match(r.v("match"));
        if (m == null) m = d.match(r.b("matchUuid", "match_uuid", "matchId"));
        if (m == null) return Res.of(404, o("error", "no such match"));
        Post p = new Post();
        p.id = d.state.nextId++;
        p.matchUuid = m.uuid;
        p.userName = r.b("userName", "username", "name");
        p.text = r.b("text", "description", "caption", "headline");
        String file = r.b("file", "image", "photo");
        p.image = Sports.IMG + "atmosphere/" + p.id + ".jpg";
        p.date = isoDate(Data.now());
        posts(m.uuid).add(0, p);
        JsonObject j = post(p, null);
        put(j, "upload", file);
        return Res.of(200, j);
    }

    Object likePost(Req r, boolean on) {
        Match m = d.match(r.v("match"));
        if (m == null) return Res.of(404, o("error", "no such match"));
        String who = r.q("device_id", r.q("deviceId", String.valueOf(r.header("Authorization"))));
        for (Post p : posts(m.uuid)) if (("" + p.id).equals(r.v("post"))) {
            if (on ? p.likedBy.add(who) : p.likedBy.remove(who)) p.likes += on ? 1 : -1;
            return post(p, who);
        }
        return Res.of(404, o("error", "no such post"));
    }

    JsonObject favouritesOf(String device) {
        List<String> ids = d.state.favourites.getOrDefault(device, List.of());
        List<JsonObject> teams = new ArrayList<>(), comps = new ArrayList<>(), matches = new ArrayList<>(), players = new ArrayList<>();
        for (String id : ids) {
            String[] kv = id.split(":", 2);
            switch (kv[0]) {
                case "team" -> { Team t = d.team(kv[1]); if (t != null) teams.add(s.team(t)); }
                case "competition" -> { Comp c = d.comp(kv[1]); if (c != null) comps.add(s.comp(c, "fr")); }
                case "match" -> { Match m = d.match(kv[1]); if (m != null) matches.add(s.match(m, "fr")); }
                case "player" -> { Player p = d.player(kv[1]); if (p != null) players.add(s.player(p)); }
                default -> { }
            }
        }
        return o("deviceId", device, "teams", teams, "competitions", comps, "matches", matches, "players", players, "ids", ids);
    }

    static <T> List<T> paged(Req r, List<T> all) {
        int size = r.qi("limit", r.qi("size", r.qi("per_page", 20)));
        String p = r.qa("page", "pageNo", "pageNumber");
        int pg = p == null ? 1 : Integer.parseInt(p.replaceAll("\\D", "").isEmpty() ? "1" : p.replaceAll("\\D", ""));
        return page(all, Math.max(pg, 1), size, 1);
    }

    static JsonObject w(Object data) { return wrap(data); }
}
