/*
 * SiteServer: a stand-in for the conference organiser's website mobile API (the
 * /mobile-settings/?fetch=... answers and /api/get_posts/?post_type=comittee), written from the
 * app's callers - the URLs built in com.MELRAZO.ierek and the keys its parsers read. It serves the
 * content and members of stubs/server/site.json (or of the file named by -Dsite.data), for tests
 * and for starting the app by hand. The app reaches it as an HTTP proxy (http.proxyHost /
 * http.proxyPort = 127.0.0.1:port), so every host is answered the same way. Answers are computed
 * from the data: events are filtered by year and type, members are looked up by name and password,
 * and a registration adds a member for the life of this server instance (the file is not written).
 * Any path ending in .png gets a small generated placeholder picture.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class SiteServer {

    /** Default data file, relative to the working directory (Maven runs tests in the repo root). */
    public static final String DEFAULT_DATA = "stubs/server/site.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject site;
    private final List<JsonObject> members = new ArrayList<>();

    private SiteServer(JsonObject site) throws IOException {
        this.site = site;
        for (JsonElement m : array("members")) members.add(m.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Loads the data file (site.data property, else stubs/server/site.json), binds a free port, starts. */
    public static SiteServer start() throws IOException {
        Path file = Path.of(System.getProperty("site.data", DEFAULT_DATA));
        JsonObject data;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        SiteServer s = new SiteServer(data);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().port());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path == null) path = "/";
            if (path.toLowerCase().endsWith(".png")) {
                send(ex, 200, "image/png", picture(path));
            } else if (path.startsWith("/mobile-settings")) {
                JsonObject answer = mobile(q);
                if (answer == null) json(ex, 404, error("unknown fetch"));
                else json(ex, 200, answer);
            } else if (path.startsWith("/api/get_posts") && "comittee".equals(q.get("post_type"))) {
                json(ex, 200, posts(array("committee")));
            } else {
                json(ex, 404, error("not found"));
            }
        } catch (RuntimeException e) {
            json(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** The /mobile-settings/ answers; null for an unknown (or missing) fetch value. */
    private JsonObject mobile(Map<String, String> q) {
        String fetch = q.get("fetch");
        if (fetch == null) return null;
        switch (fetch) {
            case "": {
                JsonObject o = new JsonObject();
                o.add("eventSettings", site.get("eventSettings").deepCopy());
                return o;
            }
            case "featured": return posts(array("featured"));
            case "blogs": return posts(array("blogs"));
            case "pages": return posts(array("pages"));
            case "services": return posts(array("services"));
            case "partners": return posts(array("partners"));
            case "study-abroad2": return posts(array("study"));
            case "events": return posts(events(q.get("y"), q.get("type")));
            case "signin": return signin(q);
            case "register": return register(q);
            case "user_events": return memberList(q, "events");
            case "user_abstracts": return memberList(q, "abstracts");
            case "user_fullpaper": return memberList(q, "papers");
            default: return null;
        }
    }

    // ---------------------------------------------------------------- content

    private JsonArray events(String year, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (str(ev, "year").equals(year) && str(ev, "type").equals(type)) out.add(ev.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- members

    private JsonObject signin(Map<String, String> q) {
        JsonObject m = member(q);
        JsonObject p = new JsonObject();
        if (m == null) {
            p.addProperty("loggedin", "false");
            return wrap(p);
        }
        p.addProperty("loggedin", "true");
        p.addProperty("display_name", str(m, "display_name"));
        p.addProperty("user_email", str(m, "user_email"));
        for (String k : new String[] {"first_name", "last_name", "country", "gender", "username", "phone_number"}) {
            p.addProperty(k, str(m, k));
        }
        return wrap(p);
    }

    private JsonObject register(Map<String, String> q) {
        String name = q.getOrDefault("mobile_name", "");
        String pass = q.getOrDefault("mobile_pass", "");
        JsonObject p = new JsonObject();
        synchronized (members) {
            boolean taken = members.stream().anyMatch(m -> str(m, "username").equals(name));
            if (name.isEmpty() || pass.isEmpty() || taken) {
                p.addProperty("loggedin", "false");
                return wrap(p);
            }
            JsonObject m = new JsonObject();
            String first = q.getOrDefault("first_name", ""), last = q.getOrDefault("last_name", "");
            m.addProperty("username", name);
            m.addProperty("password", pass);
            m.addProperty("display_name", first + " " + last);
            m.addProperty("user_email", q.getOrDefault("user_email", ""));
            m.addProperty("first_name", first);
            m.addProperty("last_name", last);
            m.addProperty("country", "");
            m.addProperty("gender", q.getOrDefault("gender", ""));
            m.addProperty("phone_number", q.getOrDefault("phone_number", ""));
            m.add("events", new JsonArray());
            m.add("abstracts", new JsonArray());
            m.add("papers", new JsonArray());
            members.add(m);
        }
        p.addProperty("loggedin", "true");
        return wrap(p);
    }

    /** The member's own events/abstracts/papers, or an empty list for a wrong name or password. */
    private JsonObject memberList(Map<String, String> q, String key) {
        JsonObject m = member(q);
        JsonElement list = m == null ? null : m.get(key);
        return posts(list != null && list.isJsonArray() ? list.getAsJsonArray().deepCopy() : new JsonArray());
    }

    private JsonObject member(Map<String, String> q) {
        String name = q.get("mobile_name"), pass = q.get("mobile_pass");
        if (name == null || pass == null) return null;
        synchronized (members) {
            for (JsonObject m : members) {
                if (str(m, "username").equals(name) && str(m, "password").equals(pass)) return m;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- pictures

    /** A 48x48 picture in a colour taken from the path's hash, with a lighter square in the middle. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(path.hashCode() & 0xFFFFFF);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 48, 48);
        g.setColor(c.brighter());
        g.fillRect(16, 16, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray array(String key) {
        JsonElement e = site.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject posts(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("posts", list.deepCopy());
        return o;
    }

    private static JsonObject wrap(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("posts", p);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException badEscape) {
                q.put(k, v);
            }
        }
        return q;
    }

    private static void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
