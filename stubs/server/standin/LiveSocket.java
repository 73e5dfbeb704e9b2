// Backend stand-in: the live socket, a socket.io server (netty-socketio 2.x, Engine.IO 4, the
// protocol of io.socket:socket.io-client 2.x). A client joins a room by emitting "join" with the
// room name ("soccer", "basketball", "tennis", "volleyball", "rugby", "betting-<sgEventId>") and
// leaves it with "leave"; the server sends each room the events of its matches.
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

final class LiveSocket {
    static final String NAMESPACE = "/live";
    private static final ObjectMapper JSON = new ObjectMapper();
    private final SocketIOServer server;
    private final List<SocketIONamespace> namespaces;
    final int port;

    LiveSocket(int port) {
        this.port = port;
        Configuration c = new Configuration();
        c.setHostname("0.0.0.0");
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c);
        namespaces = List.of(server.getNamespace(""), server.addNamespace(NAMESPACE));
        for (SocketIONamespace ns : namespaces) {
            for (String join : new String[]{"join", "subscribe", "joinRoom"}) ns.addEventListener(join, Object.class, (client, data, ack) -> room(client, data, true));
            for (String leave : new String[]{"leave", "unsubscribe", "leaveRoom"}) ns.addEventListener(leave, Object.class, (client, data, ack) -> room(client, data, false));
        }
    }

    private static void room(SocketIOClient client, Object data, boolean join) {
        Object room = data instanceof Map<?, ?> m ? m.get("room") : data;
        if (room == null) return;
        if (join) client.joinRoom(room.toString()); else client.leaveRoom(room.toString());
        client.sendEvent(join ? "joined" : "left", room.toString());
    }

    void start() { server.start(); }
    void stop() { server.stop(); }

    int clients() { return server.getAllClients().size(); }

    /** Sends an event with a JSON payload (made with Gson) to a room, in every namespace. */
    void send(String room, String event, JsonElement payload) {
        Object data;
        try { data = JSON.readValue(payload.toString(), Object.class); } catch (Exception e) { throw new IllegalStateException(e); }
        for (SocketIONamespace ns : namespaces) ns.getRoomOperations(room).sendEvent(event, data);
    }
}
