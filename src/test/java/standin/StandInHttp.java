/*
 * Starts one StandInServer on first use and sends JSON requests to it over loopback with the JDK
 * HTTP client. server() creates it lazily under the class lock, so concurrent first calls make a
 * single server. call sends any method with an optional body and Authorization header. get
 * requires a 200 answer and parses the body with Gson.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

/** A plain HTTP client for the stand-in tests, on loopback. */
final class StandInHttp {
    static StandInServer server;
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    static synchronized StandInServer server() throws Exception {
        // Made only while the field is null, with a new temporary directory.
        if (server == null) server = StandInServer.start(0, 0, 0, Files.createTempDirectory("standin"));
        return server;
    }

    static HttpResponse<String> call(String method, String path, String body, String auth) throws Exception {
        // A null body sends none; any other body goes as a string. Every request is labelled
        // application/json.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server().httpPort() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (auth != null) b.header("Authorization", auth);
        return CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    static JsonElement get(String path) throws Exception {
        HttpResponse<String> r = call("GET", path, null, null);
        // Any status other than 200 fails the test, with the path, code and body in the message.
        if (r.statusCode() != 200) throw new AssertionError(path + " answered " + r.statusCode() + ": " + r.body());
        return JsonParser.parseString(r.body());
    }

    private StandInHttp() { }
}
