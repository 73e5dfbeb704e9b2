// Backend stand-in: language files (android_{code}.json) and the few words the other answers use.
// A value is the key made readable, its words put into the asked language where the small
// dictionary below knows them.
package standin;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Lang {
    static final String[] SUPPORTED = {"fr", "en", "tr", "ar"};
    static final Map<String, String> LABELS = Map.of("fr", "Français", "en", "English", "tr", "Türkçe", "ar", "العربية");

    // word: fr | tr
    private static final String[][] WORDS = {
            {"all", "tous", "tümü"}, {"match", "match", "maç"}, {"matches", "matchs", "maçlar"}, {"news", "actualités", "haberler"},
            {"video", "vidéo", "video"}, {"videos", "vidéos", "videolar"}, {"table", "classement", "puan durumu"}, {"tables", "classements", "puan durumları"},
            {"team", "équipe", "takım"}, {"teams", "équipes", "takımlar"}, {"player", "joueur", "oyuncu"}, {"players", "joueurs", "oyuncular"},
            {"competition", "compétition", "turnuva"}, {"competitions", "compétitions", "turnuvalar"}, {"live", "direct", "canlı"},
            {"today", "aujourd'hui", "bugün"}, {"yesterday", "hier", "dün"}, {"tomorrow", "demain", "yarın"}, {"settings", "paramètres", "ayarlar"},
            {"comments", "commentaires", "yorumlar"}, {"comment", "commentaire", "yorum"}, {"login", "connexion", "giriş"}, {"logout", "déconnexion", "çıkış"},
            {"register", "inscription", "kayıt"}, {"password", "mot de passe", "şifre"}, {"email", "e-mail", "e-posta"}, {"search", "rechercher", "ara"},
            {"favorites", "favoris", "favoriler"}, {"favourites", "favoris", "favoriler"}, {"goal", "but", "gol"}, {"goals", "buts", "goller"},
            {"round", "journée", "hafta"}, {"kick", "coup", "başlama"}, {"off", "d'envoi", "vuruşu"}, {"full", "fin", "maç"}, {"time", "du match", "sonu"},
            {"yellow", "jaune", "sarı"}, {"red", "rouge", "kırmızı"}, {"card", "carton", "kart"}, {"substitution", "remplacement", "oyuncu değişikliği"},
            {"who", "qui", "kim"}, {"will", "va", ""}, {"win", "gagner", "kazanır"}, {"age", "âge", "yaş"}, {"position", "poste", "mevki"},
            {"possession", "possession", "topla oynama"}, {"shots", "tirs", "şutlar"}, {"corners", "corners", "kornerler"}, {"fouls", "fautes", "fauller"},
            {"lineups", "compositions", "kadrolar"}, {"statistics", "statistiques", "istatistikler"}, {"stats", "stats", "istatistik"},
            {"odds", "cotes", "oranlar"}, {"betting", "paris", "bahis"}, {"transfers", "transferts", "transferler"}, {"podcasts", "podcasts", "podcastler"},
            {"cancel", "annuler", "iptal"}, {"ok", "ok", "tamam"}, {"yes", "oui", "evet"}, {"no", "non", "hayır"}, {"save", "enregistrer", "kaydet"},
            {"delete", "supprimer", "sil"}, {"account", "compte", "hesap"}, {"language", "langue", "dil"}, {"notifications", "notifications", "bildirimler"},
            {"send", "envoyer", "gönder"}, {"reply", "répondre", "yanıtla"}, {"more", "plus", "daha fazla"}, {"about", "à propos", "hakkında"},
    };
    private static final Map<String, String> AREAS_FR = Map.of("France", "France", "England", "Angleterre", "Turkey", "Turquie", "World", "Monde");
    private static final Map<String, String> AREAS_TR = Map.of("France", "Fransa", "England", "İngiltere", "Turkey", "Türkiye", "World", "Dünya");

    static String area(String name, String lang) {
        Map<String, String> m = "fr".equals(lang) ? AREAS_FR : "tr".equals(lang) ? AREAS_TR : Map.of();
        return m.getOrDefault(name, name);
    }

    /** A key in the asked language: "all_comments" gives "Tous commentaires" in fr, "All comments" in en. */
    static String t(String key, String lang) {
        // The app formats some keys: "score_at" takes the home then the away score, "comment_x_days_ago" a count for x.
        if (key.endsWith("_at")) return t(key.substring(0, key.length() - 3), lang) + " %1$s - %2$s";
        String spaced = key.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ').replace('.', ' ').replace('-', ' ').trim().toLowerCase(Locale.ROOT);
        int col = "fr".equals(lang) ? 1 : "tr".equals(lang) ? 2 : 0;
        StringBuilder b = new StringBuilder();
        for (String w : spaced.split("\\s+")) {
            String out = key.endsWith("_ago") && w.equals("x") ? "%s" : w;
            if (col > 0) for (String[] row : WORDS) if (row[0].equals(w)) { out = row[col]; break; }
            if (out.isEmpty()) continue;
            if (b.length() > 0) b.append(' ');
            b.append(out);
        }
        return b.isEmpty() ? key : Character.toUpperCase(b.charAt(0)) + b.substring(1);
    }

    static String event(String type, String lang) { return t(type, lang); }

    static Map<String, String> file(String lang) {
        Map<String, String> out = new LinkedHashMap<>();
        String[] keys = LangKeys.KEYS.trim().split("\\s+");
        for (String k : keys) out.put(k, t(k, lang));
        // A text's clickable part ("x_clickable_area") is a part of the text ("x").
        for (String k : keys) {
            String text = k.replaceFirst("_clickable_area$", "");
            if (!text.equals(k) && out.containsKey(text)) out.put(text, out.get(text) + " " + out.get(k));
        }
        out.put("language_code", lang);
        return out;
    }

    private Lang() { }
}
