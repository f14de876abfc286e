// Replacement for the app's PHP JSON content API, whose host cannot be reached here. It serves
// stored content over HTTP on 127.0.0.1: GET <path>/<name>.php answers {"<key>": [items]}, where
// the items are the JSON array in <content folder>/<key>.json, read at each request. A list with
// no content answers 404. Start: java -cp target/classes apiserver.ContentApiServer PORT FOLDER
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class ContentApiServer {
    /** The endpoints that the app's API interface names; each answers under its own name as key. */
    private static final List<String> LISTS = Arrays.asList("blog_daily_tips", "blog_beginning",
            "blog_advance", "dm_daily_tips", "dm_beginning", "dm_advance", "seo_daily_tips",
            "seo_beginning", "seo_advance", "online_earning");

    private final HttpServer server;
    private final File contentDir;

    /** Listens on 127.0.0.1:port (0 for any free port) under the URL path basePath. */
    public ContentApiServer(int port, File contentDir, String basePath) throws IOException {
        this.contentDir = contentDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(basePath + "/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.php$", "");
        String key = "online_earning".equals(name) ? "case_study" : name;
        File items = new File(contentDir, key + ".json");
        if (!"GET".equals(exchange.getRequestMethod()) || !LISTS.contains(name) || !items.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String json = new String(Files.readAllBytes(items.toPath()), StandardCharsets.UTF_8);
        byte[] body = ("{\"" + key + "\":" + json + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ContentApiServer server = new ContentApiServer(Integer.parseInt(args[0]), new File(args[1]),
                "/digitalmarketingapi");
        System.out.println("content API on http://127.0.0.1:" + server.getPort() + "/digitalmarketingapi/");
    }
}
