// Stand-in for the app's backend (not part of the app): a small working replacement of the
// servers the app calls, answering on one loopback port as an HTTP proxy (plain http and
// CONNECT + TLS). It ignores the host and dispatches on the path (see Routes).
package server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The backend replacement. Usage: {@code new FakeBackend(keyStore, "changeit").start()}, then set
 * http.proxyHost/Port and https.proxyHost/Port to 127.0.0.1 and {@link #port()} (this class sets
 * no system property itself). {@link #records} reads a table, {@link #reset} goes back to the seed
 * data, {@link #code} tells the last SMS code sent to a phone.
 */
public final class FakeBackend implements Closeable {

    /** Seed directory used when none is given: -Dfake.backend.data or stubs/server/data. */
    public static File defaultDataDir() {
        return new File(System.getProperty("fake.backend.data", "stubs/server/data"));
    }

    private final Store store;
    private final Routes routes;
    private final SSLSocketFactory tls;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;

    /**
     * @param dataDir  directory of the seed JSON files
     * @param keyStore PKCS12 key store for the https hosts, or null to answer plain http only
     * @param password its password
     */
    public FakeBackend(File dataDir, File keyStore, String password) throws IOException {
        store = new Store(dataDir);
        routes = new Routes(store, new File(dataDir, "routes.json"));
        tls = keyStore == null ? null : tls(keyStore, password == null ? new char[0] : password.toCharArray());
    }

    /** Seeds from {@link #defaultDataDir()}. */
    public FakeBackend(String keyStorePath, String password) throws IOException {
        this(defaultDataDir(), keyStorePath == null ? null : new File(keyStorePath), password);
    }

    /** Starts on a free loopback port. */
    public FakeBackend start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0 = any free one). */
    public synchronized FakeBackend start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "fake-backend");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public int port() {
        return server == null ? -1 : server.getLocalPort();
    }

    @Override
    public synchronized void close() throws IOException {
        if (server != null) server.close();
    }

    /** Copies of the rows of a table, newest first (e.g. "users", "orders", "reviews"). */
    public List<JsonObject> records(String table) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.rows(table)) out.add(r.deepCopy());
        }
        return out;
    }

    /** Back to the seed data: all tables, SMS codes, uploads and the request log. */
    public void reset() throws IOException {
        store.reset();
        routes.reset();
        requests.clear();
    }

    /** The last SMS code sent to the phone, or null. */
    public String code(String phone) {
        return routes.accounts.code(phone);
    }

    /** Every request served so far, as "METHOD host/path?query" with decoded values. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The bytes of an uploaded file by its stored path ("upload/..."), or null. */
    public byte[] file(String path) {
        return routes.file(path);
    }

    /** Start command: java server.FakeBackend PORT [keystore.p12 [password [dataDir]]]; prints the port. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String ks = args.length > 1 ? args[1] : "target/fake-tls.p12";
        String pw = args.length > 2 ? args[2] : "changeit";
        File data = args.length > 3 ? new File(args[3]) : defaultDataDir();
        File ksFile = new File(ks);
        FakeBackend b = new FakeBackend(data, ksFile.isFile() ? ksFile : null, pw).start(port);
        System.out.println(b.port());
        System.out.flush();
        System.err.println("backend stand-in on 127.0.0.1:" + b.port() + (ksFile.isFile() ? " (http + https)" : " (http only)"));
        Thread.currentThread().join();
    }

    // ---- socket side

    private static SSLSocketFactory tls(File p12, char[] pass) throws IOException {
        try (InputStream in = new FileInputStream(p12)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");   // not a named provider
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException("key store " + p12 + ": " + e, e);
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> connection(s), "fake-backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connection(Socket raw) {
        try (Socket s = raw) {
            s.setSoTimeout(60000);
            InputStream in = s.getInputStream();
            List<String> head = readHead(in);
            String[] line = head.get(0).split(" ");
            if (line[0].equalsIgnoreCase("CONNECT")) {
                String host = line[1].contains(":") ? line[1].substring(0, line[1].lastIndexOf(':')) : line[1];
                if (tls == null) {
                    s.getOutputStream().write("HTTP/1.1 502 No TLS key store\r\nContent-Length: 0\r\n\r\n".getBytes(ISO_8859_1));
                    return;
                }
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
                s.getOutputStream().flush();
                try (SSLSocket ssl = (SSLSocket) tls.createSocket(s, host, s.getPort(), true)) {
                    ssl.setUseClientMode(false);
                    InputStream sin = ssl.getInputStream();
                    exchange(sin, ssl.getOutputStream(), host, readHead(sin));
                }
            } else {
                exchange(in, s.getOutputStream(), null, head);
            }
        } catch (IOException | RuntimeException e) {
            // client went away or spoke no HTTP: nothing to answer
        }
    }

    private void exchange(InputStream in, OutputStream out, String tunnelHost, List<String> head) throws IOException {
        String[] line = head.get(0).split(" ");
        String method = line[0].toUpperCase(Locale.ROOT);
        String target = line.length > 1 ? line[1] : "/";
        Map<String, String> h = new LinkedHashMap<>();
        for (String l : head.subList(1, head.size())) {
            int c = l.indexOf(':');
            if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
        }
        String host = tunnelHost != null ? tunnelHost : h.getOrDefault("host", "localhost");
        if (target.startsWith("http://") || target.startsWith("https://")) {   // absolute URI (proxy form)
            int start = target.indexOf("://") + 3;
            int slash = target.indexOf('/', start);
            host = target.substring(start, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
        if ("100-continue".equalsIgnoreCase(h.get("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(ISO_8859_1));
            out.flush();
        }
        byte[] body = readBody(in, h);
        int qm = target.indexOf('?');
        String path = qm < 0 ? target : target.substring(0, qm);
        Req r = new Req(method, host, Req.decode(path.replace("+", "%2B")), qm < 0 ? null : target.substring(qm + 1),
                h.get("content-type"), body);
        requests.add(r.toString());
        Routes.Reply reply = routes.handle(r);
        out.write(("HTTP/1.1 " + reply.status() + (reply.status() == 200 ? " OK" : " Not Found")
                + "\r\nContent-Type: " + reply.type() + "\r\nContent-Length: " + reply.body().length
                + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
        if (!method.equals("HEAD")) out.write(reply.body());
        out.flush();
    }

    /** Request line + headers, read byte by byte so nothing of a following TLS handshake is consumed. */
    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String l = readLine(in); !l.isEmpty() || lines.isEmpty(); l = readLine(in)) if (!l.isEmpty()) lines.add(l);
        return lines;
    }

    /** The body by Content-Length or chunked transfer coding (HttpURLConnection uploads). */
    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if (h.containsKey("content-length")) return in.readNBytes(Integer.parseInt(h.get("content-length")));
        if (!"chunked".equalsIgnoreCase(h.getOrDefault("transfer-encoding", ""))) return new byte[0];
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        while (true) {
            String size = readLine(in);
            int semi = size.indexOf(';');
            int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
            if (n == 0) {
                for (String t = readLine(in); !t.isEmpty(); t = readLine(in)) continue;   // trailers
                return all.toByteArray();
            }
            all.write(in.readNBytes(n));
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c == -1) throw new EOFException("connection closed");
            if (c != '\r') b.write(c);
        }
        return new String(b.toByteArray(), UTF_8).trim();
    }
}
