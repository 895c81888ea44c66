/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The request and response shapes the handlers work with, and the path router.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    static final class Req {
        final String method;
        final String host;
        final int port;
        final String path;
        final String rawQuery;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        final String[] groups;
        private JsonElement json;

        Req(String method, String host, int port, String path, String rawQuery, Headers headers, byte[] body, String[] groups) {
            this.method = method.toUpperCase();
            this.host = host;
            this.port = port;
            this.path = path;
            this.rawQuery = rawQuery;
            this.headers = headers;
            this.body = body;
            this.groups = groups;
            if (rawQuery != null && !rawQuery.isEmpty()) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = dec(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : dec(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        Req withGroups(String[] g) { return new Req(method, host, port, path, rawQuery, headers, body, g); }

        /** The first value of a query parameter, or "". */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        /** The first value of a header, or "". */
        String h(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** A value the app may send as a query parameter, a header or a member of a JSON body, in that order. */
        String p(String name) {
            String v = q(name);
            if (v.isEmpty()) v = h(name);
            if (v.isEmpty() && json() instanceof JsonObject) v = J.s((JsonObject) json(), name);
            return v;
        }

        int pi(String name, int def) {
            try { return Integer.parseInt(p(name).trim()); } catch (NumberFormatException e) { return def; }
        }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        JsonElement json() {
            if (json == null) {
                try { json = J.parse(text()); } catch (RuntimeException e) { json = com.google.gson.JsonNull.INSTANCE; }
                // Retrofit's scalar converter sends a String body as is; a JSON text sent as a JSON string is read through.
                if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                    try { json = J.parse(json.getAsString()); } catch (RuntimeException ignored) { }
                }
            }
            return json;
        }

        JsonObject jsonObject() { return json() instanceof JsonObject ? (JsonObject) json() : new JsonObject(); }

        String g(int i) { return groups != null && i < groups.length ? groups[i] : ""; }

        private static String dec(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }
    }

    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Res json(JsonElement e) { return json(200, e); }

        static Res json(int status, JsonElement e) { return new Res(status, "application/json; charset=utf-8", J.str(e).getBytes(StandardCharsets.UTF_8)); }

        static Res text(String s) { return text(200, s); }

        static Res text(int status, String s) { return new Res(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

        static Res bytes(String contentType, byte[] b) { return new Res(200, contentType, b); }

        static Res empty(int status) { return new Res(status, "text/plain", new byte[0]); }

        static Res notFound(String why) { return text(404, why); }

        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    /** Routes by host group, method and path pattern; the first match wins. */
    static final class Router {
        private static final class Route {
            final Pattern host;
            final String method;
            final Pattern path;
            final Handler handler;

            Route(Pattern host, String method, Pattern path, Handler handler) {
                this.host = host;
                this.method = method;
                this.path = path;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        /** host: a regex over the host name (null for any); method: "GET", "POST", ... or null for any; path: a regex over the path. */
        Router on(String host, String method, String path, Handler h) {
            routes.add(new Route(host == null ? null : Pattern.compile(host), method, Pattern.compile(path), h));
            return this;
        }

        Res route(Req r) throws Exception {
            for (Route rt : routes) {
                if (rt.host != null && !rt.host.matcher(r.host).matches()) continue;
                if (rt.method != null && !rt.method.equals(r.method) && !("GET".equals(rt.method) && "HEAD".equals(r.method))) continue;
                Matcher m = rt.path.matcher(r.path);
                if (!m.matches()) continue;
                String[] g = new String[m.groupCount() + 1];
                for (int i = 0; i <= m.groupCount(); i++) g[i] = m.group(i);
                return rt.handler.handle(r.withGroups(g));
            }
            return null;
        }
    }
}
