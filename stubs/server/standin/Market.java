/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The market calls of the textapp REST host that a stock's quote page, the sectors and the
 * alert records make: a stock's reports, policies, results and analyses (its "reports" in stocks.json),
 * company background, dividends, short selling and charts, the sectors of a group, the sectors
 * in focus, the sector of a stock, and the alerts a member saved. Registered on TextApp's
 * router, past its client key check.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Market {
    /** The chart periods of a stock's chart block, as its tabs name them, and the period each stands for. */
    private static final String[][] CHART_PERIODS = {{"1天", "1d"}, {"5天", "5d"}, {"1月", "1m"}, {"6月", "6m"}, {"1年", "1y"}};
    /** Where the stand-in serves its plain chart picture (data/static/text/data/chart/chart.png). */
    static final String CHART_IMAGE = "https://mobile-static.news.example/text/data/chart/chart.png";

    private final Store store;

    Market(StandIn server) {
        this.store = server.store;
    }

    void routes(Http.Router api) {
        api.on(null, null, "stock/getStockFinReport", q -> reports(q, "fin_report", "allSmall"));
        api.on(null, null, "stock/getGovPolicy4Stock", q -> reports(q, "gov_policy", "allSmall"));
        api.on(null, null, "stock/getStockAnnounceNews", q -> reports(q, "results", "allSmall"));
        api.on(null, null, "stock/getPortfolioRecomAnalysis", q -> reports(q, "analysis", "allSmall"));
        api.on(null, null, "stock/getCompanyBackground", this::company);
        api.on(null, null, "stock/getStockDividend", this::dividends);
        api.on(null, null, "stock/getStockShortSell", this::shortSells);
        api.on(null, null, "stock/getStockChart", this::charts);
        api.on(null, null, "sector/getSectorName", this::sectorOfStock);
        api.on(null, null, "sector/getTargetSectorGroup", this::sectorsOfGroup);
        api.on(null, null, "sector/getFocusSectors", this::focusSectors);
        api.on(null, null, "notification/pricereach/getAllStockAllAlertDisplayInfo", this::alertRecords);
    }

    private List<JsonObject> stocksAsked(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : Store.first(r.q("code"), r.p("code")).split("[,;]")) {
            JsonObject s = store.stock(code.trim());
            if (s != null && !out.contains(s)) out.add(s);
        }
        return out;
    }

    /** The stock's records of one kind (newest first, ten a page) as an article listing of the given show type. */
    private Http.Res reports(Http.Req r, String kind, String showType) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : stocksAsked(r)) {
            for (JsonObject rec : J.objs(J.arr(s, "reports"))) {
                if (kind.equals(J.s(rec, "kind"))) hits.add(Store.reportArticle(s, rec));
            }
        }
        hits.sort(Comparator.comparing((JsonObject a) -> Shapes.when(a)).reversed());
        int page = Math.max(1, r.pi("page", 1));
        JsonArray segs = new JsonArray();
        for (JsonObject a : Store.page(hits, page, 10)) segs.add(Shapes.articleSegment(a, ""));
        JsonObject out = J.o("totalPage", Store.pages(hits.size(), 10), "totalSegments", hits.size(), "numOfSegments", segs.size(),
                "showType", showType, "segments", segs, "showStockList", false);
        // the policy, brokers' report and analysis tabs read no segments as no article (the quote tab's latest-report block, which these quote pages
        // do not carry, uses the fin report's only to open the report its card shows); the results tab reads the announcements', which keep theirs
        if (hits.isEmpty() && !r.path.endsWith("getStockAnnounceNews")) out.remove("segments");
        return Http.Res.json(out);
    }

    private Http.Res company(Http.Req r) {
        List<JsonObject> asked = stocksAsked(r);
        if (asked.isEmpty()) return Http.Res.json(J.o("sucess", false, "error", "找不到股號"));
        JsonObject c = J.obj(asked.get(0), "company");
        return Http.Res.json(J.o("stockId", Shapes.code5(asked.get(0)), "businessNature", J.s(c, "business_nature"), "majorBusiness", J.s(c, "major_business"),
                "chairmanNameChi", J.s(c, "chairman"), "boardMembersChi", J.s(c, "board")));
    }

    /** The stock's dividends, latest announcement first, as StockDividend. */
    private Http.Res dividends(Http.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stocksAsked(r)) rows.addAll(J.objs(J.arr(s, "dividends")));
        rows.sort(Comparator.comparing((JsonObject d) -> J.s(d, "announced")).reversed());
        JsonArray content = new JsonArray();
        for (JsonObject d : rows) {
            content.add(J.o("finyear", J.s(d, "fin_year"), "canndate", J.s(d, "announced"), "particulartc", J.s(d, "particulars"),
                    "particularsc", J.s(d, "particulars"), "particulareng", "", "exdate", J.s(d, "ex_date"),
                    "bkclosefrom", J.s(d, "book_close_from"), "bkcloseto", J.s(d, "book_close_to"), "paydate", J.s(d, "pay_date")));
        }
        return Http.Res.json(J.o("data", J.o("chart", J.o("content", content))));
    }

    /**
     * The stock's short selling by day (its short_sells): the table newest first, the chart oldest
     * first; each day's share of the stock's turnover, the market's short turnover that day (all
     * stocks) and the stock's share of it, and the 5-day mean of its short turnover.
     */
    private Http.Res shortSells(Http.Req r) {
        List<JsonObject> asked = stocksAsked(r);
        JsonArray chart = new JsonArray();
        if (!asked.isEmpty()) {
            JsonObject s = asked.get(0);
            List<JsonObject> days = new ArrayList<>(J.objs(J.arr(s, "short_sells")));
            days.sort(Comparator.comparing((JsonObject d) -> J.s(d, "date")));
            for (int i = 0; i < days.size(); i++) {
                JsonObject d = days.get(i);
                double turnover = J.d(d, "turnover", 0), total = J.d(d, "stock_turnover", 0), market = 0, sum = 0;
                for (JsonObject other : store.stocks) {
                    for (JsonObject o : J.objs(J.arr(other, "short_sells"))) if (J.s(o, "date").equals(J.s(d, "date"))) market += J.d(o, "turnover", 0);
                }
                int from = Math.max(0, i - 4);
                for (int k = from; k <= i; k++) sum += J.d(days.get(k), "turnover", 0);
                String[] ymd = J.s(d, "date").split("-");
                chart.add(J.o("nametc", J.s(s, "name_t_chi"), "namesc", J.s(s, "name_s_chi"), "nameeng", J.s(s, "name_eng"),
                        "date", ymd.length == 3 ? ymd[2] + "/" + ymd[1] + "/" + ymd[0] : J.s(d, "date"),
                        "share", String.format(Locale.ROOT, "%,d", J.l(d, "shares", 0)), "shortturnover", String.format(Locale.ROOT, "%,.0f", turnover),
                        "shortturnover5sma", String.format(Locale.ROOT, "%,.0f", sum / (i - from + 1)), "stocktotalturnover", String.format(Locale.ROOT, "%,.0f", total),
                        "shortoverstock", String.format(Locale.ROOT, "%.2f%%", total == 0 ? 0 : turnover / total * 100),
                        "totalshortturnover", String.format(Locale.ROOT, "%,.0f", market),
                        "shortovertotalshort", String.format(Locale.ROOT, "%.2f%%", market == 0 ? 0 : turnover / market * 100)));
            }
        }
        JsonArray table = new JsonArray();
        for (int i = chart.size() - 1; i >= 0; i--) table.add(chart.get(i));
        // a stock with no short selling has no tables: the page reads that as no record
        if (chart.isEmpty()) return Http.Res.json(J.o("data", J.o()));
        return Http.Res.json(J.o("data", J.o("chart", J.o("content", chart), "details_table", J.o("content", table))));
    }

    /** A stock's charts, one a period, each the stand-in's chart picture for the stock and period. */
    private Http.Res charts(Http.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : stocksAsked(r)) {
            for (String[] p : CHART_PERIODS) {
                String url = CHART_IMAGE + "?code=" + Shapes.code5(s) + "&period=" + p[1];
                out.add(J.o("name", p[0], "frontUrl", url, "mainUrl", url + "&full=true"));
            }
        }
        return Http.Res.json(out);
    }

    private Http.Res sectorOfStock(Http.Req r) {
        List<JsonObject> secs = store.sectorsOf(Store.first(r.q("stockId"), r.q("code")));
        if (secs.isEmpty()) return Http.Res.json(J.o("sectorId", "", "sectorName", "", "ErrCode", "404"));
        return Http.Res.json(J.o("sectorId", J.s(secs.get(0), "id"), "sectorName", J.s(secs.get(0), "name"), "ErrCode", ""));
    }

    /** The mean day change (%) of a sector's stocks. */
    private double change(JsonObject sec) {
        double sum = 0;
        int n = 0;
        for (String code : J.strs(J.arr(sec, "stocks"))) {
            JsonObject st = store.stock(code);
            if (st != null) { sum += Double.parseDouble(Shapes.percent(st)); n++; }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The sectors of a group with their day change, largest first. */
    private Http.Res sectorsOfGroup(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : store.sectors) {
            if (J.s(sec, "group_id").equals(r.q("groupId"))) {
                out.add(J.o("sectorId", J.s(sec, "id"), "name", J.s(sec, "name"), "errCode", "", "percentageChange", Shapes.fmt(change(sec))));
            }
        }
        out.sort(Comparator.comparingDouble((JsonObject s) -> -J.d(s, "percentageChange", 0)));
        return Http.Res.json(J.list(out));
    }

    /** The sectors marked as in focus, each with its trade amount, share of the market's trade and its stocks' moves. */
    private Http.Res focusSectors(Http.Req r) {
        double market = 0;
        for (JsonObject st : store.stocks) market += Shapes.num(st, "nominal") * Shapes.num(st, "volume");
        JsonArray out = new JsonArray();
        for (JsonObject sec : store.sectors) {
            if (!J.b(sec, "focus")) continue;
            int rise = 0, drop = 0, same = 0;
            double amount = 0;
            for (String code : J.strs(J.arr(sec, "stocks"))) {
                JsonObject st = store.stock(code);
                if (st == null) continue;
                double ch = Shapes.num(st, "nominal") - Shapes.num(st, "prev_close");
                if (ch > 0) rise++; else if (ch < 0) drop++; else same++;
                amount += Shapes.num(st, "nominal") * Shapes.num(st, "volume");
            }
            out.add(J.o("sectorId", J.s(sec, "id"), "name", J.s(sec, "name"), "errCode", "", "percentageChange", Shapes.fmt(change(sec)),
                    "ytdPercentageChange", J.s(sec, "ytd_change"), "sectorTradeAmount", String.format(Locale.ROOT, "%,.0f", amount),
                    "marketTakeUpRatio", Shapes.fmt(market == 0 ? 0 : amount / market * 100),
                    "numOfStockRise", String.valueOf(rise), "numOfStockDrop", String.valueOf(drop), "numOfStockUnChange", String.valueOf(same)));
        }
        return Http.Res.json(out);
    }

    /** What each price condition of StockAlertBody is called on the record, and the unit of its value. */
    private static final String[][] PRICE_CONDITIONS = {
            {"equalOrHigherThanTargetPrice", "股價高於或等於", "price", "$"}, {"equalOrLowerThanTargetPrice", "股價低於或等於", "price", "$"},
            {"moreThanTargetChange", "股價上升多於", "price", "$"}, {"lessThanTargetChange", "股價下跌多於", "price", "$"},
            {"moreThanChangeTargetPercentage", "升幅多於", "percentage", "%"}, {"lessThanChangeTargetPercentage", "跌幅多於", "percentage", "%"},
            {"moreThanVolumeNum", "成交量多於", "volumeNum", ""}};
    private static final String[][] CHANGE_CONDITIONS = {
            {"wkHigh_52_alert", "52周新高"}, {"wkLow_52_alert", "52周新低"}, {"oneMonthHigh_alert", "1個月新高"}, {"oneMonthLow_alert", "1個月新低"},
            {"continuous_rise_alert", "連續上升"}, {"continuous_fall_alert", "連續下跌"}, {"volumeAbnormal_alert", "成交異常"}};

    /** The member's saved alerts, a row a stock with each condition switched on ("name;;value"), as MyAlertActivity lists them. */
    private Http.Res alertRecords(Http.Req r) {
        Store.Caller c = store.caller(r);
        if (!c.member()) return Http.Res.json(401, J.o("status", 401, "error", "not logged in", "sucess", false));
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : J.obj(c.account, "alerts").entrySet()) {
                JsonObject st = store.stock(e.getKey());
                if (st == null || !e.getValue().isJsonObject()) continue;
                JsonObject price = J.obj(e.getValue().getAsJsonObject(), "stockPriceAlert"), moves = J.obj(e.getValue().getAsJsonObject(), "stockChangeAlert");
                JsonArray shown = new JsonArray();
                for (String[] k : PRICE_CONDITIONS) {
                    JsonObject cond = J.obj(price, k[0]);
                    if (!J.b(cond, "switchOn")) continue;
                    double v = J.d(cond, k[2], 0);
                    shown.add(k[1] + ";;" + (k[3].equals("$") ? "$" + Shapes.fmt(v) : k[3].equals("%") ? String.format(Locale.ROOT, "%.2f%%", v) : String.format(Locale.ROOT, "%,.0f", v)));
                }
                for (String[] k : CHANGE_CONDITIONS) if (J.b(moves, k[0])) shown.add(k[1] + ";;開啟");
                if (shown.size() == 0) continue;
                out.add(J.o("stockId", Store.toInt(Store.stripZeros(J.s(st, "code"))), "stock_Name", J.s(st, "name_t_chi"), "stock_Nominal", J.s(st, "nominal"),
                        "stock_Change", Shapes.change(st), "stock_PercentChange", Shapes.percent(st), "stock_AllAlertDisplayInfo", shown, "noStockMessage", ""));
            }
        }
        return Http.Res.json(out);
    }
}
