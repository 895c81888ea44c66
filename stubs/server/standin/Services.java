/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The smaller services: notifications (categories, listings, read states, device registration),
 * loyalty (points, catalogue, cart, orders, coupons, missions), picture upload (signed URL, PUT,
 * image check), recommender history, live-chat view counts, the static files (resource zip, stock
 * mapping, alert messages, CSS), and the ad and analytics hosts, which get only what lets the app
 * go on.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Services {
    static final String NOTIFICATION_HOST = "(mobile\\..+)";
    static final String LOYALTY_HOST = "(textapp\\..+)";
    static final String UPLOAD_HOST = "(cloudapp0[23]test\\..+)";
    static final String RECOMMENDER_HOST = "(recommender(-test)?\\..+)";
    static final String LIVECHAT_HOST = "(livechat\\..+|.*\\.execute-api\\..+\\.amazonaws\\.com|api\\.example)";
    static final String STATIC_HOST = "(mobile-static\\..+|static.*\\..+|assets\\..+|images\\..+|cdn\\..+|media\\..+|video-cdn\\..+|iet2\\..+|s3\\..+\\.amazonaws\\.com|app\\.news\\.example|loyalty\\..+|rewards-portal\\..+)";
    static final String MARKET_DATA_HOST = "(content\\..+)";
    static final String AD_HOST = "(viselb01\\..+|ads\\..+|dw\\..+)";

    private final StandIn server;
    private final Store store;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    Services(StandIn server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        String n = ".*/";
        r.on(NOTIFICATION_HOST, null, n + "getNotificationCategory", this::notificationCategories);
        r.on(NOTIFICATION_HOST, null, n + "getNotificationReadSummary", this::readSummary);
        r.on(NOTIFICATION_HOST, null, n + "getNotificationListing", this::notificationListing);
        r.on(NOTIFICATION_HOST, null, n + "updateNotificationRead", this::markRead);
        r.on(NOTIFICATION_HOST, null, n + "deleteNotificationContent", this::deleteNotifications);
        r.on(NOTIFICATION_HOST, null, n + "(getNotificationRegister|register)", this::registerDevice);
        r.on(NOTIFICATION_HOST, null, n + "sns/(device/register|topic/subscribe|device/endpoint|device/topics|topic/subscriptions|community/push|community/user)", this::sns);

        r.on(LOYALTY_HOST, null, "/iet-textapp/loyalty-service/.*", this::loyalty);
        r.on(MobileApi.HOST, null, "/loyalty/mission/list", server.mobileApi.withJwt(q -> {
            // the middleware mission list (endpoint map "loyalty"), wrapped in data as mobile-api answers are
            Store.Caller c = store.caller(q);
            if (!c.member()) return Http.Res.json(J.o("status", 401, "message", "fail", "error", "login required"));
            synchronized (store) { return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", missions(c.userId, Math.max(1, q.pi("page", 1)), Math.max(1, q.pi("size", 20)), ""))); }
        }));

        r.on(UPLOAD_HOST, "POST", ".*/getS3SignedURL", this::signedUrl);
        r.on(UPLOAD_HOST, "PUT", "/upload/([A-Za-z0-9_-]+)", this::upload);
        r.on(UPLOAD_HOST, "GET", "/uploads/([A-Za-z0-9_-]+)", q -> uploads.containsKey(q.g(1)) ? Http.Res.bytes(imageType(uploads.get(q.g(1))), uploads.get(q.g(1))) : Http.Res.notFound("no upload"));
        r.on(UPLOAD_HOST, "POST", ".*/imageRekogintion", this::checkImage);

        r.on(RECOMMENDER_HOST, null, ".*/put_history_4", this::history);
        r.on(LIVECHAT_HOST, null, ".*/livechat/viewCount", this::viewCount);

        r.on(STATIC_HOST, null, ".*/stock_mapping\\.json", q -> Http.Res.json(stockMapping()));
        // the points programme's info page, which Mine's and 積分紀錄's ? open in the browser: one page at both paths
        r.on(STATIC_HOST, "GET", "(/loyalty)?/loyalty_info/", q -> Http.Res.bytes("text/html; charset=utf-8", Files.readAllBytes(store.dir.resolve("static/loyalty/loyalty_info/index.html"))));
        r.on(STATIC_HOST, "GET", "/(.+)", this::staticFile);
        // the publisher's web site: its home page (the problem report's internet check reaches it)
        r.on("(www\\..+)", "GET", "/", q -> Http.Res.bytes("text/html; charset=utf-8", Files.readAllBytes(store.dir.resolve("static/index.html"))));
        // the stylesheets DownloadAsyncTask saves with a downloaded paper
        r.on("(textapp\\..+)", "GET", "/(iet-app/css/[^/]+\\.css)", this::staticFile);

        r.on(MARKET_DATA_HOST, null, ".*/json/top20_transaction\\.php", q -> tradeLevels(q, 20, false));
        r.on(MARKET_DATA_HOST, null, ".*/json/top5_transaction_automatching\\.php", q -> tradeLevels(q, 5, true));
        // the data provider's disclaimer, which the quote, sector and bar-chart pages open in the browser
        r.on(MARKET_DATA_HOST, "GET", ".*/disclaimer\\.php", q -> Http.Res.bytes("text/html; charset=utf-8", Files.readAllBytes(store.dir.resolve("static/disclaimer.html"))));

        r.on(AD_HOST, null, ".*matomo\\.php", q -> Http.Res.empty(204));
        r.on(AD_HOST, null, ".*/cp-str\\.do", q -> Http.Res.text(""));
        r.on(AD_HOST, null, ".*/campaign\\.do", q -> Http.Res.json(new JsonObject()));
    }

    // ---- notifications ---------------------------------------------------------------------------

    private List<JsonObject> notificationsFor(Store.Caller c) {
        Set<String> deleted = store.deletedNotifications.getOrDefault(c.key(), Set.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : J.objs(J.arr(store.notifications, "items"))) {
            if ("members".equals(J.s(item, "audience")) && !c.member()) continue;
            if (!J.s(item, "user_id").isEmpty() && !J.s(item, "user_id").equals(c.userId)) continue;
            if (deleted.contains(J.s(item, "category_id"))) continue;
            out.add(item);
        }
        out.sort((a, b) -> J.s(b, "date").compareTo(J.s(a, "date")));
        return out;
    }

    private boolean isRead(Store.Caller c, JsonObject item) {
        return store.readNotifications.getOrDefault(c.key(), Set.of()).contains(J.s(item, "record_id") + "/" + J.s(item, "details_id"));
    }

    private JsonObject listingItem(Store.Caller c, JsonObject item, int unread) {
        long t = date(J.s(item, "date"));
        return J.o("app_notification_category_id", J.l(item, "category_id", 0), "app_notification_info_id", J.l(item, "info_id", 0),
                "app_notification_record_id", J.l(item, "record_id", 0), "app_notification_details_id", J.l(item, "details_id", 0),
                "title", J.s(item, "title"), "message", J.s(item, "message"), "custom_data", J.obj(item, "custom_data"),
                "display_date", t, "display_date_str", Community.display(J.s(item, "date")), "icon_url", J.s(item, "icon_url"),
                "read", isRead(c, item), "unread_count", unread);
    }

    static long date(String iso) {
        try { return Instant.parse(iso).toEpochMilli(); } catch (RuntimeException e) {
            try { return java.time.OffsetDateTime.parse(iso).toInstant().toEpochMilli(); } catch (RuntimeException e2) { return 0; }
        }
    }

    private List<JsonObject> categories() {
        return J.objs(J.arr(J.obj(J.obj(store.preset, "service"), "notification"), "category_info"));
    }

    private Http.Res notificationCategories(Http.Req r) {
        Store.Caller c = store.caller(r);
        String endUser = r.q("endUserType");
        JsonArray listing = new JsonArray();
        for (JsonObject cat : categories()) {
            if (!endUser.isEmpty() && "app_user".equals(J.s(cat, "endpoint_target")) && !c.member()) continue;
            long id = J.l(cat, "app_notification_category_id", 0);
            List<JsonObject> items = notificationsFor(c).stream().filter(i -> J.l(i, "category_id", -1) == id).collect(Collectors.toList());
            int unread = (int) items.stream().filter(i -> !isRead(c, i)).count();
            if (!items.isEmpty()) listing.add(listingItem(c, items.get(0), unread));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("items", J.a(J.o("listing", listing)))));
    }

    private Http.Res readSummary(Http.Req r) {
        Store.Caller c = store.caller(r);
        long unread = notificationsFor(c).stream().filter(i -> !isRead(c, i)).count();
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("summary", J.o("unread_count", unread, "read", unread == 0))));
    }

    private Http.Res notificationListing(Http.Req r) {
        Store.Caller c = store.caller(r);
        long cat = r.pi("appNotificationCategoryId", -1);
        JsonArray items = new JsonArray();
        for (JsonObject i : notificationsFor(c)) if (J.l(i, "category_id", -2) == cat) items.add(listingItem(c, i, 0));
        String name = "";
        for (JsonObject k : categories()) if (J.l(k, "app_notification_category_id", -3) == cat) name = J.s(k, "display_name");
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("items", J.a(J.o("display_name", name, "listing", items)))));
    }

    private Http.Res markRead(Http.Req r) {
        Store.Caller c = store.caller(r);
        Set<String> read = store.readNotifications.computeIfAbsent(c.key(), k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        int n = 0;
        for (JsonObject u : J.objs(J.arr(r.jsonObject(), "update_read"))) {
            List<String> records = J.strs(J.arr(u, "app_notification_record_id")), details = J.strs(J.arr(u, "app_notification_details_ids"));
            for (JsonObject item : notificationsFor(c)) {
                boolean sameCategory = J.l(item, "category_id", -1) == J.l(u, "app_notification_category_id", -2);
                boolean named = records.contains(J.s(item, "record_id")) || details.contains(J.s(item, "details_id"));
                boolean all = records.isEmpty() && details.isEmpty();
                if (sameCategory && (named || all) && read.add(J.s(item, "record_id") + "/" + J.s(item, "details_id"))) n++;
            }
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("isSuccess", true, "updated", n)));
    }

    private Http.Res deleteNotifications(Http.Req r) {
        Store.Caller c = store.caller(r);
        Set<String> gone = store.deletedNotifications.computeIfAbsent(c.key(), k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        for (JsonObject d : J.objs(J.arr(r.jsonObject(), "delete"))) gone.add(J.s(d, "app_notification_category_id"));
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("isSuccess", true)));
    }

    private Http.Res registerDevice(Http.Req r) {
        Store.Caller c = store.caller(r);
        String token = r.h("fcmToken");
        if (token.isEmpty()) return Http.Res.json(J.o("status", 400, "message", "fail", "error", "fcmToken missing", "data", J.o("isSuccess", false)));
        store.devices.put(Store.first(c.deviceId, token), J.o("fcm_token", token, "accept", "true".equals(r.q("isAcceptReceive")), "user_id", c.userId));
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("isSuccess", true)));
    }

    /**
     * The push registration endpoints of the endpoint map: register a device (its push token and topics)
     * for an endpoint ARN, subscribe topics, read back a device's records, and the community push opt-out.
     */
    private Http.Res sns(Http.Req r) {
        if (r.h("Authorization").isEmpty()) return Http.Res.json(401, J.o("status", 401, "message", "fail", "error", "no token", "data", ""));
        Store.Caller c = store.caller(r);
        String what = r.g(1);
        JsonObject body = r.jsonObject();
        String device = Store.first(J.s(body, "app_device_id"), r.q("app_device_id"), c.deviceId);
        synchronized (store) {
            switch (what) {
                case "device/register": {
                    JsonObject reg = store.devices.computeIfAbsent(device, k -> new JsonObject());
                    String arn = "arn:stand-in:endpoint/" + Crypto.sha256Hex(device).substring(0, 16);
                    reg.addProperty("app_device_id", device);
                    reg.addProperty("app_user_id", J.s(body, "app_user_id"));
                    reg.addProperty("register_token", J.s(body, "register_token"));
                    reg.addProperty("token_type", J.s(body, "token_type"));
                    reg.addProperty("os", J.s(body, "os"));
                    reg.addProperty("device_arn", arn);
                    reg.add("topics", J.arr(body, "topics"));
                    return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", arn));
                }
                case "topic/subscribe":
                case "topic/subscriptions": {
                    String arn = J.s(body, "device_arn");
                    for (JsonObject reg : store.devices.values()) {
                        if (!J.s(reg, "device_arn").equals(arn)) continue;
                        reg.add("topics", J.arr(body, "topics"));
                        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", "subscribed " + J.arr(body, "topics").size()));
                    }
                    return Http.Res.json(J.o("status", 404, "message", "fail", "error", "unknown device_arn", "data", ""));
                }
                case "device/endpoint":
                case "device/topics": {
                    JsonObject reg = store.devices.get(device);
                    JsonArray records = new JsonArray();
                    if (reg != null) {
                        List<String> topics = J.strs(J.arr(reg, "topics"));
                        if (what.equals("device/endpoint") || topics.isEmpty()) topics = List.of("");
                        for (String t : topics) {
                            records.add(J.o("app_device_id", device, "project_id", 1, "app_id", 54, "app_user_id", J.s(reg, "app_user_id"), "receive_pn", 1,
                                    "topic_id", t.isEmpty() ? null : Store.toInt(t), "device_arn", J.s(reg, "device_arn"), "register_token", J.s(reg, "register_token"),
                                    "token_type", J.s(reg, "token_type"), "os", J.s(reg, "os"), "is_simulator", "0", "subscription_arn", t.isEmpty() ? "" : J.s(reg, "device_arn") + "/" + t));
                        }
                    }
                    return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", records));
                }
                case "community/push":
                case "community/user": {
                    if (!c.member()) return Http.Res.json(J.o("status", 401, "message", "fail", "error", "login required", "data", null));
                    if ("POST".equals(r.method) && body.has("comm_push_optout")) c.account.addProperty("comm_push_optout", J.b(body, "comm_push_optout"));
                    return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", J.o("app_user_id", c.userId, "comm_push_optout", J.b(c.account, "comm_push_optout"),
                            "sms_optout", false, "is_login", true, "phone_number", J.s(c.account, "mobile"), "create_date", "", "update_date", "", "create_by", "", "update_by", "")));
                }
                default:
                    return Http.Res.notFound("no sns call " + what);
            }
        }
    }

    // ---- loyalty ---------------------------------------------------------------------------------

    private Http.Res loyalty(Http.Req r) throws Exception {
        Store.Caller c = store.caller(r);
        String p = r.path.substring("/iet-textapp/loyalty-service/".length());
        if (p.startsWith("catalog/")) return catalog(r, p.substring(8), c);
        if (!c.member()) return Http.Res.json(401, J.o("status", "unauthorized", "error", "login required"));
        String uid = c.userId;
        JsonObject acc = c.account;
        synchronized (store) {
            switch (p) {
                case "user/balance":
                    return Http.Res.json(J.o("balance", J.l(acc, "points", 0) - reserved(uid), "expiry", J.obj(acc, "points_expiry"), "reserved", reserved(uid)));
                case "user/transactions": {
                    List<JsonObject> t = new ArrayList<>(store.transactions.getOrDefault(uid, new ArrayList<>()));
                    java.util.Collections.reverse(t);
                    int page = Math.max(1, r.pi("page", 1)), size = Math.max(1, r.pi("size", 20));
                    return Http.Res.json(J.o("items", J.list(Store.page(t, page, size)), "pageInfo", pageInfo(page, size, t.size())));
                }
                case "cart/initialize": {
                    store.carts.put(uid, J.o("id", "cart-" + store.nextId(), "userID", uid, "items", new JsonArray(), "isCheckingOut", false,
                            "expiredAt", Instant.now().plusSeconds(900).toString()));
                    return Http.Res.json(J.o("status", "success", "duration", 900, "expiredAt", J.s(store.carts.get(uid), "expiredAt")));
                }
                case "cart":
                    return Http.Res.json(J.o("item", cartJson(uid)));
                case "cart/items": {
                    JsonObject cart = store.carts.get(uid);
                    JsonObject body = r.jsonObject();
                    JsonObject product = product(String.valueOf(J.l(body, "productId", -1)));
                    long qty = Math.max(1, J.l(body, "quantity", 1));
                    if (cart == null || product == null) return Http.Res.json(J.o("status", "fail", "duration", 0, "expiredAt", ""));
                    if (J.l(product, "available", 0) < qty) return Http.Res.json(J.o("status", "sold_out", "duration", 0, "expiredAt", ""));
                    cart.add("items", J.a(J.o("productID", J.l(product, "id", 0), "quantity", qty)));
                    return Http.Res.json(J.o("status", "success", "duration", 900, "expiredAt", J.s(cart, "expiredAt")));
                }
                case "cart/checkout": {
                    JsonObject cart = store.carts.get(uid);
                    if (cart == null || J.arr(cart, "items").size() == 0) return Http.Res.json(J.o("status", "empty_cart", "duration", 0, "expiredAt", ""));
                    if (J.l(acc, "points", 0) - reserved(uid) + (J.b(cart, "isCheckingOut") ? cartPoints(cart) : 0) < cartPoints(cart))
                        return Http.Res.json(J.o("status", "insufficient_points", "duration", 0, "expiredAt", ""));
                    cart.addProperty("isCheckingOut", true);
                    return Http.Res.json(J.o("status", "success", "duration", 900, "expiredAt", J.s(cart, "expiredAt")));
                }
                case "order/submit":
                    return submitOrder(r, uid, acc);
                case "coupon/list": {
                    List<JsonObject> mine = store.coupons.getOrDefault(uid, new ArrayList<>());
                    int page = Math.max(1, r.pi("page", 1));
                    JsonArray items = new JsonArray();
                    for (JsonObject cp : Store.page(mine, page, 20)) items.add(couponJson(cp, false));
                    return Http.Res.json(J.o("items", items, "pageInfo", pageInfo(page, 20, mine.size())));
                }
                case "mission/list":
                    return Http.Res.json(missions(uid, Math.max(1, r.pi("page", 1)), Math.max(1, r.pi("size", 20)), r.q("event")));
                case "mission/category":
                    // one category holding every mission, as LoyaltyMissionCategory reads it (data.items[].item.missions.items)
                    return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data",
                            J.o("items", J.a(J.o("item", J.o("id", 1, "title", "任務", "missions", missions(uid, 1, 100, "")))))));
                case "mission/referral": {
                    // the referral programme's missions only (their rules carry the referee and referrer points)
                    JsonArray referral = new JsonArray();
                    for (JsonObject m : J.objs(J.arr(missions(uid, 1, 100, ""), "items"))) if ("referral".equals(J.s(m, "missionType"))) referral.add(m);
                    return Http.Res.json(J.o("items", referral, "pageInfo", pageInfo(1, 100, referral.size())));
                }
                default:
                    break;
            }
            if (p.startsWith("order/")) {
                JsonObject o = store.orders.get(p.substring(6));
                if (o == null || !J.s(o, "userID").equals(uid)) return Http.Res.json(404, J.o("id", p.substring(6), "status", "not_found"));
                return Http.Res.json(J.o("id", J.s(o, "id"), "status", "completed", "data", o));
            }
            if (p.matches("coupon/\\d+")) {
                JsonObject cp = coupon(uid, p.substring(7));
                return cp == null ? Http.Res.json(404, J.o("status", "not_found")) : Http.Res.json(J.o("item", couponJson(cp, true)));
            }
            if (p.matches("coupon/\\d+/use")) {
                JsonObject cp = coupon(uid, p.substring(7, p.length() - 4));
                if (cp == null) return Http.Res.json(J.o("status", "not_found"));
                if (!J.s(cp, "usedAt").isEmpty()) return Http.Res.json(J.o("status", "used_already"));
                cp.addProperty("usedAt", Instant.now().toString());
                cp.addProperty("status", "used");
                return Http.Res.json(J.o("status", "success"));
            }
            if (p.matches("mission/[^/]+/ticket")) {
                String mission = p.split("/")[1];
                if (mission(mission) == null) return Http.Res.json(J.o("status", "not_found"));
                String ticket = Crypto.randomToken(12);
                store.tickets.put(ticket, uid + "/" + mission);
                return Http.Res.json(J.o("ticket", ticket));
            }
            if (p.matches("mission/[^/]+/complete")) {
                String mission = p.split("/")[1];
                String ticket = Store.first(J.s(r.jsonObject(), "ticket"), r.q("ticket"));
                if (!(uid + "/" + mission).equals(store.tickets.remove(ticket))) return Http.Res.json(J.o("status", "invalid_ticket"));
                JsonObject m = mission(mission);
                Set<String> done = store.missionsDone.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                if (!done.add(mission)) return Http.Res.json(J.o("status", "completed_already"));
                addPoints(uid, acc, J.l(m, "points", 0), "mission:" + mission, J.a(J.o("title", J.s(m, "title"), "image", J.s(m, "icon"), "metadata", new JsonObject())));
                return Http.Res.json(J.o("status", "success", "duration", 0, "expiredAt", ""));
            }
        }
        return Http.Res.notFound("stand-in: no loyalty call " + p);
    }

    private Http.Res catalog(Http.Req r, String p, Store.Caller c) {
        List<JsonObject> products = J.objs(J.arr(store.loyalty, "products"));
        if (p.equals("tags")) {
            JsonArray tags = J.arr(store.loyalty, "tags");
            return Http.Res.json(J.o("items", tags, "pageInfo", pageInfo(1, tags.size(), tags.size())));
        }
        if (p.equals("manual")) {
            JsonArray m = J.arr(store.loyalty, "manual");
            return Http.Res.json(J.o("items", m, "pageInfo", J.o("page", 1, "size", m.size(), "totalPages", 1, "total", m.size())));
        }
        if (p.matches("manual/\\d+")) {
            for (JsonObject m : J.objs(J.arr(store.loyalty, "manual"))) if (J.s(m, "id").equals(p.substring(7))) return Http.Res.json(m);
            return Http.Res.json(404, J.o("status", "not_found"));
        }
        if (p.matches("products/\\d+")) {
            JsonObject pr = product(p.substring(9));
            return pr == null ? Http.Res.json(404, J.o("status", "not_found")) : Http.Res.json(J.o("item", productJson(pr, true)));
        }
        List<JsonObject> hits = new ArrayList<>();
        List<String> ids = Arrays.asList(r.q("ids").split(","));
        String isCoupon = Store.first(r.q("is_coupon"), r.q("isCoupon")), from = Store.first(r.q("price_from"), r.q("priceFrom")), to = Store.first(r.q("price_to"), r.q("priceTo"));
        String sortBy = Store.first(r.q("sort_by"), r.q("sortBy")), sortOrder = Store.first(r.q("sort_order"), r.q("sortOrder"));
        for (JsonObject pr : products) {
            if (!r.q("ids").isEmpty() && !ids.contains(J.s(pr, "id"))) continue;
            if (!r.q("tag").isEmpty() && J.objs(J.arr(pr, "tags")).stream().noneMatch(t -> J.s(t, "id").equals(r.q("tag")) || J.s(t, "name").equals(r.q("tag")))) continue;
            if (!r.q("keyword").isEmpty() && !(J.s(pr, "name") + J.s(pr, "brand")).contains(r.q("keyword"))) continue;
            if (!isCoupon.isEmpty() && J.b(pr, "isCoupon") != Boolean.parseBoolean(isCoupon)) continue;
            long pts = J.l(J.obj(pr, "price"), "point", 0);
            if (!from.isEmpty() && pts < Store.toInt(from)) continue;
            if (!to.isEmpty() && pts > Store.toInt(to)) continue;
            hits.add(pr);
        }
        if (sortBy.equals("point") || sortBy.toLowerCase().contains("price")) {
            hits.sort((a, b) -> Long.compare(J.l(J.obj(a, "price"), "point", 0), J.l(J.obj(b, "price"), "point", 0)));
            if ("desc".equalsIgnoreCase(sortOrder)) java.util.Collections.reverse(hits);
        }
        int page = Math.max(1, r.pi("page", 1)), size = Math.max(1, r.pi("size", 20));
        JsonArray items = new JsonArray();
        for (JsonObject pr : Store.page(hits, page, size)) items.add(productJson(pr, false));
        return Http.Res.json(J.o("items", items, "pageInfo", pageInfo(page, size, hits.size())));
    }

    private JsonObject product(String id) {
        for (JsonObject pr : J.objs(J.arr(store.loyalty, "products"))) if (J.s(pr, "id").equals(id)) return pr;
        return null;
    }

    private JsonObject productJson(JsonObject pr, boolean detail) {
        JsonObject o = J.o("id", J.l(pr, "id", 0), "brand", J.s(pr, "brand"), "name", J.s(pr, "name"), "cover", J.s(pr, "cover"),
                "price", J.obj(pr, "price"), "originalPrice", pr.has("originalPrice") ? J.obj(pr, "originalPrice") : J.obj(pr, "price"),
                "promotionLabel", J.s(pr, "promotionLabel"), "quantity", J.l(pr, "available", 0), "isCoupon", J.b(pr, "isCoupon"),
                "isPublishable", true, "group", J.s(pr, "group"), "available", J.l(pr, "available", 0), "tags", J.arr(pr, "tags"),
                "publishStart", J.s(pr, "publishStart"), "isUpcoming", false);
        if (detail) {
            o.addProperty("isPurchasable", J.l(pr, "available", 0) > 0);
            o.add("gallery", J.a(J.s(pr, "cover")));
            o.addProperty("description", J.s(pr, "description"));
            o.addProperty("terms", J.s(pr, "terms"));
            o.addProperty("remarks", "");
            o.add("deliveryOptions", J.arr(pr, "deliveryOptions"));
            o.addProperty("maxPurchasePerUser", J.l(pr, "maxPurchasePerUser", 1));
            o.addProperty("publishEnd", J.s(pr, "publishEnd"));
            o.add("requiredMissions", new JsonArray());
            o.addProperty("hideAvailableStocks", false);
            o.add("stores", new JsonArray());
        }
        return o;
    }

    private long cartPoints(JsonObject cart) {
        long sum = 0;
        for (JsonObject i : J.objs(J.arr(cart, "items"))) sum += J.l(J.obj(product(J.s(i, "productID")), "price"), "point", 0) * J.l(i, "quantity", 1);
        return sum;
    }

    private long reserved(String uid) {
        JsonObject cart = store.carts.get(uid);
        return cart != null && J.b(cart, "isCheckingOut") ? cartPoints(cart) : 0;
    }

    private JsonObject cartJson(String uid) {
        JsonObject cart = store.carts.get(uid);
        if (cart == null) return J.o("id", "", "userID", uid, "items", new JsonArray(), "isCheckingOut", false, "expiredAt", "", "totalPrice", J.o("hkd", 0, "point", 0));
        JsonArray items = new JsonArray();
        long hkd = 0;
        for (JsonObject i : J.objs(J.arr(cart, "items"))) {
            JsonObject pr = product(J.s(i, "productID"));
            if (pr == null) continue;
            hkd += J.l(J.obj(pr, "price"), "hkd", 0) * J.l(i, "quantity", 1);
            items.add(J.o("productID", J.l(pr, "id", 0), "name", J.s(pr, "name"), "image", J.s(pr, "cover"), "price", J.obj(pr, "price"),
                    "originalPrice", J.obj(pr, "price"), "quantity", J.l(i, "quantity", 1), "deliverable", !J.b(pr, "isCoupon")));
        }
        JsonObject out = cart.deepCopy();
        out.add("items", items);
        out.add("totalPrice", J.o("hkd", hkd, "point", cartPoints(cart)));
        return out;
    }

    private Http.Res submitOrder(Http.Req r, String uid, JsonObject acc) {
        JsonObject cart = store.carts.get(uid);
        if (cart == null || !J.b(cart, "isCheckingOut")) return Http.Res.json(J.o("status", "not_checked_out", "orderId", ""));
        long cost = cartPoints(cart);
        if (J.l(acc, "points", 0) < cost) return Http.Res.json(J.o("status", "insufficient_points", "orderId", ""));
        JsonObject cartView = cartJson(uid);
        String id = "o" + store.nextId();
        for (JsonObject i : J.objs(J.arr(cart, "items"))) {
            JsonObject pr = product(J.s(i, "productID"));
            long qty = J.l(i, "quantity", 1);
            if (pr == null || J.l(pr, "available", 0) < qty) return Http.Res.json(J.o("status", "sold_out", "orderId", ""));
            pr.addProperty("available", J.l(pr, "available", 0) - qty);
            if (J.b(pr, "isCoupon")) {
                for (int k = 0; k < qty; k++) {
                    store.coupons.computeIfAbsent(uid, x -> new ArrayList<>()).add(J.o("id", store.nextId(), "orderID", id, "productID", J.l(pr, "id", 0),
                            "brand", J.s(pr, "brand"), "name", J.s(pr, "name"), "cover", J.s(pr, "cover"), "description", J.s(pr, "description"),
                            "terms", J.s(pr, "terms"), "group", J.s(pr, "group"), "code", Crypto.randomToken(6).toUpperCase(), "codeType", "text",
                            "purchasedAt", Instant.now().toString(), "redeemStart", Instant.now().toString(), "redeemEnd", J.s(pr, "publishEnd"),
                            "usedAt", "", "status", "normal", "price", J.obj(pr, "price")));
                }
            }
        }
        JsonArray redeemed = new JsonArray();
        for (JsonObject i : J.objs(J.arr(cartView, "items")))
            redeemed.add(J.o("title", J.s(i, "name"), "image", J.s(i, "image"), "metadata", J.o("quantity", String.valueOf(J.l(i, "quantity", 1)))));
        addPoints(uid, acc, -cost, "order:" + id, redeemed);
        JsonObject order = J.o("id", id, "userID", uid, "referenceNumber", id.toUpperCase(), "completedAt", Instant.now().toString(),
                "paymentStatus", "paid", "items", J.arr(cartView, "items"), "totalPrice", J.obj(cartView, "totalPrice"),
                "deliveryInfo", J.o("option", r.p("deliveryOption"), "trackingNumber", "", "pickupPeriod", new JsonObject(),
                        "receiver", J.o("name", r.p("name"), "phone", r.p("phone"), "email", r.p("email"), "address", r.p("address"), "hkid", r.p("hkId"))));
        store.orders.put(id, order);
        store.carts.remove(uid);
        return Http.Res.json(J.o("status", "success", "orderId", id));
    }

    /**
     * Earned points expire at the end of next year; spent points come from the earliest-expiring ones. A record names
     * its day as the points-record page reads it (yyyyMMdd) and what it was for in its items (title, image).
     */
    private void addPoints(String uid, JsonObject acc, long delta, String reason, JsonArray items) {
        acc.addProperty("points", J.l(acc, "points", 0) + delta);
        JsonObject expiry = J.obj(acc, "points_expiry");
        if (delta >= 0) {
            String end = (java.time.Year.now(java.time.ZoneId.of("Asia/Hong_Kong")).getValue() + 1) + "-12-31";
            expiry.addProperty(end, J.l(expiry, end, 0) + delta);
        } else {
            long left = -delta;
            for (String day : new java.util.TreeSet<>(expiry.keySet())) {
                long used = Math.min(left, J.l(expiry, day, 0));
                expiry.addProperty(day, J.l(expiry, day, 0) - used);
                left -= used;
            }
        }
        acc.add("points_expiry", expiry);
        String day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Hong_Kong")).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        store.transactions.computeIfAbsent(uid, k -> new ArrayList<>()).add(J.o("id", String.valueOf(store.nextId()), "amount", J.o("point", delta),
                "createdAt", day, "description", reason, "type", delta >= 0 ? "earn" : "redeem", "items", items));
    }

    private JsonObject coupon(String uid, String id) {
        for (JsonObject cp : store.coupons.getOrDefault(uid, new ArrayList<>())) if (J.s(cp, "id").equals(id)) return cp;
        return null;
    }

    private JsonObject couponJson(JsonObject cp, boolean detail) {
        JsonObject o = J.o("id", J.l(cp, "id", 0), "productID", J.l(cp, "productID", 0), "brand", J.s(cp, "brand"), "name", J.s(cp, "name"),
                "cover", J.s(cp, "cover"), "group", J.s(cp, "group"), "purchasedAt", J.s(cp, "purchasedAt"), "redeemStart", J.s(cp, "redeemStart"),
                "redeemEnd", J.s(cp, "redeemEnd"), "usedAt", J.s(cp, "usedAt"), "status", J.s(cp, "status"));
        if (detail) {
            for (String k : new String[] {"orderID", "description", "terms", "code", "codeType"}) o.addProperty(k, J.s(cp, k));
            o.add("tags", new JsonArray());
            o.add("price", J.obj(cp, "price"));
            o.add("originalPrice", J.obj(cp, "price"));
            o.addProperty("redeemURL", "");
        }
        return o;
    }

    private JsonObject mission(String id) {
        for (JsonObject m : J.objs(J.arr(store.loyalty, "missions"))) if (J.s(m, "id").equals(id)) return m;
        return null;
    }

    /** The missions, a page of them; with an event named (the app's "event"), only those whose rules count that event. */
    private JsonObject missions(String uid, int page, int size, String event) {
        Set<String> done = store.missionsDone.getOrDefault(uid, Set.of());
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : J.objs(J.arr(store.loyalty, "missions"))) {
            if (!event.isEmpty() && J.objs(J.arr(J.obj(m, "rules"), "events")).stream().noneMatch(e -> J.s(e, "name").equals(event))) continue;
            JsonObject o = m.deepCopy();
            o.add("progress", J.o("attempted", done.contains(J.s(m, "id")) ? 1 : 0, "completed", done.contains(J.s(m, "id"))));
            o.addProperty("isAvailable", !done.contains(J.s(m, "id")));
            all.add(o);
        }
        return J.o("items", J.list(Store.page(all, page, size)), "pageInfo", pageInfo(page, size, all.size()));
    }

    static JsonObject pageInfo(int page, int size, int total) {
        return J.o("page", page, "size", size, "total", total, "totalPages", Store.pages(total, size));
    }

    // ---- uploads ---------------------------------------------------------------------------------

    private Http.Res signedUrl(Http.Req r) {
        String key = Crypto.randomToken(12);
        uploads.put(key, new byte[0]);
        return Http.Res.json(J.o("uploadURL", "https://" + r.host + "/upload/" + key + "?X-Stand-In-Signature=" + Crypto.sha256Hex(key).substring(0, 24),
                "imageURL", "https://" + r.host + "/uploads/" + key));
    }

    private Http.Res upload(Http.Req r) {
        String key = r.g(1);
        if (!uploads.containsKey(key) || !r.q("X-Stand-In-Signature").equals(Crypto.sha256Hex(key).substring(0, 24))) return Http.Res.text(403, "signature");
        uploads.put(key, r.body);
        return Http.Res.empty(200);
    }

    static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return null;
    }

    /** Accepts an uploaded picture only when it is there and is a JPEG, PNG or WebP image. */
    private Http.Res checkImage(Http.Req r) {
        String url = Store.first(J.s(r.jsonObject(), "imageURL"), J.s(r.jsonObject(), "url"), r.text().replace("\"", "").trim());
        String key = url.replaceAll(".*/uploads/", "").replaceAll("[?#].*", "");
        byte[] img = uploads.get(key);
        if (img == null || img.length == 0) return Http.Res.json(J.o("status", "FAIL", "statusCode", 404, "message", "no such upload"));
        if (imageType(img) == null) return Http.Res.json(J.o("status", "FAIL", "statusCode", 415, "message", "not an image"));
        return Http.Res.json(J.o("status", "OK", "statusCode", 200, "message", "success"));
    }

    // ---- recommender and live chat ---------------------------------------------------------------

    private Http.Res history(Http.Req r) {
        String who = r.q("token");
        synchronized (store) {
            for (JsonObject e : J.objs(r.json().isJsonArray() ? r.json().getAsJsonArray() : J.a(r.json()))) {
                store.history.add(J.o("who", "d:" + who, "article_id", Store.first(J.s(e, "article_id"), J.s(e, "content_id"), J.s(e, "id")), "body", e));
            }
        }
        return Http.Res.text("success");
    }

    private Http.Res viewCount(Http.Req r) {
        String video = r.q("videoId");
        JsonObject v = store.video(video);
        long watchers = v == null ? 0 : J.l(v, "viewers", 0);
        return Http.Res.json(J.o("videoId", video, "viewCount", watchers));
    }

    // ---- market data: a stock's day volumes at each price (trades.json) ---------------------------

    /**
     * The prices a stock traded most at today ("code"), as TopTransactionList: the n with the largest
     * volume (automatched volume only, when asked), highest price first, volumes with thousands
     * separators, and the levels with the largest automatched and other volume marked.
     */
    private Http.Res tradeLevels(Http.Req r, int n, boolean automatchedOnly) {
        JsonObject day = null;
        for (JsonObject t : store.trades) if (Store.stripZeros(J.s(t, "code")).equals(Store.stripZeros(r.q("code")))) day = t;
        List<JsonObject> levels = day == null ? new ArrayList<>() : new ArrayList<>(J.objs(J.arr(day, "levels")));
        levels.sort((a, b) -> Long.compare(volume(b, automatchedOnly), volume(a, automatchedOnly)));
        levels = new ArrayList<>(levels.subList(0, Math.min(n, levels.size())));
        levels.sort((a, b) -> Double.compare(J.d(b, "price", 0), J.d(a, "price", 0)));
        long maxAms = 0, maxOther = 0;
        for (JsonObject l : levels) { maxAms = Math.max(maxAms, J.l(l, "ams", 0)); maxOther = Math.max(maxOther, J.l(l, "non_ams", 0)); }
        JsonArray content = new JsonArray();
        for (JsonObject l : levels) {
            long ams = J.l(l, "ams", 0), other = J.l(l, "non_ams", 0);
            content.add(J.o("price", J.s(l, "price"), "ams_volume", String.format(java.util.Locale.ROOT, "%,d", ams),
                    "non_ams_volume", String.format(java.util.Locale.ROOT, "%,d", other), "total_volume", String.format(java.util.Locale.ROOT, "%,d", ams + other),
                    "non_ams_volume_percent", ams + other == 0 ? "0.00" : String.format(java.util.Locale.ROOT, "%.2f", other * 100.0 / (ams + other)),
                    "highest_ams", ams > 0 && ams == maxAms, "highest_non_ams", other > 0 && other == maxOther));
        }
        return Http.Res.json(J.o("content", content, "timestamp", day == null ? "" : Store.today() + " " + J.s(day, "time")));
    }

    private static long volume(JsonObject level, boolean automatchedOnly) {
        return J.l(level, "ams", 0) + (automatchedOnly ? 0 : J.l(level, "non_ams", 0));
    }

    // ---- static files ----------------------------------------------------------------------------

    /** The stock list the app loads into its search database, from the stocks it quotes. */
    private JsonObject stockMapping() {
        JsonArray content = new JsonArray();
        for (JsonObject s : store.stocks) content.add(J.o("code", Store.stripZeros(J.s(s, "code")), "nametc", J.s(s, "name_t_chi"), "namesc", J.s(s, "name_s_chi"), "nameeng", J.s(s, "name_eng")));
        return J.o("count", content.size(), "timestamp", Store.today(), "content", content);
    }

    /** A file of the data folder's static/ tree; NAME.zip zips the folder static/NAME when there is one. */
    private Http.Res staticFile(Http.Req r) throws IOException {
        Path root = store.dir.resolve("static").normalize();
        String rel = r.g(1);
        Path p = root.resolve(rel).normalize();
        if (!p.startsWith(root)) return Http.Res.notFound("outside");
        if (Files.isRegularFile(p)) return Http.Res.bytes(contentType(rel), Files.readAllBytes(p));
        // a picture the data folder has no file for: a plain placeholder, its colour derived from the path
        if (rel.matches("(?i).+\\.(png|jpe?g|gif|webp)")) return Http.Res.bytes("image/png", placeholder(rel));
        if (rel.endsWith(".zip")) {
            Path dir = root.resolve(rel.substring(0, rel.length() - 4)).normalize();
            if (dir.startsWith(root) && Files.isDirectory(dir)) return Http.Res.bytes("application/zip", zip(dir));
        }
        return Http.Res.notFound("no file " + rel);
    }

    /** A 160x90 PNG of one solid colour, its hue and shade taken from a hash of the path, so two paths tell apart. */
    static byte[] placeholder(String path) throws IOException {
        int h = path.hashCode(), w = 160, ht = 90;
        float hue = ((h >>> 8) % 360) / 60f, sat = 0.45f + (h & 0x0f) / 60f, val = 0.55f + ((h >>> 4) & 0x0f) / 50f;
        float c = val * sat, x = c * (1 - Math.abs(hue % 2 - 1)), m = val - c;
        float[][] rgb = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
        float[] f = rgb[(int) hue % 6];
        byte[] row = new byte[1 + 3 * w];
        for (int i = 0; i < w; i++) for (int k = 0; k < 3; k++) row[1 + 3 * i + k] = (byte) Math.round((f[k] + m) * 255);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(raw)) {
            for (int y = 0; y < ht; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(ht).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static byte[] zip(Path dir) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out); Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.sorted().collect(Collectors.toList())) {
                if (!Files.isRegularFile(f)) continue;
                z.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                z.write(Files.readAllBytes(f));
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".svg")) return "image/svg+xml";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "application/octet-stream";
    }
}
