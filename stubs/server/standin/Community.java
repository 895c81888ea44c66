/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The community GraphQL endpoint (POST /graphql with operationName, variables and the query
 * document the app's Apollo operations carry). It parses the document the app sends, resolves the
 * root field from the community data and what members posted, and answers exactly the fields the
 * document selects. Each call must carry the x-api-key the app sends; writes must carry the
 * community token that member's login handed out.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Answers GraphQL POSTs. The nested Parser reads the query text into an Op, and any variable the
 * client left out is filled from the operation's declared defaults. Each root field then goes to
 * the Resolver registered in roots under its name. Resolvers are filled in by queries() and
 * mutations() and build plain maps and lists from the shared Store. Some of those maps hold Fn
 * values for fields that take their own arguments. project keeps only the selected fields, calling
 * each Fn with its bound arguments, and toJson turns the result into the reply. Resolving and
 * projecting both run inside synchronized(store).
 */
final class Community {
    static final String HOST = "(api\\.example|.*cloudapp04test\\..+|community\\..+)";
    private final StandIn server;
    private final Store store;
    /**
     * Root field name to resolver. Queries and mutations share this single map, and graphql looks
     * a name up without checking the operation kind, so a query document can call a mutation root
     * and the other way round.
     */
    private final Map<String, Resolver> roots = new HashMap<>();

    /** A field computed from its arguments (hasLiked, votedRecord, hasFollowed). */
    interface Fn extends Function<Map<String, Object>, Object> { }

    /**
     * args holds the field's arguments with variables already bound. vars is the whole request
     * variable map, which some post searches read to find the reader instead of args.
     */
    interface Resolver {
        Object resolve(Map<String, Object> args, Map<String, Object> vars) throws Exception;
    }

    /**
     * Both registration passes run in the constructor, so roots is complete before routes can hand
     * this object a request.
     */
    Community(StandIn server) {
        this.server = server;
        this.store = server.store;
        queries();
        mutations();
    }

    void routes(Http.Router r) {
        r.on(HOST, "POST", "/graphql", this::graphql);
    }

    // ---- the endpoint ------------------------------------------------------------------------------

    private Http.Res graphql(Http.Req r) throws Exception {
        String key = r.h("x-api-key");
        String expected = J.s(store.app, "community_api_key");
        // When the app's encryption hook was not installed (encryptForApp is null), any non-empty
        // x-api-key passes. Otherwise the header must equal community_api_key in the app data
        // exactly.
        boolean keyOk = server.settings.encryptForApp == null ? !key.isEmpty() : key.equals(expected);
        if (!keyOk) return Http.Res.json(403, J.o("message", "Forbidden"));
        JsonObject body = r.jsonObject();
        String query = J.s(body, "query");
        // toJava turns the variables into plain maps, lists, Long, Double, Boolean and String
        // values, which are the same Java types the Parser produces for literals, so resolvers
        // read both alike.
        Map<String, Object> vars = toJava(J.obj(body, "variables"));
        try {
            // Parse failures arrive as IllegalArgumentException and are caught below, where they
            // become an errors reply with data set to null.
            Op op = new Parser(query).operation(J.s(body, "operationName"));
            // putIfAbsent also replaces a key mapped to null. A variable sent as JSON null
            // therefore takes its declared default, just like one that was not sent at all.
            for (Map.Entry<String, Object> d : op.defaults.entrySet()) vars.putIfAbsent(d.getKey(), d.getValue());
            Map<String, Object> data = new LinkedHashMap<>();
            for (Field f : op.selection) {
                // A root __typename is answered from the operation kind alone, with no resolver
                // call.
                if (f.name.equals("__typename")) { data.put(f.key(), op.mutation ? "Mutation" : "Query"); continue; }
                Resolver res = roots.get(f.name);
                // An unknown root name ends the request at once. Results of earlier root fields
                // are dropped from the reply, though any store changes made by mutations already
                // run remain.
                if (res == null) return Http.Res.json(J.o("data", null, "errors", J.a(J.o("message", "Cannot query field \"" + f.name + "\""))));
                // The lock covers projection as well as resolving, because projecting calls Fn
                // fields such as hasLiked and votedRecord, and these read the store.
                synchronized (store) {
                    // typeOf supplies the fallback __typename for this root value. It is used only
                    // where the returned map has no __typename entry of its own.
                    data.put(f.key(), project(res.resolve(f.args(vars), vars), f.selection, vars, typeOf(f.name)));
                }
            }
            return Http.Res.json(J.o("data", toJson(data)));
        } catch (IllegalArgumentException e) {
            return Http.Res.json(J.o("data", null, "errors", J.a(J.o("message", e.getMessage()))));
        }
    }

    /**
     * Example: searchCategory gives SearchCategoryResult. An empty root name would throw at
     * charAt(0), but name() never returns an empty name.
     */
    private static String typeOf(String root) {
        return Character.toUpperCase(root.charAt(0)) + root.substring(1) + "Result";
    }

    // ---- a small GraphQL reader (operations, fields, aliases, arguments, variables) -----------------

    static final class Field {
        String alias, name;
        Map<String, Object> rawArgs = new LinkedHashMap<>();
        List<Field> selection;

        /**
         * The reply key is the alias when one was written, so `first: getUserInfo(...)` answers
         * under "first".
         */
        String key() { return alias != null ? alias : name; }

        /**
         * Binds the raw arguments afresh on each call. project can therefore bind the same Field
         * once for every element of a list.
         */
        Map<String, Object> args(Map<String, Object> vars) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : rawArgs.entrySet()) out.put(e.getKey(), bind(e.getValue(), vars));
            return out;
        }

        @SuppressWarnings("unchecked")
        private static Object bind(Object v, Map<String, Object> vars) {
            // A variable the request never defined binds to null, since vars.get gives null for a
            // missing key.
            if (v instanceof Var) return vars.get(((Var) v).name);
            if (v instanceof List) { List<Object> l = new ArrayList<>(); for (Object o : (List<Object>) v) l.add(bind(o, vars)); return l; }
            if (v instanceof Map) { Map<String, Object> m = new LinkedHashMap<>(); for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), bind(e.getValue(), vars)); return m; }
            return v;
        }
    }

    static final class Var {
        final String name;
        Var(String n) { name = n; }
    }

    /**
     * mutation is true only for the mutation keyword. defaults holds the `= value` parts of the
     * variable definitions, keyed by variable name without the $.
     */
    static final class Op {
        boolean mutation;
        List<Field> selection;
        Map<String, Object> defaults = new LinkedHashMap<>();
    }

    /**
     * A single-pass recursive-descent reader. Every method moves the one shared cursor i, and most
     * of them first skip whitespace, commas and # comments.
     */
    static final class Parser {
        private final String s;
        private int i;

        /**
         * A null query becomes empty text, so operation() finds nothing and throws "no operation
         * in document".
         */
        Parser(String s) { this.s = s == null ? "" : s; }

        /**
         * Reads every operation in the document. It returns the last one whose name equals wanted,
         * and otherwise the first one read. For `query A {..} query B {..}`, wanted "B" gives B,
         * while wanted null or "C" gives A.
         */
        Op operation(String wanted) {
            Op found = null;
            while (true) {
                skip();
                if (i >= s.length()) break;
                Op op = new Op();
                String name = "";
                // A document that starts with { is the query shorthand: it has no keyword, no name
                // and no variable definitions.
                if (peek() != '{') {
                    String kind = name();
                    // Any keyword other than fragment or mutation, for example query or
                    // subscription, is read as a query.
                    if (kind.equals("fragment")) throw new IllegalArgumentException("fragments are not supported");
                    op.mutation = kind.equals("mutation");
                    skip();
                    // The operation name is optional. Without one, name stays "" and the operation
                    // can only be chosen as the first one read.
                    if (Character.isLetter(peek()) || peek() == '_') name = name();
                    skip();
                    if (peek() == '(') variables(op);
                    skip();
                    while (peek() == '@') directive();
                }
                op.selection = selection();
                if (found == null || name.equals(wanted)) found = op;
            }
            if (found == null) throw new IllegalArgumentException("no operation in document");
            return found;
        }

        private void variables(Op op) {
            expect('(');
            while (true) {
                skip();
                if (peek() == ')') { i++; return; }
                expect('$');
                String v = name();
                skip();
                expect(':');
                type();
                skip();
                if (peek() == '=') { i++; op.defaults.put(v, value()); }
                skip();
                while (peek() == '@') directive();
                skip();
                if (peek() == ',') i++;
            }
        }

        /**
         * Consumes a type such as [ID!]! by recursing into brackets. Nothing about the type is
         * recorded.
         */
        private void type() {
            skip();
            if (peek() == '[') { i++; type(); skip(); expect(']'); } else name();
            skip();
            if (peek() == '!') i++;
        }

        private void directive() {
            expect('@');
            name();
            skip();
            if (peek() == '(') arguments(new LinkedHashMap<>());
            skip();
        }

        /**
         * Reads `{ field ... }`. Each field may carry an alias, arguments, directives and a nested
         * selection, and selection stays null on a leaf field.
         */
        private List<Field> selection() {
            skip();
            expect('{');
            List<Field> out = new ArrayList<>();
            while (true) {
                skip();
                if (peek() == '}') { i++; return out; }
                // Spreads and inline fragments (`...`) are refused as unsupported.
                if (peek() == '.') throw new IllegalArgumentException("fragments are not supported");
                Field f = new Field();
                String n = name();
                skip();
                // In the form `alias: realName` the first name read was the alias, so the real
                // field name is read next.
                if (peek() == ':') { i++; f.alias = n; skip(); n = name(); }
                f.name = n;
                skip();
                if (peek() == '(') arguments(f.rawArgs);
                skip();
                while (peek() == '@') directive();
                skip();
                if (peek() == '{') f.selection = selection();
                out.add(f);
                skip();
                if (peek() == ',') i++;
            }
        }

        /**
         * Fills into with name to raw value. A repeated argument name keeps its last value.
         */
        private void arguments(Map<String, Object> into) {
            expect('(');
            while (true) {
                skip();
                if (peek() == ')') { i++; return; }
                String k = name();
                skip();
                expect(':');
                into.put(k, value());
                skip();
                if (peek() == ',') i++;
            }
        }

        /**
         * Reads one literal. $var becomes a Var to be bound later, lists and objects recurse,
         * numbers become Long or Double, and true, false and null map to Java values. Any other
         * bare name, such as an enum value, stays a String.
         */
        private Object value() {
            skip();
            char c = peek();
            if (c == '$') { i++; return new Var(name()); }
            if (c == '"') return string();
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                while (true) { skip(); if (peek() == ']') { i++; return l; } l.add(value()); skip(); if (peek() == ',') i++; }
            }
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                while (true) { skip(); if (peek() == '}') { i++; return m; } String k = name(); skip(); expect(':'); m.put(k, value()); skip(); if (peek() == ',') i++; }
            }
            if (c == '-' || Character.isDigit(c)) {
                // The scan takes any run of digits and the characters . e E + -, so parsing
                // decides validity. "-12" gives Long -12 and "1.5e3" gives Double 1500.0. A run
                // like "1-2" throws NumberFormatException, which is an IllegalArgumentException
                // and so ends as an errors reply.
                int st = i++;
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || ".eE+-".indexOf(s.charAt(i)) >= 0)) i++;
                String num = s.substring(st, i);
                return num.contains(".") || num.contains("e") || num.contains("E") ? (Object) Double.parseDouble(num) : (Object) Long.parseLong(num);
            }
            String n = name();
            if (n.equals("true")) return Boolean.TRUE;
            if (n.equals("false")) return Boolean.FALSE;
            if (n.equals("null")) return null;
            return n; // an enum value
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\' && i < s.length()) {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                } else sb.append(c);
            }
            expect('"');
            return sb.toString();
        }

        /**
         * A name is a run of letters, digits and underscores. An empty run is a syntax error
         * reporting the cursor position.
         */
        private String name() {
            skip();
            int st = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (st == i) throw new IllegalArgumentException("syntax error at " + i + " in query");
            return s.substring(st, i);
        }

        private void expect(char c) {
            skip();
            if (peek() != c) throw new IllegalArgumentException("expected '" + c + "' at " + i + " in query");
            i++;
        }

        /**
         * Returns '\0' past the end. This lets loops waiting for ')' or '}' hit a failing name()
         * or expect() at the end of the text instead of looping forever.
         */
        private char peek() { return i < s.length() ? s.charAt(i) : '\0'; }

        /**
         * Commas count as whitespace, as in GraphQL, and # starts a comment that runs to the end
         * of the line.
         */
        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c) || c == ',') i++;
                else if (c == '#') { while (i < s.length() && s.charAt(i) != '\n') i++; }
                else break;
            }
        }
    }

    /** The selected fields of a value; an object's __typename is its "__typename" entry or the given type name. */
    @SuppressWarnings("unchecked")
    private Object project(Object v, List<Field> sel, Map<String, Object> vars, String type) {
        // A value with no selection under it is returned unchanged, except that a bare Fn becomes
        // null.
        if (v == null || sel == null) return v instanceof Fn ? null : v;
        // Each element of a list is projected with the same selection and type name.
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<Object>) v) out.add(project(o, sel, vars, type));
            return out;
        }
        // A scalar passes through even if the query wrongly gave it a sub-selection.
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = (Map<String, Object>) v;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : sel) {
            if (f.name.equals("__typename")) { out.put(f.key(), m.getOrDefault("__typename", type)); continue; }
            // A selected name the map does not hold answers null rather than an error.
            Object x = m.get(f.name);
            // An Fn is called with this field's own bound arguments. For example,
            // `hasLiked(userIdCheckLiked: $uid)` receives {userIdCheckLiked: value of $uid}.
            if (x instanceof Fn) x = ((Fn) x).apply(f.args(vars));
            // The child's fallback type name is the field name capitalised, so poll gives Poll. It
            // applies only when the child map has no __typename entry.
            out.put(f.key(), project(x, f.selection, vars, Character.toUpperCase(f.name.charAt(0)) + f.name.substring(1)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Map) { JsonObject o = new JsonObject(); for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) o.add(e.getKey(), toJson(e.getValue())); return o; }
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object o : (Collection<Object>) v) a.add(toJson(o)); return a; }
        if (v instanceof Fn) return JsonNull.INSTANCE;
        return J.el(v);
    }

    static Map<String, Object> toJava(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), toJava(e.getValue()));
        return m;
    }

    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return toJava(e.getAsJsonObject());
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); for (JsonElement x : e.getAsJsonArray()) l.add(toJava(x)); return l; }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        // Whole numbers come back as long and others as double, so 3 and 3.0 both read as 3L and
        // 2.5 stays 2.5. This matches the Long that the Parser gives for integer literals.
        if (p.isNumber()) { double d = p.getAsDouble(); return d == Math.rint(d) ? (Object) (long) d : (Object) d; }
        return p.getAsString();
    }

    // ---- helpers over the community data -------------------------------------------------------------

    static Map<String, Object> node(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // The arguments are key, value pairs. A trailing odd element is ignored. A repeated key
        // takes the later value but keeps its first position in the LinkedHashMap.
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /**
     * null becomes "", so callers can compare with equals without null checks. Numbers become
     * their text, so Long 5 gives "5".
     */
    static String str(Map<String, Object> a, String k) { Object v = a.get(k); return v == null ? "" : String.valueOf(v); }

    /**
     * A Number is truncated (2.9 gives 2), text is parsed ("20" gives 20), and anything missing or
     * unparsable gives def.
     */
    static int num(Map<String, Object> a, String k, int def) {
        Object v = a.get(k);
        if (v instanceof Number) return ((Number) v).intValue();
        try { return v == null ? def : Integer.parseInt(String.valueOf(v)); } catch (NumberFormatException e) { return def; }
    }

    static String display(String iso) {
        // Needs text with an offset or zone, such as the output of now(). The instant is shown in
        // Store.ZONE to the minute, and text that will not parse is returned unchanged.
        try { return ZonedDateTime.parse(iso).withZoneSameInstant(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); } catch (RuntimeException e) { return iso; }
    }

    /**
     * An ISO-8601 instant in UTC. Such instants sort as text in time order, and the poll checks
     * compare endAt with this text, so they rely on endAt being stored in the same form.
     */
    static String now() { return Instant.now().toString(); }

    /** A poll's start and end as the app reads them ("yyyy-MM-dd HH:mm:ss", local time). */
    static String pollTime(String iso) {
        try { return ZonedDateTime.parse(iso).withZoneSameInstant(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); } catch (RuntimeException e) { return iso; }
    }

    /**
     * A list of objects held under key k in the community data.
     */
    private List<JsonObject> list(String k) { return J.objs(J.arr(store.community, k)); }

    /**
     * A linear scan that returns the first object whose idKey equals id, or null.
     */
    private JsonObject byId(String listKey, String idKey, String id) {
        for (JsonObject o : list(listKey)) if (J.s(o, idKey).equals(id)) return o;
        return null;
    }

    /**
     * Prefers the community user list. Otherwise it falls back to the app account, choosing
     * between community_name and nickname with Store.first, and gives "" when neither source knows
     * the id.
     */
    private String userName(String uid) {
        JsonObject u = byId("users", "id", uid);
        if (u != null) return J.s(u, "name");
        JsonObject acc = store.accounts.get(uid);
        return acc == null ? "" : Store.first(J.s(acc, "community_name"), J.s(acc, "nickname"));
    }

    /**
     * postCount counts the user's posts not marked deleted. The image comes from the community
     * user when one exists and otherwise from the account's profile_url. isBlocked and
     * nofLikedTags are fixed values.
     */
    Map<String, Object> userInfo(String uid) {
        JsonObject u = byId("users", "id", uid);
        JsonObject acc = store.accounts.get(uid);
        String image = u != null ? J.s(u, "image") : J.s(acc, "profile_url");
        int posts = 0;
        for (JsonObject p : store.posts) if (J.s(p, "userId").equals(uid) && !J.b(p, "deleted")) posts++;
        return node("__typename", "UserInfo", "id", uid, "name", userName(uid), "imagePath", image, "isBlocked", false,
                "verifiedBadge", u != null && J.b(u, "verified"), "verifiedBadgeDescription", J.s(u, "verified_description"),
                "nofLikedTags", 0, "nofFollowers", (int) J.l(u, "followers", 0), "communityDescription", J.s(u, "description"),
                "communityBanner", J.s(u, "banner"), "postCount", posts,
                "shareMsg", shareMsg("https://www.news.example/community/user/" + uid, userName(uid)),
                "badges", node("total", 0, "list", new ArrayList<>()));
    }

    static Map<String, Object> shareMsg(String url, String title) { return node("__typename", "ShareMsg", "url", url, "title", title, "remark", ""); }

    private Map<String, Object> category(String id) {
        JsonObject c = byId("categories", "id", id);
        if (c == null) return null;
        // A category counts as enabled unless its data says enabled is false. lastPostDate checks
        // every post's tags against this category, looking each tag up by id, so the cost grows
        // with posts times tags.
        return node("__typename", "Category", "id", id, "name", J.s(c, "name"), "enabled", !c.has("enabled") || J.b(c, "enabled"),
                "landscapeImgInfo", img(J.s(c, "image")), "portraitImgInfo", img(J.s(c, "image")),
                "lastPostDate", lastPostDate(p -> tagIds(p).stream().anyMatch(t -> J.s(byId("tags", "id", t), "cat_id").equals(id))),
                "lastPostUserId", "", "createdAt", J.s(c, "created_at"));
    }

    /**
     * Every image is reported as 640 by 360 whatever its real size.
     */
    static Map<String, Object> img(String url) { return node("imageURL", url, "width", 640, "height", 360); }

    /**
     * Dates are compared as text. "" sorts below any date, so it is also the answer when no post
     * matches.
     */
    private String lastPostDate(java.util.function.Predicate<JsonObject> which) {
        String last = "";
        for (JsonObject p : store.posts) if (!J.b(p, "deleted") && which.test(p) && J.s(p, "postDate").compareTo(last) > 0) last = J.s(p, "postDate");
        return last;
    }

    static List<String> tagIds(JsonObject post) { return J.strs(J.arr(post, "mainTags")); }

    /**
     * Returns null for an unknown tag id. categoryInfo is a trimmed copy of the category node,
     * type defaults to theme, and hasFollowed is an Fn that answers false for any arguments.
     */
    Map<String, Object> tag(String id) {
        JsonObject t = byId("tags", "id", id);
        if (t == null) return null;
        int posts = 0;
        for (JsonObject p : store.posts) if (!J.b(p, "deleted") && tagIds(p).contains(id)) posts++;
        Map<String, Object> cat = category(J.s(t, "cat_id"));
        return node("__typename", "CommunityTag", "id", id, "tagId", id, "name", J.s(t, "name"), "catId", J.s(t, "cat_id"),
                "categoryInfo", cat == null ? null : node("enabled", cat.get("enabled"), "id", cat.get("id"), "name", cat.get("name")),
                "type", Store.first(J.s(t, "type"), "theme"), "description", J.s(t, "description"), "shortDescription", J.s(t, "short_description"),
                "followedCount", (int) J.l(t, "followed", 0), "isCommunityTag", true, "pinPostLimit", 3, "postCount", posts, "active", true,
                "createdAt", J.s(t, "created_at"), "createdBy", "", "updatedAt", J.s(t, "created_at"), "updatedBy", "",
                "updatedByUserInfo", null, "tagImgInfo", img(J.s(t, "image")), "subTag", new ArrayList<>(),
                "lastPostDate", lastPostDate(p -> tagIds(p).contains(id)),
                "shareMsg", shareMsg("https://www.news.example/community/tag/" + id, J.s(t, "name")),
                "hasFollowed", (Fn) a -> false);
    }

    private List<Map<String, Object>> reactionTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        // A reaction type counts as active unless its data sets activate to false.
        for (JsonObject rt : list("reaction_types")) out.add(node("reactionTypeId", J.s(rt, "reactionTypeId"), "name", J.s(rt, "name"), "icon", J.s(rt, "icon"), "activate", !rt.has("activate") || J.b(rt, "activate")));
        return out;
    }

    /**
     * An item's reactions are keyed by user id. A uid that was not sent (null) is never counted as
     * liked.
     */
    private boolean liked(String item, Object uid) {
        return uid != null && store.reactions.getOrDefault(item, Map.of()).containsKey(String.valueOf(uid));
    }

    private int comments(String postId) {
        int n = 0;
        // Counts every non-deleted comment on the post, replies included, because
        // createCommunityComment stores replies with the post as itemId too.
        for (JsonObject c : store.comments) if (J.s(c, "itemId").equals(postId) && !J.b(c, "deleted")) n++;
        return n;
    }

    private int sharesOf(String id) {
        int n = 0;
        // Each share log whose id is this item counts once, so repeated shares by one user all
        // count.
        for (JsonObject s : store.shares) if (J.s(s, "id").equals(id)) n++;
        return n;
    }

    Map<String, Object> post(JsonObject p) {
        String id = J.s(p, "postId");
        List<Object> tags = new ArrayList<>();
        for (String t : tagIds(p)) { Map<String, Object> tg = tag(t); if (tg != null) tags.add(tg); }
        List<Object> media = new ArrayList<>();
        int pos = 0;
        for (JsonObject m : J.objs(J.arr(p, "media"))) {
            // A media entry without its own mediaId gets the post id plus -m and its position; for
            // example, the third item of post p7 gets p7-m2. A missing width or height defaults to
            // 640 by 360.
            media.add(node("mediaId", Store.first(J.s(m, "mediaId"), id + "-m" + pos), "mediaType", Store.first(J.s(m, "mediaType"), "image"), "parentId", id,
                    "parentType", "post", "position", pos++, "src", J.s(m, "src"), "width", (int) J.l(m, "width", 640), "height", (int) J.l(m, "height", 360),
                    "uploadDate", J.s(p, "postDate"), "createdBy", J.s(p, "userId"), "deleted", false, "likeCount", 0, "reactionCount", 0));
        }
        // Poll details live inside the post. A non-object poll value is treated as no poll.
        JsonObject pollData = p.has("poll") && p.get("poll").isJsonObject() ? p.getAsJsonObject("poll") : null;
        return node("__typename", "CommunityPost", "postId", id, "title", J.s(p, "title"), "content", J.s(p, "content"), "userId", J.s(p, "userId"),
                "userInfo", userInfo(J.s(p, "userId")), "postDate", J.s(p, "postDate"), "displayDateStr", display(J.s(p, "postDate")),
                "updatedAt", Store.first(J.s(p, "updatedAt"), J.s(p, "postDate")), "updatedBy", J.s(p, "userId"),
                "updatedByUserInfo", userInfo(J.s(p, "userId")), "commentCount", comments(id),
                "reactionCount", store.reactions.getOrDefault(id, Map.of()).size(), "shareCount", sharesOf(id),
                "hasLiked", (Fn) a -> liked(id, a.get("userIdCheckLiked")),
                "reactionType", node("payload", node("items", reactionTypes()), "msg", "", "status", "ok"),
                "shareMsg", shareMsg("https://www.news.example/community/post/" + id, J.s(p, "title")),
                "tagDetail", node("mainTags", tags), "mainTag", tagIds(p).isEmpty() ? null : tagIds(p).get(0),
                "media", node("total", media.size(), "list", media), "file", node("total", 0, "list", new ArrayList<>()),
                "pin", J.b(p, "pin"), "isPinnedMannualListPost", J.b(p, "pin"), "previousSpamCheck", false,
                "postStatus", J.b(p, "deleted") ? "deleted" : "published", "deleted", J.b(p, "deleted"),
                "pollId", pollData == null ? null : J.s(pollData, "id"), "poll", pollData == null ? null : poll(pollData));
    }

    private JsonObject pollData(String pollId) {
        // Searches every post, deleted or not, and returns the first poll with this id.
        for (JsonObject p : store.posts) if (p.has("poll") && p.get("poll").isJsonObject() && J.s(p.getAsJsonObject("poll"), "id").equals(pollId)) return p.getAsJsonObject("poll");
        return null;
    }

    private static String voter(Object uid, Object device) {
        // The key for one voter. A user id gives u:<uid>; otherwise the device gives d:<device>.
        // For example, uid 42 gives u:42, device abc gives d:abc, and neither gives d:.
        return uid != null && !String.valueOf(uid).isEmpty() ? "u:" + uid : "d:" + (device == null ? "" : device);
    }

    Map<String, Object> voteRecord(String pollId, String voter, List<String> options) {
        // Recovers the user id from the voter key. A d: key yields "" and so an anonymous record
        // with no userInfo.
        String uid = voter.startsWith("u:") ? voter.substring(2) : "";
        return node("__typename", "VoteRecord", "id", pollId + "/" + voter, "pollId", pollId, "optionId", options, "userId", uid, "isAnonymous", uid.isEmpty(),
                "createdBy", uid, "updatedAt", now(), "userInfo", uid.isEmpty() ? null : node("id", uid, "name", userName(uid), "isBlocked", false));
    }

    Map<String, Object> poll(JsonObject d) {
        String id = J.s(d, "id");
        Map<String, List<String>> vs = store.votes.getOrDefault(id, Map.of());
        List<Object> options = new ArrayList<>();
        int order = 0, total = 0;
        for (JsonObject o : J.objs(J.arr(d, "options"))) {
            String oid = J.s(o, "optionId");
            int count = 0;
            // An option's count is the number of voters whose list contains it. A voter who picked
            // [o1,o2] and another who picked [o1] give o1=2, o2=1 and totalVoteCount 3, so the
            // total counts choices rather than voters.
            for (List<String> chosen : vs.values()) if (chosen.contains(oid)) count++;
            total += count;
            options.add(node("optionId", oid, "text", J.s(o, "text"), "order", order++, "voteCount", count));
        }
        String end = J.s(d, "endAt");
        // A poll is open when it has no endAt, or when endAt sorts after the current instant as
        // text.
        boolean open = end.isEmpty() || end.compareTo(now()) > 0;
        return node("__typename", "Poll", "id", id, "question", J.s(d, "question"), "maxVote", (int) J.l(d, "maxVote", 1),
                "acceptAnonymous", J.b(d, "acceptAnonymous"), "canChangeVote", J.b(d, "canChangeVote"), "type", Store.first(J.s(d, "type"), "single"),
                "pollStatus", open ? "active" : "ended", "startAt", pollTime(J.s(d, "startAt")), "endAt", pollTime(end), "createdAt", J.s(d, "startAt"), "createdBy", "",
                "updatedAt", J.s(d, "startAt"), "updatedBy", "", "totalVoteCount", total, "options", options,
                "votedRecord", (Fn) a -> {
                    // Looks the votes up again when the field is projected, rather than using vs
                    // captured above, so a vote cast earlier in the same request is seen.
                    String v = voter(a.get("userIdCheckVoted"), a.get("deviceId"));
                    List<String> mine = store.votes.getOrDefault(id, Map.of()).get(v);
                    return mine == null ? null : voteRecord(id, v, mine);
                });
    }

    Map<String, Object> comment(JsonObject c) {
        String id = J.s(c, "commentId");
        List<JsonObject> replies = new ArrayList<>();
        // Collects the direct, non-deleted replies, newest first. Each reply is built by calling
        // comment again, so deeper replies nest inside it.
        for (JsonObject o : store.comments) if (J.s(o, "parentId").equals(id) && !J.b(o, "deleted")) replies.add(o);
        replies.sort((x, y) -> J.s(y, "commentDate").compareTo(J.s(x, "commentDate")));
        List<Object> replyList = new ArrayList<>();
        for (JsonObject o : replies) replyList.add(comment(o));
        return node("__typename", "CommunityComment", "commentId", id, "content", J.s(c, "content"), "itemId", J.s(c, "itemId"),
                "parentId", J.s(c, "parentId"), "type", Store.first(J.s(c, "type"), "post"), "userId", J.s(c, "userId"), "userInfo", userInfo(J.s(c, "userId")),
                "commentDate", J.s(c, "commentDate"), "displayDateStr", display(J.s(c, "commentDate")), "updatedAt", Store.first(J.s(c, "updatedAt"), J.s(c, "commentDate")),
                "commentStatus", J.b(c, "deleted") ? "deleted" : "published", "previousSpamCheck", false,
                "reactionCount", store.reactions.getOrDefault(id, Map.of()).size(), "shareCount", 0, "replyCount", replies.size(),
                "reply", node("total", replyList.size(), "list", replyList),
                "hasLiked", (Fn) a -> liked(id, a.get("userIdCheckLiked")),
                "reactionType", node("payload", node("items", reactionTypes())), "shareMsg", shareMsg("https://www.news.example/community/post/" + J.s(c, "itemId"), ""));
    }

    private boolean hiddenFor(Object reader, JsonObject p) {
        if (reader == null) return false;
        // Hidden entries have the form type:id, as createCommunityHideItem stores them. A post is
        // hidden when either the post itself or its author is hidden for this reader.
        Set<String> h = store.hidden.getOrDefault(String.valueOf(reader), Set.of());
        return h.contains("post:" + J.s(p, "postId")) || h.contains("user:" + J.s(p, "userId"));
    }

    /**
     * Deleted and hidden posts are dropped first. Then, when pinFirst is set, pinned posts come
     * first, with the newest postDate first within each group. total counts every visible post,
     * while list holds only the requested page.
     */
    private Map<String, Object> postPage(List<JsonObject> all, Object page, int size, boolean pinFirst, Object reader) {
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject p : all) if (!J.b(p, "deleted") && !hiddenFor(reader, p)) visible.add(p);
        visible.sort((a, b) -> {
            if (pinFirst && J.b(a, "pin") != J.b(b, "pin")) return J.b(a, "pin") ? -1 : 1;
            return J.s(b, "postDate").compareTo(J.s(a, "postDate"));
        });
        List<Object> items = new ArrayList<>();
        for (JsonObject p : pageOf(visible, page, size)) items.add(post(p));
        return node("total", visible.size(), "list", items);
    }

    /** GraphQL pages here count from 0 (the app asks page 0 first); a page below 0 reads as 0. */
    static <T> List<T> pageOf(List<T> all, Object page, int size) {
        // A page that is not a number reads as 0. Store.page counts pages from 1, so page 0 with
        // size 20 becomes Store.page(all, 1, 20).
        int p = page instanceof Number ? ((Number) page).intValue() : 0;
        return Store.page(all, Math.max(0, p) + 1, size);
    }

    /**
     * Gives at least 1: size 0 or -5 gives 1, and a missing size gives def.
     */
    private static int size(Map<String, Object> a, int def) { return Math.max(1, num(a, "size", def)); }

    /**
     * The reader is readerUserId when it is set, otherwise userId.
     */
    private Object caller(Map<String, Object> a) { return a.get("readerUserId") != null ? a.get("readerUserId") : a.get("userId"); }

    // ---- queries -----------------------------------------------------------------------------------

    private void queries() {
        roots.put("getCommunityPostByPostId", (a, v) -> {
            // A deleted post answers null, the same as an unknown id.
            for (JsonObject p : store.posts) if (J.s(p, "postId").equals(str(a, "postId")) && !J.b(p, "deleted")) return post(p);
            return null;
        });
        roots.put("getCommunityCommentByCommentId", (a, v) -> {
            // Comments are matched by id whether deleted or not.
            for (JsonObject c : store.comments) if (J.s(c, "commentId").equals(str(a, "commentId"))) return comment(c);
            return null;
        });
        roots.put("getCommunityReactionType", (a, v) -> node("payload", node("items", reactionTypes()), "msg", "", "status", "ok"));
        roots.put("getCommunityReportReason", (a, v) -> {
            List<Object> reasons = new ArrayList<>();
            // With no reasonType, every reason is listed. Otherwise only reasons of that type, or
            // with no type, are listed.
            for (JsonObject r : list("report_reasons")) if (a.get("reasonType") == null || J.s(r, "type").isEmpty() || J.s(r, "type").equals(str(a, "reasonType"))) reasons.add(node("id", J.s(r, "id"), "reason", J.s(r, "reason")));
            return node("status", "ok", "msg", "", "payload", reasons);
        });
        roots.put("getShareMsg", (a, v) -> {
            // landingValue is read as a post id. An unknown id answers null.
            for (JsonObject p : store.posts) if (J.s(p, "postId").equals(str(a, "landingValue"))) return shareMsg("https://www.news.example/community/post/" + J.s(p, "postId"), J.s(p, "title"));
            return null;
        });
        roots.put("getTagIdBySynonym", (a, v) -> {
            // The synonym passes through Store.stripZeros and is then looked up in each tag's
            // synonyms list. The first tag that matches wins.
            for (JsonObject t : list("tags")) if (J.strs(J.arr(t, "synonyms")).contains(Store.stripZeros(str(a, "synonym")))) return node("status", "OK", "msg", "", "payload", node("id", J.s(t, "id"), "tagId", J.s(t, "id")));
            return node("status", "NOT_FOUND", "msg", "no tag for " + str(a, "synonym"), "payload", null);
        });
        roots.put("getUserHideItems", (a, v) -> {
            List<Object> items = new ArrayList<>();
            for (String h : store.hidden.getOrDefault(str(a, "userId"), Set.of())) {
                // Splits at the first colon, so "user:u1" gives type user and id u1. Only user
                // entries get a name filled in.
                String type = h.substring(0, h.indexOf(':')), id = h.substring(h.indexOf(':') + 1);
                items.add(node("itemId", id, "type", type, "userId", type.equals("user") ? id : "", "userName", type.equals("user") ? userName(id) : "",
                        "name", type.equals("user") ? userName(id) : "", "userProfileURL", "", "mediaURL", "", "mediaType", "", "createAt", ""));
            }
            return node("msg", "", "status", "ok", "payload", node("items", items, "totalCount", items.size(), "lastEvaluatedKey", ""));
        });
        roots.put("getUserInfo", (a, v) -> userInfo(str(a, "memberId")));
        roots.put("searchUserByName", (a, v) -> {
            List<Object> out = new ArrayList<>();
            // A case-sensitive substring match on the name, with no paging. An empty name matches
            // every user.
            for (JsonObject u : list("users")) if (J.s(u, "name").contains(str(a, "name"))) out.add(userInfo(J.s(u, "id")));
            return out;
        });
        roots.put("searchCategory", (a, v) -> {
            List<Object> cats = new ArrayList<>();
            for (JsonObject c : list("categories")) if (!c.has("enabled") || J.b(c, "enabled")) cats.add(category(J.s(c, "id")));
            // Disabled categories are left out. total counts every enabled category before the
            // page is cut.
            return node("total", cats.size(), "list", pageOf(cats, a.get("page"), size(a, 20)));
        });
        roots.put("searchCommunityPosts", (a, v) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : store.posts) {
                // Each filter applies only when its argument is given and non-empty. catId matches
                // through the cat_id of any of the post's tags, and text must occur in the title
                // followed by the content.
                if (a.get("tagId") != null && !str(a, "tagId").isEmpty() && !tagIds(p).contains(str(a, "tagId"))) continue;
                if (a.get("catId") != null && !str(a, "catId").isEmpty() && tagIds(p).stream().noneMatch(t -> J.s(byId("tags", "id", t), "cat_id").equals(str(a, "catId")))) continue;
                if (a.get("text") != null && !str(a, "text").isEmpty() && !(J.s(p, "title") + J.s(p, "content")).contains(str(a, "text"))) continue;
                hits.add(p);
            }
            // The reader comes from the request variables through caller, not from this field's
            // arguments.
            return postPage(hits, a.get("page"), size(a, 20), Boolean.TRUE.equals(a.get("pinFirst")), caller(v));
        });
        roots.put("searchCommunityPostsBySynonym", (a, v) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject t : list("tags")) {
                // Collects every post that carries a tag whose synonyms contain the normalised
                // synonym. These results are always pinned first and default to 10 per page.
                if (!J.strs(J.arr(t, "synonyms")).contains(Store.stripZeros(str(a, "synonym")))) continue;
                for (JsonObject p : store.posts) if (tagIds(p).contains(J.s(t, "id"))) hits.add(p);
            }
            return postPage(hits, a.get("page"), size(a, 10), true, caller(v));
        });
        roots.put("searchCommunityPostsByTagAndSubtagId", (a, v) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : store.posts) if (tagIds(p).contains(str(a, "tagId"))) hits.add(p);
            // Here the reader is taken from the field's own arguments.
            return postPage(hits, a.get("page"), size(a, 20), true, caller(a));
        });
        roots.put("searchCommunityPostsByUserId", (a, v) -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : store.posts) if (J.s(p, "userId").equals(str(a, "userId"))) hits.add(p);
            // Only readerUserId decides what is hidden; userId here picks whose posts are listed.
            return postPage(hits, a.get("page"), size(a, 20), false, a.get("readerUserId"));
        });
        roots.put("searchRecommendCommunityPosts", (a, v) -> {
            List<JsonObject> hits = new ArrayList<>();
            List<String> picked = J.strs(J.arr(J.obj(store.community, "recommend"), "posts"));
            for (JsonObject p : store.posts) if (picked.contains(J.s(p, "postId"))) hits.add(p);
            for (JsonObject p : store.posts) if (!picked.contains(J.s(p, "postId"))) hits.add(p);
            // The reader is the userId variable only.
            Map<String, Object> page = postPage(hits, a.get("page"), size(a, 10), false, v.get("userId"));
            return page;
        });
        // Top-level comments of the item are those with an empty parentId or a parentId equal to
        // the item itself.
        roots.put("searchCommunityCommentById", (a, v) -> commentPage(c -> J.s(c, "itemId").equals(str(a, "itemId")) && (J.s(c, "parentId").isEmpty() || J.s(c, "parentId").equals(str(a, "itemId"))), a));
        roots.put("searchCommunityRepliedCommentById", (a, v) -> commentPage(c -> J.s(c, "parentId").equals(str(a, "parentId")), a));
        roots.put("searchCommunityTagDetail", (a, v) -> tag(str(a, "tagId")));
        // One resolver is shared by two roots. catId, type (a tag with no type counts as theme)
        // and a substring of the name, taken from text or else searchText, each filter only when
        // given.
        Resolver tags = (a, v) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : list("tags")) {
                if (a.get("catId") != null && !str(a, "catId").isEmpty() && !J.s(t, "cat_id").equals(str(a, "catId"))) continue;
                if (a.get("type") != null && !str(a, "type").isEmpty() && !Store.first(J.s(t, "type"), "theme").equals(str(a, "type"))) continue;
                String text = a.get("text") != null ? str(a, "text") : str(a, "searchText");
                if (!text.isEmpty() && !J.s(t, "name").contains(text)) continue;
                out.add(tag(J.s(t, "id")));
            }
            return node("total", out.size(), "list", pageOf(out, a.get("page"), size(a, 20)));
        };
        roots.put("searchCommunityTags", tags);
        roots.put("searchCommunityTagsByCatId", tags);
        roots.put("searchRecommendCommunityTags", (a, v) -> {
            List<Object> out = new ArrayList<>();
            // Recommended tags come in their listed order, and ids with no tag are dropped.
            for (String id : J.strs(J.arr(J.obj(store.community, "recommend"), "tags"))) { Map<String, Object> t = tag(id); if (t != null) out.add(t); }
            return node("total", out.size(), "list", pageOf(out, a.get("page"), size(a, 10)));
        });
        roots.put("searchTagsByRecommendListId", (a, v) -> {
            List<Object> out = new ArrayList<>();
            // recommendListId names a key under recommend.lists that holds the tag ids.
            for (String id : J.strs(J.arr(J.obj(J.obj(store.community, "recommend"), "lists"), str(a, "recommendListId")))) { Map<String, Object> t = tag(id); if (t != null) out.add(t); }
            return node("total", out.size(), "list", pageOf(out, a.get("page"), size(a, 10)));
        });
        roots.put("searchPollDetailByPollId", (a, v) -> {
            JsonObject d = pollData(str(a, "pollId"));
            return d == null ? null : poll(d);
        });
    }

    /**
     * Deleted comments are left out before counting and paging, with a default page size of 10.
     */
    private Map<String, Object> commentPage(java.util.function.Predicate<JsonObject> which, Map<String, Object> a) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : store.comments) if (!J.b(c, "deleted") && which.test(c)) hits.add(c);
        // newest first: the app turns a page round to show it old to new, and "older comments" asks for the next page
        hits.sort((x, y) -> J.s(y, "commentDate").compareTo(J.s(x, "commentDate")));
        List<Object> items = new ArrayList<>();
        for (JsonObject c : pageOf(hits, a.get("page"), size(a, 10))) items.add(comment(c));
        return node("total", hits.size(), "list", items);
    }

    // ---- mutations ---------------------------------------------------------------------------------

    /** The community token a login handed out must belong to the user the mutation names. */
    private boolean authorised(Map<String, Object> a) {
        // An absent token reads as "" through str. The token must map to exactly the userId the
        // mutation names, so one member's token cannot act for another.
        String uid = store.communityTokens.get(str(a, "token"));
        return uid != null && uid.equals(str(a, "userId"));
    }

    /**
     * The refusal is a normal result with status fail, not a GraphQL error.
     */
    private static Map<String, Object> refused() { return node("status", "fail", "msg", "invalid token", "payload", null); }

    private static Map<String, Object> done(Object payload) { return node("status", "ok", "msg", "", "payload", payload); }

    private void mutations() {
        roots.put("createCommunityPost", (a, v) -> {
            if (!authorised(a)) return refused();
            JsonObject acc = store.accounts.get(str(a, "userId"));
            // After the token check, the account must be flagged community_user before anything is
            // stored.
            if (acc == null || !J.b(acc, "community_user")) return node("status", "fail", "msg", "no right to post", "payload", null);
            List<String> tags = new ArrayList<>();
            // Tag ids not found in the community tags are dropped without an error.
            if (a.get("mainTags") instanceof List) for (Object t : (List<?>) a.get("mainTags")) if (t != null && byId("tags", "id", String.valueOf(t)) != null) tags.add(String.valueOf(t));
            if (str(a, "content").isBlank()) return node("status", "fail", "msg", "content is empty", "payload", null);
            // The id is p plus store.nextId(). Media text goes through mediaList.
            JsonObject p = J.o("postId", "p" + store.nextId(), "userId", str(a, "userId"), "title", str(a, "title"), "content", str(a, "content"),
                    "postDate", now(), "mainTags", J.list(tags), "media", mediaList(str(a, "media")));
            store.posts.add(p);
            return done(node("items", List.of(post(p))));
        });
        roots.put("updateCommunityPost", (a, v) -> {
            if (!authorised(a)) return refused();
            // Only the author's own non-deleted post can be changed.
            JsonObject p = own(store.posts, "postId", str(a, "postId"), str(a, "userId"));
            if (p == null) return node("status", "fail", "msg", "not found", "payload", null);
            // content and title are replaced only when sent. addedMedia is appended after the
            // existing media.
            if (a.get("content") != null) p.addProperty("content", str(a, "content"));
            if (a.get("title") != null) p.addProperty("title", str(a, "title"));
            if (a.get("addedMedia") != null && !str(a, "addedMedia").isEmpty()) for (JsonElement m : mediaList(str(a, "addedMedia"))) J.arr(p, "media").add(m);
            p.addProperty("updatedAt", now());
            return done(node("items", List.of(post(p))));
        });
        roots.put("deleteCommunityPost", (a, v) -> {
            if (!authorised(a)) return refused();
            // the author's post deleted already (the post page deletes it, then the list it came back to asks
            // again to drop its row) stays deleted: ok
            JsonObject p = store.posts.stream().filter(o -> J.s(o, "postId").equals(str(a, "postId")) && J.s(o, "userId").equals(str(a, "userId")))
                    .findFirst().orElse(null);
            // This reply and the success reply below carry no payload key.
            if (p == null) return node("status", "fail", "msg", "not found");
            p.addProperty("deleted", true);
            return node("status", "ok", "msg", "");
        });
        roots.put("createCommunityComment", (a, v) -> {
            if (!authorised(a)) return refused();
            boolean postExists = store.posts.stream().anyMatch(p -> J.s(p, "postId").equals(str(a, "itemId")) && !J.b(p, "deleted"));
            // The target post must exist and not be deleted, and the content must not be blank.
            if (!postExists || str(a, "content").isBlank()) return node("status", "fail", "msg", "not found", "payload", null);
            // A parentId equal to itemId means a top-level comment and is stored as "". For
            // example, itemId p7 with parentId p7 gives "", while parentId c3 makes the comment a
            // reply to c3.
            String parent = str(a, "parentId").equals(str(a, "itemId")) ? "" : str(a, "parentId");
            JsonObject c = J.o("commentId", "c" + store.nextId(), "itemId", str(a, "itemId"), "parentId", parent, "type", Store.first(str(a, "type"), "post"),
                    "userId", str(a, "userId"), "content", str(a, "content"), "commentDate", now());
            store.comments.add(c);
            return done(node("items", List.of(comment(c))));
        });
        roots.put("updateCommunityComment", (a, v) -> {
            if (!authorised(a)) return refused();
            JsonObject c = own(store.comments, "commentId", str(a, "commentId"), str(a, "userId"));
            if (c == null) return node("status", "fail", "msg", "not found", "payload", null);
            if (a.get("content") != null) c.addProperty("content", str(a, "content"));
            // Sending deleted true makes this update a soft delete.
            if (Boolean.TRUE.equals(a.get("deleted"))) c.addProperty("deleted", true);
            c.addProperty("updatedAt", now());
            return done(node("items", List.of(comment(c))));
        });
        roots.put("deleteCommunityComment", (a, v) -> {
            if (!authorised(a)) return refused();
            JsonObject c = own(store.comments, "commentId", str(a, "commentId"), str(a, "userId"));
            if (c == null) return node("status", "fail", "msg", "not found");
            c.addProperty("deleted", true);
            return node("status", "ok", "msg", "");
        });
        Resolver react = (a, v) -> {
            if (!authorised(a)) return refused();
            boolean known = list("reaction_types").stream().anyMatch(t -> J.s(t, "reactionTypeId").equals(str(a, "reactionId")));
            if (!known) return node("status", "fail", "msg", "unknown reaction", "payload", null);
            // One reaction per user per item. A second reaction replaces the first, so
            // reactionCount, which is the map size, stays 1 for that user.
            store.reactions.computeIfAbsent(str(a, "itemId"), k -> new ConcurrentHashMap<>()).put(str(a, "userId"), str(a, "reactionId"));
            return done(node("createdAt", now(), "itemId", str(a, "itemId"), "reactionId", str(a, "reactionId"), "type", str(a, "type"), "userId", str(a, "userId")));
        };
        // Registered under both spellings, so a request using either root name reaches the same
        // resolver.
        roots.put("createCoummunityReaction", react);
        roots.put("createCommunityReaction", react);
        roots.put("deleteCommunityReaction", (a, v) -> {
            if (!authorised(a)) return refused();
            // A fresh map as the default means an item with no reactions answers not reacted
            // without creating an entry.
            Map<String, String> r = store.reactions.getOrDefault(str(a, "itemId"), new ConcurrentHashMap<>());
            return r.remove(str(a, "userId")) != null ? node("status", "ok", "msg", "") : node("status", "fail", "msg", "not reacted");
        });
        roots.put("createCommunityReport", (a, v) -> {
            if (!authorised(a)) return refused();
            boolean reason = list("report_reasons").stream().anyMatch(r -> J.s(r, "id").equals(str(a, "reasonId")));
            if (!reason) return node("status", "fail", "msg", "unknown reason", "payload", null);
            // The report is stored under id r plus nextId. The stored object is sent back
            // converted by toJava.
            JsonObject rep = J.o("reportId", "r" + store.nextId(), "reportItemId", str(a, "reportItemId"), "reasonId", str(a, "reasonId"),
                    "type", str(a, "type"), "userId", str(a, "userId"), "createdAt", now());
            store.reports.add(rep);
            return done(node("items", List.of(toJava(rep))));
        });
        roots.put("createCommunityHideItem", (a, v) -> {
            if (!authorised(a)) return refused();
            Set<String> h = store.hidden.computeIfAbsent(str(a, "userId"), k -> new LinkedHashSet<>());
            // Set.add gives false for a type:id pair already hidden, which is refused.
            if (!h.add(str(a, "type") + ":" + str(a, "itemId"))) return node("status", "fail", "msg", "Item has been hidden already");
            return node("status", "ok", "msg", "");
        });
        roots.put("deleteCommunityHideItem", (a, v) -> {
            if (!authorised(a)) return refused();
            // Removing from a throwaway default set lets a user with nothing hidden get not hidden
            // without creating an entry.
            boolean removed = store.hidden.getOrDefault(str(a, "userId"), new LinkedHashSet<>()).remove(str(a, "type") + ":" + str(a, "itemId"));
            return node("status", removed ? "ok" : "fail", "msg", removed ? "" : "not hidden");
        });
        roots.put("createCommunityVote", (a, v) -> vote(a, false));
        roots.put("updateCommunityVote", (a, v) -> vote(a, true));
        roots.put("createCommunityShareLog", (a, v) -> {
            // No token is checked here. Each call adds one share that sharesOf counts for the item
            // id.
            JsonObject s = J.o("id", str(a, "itemId"), "type", str(a, "type"), "userId", str(a, "userId"), "time", System.currentTimeMillis());
            store.shares.add(s);
            return node("__typename", "CommunityShare", "status", "ok", "msg", "",
                    "payload", node("__typename", "ShareLogPayload", "items", List.of(node("__typename", "ShareLog", "userId", str(a, "userId"), "itemType", str(a, "type"),
                            "itemId", str(a, "itemId"), "shareDate", now(), "type", str(a, "type")))));
        });
    }

    private Map<String, Object> vote(Map<String, Object> a, boolean change) {
        JsonObject d = pollData(str(a, "pollId"));
        if (d == null) return node("status", "fail", "msg", "no poll", "payload", null);
        // A member is anyone with a non-empty userId. Members need a valid token, and anonymous
        // voters need a poll with acceptAnonymous.
        boolean member = a.get("userId") != null && !str(a, "userId").isEmpty();
        if (member && !authorised(a)) return refused();
        if (!member && !J.b(d, "acceptAnonymous")) return node("status", "fail", "msg", "login required", "payload", null);
        String end = J.s(d, "endAt");
        // A poll is closed once its endAt sorts before the current instant as text.
        if (!end.isEmpty() && end.compareTo(now()) < 0) return node("status", "fail", "msg", "poll ended", "payload", null);
        // the app sends the chosen option ids as one text, a JSON array (["o1" , "o2"])
        List<String> options = new ArrayList<>();
        // Any text that does not read as a JSON array is taken whole as one option id, so "o1"
        // gives [o1].
        try { for (JsonElement o : J.parse(str(a, "optionId")).getAsJsonArray()) options.add(o.getAsString()); } catch (RuntimeException e) { options.add(str(a, "optionId")); }
        for (String option : options) {
            // Every chosen option must exist in the poll, otherwise nothing is recorded.
            if (J.objs(J.arr(d, "options")).stream().noneMatch(o -> J.s(o, "optionId").equals(option))) return node("status", "fail", "msg", "no option", "payload", null);
        }
        String who = voter(a.get("userId"), a.get("deviceId"));
        Map<String, List<String>> vs = store.votes.computeIfAbsent(J.s(d, "id"), k -> new ConcurrentHashMap<>());
        List<String> mine = vs.get(who);
        // Create refuses a voter who has voted already. Update needs an earlier vote and a poll
        // with canChangeVote.
        if (mine != null && !change) return node("status", "fail", "msg", "voted already", "payload", null);
        if (change && (mine == null || !J.b(d, "canChangeVote"))) return node("status", "fail", "msg", "cannot change vote", "payload", null);
        List<String> chosen = new ArrayList<>();
        if (!change && mine != null) chosen.addAll(mine);
        chosen.addAll(options);
        // An update replaces the whole choice list. The limit is maxVote but at least 1, so with
        // maxVote 2 a choice of three options is refused.
        if (chosen.size() > Math.max(1, J.l(d, "maxVote", 1))) return node("status", "fail", "msg", "too many options", "payload", null);
        vs.put(who, chosen);
        return done(node("items", List.of(voteRecord(J.s(d, "id"), who, chosen))));
    }

    private static JsonObject own(List<JsonObject> items, String idKey, String id, String uid) {
        // The first item with this id, written by uid and not deleted, or null.
        for (JsonObject o : items) if (J.s(o, idKey).equals(id) && J.s(o, "userId").equals(uid) && !J.b(o, "deleted")) return o;
        return null;
    }

    /** Media the app attaches as a JSON text (a list of objects with src, or of URLs). */
    private static JsonArray mediaList(String media) {
        JsonArray out = new JsonArray();
        // Null or blank text gives no media.
        if (media == null || media.isBlank()) return out;
        try {
            JsonElement e = J.parse(media);
            // Accepts a JSON array, or an object holding a list array. Any other JSON gives no
            // media.
            JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : e.isJsonObject() ? J.arr(e.getAsJsonObject(), "list") : new JsonArray();
            // A bare string entry becomes an image with that string as src.
            for (JsonElement m : arr) out.add(m.isJsonObject() ? m : J.o("src", m.getAsString(), "mediaType", "image"));
        } catch (RuntimeException ex) {
            // Text that does not parse as JSON is kept whole as one image src.
            out.add(J.o("src", media, "mediaType", "image"));
        }
        return out;
    }
}
