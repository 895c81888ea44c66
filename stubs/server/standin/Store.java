/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * What the server holds: the content of its data folder, and everything the app sends it
 * (sessions, bookmarks, portfolios, community posts and reactions, read states, loyalty orders...).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Hong_Kong");

    private final StandIn server;
    final Path dir;

    // content
    JsonObject app;
    JsonObject preset;
    JsonObject menu;
    final Map<String, JsonObject> pages = new LinkedHashMap<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> videos = new ArrayList<>();
    final List<JsonObject> stocks = new ArrayList<>();
    final List<JsonObject> columns = new ArrayList<>();
    final List<JsonObject> sectors = new ArrayList<>();
    final List<JsonObject> trades = new ArrayList<>();
    final List<JsonObject> editorials = new ArrayList<>();     // the expert model portfolios         // a stock's day volumes at each price
    JsonObject community;
    JsonObject loyalty;
    JsonObject notifications;
    JsonObject ebooks;
    /** The Fernet key the preset hands the app for every later answer. */
    String presetKey;

    // what the app sends
    final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();        // userId -> account
    final Map<String, String> sessions = new ConcurrentHashMap<>();            // token -> userId
    final Map<String, String> communityTokens = new ConcurrentHashMap<>();     // plus community token -> userId
    final Map<String, LinkedHashMap<String, JsonObject>> bookmarks = new ConcurrentHashMap<>(); // userId -> "type:id" -> record
    final Map<String, List<JsonObject>> portfolios = new ConcurrentHashMap<>();  // userId -> portfolios
    final Map<String, Set<String>> favouriteColumns = new ConcurrentHashMap<>(); // user or device -> column ids
    final Map<String, Set<String>> quotaUsed = new ConcurrentHashMap<>();       // user or device + date -> article ids
    final Map<String, Set<String>> readNotifications = new ConcurrentHashMap<>(); // user or device -> notification ids
    final Map<String, Set<String>> deletedNotifications = new ConcurrentHashMap<>();
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();          // device id -> registration
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, Map<String, String>> reactions = new ConcurrentHashMap<>(); // item id -> user id -> reaction type id
    final Map<String, Map<String, List<String>>> votes = new ConcurrentHashMap<>(); // poll id -> voter -> option ids
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, Set<String>> hidden = new ConcurrentHashMap<>();          // user id -> "type:id"
    final List<JsonObject> shares = new ArrayList<>();
    final Map<String, JsonObject> carts = new ConcurrentHashMap<>();            // user id -> cart
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();           // order id -> order
    final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();     // user id -> coupons
    final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>(); // user id -> point transactions
    final Map<String, Set<String>> missionsDone = new ConcurrentHashMap<>();    // user id -> mission ids
    final Map<String, List<String>> myNews = new ConcurrentHashMap<>();         // user id -> selected topic ids
    final Map<String, String> tickets = new ConcurrentHashMap<>();              // ticket -> user id + mission id
    final List<JsonObject> history = new ArrayList<>();                          // recommender reading history
    final Map<String, String> smsSent = new ConcurrentHashMap<>();              // mobile number -> last verification code sent to it
    final AtomicLong ids = new AtomicLong(900000);

    Store(StandIn server, Path dir) throws IOException {
        this.server = server;
        this.dir = dir;
        reset();
    }

    synchronized void reset() throws IOException {
        app = read("app.json").getAsJsonObject();
        preset = read("preset.json").getAsJsonObject();
        menu = read("menu.json").getAsJsonObject();
        community = read("community.json").getAsJsonObject();
        loyalty = read("loyalty.json").getAsJsonObject();
        notifications = read("notifications.json").getAsJsonObject();
        ebooks = read("ebooks.json").getAsJsonObject();
        pages.clear();
        try (Stream<Path> s = Files.list(dir.resolve("pages"))) {
            for (Path p : s.sorted().collect(Collectors.toList())) {
                if (p.toString().endsWith(".json")) pages.put(p.getFileName().toString().replace(".json", ""), J.parse(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        reload(articles, "articles.json");
        reload(videos, "videos.json");
        reload(stocks, "stocks.json");
        reload(columns, "columns.json");
        reload(sectors, "sectors.json");
        reload(trades, "trades.json");
        reload(editorials, "editorials.json");
        articles.sort(Comparator.comparing((JsonObject a) -> J.s(a, "published")).reversed());
        videos.sort(Comparator.comparing((JsonObject a) -> J.s(a, "published")).reversed());
        JsonObject setting = J.obj(preset, "setting");
        presetKey = Crypto.fernetKeyBytes(J.s(setting, "encryption_key")) != null ? J.s(setting, "encryption_key") : Crypto.newFernetKey();
        setting.addProperty("encryption_key", presetKey);
        preset.add("setting", setting);

        accounts.clear();
        sessions.clear();
        communityTokens.clear();
        bookmarks.clear();
        portfolios.clear();
        favouriteColumns.clear();
        quotaUsed.clear();
        readNotifications.clear();
        deletedNotifications.clear();
        devices.clear();
        reports.clear();
        hidden.clear();
        shares.clear();
        carts.clear();
        orders.clear();
        coupons.clear();
        transactions.clear();
        missionsDone.clear();
        tickets.clear();
        myNews.clear();
        history.clear();
        smsSent.clear();
        reactions.clear();
        votes.clear();
        for (JsonObject a : J.objs(read("accounts.json").getAsJsonArray())) {
            JsonObject acc = a.deepCopy();
            String uid = J.s(acc, "user_id");
            accounts.put(uid, acc);
            List<JsonObject> pf = new ArrayList<>();
            for (JsonObject p : J.objs(J.arr(acc, "portfolios"))) pf.add(newPortfolio(uid, J.s(p, "name"), J.s(p, "data_type"), J.strs(J.arr(p, "stocks"))));
            portfolios.put(uid, pf);
            for (JsonObject b : J.objs(J.arr(acc, "bookmarks"))) bookmark(uid, J.s(b, "type"), J.s(b, "id"));
            coupons.put(uid, new ArrayList<>());
            for (JsonObject c : J.objs(J.arr(acc, "coupons"))) coupons.get(uid).add(c.deepCopy());
            transactions.put(uid, new ArrayList<>());
            for (JsonObject t : J.objs(J.arr(acc, "transactions"))) transactions.get(uid).add(t.deepCopy());
            for (JsonObject t : J.objs(J.arr(acc, "transactions"))) if (J.s(t, "description").startsWith("mission:")) missionsDone.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(J.s(t, "description").substring(8));
            myNews.put(uid, new ArrayList<>(J.strs(J.arr(acc, "my_news"))));
            for (String col : J.strs(J.arr(acc, "favourite_columns"))) favouriteColumns.computeIfAbsent("u:" + uid, k -> new LinkedHashSet<>()).add(col);
        }
        posts.clear();
        comments.clear();
        for (JsonObject p : J.objs(J.arr(community, "posts"))) posts.add(p.deepCopy());
        for (JsonObject c : J.objs(J.arr(community, "comments"))) comments.add(c.deepCopy());
        for (JsonObject r : J.objs(J.arr(community, "reactions"))) reactions.computeIfAbsent(J.s(r, "item_id"), k -> new ConcurrentHashMap<>()).put(J.s(r, "user_id"), J.s(r, "reaction_type_id"));
        for (JsonObject v : J.objs(J.arr(community, "votes"))) votes.computeIfAbsent(J.s(v, "poll_id"), k -> new ConcurrentHashMap<>()).put(J.s(v, "voter"), J.strs(J.arr(v, "options")));
    }

    private void reload(List<JsonObject> into, String file) throws IOException {
        into.clear();
        JsonElement e = read(file);
        if (e.isJsonArray()) into.addAll(J.objs(e.getAsJsonArray()));
    }

    JsonElement read(String file) throws IOException {
        Path p = dir.resolve(file);
        if (!Files.exists(p)) return file.endsWith("s.json") && !file.equals("notifications.json") && !file.equals("accounts.json") ? new JsonArray() : emptyFor(file);
        return J.parse(Files.readString(p, StandardCharsets.UTF_8));
    }

    private static JsonElement emptyFor(String file) {
        return "accounts.json".equals(file) ? new JsonArray() : new JsonObject();
    }

    List<String> myNews(String uid) { return myNews.getOrDefault(uid, List.of()); }

    static String today() { return LocalDate.now(ZONE).toString(); }

    long nextId() { return ids.incrementAndGet(); }

    // ---- lookups -------------------------------------------------------------------------------

    /** An article by id, or a stock's report record (its "reports" in stocks.json) of that id as an article. */
    JsonObject article(String id) {
        for (JsonObject a : articles) if (J.s(a, "id").equals(id)) return a;
        for (JsonObject s : stocks) for (JsonObject rec : J.objs(J.arr(s, "reports"))) if (J.s(rec, "id").equals(id)) return reportArticle(s, rec);
        return null;
    }

    /** A stock's report record as an article: the stock's name as channel and section, its code in stocks. */
    static JsonObject reportArticle(JsonObject stock, JsonObject rec) {
        JsonObject a = J.copy(rec);
        a.add("channel", J.o("id", "004", "code", J.s(rec, "kind"), "name", J.s(stock, "name_t_chi")));
        a.add("section", J.o("id", "004001", "name", J.s(stock, "name_t_chi")));
        a.add("stocks", J.a(stripZeros(J.s(stock, "code"))));
        return a;
    }

    JsonObject video(String id) {
        for (JsonObject v : videos) if (J.s(v, "id").equals(id)) return v;
        return null;
    }

    /** A stock by code, matched without leading zeros ("00700" and "700" are one stock). */
    JsonObject stock(String code) {
        String c = stripZeros(code);
        for (JsonObject s : stocks) if (stripZeros(J.s(s, "code")).equals(c)) return s;
        return null;
    }

    /** The sectors that list a stock, matched without leading zeros. */
    List<JsonObject> sectorsOf(String code) {
        String c = stripZeros(code);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : sectors) for (String x : J.strs(J.arr(sec, "stocks"))) if (stripZeros(x).equals(c)) out.add(sec);
        return out;
    }

    static String stripZeros(String code) {
        String c = code == null ? "" : code.trim().replaceFirst("^0+(?=.)", "");
        return c;
    }

    JsonObject accountByEmail(String email) {
        for (JsonObject a : accounts.values()) if (J.s(a, "email").equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    // ---- the caller ------------------------------------------------------------------------------

    /** Who sent a request: a member when the user id and session token the app sends match a login, else a guest device. */
    final class Caller {
        final String userId;
        final JsonObject account;
        final String deviceId;

        Caller(String userId, JsonObject account, String deviceId) {
            this.userId = userId;
            this.account = account;
            this.deviceId = deviceId;
        }

        boolean member() { return account != null; }

        /** Paid as the account says; a guest is never paid. */
        boolean paid() { return account != null && "pay-user".equalsIgnoreCase(J.s(account, "iet_user_type")); }

        boolean imPaid() { return account != null && "pay-user".equalsIgnoreCase(J.s(account, "im_user_type")); }

        /** The key reading state is kept under: the member, or the device for a guest. */
        String key() { return account != null ? "u:" + userId : "d:" + deviceId; }
    }

    Caller caller(Http.Req r) {
        String token = first(r.q("token"), r.h("token"));
        String uid = first(r.q("userId"), r.h("userId"), r.h("user_id"));
        String device = first(r.q("deviceId"), r.h("deviceId"), r.h("device_id"), r.q("device_id"), r.q("deviceUuid"));
        String sessionUser = token.isEmpty() ? null : sessions.get(token);
        JsonObject acc = null;
        if (sessionUser != null && (uid.isEmpty() || uid.equals(sessionUser))) acc = accounts.get(sessionUser);
        return new Caller(acc == null ? "" : sessionUser, acc, device);
    }

    static String first(String... vs) {
        for (String v : vs) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    // ---- bookmarks and portfolios ----------------------------------------------------------------

    synchronized void bookmark(String uid, String type, String id) {
        JsonObject rec = J.o("type", type.isEmpty() ? "article" : type, "id", id, "time", System.currentTimeMillis());
        bookmarks.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(J.s(rec, "type") + ":" + id, rec);
    }

    synchronized JsonObject newPortfolio(String uid, String name, String dataType, List<String> codes) {
        List<JsonObject> list = portfolios.computeIfAbsent(uid, k -> new ArrayList<>());
        JsonObject p = J.o("portfolio_id", nextId(), "user_id", toInt(uid), "portfolio_name", name,
                "portfolio_order", list.size(), "data_type", dataType.isEmpty() ? "dl" : dataType, "stocks", new JsonArray());
        for (String code : codes) addStock(p, code, "", 0, 0);
        list.add(p);
        return p;
    }

    synchronized JsonObject addStock(JsonObject portfolio, String code, String date, double price, int shares) {
        JsonArray stocksOf = J.arr(portfolio, "stocks");
        // the keys of the app's model.stock.Stock
        JsonObject s = J.o("record_id", nextId(), "stock_code", toInt(stripZeros(code)), "create_date", date, "average_price", price,
                "volume", shares, "fee", 0.0, "order", stocksOf.size(), "status", 0, "switchOnAlert", false,
                "portfolioId", J.l(portfolio, "portfolio_id", 0), "price_reach_alert", false, "stock_change_alert", false, "last_trading_day", tradingDay(date));
        stocksOf.add(s);
        portfolio.add("stocks", stocksOf);
        return s;
    }

    /** A record's last trading day as the app reads it (yyyy-MM-dd'T'HH:mm:ss): the date the app sent (yyyyMMdd or yyyy-MM-dd), else today. */
    static String tradingDay(String date) {
        String d = date == null ? "" : date.replace("-", "").trim();
        if (!d.matches("\\d{8}")) return today() + "T00:00:00";
        return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) + "T00:00:00";
    }

    static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** Moves one element of a list to a new index and renumbers the order field. */
    static void reorder(List<JsonObject> list, JsonObject item, int to, String orderField) {
        list.remove(item);
        list.add(Math.max(0, Math.min(to, list.size())), item);
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty(orderField, i);
    }

    // ---- paging --------------------------------------------------------------------------------

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) { return size <= 0 ? 1 : Math.max(1, (count + size - 1) / size); }

    static Map<String, String> map(Object... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
        return m;
    }
}
