/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * The live chat of a live video: POST livechat/getInfo hands out a ticket and the chat's WebSocket
 * address, and the WebSocket (RFC 6455, text frames, on a port of its own on the server's address)
 * takes the app's actions: livechatConnect (the room's messages, newest first, and its settings),
 * livechatMessage (a member's message, kept and sent to everyone in the room; a guest gets an
 * error) and livechatHeartbeat. A video has a chat room when its "live" object in videos.json says
 * "chatroom": true and its status is "live"; its "chat" array holds the messages already there.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Runs a video's live chat room over a WebSocket written by hand: info stores a ticket holding the
 * video id and the member's email, serve looks that ticket up from the upgrade request's
 * authorizationToken, answers the handshake and reads frames, and act answers each text frame. A
 * peer joins rooms only on livechatConnect, and a member's message is kept in posted and sent to
 * every peer of that room; reset clears the tickets and posted messages but leaves rooms as they
 * are.
 */
final class LiveChat {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final String HOST = "livechat.news-app.example";

    private final StandIn server;
    private final Store store;
    private ServerSocket socket;
    /** ticket -> {video id, email ("" for a guest)} */
    private final Map<String, String[]> tickets = new ConcurrentHashMap<>();
    /** video id -> messages posted since the last reset, oldest first */
    private final Map<String, List<JsonObject>> posted = new ConcurrentHashMap<>();
    /** video id -> open sockets that have connected to the room */
    private final Map<String, List<Peer>> rooms = new ConcurrentHashMap<>();

    LiveChat(StandIn server) {
        this.server = server;
        this.store = server.store;
    }

    /** Listens on a free port of the server's address; returns the port. */
    int start(InetAddress at, ExecutorService pool) throws IOException {
        socket = new ServerSocket(0, 64, at);
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return socket.getLocalPort();
    }

    void close() {
        try { if (socket != null) socket.close(); } catch (IOException ignored) { }
    }

    void reset() {
        tickets.clear();
        posted.clear();
    }

    /** POST livechat/getInfo?videoId&channelId&email: a ticket for a live video with a chat room; a member may write. */
    Http.Res info(Http.Req r) {
        JsonObject video = store.video(r.q("videoId"));
        JsonObject live = J.obj(video, "live");
        if (video == null || !J.s(live, "status").equals("live") || !J.b(live, "chatroom")) {
            return Http.Res.json(J.o("livechatConnectAPI", "", "ticket", "", "status", 404, "error", "no live chat"));
        }
        JsonObject member = r.q("email").isEmpty() ? null : store.accountByEmail(r.q("email"));
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, new String[] {J.s(video, "id"), member == null ? "" : J.s(member, "email")});
        return Http.Res.json(J.o("livechatConnectAPI", "ws://" + HOST + ":" + socket.getLocalPort() + "/livechat", "ticket", ticket,
                "userChatId", member == null ? "" : "chat-" + J.s(member, "user_id"),
                "read_permission", true, "read_errorMsg", "",
                "write_permission", member != null, "write_errorMsg", member == null ? "請先登入會員" : "",
                "showLogin", member == null));
    }

    // ---- the WebSocket ---------------------------------------------------------------------------

    private final class Peer {
        final Socket socket;
        final String ticket;
        final String videoId;
        final String email;

        Peer(Socket socket, String ticket, String[] holder) {
            this.socket = socket;
            this.ticket = ticket;
            this.videoId = holder[0];
            this.email = holder[1];
        }

        synchronized void send(JsonObject message) throws IOException {
            byte[] payload = J.str(message).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(0x81);
            if (payload.length < 126) out.write(payload.length);
            else if (payload.length < 65536) { out.write(126); out.write(payload.length >> 8); out.write(payload.length & 0xff); }
            else { out.write(127); for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (payload.length >> (8 * i)) & 0xff); }
            out.write(payload);
            out.flush();
        }
    }

    private void serve(Socket s) {
        Peer peer = null;
        try {
            InputStream in = s.getInputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String[] request = lines[0].split(" ");
            String key = "";
            for (String line : lines) if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            URI uri = URI.create(request.length > 1 ? request[1] : "/");
            String ticket = query(uri.getRawQuery(), "authorizationToken");
            String[] holder = tickets.get(ticket);
            boolean ok = request[0].equals("GET") && holder != null && !key.isEmpty();
            server.log.add("GET " + HOST + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " -> " + (ok ? 101 : 401));
            OutputStream out = s.getOutputStream();
            if (!ok) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            peer = new Peer(s, ticket, holder);
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 0x8) {
                    synchronized (peer) { out.write(new byte[] {(byte) 0x88, 0}); out.flush(); }
                    return;
                }
                if (opcode == 0x9) {
                    synchronized (peer) { out.write(0x8a); out.write(payload.length); out.write(payload); out.flush(); }
                    continue;
                }
                // Only the first frame of a fragmented text message reaches act, because the FIN
                // bit is never read and continuation frames (opcode 0) match no branch; RFC 6455
                // has the receiver join the fragments into one message.
                if (opcode == 0x1) act(peer, new String(payload, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // the app closed the socket
        } finally {
            if (peer != null) {
                List<Peer> room = rooms.get(peer.videoId);
                if (room != null) room.remove(peer);
            }
            try { s.close(); } catch (IOException ignored) { }
        }
    }

    private void act(Peer peer, String text) throws IOException {
        JsonElement parsed = J.parse(text);
        if (!parsed.isJsonObject()) return;
        JsonObject msg = parsed.getAsJsonObject();
        JsonObject data = J.obj(msg, "data");
        String action = J.s(msg, "action");
        if (!action.equals("livechatHeartbeat") && !(J.s(data, "ticket").equals(peer.ticket) && J.s(data, "videoId").equals(peer.videoId))) {
            peer.send(error("ERR_INVALID_TICKET", 401, "ticket does not belong to this chat room"));
            return;
        }
        switch (action) {
            case "livechatConnect": {
                rooms.computeIfAbsent(peer.videoId, k -> new CopyOnWriteArrayList<>()).add(peer);
                JsonArray newestFirst = new JsonArray();
                List<JsonObject> all = messages(peer.videoId);
                for (int i = all.size() - 1; i >= 0; i--) newestFirst.add(all.get(i));
                peer.send(J.o("action", "livechatConnect", "connectionId", Integer.toHexString(System.identityHashCode(peer)),
                        "chatroomConfig", J.o("messageMinInterval", 10, "messageMaxLength", 200, "heartbeatInterval", 540),
                        "messages", newestFirst, "pinnedMessages", new JsonArray()));
                break;
            }
            case "livechatMessage": {
                String text2 = J.s(data, "message").trim();
                JsonObject member = peer.email.isEmpty() ? null : store.accountByEmail(peer.email);
                int status = member == null ? 403 : text2.isEmpty() || text2.length() > 200 ? 400 : 200;
                server.log.add("WS " + HOST + "/livechat livechatMessage -> " + status);
                if (status == 403) { peer.send(error("ERR_NO_WRITE_PERMISSION", 403, "請先登入會員")); break; }
                if (status == 400) { peer.send(error("ERR_INVALID_MESSAGE", 400, "message empty or longer than 200")); break; }
                JsonObject m = message(J.s(member, "nickname"), "chat-" + J.s(member, "user_id"), text2, new Date());
                posted.computeIfAbsent(peer.videoId, k -> new CopyOnWriteArrayList<>()).add(m);
                JsonObject out = J.copy(m);
                out.addProperty("action", "livechatMessage");
                for (Peer p : rooms.getOrDefault(peer.videoId, List.of())) {
                    try { p.send(out); } catch (IOException ignored) { }
                }
                break;
            }
            default:
                break;
        }
    }

    /** The room's messages, oldest first: those of the data folder, then those posted. */
    private List<JsonObject> messages(String videoId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objs(J.arr(store.video(videoId), "chat"))) {
            Date at;
            try { at = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).parse(J.s(c, "time")); } catch (Exception e) { at = new Date(0); }
            out.add(message(J.s(c, "displayName"), J.s(c, "userChatId"), J.s(c, "message"), at));
        }
        out.addAll(posted.getOrDefault(videoId, List.of()));
        return out;
    }

    private static JsonObject message(String name, String userChatId, String text, Date at) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
        return J.o("message", text, "displayName", name, "iconURL", null, "userChatId", userChatId,
                "messageTimeId", at.getTime() + "-" + Integer.toHexString((name + text).hashCode()), "messageTime", f.format(at));
    }

    private static JsonObject error(String name, int status, String message) {
        return J.o("action", "livechatError", "name", name, "status", status, "errorMessage", message);
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, n = 0;
        while ((b = in.read()) >= 0 && head.size() < 65536) {
            head.write(b);
            n = (b == '\r' || b == '\n') ? n + 1 : 0;
            if (n == 4) break;
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static String query(String raw, String name) {
        if (raw == null) return "";
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }
}
