// Backend stand-in: request parsing, routing and the JSON builder shared by the handlers.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Web {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An answer with a status other than 200, or a body that is not JSON. */
    record Res(int status, String type, byte[] body) {
        static Res of(int status, Object json) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(json == null ? JsonNull.INSTANCE : json).getBytes(StandardCharsets.UTF_8));
        }
        static Res empty(int status) { return new Res(status, null, new byte[0]); }
    }

    interface H { Object handle(Req r) throws Exception; }

    static final class Req {
        final String method, path, host;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        final byte[] body;
        private JsonObject json;

        Req(String method, String path, String rawQuery, String host, Map<String, List<String>> headers, byte[] body) {
            this.method = method; this.path = path; this.host = host; this.headers = headers; this.body = body;
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String q(String k) { return q(k, null); }
        String q(String k, String def) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? def : v.get(0);
        }
        /** The first of several query names that is present. */
        String qa(String... ks) { for (String k : ks) { String v = q(k); if (v != null) return v; } return null; }
        int qi(String k, int def) { try { return Integer.parseInt(q(k, "" + def)); } catch (NumberFormatException e) { return def; } }
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String key : new String[]{k, k + "[]"}) for (String v : query.getOrDefault(key, List.of())) for (String p : v.split(",")) if (!p.isEmpty()) out.add(p);
            return out;
        }
        String v(String k) { return vars.get(k); }
        String header(String k) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) if (e.getKey() != null && e.getKey().equalsIgnoreCase(k) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        String bodyText() { return new String(body, StandardCharsets.UTF_8); }
        /** The JSON body, or the form / multipart fields as a JSON object. */
        JsonObject json() {
            if (json != null) return json;
            json = new JsonObject();
            String type = String.valueOf(header("Content-Type"));
            try {
                if (type.startsWith("multipart/")) {
                    Multipart.fields(type, body).forEach(json::addProperty);
                } else if (type.startsWith("application/x-www-form-urlencoded")) {
                    new Req("", "", bodyText(), "", Map.of(), new byte[0]).query.forEach((k, v) -> json.addProperty(k, v.get(0)));
                } else if (body.length > 0) {
                    JsonElement e = JsonParser.parseString(bodyText());
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) { }
            return json;
        }
        String b(String... ks) {
            for (String k : ks) { JsonElement e = json().get(k); if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
            return null;
        }
        String lang() { return q("language", q("lang", "fr")); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    record Route(String method, Pattern pattern, List<String> names, H h) { }

    /** Routes "/a/{x}/b" patterns; a trailing slash is optional; {x*} takes the rest of the path. */
    static final class Router implements HttpHandler {
        private final List<Route> routes = new ArrayList<>();
        private final Map<String, H> hosts = new LinkedHashMap<>();
        final List<String> catalogue = new ArrayList<>();

        /** Answers every request to a host with one handler, before the path routes. */
        Router host(String host, H h) { hosts.put(host, h); catalogue.add("* https://" + host + "/*"); return this; }

        Router on(String method, String pattern, H h) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(pattern);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(pattern.substring(last, m.start())));
                re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            String tail = pattern.substring(last);
            if (tail.endsWith("/")) tail = tail.substring(0, tail.length() - 1);
            re.append(Pattern.quote(tail)).append("/?");
            routes.add(new Route(method, Pattern.compile(re.toString().replace("\\Q\\E", "")), names, h));
            catalogue.add(method + " " + pattern);
            return this;
        }

        Object dispatch(Req r) throws Exception {
            H byHost = hosts.get(r.host);
            if (byHost != null) return byHost.handle(r);
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!rt.method.equals(r.method) && !(rt.method.equals("GET") && r.method.equals("HEAD"))) continue;
                r.vars.clear();
                for (int i = 0; i < rt.names.size(); i++) r.vars.put(rt.names.get(i), m.group(i + 1));
                Object out = rt.h.handle(r);
                if (out != NEXT) return out;
            }
            return Res.of(pathKnown ? 405 : 404, o("error", pathKnown ? "method not allowed" : "not found", "path", r.path));
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            Object out;
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(buf);
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
                Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/"), ex.getRequestURI().getRawQuery(), host, ex.getRequestHeaders(), buf.toByteArray());
                synchronized (Data.LOCK) { out = dispatch(r); }
            } catch (Exception e) {
                out = Res.of(500, o("error", String.valueOf(e)));
            }
            Res res = out instanceof Res x ? x
                    : out instanceof String s ? new Res(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8))
                    : Res.of(200, out);
            if (res.type() != null) ex.getResponseHeaders().set("Content-Type", res.type());
            boolean noBody = res.body().length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(res.status(), noBody ? -1 : res.body().length);
            if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(res.body()); }
            ex.close();
        }
    }

    /** Returned by a handler that leaves the request to a later route. */
    static final Object NEXT = new Object();

    // JSON building. Each key is written as given and, where it differs, in snake_case too
    // ("teamHome" and "team_home", "ftsA" and "fts_A"), so entity classes may read either form.

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
        return j;
    }

    static JsonObject put(JsonObject j, String k, Object v) {
        JsonElement e = el(v);
        j.add(k, e);
        String s = snake(k);
        if (!s.equals(k) && !j.has(s)) j.add(s, e);
        return j;
    }

    /** Adds the key exactly as given. */
    static JsonObject raw(JsonObject j, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static String snake(String k) {
        if (k.contains("_") || k.isEmpty() || Character.isUpperCase(k.charAt(0))) return k;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < k.length(); i++) {
            char c = k.charAt(i);
            if (Character.isUpperCase(c)) {
                b.append('_');
                boolean lastAB = i == k.length() - 1 && (c == 'A' || c == 'B');
                b.append(lastAB ? c : Character.toLowerCase(c));
            } else b.append(c);
        }
        return b.toString();
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Character c) return new JsonPrimitive(c);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(el(x)); return a; }
        if (v instanceof Object[] arr) { JsonArray a = new JsonArray(); for (Object x : arr) a.add(el(x)); return a; }
        if (v instanceof int[] arr) { JsonArray a = new JsonArray(); for (int x : arr) a.add(x); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject j = new JsonObject(); m.forEach((k, x) -> j.add(String.valueOf(k), el(x))); return j; }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> c) { return (JsonArray) el(c); }

    /** The wrapper most sports answers use: {"data": ..., "dateCached": ...}. */
    static JsonObject wrap(Object data) {
        return o("data", data, "dateCached", Data.fmt(Data.now()), "success", true);
    }

    /** A page of a list, by page (from 0 or 1, given) and size. */
    static <T> List<T> page(List<T> all, int page, int size, int first) {
        int from = Math.max(0, (page - first) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static final class Multipart {
        static Map<String, String> fields(String type, byte[] body) {
            Map<String, String> out = new LinkedHashMap<>();
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!m.find()) return out;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + m.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                out.put(n.group(1), f.find() ? "file:" + f.group(1) + ":" + value.length() : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    private Web() { }
}
