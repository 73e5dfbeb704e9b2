/*
 * Connects to the server's socket port as a bare Engine.IO WebSocket client and joins the soccer
 * room in the /live namespace. It then checks that a goal posted to the admin path arrives first
 * as a soccer update with the new score and minute, and then as a soccer-event frame. connect
 * joins message parts into whole frames, answers pings itself and queues every other frame. next
 * waits up to ten seconds for a queued frame with a given prefix.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

import java.net.URI;
import java.net.http.WebSocket;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A goal set through the admin path reaches a socket.io client in the match's room. */
public class StandInSocketTest {

    /** Engine.IO 4 over a WebSocket, as io.socket:socket.io-client 2.x speaks it. */
    private static WebSocket connect(BlockingQueue<String> frames) throws Exception {
        URI uri = URI.create("ws://127.0.0.1:" + StandInHttp.server().socketPort() + "/socket.io/?EIO=4&transport=websocket");
        return StandInHttp.CLIENT.newWebSocketBuilder().buildAsync(uri, new WebSocket.Listener() {
            final StringBuilder buf = new StringBuilder();
            @Override
            public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
                // A message can come in parts, which are joined until last is true.
                buf.append(data);
                if (last) {
                    String frame = buf.toString();
                    buf.setLength(0);
                    // An Engine.IO ping "2" is answered with pong "3" and kept out of the queue.
                    if (frame.equals("2")) ws.sendText("3", true); else frames.add(frame);
                }
                // The JDK WebSocket delivers only what was requested, so each callback asks for
                // one more message. Returning null lets the data be reused at once.
                ws.request(1);
                return null;
            }
        }).get(10, TimeUnit.SECONDS);
    }

    private static String next(BlockingQueue<String> frames, String prefix) throws InterruptedException {
        // Frames without the prefix are dropped, so a frame skipped here cannot be matched by a
        // later call.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            String f = frames.poll(500, TimeUnit.MILLISECONDS);
            if (f != null && f.startsWith(prefix)) return f;
        }
        // Gives null after ten seconds, which the callers turn into a failure with assertNotNull.
        return null;
    }

    @Test
    public void goalReachesTheRoom() throws Exception {
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = connect(frames);
        // The Engine.IO open packet "0{...}" comes first.
        assertNotNull(next(frames, "0{"));
        // Socket.IO connect "40" to the /live namespace, which the server acknowledges with its
        // own "40/live," frame.
        ws.sendText("40/live,", true);
        assertNotNull(next(frames, "40/live,"));
        // A "42" event asks to join the soccer room, and the server answers with a joined event.
        ws.sendText("42/live,[\"join\",\"soccer\"]", true);
        assertNotNull(next(frames, "42/live,[\"joined\""));

        JsonObject list = StandInHttp.get("/matches-service/soccer/?date=" + LocalDate.now(ZoneOffset.UTC)).getAsJsonObject();
        JsonObject match = list.getAsJsonObject("data").getAsJsonArray("competitions").get(0).getAsJsonObject().getAsJsonArray("matches").get(0).getAsJsonObject();
        String uuid = match.get("uuid").getAsString();
        // A null homeScore counts as 0, so one home goal must make it 1.
        int home = match.get("homeScore").isJsonNull() ? 0 : match.get("homeScore").getAsInt();

        // Posts a home goal at minute 77 with no Authorization header.
        StandInHttp.call("POST", "/admin/match/" + uuid, "{\"goal\":\"home\",\"minute\":77}", null);
        String frame = next(frames, "42/live,[\"soccer\"");
        assertNotNull(frame);
        // After the namespace prefix the payload is a JSON array ["soccer", [match, ...]]; the
        // changed match is the first item of element 1.
        JsonArray payload = JsonParser.parseString(frame.substring("42/live,".length())).getAsJsonArray();
        JsonObject sent = payload.get(1).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(uuid, sent.get("uuid").getAsString());
        assertEquals(home + 1, sent.get("homeScore").getAsInt());
        assertEquals(77, sent.get("minute").getAsInt());
        // A separate soccer-event frame must follow the score update.
        assertNotNull(next(frames, "42/live,[\"soccer-event\""));
        // join() waits until the close frame has been sent.
        ws.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
    }
}
