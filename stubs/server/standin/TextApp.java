/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The textapp REST hosts: .../iet-app/text-api-iet-v5/... (and its older prefixes) and
 * .../iet-textapp/finance-service/...: login and member, bookmarks, portfolios, stock data,
 * search, feeds. Every call must carry the clientKey the app's interceptors add; a member is
 * known by the userId and token its login handed out.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TextApp {
    static final String HOST = "(textapp\\..+|news-api\\.example|api\\.example|api\\.news\\.example|app\\.example|news\\.example)";
    private static final String API_PREFIX = "^/(iet-app|app|news-app|text-app)/(text-api(-iet)?-v5/)+";
    private static final String FIN_PREFIX = "^/(iet-textapp|textapp)/finance-service/";

    private final StandIn server;
    private final Store store;
    private final Http.Router api = new Http.Router();
    private final Http.Router fin = new Http.Router();

    TextApp(StandIn server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.on(HOST, "POST", "/iet-app/text-api-iet-v5/feedback/appNegQtnr", this::feedback);
        r.on(HOST, null, "/(iet-app|app|news-app|text-app)/(text-api(-iet)?-v5/)+.*", q -> checked(q, api, API_PREFIX));
        // the expert portfolios' list, as the app's editorial screens ask for it (no client key: their task sends none)
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialSummary", this::editorialSummary);
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialProfileList", this::editorialProfiles);
        // a portfolio's detail, history, author, followers and the member's follows: for members with the expert-portfolio entitlement
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialDetails", entitled(this::editorialDetails));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialHistoriacalRecord", entitled(this::editorialRecords));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialProfile", entitled(this::editorialProfile));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getFollowEditorialUserSize", entitled(this::editorialFollowers));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialList", entitled(this::editorialFollows));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/addEditorial", entitled(this::followEditorial));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/deleteEditorial", entitled(this::unfollowEditorial));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialChart", entitled(this::editorialChart));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialHSIChart", entitled(this::editorialIndexChart));
        r.on(HOST, "POST", "/(iet-textapp|textapp)/finance-service/editorial/getEditorialArticleList", entitled(this::editorialArticles));
        r.on(HOST, null, "/(iet-textapp|textapp)/finance-service/.*", q -> checked(q, fin, FIN_PREFIX));
        r.on(HOST, null, "/app/search/service/video/searchVideoByRange", q -> search(q, "video"));

        api.on(null, null, "login", this::login);
        api.on(null, null, "logout", this::logout);
        api.on(null, null, "reg/createUser", this::register);
        api.on(null, null, "reg/checkDupEmail", q -> Http.Res.json(J.el(store.accountByEmail(q.p("email")) != null)));
        api.on(null, null, "reg/checkNickName", this::checkNickName);
        api.on(null, null, "reg/getInterestTagMap", q -> Http.Res.json(J.arr(store.app, "interests")));
        api.on(null, null, "reg/getMemberAttribute", member(this::memberAttribute));
        api.on(null, null, "reg/updateMemberAttribute", member(this::updateMember));
        api.on(null, null, "reg/checkDescription", this::checkDescription);
        api.on(null, null, "reg/getProfileUrl", member((q, c) -> Http.Res.json(J.o("profile_url", J.s(c.account, "profile_url"), "sucess", true))));
        api.on(null, null, "reg/updateProfileUrl", member(this::updateProfileUrl));
        api.on(null, null, "reg/subscribe", member((q, c) -> Http.Res.text(J.s(J.obj(store.app, "web"), "subscribe"))));
        api.on(null, null, "reg/changePassword", member((q, c) -> Http.Res.text(J.s(J.obj(store.app, "web"), "change_password"))));
        api.on(null, null, "community/updateCommunityRight", member(this::communityRight));
        api.on(null, null, "share/make2share", this::makeShare);
        api.on(null, null, "member_center/(activity|win_list)", this::memberEvents);
        api.on(null, null, "myfeed-list", q -> Http.Res.json(J.obj(store.app, "myfeed")));
        api.on(null, null, "getUserPrompts4guestUser", this::guestPrompts);

        api.on(null, null, "bookmark/getData", member(this::bookmarks));
        api.on(null, null, "bookmark/check", member(this::checkBookmarks));
        api.on(null, null, "bookmark/create", member((q, c) -> changeBookmarks(q, c, true)));
        api.on(null, null, "bookmark/delete", member((q, c) -> changeBookmarks(q, c, false)));
        api.on(null, null, "bookmark/deleteAll", member(this::deleteAllBookmarks));

        api.on(null, null, "stock/local-index(-forhome)?", this::indexes);
        api.on(null, null, "stock/stockdata", this::stockData);
        api.on(null, null, "stock/getStockHolding", this::holders);
        api.on(null, null, "stock/getStockRelatedArticle", this::stockRelatedArticles);
        // a sector's news (DataPlateStockActivity): the articles about its stocks, which it sends joined by ","
        api.on(null, null, "sector/getRecommend", this::stockRelatedArticles);
        api.on(null, null, "stock/hk-stock-market-ranking", q -> Http.Res.json(J.a(J.o("sortType", "percentChange", "sortTypeName", "升幅", "data", ranking(20)))));
        api.on(null, null, "notification/pricereach/getStockAllAlertInfo", member(this::alertInfo));
        api.on(null, null, "notification/pricereach/updateStockAllAlertInfo", member(this::updateAlert));
        api.on(null, null, "service/search-v2", q -> search(q, Store.first(q.q("contentType"), "all")));
        api.on(null, null, "service/search", q -> search(q, "article"));
        api.on(null, null, "service/hot_words", q -> Http.Res.json(J.arr(store.app, "hot_words")));
        api.on(null, null, "tv/([^/]+)/carousel-article", this::tvCarousel);
        api.on(null, "POST", "videolist/getMenu", this::videoMenu);
        // the app's ad zones (app.json's ads); an ad slot of a page asks for its zone ("zoneId")
        api.on(null, null, "ads", this::ads);
        // the promotional banners of a page (page id in a header, as LoyaltyViewModel sends it); none unless app.json lists some
        api.on(null, null, "miniprogram", this::miniPrograms);
        api.on(null, null, "miniprogram/store", this::miniProgramStore);
        api.on(null, null, "ads-list-widget", q -> Http.Res.json(J.arr(J.obj(store.app, "promotional_banners"), Store.first(q.h("pageId"), q.q("pageId")))));
        api.on(null, null, "(uploadOfflineInlog|record-video-action|record-article/.*)", this::readingLog);
        api.on(null, null, "feedback/NEWS", this::problemReport);
        api.on(null, null, "(feedback/.*)", q -> Http.Res.text("success"));
        // the older menu calls, which the problem report's server checks reach
        api.on(null, null, "(manual-menu|menu)", q -> Http.Res.json(store.menu));
        api.on(null, null, "(push/.*)", q -> Http.Res.json(J.o("result", "success", "isRegister", true)));
        api.on(null, null, "paid-homelist", this::paidZoneHome);
        api.on(null, null, "paid/getBanner", q -> Http.Res.json(J.arr(J.obj(store.app, "paid_zone"), "banners")));
        api.on(null, null, "paid/getMiniProgramMenu", q -> Http.Res.json(J.arr(J.obj(store.app, "paid_zone"), "mini_programs")));
        api.on(null, null, "paid/articles", this::paidZoneArticles);

        api.on(null, null, "stock/hk-stock-home-list", this::hkStockHome);
        api.on(null, null, "stock/stock-home-list", this::stockHome);
        api.on(null, null, "sector/getAllSectorGroup", this::sectorGroups);
        api.on(null, null, "sector/getSectorSummary", this::sectorSummary);
        api.on(null, null, "notification/followsector/getUserRelatedSector", member(this::followedSectors));
        api.on(null, null, "notification/followsector/getNews", member(this::followedSectorNews));
        api.on(null, null, "notification/followstock/getNews", member((q, c) -> Http.Res.json(newsOfStocks(J.strs(J.arr(c.account, "follow_stocks"))))));

        api.on(null, null, "ebook/getEBookSortList", this::eBookFilters);
        api.on(null, null, "ebook/getSliderEbookList", this::eBookSlider);
        api.on(null, null, "ebook/getEbookList", this::eBooks);

        api.on(null, null, "mynews/getMyNewsList", q -> Http.Res.json(J.arr(store.app, "my_news_topics")));
        api.on(null, null, "mynews/getMyNewsSelectList", member(this::selectedTopics));
        api.on(null, null, "mynews/addOneUserSelectNews", member(this::selectTopics));
        api.on(null, null, "mynews/getMyNewsArticleById", member((q, c) -> topicArticles(q, List.of(q.q("id")))));
        api.on(null, null, "mynews/getAllMyNewsArticle", member((q, c) -> topicArticles(q, store.myNews(c.userId))));
        api.on(null, null, "paper/paper-info", this::paperInfo);
        api.on(null, null, "imoney/paper-info", this::iMoneyIssues);
        api.on(null, null, "wuhanpneumonia/areas", this::areas);
        api.on(null, null, "wuhanpneumonia/followareas/updateUserAreasRelation", this::followAreas);
        api.on(null, null, "user-download-info", this::userDownloadInfo);
        api.on(null, null, "annouce-banner", this::liveBanner);
        api.on(null, null, "livechat/getInfo", server.liveChat::info);
        new Market(server).routes(api);

        fin.on(null, null, "portfolio/getPortfolioList", member(this::portfolioList));
        fin.on(null, null, "portfolio/uploadPortfolioList", member(this::uploadPortfolios));
        fin.on(null, null, "portfolio/addNewPortfolio", member(this::addPortfolio));
        fin.on(null, null, "portfolio/addPortfolioStock", member(this::addPortfolioStock));
        fin.on(null, null, "portfolio/deletePortfolioStock", member(this::deletePortfolioStock));
        fin.on(null, null, "portfolio/changePortfolioName", member(this::renamePortfolio));
        fin.on(null, null, "portfolio/deletePortfolio", member(this::deletePortfolio));
        fin.on(null, null, "portfolio/updatePortfolioOrder", member(this::movePortfolio));
        fin.on(null, null, "portfolio/updatePortfolioStock", member(this::updatePortfolioStock));
        fin.on(null, null, "portfolio/updateStockOrder", member(this::moveStock));
        fin.on(null, null, "portfolio/getStocksInfo", this::stocksInfo);
        fin.on(null, null, "latestTopQuote/get", this::topQuotes);
    }

    /** The client key check every textapp call passes, then the call itself on the path past the prefix. */
    private Http.Res checked(Http.Req q, Http.Router router, String prefix) throws Exception {
        String sent = Store.first(q.q("clientKey"), q.h("clientKey"));
        boolean ok = server.settings.clientKey == null ? !sent.isEmpty() : sent.trim().equals(server.settings.clientKey.get().trim());
        if (!ok) return Http.Res.json(401, J.o("status", 401, "error", "invalid clientKey"));
        Http.Req inner = new Http.Req(q.method, q.host, q.port, q.path.replaceFirst(prefix, ""), q.rawQuery, q.headers, q.body, null);
        Http.Res res = router.route(inner);
        return res != null ? res : Http.Res.notFound("stand-in: nothing here for " + q.method + " " + q.host + q.path);
    }

    private static java.util.Map<String, String> form(Http.Req r) {
        java.util.Map<String, String> form = new java.util.HashMap<>();
        for (String pair : new String(r.body == null ? new byte[0] : r.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The problem report form (settings): the contact, category and content the user typed, as a form body. */
    private Http.Res problemReport(Http.Req r) {
        java.util.Map<String, String> form = form(r);
        for (String field : new String[] {"contact", "category", "content"}) {
            if (form.getOrDefault(field, "").isBlank()) return Http.Res.text(400, field + " is required");
        }
        return Http.Res.text("success");
    }

    /** The article feedback form: its fields (clientKey, device, category, content …) come as a form body. */
    private Http.Res feedback(Http.Req r) {
        java.util.Map<String, String> form = form(r);
        String sent = form.getOrDefault("clientKey", "");
        boolean ok = server.settings.clientKey == null ? !sent.isEmpty() : sent.trim().equals(server.settings.clientKey.get().trim());
        if (!ok) return Http.Res.json(401, J.o("status", 401, "error", "invalid clientKey"));
        if (form.getOrDefault("category", "").isEmpty() || form.getOrDefault("device", "").isEmpty()) {
            return Http.Res.text(400, "category and device are required");
        }
        return Http.Res.text("success");
    }

    interface MemberHandler {
        Http.Res handle(Http.Req r, Store.Caller c) throws Exception;
    }

    /** Serves only a logged-in member (user id and token from its login). */
    private Http.Handler member(MemberHandler h) {
        return r -> {
            Store.Caller c = store.caller(r);
            if (!c.member()) return Http.Res.json(401, J.o("status", 401, "error", "not logged in", "sucess", false));
            return h.handle(r, c);
        };
    }

    // ---- member --------------------------------------------------------------------------------

    private String passwordAsSent(JsonObject acc) {
        if (acc.has("password_sent")) return J.s(acc, "password_sent");
        return server.settings.passwordAsSent.apply(J.s(acc, "password"));
    }

    private Http.Res login(Http.Req r) {
        String user = r.p("username"), password = Store.first(r.p("password"), form(r).get("password"));
        JsonObject acc = store.accountByEmail(user);
        JsonObject messages = J.obj(store.app, "messages");
        if (acc == null || password.isEmpty() || !password.trim().equals(passwordAsSent(acc).trim())) {
            return Http.Res.json(J.o("error", Store.first(J.s(messages, "login_failed"), "login failed"), "userId", "", "token", ""));
        }
        String uid = J.s(acc, "user_id");
        String token = Crypto.randomToken(24), communityToken = Crypto.randomToken(24);
        store.sessions.put(token, uid);
        store.communityTokens.put(communityToken, uid);
        JsonObject prompts = J.obj(acc, "user_prompts");
        return Http.Res.json(J.o("editorial", J.b(acc, "editorial"),
                "im", J.o("description", J.s(acc, "im_description"), "userType", Store.first(J.s(acc, "im_user_type"), "non-pay-user"), "roleName", J.s(acc, "im_role_name")),
                "iet", J.o("description", J.s(acc, "description"), "userType", Store.first(J.s(acc, "iet_user_type"), "non-pay-user"), "roleName", J.s(acc, "role_name")),
                "plusRedirectToken", Crypto.randomToken(16), "plusCommunityToken", communityToken,
                "userPrompts", J.o("im", J.obj(prompts, "im"), "iet", J.obj(prompts, "iet")),
                "error", "", "userId", uid, "token", token, "tempUser_isExpired", false, "tempUser", J.b(acc, "temp_user"),
                "tempUser_alert", "", "isCommunityUser", J.b(acc, "community_user")));
    }

    private Http.Res logout(Http.Req r) {
        String token = Store.first(r.q("token"), r.h("token"));
        if (!token.isEmpty()) store.sessions.remove(token);
        return Http.Res.text("success");
    }

    private Http.Res register(Http.Req r) {
        String email = r.p("email").trim(), password = Store.first(r.p("password"), form(r).get("password"));
        if (email.isEmpty() || password.isEmpty()) return Http.Res.text("fail: email and password are required");
        synchronized (store) {
            if (store.accountByEmail(email) != null) return Http.Res.text("fail: email registered");
            String uid = String.valueOf(store.nextId());
            JsonObject acc = J.o("user_id", uid, "email", email, "password_sent", password, "name", r.p("name"),
                    "nickname", r.p("name"), "iet_user_type", "non-pay-user", "im_user_type", "non-pay-user", "interest", r.p("interest"),
                    "yob", r.p("yob"), "mob", r.p("mob"), "income", r.p("income"), "education", r.p("education"),
                    "reg_date", System.currentTimeMillis(), "points", 0);
            store.accounts.put(uid, acc);
            store.portfolios.put(uid, new ArrayList<>());
            store.coupons.put(uid, new ArrayList<>());
            store.transactions.put(uid, new ArrayList<>());
        }
        return Http.Res.text("success");
    }

    private Http.Res checkNickName(Http.Req r) {
        String nick = r.p("nickname").trim(), email = r.p("email").trim();
        for (JsonObject a : store.accounts.values()) {
            if (J.s(a, "nickname").equalsIgnoreCase(nick) && !J.s(a, "email").equalsIgnoreCase(email))
                return Http.Res.json(J.o("error-message", "此暱稱已被使用", "isVaild", false));
        }
        return Http.Res.json(J.o("error-message", "", "isVaild", !nick.isEmpty()));
    }

    private static final String[] ATTRIBUTES = {"aisid", "email", "gender", "collect_pt", "group_opt_in", "collect_pt_opt_in", "yob", "mob", "dob",
            "interest", "age", "name", "nickname", "phone", "mobile", "income", "education", "address", "facebook_name", "eu", "children_age",
            "risk_tolerance", "expected_return", "current_asset", "isVerified", "description"};

    private Http.Res memberAttribute(Http.Req r, Store.Caller c) {
        JsonObject out = new JsonObject();
        for (String k : ATTRIBUTES) out.addProperty(k, J.s(c.account, k));
        out.addProperty("submitted", J.l(c.account, "submitted", 0));
        out.addProperty("reg_date", J.l(c.account, "reg_date", 0));
        out.addProperty("number_of_children", J.l(c.account, "number_of_children", 0));
        out.addProperty("invest_years", J.l(c.account, "invest_years", 0));
        out.addProperty("last_update", J.l(c.account, "last_update", 0));
        return Http.Res.json(out);
    }

    private Http.Res updateMember(Http.Req r, Store.Caller c) {
        JsonObject body = r.jsonObject();
        synchronized (store) {
            for (String k : ATTRIBUTES) {
                if (body.has(k) && !k.equals("email")) c.account.add(k, body.get(k));
            }
            // the app sends the nickname URL-encoded inside the JSON body
            if (!J.s(body, "nickname").isEmpty()) c.account.addProperty("nickname", java.net.URLDecoder.decode(J.s(body, "nickname"), java.nio.charset.StandardCharsets.UTF_8));
            c.account.addProperty("last_update", System.currentTimeMillis());
        }
        return Http.Res.text("true");
    }

    private Http.Res checkDescription(Http.Req r) {
        String text = J.s(r.jsonObject(), "description");
        for (String bad : J.strs(J.arr(store.app, "blocked_words"))) {
            if (!bad.isEmpty() && text.contains(bad)) return Http.Res.json(J.o("status", "fail", "alert", J.o("title", "內容不當", "message", "請修改: " + bad)));
        }
        return Http.Res.json(J.o("status", "success", "alert", null));
    }

    private Http.Res updateProfileUrl(Http.Req r, Store.Caller c) {
        String url = r.p("profileUrl");
        c.account.addProperty("profile_url", url);
        return Http.Res.json(J.o("profile_url", url, "sucess", true));
    }

    private Http.Res communityRight(Http.Req r, Store.Caller c) {
        c.account.addProperty("community_user", true);
        return Http.Res.json(J.el(true));
    }

    private Http.Res makeShare(Http.Req r) {
        String id = r.h("id"), type = r.h("type");
        String url = ("video".equals(type) ? "https://video.news.example/video/" : "https://webapp.news.example/article/") + id;
        if (type.contains("post")) url = "https://www.news.example/community/post/" + id;
        synchronized (store) { store.shares.add(J.o("id", id, "type", type, "time", System.currentTimeMillis())); }
        return Http.Res.json(J.o("title", r.h("title"), "lead", r.h("lead"), "shareUrl", url, "promo_list", new JsonArray(),
                "shareMessageContent", (r.h("title") + "\n" + url).trim()));
    }

    /** The mini programs of a group of the service page (data/miniprograms/GROUP.json), in the app's AppNavigationStore form. */
    private Http.Res miniPrograms(Http.Req r) throws java.io.IOException {
        String group = Store.first(r.q("group"), r.p("group"));
        if (!group.matches("[A-Za-z0-9_-]+")) return Http.Res.json(new JsonArray());
        java.nio.file.Path file = store.dir.resolve("miniprograms").resolve(group + ".json");
        return Http.Res.json(java.nio.file.Files.isRegularFile(file) ? J.parse(java.nio.file.Files.readString(file, java.nio.charset.StandardCharsets.UTF_8)) : new JsonArray());
    }

    /**
     * A store of mini programs: its sections (data/miniprograms/store.json: the service page's "sections", or the
     * list the query's "store" names), each with the programs of its group, as the app's MiniProgramResponse.
     */
    private Http.Res miniProgramStore(Http.Req r) throws java.io.IOException {
        java.nio.file.Path dir = store.dir.resolve("miniprograms");
        JsonArray sections = new JsonArray();
        String listed = Store.first(r.q("store"), "sections");
        for (JsonObject s : J.objs(J.arr(J.parse(java.nio.file.Files.readString(dir.resolve("store.json"), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject(), listed))) {
            java.nio.file.Path file = dir.resolve(J.s(s, "group") + ".json");
            sections.add(J.o("name", J.s(s, "name"), "display-on-segment-shortcut", true,
                    "segments", java.nio.file.Files.isRegularFile(file) ? J.parse(java.nio.file.Files.readString(file, java.nio.charset.StandardCharsets.UTF_8)) : new JsonArray()));
        }
        return Http.Res.json(J.o("status", 200, "message", "success", "error", "", "data", sections));
    }

    /**
     * The member events (or winner lists) of the type asked, each in the shape of the app's MemberEvent, from its article:
     * publishDate in milliseconds, its picture as prefix and file name (the rows load the name's _600 size), none when it has none.
     */
    private Http.Res memberEvents(Http.Req r) {
        String type = r.p("type");
        JsonArray out = new JsonArray();
        for (JsonObject e : J.objs(J.arr(store.app, "win_list".equals(r.g(1)) ? "winners" : "member_events"))) {
            JsonObject a = store.article(J.s(e, "articleId"));
            if (a == null || !(type.isEmpty() || type.equals(J.s(e, "type")))) continue;
            JsonObject pi = Shapes.publishInformation(a), sec = J.obj(a, "section");
            String img = J.s(a, "image");
            out.add(J.o("type", J.s(e, "type"), "id", J.l(a, "id", 0), "articleId", J.l(a, "id", 0), "headline", J.s(a, "headline"),
                    "publishDate", String.valueOf(J.l(pi, "timestamp", 0)), "publishDateStr", J.s(pi, "date_str"), "publishTimeStr", J.s(pi, "time_str"),
                    "prefix", Shapes.prefix(img), "imageName", img.isEmpty() ? null : Shapes.fileName(img), "sectionId", Store.toInt(J.s(sec, "id")),
                    "sectionName", J.s(sec, "name"), "label", J.s(e, "label").isEmpty() ? null : J.s(e, "label"), "today", J.b(pi, "is_today")));
        }
        return Http.Res.json(out);
    }

    private Http.Res guestPrompts(Http.Req r) {
        JsonObject p = J.obj(store.app, "guest_prompts");
        return Http.Res.json(J.o("im", J.obj(p, "im"), "iet", J.obj(p, "iet")));
    }

    // ---- bookmarks -----------------------------------------------------------------------------

    private JsonObject bookmarkJson(JsonObject rec) {
        String type = J.s(rec, "type"), id = J.s(rec, "id");
        JsonObject o = "video".equals(type) ? store.video(id) : store.article(id);
        JsonObject ch = J.obj(o, "channel"), sec = J.obj(o, "section");
        return J.o("id", Store.toInt(id), "articleId", id, "pubDate", o == null ? "" : Shapes.when(o).atZoneSameInstant(Store.ZONE).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "articleURL", "video".equals(type) ? "https://video.news.example/video/" + id : "https://webapp.news.example/article/" + id,
                "shareLink", "", "headline", J.s(o, "headline"), "section", J.s(sec, "id"), "sectionName", J.s(sec, "name"),
                "channel", J.o("id", J.s(ch, "id"), "code", J.s(ch, "code"), "name", J.s(ch, "name")), "imagePath", J.s(o, "image"),
                "thumbnail", J.s(o, "image"), "type", type, "isPaid", J.b(o, "paid"), "videoId", "video".equals(type) ? id : null,
                "contentType", type, "contentId", id, "status", o == null ? "deleted" : "active");
    }

    private List<JsonObject> bookmarksOf(String uid, String contentType) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject rec : store.bookmarks.getOrDefault(uid, new LinkedHashMap<>()).values()) {
                if (contentType.isEmpty() || contentType.equals("all") || contentType.equals(J.s(rec, "type"))) out.add(rec);
            }
        }
        out.sort((a, b) -> Long.compare(J.l(b, "time", 0), J.l(a, "time", 0)));
        return out;
    }

    private Http.Res bookmarks(Http.Req r, Store.Caller c) {
        int limit = Math.max(1, (int) J.l(store.app, "bookmark_page_size", 20));
        List<JsonObject> all = bookmarksOf(c.userId, r.q("contentType"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : Store.page(all, Math.max(1, r.pi("page", 1)), limit)) items.add(bookmarkJson(rec));
        return Http.Res.json(J.o("total", String.valueOf(all.size()), "limit", String.valueOf(limit), "pageInDocumnet", String.valueOf(items.size()),
                "code", "200", "responseTime", String.valueOf(System.currentTimeMillis()), "bookmarks", items));
    }

    private Http.Res checkBookmarks(Http.Req r, Store.Caller c) {
        JsonArray out = new JsonArray();
        Map<String, JsonObject> mine = store.bookmarks.getOrDefault(c.userId, new LinkedHashMap<>());
        for (JsonObject item : J.objs(J.arr(r.jsonObject(), "check"))) {
            String type = Store.first(J.s(item, "contentType"), "article");
            out.add(J.o("contentType", type, "contentId", J.s(item, "contentId"), "bookmark", mine.containsKey(type + ":" + J.s(item, "contentId"))));
        }
        return Http.Res.json(J.o("check", out));
    }

    private Http.Res changeBookmarks(Http.Req r, Store.Caller c, boolean add) {
        JsonObject body = r.jsonObject();
        int changed = 0;
        for (String type : new String[] {"article", "video"}) {
            for (String id : J.strs(J.arr(body, type))) {
                boolean exists = type.equals("video") ? store.video(id) != null : store.article(id) != null;
                if (add && exists) { store.bookmark(c.userId, type, id); changed++; }
                if (!add) synchronized (store) {
                    if (store.bookmarks.getOrDefault(c.userId, new LinkedHashMap<>()).remove(type + ":" + id) != null) changed++;
                }
            }
        }
        return Http.Res.text(changed > 0 ? "success" : "fail");
    }

    private Http.Res deleteAllBookmarks(Http.Req r, Store.Caller c) {
        String type = r.q("contentType");
        synchronized (store) {
            store.bookmarks.getOrDefault(c.userId, new LinkedHashMap<>()).values()
                    .removeIf(rec -> type.isEmpty() || type.equals("all") || type.equals(J.s(rec, "type")));
        }
        return Http.Res.text("success");
    }

    // ---- portfolios ------------------------------------------------------------------------------

    private List<JsonObject> portfolios(Store.Caller c) { return store.portfolios.computeIfAbsent(c.userId, k -> new ArrayList<>()); }

    private JsonObject portfolio(Store.Caller c, String id) {
        for (JsonObject p : portfolios(c)) if (J.s(p, "portfolio_id").equals(id.trim())) return p;
        return null;
    }

    private Http.Res portfolioList(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonArray out = new JsonArray();
            for (JsonObject p : portfolios(c)) out.add(p.deepCopy());
            return Http.Res.json(out);
        }
    }

    private Http.Res uploadPortfolios(Http.Req r, Store.Caller c) {
        JsonObject body = r.jsonObject();
        JsonArray list = body.has("portfolios") ? J.arr(body, "portfolios") : J.arr(body, "listOfPortfolio");
        synchronized (store) {
            for (JsonObject up : J.objs(list)) {
                JsonObject target = null;
                for (JsonObject p : portfolios(c)) if (J.s(p, "portfolio_name").equals(J.s(up, "name"))) target = p;
                if (target == null) target = store.newPortfolio(c.userId, J.s(up, "name"), "dl", new ArrayList<>());
                for (JsonObject s : J.objs(J.arr(up, "stocks"))) {
                    String code = Store.stripZeros(J.s(s, "code"));
                    boolean has = false;
                    for (JsonObject e : J.objs(J.arr(target, "stocks"))) has |= J.s(e, "stock_code").equals(code);
                    if (!has && store.stock(code) != null) store.addStock(target, code, "", 0, 0);
                }
            }
        }
        return Http.Res.text("done");
    }

    /** A group's name as the app sends it in its header: URL-encoded (UTF-8). */
    private static String groupName(Http.Req r) {
        return java.net.URLDecoder.decode(r.h("portfolioName"), java.nio.charset.StandardCharsets.UTF_8);
    }

    private Http.Res addPortfolio(Http.Req r, Store.Caller c) {
        String name = groupName(r).trim();
        long max = J.l(J.obj(J.obj(store.preset, "service"), "portfolio"), "display-portfolio-quantity", 4);
        synchronized (store) {
            if (name.isEmpty()) return Http.Res.text("fail");
            if (portfolios(c).size() >= max) return Http.Res.text("exceed");
            store.newPortfolio(c.userId, name, r.h("groupId"), new ArrayList<>());
        }
        return Http.Res.text("true");
    }

    private Http.Res addPortfolioStock(Http.Req r, Store.Caller c) {
        String code = Store.stripZeros(r.h("stockId"));
        long max = J.l(J.obj(J.obj(store.preset, "service"), "portfolio"), "max-stock-per-portfolio", 20);
        synchronized (store) {
            JsonObject p = portfolio(c, r.h("portfolioId"));
            if (p == null) return Http.Res.json(J.o("sucess", false, "error", "找不到組合"));
            if (store.stock(code) == null) return Http.Res.json(J.o("sucess", false, "error", "找不到股號"));
            for (JsonObject e : J.objs(J.arr(p, "stocks"))) if (J.s(e, "stock_code").equals(code)) return Http.Res.json(J.o("sucess", false, "error", "已在組合內"));
            if (J.arr(p, "stocks").size() >= max) return Http.Res.json(J.o("sucess", false, "error", "組合已滿"));
            store.addStock(p, code, r.h("date"), J.d(J.o("v", r.h("buyingPrice")), "v", 0), (int) J.l(J.o("v", r.h("numOfSharesBought")), "v", 0));
        }
        return Http.Res.json(J.o("sucess", true, "error", ""));
    }

    private JsonObject findStock(Store.Caller c, String recordId) {
        for (JsonObject p : portfolios(c)) for (JsonObject s : J.objs(J.arr(p, "stocks"))) if (J.s(s, "record_id").equals(recordId.trim())) return s;
        return null;
    }

    private JsonObject portfolioOfRecord(Store.Caller c, String recordId) {
        for (JsonObject p : portfolios(c)) for (JsonObject s : J.objs(J.arr(p, "stocks"))) if (J.s(s, "record_id").equals(recordId.trim())) return p;
        return null;
    }

    private Http.Res deletePortfolioStock(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject p = portfolioOfRecord(c, r.h("recordId"));
            if (p == null) return Http.Res.text("fail");
            List<JsonObject> rest = J.objs(J.arr(p, "stocks"));
            rest.removeIf(s -> J.s(s, "record_id").equals(r.h("recordId").trim()));
            for (int i = 0; i < rest.size(); i++) rest.get(i).addProperty("order", i);
            p.add("stocks", J.list(rest));
        }
        return Http.Res.text("done");
    }

    private Http.Res renamePortfolio(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject p = portfolio(c, r.h("portfolioId"));
            if (p == null || groupName(r).isBlank()) return Http.Res.text("fail");
            p.addProperty("portfolio_name", groupName(r));
        }
        return Http.Res.text("done");
    }

    private Http.Res deletePortfolio(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject p = portfolio(c, r.h("portfolioId"));
            if (p == null) return Http.Res.text("fail");
            List<JsonObject> list = portfolios(c);
            list.remove(p);
            for (int i = 0; i < list.size(); i++) list.get(i).addProperty("portfolio_order", i);
        }
        return Http.Res.text("done");
    }

    private Http.Res movePortfolio(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject p = portfolio(c, r.h("portfolioId"));
            if (p == null) return Http.Res.text("fail");
            Store.reorder(portfolios(c), p, Store.toInt(r.h("order")), "portfolio_order");
        }
        return Http.Res.text("done");
    }

    private Http.Res moveStock(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject p = portfolio(c, r.h("portfolioId"));
            JsonObject s = findStock(c, r.h("recordId"));
            if (p == null || s == null) return Http.Res.text("fail");
            List<JsonObject> list = new ArrayList<>(J.objs(J.arr(p, "stocks")));
            JsonObject same = null;
            for (JsonObject e : list) if (J.s(e, "record_id").equals(J.s(s, "record_id"))) same = e;
            Store.reorder(list, same, Store.toInt(r.h("order")), "order");
            p.add("stocks", J.list(list));
        }
        return Http.Res.text("done");
    }

    private Http.Res updatePortfolioStock(Http.Req r, Store.Caller c) {
        synchronized (store) {
            JsonObject s = findStock(c, r.h("recordId"));
            if (s == null) return Http.Res.json(J.o("sucess", false, "error", "找不到紀錄"));
            if (!r.h("buyingPrice").isEmpty()) s.addProperty("average_price", J.d(J.o("v", r.h("buyingPrice")), "v", 0));
            if (!r.h("numOfSharesBought").isEmpty()) s.addProperty("volume", J.l(J.o("v", r.h("numOfSharesBought")), "v", 0));
            if (!r.h("date").isEmpty()) s.addProperty("create_date", r.h("date"));
            if (!r.h("date").isEmpty()) s.addProperty("last_trading_day", Store.tradingDay(r.h("date")));
            if (!r.h("action").isEmpty()) s.addProperty("status", "sell".equalsIgnoreCase(r.h("action")) ? 1 : 0);
        }
        return Http.Res.json(J.o("sucess", true, "error", ""));
    }

    /** The member's alerts for one stock as the app's StockAlertResponse has them: as last saved, else all off. */
    private Http.Res alertInfo(Http.Req r, Store.Caller c) {
        String code = Store.stripZeros(r.q("stockId"));
        if (store.stock(code) == null) return Http.Res.json(404, J.o("status", 404, "error", "no stock " + code));
        JsonObject saved = J.obj(J.obj(c.account, "alerts"), code);
        if (saved.size() > 0) {
            JsonObject out = saved.deepCopy();
            out.addProperty("isFollowedStock", J.strs(J.arr(c.account, "follow_stocks")).contains(code));
            return Http.Res.json(out);
        }
        int uid = Store.toInt(c.userId), sid = Store.toInt(code);
        JsonObject price = J.o("userId", c.userId, "stockId", sid, "switchOnStockPriceAlert", false);
        for (String k : new String[] {"equalOrHigherThanTargetPrice", "equalOrLowerThanTargetPrice", "moreThanTargetChange", "lessThanTargetChange"}) price.add(k, J.o("switchOn", false, "price", 0.0));
        for (String k : new String[] {"moreThanChangeTargetPercentage", "lessThanChangeTargetPercentage"}) price.add(k, J.o("switchOn", false, "percentage", 0.0));
        price.add("moreThanVolumeNum", J.o("switchOn", false, "volumeNum", 0.0));
        JsonObject change = J.o("userId", c.userId, "stockId", sid, "switchOnStockChangeAlert", false);
        for (String k : new String[] {"wkHigh_52_alert", "wkLow_52_alert", "continuous_rise_alert", "continuous_fall_alert", "volumeAbnormal_alert", "oneMonthLow_alert", "oneMonthHigh_alert"}) change.addProperty(k, false);
        return Http.Res.json(J.o("stockPriceAlert", price, "isFollowedStock", J.strs(J.arr(c.account, "follow_stocks")).contains(code),
                "stockId", sid, "stockChangeAlert", change, "userId", uid));
    }

    /**
     * Saves a stock's alerts (the app's StockAlertBody) and whether the member follows its news; a price
     * condition switched on needs a target above zero. Answers per part, as UpdateAllAlertResponse.
     */
    private Http.Res updateAlert(Http.Req r, Store.Caller c) {
        JsonObject body = r.jsonObject();
        String code = Store.stripZeros(Store.first(J.s(body, "stockId"), r.q("stockId")));
        if (store.stock(code) == null) {
            JsonObject no = J.o("sucess", false, "error", "找不到股號");
            return Http.Res.json(J.o("stockPriceAlert", no, "stockChangeAlert", no.deepCopy(), "followedStock", no.deepCopy()));
        }
        JsonObject price = J.obj(body, "stockPriceAlert");
        String priceError = "";
        for (String k : price.keySet()) {
            if (!price.get(k).isJsonObject() || !J.b(J.obj(price, k), "switchOn")) continue;
            JsonObject cond = J.obj(price, k);
            double v = J.d(cond, cond.has("price") ? "price" : cond.has("percentage") ? "percentage" : "volumeNum", 0);
            if (v <= 0) priceError = "請輸入提示數值";
        }
        synchronized (store) {
            JsonObject alerts = J.obj(c.account, "alerts");
            JsonObject saved = J.obj(alerts, code);
            if (priceError.isEmpty()) saved.add("stockPriceAlert", price);
            else if (!saved.has("stockPriceAlert")) saved = new JsonObject();
            saved.add("stockChangeAlert", J.obj(body, "stockChangeAlert"));
            saved.addProperty("stockId", Store.toInt(code));
            saved.addProperty("userId", Store.toInt(c.userId));
            if (saved.has("stockPriceAlert")) alerts.add(code, saved);
            c.account.add("alerts", alerts);
            List<String> follows = new ArrayList<>(J.strs(J.arr(c.account, "follow_stocks")));
            follows.remove(code);
            if (J.b(body, "isFollowedStock")) follows.add(code);
            c.account.add("follow_stocks", J.list(follows));
        }
        JsonObject ok = J.o("sucess", true, "error", "");
        return Http.Res.json(J.o("stockPriceAlert", priceError.isEmpty() ? ok : J.o("sucess", false, "error", priceError),
                "stockChangeAlert", ok.deepCopy(), "followedStock", ok.deepCopy()));
    }

    // ---- expert portfolios (editorials.json) ------------------------------------------------------

    /** The portfolios' summaries, as EditorialSummaryList: one portfolio when the "editorialId" header names one, else all. */
    private Http.Res editorialSummary(Http.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : store.editorials) {
            if (!r.h("editorialId").isEmpty() && !r.h("editorialId").equals(J.s(e, "id"))) continue;
            out.add(J.o("id", J.s(e, "id"), "name", J.s(e, "name"), "author", J.s(e, "author"), "update_date", J.s(e, "update_date"),
                    "percent_return", J.s(e, "percent_return"), "selling_point", J.arr(e, "selling_point")));
        }
        return Http.Res.json(J.o("editorial_portfolios", out));
    }

    /** The portfolios' authors, as EditorialProfileList. */
    private Http.Res editorialProfiles(Http.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : store.editorials) {
            JsonObject p = J.copy(J.obj(e, "profile"));
            p.addProperty("id", J.l(e, "id", 0));
            out.add(p);
        }
        return Http.Res.json(J.o("editorial_profile", out));
    }

    /** A call only a member with the expert-portfolio entitlement (the account's "editorial") is answered. */
    private Http.Handler entitled(MemberHandler h) {
        return member((r, c) -> J.b(c.account, "editorial") ? h.handle(r, c)
                : Http.Res.json(403, J.o("status", 403, "error", "no expert-portfolio subscription", "sucess", false)));
    }

    private JsonObject editorial(String id) {
        for (JsonObject e : store.editorials) if (J.s(e, "id").equals(id.trim())) return e;
        return null;
    }

    /** A portfolio's trade as the app's Detail and Record read it, its return against the stock's price now. */
    private JsonObject editorialTrade(JsonObject t) {
        JsonObject s = store.stock(J.s(t, "code"));
        double price = J.d(t, "price", 0), unit = J.d(t, "unit", 0), now = s == null ? price : J.d(s, "nominal", price);
        return J.o("id", J.l(t, "id", 0), "finance-id", s == null ? J.s(t, "code") : Shapes.code5(s), "name", s == null ? "" : J.s(s, "name_t_chi"),
                "finance-name", s == null ? "" : J.s(s, "name_t_chi"), "transaction-type", J.s(t, "type"), "detail-type", "T", "action", "C", "status", "",
                "price", J.s(t, "price"), "suggest-price", J.s(t, "price"), "unit", J.s(t, "unit"), "order-unit", J.s(t, "unit"), "sold-unit", "SELL".equals(J.s(t, "type")) ? J.s(t, "unit") : "0",
                "target-price", J.s(t, "target"), "stop-profit", J.s(t, "stop_profit"), "cut-loss", J.s(t, "cut_loss"), "triggered", "true", "article-id", "0",
                "percent-return", price == 0 ? "0" : Shapes.fmt((now - price) / price * 100), "market-value", Shapes.fmt(now * unit),
                "start-date", J.s(t, "date"), "create-date", J.s(t, "date"), "update-date", J.s(t, "date"), "strategy-date", J.s(t, "date"), "selling-point", J.arr(t, "selling_point"));
    }

    /** One portfolio (header "editorialId") as EditorialDetailsList: its trades, and the bought ones as its holdings. */
    private Http.Res editorialDetails(Http.Req r, Store.Caller c) {
        JsonObject e = editorial(r.h("editorialId"));
        JsonArray out = new JsonArray();
        if (e != null) {
            JsonArray details = new JsonArray(), holdings = new JsonArray();
            double stockValue = 0, gain = 0;
            for (JsonObject t : J.objs(J.arr(e, "trades"))) {
                JsonObject d = editorialTrade(t);
                details.add(d);
                if (!"BUY".equals(J.s(t, "type"))) continue;
                stockValue += J.d(d, "market-value", 0);
                gain += J.d(d, "market-value", 0) - J.d(t, "price", 0) * J.d(t, "unit", 0);
                JsonObject s = store.stock(J.s(t, "code"));
                holdings.add(J.o("id", J.s(d, "finance-id"), "name", J.s(d, "name"), "unit", J.s(t, "unit"), "nominal", s == null ? "0" : J.s(s, "nominal"),
                        "average-buy-price", J.s(t, "price"), "market-value", J.s(d, "market-value"), "percent-return", J.s(d, "percent-return"),
                        "last-trade-date", J.s(t, "date"), "update-date", J.s(t, "date")));
            }
            double initial = J.d(e, "initial_value", 0), total = initial * (1 + J.d(e, "percent_return", 0) / 100);
            out.add(J.o("id", J.l(e, "id", 0), "name", J.s(e, "name"), "author", J.s(e, "author"), "description", J.s(e, "description"),
                    "selling-point", J.arr(e, "selling_point"), "percent-return", J.s(e, "percent_return"), "update-date", J.s(e, "update_date"),
                    "start-date", J.s(e, "start_date"), "initial-date", J.s(e, "start_date"), "initial-value", J.s(e, "initial_value"),
                    "early-year-value", J.s(e, "initial_value"), "total-value", Shapes.fmt(total), "amount-return", Shapes.fmt(total - initial),
                    "stock-value", Shapes.fmt(stockValue), "cash-flow", Shapes.fmt(total - stockValue), "order-unit", "0",
                    "unrealizedIncome", String.format(java.util.Locale.ROOT, "%s$%,.2f", gain < 0 ? "-" : "+", Math.abs(gain)), "inComeList", editorialIncomes(e),
                    "details", details, "summaries", J.a(J.o("id", J.l(e, "id", 0), "finances", holdings))));
        }
        return Http.Res.json(J.o("editorial-portfolios", out, "total", out.size(), "offset", 0, "limit", 0));
    }

    /** The return label row's figures as the app's Income list: the portfolio's return over each period the app cycles through, from its "chart",
     *  and the index's (HSI's, as the row names it) change over the same days, from its closes in app.json's indexes; both signed, with "%". */
    private JsonArray editorialIncomes(JsonObject e) {
        List<JsonObject> closes = new ArrayList<>();
        for (JsonObject i : J.objs(J.arr(store.app, "indexes"))) if (J.s(i, "code").equals("HSIS.HSI")) closes = J.objs(J.arr(i, "history"));
        JsonArray out = new JsonArray();
        String[][] periods = {{"1-month", "1個月回報", "1"}, {"3-month", "3個月回報", "3"}, {"6-month", "6個月回報", "6"}, {"ep-initial", "開倉至今回報", "0"}};
        for (String[] p : periods) {
            List<JsonObject> days = period(J.objs(J.arr(e, "chart")), Long.parseLong(p[2]), "month");
            if (days.isEmpty()) continue;
            String from = J.s(days.get(0), "date"), to = J.s(days.get(days.size() - 1), "date");
            List<JsonObject> index = period(closes, 0, "");
            index.removeIf(d -> J.s(d, "date").compareTo(from) < 0 || J.s(d, "date").compareTo(to) > 0);
            double ret = (1 + J.d(days.get(days.size() - 1), "return", 0) / 100) / (1 + J.d(days.get(0), "return", 0) / 100) - 1;
            double base = index.isEmpty() ? 0 : J.d(index.get(0), "close", 0), hsi = base == 0 ? 0 : J.d(index.get(index.size() - 1), "close", 0) / base - 1;
            out.add(J.o("title", p[1], "type", p[0], "percentReturn", String.format(java.util.Locale.ROOT, "%+,.2f%%", ret * 100),
                    "dayToDayPercentChange", String.format(java.util.Locale.ROOT, "%+,.2f%%", hsi * 100)));
        }
        return out;
    }

    /** A portfolio's trades (header "portfolioId") as EditorialHistorialcalRecord. */
    private Http.Res editorialRecords(Http.Req r, Store.Caller c) {
        JsonObject e = editorial(r.h("portfolioId"));
        JsonArray records = new JsonArray();
        if (e != null) for (JsonObject t : J.objs(J.arr(e, "trades"))) records.add(editorialTrade(t));
        return Http.Res.json(J.o("total", records.size(), "offset", 0, "limit", 0, "portfolio-id", Store.toInt(r.h("portfolioId")),
                "record-count", records.size(), "historical-records", records));
    }

    /** A portfolio's author (header "editorialId") as EditorialProfile. */
    private Http.Res editorialProfile(Http.Req r, Store.Caller c) {
        JsonObject e = editorial(r.h("editorialId"));
        if (e == null) return Http.Res.json(404, J.o("status", 404, "error", "no portfolio " + r.h("editorialId")));
        JsonObject p = J.copy(J.obj(e, "profile"));
        p.addProperty("id", J.l(e, "id", 0));
        return Http.Res.json(p);
    }

    /** How many members follow the portfolio (header "editorialId"), as a number. */
    private Http.Res editorialFollowers(Http.Req r, Store.Caller c) {
        int n = 0;
        synchronized (store) {
            for (JsonObject a : store.accounts.values()) if (J.strs(J.arr(a, "editorial_follows")).contains(r.h("editorialId").trim())) n++;
        }
        return Http.Res.text(String.valueOf(n));
    }

    /** The portfolios the member follows, as the app's EditoriaUserFollow list (the follow's id is the portfolio's). */
    private Http.Res editorialFollows(Http.Req r, Store.Caller c) {
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (String id : J.strs(J.arr(c.account, "editorial_follows"))) {
                JsonObject e = editorial(id);
                if (e != null) out.add(J.o("id", J.l(e, "id", 0), "user_id", Store.toInt(c.userId), "editor_portfolio_id", J.l(e, "id", 0), "editor_portfolio_name", J.s(e, "name")));
            }
        }
        return Http.Res.json(out);
    }

    /** Follows the portfolio (header "editorialId"): "done", "repeat" when followed already. */
    private Http.Res followEditorial(Http.Req r, Store.Caller c) {
        String id = r.h("editorialId").trim();
        if (editorial(id) == null) return Http.Res.text("fail");
        synchronized (store) {
            List<String> follows = new ArrayList<>(J.strs(J.arr(c.account, "editorial_follows")));
            if (follows.contains(id)) return Http.Res.text("repeat");
            follows.add(id);
            c.account.add("editorial_follows", J.list(follows));
        }
        return Http.Res.text("done");
    }

    /** Unfollows the portfolio whose follow (header "id", the follow's id being the portfolio's) the member has: "done", "fail" when not followed. */
    private Http.Res unfollowEditorial(Http.Req r, Store.Caller c) {
        synchronized (store) {
            List<String> follows = new ArrayList<>(J.strs(J.arr(c.account, "editorial_follows")));
            if (!follows.remove(r.h("id").trim())) return Http.Res.text("fail");
            c.account.add("editorial_follows", J.list(follows));
        }
        return Http.Res.text("done");
    }

    /** The days of a series ("date", yyyy-MM-dd) in the period asked (headers timeRange, timeUnit) back from its last day. */
    private static List<JsonObject> period(List<JsonObject> series, Http.Req r) {
        return period(series, Math.max(1, Store.toInt(r.h("timeRange"))), r.h("timeUnit"));
    }

    /** The days of a series in the last n months or years ("year") back from its last day, sorted; n 0: all of them. */
    private static List<JsonObject> period(List<JsonObject> series, long n, String unit) {
        List<JsonObject> days = new ArrayList<>(series);
        days.sort(java.util.Comparator.comparing((JsonObject d) -> J.s(d, "date")));
        if (days.isEmpty() || n == 0) return days;
        java.time.LocalDate last = java.time.LocalDate.parse(J.s(days.get(days.size() - 1), "date"));
        java.time.LocalDate from = "year".equals(unit) ? last.minusYears(n) : last.minusMonths(n);
        days.removeIf(d -> java.time.LocalDate.parse(J.s(d, "date")).isBefore(from));
        return days;
    }

    /** A portfolio's return (header "portfolioId") over the period, by day, from its "chart" (the return since it started), as EditorialChart. */
    private Http.Res editorialChart(Http.Req r, Store.Caller c) {
        JsonObject e = editorial(r.h("portfolioId"));
        JsonArray records = new JsonArray();
        List<JsonObject> days = period(e == null ? List.of() : J.objs(J.arr(e, "chart")), r);
        for (JsonObject d : days) {
            double base = 1 + J.d(days.get(0), "return", 0) / 100, now = 1 + J.d(d, "return", 0) / 100;
            records.add(J.o("date", J.s(d, "date"), "daily-percent-change", String.format(java.util.Locale.ROOT, "%.2f", (now / base - 1) * 100)));
        }
        return Http.Res.json(J.o("records", records));
    }

    /** An index's change (header "stockCode", the index's code without the feed's "HSIS." before it) over the period, by day, from its closes in app.json's indexes, as EditorialHSIChart. */
    private Http.Res editorialIndexChart(Http.Req r, Store.Caller c) {
        JsonArray out = new JsonArray();
        for (JsonObject i : J.objs(J.arr(store.app, "indexes"))) {
            if (!J.s(i, "code").equals("HSIS." + r.h("stockCode"))) continue;
            List<JsonObject> days = period(J.objs(J.arr(i, "history")), r);
            for (JsonObject d : days) {
                double base = J.d(days.get(0), "close", 0), now = J.d(d, "close", 0);
                out.add(J.o("date", J.s(d, "date"), "percentage-change", String.format(java.util.Locale.ROOT, "%.2f", base == 0 ? 0 : (now / base - 1) * 100)));
            }
        }
        return Http.Res.json(out);
    }

    /** The news of a portfolio (header "name", URL-encoded): the articles about the stocks it trades, ten a page. */
    private Http.Res editorialArticles(Http.Req r, Store.Caller c) {
        String name = java.net.URLDecoder.decode(r.h("name"), java.nio.charset.StandardCharsets.UTF_8);
        List<String> codes = new ArrayList<>();
        for (JsonObject e : store.editorials) if (J.s(e, "name").equals(name)) for (JsonObject t : J.objs(J.arr(e, "trades"))) codes.add(J.s(t, "code"));
        List<JsonObject> hits = J.objs(newsOfStocks(codes));
        int page = Math.max(1, Store.toInt(Store.first(r.h("page"), "1")));
        JsonArray segs = new JsonArray();
        for (JsonObject o : Store.page(hits, page, 10)) segs.add(o);
        return Http.Res.json(J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(), "showType", "allSmall", "segments", segs));
    }

    /** The ad zones of app.json's ads: all of them, or the one zone a page's ad slot names ("zoneId"). */
    private Http.Res ads(Http.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject ad : J.objs(J.arr(store.app, "ads"))) if (r.q("zoneId").isEmpty() || r.q("zoneId").equals(J.s(ad, "zoneId"))) out.add(ad);
        return Http.Res.json(out);
    }

    // ---- stocks and content ---------------------------------------------------------------------

    private Http.Res stocksInfo(Http.Req r) {
        JsonArray out = new JsonArray();
        for (String code : Store.first(r.h("code"), r.q("code")).split(",")) {
            JsonObject s = store.stock(code);
            if (s != null) out.add(Shapes.stockInfo(s));
        }
        return Http.Res.json(J.o("sehktime", java.time.LocalDateTime.now(Store.ZONE).withNano(0).toString().replace('T', ' '), "stockInfo", out));
    }

    /** Each comma-separated code's quote: as stockInfo rows, as the app's StockData rows (its quote in stockInfoMap.full), and as one StockData (the quote page's: stockInfoMap.full at the top). */
    private Http.Res stockData(Http.Req r) {
        JsonArray info = new JsonArray(), data = new JsonArray();
        for (String code : r.q("code").split(",")) {
            JsonObject s = store.stock(code);
            if (s == null) continue;
            info.add(Shapes.stockInfo(s));
            data.add(J.o("stockInfoMap", J.o("full", J.a(Shapes.stockInfo(s)))));
        }
        return Http.Res.json(J.o("status", info.size() == 0 ? 404 : 200, "stockInfo", info, "data", data, "stockInfoMap", J.o("full", info)));
    }

    /** The index feed: each index of app.json's indexes with its constituents, updated now (its times as dd/MM/yyyy HH:mm, the form StringUtils reads; its change signed and its percent with "%", as the readers show them). */
    private Http.Res indexes(Http.Req r) {
        String now = java.time.LocalDateTime.now(Store.ZONE).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
        JsonArray info = new JsonArray(), images = new JsonArray();
        for (JsonObject i : J.objs(J.arr(store.app, "indexes"))) {
            // its chart: the stand-in's plain chart picture, an entry for each index in the same order
            images.add(J.o("height", 150, "width", 300, "mimeType", "image/png", "imageURL", Market.CHART_IMAGE + "?code=" + J.s(i, "code")));
            double n = J.d(i, "nominal", 0), pc = J.d(i, "prev_close", 0);
            JsonArray constituents = new JsonArray();
            for (String code : J.strs(J.arr(i, "constituents"))) {
                JsonObject s = store.stock(code);
                if (s != null) constituents.add(Shapes.stockInfo(s));
            }
            info.add(J.o("code", J.s(i, "code"), "name", J.s(i, "name"), "shortName", J.s(i, "short_name"), "nominal", J.s(i, "nominal"),
                    "change", Shapes.signed(n - pc), "percentChange", (pc == 0 ? "0.000" : Shapes.signed((n - pc) / pc * 100)) + "%",
                    "high", J.s(i, "high"), "low", J.s(i, "low"), "opening", J.s(i, "open"), "turnover", J.s(i, "turnover"),
                    "status", "N", "jumpTo", "", "updateTime", now, "indexConstituents", constituents, "turnoverForMainBoardMarket", J.s(i, "turnover")));
        }
        return Http.Res.json(J.o("indexInfo", info, "imageInfo", images, "timestamp", String.valueOf(System.currentTimeMillis()),
                "errCode", "0", "nsstime", java.time.LocalDateTime.now(Store.ZONE).withNano(0).toString().replace('T', ' '), "sehktime", now));
    }

    /** Stocks ranked by percentage change, highest first. */
    private JsonArray ranking(int n) {
        List<JsonObject> all = new ArrayList<>(store.stocks);
        all.sort((a, b) -> Double.compare(Double.parseDouble(Shapes.percent(b)), Double.parseDouble(Shapes.percent(a))));
        JsonArray out = new JsonArray();
        for (JsonObject s : all.subList(0, Math.min(n, all.size()))) {
            JsonObject row = Shapes.stockInfo(s); // Top20Info reads the day's range as low and high
            row.addProperty("low", J.s(s, "low"));
            row.addProperty("high", J.s(s, "high"));
            out.add(row);
        }
        return out;
    }

    private Http.Res topQuotes(Http.Req r) {
        String duration = Store.first(r.h("duration"), "1d");
        List<JsonObject> all = new ArrayList<>(store.stocks);
        all.sort((a, b) -> Long.compare(J.l(b, "quotes", 0), J.l(a, "quotes", 0)));
        JsonArray details = new JsonArray();
        long total = 0;
        int rank = 1;
        for (JsonObject s : all) {
            total += J.l(s, "quotes", 0);
            // the heat against the previous period's quotes: more is "rise", fewer "drop", the same "unchange"
            long delta = J.l(s, "quotes", 0) - J.l(s, "previous_quotes", 0);
            details.add(J.o("id", rank, "ranking", rank++, "stock_code", Shapes.code5(s), "stock_name", J.s(s, "name_t_chi"), "stock_quote_count", J.l(s, "quotes", 0),
                    "search_heat", J.l(s, "quotes", 0), "search_heat_delta", Math.abs(delta), "search_heat_direction", delta > 0 ? "rise" : delta < 0 ? "drop" : "unchange", "stock_price", J.s(s, "nominal"), "percent_change", Shapes.percent(s),
                    "SEHKTime", java.time.LocalTime.now(Store.ZONE).withSecond(0).withNano(0).toString(), // the list's footer shows it before "HKT"
                    "badge", J.o("news_count", String.valueOf(newsOfStocks(List.of(J.s(s, "code"))).size())), "isSuspension", "Y".equals(J.s(s, "suspended"))));
        }
        return Http.Res.json(J.o("duration", duration, "details", details, "id", 1, "quote_start", Store.today(), "quote_end", Store.today(),
                "accum_total_quotes", total, "update_time", Store.today(), "total_session", 1, "total_quote", total,
                "duration_choices", J.a(J.o("key", "1d", "message", "1日"))));
    }

    private Http.Res search(Http.Req r, String type) {
        String keyword = r.q("keyword").trim();
        List<JsonObject> hits = new ArrayList<>();
        // a blank keyword (the app's first fetch and its clear button) keeps every item of the type: the range alone filters
        if (!type.equals("video")) for (JsonObject a : store.articles) if ((J.s(a, "headline") + String.join("", J.strs(J.arr(a, "paragraphs")))).contains(keyword)) hits.add(a);
        if (!type.equals("article")) for (JsonObject v : store.videos) if ((J.s(v, "headline") + J.s(v, "description")).contains(keyword)) hits.add(v);
        // range (today, 7d, 1m, 1y; blank for all) keeps the hits published on or after that many days, months or years before today
        String range = r.q("range");
        if (!range.isEmpty()) hits.removeIf(o -> Shapes.when(o).atZoneSameInstant(Store.ZONE).toLocalDate().isBefore(java.time.LocalDate.parse(Store.today()).minus(java.time.Period.parse("P" + (range.equals("today") ? "0d" : range)))));
        int page = Math.max(1, r.pi("page", 1));
        JsonArray segs = new JsonArray();
        for (JsonObject o : Store.page(hits, page, 10)) segs.add(o.has("paragraphs") ? Shapes.articleSegment(o, "") : Shapes.videoSegment(o));
        return Http.Res.json(J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(), "segments", segs));
    }

    /** A stock's holders (its holders in stocks.json), largest first, from the startNum-th to the endNum-th (1-based). */
    private Http.Res holders(Http.Req r) {
        JsonObject st = store.stock(r.q("code"));
        List<JsonObject> rows = new ArrayList<>();
        if (st != null) {
            double issued = J.d(st, "issued_shares", 0);
            for (JsonObject h : J.objs(J.arr(st, "holders"))) {
                double now = J.d(h, "shares", 0), before = J.d(h, "previous_shares", 0);
                rows.add(J.o("errCode", "", "stockId", Shapes.code5(st), "shareholder", J.s(h, "shareholder"),
                        "reportDate", J.s(h, "report_date"), "change", String.format(java.util.Locale.ROOT, "%.0f", now - before),
                        "changePercentage", before == 0 ? "" : Shapes.fmt((now - before) / before * 100),
                        "updatedPercentage", issued == 0 ? "" : Shapes.fmt(now / issued * 100), "shares", now));
            }
            rows.sort(java.util.Comparator.comparingDouble((JsonObject h) -> -J.d(h, "shares", 0)));
            for (JsonObject h : rows) { h.remove("shares"); h.addProperty("id", String.valueOf(rows.indexOf(h) + 1)); }
        }
        int start = Math.max(1, r.pi("startNum", 1)), end = Math.min(rows.size(), r.pi("endNum", rows.size()));
        return Http.Res.json(J.list(start > end ? List.of() : rows.subList(start - 1, end)));
    }

    // ---- the paid zone: its blocks, banners and mini programs in app.json's paid_zone ------------

    /** The zone's blocks; a block that lists articles gets the URL of its listing (paid/articles with its filter). */
    private Http.Res paidZoneHome(Http.Req r) {
        JsonArray details = new JsonArray();
        for (JsonObject b : J.objs(J.arr(J.obj(store.app, "paid_zone"), "blocks"))) {
            StringBuilder url = new StringBuilder();
            for (Map.Entry<String, JsonElement> f : J.obj(b, "filter").entrySet()) {
                url.append(url.length() == 0 ? "https://textapp.news.example/iet-app/text-api-iet-v5/paid/articles?" : "&")
                        .append(f.getKey()).append('=').append(java.net.URLEncoder.encode(f.getValue().getAsString(), java.nio.charset.StandardCharsets.UTF_8));
            }
            details.add(J.o("id", details.size() + 1, "name", J.s(b, "name"), "type", J.s(b, "type"), "httpMethod", "GET", "destination", "",
                    "adPosition", new JsonArray(), "noMore", false, "disable", false, "url", url.toString()));
        }
        return Http.Res.json(J.o("details", details));
    }

    /** Articles of the zone (paid ones) that match every filter given: section, tag or column. */
    private Http.Res paidZoneArticles(Http.Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : store.articles) {
            if (!J.b(a, "paid")) continue;
            if (!r.q("section").isEmpty() && !J.s(J.obj(a, "section"), "id").equals(r.q("section"))) continue;
            if (!r.q("tag").isEmpty() && !J.strs(J.arr(a, "tags")).contains(r.q("tag"))) continue;
            if (!r.q("column").isEmpty() && !J.s(a, "column").equals(r.q("column"))) continue;
            hits.add(a);
        }
        int page = Math.max(1, r.pi("page", 1));
        JsonArray segs = new JsonArray();
        for (JsonObject a : Store.page(hits, page, 10)) segs.add(Shapes.articleSegment(a, ""));
        return Http.Res.json(J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(), "segments", segs));
    }

    // ---- sectors (sectors.json: each with its group and stocks) and what a member follows --------

    private JsonObject sector(String id) {
        for (JsonObject s : store.sectors) if (J.s(s, "id").equals(id)) return s;
        return null;
    }

    /** The mean day change (%) of the stocks of some sectors. */
    private String change(List<JsonObject> sectors) {
        double sum = 0;
        int n = 0;
        for (JsonObject sec : sectors) {
            for (String code : J.strs(J.arr(sec, "stocks"))) {
                JsonObject st = store.stock(code);
                if (st != null) { sum += Double.parseDouble(Shapes.percent(st)); n++; }
            }
        }
        return Shapes.fmt(n == 0 ? 0 : sum / n);
    }

    /** The blocks of the HK market page (app.json's hk_stock_home), each with the call that fills it. */
    private Http.Res hkStockHome(Http.Req r) {
        JsonArray details = new JsonArray();
        for (JsonObject b : J.objs(J.arr(store.app, "hk_stock_home"))) {
            details.add(J.o("id", details.size() + 1, "name", J.s(b, "name"), "type", J.s(b, "type"), "destination", null, "httpMethod", "GET",
                    "adPosition", null, "noMore", false, "disable", false, "url", J.s(b, "url")));
        }
        return Http.Res.json(J.o("details", details));
    }

    /**
     * The blocks of a stock's quote page (app.json's stock_home, "{code}" in a URL standing for the
     * stock asked for); a block of the stock's trades only for a stock that has trades (trades.json).
     */
    private Http.Res stockHome(Http.Req r) {
        String code = Store.stripZeros(Store.first(r.p("code"), r.q("code")));
        if (store.stock(code) == null) return Http.Res.json(J.o("details", new JsonArray()));
        boolean traded = store.trades.stream().anyMatch(t -> Store.stripZeros(J.s(t, "code")).equals(code));
        boolean article = "true".equals(Store.first(r.p("forArticleDetails"), r.q("forArticleDetails")));
        JsonArray details = new JsonArray();
        for (JsonObject b : J.objs(J.arr(store.app, "stock_home"))) {
            if (J.s(b, "type").equals("best5To20PriceOfStock") && !traded) continue;
            // an article's related stock reads every typed entry as its chart list: it gets the chart alone
            if (article && !J.s(b, "type").equals("stockChart")) continue;
            details.add(J.o("id", details.size() + 1, "name", J.s(b, "name"), "type", J.s(b, "type"), "destination", null, "httpMethod", "GET",
                    "adPosition", null, "noMore", false, "disable", false, "url", J.s(b, "url").replace("{code}", code), "response", null));
        }
        return Http.Res.json(J.o("details", details));
    }

    /** Sector groups with their day change; by change, largest first, when asked. */
    private Http.Res sectorGroups(Http.Req r) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject s : store.sectors) groups.computeIfAbsent(J.s(s, "group_id"), k -> new ArrayList<>()).add(s);
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> g : groups.values()) out.add(J.o("groupId", J.s(g.get(0), "group_id"), "name", J.s(g.get(0), "group_name"), "errCode", "", "percentageChange", change(g)));
        if ("true".equals(r.q("shortByChange"))) out.sort(java.util.Comparator.comparingDouble((JsonObject g) -> -J.d(g, "percentageChange", 0)));
        return Http.Res.json(J.list(out));
    }

    private Http.Res sectorSummary(Http.Req r) {
        JsonObject sec = sector(r.q("sectorId"));
        if (sec == null) return Http.Res.json(J.o("sectorStocks", new JsonArray(), "errCode", "404", "name", ""));
        JsonArray stocksOf = new JsonArray();
        int rise = 0, drop = 0, same = 0;
        double amount = 0;
        for (String code : J.strs(J.arr(sec, "stocks"))) {
            JsonObject st = store.stock(code);
            if (st == null) continue;
            double ch = Shapes.num(st, "nominal") - Shapes.num(st, "prev_close");
            if (ch > 0) rise++; else if (ch < 0) drop++; else same++;
            amount += Shapes.num(st, "nominal") * Shapes.num(st, "volume");
            stocksOf.add(J.o("errCode", "", "stockId", Shapes.code5(st), "chineseName", J.s(st, "name_t_chi"), "percentageChange", Shapes.percent(st)));
        }
        double market = 0;
        for (JsonObject st : store.stocks) market += Shapes.num(st, "nominal") * Shapes.num(st, "volume");
        return Http.Res.json(J.o("sectorStocks", stocksOf, "errCode", "", "stockId", J.s(sec, "id"), "name", J.s(sec, "name"),
                "percentageChange", change(List.of(sec)), "ytdPercentageChange", J.s(sec, "ytd_change"), "sectorTradeAmount", String.format(java.util.Locale.ROOT, "%,.0f", amount),
                "marketTakeUpRatio", Shapes.fmt(market == 0 ? 0 : amount / market * 100), "numOfStockUnChange", String.valueOf(same), "numOfStockDrop", String.valueOf(drop), "numOfStockRise", String.valueOf(rise)));
    }

    private Http.Res followedSectors(Http.Req r, Store.Caller c) {
        JsonArray out = new JsonArray();
        for (String id : J.strs(J.arr(c.account, "follow_sectors"))) {
            JsonObject sec = sector(id);
            if (sec != null) out.add(J.o("sectorId", id, "sectorName", J.s(sec, "name"), "ErrCode", ""));
        }
        return Http.Res.json(out);
    }

    /** News of the stocks of one sector the member follows, or of all they follow. */
    private Http.Res followedSectorNews(Http.Req r, Store.Caller c) {
        List<String> codes = new ArrayList<>();
        for (String id : J.strs(J.arr(c.account, "follow_sectors"))) {
            JsonObject sec = sector(id);
            if (sec != null && (r.q("sectorId").isEmpty() || r.q("sectorId").equals(id))) codes.addAll(J.strs(J.arr(sec, "stocks")));
        }
        return Http.Res.json(newsOfStocks(codes));
    }

    /** The articles about some stocks ("code", or a sector's "stockid", codes joined by "," or ";"), ten a page, as small rows (showType "allSmall", which the portfolio page and the stock page read). */
    private Http.Res stockRelatedArticles(Http.Req r) {
        List<JsonObject> hits = J.objs(newsOfStocks(List.of(Store.first(r.q("code"), r.q("stockid")).split("[,;]"))));
        int page = Math.max(1, r.pi("page", 1));
        JsonArray segs = new JsonArray();
        for (JsonObject o : Store.page(hits, page, 10)) segs.add(o);
        JsonObject out = J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(), "showType", "allSmall", "segments", segs);
        if (hits.isEmpty() && r.path.endsWith("getStockRelatedArticle")) out.remove("segments"); // a stock's news page reads no segments as no news
        return Http.Res.json(out);
    }

    private JsonArray newsOfStocks(List<String> codes) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.articles) {
            for (String code : J.strs(J.arr(a, "stocks"))) {
                if (codes.stream().anyMatch(c -> Store.stripZeros(c).equals(Store.stripZeros(code)))) { out.add(Shapes.articleSegment(a, "")); break; }
            }
        }
        return out;
    }

    // ---- e-books: the shelf in ebooks.json -------------------------------------------------------

    /**
     * The shelf's filters: first all books (the app shows the whole shelf for a type other than bookCate and bookAccess),
     * then each category and access level its books have, named as ebooks.json names them.
     */
    private Http.Res eBookFilters(Http.Req r) {
        JsonArray out = J.a(J.o("id", 1, "name", "全部", "type", "all", "value", "", "order", 0));
        for (String type : List.of("bookCate", "bookAccess")) {
            List<String> values = new ArrayList<>();
            for (JsonObject b : J.objs(J.arr(store.ebooks, "books"))) if (!values.contains(J.s(b, type))) values.add(J.s(b, type));
            for (String v : values) {
                String name = Store.first(J.s(J.obj(J.obj(store.ebooks, "names"), type), v), v);
                out.add(J.o("id", out.size() + 1, "name", name, "type", type, "value", v, "order", out.size()));
            }
        }
        return Http.Res.json(out);
    }

    private Http.Res eBookSlider(Http.Req r) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : J.objs(J.arr(store.ebooks, "books"))) if (J.b(b, "slider")) books.add(b);
        books.sort(java.util.Comparator.comparingLong(b -> J.l(b, "sliderOrder", 0)));
        return Http.Res.json(J.list(books));
    }

    /** Books of the category and access level asked (empty: any), by date as sorted, from the start-th to the end-th (1-based). */
    private Http.Res eBooks(Http.Req r) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : J.objs(J.arr(store.ebooks, "books"))) {
            if (!r.q("bookCate").isEmpty() && !r.q("bookCate").equals(J.s(b, "bookCate"))) continue;
            if (!r.q("bookAccess").isEmpty() && !r.q("bookAccess").equals(J.s(b, "bookAccess"))) continue;
            books.add(b);
        }
        java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing(b -> J.s(b, "bookDate"));
        books.sort("asc".equals(r.q("sort")) ? byDate : byDate.reversed());
        int start = Math.max(1, r.pi("start", 1)), end = Math.min(books.size(), r.pi("end", books.size()));
        return Http.Res.json(J.list(start > end ? List.of() : books.subList(start - 1, end)));
    }

    // ---- my topics: topics from app.json's my_news_topics, each matching articles by tag, stock, section or channel ----

    private Http.Res selectedTopics(Http.Req r, Store.Caller c) {
        JsonArray out = new JsonArray();
        for (String id : store.myNews(c.userId)) out.add(J.o("id", out.size() + 1, "userId", Store.toInt(c.userId), "myNewsId", Store.toInt(id)));
        return Http.Res.json(out);
    }

    /** The member's whole selection, as the topic editor sends it ("1,3,"): it replaces the one before. */
    private Http.Res selectTopics(Http.Req r, Store.Caller c) {
        List<String> ids = new ArrayList<>();
        for (String id : r.q("myNewsId").split(",")) if (topic(id.trim()) != null && !ids.contains(id.trim())) ids.add(id.trim());
        store.myNews.put(c.userId, ids);
        return Http.Res.text("success");
    }

    private JsonObject topic(String id) {
        for (JsonObject t : J.objs(J.arr(store.app, "my_news_topics"))) if (J.s(t, "id").equals(id)) return t;
        return null;
    }

    private Http.Res topicArticles(Http.Req r, List<String> topicIds) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : store.articles) {
            for (String id : topicIds) {
                JsonObject t = topic(id);
                if (t == null) continue;
                String by = J.s(t, "searchBy"), item = J.s(t, "searchItem");
                boolean match = by.equals("tag") ? J.strs(J.arr(a, "tags")).contains(item)
                        : by.equals("stock") ? J.strs(J.arr(a, "stocks")).contains(Store.stripZeros(item))
                        : by.equals("section") ? J.s(J.obj(a, "section"), "id").equals(item)
                        : by.equals("channel") && J.s(J.obj(a, "channel"), "id").equals(item);
                if (match) { hits.add(a); break; }
            }
        }
        int page = Math.max(1, r.pi("page", 1));
        JsonArray segs = new JsonArray();
        for (JsonObject a : Store.page(hits, page, 10)) segs.add(Shapes.articleSegment(a, ""));
        return Http.Res.json(J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(), "segments", segs));
    }

    /** The hot videos of a TV page: a programme's page (an entry of the menu's "tv_hamburger") lists that programme's videos, another page all videos. */
    private Http.Res tvCarousel(Http.Req r) {
        String program = "";
        for (JsonElement e : J.arr(J.obj(J.obj(store.menu, "menu_list"), "tv_hamburger"), "menu_list_items")) {
            if (J.s(J.obj(e.getAsJsonObject(), "page_attribute"), "page_id").equals(r.g(1))) program = J.s(e.getAsJsonObject(), "display_name");
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : store.videos) if (program.isEmpty() || program.equals(J.s(v, "program"))) videos.add(v);
        JsonArray segs = new JsonArray();
        int page = Math.max(1, Store.toInt(Store.first(r.h("page"), "1")));
        for (JsonObject v : Store.page(videos, page, 10)) segs.add(Shapes.videoSegment(v));
        return Http.Res.json(J.o("totalPage", Store.pages(videos.size(), 10), "totalSegments", videos.size(), "numOfSegments", segs.size(), "segments", segs));
    }

    /**
     * The TV programme list (the app's VideoProgramListMenu): the menu's "tv_hamburger" as one menu whose segments are
     * its programmes, each with its page and the link to that page's hot videos.
     */
    private Http.Res videoMenu(Http.Req r) {
        JsonObject tv = J.obj(J.obj(store.menu, "menu_list"), "tv_hamburger");
        String base = "https://" + r.host + "/iet-app/text-api-iet-v5/";
        JsonArray programmes = new JsonArray();
        for (JsonElement e : J.arr(tv, "menu_list_items")) {
            String pageId = J.s(J.obj(e.getAsJsonObject(), "page_attribute"), "page_id");
            programmes.add(J.o("chineseName", J.s(e.getAsJsonObject(), "display_name"), "signatureCode", "tv_hamburger_" + pageId, "page-id", pageId,
                    "imageUrl", J.s(e.getAsJsonObject(), "display_icon_url"), "url", base + "tv/" + pageId + "/carousel-article?type=hot", "login", false));
        }
        JsonArray menu = new JsonArray();
        if (programmes.size() > 0) menu.add(J.o("chineseName", J.s(tv, "display_name"), "signatureCode", "tv_hamburger", "page-id", "", "url", "", "segments", programmes));
        return Http.Res.json(J.o("highlight", new JsonArray(), "menu", menu));
    }

    private Http.Res readingLog(Http.Req r) {
        Store.Caller c = store.caller(r);
        JsonElement body = r.json();
        synchronized (store) {
            store.history.add(J.o("who", c.key(), "path", r.path, "article_id", Store.first(r.q("articleId"), r.q("id")), "body", body, "time", System.currentTimeMillis()));
        }
        return Http.Res.text("success");
    }

    /** The issues there is content for: per paper (all articles; "pt" and "mt" the sections the app reads them from), their dates oldest first, as yyyyMMdd. */
    private Http.Res paperInfo(Http.Req r) {
        JsonObject info = J.o("paper", issues(null), "pt", issues("001014"), "mt", issues("001015"));
        return Http.Res.json(info);
    }

    private JsonArray issues(String sectionId) {
        java.util.TreeSet<String> dates = new java.util.TreeSet<>();
        for (JsonObject a : store.articles) {
            if (sectionId != null && !sectionId.equals(J.s(J.obj(a, "section"), "id"))) continue;
            String published = J.s(a, "published");
            if (published.length() >= 10) dates.add(published.substring(0, 10).replace("-", ""));
        }
        JsonArray out = new JsonArray();
        for (String d : dates) out.add(J.o("date", d));
        return out;
    }

    /** The iMoney issues there are articles for (their "imoney_issue"), oldest first: the issue number and its day, as yyyyMMdd. */
    private Http.Res iMoneyIssues(Http.Req r) {
        java.util.TreeMap<String, String> issues = new java.util.TreeMap<>();
        for (JsonObject a : store.articles) {
            if (!J.s(a, "imoney_issue").isEmpty()) issues.put(MobileApi.day(a), J.s(a, "imoney_issue"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : issues.entrySet()) out.add(J.o("date", e.getKey(), "issue", e.getValue()));
        return Http.Res.json(J.o("imoney", out));
    }

    // ---- districts to follow (areas.json: regions with their areas) --------------------------------

    private Http.Res areas(Http.Req r) throws java.io.IOException {
        JsonArray data = new JsonArray();
        int id = 0;
        for (JsonObject region : J.objs(J.arr(store.read("areas.json").getAsJsonObject(), "regions"))) {
            JsonArray list = new JsonArray();
            for (JsonObject a : J.objs(J.arr(region, "areas"))) list.add(J.o("areasId", J.s(a, "areasId"), "areasName", J.s(a, "areasName"), "id", ++id));
            data.add(J.o("region", J.s(region, "region"), "list", list));
        }
        return Http.Res.json(J.o("data", data));
    }

    /**
     * The districts the member (or, for a guest, the device) follows, as the picker sends them ("1,5,"): they
     * replace the ones before; "_setDefault" (the start sends it for the device) sets none.
     */
    private Http.Res followAreas(Http.Req r) throws java.io.IOException {
        Store.Caller c = store.caller(r);
        if (!c.member() && c.deviceId.isEmpty()) return Http.Res.json(J.o("sucess", false, "error", "no user or device"));
        List<String> known = new ArrayList<>();
        for (JsonObject region : J.objs(J.arr(store.read("areas.json").getAsJsonObject(), "regions")))
            for (JsonObject a : J.objs(J.arr(region, "areas"))) known.add(J.s(a, "areasId"));
        JsonArray ids = new JsonArray();
        for (String id : r.q("areasId").split(",")) {
            if (id.trim().isEmpty() || id.trim().equals("_setDefault")) continue;
            if (!known.contains(id.trim())) return Http.Res.json(J.o("sucess", false, "error", "no area " + id.trim()));
            ids.add(id.trim());
        }
        synchronized (store) {
            JsonObject holder = c.member() ? c.account : store.devices.computeIfAbsent(c.deviceId, k -> J.o("device_id", k));
            holder.add("follow_areas", ids);
        }
        return Http.Res.json(J.o("sucess", true, "error", ""));
    }

    /** What the caller may download offline: nothing for a guest or an unpaid member; a paid member gets the latest issue's zips of the paper and of its supplement ("pt"), their URLs and sizes. */
    private Http.Res userDownloadInfo(Http.Req r) {
        Store.Caller c = store.caller(r);
        if (!c.paid()) return Http.Res.json(new JsonObject());
        // each paper's latest issue's text and image zips (MobileApi.paperZip), unencrypted (no password)
        JsonObject info = new JsonObject();
        for (String set : new String[] {"hket", "pt"}) {
            String date = MobileApi.issueOf("", server.mobileApi.paperArticles(set));
            if (date.isEmpty()) continue;
            JsonObject zips = new JsonObject();
            for (String kind : new String[] {"text", "images"}) {
                zips.add(kind, J.o("downloadPath", MobileApi.paperUrl(kind, date, date + "_" + set + "_" + kind + ".zip", r), "password", "",
                        "size", MobileApi.megabytes(server.mobileApi.paperZip(kind, date, set))));
            }
            info.add(set, zips);
        }
        return Http.Res.json(info);
    }

    /** The live banner: the newest video whose live state is not finished and that is not kept off the banner ("announced": false); none (an empty answer) when no such video. */
    private Http.Res liveBanner(Http.Req r) {
        for (JsonObject v : store.videos) {
            JsonObject live = J.obj(v, "live");
            String status = J.s(live, "status");
            if (status.isEmpty() || status.equals("finished") || (live.has("announced") && !J.b(live, "announced"))) continue;
            return Http.Res.json(J.o("id", J.s(v, "id"), "type", "video", "headline", J.s(v, "headline"),
                    "sectionName", J.s(J.obj(v, "section"), "name"), "previewUrl", J.s(v, "url"),
                    "liveData", J.o("status", status)));
        }
        return Http.Res.empty(200);
    }

    static String b64(String s) { return Base64.getUrlEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
