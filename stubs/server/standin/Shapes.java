/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * Builds the JSON shapes the app's models read (ArticleInformation, VideoAndArticleSegment,
 * VideoInformation, stock quotes...) from the plain records of the data folder.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

final class Shapes {
    private Shapes() {}

    static OffsetDateTime when(JsonObject o) {
        String p = J.s(o, "published");
        try { return OffsetDateTime.parse(p); } catch (RuntimeException e) { return OffsetDateTime.now(Store.ZONE); }
    }

    static JsonObject publishInformation(JsonObject o) {
        OffsetDateTime t = when(o).atZoneSameInstant(Store.ZONE).toOffsetDateTime();
        return J.o("is_today", t.toLocalDate().equals(LocalDate.now(Store.ZONE)),
                "time_str", t.format(DateTimeFormatter.ofPattern("HHmm")),
                "date_str", t.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
                "timestamp", t.toInstant().toEpochMilli());
    }

    static JsonObject source(JsonObject o) {
        JsonObject ch = J.obj(o, "channel"), sec = J.obj(o, "section");
        return J.o("channel_id", J.s(ch, "id"), "section_id", J.s(sec, "id"), "column", J.s(o, "column").isEmpty() ? null : J.s(o, "column"),
                "search_column", J.s(o, "column").isEmpty() ? null : J.s(o, "column"), "columnist_icon_url", null,
                "section_name", J.s(sec, "name"), "channel_name", J.s(ch, "code"), "channel_name_chi", J.s(ch, "name"),
                "app_category_id", J.s(ch, "id"), "app_sub_category_id", J.s(sec, "id"));
    }

    static JsonArray authors(JsonObject o) {
        JsonArray a = new JsonArray();
        for (String n : J.strs(J.arr(o, "authors"))) a.add(J.o("name", n, "id", n));
        return a;
    }

    /** A picture's URL as the app reads it: its folder ("prefix", up to the last "/") and its file name (cover, imageName). */
    static String prefix(String url) { return url.isEmpty() ? "" : url.substring(0, url.lastIndexOf('/') + 1); }

    static String fileName(String url) { return url.substring(url.lastIndexOf('/') + 1); }

    /**
     * An article's pictures as the page reads them: "article_images" the photos that stand on their own (the first
     * heads the page, the rest follow the text), "inline_images" those the text places after a paragraph (a photo's
     * "paragraph" in the data) and "sorted_gallery_images" all of them, in order, for the gallery.
     */
    static JsonObject image(JsonObject o) {
        String img = J.s(o, "image");
        JsonArray own = new JsonArray(), inline = new JsonArray(), all = gallery(o);
        List<JsonObject> photos = photos(o);
        for (int i = 0; i < photos.size(); i++) (photos.get(i).has("paragraph") ? inline : own).add(all.get(i));
        return J.o("prefix", prefix(img), "cover", fileName(img), "inline_images", inline, "slideshow_images", new JsonArray(),
                "article_images", own, "extra_images", new JsonArray(), "sorted_gallery_images", all);
    }

    /** The photos of an article: its "gallery" list in the data, else its cover picture alone, else none. */
    static List<JsonObject> photos(JsonObject o) {
        List<JsonObject> g = J.objs(J.arr(o, "gallery"));
        return !g.isEmpty() || J.s(o, "image").isEmpty() ? g : List.of(J.o("image", J.s(o, "image"), "caption", ""));
    }

    /** The photos of an article's gallery, in the shape of the app's ArticleImage. */
    static JsonArray gallery(JsonObject o) {
        JsonArray out = new JsonArray();
        int i = 1;
        for (JsonObject g : photos(o)) {
            String url = J.s(g, "image"), name = fileName(url);
            out.add(J.o("name", name, "small", name, "large", name, "caption", J.s(g, "caption"), "source", "", "type", "image",
                    "small_url_path", url, "large_url_path", url, "image_id", J.s(o, "id") + "-" + i++));
        }
        return out;
    }

    /** The paragraphs a reader sees, each as HTML, with the article's inline photos as the app's markers after theirs. */
    static List<String> contentItems(JsonObject a, List<String> ps) {
        List<String> out = new java.util.ArrayList<>();
        for (int n = 1; n <= ps.size(); n++) {
            out.add("<p>" + escape(ps.get(n - 1)) + "</p>");
            for (JsonObject g : photos(a)) {
                if (J.l(g, "paragraph", 0) == n) out.add("{{hket:inline-image name=\"" + fileName(J.s(g, "image")) + "\"}}{{/hket:inline-image}}");
            }
        }
        return out;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The paragraphs a reader may see: all of them, or for a locked paid article only the lead. */
    static List<String> paragraphs(JsonObject a, boolean full) {
        List<String> ps = J.strs(J.arr(a, "paragraphs"));
        if (!full && ps.size() > 1) return ps.subList(0, 1);
        return ps;
    }

    static JsonObject articleInformation(JsonObject a, boolean full, Store store) {
        List<String> ps = paragraphs(a, full);
        List<String> items = contentItems(a, ps);
        JsonArray split = J.list(items);
        String html = String.join("", items);
        String plain = String.join("\n", ps);
        return J.o("id", J.l(a, "id", 0), "is_paid", J.b(a, "paid"),
                "headline", J.o("upper", J.s(a, "upper"), "lower", J.s(a, "lower"), "main", J.s(a, "headline")),
                "image", image(a), "publish_information", publishInformation(a), "update_cms_information", publishInformation(a),
                "authors", authors(a), "writers", J.list(J.strs(J.arr(a, "authors"))), "source", source(a),
                "inline_videos", new JsonArray(),
                "article_content", J.o("split_content_array", split, "content", html, "read_content", plain, "raw_content", html, "raw_read_content", plain),
                "tag", J.o("formal_tags", J.list(tagObjects(a)), "adhoc_tags", J.list(tagObjects(a))),
                "custom_information_stocks", stocksOf(a, store), "organization", "", "series", "", "information_provider", "",
                "special_thanks", "", "price", new JsonObject(), "author", String.join("、", J.strs(J.arr(a, "authors"))),
                "author_display", String.join("、", J.strs(J.arr(a, "authors"))));
    }

    static List<JsonObject> tagObjects(JsonObject a) {
        List<JsonObject> out = new java.util.ArrayList<>();
        int i = 1;
        for (String t : J.strs(J.arr(a, "tags"))) out.add(J.o("id", i++, "name", t));
        return out;
    }

    static JsonArray stocksOf(JsonObject a, Store store) {
        JsonArray out = new JsonArray();
        for (String code : J.strs(J.arr(a, "stocks"))) {
            JsonObject s = store.stock(code);
            if (s != null) out.add(J.o("id", Store.stripZeros(J.s(s, "code")), "code", Store.stripZeros(J.s(s, "code")), "name", J.s(s, "name_t_chi"), "stock_code", Store.stripZeros(J.s(s, "code")),
                    "stock_name", J.s(s, "name_t_chi"), "nominal", J.s(s, "nominal"), "change", change(s), "percentage_change", percent(s)));
        }
        return out;
    }

    static JsonObject articleContentModel(JsonObject a, boolean full, Store store) {
        JsonArray related = new JsonArray();
        for (JsonObject o : store.articles) {
            if (o != a && J.s(J.obj(o, "section"), "id").equals(J.s(J.obj(a, "section"), "id")) && related.size() < 3)
                related.add(articleInformation(o, false, store));
        }
        return J.o("article_information", articleInformation(a, full, store), "related_articles", related,
                "related_knowledges", null, "related_stocks", stocksOf(a, store), "related_sectors", new JsonArray(),
                "do_show_sharing", true, "editorial_icon", new JsonObject(),
                "show_image_type", J.s(a, "image").isEmpty() ? "no_pic" : "small", "is_column_type", !J.s(a, "column").isEmpty());
    }

    static JsonObject articleContent(JsonObject a, boolean full, Store store) {
        return J.o("type", "article", "article", articleContentModel(a, full, store));
    }

    /** One row of a listing (the app's VideoAndArticleSegment) for an article. */
    static JsonObject articleSegment(JsonObject a, String showImageType) {
        JsonObject ch = J.obj(a, "channel"), sec = J.obj(a, "section");
        JsonObject pi = publishInformation(a);
        String img = J.s(a, "image");
        return J.o("type", "article", "id", J.l(a, "id", 0), "articleId", J.l(a, "id", 0), "isPaid", J.b(a, "paid"),
                "publishDate", J.l(pi, "timestamp", 0), "publishDateStr", J.s(pi, "date_str"), "publishTimeStr", J.s(pi, "time_str"),
                "coverImageUrl", img, "prefix", prefix(img), "imageName", img.isEmpty() ? null : fileName(img), "addImageSize", false, "headline", J.s(a, "headline"), "channelName", J.s(ch, "code"), "channelChiName", J.s(ch, "name"),
                "channelCode", J.s(ch, "id"), "columnName", J.s(a, "column"), "sectionId", J.s(sec, "id"), "sectionName", J.s(sec, "name"),
                "showImageType", showImageType.isEmpty() ? (img.isEmpty() ? "no_pic" : "small") : showImageType,
                "today", J.b(pi, "is_today"), "lead", J.s(a, "lead"), "partialContent", J.s(a, "lead"), "label", "",
                "articleAuthors", new JsonArray(), "relatedStocks", new JsonArray(), "relatedSectors", new JsonArray(),
                "url", "https://webapp.news.example/article/" + J.s(a, "id"), "shareDesktopUrl", "https://webapp.news.example/article/" + J.s(a, "id"),
                "typeCategoryId", J.s(ch, "id"), "author", String.join("、", J.strs(J.arr(a, "authors"))));
    }

    static JsonObject videoInformation(JsonObject v) {
        return J.o("id", J.l(v, "id", 0), "is_paid", J.b(v, "paid"), "is_live", J.b(v, "live") || J.s(J.obj(v, "live"), "status").equals("live"), "has_chatroom", J.b(J.obj(v, "live"), "chatroom"),
                "headline", J.o("upper", "", "lower", "", "main", J.s(v, "headline")), "image", image(v),
                "publish_information", publishInformation(v), "authors", new JsonArray(), "source", source(v),
                "name", J.s(v, "program"), "description", J.s(v, "description"), "length", J.s(v, "length"),
                "url", J.o("preview", J.s(v, "url"), "play", J.s(v, "url")), "orientation", J.s(v, "orientation").isEmpty() ? "landscape" : J.s(v, "orientation"),
                "log", new JsonObject(), "tag", J.o("formal_tags", new JsonArray(), "adhoc_tags", new JsonArray()),
                "custom_information_stocks", new JsonArray(), "organization", "", "series", "", "information_provider", "", "special_thanks", "",
                "editorial_icon", editorialIcon(v));
    }

    /** A video's programme as the app's EditorialIcon: its name and the link to the programme's page ("program_page"), if it has one. */
    static JsonObject editorialIcon(JsonObject v) {
        JsonObject nav = J.s(v, "program_page").isEmpty() ? new JsonObject()
                : J.o("open_type", "custom", "custom", J.o("open_method", "page_id", "page", J.o("id", J.s(v, "program_page"), "title", J.s(v, "program"))));
        return J.o("title", J.s(v, "program"), "url", "", "app_navigation", nav);
    }

    static JsonObject videoContentModel(JsonObject v) {
        return J.o("video_information", videoInformation(v), "related_stocks", new JsonArray(), "related_sectors", new JsonArray(),
                "ad", J.o("dfp", J.o("section_name", J.s(J.obj(v, "section"), "name"), "url", J.s(v, "ad_tag"))),
                "do_show_sharing", true, "editorial_icon", editorialIcon(v));
    }

    static JsonObject videoContent(JsonObject v) { return J.o("type", "video", "video", videoContentModel(v)); }

    static JsonObject videoSegment(JsonObject v) {
        JsonObject ch = J.obj(v, "channel"), sec = J.obj(v, "section");
        JsonObject pi = publishInformation(v);
        return J.o("videoId", J.s(v, "id"), "type", "video", "id", J.l(v, "id", 0), "isPaid", J.b(v, "paid"),
                "publishDate", J.l(pi, "timestamp", 0), "publishDateStr", J.s(pi, "date_str"), "publishTimeStr", J.s(pi, "time_str"),
                "coverImageUrl", J.s(v, "image"), "prefix", prefix(J.s(v, "image")), "imageName", fileName(J.s(v, "image")), "addImageSize", false,
                "headline", J.s(v, "headline"), "videoUrl", J.s(v, "url"),
                "channelName", J.s(ch, "code"), "channelChiName", J.s(ch, "name"), "channelCode", J.s(ch, "id"),
                "length", J.s(v, "length"), "sectionId", J.s(sec, "id"), "sectionName", J.s(sec, "name"),
                "showImageType", "big", "orientation", J.s(v, "orientation"), "lead", J.s(v, "description"),
                "video_url_details", J.o("preview", J.s(v, "url"), "play", J.s(v, "url")),
                "url", "https://video.news.example/video/" + J.s(v, "id"));
    }

    // ---- stocks ----------------------------------------------------------------------------------

    static double num(JsonObject s, String k) { return J.d(s, k, 0); }

    static String fmt(double d) { return String.format(Locale.ROOT, "%.3f", d); }

    static String change(JsonObject s) { return fmt(num(s, "nominal") - num(s, "prev_close")); }

    /** A figure as the index feed gives it: a rise carries "+" (the index bar and tickers read a rise from it). */
    static String signed(double d) { return (d > 0 ? "+" : "") + fmt(d); }

    static String percent(JsonObject s) {
        double pc = num(s, "prev_close");
        return pc == 0 ? "0.000" : fmt((num(s, "nominal") - pc) / pc * 100);
    }

    static String code5(JsonObject s) { return String.format("%05d", Store.toInt(Store.stripZeros(J.s(s, "code")))); }

    /** The app's StockInfo (portfolio and quote rows). */
    static JsonObject stockInfo(JsonObject s) {
        double n = num(s, "nominal");
        return J.o("BoardLot", J.s(s, "board_lot"), "boardLot", J.s(s, "board_lot"), "code", code5(s), "nameEng", J.s(s, "name_eng"),
                "name", J.s(s, "name_t_chi"), "nameChi", J.s(s, "name_t_chi"), "status", J.s(s, "status").isEmpty() ? "N" : J.s(s, "status"),
                "nominal", J.s(s, "nominal"), "change", change(s), "percentChange", percent(s), "currency", J.s(s, "currency"),
                "isOneMthHigh", n >= num(s, "month_high") && num(s, "month_high") > 0, "isOneMthLow", n <= num(s, "month_low"),
                "isWkHigh_52", n >= num(s, "week52_high") && num(s, "week52_high") > 0, "isWkLow_52", n <= num(s, "week52_low"),
                "isAllTimeHigh", false, "isAllTimeLow", false, "turnover", J.s(s, "turnover"), "volume", J.s(s, "volume"),
                "dayHigh", J.s(s, "high"), "dayLow", J.s(s, "low"), "openPrice", J.s(s, "open"), "prevClose", J.s(s, "prev_close"),
                "isSuspension", "Y".equals(J.s(s, "suspended")));
    }

    /** The app's ContentStockInfoNested (the quote page of one stock). */
    static JsonObject stockInformation(JsonObject s) {
        return J.o("code", Store.toInt(Store.stripZeros(J.s(s, "code"))), "name", J.s(s, "name_t_chi"), "name_t_chi", J.s(s, "name_t_chi"), "name_s_chi", J.s(s, "name_s_chi"),
                "name_eng", J.s(s, "name_eng"), "open", J.s(s, "open"), "low", J.s(s, "low"), "high", J.s(s, "high"),
                "previous_close", J.s(s, "prev_close"), "nominal", J.s(s, "nominal"), "change", change(s), "percentage_change", percent(s),
                "volume", J.s(s, "volume"), "turnover", J.s(s, "turnover"), "board_lot", J.s(s, "board_lot"), "currency", J.s(s, "currency"),
                "_52_wk_high", J.s(s, "week52_high"), "_52_wk_low", J.s(s, "week52_low"), "_1_mth_high", J.s(s, "month_high"),
                "_1_mth_low", J.s(s, "month_low"), "pe_ratio", J.s(s, "pe_ratio"), "eps", J.s(s, "eps"), "market_cap", J.s(s, "market_cap"),
                "yield_percentage", J.s(s, "yield"), "status", J.s(s, "status").isEmpty() ? "N" : J.s(s, "status"),
                "suspension", J.s(s, "suspended").isEmpty() ? "N" : J.s(s, "suspended"));
    }
}
