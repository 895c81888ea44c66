/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The mobile-api hosts: every call the app makes through JWTUtil carries "Authorization: <JWT>";
 * one without a valid token gets {"data":{"token":...}}, which JWTUtil stores and retries with.
 * Answers read through FernetEncryptionUtil carry "data" as a Fernet token: /app/init under the
 * key the app names "iet-url-secret", every later one under the preset's encryption_key.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MobileApi {
    static final String HOST = "mobile-api(\\..+)?";
    private final StandIn server;
    private final Store store;
    final Crypto.Jwt jwt = new Crypto.Jwt(3600);

    MobileApi(StandIn server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.on(HOST, null, "/app/init", withJwt(this::appInit));
        r.on(HOST, null, "/preset/getDetail", withJwt(q -> ok(store.preset)));
        r.on(HOST, null, "/appRelease/version/checkVersion", withJwt(this::checkVersion));
        r.on(HOST, null, "/app/errorMessage", withJwt(q -> ok(J.obj(store.app, "error_messages"))));
        r.on(HOST, null, "/template/menu", withJwt(q -> encrypted(store.menu)));
        r.on(HOST, null, "/template/get/([^/]+)", withJwt(this::page));
        r.on(HOST, null, "/template/getColumn/([^/]+)", withJwt(this::columnPage));
        r.on(HOST, null, "/content/list", this::contentList);
        r.on(HOST, null, "/article/get/([^/]+)", withJwt(this::article));
        r.on(HOST, null, "/video/get/relatedList/([^/]+)", withJwt(this::relatedVideos));
        r.on(HOST, null, "/video/get/innerList/([^/]+)", withJwt(this::innerVideos));
        r.on(HOST, null, "/video/get/([^/]+)", withJwt(this::video));
        r.on(HOST, null, "/videoService/svp", withJwt(q -> encrypted(J.o("contents", J.list(videoContents(store.videos, 1, 10))))));
        r.on(HOST, null, "/recommender/AI/videos/get", withJwt(this::suggestedVideos));
        r.on(HOST, null, "/recommender/AI/user/list", withJwt(this::aiList));
        r.on(HOST, null, "/recommender/AI/user/genList", withJwt(q -> ok(J.o("generated", true))));
        r.on(HOST, null, "/recommender/AI/article/suggest", withJwt(this::suggestedArticles));
        r.on(HOST, null, "/recommender/AI/article/knowledge", withJwt(this::suggestedArticles));
        r.on(HOST, null, "/finance/stock/quote", withJwt(this::quote));
        r.on(HOST, null, "/finance/stock/hotConcept", withJwt(this::hotConcept));
        r.on(HOST, null, "/finance/stock/related", withJwt(this::conceptArticles));
        r.on(HOST, null, "/column-service/allcolumns", withJwt(this::allColumns));
        r.on(HOST, null, "/column-service/favour/retrieve", withJwt(this::favouriteColumns));
        r.on(HOST, null, "/column-service/favour/(add|delete)", withJwt(this::changeFavourite));
        r.on(HOST, null, "/navigation/getInstruction", withJwt(this::navigation));
        r.on(HOST, null, "/offline/download/info", withJwt(this::offlineInfo));
        r.on("(textapp\\..+)", "GET", "/download-(text|images|offline)/(\\d{8})/\\d{8}_(hket|pt)_[a-z]+\\.zip", this::paperDownload);
        r.on(HOST, null, "/sharing/([a-z_]+)", withJwt(this::sharing));
        r.on(HOST, null, "/member/mobile/verify", withJwt(this::sendMobileCode));
        r.on(HOST, null, "/member/mobile/verifyOTP", withJwt(this::checkMobileCode));
        r.on(HOST, null, "/epc/hotNewProps", withJwt(q -> ok(J.obj(store.app, "hot_new_props"))));
        r.on(HOST, null, "/epc/articleProps", withJwt(q -> ok(J.obj(store.article(q.q("articleId")), "properties"))));
    }

    // ---- envelope ----------------------------------------------------------------------------------

    interface JwtHandler {
        Http.Res handle(Http.Req r, JsonObject claims) throws Exception;
    }

    /** Serves only a request with a valid token; otherwise hands out one, as JWTUtil expects. */
    Http.Handler withJwt(Http.Handler h) {
        return r -> {
            JsonObject claims = jwt.verify(r.h("Authorization"));
            if (claims == null) {
                String subject = Store.first(r.h("deviceId"), r.h("device_id"), "app");
                return Http.Res.json(J.o("status", 401, "message", "token issued", "error", "", "data", J.o("token", jwt.issue(subject))));
            }
            return h.handle(r);
        };
    }

    static Http.Res ok(JsonElement data) {
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", data));
    }

    Http.Res encrypted(JsonElement data) {
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "",
                "data", Crypto.fernetEncrypt(Crypto.fernetKeyBytes(store.presetKey), J.str(data))));
    }

    static Http.Res failed(int status, String error) {
        return Http.Res.json(J.o("status", status, "message", "fail", "error", error));
    }

    // ---- start -------------------------------------------------------------------------------------

    /** -1, 0 or 1 as version a is below, equal to or above b (dotted numbers). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int v = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (u != v) return u < v ? -1 : 1;
        }
        return 0;
    }

    private JsonObject release(Http.Req r) {
        String os = Store.first(r.q("os"), r.h("os"), "android").toLowerCase();
        return J.obj(J.obj(store.app, "release"), os.contains("ios") ? "ios" : "android");
    }

    private Http.Res appInit(Http.Req r) {
        JsonObject rel = release(r);
        String version = Store.first(r.q("appVersion"), r.h("appVersion"), r.h("app_version"));
        if (!version.isEmpty() && compareVersions(version, J.s(rel, "force_below")) < 0) {
            JsonObject urls = J.o("android", J.s(J.obj(J.obj(store.app, "release"), "android"), "update_url"),
                    "ios", J.s(J.obj(J.obj(store.app, "release"), "ios"), "update_url"));
            return Http.Res.json(J.o("status", 400, "message", "force update", "error", J.s(rel, "force_message"),
                    "data", J.str(J.o("update_urls", urls))));
        }
        byte[] key = server.fernetKeyFor("iet-url-secret");
        if (key == null) return failed(500, "the stand-in has no Fernet key for \"iet-url-secret\" (a setting or a hook must give it)");
        boolean warn = !version.isEmpty() && compareVersions(version, J.s(rel, "warn_below")) < 0;
        JsonObject endpoints = endpointMap();
        return Http.Res.json(J.o("status", warn ? 426 : 200, "message", "success", "error", warn ? J.s(rel, "warn_message") : "",
                "data", Crypto.fernetEncrypt(key, J.str(endpoints))));
    }

    /** The endpoint map of the data folder, with the hashes of the preset and menu it serves and the community key. */
    JsonObject endpointMap() {
        JsonObject map = J.copy(J.obj(store.app, "endpoints"));
        JsonObject eps = J.obj(map, "endpoints");
        put(eps, "preset", "hashValue", Crypto.sha256Hex(J.str(store.preset)).substring(0, 16));
        put(eps, "menu", "hashValue", Crypto.sha256Hex(J.str(store.menu)).substring(0, 16));
        String apiKey = J.s(store.app, "community_api_key");
        put(eps, "community", "key", server.settings.encryptForApp == null || apiKey.isEmpty() ? "" : server.settings.encryptForApp.apply(apiKey));
        map.add("endpoints", eps);
        if (!map.has("min_os_update_msg")) map.addProperty("min_os_update_msg", J.s(J.obj(J.obj(store.app, "release"), "android"), "warn_message"));
        return map;
    }

    private static void put(JsonObject eps, String entry, String k, String v) {
        JsonObject e = J.obj(eps, entry);
        e.addProperty(k, v);
        if ("hashValue".equals(k)) e.addProperty("hash_value", v);
        eps.add(entry, e);
    }

    private Http.Res checkVersion(Http.Req r) {
        JsonObject rel = release(r);
        return ok(J.o("app_version", J.s(rel, "latest"), "os", Store.first(r.q("os"), "android"),
                "hide_sensitive_function", J.l(rel, "hide_sensitive_function", 0),
                "hide_cmty_sensitive_function", J.l(rel, "hide_cmty_sensitive_function", 0),
                "hide_nc_function", J.l(rel, "hide_nc_function", 0), "env", "prod"));
    }

    // ---- templates and listings ------------------------------------------------------------------

    private Http.Res page(Http.Req r) {
        JsonObject p = store.pages.get(r.g(1));
        if (p == null) return failed(404, "no page " + r.g(1));
        return encrypted(p);
    }

    private Http.Res columnPage(Http.Req r) {
        String column;
        try {
            column = new String(Base64.getUrlDecoder().decode(r.g(1).replace('+', '-').replace('/', '_')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return failed(400, "bad column");
        }
        JsonObject col = null;
        for (JsonObject c : store.columns) if (J.s(c, "name").equals(column)) col = c;
        if (col == null) return failed(404, "no column " + column);
        String url = "https://mobile-api.example/content/list?column=" + java.net.URLEncoder.encode(column, StandardCharsets.UTF_8);
        JsonObject widget = J.o("title", J.s(col, "display_name"), "widget_type", "column_content_widget", "infinite_scroll", true,
                "source", J.o("api", J.o("url", url, "http_method", "get", "request_data", "")));
        JsonObject info = J.o("title", "", "widget_type", "column_info_widget", "static_attributes", J.a(J.o("column_name", column,
                "column_description", J.s(col, "description"), "author", J.o("author_name", J.s(col, "author"), "author_icon", J.s(col, "author_icon")))));
        JsonObject android = J.o("url", "https://www.news.example/column/" + column, "promotion_list", new JsonArray(), "share_message_content", "");
        return encrypted(J.o("page_id", "column_" + column, "display_name", J.s(col, "display_name"), "display_icon_url", J.s(col, "author_icon"),
                "app_navigation", new JsonObject(), "sharing", J.o("app", J.o("title", J.s(col, "display_name"), "lead", "", "android", android)),
                "update_date", Store.today(), "template", J.o("widgets", J.a(info, widget))));
    }

    /** The page a listing asks for: the "page" query, else the "pageNum" or "page" header, else 1. */
    static int pageOf(Http.Req r) {
        for (String v : new String[] {r.q("page"), r.h("pageNum"), r.h("page")}) {
            try { if (!v.isEmpty()) return Math.max(1, Integer.parseInt(v.trim())); } catch (NumberFormatException ignored) { }
        }
        return 1;
    }

    /** Articles (and videos) filtered as the widget's URL says, newest first. */
    List<JsonObject> select(Http.Req r) {
        String type = Store.first(r.q("type"), "article");
        List<JsonObject> pool = new ArrayList<>();
        if (!type.equals("video")) pool.addAll(store.articles);
        if (!type.equals("article")) pool.addAll(store.videos);
        pool.sort((a, b) -> J.s(b, "published").compareTo(J.s(a, "published")));
        List<JsonObject> out = new ArrayList<>();
        List<String> channels = List.of(r.q("channel").split(",")); // one channel, or several (the paper's: news,property,paper)
        for (JsonObject a : pool) {
            if (!r.q("channel").isEmpty() && !channels.contains(J.s(J.obj(a, "channel"), "id")) && !channels.contains(J.s(J.obj(a, "channel"), "code"))) continue;
            if (!r.q("section").isEmpty() && !r.q("section").equals(J.s(J.obj(a, "section"), "id"))) continue;
            if (!r.q("column").isEmpty() && !r.q("column").equals(J.s(a, "column"))) continue;
            if (!r.q("paid").isEmpty() && J.b(a, "paid") != Boolean.parseBoolean(r.q("paid"))) continue;
            if (!r.q("tag").isEmpty() && !J.strs(J.arr(a, "tags")).contains(r.q("tag"))) continue;
            if (!r.q("stock").isEmpty() && !J.strs(J.arr(a, "stocks")).contains(Store.stripZeros(r.q("stock")))) continue;
            if (!r.q("keyword").isEmpty() && !(J.s(a, "headline") + " " + String.join(" ", J.strs(J.arr(a, "paragraphs")))).contains(r.q("keyword"))) continue;
            out.add(a);
        }
        if (!r.q("paper").isEmpty()) {
            String issue = issueOf(r.q("paper"), out);
            out.removeIf(a -> !day(a).equals(issue));
        }
        return out;
    }

    /**
     * The issue a dated listing ("paper", yyyyMMdd) shows: the latest day with content on or before
     * the date asked, or the latest of all where the page sends no date (its "{date}" left as it is).
     */
    static String issueOf(String asked, List<JsonObject> found) {
        String issue = "";
        for (JsonObject a : found) {
            String d = day(a);
            if ((!asked.matches("\\d{8}") || d.compareTo(asked) <= 0) && d.compareTo(issue) > 0) issue = d;
        }
        return issue;
    }

    /** The day of an article or video, as yyyyMMdd. */
    static String day(JsonObject a) {
        String published = J.s(a, "published");
        return published.length() >= 10 ? published.substring(0, 10).replace("-", "") : "";
    }

    boolean isVideo(JsonObject o) { return o.has("url") && !o.has("paragraphs"); }

    /**
     * A listing page, in the shape the app reads a widget's list in: VideoAndArticleListing (segments,
     * totalPage) and, in the same object, the AiArticleResponse form (status, data.contents, data.legacy).
     */
    private Http.Res contentList(Http.Req r) {
        int size = Math.max(1, r.pi("size", 10));
        int page = pageOf(r);
        List<JsonObject> all = select(r);
        List<JsonObject> part = Store.page(all, page, size);
        JsonArray segments = new JsonArray(), contents = new JsonArray();
        for (JsonObject o : part) {
            if (isVideo(o)) {
                segments.add(Shapes.videoSegment(o));
                contents.add(Shapes.videoContent(o));
            } else {
                segments.add(Shapes.articleSegment(o, r.q("image")));
                contents.add(Shapes.articleContent(o, false, store));
            }
        }
        int total = Store.pages(all.size(), size);
        return Http.Res.json(J.o("totalPage", total, "totalSegments", all.size(), "numOfSegments", part.size(), "showType", "", "addOnURL", "",
                "segments", segments, "status", 200, "message", "success", "error", "",
                "data", J.o("contents", contents, "legacy", segments.deepCopy(), "page", page, "total_page", total)));
    }

    private List<JsonObject> videoContents(List<JsonObject> videos, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Store.page(videos, page, size)) out.add(Shapes.videoContent(v));
        return out;
    }

    // ---- articles ----------------------------------------------------------------------------------

    private Http.Res article(Http.Req r) {
        JsonObject a = store.article(r.g(1));
        if (a == null) return failed(404, "no article " + r.g(1));
        boolean full = mayRead(store.caller(r), a, "true".equalsIgnoreCase(r.q("iet_user_is_paid")));
        return encrypted(J.o("contents", J.a(Shapes.articleContent(a, full, store)), "legacy", J.a(Shapes.articleSegment(a, "")), "page", 1, "total_page", 1));
    }

    /**
     * Whether a reader gets the whole text: a free article, a paying member (as the account says), or
     * a reader who claims a quota article and still has quota left today (the preset's
     * full_access_quotas, counted here per member or device, outside its deny list and dates).
     */
    boolean mayRead(Store.Caller c, JsonObject a, boolean claimsQuota) {
        if (!J.b(a, "paid") || c.paid()) return true;
        if (!claimsQuota) return false;
        JsonObject q = J.obj(J.obj(J.obj(store.preset, "service"), "full_access_quotas"), "article");
        long quotas = J.l(q, "quotas", 0);
        String today = Store.today();
        if (quotas <= 0) return false;
        if (!J.s(q, "start_date").isEmpty() && today.compareTo(J.s(q, "start_date")) < 0) return false;
        if (!J.s(q, "end_date").isEmpty() && today.compareTo(J.s(q, "end_date")) > 0) return false;
        String channel = J.s(J.obj(a, "channel"), "id");
        if (J.strs(J.arr(J.obj(q, "denylist"), "channel_id")).contains(channel)) return false;
        if (c.key().equals("d:") ) return false;
        synchronized (store) {
            java.util.Set<String> used = store.quotaUsed.computeIfAbsent(c.key() + "@" + today, k -> new java.util.LinkedHashSet<>());
            if (used.contains(J.s(a, "id"))) return true;
            if (used.size() >= quotas) return false;
            used.add(J.s(a, "id"));
            return true;
        }
    }

    private Http.Res suggestedArticles(Http.Req r) {
        String id = Store.first(r.q("article_id"), r.h("article_id"));
        JsonObject a = store.article(id);
        JsonArray contents = new JsonArray(), legacy = new JsonArray();
        for (JsonObject o : store.articles) {
            if (o == a || contents.size() >= 5) continue;
            if (a != null && !J.s(J.obj(o, "channel"), "id").equals(J.s(J.obj(a, "channel"), "id"))) continue;
            contents.add(Shapes.articleContent(o, false, store));
            legacy.add(Shapes.articleSegment(o, ""));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("contents", contents, "legacy", legacy, "page", 1, "total_page", 1)));
    }

    /** The "AI" listing: articles of the channels the member or device has read most (its reading history), then the newest. */
    private Http.Res aiList(Http.Req r) {
        Store.Caller c = store.caller(r);
        Map<String, Integer> weight = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject h : store.history) {
                if (!J.s(h, "who").equals(c.key())) continue;
                JsonObject a = store.article(J.s(h, "article_id"));
                if (a != null) weight.merge(J.s(J.obj(a, "channel"), "id"), 1, Integer::sum);
            }
        }
        List<JsonObject> all = new ArrayList<>(store.articles);
        all.sort((x, y) -> {
            int wx = weight.getOrDefault(J.s(J.obj(x, "channel"), "id"), 0), wy = weight.getOrDefault(J.s(J.obj(y, "channel"), "id"), 0);
            return wx != wy ? Integer.compare(wy, wx) : J.s(y, "published").compareTo(J.s(x, "published"));
        });
        int page = pageOf(r);
        JsonArray contents = new JsonArray(), legacy = new JsonArray();
        for (JsonObject a : Store.page(all, page, 10)) {
            contents.add(Shapes.articleContent(a, false, store));
            legacy.add(Shapes.articleSegment(a, ""));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data",
                J.o("contents", contents, "legacy", legacy, "page", page, "total_page", Store.pages(all.size(), 10))));
    }

    // ---- videos ------------------------------------------------------------------------------------

    private Http.Res video(Http.Req r) {
        JsonObject v = store.video(r.g(1));
        if (v == null) return failed(404, "no video " + r.g(1));
        return encrypted(J.o("contents", J.a(Shapes.videoContent(v))));
    }

    private Http.Res relatedVideos(Http.Req r) {
        JsonObject v = store.video(r.g(1));
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject o : store.videos) if (o != v && (v == null || J.s(o, "program").equals(J.s(v, "program")))) same.add(o);
        return encrypted(J.o("contents", J.list(videoContents(same, pageOf(r), Math.max(1, r.pi("size", 10))))));
    }

    private Http.Res innerVideos(Http.Req r) {
        List<JsonObject> portrait = new ArrayList<>();
        // the short videos that follow the one asked for (the app puts that one first itself)
        for (JsonObject o : store.videos) if ("portrait".equalsIgnoreCase(J.s(o, "orientation")) && !J.s(o, "id").equals(r.g(1))) portrait.add(o);
        return encrypted(J.o("contents", J.list(videoContents(portrait, pageOf(r), Math.max(1, r.pi("size", 10))))));
    }

    private Http.Res suggestedVideos(Http.Req r) {
        String id = r.h("video_id");
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : store.videos) if (!J.s(o, "id").equals(id)) others.add(o);
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("contents", J.list(videoContents(others, 1, 5)))));
    }

    // ---- stocks ------------------------------------------------------------------------------------

    private Http.Res quote(Http.Req r) {
        JsonArray contents = new JsonArray();
        for (String code : Store.first(r.h("stock_codes"), r.q("stock_codes")).split(",")) {
            JsonObject s = store.stock(code);
            if (s == null) continue;
            // the sectors holding the stock, by the numeric id the sector pages ask for
            JsonArray sectors = new JsonArray();
            for (JsonObject sec : store.sectorsOf(code)) sectors.add(J.o("sector_information", J.o("id", Store.toInt(J.s(sec, "id")), "name", J.s(sec, "name"))));
            JsonObject info = Shapes.stockInformation(s);
            info.add("sectors", sectors);
            contents.add(J.o("type", "stock", "stock", J.o("stock_information", info)));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("contents", contents)));
    }

    private Http.Res hotConcept(Http.Req r) {
        JsonArray topics = new JsonArray();
        for (JsonObject c : J.objs(J.arr(store.app, "hot_concepts"))) {
            JsonArray st = new JsonArray();
            int up = 0, down = 0, same = 0;
            for (String code : J.strs(J.arr(c, "stocks"))) {
                JsonObject s = store.stock(code);
                if (s == null) continue;
                double ch = Shapes.num(s, "nominal") - Shapes.num(s, "prev_close");
                if (ch > 0) up++; else if (ch < 0) down++; else same++;
                st.add(J.o("type", "stock", "stock", J.o("stock_information", Shapes.stockInformation(s))));
            }
            topics.add(J.o("name", J.s(c, "name"), "english_name", J.s(c, "english_name"), "description", J.s(c, "description"),
                    "image_url", J.s(c, "image"), "contents", st,
                    "stock_summaries", J.o("positive_count", up, "negative_count", down, "no_change_count", same)));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("topic", topics, "update_date_str", Store.today())));
    }

    private Http.Res conceptArticles(Http.Req r) {
        List<String> codes = new ArrayList<>();
        for (String c : r.h("stock_codes").split(",")) if (!c.isBlank()) codes.add(Store.stripZeros(c));
        JsonArray contents = new JsonArray();
        for (JsonObject a : store.articles) {
            for (String s : J.strs(J.arr(a, "stocks"))) {
                if (codes.contains(Store.stripZeros(s))) { contents.add(Shapes.articleContent(a, false, store)); break; }
            }
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("contents", contents)));
    }

    // ---- columns -----------------------------------------------------------------------------------

    private String favKey(Http.Req r) { return store.caller(r).key(); }

    private JsonObject columnJson(JsonObject c, boolean subscribed) {
        return J.o("column", J.o("name", J.s(c, "name"), "title", J.s(c, "title"), "display_name", J.s(c, "display_name"),
                "author_display", J.s(c, "author"), "author", J.s(c, "author"), "author_icon", J.s(c, "author_icon"), "isSubscribed", subscribed));
    }

    private Http.Res allColumns(Http.Req r) {
        java.util.Set<String> fav = store.favouriteColumns.getOrDefault(favKey(r), java.util.Set.of());
        Map<String, JsonArray> byTitle = new LinkedHashMap<>();
        for (JsonObject c : store.columns) byTitle.computeIfAbsent(J.s(c, "title"), k -> new JsonArray()).add(columnJson(c, fav.contains(J.s(c, "name"))));
        JsonArray contents = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byTitle.entrySet()) contents.add(J.o("title", e.getKey(), "columns", e.getValue()));
        return Http.Res.json(J.o("status", 200, "message", "success", "error", null, "data", J.o("contents", contents)));
    }

    private Http.Res favouriteColumns(Http.Req r) {
        java.util.Set<String> fav = store.favouriteColumns.getOrDefault(favKey(r), java.util.Set.of());
        int limit = r.pi("limit", Integer.MAX_VALUE);
        JsonArray contents = new JsonArray();
        for (String name : fav) {
            for (JsonObject c : store.columns) if (J.s(c, "name").equals(name) && contents.size() < limit) contents.add(columnJson(c, true));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", null, "data", J.o("contents", contents)));
    }

    private Http.Res changeFavourite(Http.Req r) {
        String name = J.s(r.jsonObject(), "column_name");
        boolean known = false;
        for (JsonObject c : store.columns) known |= J.s(c, "name").equals(name);
        if (!known) return Http.Res.json(J.o("status", 404, "message", "fail", "error", "找不到專欄"));
        java.util.Set<String> fav = store.favouriteColumns.computeIfAbsent(favKey(r), k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        if ("add".equals(r.g(1))) {
            long max = J.l(store.app, "max_favourite_columns", 10);
            if (!fav.contains(name) && fav.size() >= max) return Http.Res.json(J.o("status", 400, "message", "fail", "error", "已達心水專欄上限，無法新增"));
            fav.add(name);
        } else {
            fav.remove(name);
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "data", J.o("column_name", name)));
    }

    // ---- mobile number verification --------------------------------------------------------------

    private static final Pattern HK_OR_MACAU_MOBILE = Pattern.compile("[4-9]\\d{7}");

    /**
     * Sends a member a six-digit code by SMS (kept as the last code sent to the number; see sms()).
     * 902: another member has verified the number; 901: too many codes asked for it today.
     */
    private Http.Res sendMobileCode(Http.Req r) {
        Store.Caller c = store.caller(r);
        if (!c.member()) return failed(401, "login required");
        JsonObject body = r.jsonObject();
        String mobile = J.s(body, "mobile").trim();
        if (!HK_OR_MACAU_MOBILE.matcher(mobile).matches()) return Http.Res.json(J.o("status", 400, "message", "fail", "error", "invalid number", "data", ""));
        synchronized (store) {
            for (JsonObject a : store.accounts.values()) {
                if (a != c.account && "Y".equals(J.s(a, "isVerified")) && mobile.equals(J.s(a, "mobile")))
                    return Http.Res.json(J.o("status", 902, "message", "fail", "error", "registered", "data", ""));
            }
            String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            store.smsSent.put(mobile, code);
            c.account.addProperty("pending_mobile", J.s(body, "mobile_prefix") + " " + mobile);
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", "sent"));
    }

    /** Checks the code the member typed against the last one sent to the number; a match marks the number verified. */
    private Http.Res checkMobileCode(Http.Req r) {
        Store.Caller c = store.caller(r);
        if (!c.member()) return failed(401, "login required");
        JsonObject body = r.jsonObject();
        String mobile = J.s(body, "mobile").trim();
        synchronized (store) {
            String sent = store.smsSent.get(mobile);
            if (sent == null || !sent.equals(J.s(body, "otp").trim()) || !J.s(c.account, "pending_mobile").endsWith(" " + mobile))
                return Http.Res.json(J.o("status", 904, "message", "fail", "error", "wrong code", "data", ""));
            store.smsSent.remove(mobile);
            c.account.addProperty("mobile", mobile);
            c.account.addProperty("isVerified", "Y");
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", "verified"));
    }

    // ---- links, offline, sharing -----------------------------------------------------------------

    private static final Pattern ARTICLE_LINK = Pattern.compile(".*/article/(\\d+).*");
    private static final Pattern VIDEO_LINK = Pattern.compile(".*/video/(\\d+).*");
    private static final Pattern STOCK_LINK = Pattern.compile(".*/stock/0*(\\d+).*");
    private static final Pattern PAGE_LINK = Pattern.compile(".*/page/(\\d+).*");

    private Http.Res navigation(Http.Req r) {
        String link = Store.first(r.h("input_url"), r.h("url_param"), r.q("url"));
        Matcher m = ARTICLE_LINK.matcher(link);
        if (m.matches() && store.article(m.group(1)) != null) {
            return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("content", Shapes.articleContent(store.article(m.group(1)), false, store))));
        }
        m = VIDEO_LINK.matcher(link);
        if (m.matches() && store.video(m.group(1)) != null) {
            return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("content", Shapes.videoContent(store.video(m.group(1))))));
        }
        m = STOCK_LINK.matcher(link);
        if (m.matches() && store.stock(m.group(1)) != null) {
            JsonObject stock = store.stock(m.group(1));
            return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("content",
                    J.o("stock", J.o("stock_information", J.o("code", Store.toInt(J.s(stock, "code")), "name_t_chi", J.s(stock, "name_t_chi")))))));
        }
        m = PAGE_LINK.matcher(link);
        if (m.matches()) {
            // a link to a page of the app: the page to open, by its id (titled as its template names it, if the page has one)
            String title = J.s(store.pages.get(m.group(1)), "display_name");
            return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("content", J.o("type", "page",
                    "page", J.o("app_navigation", J.o("open_type", "custom", "custom", J.o("open_method", "page_id", "page", J.o("id", m.group(1), "title", title))),
                            "page_information", J.o("source", J.o("name", title)))))));
        }
        return Http.Res.json(J.o("status", 404, "message", "fail", "error", "no page for " + link));
    }

    private Http.Res offlineInfo(Http.Req r) {
        Store.Caller c = store.caller(r);
        if (!c.paid()) return Http.Res.json(J.o("status", 403, "message", "fail", "error", "download_permission_error"));
        String date = issueOf(Store.first(r.q("date"), Store.today().replace("-", "")), store.articles);
        String name = date + "_hket_offline.zip";
        return ok(J.o("hket", J.o("downloadPath", paperUrl("offline", date, name, r), "size", megabytes(paperZip("offline", date, "hket")), "name", name)));
    }

    // ---- the paper for offline reading ---------------------------------------------------------

    /**
     * The zips of an issue's paper, as the app unpacks them: "text" (its list and articles under
     * DATE_hket_text/, which DownloadActivity extracts in iet_text/text/hket/), "images" (DATE_hket_images/;
     * the sample has no image files, so only the folder) and "offline" (the daily-paper tree that
     * AppStartViewModel.downloadTask copies from). The list is named after the type_category_id the
     * menu gives the paper's page (505), which the offline page reads it by. The supplement ("pt") has the same
     * zips, named after it, of its own articles.
     */
    byte[] paperZip(String kind, String date, String set) {
        List<JsonObject> issue = new ArrayList<>();
        for (JsonObject a : paperArticles(set)) if (day(a).equals(date)) issue.add(a);
        issue.sort((a, b) -> J.s(b, "published").compareTo(J.s(a, "published")));
        JsonArray list = new JsonArray();
        Map<String, String> files = new LinkedHashMap<>();
        String text = kind.equals("offline") ? "textapp/server/article/content/daily-paper/" + date + "/" : date + "_" + set + "_text/";
        for (JsonObject a : issue) {
            list.add(Shapes.articleSegment(a, "small"));
            files.put(text + "article/" + J.s(a, "id") + ".txt", J.str(J.o("contents", J.a(Shapes.articleContent(a, true, store)), "page", 1, "total_page", 1)));
        }
        files.put(kind.equals("offline") ? text + "page_5013.json" : text + "list/" + paperCategory() + ".json.txt", J.str(list));
        if (kind.equals("images")) files.clear();
        String folder = kind.equals("images") ? date + "_" + set + "_images/list/" : kind.equals("offline") ? text + "image/" : null;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            if (folder != null) z.putNextEntry(new java.util.zip.ZipEntry(folder));
            for (Map.Entry<String, String> f : files.entrySet()) {
                z.putNextEntry(new java.util.zip.ZipEntry(f.getKey()));
                z.write(f.getValue().getBytes(StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The type_category_id of the paper's page (505) in the menu; "505" when the menu gives none. */
    private String paperCategory() {
        java.util.ArrayDeque<JsonElement> todo = new java.util.ArrayDeque<>(List.of(store.menu));
        while (!todo.isEmpty()) {
            JsonElement e = todo.pop();
            if (e.isJsonArray()) e.getAsJsonArray().forEach(todo::push);
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            if (J.s(J.obj(o, "page_attribute"), "page_id").equals("505") && !J.s(o, "type_category_id").isEmpty()) return J.s(o, "type_category_id");
            o.entrySet().forEach(f -> todo.push(f.getValue()));
        }
        return "505";
    }

    /** A zip's size as the app reads it: megabytes before "MB", rounded up to a hundredth (the app divides by it). */
    static String megabytes(byte[] zip) {
        return String.format(java.util.Locale.ROOT, "%.2fMB", Math.max(0.01, Math.ceil(zip.length / 1048576.0 * 100) / 100));
    }

    /** Where a paying member fetches a zip: it carries the member's session token, as the download asks no other login. */
    static String paperUrl(String kind, String date, String name, Http.Req r) {
        return "https://textapp.publisher.example/download-" + kind + "/" + date + "/" + name + "?token="
                + java.net.URLEncoder.encode(Store.first(r.q("token"), r.h("token")), StandardCharsets.UTF_8);
    }

    private Http.Res paperDownload(Http.Req r) {
        if (!store.caller(r).paid()) return Http.Res.text(403, "download_permission_error");
        return Http.Res.bytes("application/zip", paperZip(r.g(1), r.g(2), r.g(3)));
    }

    /** The articles of a paper: all of them for the daily paper ("hket"), the supplement's section (001014, as paper-info lists it) for "pt". */
    List<JsonObject> paperArticles(String set) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.articles) if (set.equals("hket") || J.s(J.obj(a, "section"), "id").equals("001014")) out.add(a);
        return out;
    }

    private Http.Res sharing(Http.Req r) {
        String kind = r.g(1);
        String pageId = r.h("page_id");
        JsonObject more = J.parse(Store.first(r.h("more_details"), "{}")).isJsonObject() ? J.parse(Store.first(r.h("more_details"), "{}")).getAsJsonObject() : new JsonObject();
        String title = "", url = "https://www.news.example/";
        JsonObject a = store.article(Store.first(J.s(more, "article_id"), J.s(more, "articleId"), pageId));
        if (kind.contains("article") && a != null) {
            title = J.s(a, "headline");
            url = "https://webapp.news.example/article/" + J.s(a, "id");
        } else if (kind.contains("video")) {
            JsonObject v = store.video(Store.first(J.s(more, "video_id"), J.s(more, "videoId"), pageId));
            if (v != null) { title = J.s(v, "headline"); url = "https://video.news.example/video/" + J.s(v, "id"); }
        } else if (kind.equals("loyalty_referral")) {
            // the member's referral link and what a friend who joins by it earns (more_details: user_id, referee_point)
            title = "以我的推薦連結註冊成為會員，即可獲得 " + J.s(more, "referee_point") + " 積分！";
            url = "https://www.news.example/referral?referrer=" + J.s(more, "user_id");
        } else if (!Store.first(J.s(more, "column_name"), J.s(more, "columnName")).isEmpty()) {
            title = Store.first(J.s(more, "column_name"), J.s(more, "columnName"));
            url = "https://www.news.example/column/" + title;
        } else if (!J.s(more, "product_id").isEmpty()) {
            // a loyalty product, by the id the app sends (its name comes escaped)
            for (JsonObject p : J.objs(J.arr(store.loyalty, "products"))) {
                if (J.s(p, "id").equals(J.s(more, "product_id"))) { title = J.s(p, "name"); url = "https://www.news.example/rewards/product/" + J.s(p, "id"); }
            }
        } else if (!J.s(more, "stock_code").isEmpty() && store.stock(J.s(more, "stock_code")) != null) {
            JsonObject st = store.stock(J.s(more, "stock_code"));
            title = J.s(st, "name_t_chi") + "（" + Store.stripZeros(J.s(st, "code")) + "）";
            url = "https://www.news.example/stock/" + Store.stripZeros(J.s(st, "code"));
        } else if (!J.s(more, "post_id").isEmpty()) {
            for (JsonObject p : store.posts) {
                if (J.s(p, "postId").equals(J.s(more, "post_id"))) { title = J.s(p, "title"); url = "https://www.news.example/community/post/" + J.s(p, "postId"); }
            }
        } else if (store.pages.containsKey(pageId)) {
            title = J.s(store.pages.get(pageId), "display_name");
            url = "https://www.news.example/page/" + pageId;
        }
        JsonObject app = J.o("url", url, "promotion_list", new JsonArray(), "share_message_content", (title + "\n" + url).trim());
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data",
                J.o("sharing", J.o("desktop", J.o("url", url), "app", J.o("title", title, "lead", "", "android", app, "ios", app.deepCopy())))));
    }
}
