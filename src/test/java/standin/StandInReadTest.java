/*
 * Reads the server's match lists, a match page and two language files, and checks that each answer
 * depends on what was asked. uuidsOn collects the match ids of one sport on one day, asserting
 * that every match carries that day and sport. The tests compare those sets across days and
 * sports, look a match up by its id and compare the French and Turkish files.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Answers are built from the request: the date, the sport, the id and the language asked for. */
public class StandInReadTest {

    private static Set<String> uuidsOn(String sport, LocalDate day) throws Exception {
        // The day is sent as LocalDate.toString gives it, such as 2000-01-31. The matches sit
        // under data.competitions[].matches[].
        JsonObject data = StandInHttp.get("/matches-service/" + sport + "/?language=fr&date=" + day).getAsJsonObject().getAsJsonObject("data");
        Set<String> out = new HashSet<>();
        for (JsonElement c : data.getAsJsonArray("competitions")) for (JsonElement m : c.getAsJsonObject().getAsJsonArray("matches")) {
            JsonObject match = m.getAsJsonObject();
            // Each match's date must equal the day that was asked for.
            assertEquals(day.toString(), match.get("date").getAsString());
            assertEquals(sport.equals("soccer") ? "soccer" : sport, match.get("sport").getAsString());
            out.add(match.get("uuid").getAsString());
        }
        return out;
    }

    @Test
    public void matchListsFollowDateAndSport() throws Exception {
        // Today is taken in UTC, whatever the machine's zone.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Set<String> football = uuidsOn("soccer", today), tomorrow = uuidsOn("soccer", today.plusDays(1)), basket = uuidsOn("basketball", today);
        assertFalse(football.isEmpty());
        assertFalse(tomorrow.isEmpty());
        // The sets must not overlap, so lists for tomorrow or for basketball that repeated today's
        // football ids would fail.
        assertTrue(java.util.Collections.disjoint(football, tomorrow));
        assertTrue(java.util.Collections.disjoint(football, basket));
    }

    @Test
    public void matchPageFollowsIdAndLanguageFileFollowsCode() throws Exception {
        // No language is passed. The first match of the first competition is used.
        JsonObject list = StandInHttp.get("/matches-service/volleyball/?date=" + LocalDate.now(ZoneOffset.UTC)).getAsJsonObject();
        JsonArray comps = list.getAsJsonObject("data").getAsJsonArray("competitions");
        String uuid = comps.get(0).getAsJsonObject().getAsJsonArray("matches").get(0).getAsJsonObject().get("uuid").getAsString();
        JsonObject page = StandInHttp.get("/match-service/volleyball/match/" + uuid + "/info?language=fr").getAsJsonObject().getAsJsonObject("data");
        // The match page reached by its uuid must name the competition that listed it.
        assertEquals(comps.get(0).getAsJsonObject().get("uuid").getAsString(), page.get("competitionId").getAsString());
        // An unknown id must answer 404. call is used here because get would throw on it.
        assertEquals(404, StandInHttp.call("GET", "/match-service/volleyball/match/nope/info", null, null).statusCode());

        JsonObject fr = StandInHttp.get("/static-files/android_fr.json").getAsJsonObject(), tr = StandInHttp.get("/static-files/android_tr.json").getAsJsonObject();
        assertTrue(fr.has("all_comments"));
        // Both files must have the same keys but different text for all_comments.
        assertEquals(fr.keySet(), tr.keySet());
        assertNotEquals(fr.get("all_comments"), tr.get("all_comments"));
    }
}
