// Stand-in for the apps' servers (version check, APK download, circle list, images), which cannot be
// reached here. It answers on 127.0.0.1 from the data files beside it in stubs/server/; the apps reach
// it through the JVM proxy settings (http.proxyHost / http.proxyPort), so it sees absolute URIs and
// dispatches on the path alone.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    private static final String DATA = "/stubs/server/";

    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer standIn = new StandInServer(server);
        server.createContext("/", exchange -> {
            try {
                standIn.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/checkAppVersion") && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            send(exchange, 200, "application/json; charset=utf-8", checkAppVersion(form).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/circle/list")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1000);
            answer.add("data", readJson("circle.json"));
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/download/") || path.startsWith("/files/")) {
            String name = path.substring(path.indexOf('/', 1) + 1);
            InputStream in = StandInServer.class.getResourceAsStream(DATA + "files/" + name);
            if (in == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : name.endsWith(".png") ? "image/png" : "application/octet-stream";
                send(exchange, 200, type, readAll(in));
            }
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The app's entry in apps.json, its status "1" (no update) when the posted version is not older. */
    private static JsonObject checkAppVersion(Map<String, String> form) throws IOException {
        JsonObject answer = new JsonObject();
        for (JsonElement element : readJson("apps.json").getAsJsonArray()) {
            JsonObject app = element.getAsJsonObject().deepCopy();
            if (app.get("app_name").getAsString().equals(form.get("app_name"))
                    && app.get("app_channel").getAsString().equals(form.get("app_channel"))) {
                if (compareVersions(form.get("app_version"), app.get("app_version").getAsString()) >= 0) {
                    app.addProperty("app_channel_status", "1");
                }
                answer.addProperty("code", 1000);
                answer.add("data", app);
                return answer;
            }
        }
        answer.addProperty("code", 1001);
        answer.addProperty("msg", "未找到该应用或渠道");
        return answer;
    }

    /** Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"; a missing part is 0). */
    private static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length ? Integer.parseInt("0" + parts[i].replaceAll("\\D", "")) : 0;
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static JsonElement readJson(String name) throws IOException {
        return new JsonParser().parse(new String(readAll(StandInServer.class.getResourceAsStream(DATA + name)), StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
