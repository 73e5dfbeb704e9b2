/*
 * Drives the server over HTTP through StandInHttp. The first test registers a user, logs in, posts
 * to a channel, likes that post and reads the like list back, then deletes the account and checks
 * the login status afterwards. Its steps must run in order, since each one reuses the token,
 * message id or user id from an earlier response. The second test checks that purchase
 * verification and campaign-code verification both answer isValid false.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Writes change the stand-in's state and later reads show them. */
public class StandInWriteTest {

    @Test
    public void registeredUserCommentsAndLikes() throws Exception {
        HttpResponse<String> reg = StandInHttp.call("POST", "/register?tenant=t&language=fr",
                "{\"email\":\"ana@example.org\",\"password\":\"pw\",\"username\":\"ana\",\"deviceId\":\"d1\"}", null);
        assertEquals(200, reg.statusCode());
        HttpResponse<String> login = StandInHttp.call("POST", "/login?tenant=t", "{\"loginId\":\"ana@example.org\",\"password\":\"pw\"}", null);
        // The token from this login authorises the post, the like, the like list and the account
        // deletion below.
        String token = JsonParser.parseString(login.body()).getAsJsonObject().get("token").getAsString();
        assertEquals(-1, status(StandInHttp.call("POST", "/login?tenant=t", "{\"loginId\":\"ana@example.org\",\"password\":\"bad\"}", null)));

        String channel = "/channel/match-42/messages";
        assertEquals(201, StandInHttp.call("POST", channel + "?tenant=t&language=fr", "{\"message\":\"Allez !\",\"source\":3}", "Bearer " + token).statusCode());
        // Page 1 of the channel is read without a token, and the new message is expected first, at
        // index 0.
        JsonArray page = StandInHttp.get(channel + "/1?tenant=t&language=fr").getAsJsonArray();
        JsonObject mine = page.get(0).getAsJsonObject();
        assertEquals("Allez !", mine.get("body").getAsString());
        assertEquals("ana", mine.get("username").getAsString());

        int id = mine.get("id").getAsInt();
        assertEquals(204, StandInHttp.call("POST", channel + "/" + id + "/like?tenant=t&language=fr", null, token).statusCode());
        assertEquals(1, StandInHttp.get(channel + "/1?tenant=t&language=fr").getAsJsonArray().get(0).getAsJsonObject().get("likes").getAsInt());
        HttpResponse<String> likes = StandInHttp.call("GET", "/latest-likes?tenant=t", null, token);
        // The like list body is a bare JSON array of message ids, for example [7] when the liked
        // post has id 7.
        assertEquals("[" + id + "]", likes.body());

        // The user id comes from the registration response, not from the login.
        int userId = JsonParser.parseString(reg.body()).getAsJsonObject().get("userId").getAsInt();
        assertEquals(204, StandInHttp.call("DELETE", "/account/" + userId, null, token).statusCode());
        // After deletion the same correct credentials give status 4 rather than 0 or -1.
        assertEquals(4, status(StandInHttp.call("POST", "/login?tenant=t", "{\"loginId\":\"ana@example.org\",\"password\":\"pw\"}", null)));
    }

    /** The account state the auth server answers: 0 signed in, -1 wrong credentials, 4 deleted. */
    private static int status(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject().get("status").getAsInt();
    }

    @Test
    public void paymentIsNeverPro() throws Exception {
        HttpResponse<String> r = StandInHttp.call("POST", "/verify-purchase", "{\"deviceId\":\"d\",\"productId\":\"pro\",\"receipt\":\"r\"}", null);
        assertFalse(JsonParser.parseString(r.body()).getAsJsonObject().get("isValid").getAsBoolean());
        r = StandInHttp.call("POST", "/verify-campaign-code", "{\"deviceId\":\"d\",\"code\":\"FREE\"}", "t");
        assertFalse(JsonParser.parseString(r.body()).getAsJsonObject().get("isValid").getAsBoolean());
    }
}
