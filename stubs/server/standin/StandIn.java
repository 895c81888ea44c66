/*
 * A STAND-IN FOR ALL THE APP'S SERVERS. It is not part of the app and is not compiled with it: it
 * lives in the build's test sources. It stands in for the mobile-api host (JWT + Fernet), the
 * textapp REST hosts, the community GraphQL endpoint, the notification, loyalty, upload,
 * recommender and live-chat services, the static files, and answers ad and analytics hosts only
 * so far as lets the app go on.
 *
 * It listens on one loopback address of this machine only (HTTPS on 443 and 8443, HTTP on 80 and
 * 8180, the ports the app's URLs imply). The app's URLs stay as the code has them: the JVM that
 * runs the app is given a hosts file (-Djdk.net.hosts.file) that maps every host name the code
 * uses (hosts.txt beside this folder) to that address, and a trust store holding this server's
 * certificate (made by the build with keytool; see pom.xml).
 *
 * Binding ports below 1024 needs root. Without it (or with -Dstandin.proxy=true) the server takes
 * free ports on that address instead and serves as the JVM's web proxy on one more: it passes each
 * request (HTTPS through CONNECT) to the server that stands for the port the URL names. The JVM is
 * pointed at it with the standard http(s).proxyHost/proxyPort properties (shared() sets them).
 *
 * Every answer is computed from the content in its data folder and from what the app sends it.
 * JDK only (com.sun.net.httpserver, javax.crypto) plus Gson, which the build already has.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn implements AutoCloseable {

    /** What the server is given. The hooks let a harness that runs the app hand over what the app's own code computes. */
    public static final class Settings {
        /** The data folder (content and accounts). */
        public Path data = Paths.get("stubs/server/data");
        /** Host names to map to the server, one a line. */
        public Path hostNames = Paths.get("stubs/server/hosts.txt");
        /** The key store with the server's key and certificate (made by the build). */
        public Path keyStore = Paths.get("target/stand-in/server.p12");
        public String keyStorePassword = "stand-in";
        /** The loopback address to listen on; null picks a free one in 127.0.0.0/8. */
        public String address;
        /** A plain password as the app sends it to /login; the identity when no harness gives one. */
        public Function<String, String> passwordAsSent = p -> p;
        /** The clientKey the app sends; null accepts any non-empty one. */
        public Supplier<String> clientKey;
        /** A text as the app's EncryptUtil.decrypt expects it (for the community API key); null sends no key. */
        public Function<String, String> encryptForApp;
        /** Key name (as the app passes it to its Fernet decoder) to a Fernet key; consulted before fernetKeys. */
        public Function<String, String> fernetKey;
        /** Key name to Fernet key (base64url of 32 bytes), e.g. "iet-url-secret" for /app/init. */
        public Map<String, String> fernetKeys = new HashMap<>();
    }

    private static final int[] HTTPS_PORTS = {443, 8443};
    private static final int[] HTTP_PORTS = {80, 8180};

    final Settings settings;
    final Store store;
    final Http.Router router = new Http.Router();
    final MobileApi mobileApi;
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    private InetAddress address;
    /** In proxy mode: the port each server listens on for the port the app's URLs name, and the proxy. */
    private final Map<Integer, Integer> ports = new HashMap<>();
    private ServerSocket proxy;

    public StandIn(Settings settings) throws IOException {
        this.settings = settings;
        this.store = new Store(this, settings.data);
        mobileApi = new MobileApi(this);
        mobileApi.routes(router);
        new TextApp(this).routes(router);
        new Community(this).routes(router);
        new Services(this).routes(router);
    }

    /** Starts listening; returns the address the host names must map to. */
    public InetAddress start() throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(settings.keyStore)) {
            ks.load(in, settings.keyStorePassword.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, settings.keyStorePassword.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        List<String> candidates = new ArrayList<>();
        if (settings.address != null) candidates.add(settings.address);
        else {
            Random r = new Random();
            for (int i = 0; i < 20; i++) candidates.add("127." + (1 + r.nextInt(250)) + "." + r.nextInt(256) + "." + (1 + r.nextInt(250)));
        }
        IOException last = null;
        boolean proxied = Boolean.getBoolean("standin.proxy");
        for (String a : candidates) {
            try {
                InetAddress at = InetAddress.getByAddress(parseIp(a));
                bind(at, ssl, proxied);
                if (proxied) startProxy(at);
                address = at;
                return address;
            } catch (IOException e) {
                last = e;
                stopServers();
                // no root: the same address with free ports, behind the proxy
                if (!proxied && String.valueOf(e.getMessage()).contains("Permission denied")) proxied = true;
            }
        }
        throw new IOException("stand-in: no loopback address with ports 443/80/8443/8180 free", last);
    }

    private void bind(InetAddress a, SSLContext ssl, boolean freePorts) throws IOException {
        for (int port : HTTPS_PORTS) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(a, freePorts ? 0 : port), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            add(s, port);
        }
        for (int port : HTTP_PORTS) add(HttpServer.create(new InetSocketAddress(a, freePorts ? 0 : port), 64), port);
    }

    /** The proxy on a free port: CONNECT host:port and absolute-form HTTP requests go to the server for that port. */
    private void startProxy(InetAddress a) throws IOException {
        proxy = new ServerSocket(0, 64, a);
        pool.execute(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    pool.execute(() -> relay(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private void relay(Socket client) {
        try {
            InputStream in = client.getInputStream();
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            int b, n = 0;
            while ((b = in.read()) >= 0 && head.size() < 65536) {
                head.write(b);
                n = (b == '\r' || b == '\n') ? n + 1 : 0;
                if (n == 4) break;
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            boolean connect = line[0].equals("CONNECT");
            int port = connect ? Integer.parseInt(line[1].substring(line[1].lastIndexOf(':') + 1)) : URI.create(line[1]).getPort();
            if (port < 0) port = 80;
            Integer target = ports.get(port);
            if (target == null) target = ports.get(connect ? 443 : 80);
            Socket up = new Socket(address, target);
            if (connect) client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            else up.getOutputStream().write(head.toByteArray());
            pool.execute(() -> {
                try { in.transferTo(up.getOutputStream()); up.shutdownOutput(); } catch (IOException ignored) { }
            });
            try { up.getInputStream().transferTo(client.getOutputStream()); } finally { up.close(); client.close(); }
        } catch (Exception e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    /** In proxy mode the proxy's address (host:port) the JVM must use for http and https; otherwise null. */
    public InetSocketAddress proxy() { return proxy == null ? null : (InetSocketAddress) proxy.getLocalSocketAddress(); }

    private void add(HttpServer s, int port) {
        s.createContext("/", ex -> serve(ex, port));
        s.setExecutor(pool);
        s.start();
        servers.add(s);
        ports.put(port, s.getAddress().getPort());
    }

    public InetAddress address() { return address; }

    /** The Fernet key for a key name the app passes its decoder: from the hook, the settings, or the name itself when it is a key. */
    byte[] fernetKeyFor(String name) {
        String k = settings.fernetKey == null ? null : settings.fernetKey.apply(name);
        if (k == null) k = settings.fernetKeys.get(name);
        if (k == null) k = name;
        return Crypto.fernetKeyBytes(k);
    }

    /** Forgets everything the app sent, and reloads the data folder. */
    public void reset() throws IOException {
        store.reset();
        log.clear();
    }

    /** The requests served so far, "METHOD host/path -> status", oldest first. */
    public List<String> requests() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    /** Writes a hosts file mapping every host name to the server's address (localhost to 127.0.0.1). */
    public void writeHostsFile(Path file) throws IOException {
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost " + localHostName() + "\n");
        for (String h : hostNames()) sb.append(address.getHostAddress()).append(' ').append(h).append('\n');
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.writeString(file, sb.toString());
    }

    private static String localHostName() {
        try {
            Path p = Paths.get("/proc/sys/kernel/hostname");
            if (Files.exists(p)) return Files.readString(p).trim();
        } catch (IOException ignored) { }
        String h = System.getenv("HOSTNAME");
        return h == null ? "" : h.trim();
    }

    List<String> hostNames() throws IOException {
        List<String> out = new ArrayList<>();
        for (String line : Files.readAllLines(settings.hostNames)) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) out.add(line);
        }
        return out;
    }

    @Override
    public void close() { stopServers(); pool.shutdownNow(); }

    private void stopServers() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        ports.clear();
        if (proxy != null) try { proxy.close(); } catch (IOException ignored) { }
        proxy = null;
    }

    private void serve(HttpExchange ex, int port) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        Http.Res res;
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        Http.Req req = new Http.Req(ex.getRequestMethod(), host, port, ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, null);
        try {
            res = router.route(req);
            if (res == null) res = Http.Res.notFound("stand-in: nothing here for " + req.method + " " + host + req.path);
        } catch (Exception e) {
            e.printStackTrace();
            res = Http.Res.text(500, "stand-in: " + e);
        }
        log.add(req.method + " " + host + req.path + (req.rawQuery == null ? "" : "?" + req.rawQuery) + " -> " + res.status);
        if (res.status == 404) System.err.println("stand-in: 404 " + req.method + " " + host + req.path);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean noBody = "HEAD".equals(req.method) || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : (res.body.length == 0 ? -1 : res.body.length));
        if (!noBody && res.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
        }
        ex.close();
    }

    private static byte[] parseIp(String a) {
        String[] p = a.split("\\.");
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) b[i] = (byte) Integer.parseInt(p[i]);
        if ((b[0] & 0xff) != 127) throw new IllegalArgumentException("stand-in listens on loopback only: " + a);
        return b;
    }

    /**
     * The server shared by everything in this JVM, started on first use: it writes the hosts file the
     * JVM was pointed at (-Djdk.net.hosts.file) and takes its hooks from the app's own code (AppHooks).
     * Test runners may load these classes more than once (one class loader per sandbox), so the one
     * server is kept behind a JDK type in the system properties: the returned function takes
     * "reset", "requests", "address", "presetKey", "sms:NUMBER" or "fernet:NAME[=KEY]".
     */
    @SuppressWarnings("unchecked")
    public static synchronized Function<String, Object> shared() throws Exception {
        synchronized (System.getProperties()) {
            Object ctl = System.getProperties().get(CONTROL);
            if (ctl instanceof Function) return (Function<String, Object>) ctl;
            Settings s = new Settings();
            AppHooks.install(s);
            StandIn si = new StandIn(s);
            si.start();
            String hostsFile = System.getProperty("jdk.net.hosts.file");
            if (hostsFile != null) si.writeHostsFile(Paths.get(hostsFile));
            if (si.proxy() != null) {
                for (String scheme : new String[] {"http", "https"}) {
                    System.setProperty(scheme + ".proxyHost", si.proxy().getAddress().getHostAddress());
                    System.setProperty(scheme + ".proxyPort", String.valueOf(si.proxy().getPort()));
                }
            }
            Runtime.getRuntime().addShutdownHook(new Thread(si::close));
            Function<String, Object> control = cmd -> {
                try {
                    switch (cmd) {
                        case "reset": si.reset(); return null;
                        case "requests": return si.requests();
                        case "address": return si.address().getHostAddress();
                        default:
                            // "fernet:NAME" gives the Fernet key the server uses for a key name, "fernet:NAME=KEY" sets it
                            if (cmd.startsWith("fernet:") && cmd.contains("=")) {
                                s.fernetKeys.put(cmd.substring(7, cmd.indexOf('=')), cmd.substring(cmd.indexOf('=') + 1));
                                return null;
                            }
                            if (cmd.startsWith("fernet:")) {
                                byte[] k = si.fernetKeyFor(cmd.substring(7));
                                return k == null ? null : java.util.Base64.getUrlEncoder().encodeToString(k);
                            }
                            if (cmd.equals("presetKey")) return si.store.presetKey;
                            // "sms:NUMBER": the last verification code sent to the number, as the phone shows it
                            if (cmd.startsWith("sms:")) return si.store.smsSent.get(cmd.substring(4));
                            throw new IllegalArgumentException(cmd);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            };
            System.getProperties().put(CONTROL, control);
            return control;
        }
    }

    private static final String CONTROL = "standin.control";

    /**
     * Runs the server on its own: java standin.StandIn [data-folder [hosts-file-to-write]]. Without the
     * app's code at hand it checks the client key for presence only and compares passwords as sent.
     */
    public static void main(String[] args) throws Exception {
        Settings s = new Settings();
        if (args.length > 0) s.data = Paths.get(args[0]);
        for (String kv : System.getProperty("standin.fernetKeys", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) s.fernetKeys.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
        StandIn si = new StandIn(s);
        InetAddress a = si.start();
        if (args.length > 1) si.writeHostsFile(Paths.get(args[1]));
        if (si.proxy() == null) System.out.println("stand-in listening on " + a.getHostAddress() + " (HTTPS 443, 8443; HTTP 80, 8180)");
        else System.out.println("stand-in listening on " + a.getHostAddress() + " behind its proxy: -Dhttp.proxyHost=" + a.getHostAddress()
                + " -Dhttp.proxyPort=" + si.proxy().getPort() + " -Dhttps.proxyHost=" + a.getHostAddress() + " -Dhttps.proxyPort=" + si.proxy().getPort());
        Thread.currentThread().join();
    }

    static String utf8(byte[] b) { return new String(b, StandardCharsets.UTF_8); }
}
