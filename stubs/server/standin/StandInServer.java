// Backend stand-in for the app's servers: HTTP and HTTPS on one port each (all hosts, routed by path),
// the socket.io live socket, a hosts file and a trust store for the app's JVM. See stubs/server/README.md.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import standin.Data.Match;
import standin.Data.Sport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static standin.Web.o;
import static standin.Web.put;

public final class StandInServer {
    /** The hosts the app's code names for its own servers; all are served here. */
    public static final List<String> HOSTS = List.of("api.scoredata.example", "origin-web.scoredata.example", "origin-web-stage.scoredata.example",
            "auth-api.scoredata.example", "location.scoredata.example", "socket.scoredata.example", "auth.service.example", "forum-api.example",
            "www.scoreportal.example", "api.sportsdata.example", "api.feeds.example", "hr.racing.example", "www.horseracing.example",
            "f1.livescores.example", "f1.sportsapp.example", "localhost");

    private final Data data = new Data();
    private final Path dir;
    private HttpServer http;
    private HttpsServer https;
    private LiveSocket socket;
    private ExecutorService pool;
    final Web.Router router = new Web.Router();

    private StandInServer(Path dir) { this.dir = dir; }

    /** Starts on the ports of the system properties standin.httpPort (80), standin.httpsPort (443), standin.socketPort (9092). */
    public static StandInServer start() throws Exception {
        return start(Integer.getInteger("standin.httpPort", 80), Integer.getInteger("standin.httpsPort", 443), Integer.getInteger("standin.socketPort", 9092),
                Path.of(System.getProperty("standin.dir", "target/standin")));
    }

    /** Starts on the given ports (0: a free one) and writes hosts and truststore.p12 into dir. */
    public static StandInServer start(int httpPort, int httpsPort, int socketPort, Path dir) throws Exception {
        Files.createDirectories(dir);
        StandInServer s = new StandInServer(dir.toAbsolutePath());
        s.run(httpPort, httpsPort, socketPort == 0 ? freePort() : socketPort);
        return s;
    }

    private void run(int httpPort, int httpsPort, int socketPort) throws Exception {
        Sports sports = new Sports(data);
        new Routes(data, sports, new App(data, sports, this), this).install(router);
        pool = Executors.newFixedThreadPool(8);
        http = HttpServer.create(new InetSocketAddress(httpPort), 64);
        http.createContext("/", router);
        http.setExecutor(pool);
        https = HttpsServer.create(new InetSocketAddress(httpsPort), 64);
        // A JVM trusts the first server's certificate for good (its default SSL context is made once),
        // so every later server in it serves that same certificate.
        String trusted = System.getProperty("javax.net.ssl.trustStore");
        Path tlsDir = trusted == null ? null : Path.of(trusted).toAbsolutePath().getParent();
        if (tlsDir != null && !tlsDir.equals(dir) && Files.exists(tlsDir.resolve("keystore.p12")))
            for (String f : new String[]{"keystore.p12", "truststore.p12", "cert-hosts.txt"})
                Files.copy(tlsDir.resolve(f), dir.resolve(f), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        https.setHttpsConfigurator(new HttpsConfigurator(Tls.context(dir, HOSTS)));
        https.createContext("/", router);
        https.setExecutor(pool);
        StringBuilder hosts = new StringBuilder();
        for (String h : HOSTS) hosts.append("127.0.0.1 ").append(h).append('\n');
        Files.writeString(hostsFile(), hosts.toString());
        socket = new LiveSocket(socketPort);
        socket.start();
        http.start();
        https.start();
        if (!"false".equals(System.getProperty("standin.trustInProcess")) && System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(Tls.PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (socket != null) socket.stop();
        if (pool != null) pool.shutdownNow();
    }

    public int httpPort() { return http.getAddress().getPort(); }
    public int httpsPort() { return https.getAddress().getPort(); }
    public int socketPort() { return socket.port; }
    public Path hostsFile() { return dir.resolve("hosts"); }
    public Path trustStore() { return dir.resolve("truststore.p12"); }
    LiveSocket socket() { return socket; }
    Data data() { return data; }

    /** The JVM options the app's run needs to reach this server by the hosts its code names. */
    public List<String> jvmArgs() {
        return List.of("-Djdk.net.hosts.file=" + hostsFile(), "-Djavax.net.ssl.trustStore=" + trustStore(),
                "-Djavax.net.ssl.trustStorePassword=" + new String(Tls.PASSWORD), "-Djavax.net.ssl.trustStoreType=PKCS12");
    }

    private static int freePort() throws IOException { try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); } }

    /**
     * Changes a match by hand and sends the socket events for it. Body fields (all optional):
     * homeScore, awayScore, status (Fixture, Playing, Played, ...), minute, period, goal ("home" or "away").
     */
    JsonObject changeMatch(Match m, JsonObject b) {
        int oldA = m.scoreA, oldB = m.scoreB;
        if (b.has("status")) m.status = b.get("status").getAsString();
        if (b.has("minute")) m.minute = b.get("minute").getAsInt();
        if (b.has("period")) m.period = b.get("period").isJsonNull() ? null : b.get("period").getAsString();
        int a = b.has("homeScore") ? b.get("homeScore").getAsInt() : m.scoreA, c = b.has("awayScore") ? b.get("awayScore").getAsInt() : m.scoreB;
        if (b.has("goal")) { if (b.get("goal").getAsString().equals("away")) c++; else a++; }
        if ((a != oldA || c != oldB) && "Fixture".equals(m.status)) m.status = "Playing";
        if (m.live() && m.period == null) m.period = m.sport == Sport.FOOTBALL || m.sport == Sport.RUGBY ? "First Half" : m.sport == Sport.BASKETBALL ? "First Quarter" : "Set 1";
        List<JsonObject> newEvents = new ArrayList<>();
        Sports sports = new Sports(data);
        if (m.sport == Sport.FOOTBALL) {
            Random r = new Random(m.id + m.events.size());
            for (int side = 1; side <= 2; side++) {
                int now = side == 1 ? oldA : oldB, want = side == 1 ? a : c;
                for (; now < want; now++) {
                    Data.Event e = data.goal(m, side, Math.max(1, m.minute), r);
                    if (side == 1) m.scoreA++; else m.scoreB++;
                    e.scoreA = m.scoreA; e.scoreB = m.scoreB;
                    newEvents.add(sports.event(m, e, "fr"));
                }
            }
            m.scoreA = a; m.scoreB = c;
        } else {
            if (m.parts.isEmpty()) m.parts.add(new int[]{0, 0});
            int[] last = m.parts.get(m.parts.size() - 1);
            if (m.sport == Sport.VOLLEYBALL || m.sport == Sport.TENNIS) { last[0] += Math.max(0, a - oldA); last[1] += Math.max(0, c - oldB); m.scoreA = a; m.scoreB = c; }
            else { last[0] += a - oldA; last[1] += c - oldB; Data.total(m); }
        }
        JsonObject match = sports.match(m, "fr");
        socket.send(m.sport.room, m.sport.room, Web.arr(List.of(match)));
        for (JsonObject e : newEvents) socket.send(m.sport.room, m.sport.room + "-event", e);
        socket.send("betting-" + m.sgEventId(), "odds", sports.odds(m));
        JsonObject out = o("match", match, "events", newEvents, "room", m.sport.room, "event", m.sport.room);
        put(out, "clients", socket.clients());
        return out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start();
        System.out.println("stand-in: http " + s.httpPort() + ", https " + s.httpsPort() + ", socket.io " + s.socketPort() + " (namespace " + LiveSocket.NAMESPACE + ")");
        System.out.println("stand-in: the app's JVM needs " + String.join(" ", s.jvmArgs()));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
